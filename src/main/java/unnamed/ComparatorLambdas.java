package unnamed;

import java.util.Comparator;

/**
 * The app's sort orders by kind: kind 11 puts a playback's Lao assets in their segment order (index).
 */
public final class ComparatorLambdas implements Comparator<Object> {
    public final int kind;

    public ComparatorLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((PlaybackAsset) first).index, ((PlaybackAsset) second).index);
    }
}
