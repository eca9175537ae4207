// Stand-in: a short-named holder of one value a (ActionMapper kind 4 reads it).
package unnamed;

public class vm4 {
    public Object a;
}
