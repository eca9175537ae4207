// Stand-in: Compose's AnimationVector as DelayedTimeSource names it (Interval is one); its users call no member.
package unnamed;

public interface TimeValue {
}
