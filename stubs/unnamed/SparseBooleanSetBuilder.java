// Stand-in for Media3's FlagSet.Builder (the builder of SparseBooleanSet), which AudioStore's kind 2 holds: flags are added until it is built.
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSetBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;

    public final SparseBooleanSetBuilder add(int flag) {
        od5.p(!this.built);
        this.flags.append(flag, true);
        return this;
    }
}
