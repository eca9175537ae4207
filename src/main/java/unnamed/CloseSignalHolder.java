/*
 * Pairs a data source factory with a signal channel. close offers one Unit on that channel so its
 * receivers learn of the close.
 */
package unnamed;

import kotlin.Unit;

public final class CloseSignalHolder implements ChannelHolder {
   public final DataSourceFactory source;
   public final SignalChannel closeSignal;

   public CloseSignalHolder(DataSourceFactory source) {
      this.source = source;
      this.closeSignal = Channels.create(0, null, null, 7);
   }

   @Override
   public final void close() {
      this.closeSignal.offer(Unit.INSTANCE);
   }
}
