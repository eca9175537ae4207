/*
 * Holds an immutable snapshot of the account-security form: account details, binding config, the
 * active editor (phone or email), input fields and progress flags. Updates build a new instance
 * through copy$default, whose mask says which fields come from the previous state. Derived checks
 * (isBusy, getValidPhoneDigits, isCodeValid, isPhoneSubmittable, isEmailSubmittable) combine
 * config, busy flags and input validity to decide which actions are enabled. equals, hashCode and
 * toString cover the fifteen constructor fields. countryLocked is derived from submitting, and
 * status is always null.
 */
package unnamed;

public final class IdentityManagementState {
   public final IdentityInfo account;
   public final boolean challengeValid;
   public final PhoneCountry country;
   /**
    * Null until a config is loaded. Every submit and code check needs it non-null with
    * phoneBindingEnabled set, and the phone paths also need country to be in its countries.
    */
   public final PhoneBinding config;
   public final String email;
   public final boolean emailAccepted;
   /**
    * Picks which submit path can be enabled: Phone for isPhoneSubmittable and isCodeValid, Email
    * for isEmailSubmittable.
    */
   public final IdentityType editor;
   public final String code;
   public final String password;
   public final String phone;
   public final boolean requestingCode;
   /**
    * A countdown value; the phone number can be submitted only while it is 0.
    */
   public final int resendSeconds;
   public final boolean submitting;
   public final String message;
   public final boolean loading;
   /** The country can't be changed while the form is sent (the security page's country button; the fields' same lock). */
   public final boolean countryLocked;
   /** The account's status, whose unverified notice the security page shows; no answer the page loads carries one yet. */
   public final AccountStatus status = null;

   // Set bits in defaults pick the default values for account (1), loading (4) and country (16).
   public IdentityManagementState(final IdentityInfo account, final PhoneCountry country, final int defaults) {
      // With defaults 0, the account and country are kept and loading is true. With defaults 5
      // (bits 1 and 4), the account is null and loading is false. Text fields start empty, message
      // starts null, and all other flags start false.
      this((defaults & 1) != 0 ? null : account, (PhoneBinding)null, (defaults & 4) == 0, (IdentityType)null, (defaults & 16) != 0 ? PhoneCountry.China : country, "", "", "", "", false, false, 0, false, false, (String)null);
   }

   public IdentityManagementState(final IdentityInfo account, final PhoneBinding config, final boolean loading, final IdentityType editor, final PhoneCountry country, final String phone, final String email, final String code, final String password, final boolean requestingCode, final boolean submitting, final int resendSeconds, final boolean challengeValid, final boolean emailAccepted, final String message) {
      this.account = account;
      this.config = config;
      this.loading = loading;
      this.editor = editor;
      this.country = country;
      this.phone = phone;
      this.email = email;
      this.code = code;
      this.password = password;
      this.requestingCode = requestingCode;
      this.submitting = submitting;
      this.resendSeconds = resendSeconds;
      this.challengeValid = challengeValid;
      this.emailAccepted = emailAccepted;
      this.message = message;
      // Kept in step with submitting, so equal states always agree on it even though equals never
      // reads it.
      this.countryLocked = submitting;
   }

   /** The copy of a state flow's value, as CoroutineTask2's kind 2 (the email binding) calls it. */
   public static IdentityManagementState copyOf(Object source, IdentityInfo account, PhoneBinding config, IdentityType editor, PhoneCountry country, String phone, String email, String code, String password, boolean requestingCode, boolean submitting, int resendSeconds, boolean challengeValid, boolean emailAccepted, String message, int mask) {
      // The source is cast, so passing anything other than an IdentityManagementState throws a
      // ClassCastException.
      return copy$default((IdentityManagementState) source, account, config, editor, country, phone, email, code, password, requestingCode, submitting, resendSeconds, challengeValid, emailAccepted, message, mask);
   }

   /** The copy under the name LoginViewModel calls it by. */
   public static IdentityManagementState copy(IdentityManagementState source, IdentityInfo account, PhoneBinding config, IdentityType editor, PhoneCountry country, String phone, String email, String code, String password, boolean requestingCode, boolean submitting, int resendSeconds, boolean challengeValid, boolean emailAccepted, String message, int mask) {
      return copy$default(source, account, config, editor, country, phone, email, code, password, requestingCode, submitting, resendSeconds, challengeValid, emailAccepted, message, mask);
   }

