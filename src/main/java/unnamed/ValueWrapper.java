/*
 * Wraps a Value and delegates equality and hashing to it. equals accepts only other ValueWrapper
 * instances, and the hash is the value's hash multiplied by 31.
 */
package unnamed;

public final class ValueWrapper implements Wrapper2 {
   public final Value value;

   public ValueWrapper(Value value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ValueWrapper) {
         Value otherValue = ((ValueWrapper)other).value;
         if(this.value.equals(otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() * 31;
   }
}
