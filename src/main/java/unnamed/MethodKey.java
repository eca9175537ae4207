/*
 * A hash key that pairs a reflected Method with an order number. Equality and hashing use only the
 * method name and the order, so two overloads with the same name and order count as one key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
   public final Method method;
   public final int order;

   public MethodKey(Method method, int order) {
      this.order = order;
      this.method = method;
      // The method is made accessible once, at construction, so later reflective calls can reach
      // it even when it is not public.
      method.setAccessible(true);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodKey) {
            MethodKey key = (MethodKey)other;
            return this.order == key.order && this.method.getName().equals(key.method.getName());
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.order * 31 + this.method.getName().hashCode();
   }
}
