/*
 * Sign-out event carrying a non-null phone binding, an optional notice and a cleanupPending flag.
 * The mask constructor picks defaults, and equals and hashCode use all three fields.
 */
package unnamed;

public final class SignedOut implements UiEvent {

   public final PhoneBinding config;
   public final String notice;
   public final boolean cleanupPending;

   // Bit 2 of the mask drops the notice; bit 4 clears cleanupPending.
   public SignedOut(PhoneBinding config, int mask) {
      // Example: mask 0 gives the notice "password_reset_complete" with cleanupPending true; mask
      // 6 gives a null notice with cleanupPending false.
      this(config, (mask & 2) != 0 ? null : "password_reset_complete", (mask & 4) == 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignedOut)) {
         return false;
      } else {
         SignedOut signedOut = (SignedOut)other;
         if (!Equality.equalsNullSafe(config, signedOut.config)) {
            return false;
         } else if (!Equality.equalsNullSafe(notice, signedOut.notice)) {
            return false;
         } else {
            return cleanupPending == signedOut.cleanupPending;
         }
      }
   }

   @Override
   public final int hashCode() {
      int configHash = config.hashCode() * 31;
      String notice = this.notice;
      // A null notice counts as 0 in the hash, matching equals, which treats two null notices as
      // equal.
      int combined = (configHash + (notice == null ? 0 : notice.hashCode())) * 31;
      return Boolean.hashCode(cleanupPending) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SignedOut(config=");
      builder.append(config);
      builder.append(", notice=");
      builder.append(notice);
      builder.append(", cleanupPending=");
      return StringBuilders.finish(builder, cleanupPending, ")");
   }

   public SignedOut(PhoneBinding config, String notice, boolean cleanupPending) {
      config.getClass();
      this.config = config;
      this.notice = notice;
      this.cleanupPending = cleanupPending;
   }
}
