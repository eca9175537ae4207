/*
 * Immutable login form value holding the chosen sign-in method, phone country, identifier and
 * password, none of which may be null. copy$default builds a changed copy: each set bit in the
 * mask keeps the draft's own field instead of the passed argument, and the result passes the same
 * null checks. equals compares method and country by reference and identifier and password by
 * value. hashCode folds method, country and identifier with multiplier 31, then adds the
 * password's hash.
 */
package unnamed;

public final class AuthLoginDraft {

   public final AuthMethod method;

   public final PhoneCountry country;

   public final String identifier;

   public final String password;

   public AuthLoginDraft(AuthMethod method, PhoneCountry country, String identifier, String password) {
      // getClass() on a null argument throws NullPointerException, so no field of a built draft is
      // ever null.
      method.getClass();
      country.getClass();
      identifier.getClass();
      password.getClass();
      this.method = method;
      this.country = country;
      this.identifier = identifier;
      this.password = password;
   }

   /**
    * Mask bits 1, 2, 4 and 8 select method, country, identifier and password; a set bit keeps the
    * draft's value. Example: mask 14 (2|4|8) keeps country, identifier and password and takes only
    * the passed method.
    */
   public static AuthLoginDraft copy$default(AuthLoginDraft draft, AuthMethod method, PhoneCountry country, String identifier, String password, int mask) {
      if ((mask & 1) != 0) {
         method = draft.method;
      }

      if ((mask & 2) != 0) {
         country = draft.country;
      }

      if ((mask & 4) != 0) {
         identifier = draft.identifier;
      }

      if ((mask & 8) != 0) {
         password = draft.password;
      }

      // Each chosen value is null-checked again before the copy is built, so a null argument with
      // its mask bit clear throws.
      draft.getClass();
      method.getClass();
      country.getClass();
      identifier.getClass();
      password.getClass();
      return new AuthLoginDraft(method, country, identifier, password);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthLoginDraft)) {
         return false;
      } else {
         AuthLoginDraft draft = (AuthLoginDraft)other;
         // Method and country match only when they are the same instance.
         if (method != draft.method) {
            return false;
         } else if (country != draft.country) {
            return false;
         } else {
            if (!Equality.equalsNullSafe(identifier, draft.identifier)) {
               return false;
            } else {
               return !Equality.equalsNullSafe(password, draft.password) ? false : true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // ((method hash * 31 + country hash) * 31) goes to ContinuationRef.combine with the
      // identifier and 31, and the password's hash is added to that result.
      return password.hashCode() + ContinuationRef.combine((country.hashCode() + method.hashCode() * 31) * 31, identifier, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AuthLoginDraft(method=");
      builder.append(method);
      builder.append(", country=");
      builder.append(country);
      builder.append(", identifier=");
      return Builders.appendLast(builder, identifier, ", password=", password, ")");
   }
}
