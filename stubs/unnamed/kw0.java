// Stand-in: Compose UI's ClipboardManager under its short name kw0 (LocalClipboardManager's value), which the OCR
// screen hands on to its content; no member is called.
package unnamed;

public final class kw0 {
}
