// Stand-in: Media3's SlidingPercentile under its own name: weighted samples, the oldest dropped once their weights pass
// the maximum; estimate is the weighted median.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class SlidingPercentile {
    private final int maxWeight;
    private final ArrayDeque<float[]> samples = new ArrayDeque<>();
    private int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void addSample(int weight, float value) {
        this.samples.addLast(new float[]{weight, value});
        this.totalWeight += weight;
        while (this.totalWeight > this.maxWeight && this.samples.size() > 1) {
            this.totalWeight -= (int) this.samples.removeFirst()[0];
        }
    }

    /** The weighted median of the samples held; NaN with none. */
    public float estimate() {
        List<float[]> sorted = new ArrayList<>(this.samples);
        if (sorted.isEmpty()) {
            return Float.NaN;
        }
        sorted.sort((a, b) -> Float.compare(a[1], b[1]));
        float half = this.totalWeight / 2f;
        int seen = 0;
        for (float[] sample : sorted) {
            seen += (int) sample[0];
            if (seen >= half) {
                return sample[1];
            }
        }
        return sorted.get(sorted.size() - 1)[1];
    }
}
