// Stand-in: a renamed value (t31) a holder wraps and gives back (c02.l); nothing reads into it.
package unnamed;

public class t31 {
}
