// Stand-in: a short-named entry with an optional value h (ActionMapper kind 5 tells whether it is set).
package unnamed;

public class yn4 {
    public Object h;
}
