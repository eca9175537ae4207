/*
 * A composable that shows a string resource, formatted with formatArg, in the ACCENT theme color,
 * with every other text option left at its default.
 */
package unnamed;

import kotlin.Unit;

public final class FormattedTextComposable implements ComposableFunction {
   public final int formatArg;

   public FormattedTextComposable(final int formatArg) {
      this.formatArg = formatArg;
   }

   @Override
   public final Object invoke(final Object $this$Composable, final Object composerArg, final Object changedArg) {
      final Composer composer = (Composer) composerArg;
      final int changed = ((Number) changedArg).intValue();
      // When shouldExecute returns false, the text call is skipped and the composer jumps to the
      // end of its group.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // formatArg is boxed as the only format argument of the resource string.
         TextComposables.text(CursorColumns.stringResource(2131690134, new Object[]{this.formatArg}, composer), null, ThemeColors.ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
