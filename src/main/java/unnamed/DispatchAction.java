/*
 * Restart lambda for three composables, chosen by kind: it stores up to seven arguments, a
 * callback and the caller's changed flags, and invoke(composer, changed) casts them back and calls
 * the matching composable again. Kind 0 renders the legal workbench, kind 1 the membership records
 * section, and any other kind the phone registration fields. The seven slots hold different types
 * for each kind, and each constructor fills them so that invoke's casts line up. A slot holding
 * the wrong type for its kind fails with ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements SuspendFunction2 {
   /**
    * Fixed by the constructor: 0 for the ReferenceViewModel one, 1 for the String-first one, 2 for
    * the AuthUiState one.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Passed on unchanged to whichever composable the kind selects.
    */
   public final Action callback;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   /**
    * The changed bitmask from the original call, reused on every restart.
    */
   public final int flags;

   /**
    * Kind 0: the legal workbench. Here fourth is an event handler and fifth and sixth are actions.
    */
   public DispatchAction(ReferenceViewModel first, String second, LegalWorkbenchUiState third, Action callback, Function1 fourth, Action fifth, Action sixth, ComposeLambda seventh, int flags) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.callback = callback;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Forces the composable to re-run with its own changed flags.
      int changedFlags = CursorColumns.updateChangedFlags(this.flags | 1);
      // Kind 2 and any other value fall through to the default branch.
      switch (kind) {
         case 0: {
            ReferenceViewModel viewModel = (ReferenceViewModel)this.first;
            String route = (String)this.second;
            LegalWorkbenchUiState uiState = (LegalWorkbenchUiState)this.third;
            Function1 onEvent = (Function1)this.fourth;
            Action fifthAction = (Action)this.fifth;
            Action sixthAction = (Action)this.sixth;
            ComposeLambda content = (ComposeLambda)this.seventh;
            ParcelHelper.renderLegalWorkbench(viewModel, route, uiState, this.callback, onEvent, fifthAction, sixthAction, content, composer, changedFlags);
            return unit;
         }
         case 1: {
            String title = (String)this.second;
            SessionRefresher refresher = (SessionRefresher)this.first;
            SessionSnapshot snapshot = (SessionSnapshot)this.third;
            Action fifthAction = (Action)this.fifth;
            SettingsState settingsState = (SettingsState)this.sixth;
            // The fourth and seventh slots hold billing objects for this kind, not handlers as in
            // kind 0.
            PurchaseManager purchaseManager = (PurchaseManager)this.fourth;
            CheckoutController checkoutController = (CheckoutController)this.seventh;
            ComposeUiUtils.MembershipRecordsSection(title, refresher, snapshot, this.callback, fifthAction, settingsState, purchaseManager, checkoutController, composer, changedFlags);
            return unit;
         }
         default: {
            // The slots hold the auth form state, the phone binding and five Function1 handlers.
            AuthUiState formState = (AuthUiState)this.first;
            PhoneBinding binding = (PhoneBinding)this.second;
            Function1 fourthHandler = (Function1)this.fourth;
            // The fourth slot is passed before the third, matching the parameter order of the kind
            // 2 constructor.
            Function1 thirdHandler = (Function1)this.third;
            Function1 fifthHandler = (Function1)this.fifth;
            Function1 sixthHandler = (Function1)this.sixth;
            Function1 seventhHandler = (Function1)this.seventh;
            AppUtils.PhoneRegistrationFields(formState, binding, fourthHandler, thirdHandler, fifthHandler, sixthHandler, seventhHandler, this.callback, composer, changedFlags);
            return unit;
         }
      }
   }

   /**
    * Kind 2. The parameter named fourth comes before third, which is the order invoke passes them
    * back in.
    */
   public DispatchAction(AuthUiState first, PhoneBinding second, Function1 fourth, Function1 third, Function1 fifth, Function1 sixth, Function1 seventh, Action callback, int flags) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.callback = callback;
      this.flags = flags;
   }

   /**
    * Kind 1. The String goes in the second slot and the refresher in the first, mirroring the
    * casts in invoke.
    */
   public DispatchAction(String second, SessionRefresher first, SessionSnapshot third, Action callback, Action fifth, SettingsState sixth, PurchaseManager fourth, CheckoutController seventh, int flags) {
      this.kind = 1;
      this.second = second;
      this.first = first;
      this.third = third;
      this.callback = callback;
      this.fifth = fifth;
      this.sixth = sixth;
      this.fourth = fourth;
      this.seventh = seventh;
      this.flags = flags;
   }
}
