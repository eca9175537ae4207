// Stand-in: TextValue2 (a text a UI state carries before it is shown) under the name the legal review list reads its
// messages by (DispatchFunction2 kind 11); every TextValue2 is one.
package unnamed;

public interface MessageText {
}
