// Stand-in: a short-named holder of one value a (ActionMapper kind 10 reads it).
package unnamed;

public class rj6 {
    public Object a;
}
