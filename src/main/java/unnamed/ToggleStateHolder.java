/*
 * Holds observable expanded and hidden flags with timing and scale fields. setExpanded keeps
 * hidden in step: hidden is set only when an expanded holder collapses.
 */
package unnamed;

public final class ToggleStateHolder {
   public final MutableStateValue expanded$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
   public final MutableStateValue hidden$delegate = StateFactory.mutableStateOf(Boolean.FALSE);
   public final HistoryBuffer history = new HistoryBuffer(3);
   /**
    * Captured once when the holder is created.
    */
   public final long createdAt = TimeSource.now();
   public long defaultDuration;
   public float scaleX;
   public float scaleY;
   public long lastTimestamp;
   public long elapsed;
   public PlaybackSession playbackSession;

   public ToggleStateHolder() {
      this.defaultDuration = DefaultValues.UNSPECIFIED;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.lastTimestamp = TimeDefaults.INITIAL;
      this.elapsed = 0L;
   }

   public final boolean isHidden() {
      return (Boolean)this.hidden$delegate.getValue();
   }

   public final boolean isExpanded() {
      return (Boolean)this.expanded$delegate.getValue();
   }

   public final void setExpanded(boolean expanded) {
      // Collapsing an expanded holder marks it hidden; expanding clears that flag.
      if (this.isExpanded() && !expanded) {
         this.hidden$delegate.setValue(Boolean.TRUE);
      } else if (expanded) {
         this.hidden$delegate.setValue(Boolean.FALSE);
      }

      // hidden is updated before expanded changes, so the collapse check above must read the old
      // expanded value.
      this.expanded$delegate.setValue(expanded);
   }
}
