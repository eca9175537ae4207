/*
 * Wraps a platform MediaSessionManager.RemoteUserInfo and compares by it. equals requires exactly
 * the WrappedValue class and uses Objects.equals, so two null values are equal.
 */
package unnamed;

import java.util.Objects;

public final class WrappedValue implements RemoteUserInfoImpl {
   public final android.media.session.MediaSessionManager.RemoteUserInfo value;

   public WrappedValue(android.media.session.MediaSessionManager.RemoteUserInfo value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && other.getClass() == WrappedValue.class) {
         WrappedValue wrapped = (WrappedValue)other;
         return Objects.equals(this.value, wrapped.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash over one element gives 31 plus the value's hash. A null value therefore
      // hashes to 31.
      return Objects.hash(new Object[]{this.value});
   }
}
