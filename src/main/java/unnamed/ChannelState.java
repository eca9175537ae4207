package unnamed;

/**
 * Plain mutable state. Count and index start at zero, and each instance owns a fresh buffer.
 * (Compose's DrawCache: its image, canvas, size, config and draw scope, typed as BorderCache types them.)
 */
public final class ChannelState {
   public zf sink;
   public uc source;
   public long count = 0L;
   public int index = 0;
   public final ep0 buffer = new ep0();
}
