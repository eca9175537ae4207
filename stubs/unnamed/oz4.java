// Stand-in: a short-named state whose flag b ActionMapper kind 26 sets.
package unnamed;

public class oz4 {
    public boolean b;
}
