// Stand-in: kotlinx.coroutines' CoroutineStart under its short name g91 (ComposeUtils3's launch takes it by name).
package unnamed;

public enum g91 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
