/*
 * Session command that is either predefined, identified by a nonzero code, or custom, with code 0,
 * an action string and an extras bundle. toBundle always writes all three fields, and fromBundle
 * picks the kind from the code. Equality uses the code and the action only.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionCommand {
   /**
    * Bundle keys are the base-36 strings "0", "1" and "2".
    */
   public static final String FIELD_COMMAND_CODE = Integer.toString(0, 36);
   public static final String FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
   public static final String FIELD_CUSTOM_EXTRAS = Integer.toString(2, 36);
   public static final TrackSet ERROR_CODE = MediaItemUtil.of(40010);
   public static final TrackSet RESULT_CODES;
   public final String customAction;
   public final Bundle customExtras;
   public final int commandCode;

   static {
      // Checks that all seven boxed codes are non-null before building the set.
      Object[] resultCodes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
      CommonUtils.checkElementsNotNull(7, resultCodes);
      RESULT_CODES = MediaItemUtil.ofArray(7, resultCodes);
      // Read only to load Tags together with this class.
      String tag = Tags.TAG;
   }

   public SessionCommand(int commandCode) {
      // Code 0 is reserved for custom commands, so it is rejected here.
      Preconditions.checkArgument("commandCode shouldn't be COMMAND_CODE_CUSTOM", commandCode != 0);
      this.commandCode = commandCode;
      this.customAction = "";
      this.customExtras = Bundle.EMPTY;
   }

   public SessionCommand(String customAction, Bundle customExtras) {
      this.commandCode = 0;
      Objects.requireNonNull(customAction);
      this.customAction = customAction;
      // Stores a shallow copy of the extras, so later puts into the caller's bundle do not change
      // this command.
      customExtras = new Bundle((Bundle)Objects.requireNonNull(customExtras));
      this.customExtras = customExtras;
   }

   public static SessionCommand fromBundle(Bundle bundle) {
      // A missing code reads as 0 and takes the custom path, which then needs an action string or
      // throws. Null or absent extras become Bundle.EMPTY.
      int code = bundle.getInt(FIELD_COMMAND_CODE, 0);
      if (code != 0) {
         return new SessionCommand(code);
      } else {
         String customAction = Objects.requireNonNull(bundle.getString(FIELD_CUSTOM_ACTION));
         Bundle customExtras = Tags.normalizeBundle(bundle.getBundle(FIELD_CUSTOM_EXTRAS));
         Bundle extras = customExtras == null ? Bundle.EMPTY : customExtras;
         return new SessionCommand(customAction, extras);
      }
   }

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      // A predefined command writes "" and empty extras, which fromBundle ignores because its code
      // is nonzero.
      bundle.putInt(FIELD_COMMAND_CODE, this.commandCode);
      bundle.putString(FIELD_CUSTOM_ACTION, this.customAction);
      bundle.putBundle(FIELD_CUSTOM_EXTRAS, this.customExtras);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SessionCommand)) {
         return false;
      } else {
         SessionCommand command = (SessionCommand)other;
         // Extras are not compared, so two custom commands with the same action but different
         // extras are equal. hashCode agrees because it also leaves extras out.
         return this.commandCode != command.commandCode ? false : TextUtils.equals(this.customAction, command.customAction);
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.customAction, this.commandCode};
      return Objects.hash(values);
   }
}
