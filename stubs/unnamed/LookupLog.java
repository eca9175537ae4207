// Stand-in: kotlin-reflect's lookup tracker under a renamed name: SessionConfig's tracks nothing (NONE).
package unnamed;

public final class LookupLog {
    public static final LookupLog NONE = new LookupLog();
}
