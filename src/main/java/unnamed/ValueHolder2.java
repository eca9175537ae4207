/*
 * Combines Field3 and Action with access to an sg3 session and a value.
 */
package unnamed;

public interface ValueHolder2 extends Field3, Action {
    sg3 getSession();
    Object get();
}
