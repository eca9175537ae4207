// Stand-in: a rope of two byte runs (the ByteString rope TaggedHolder's kind-16 balancer builds): left then right,
// its total length and depth; balanced while long enough for its depth (minLengthByDepth, the Fibonacci lengths).
package unnamed;

import java.util.ArrayList;

public final class RopeSequence extends ByteSequence {
    public static final int[] minLengthByDepth;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int treeDepth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        // This stub copies both pieces' bytes into one flat array, unlike protobuf's
        // RopeByteString, which keeps only references to its two halves and copies nothing when
        // joining them.
        super(concat(left.data, right.data));
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(ByteSequence piece) {
        return piece instanceof RopeSequence ? ((RopeSequence) piece).treeDepth : 0;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLengthByDepth[treeDepth];
    }
}