   // Fields whose bit is set in mask are taken from source; loading is reset unless its bit is set.
   public static IdentityManagementState copy$default(IdentityManagementState source, IdentityInfo account, PhoneBinding config, IdentityType editor, PhoneCountry country, String phone, String email, String code, String password, boolean requestingCode, boolean submitting, int resendSeconds, boolean challengeValid, boolean emailAccepted, String message, int mask) {
      // Mask bits in order: 1 account, 2 config, 4 loading, 8 editor, 16 country, 32 phone, 64
      // email, 128 code, 256 password, 512 requestingCode, 1024 submitting, 2048 resendSeconds,
      // 4096 challengeValid, 8192 emailAccepted, 16384 message. A mask of 32735 (every bit except
      // 32) keeps everything from source and replaces only phone.
      IdentityInfo newAccount;
      if((mask & 1) != 0) {
         newAccount = source.account;
      } else {
         newAccount = account;
      }

      PhoneBinding newConfig;
      if((mask & 2) != 0) {
         newConfig = source.config;
      } else {
         newConfig = config;
      }

      boolean newLoading;
      if((mask & 4) != 0) {
         newLoading = source.loading;
      } else {
         // loading has no parameter, so a copy whose bit 4 is clear always ends with loading
         // false.
         newLoading = false;
      }

      IdentityType newEditor;
      if((mask & 8) != 0) {
         newEditor = source.editor;
      } else {
         newEditor = editor;
      }

      PhoneCountry newCountry;
      if((mask & 16) != 0) {
         newCountry = source.country;
      } else {
         newCountry = country;
      }

      String newPhone;
      if((mask & 32) != 0) {
         newPhone = source.phone;
      } else {
         newPhone = phone;
      }

      String newEmail;
      if((mask & 64) != 0) {
         newEmail = source.email;
      } else {
         newEmail = email;
      }

      String newCode;
      if((mask & 128) != 0) {
         newCode = source.code;
      } else {
         newCode = code;
      }

      String newPassword;
      if((mask & 256) != 0) {
         newPassword = source.password;
      } else {
         newPassword = password;
      }

      boolean newRequestingCode;
      if((mask & 512) != 0) {
         newRequestingCode = source.requestingCode;
      } else {
         newRequestingCode = requestingCode;
      }

      boolean newSubmitting;
      if((mask & 1024) != 0) {
         newSubmitting = source.submitting;
      } else {
         newSubmitting = submitting;
      }

      int newResendSeconds;
      if((mask & 2048) != 0) {
         newResendSeconds = source.resendSeconds;
      } else {
         newResendSeconds = resendSeconds;
      }

      boolean newChallengeValid;
      if((mask & 4096) != 0) {
         newChallengeValid = source.challengeValid;
      } else {
         newChallengeValid = challengeValid;
      }

      boolean newEmailAccepted;
      if((mask & 8192) != 0) {
         newEmailAccepted = source.emailAccepted;
      } else {
         newEmailAccepted = emailAccepted;
      }

      String newMessage;
      if((mask & 16384) != 0) {
         newMessage = source.message;
      } else {
         newMessage = message;
      }

      return new IdentityManagementState(newAccount, newConfig, newLoading, newEditor, newCountry, newPhone, newEmail, newCode, newPassword, newRequestingCode, newSubmitting, newResendSeconds, newChallengeValid, newEmailAccepted, newMessage);
   }

   /**
    * Only a bound phone counts; an account with an email but a null phone gives false.
    */
   public final boolean getHasAccount() {
      IdentityInfo info = this.account;
      String boundPhone;
      if(info != null) {
         boundPhone = info.phone;
      } else {
         boundPhone = null;
      }

      boolean hasAccount;
      if(boundPhone != null) {
         hasAccount = true;
      } else {
         hasAccount = false;
      }

      return hasAccount;
   }

   public final String getValidPhoneDigits() {
      // A null result from normalizePhone is passed on as null.
      String normalized = IdentityFields.normalizePhone(this.country, this.phone);
      if(normalized != null) {
         // Everything after the leading character must be an ASCII digit.
         String digits = kotlin.text.StringsKt.drop(normalized, 1);
         for(int index = 0; index < digits.length(); ++index) {
            char ch = digits.charAt(index);
            // 58 is one past the code of '9', so this rejects anything outside '0'..'9'.
            if('0' > ch || ch >= 58) {
               return null;
            }
         }

         return normalized;
      }

      return null;
   }

   public final boolean isBusy() {
      boolean busy;
      // Any one of loading, requestingCode or submitting makes the form busy.
      if(!this.loading && !this.requestingCode && !this.submitting) {
         busy = false;
      } else {
         busy = true;
      }

      return busy;
   }

