package unnamed;

import java.util.List;

/**
 * A local reference of the legal workbench as its add builds it (SwitchLambda2: its id, its numbered label, the
 * section positions it names, its text encoded and normalized); DispatchFunction2 kind 12 files it as a section
 * under its id.
 */
public final class JV {
    public final String id;
    public final String label;
    public final List positions;
    public final String encoded;
    public final String normalized;

    public JV(String id, String label, List positions, String encoded, String normalized) {
        this.id = id;
        this.label = label;
        this.positions = positions;
        this.encoded = encoded;
        this.normalized = normalized;
    }
}
