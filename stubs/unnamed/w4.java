// Stand-in: AndroidX's AccessibilityNodeInfoCompat under its short name w4: the node info a provider fills; nothing
// here reads it.
package unnamed;

public class w4 {
}