   public final boolean isCodeValid() {
      if(this.editor == IdentityType.Phone) {
         PhoneBinding binding = this.config;
         // Every gate must pass: the phone editor, an enabled config that lists the country, not
         // busy, a valid challenge, and a phone number that normalizes to valid digits.
         if(binding != null && binding.phoneBindingEnabled && binding.countries.contains(this.country) && !this.isBusy() && this.challengeValid && this.getValidPhoneDigits() != null) {
            String enteredCode = this.code;
            // A verification code is six ASCII digits.
            if(enteredCode.length() == 6) {
               for(int index = 0; index < enteredCode.length(); ++index) {
                  char ch = enteredCode.charAt(index);
                  if('0' > ch || ch >= 58) {
                     return false;
                  }
               }

               if(this.password.length() > 0) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public final boolean isEmailSubmittable() {
      boolean submittable;
      if(this.editor == IdentityType.Email) {
         PhoneBinding binding = this.config;
         if(binding != null && binding.phoneBindingEnabled && !this.isBusy()) {
            IdentityInfo info = this.account;
            String boundEmail;
            if(info != null) {
               boundEmail = info.email;
            } else {
               boundEmail = null;
            }

            // Enabled only while no email is bound, none has been accepted yet, validateEmail
            // returns non-null and a password has been typed.
            if(boundEmail == null && !this.emailAccepted && IdentityFields.validateEmail(this.email) != null && this.password.length() > 0) {
               submittable = true;
            } else {
               submittable = false;
            }
         } else {
            submittable = false;
         }
      } else {
         submittable = false;
      }

      return submittable;
   }

   public final boolean isPhoneSubmittable() {
      if(this.editor == IdentityType.Phone) {
         PhoneBinding binding = this.config;
         // Needs the same config and country gates as isCodeValid, plus a finished resend
         // countdown. It does not need a challenge.
         if(binding != null && binding.phoneBindingEnabled && binding.countries.contains(this.country) && !this.isBusy() && this.resendSeconds == 0 && this.getValidPhoneDigits() != null) {
            String digits = this.getValidPhoneDigits();
            IdentityInfo info = this.account;
            // Submitting the phone already bound to the account is pointless.
            if(!Equality.equalsNullSafe(digits, info != null ? info.phone : null)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public boolean equals(final Object other) {
      // Compares the fifteen constructor fields in declaration order. Strings and nullable objects
      // are compared null-safely, and enums by identity.
      if(this == other) {
         return true;
      } else if(!(other instanceof IdentityManagementState)) {
         return false;
      } else {
         IdentityManagementState state = (IdentityManagementState)other;
         if(!Equality.equalsNullSafe(this.account, state.account)) {
            return false;
         } else if(!Equality.equalsNullSafe(this.config, state.config)) {
            return false;
         } else if(this.loading != state.loading) {
            return false;
         } else if(this.editor != state.editor) {
            return false;
         } else if(this.country != state.country) {
            return false;
         } else if(!Equality.equalsNullSafe(this.phone, state.phone)) {
            return false;
         } else if(!Equality.equalsNullSafe(this.email, state.email)) {
            return false;
         } else if(!Equality.equalsNullSafe(this.code, state.code)) {
            return false;
         } else if(!Equality.equalsNullSafe(this.password, state.password)) {
            return false;
         } else if(this.requestingCode != state.requestingCode) {
            return false;
         } else if(this.submitting != state.submitting) {
            return false;
         } else if(this.resendSeconds != state.resendSeconds) {
            return false;
         } else if(this.challengeValid != state.challengeValid) {
            return false;
         } else if(this.emailAccepted != state.emailAccepted) {
            return false;
         } else {
            return Equality.equalsNullSafe(this.message, state.message);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the same fields equals compares, in the same order, with a multiplier of 31. A null
      // account, config, editor or message adds 0.
      IdentityInfo info = this.account;
      int result = (info == null ? 0 : info.hashCode()) * 31;
      PhoneBinding binding = this.config;
      int withLoading = Builders2.mixBoolean((result + (binding == null ? 0 : binding.hashCode())) * 31, 31, this.loading);
      IdentityType type = this.editor;
      int withEditor = (withLoading + (type == null ? 0 : type.hashCode())) * 31;
      int withFlags = Builders2.mixBoolean(Builders2.mixBoolean(Builders2.mixString(Builders2.mixString(Builders2.mixString(Builders2.mixString((this.country.hashCode() + withEditor) * 31, this.phone, 31), this.email, 31), this.code, 31), this.password, 31), 31, this.requestingCode), 31, this.submitting);
      int withChallenge = Builders2.mixBoolean(Builders2.mixBoolean(Builders.mixInt(this.resendSeconds, withFlags, 31), 31, this.challengeValid), 31, this.emailAccepted);
      String text = this.message;
      return withChallenge + (text != null ? text.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Prints the fifteen constructor fields in order, including the code and password text.
      // countryLocked and status are not printed.
      StringBuilder builder = new StringBuilder("IdentityManagementState(account=");
      builder.append(this.account);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", editor=");
      builder.append(this.editor);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", phone=");
      builder.append(this.phone);
      builder.append(", email=");
      Builders.appendAll(builder, this.email, ", code=", this.code, ", password=");
      builder.append(this.password);
      builder.append(", requestingCode=");
      builder.append(this.requestingCode);
      builder.append(", submitting=");
      builder.append(this.submitting);
      builder.append(", resendSeconds=");
      builder.append(this.resendSeconds);
      builder.append(", challengeValid=");
      Builders2.appendBooleans(builder, this.challengeValid, ", emailAccepted=", this.emailAccepted, ", message=");
      return Builders.finish(builder, this.message, ")");
   }
}
