/*
 * Immutable pairing of a request id with an idempotency key. Equality, hashing and the string form
 * are all based on both fields.
 */
package unnamed;

public final class Correlation {
   public final String requestId;
   public final String idempotencyKey;

   public Correlation(String requestId, String idempotencyKey) {
      this.requestId = requestId;
      this.idempotencyKey = idempotencyKey;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Correlation)) {
         return false;
      } else {
         Correlation correlation = (Correlation)other;
         // Fields are compared through Equality.areEqual rather than by calling equals on this
         // object's fields directly.
         if(!Equality.areEqual(this.requestId, correlation.requestId)) {
            return false;
         } else if(!Equality.areEqual(this.idempotencyKey, correlation.idempotencyKey)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * requestHash + keyHash. Both fields are dereferenced here, so hashCode
      // needs non-null values even though equals can compare nulls.
      int requestHash = this.requestId.hashCode();
      return 31 * requestHash + this.idempotencyKey.hashCode();
   }

   @Override
   public final String toString() {
      return Builders2.concat("Correlation(requestId=", this.requestId, ", idempotencyKey=", this.idempotencyKey, ")");
   }
}
