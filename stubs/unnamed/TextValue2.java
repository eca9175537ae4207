// Stand-in for a text a UI state carries before it is shown (a resource id with arguments, or plain text).
package unnamed;

public interface TextValue2 extends MessageText {
}
