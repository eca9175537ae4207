// Stand-in: Compose UI's ClipboardManager under its short name kw0 (LocalClipboardManager's value), which the OCR
// screen hands on to its content as the ResultStore its copy writes to; on Android it is AndroidResultStore.
package unnamed;

public interface kw0 extends ResultStore {
}
