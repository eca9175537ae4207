// Stand-in: a holder of one result, read once it is set.
package unnamed;

public final class ResultHolder {
    public Object result;
}
