/*
 * A composable that shows one of two status strings, chosen by isDark, with every text option left
 * at its default.
 */
package unnamed;

import kotlin.Unit;

public final class StatusTextComposable implements ComposableFunction {
   public final boolean isDark;

   public StatusTextComposable(final boolean isDark) {
      this.isDark = isDark;
   }

   @Override
   public final Object invoke(final Object $this$Composable, final Object composerArg, final Object changedArg) {
      final Composer composer = (Composer) composerArg;
      final int changed = ((Number) changedArg).intValue();
      // Passes bit 0 of changed, and whether the 0x11 bits differ from 16, to shouldExecute. For
      // example, changed 16 passes 0 and false; when shouldExecute returns false, the group is
      // skipped.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         int groupKey;
         int textRes;
         // Each branch pairs its own group key with its own string resource, so changing isDark
         // swaps both together.
         if (this.isDark) {
            groupKey = -1622012973;
            textRes = 2131690488;
         } else {
            groupKey = -1622011602;
            textRes = 2131690486;
         }

         TextComposables.text(ReflectUtils.groupedString(composer, groupKey, textRes, composer, false), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
