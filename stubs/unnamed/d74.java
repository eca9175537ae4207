// Stand-in: a short-named pair a and b (ActionMapper kind 0 prints it as a=b).
package unnamed;

public class d74 {
    public Object a;
    public Object b;
}
