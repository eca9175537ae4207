/*
 * Static helpers that set the content-spatialized flag and the spatialization behavior on a
 * caller-supplied AudioAttributes.Builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
  public static void setContentSpatialized(AudioAttributes.Builder builder, boolean spatialized) {
    builder.setIsContentSpatialized(spatialized);
  }

  public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
    builder.setSpatializationBehavior(behavior);
  }
}
