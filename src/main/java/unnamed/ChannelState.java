package unnamed;

/**
 * Plain mutable state. Count and index start at zero, and each instance owns a fresh buffer.
 */
public final class ChannelState {
   public Decoder sink;
   public Sink source;
   public long count = 0L;
   public int index = 0;
   public final ByteBuffer2 buffer = new ByteBuffer2();
}
