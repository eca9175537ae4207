/*
 * Packs the arguments for one of two UI render calls so that they can run later as a two-argument
 * callback. The constructor used sets mode: the legal-workbench constructor sets 0, and apply then
 * calls SharedUtils.renderConsentDialog. The registration-form constructor sets 1, and apply calls
 * AppUtils.RegistrationForm. Both modes share the same fields, so what a field holds depends on
 * mode, and apply casts each one back to the type its constructor stored.
 */
package unnamed;

public final class PairAction implements Callback2 {

	/**
	 * The legal-workbench constructor sets 0 and the other sets 1; in apply, any value other than
	 * 0 takes the registration branch.
	 */
	public final int mode;

	/**
	 * Holds a LegalWorkbenchUiState in mode 0 and an AuthUiState in mode 1.
	 */
	public final Object primary;

	/**
	 * Holds the fourth extra Action in mode 0 and the PhoneBinding in mode 1.
	 */
	public final Object secondary;

	public final Callback1 first;

	public final Callback1 second;

	public final Callback1 third;

	public final Callback1 fourth;

	public final Callback1 fifth;

	/**
	 * Together with slotB and slotC, holds an Action in mode 0 and a Callback1 in mode 1; apply
	 * casts to match.
	 */
	public final AccessibilityActionType slotA;

	public final AccessibilityActionType slotB;

	public final AccessibilityActionType slotC;

	/**
	 * Holds a ConsentState in mode 0 and a callback in mode 1.
	 */
	public final Object tertiary;

	/**
	 * Holds an untyped value passed straight through in mode 0 and a callback in mode 1.
	 */
	public final Object extra;

	public final Action actionA;

	public final Action actionB;

	public final Action actionC;

	/**
	 * Mode 0 layout: the three actions after the first two callbacks go to actionA to actionC, and
	 * the four after the next two callbacks go to secondary and slotA to slotC.
	 */
	public PairAction(LegalWorkbenchUiState legalWorkbenchUiState, Callback1 function1, Callback1 function12, Action action, Action action2, Action action3, Callback1 function13, Callback1 function14, Action action4, Action action5, Action action6, Action action7, ConsentState consentState, Callback1 function15, Object obj, int i) {
		this.mode = 0;
		this.primary = legalWorkbenchUiState;
		this.first = function1;
		this.second = function12;
		this.actionA = action;
		this.actionB = action2;
		this.actionC = action3;
		this.third = function13;
		this.fourth = function14;
		this.secondary = action4;
		this.slotA = action5;
		this.slotB = action6;
		this.slotC = action7;
		this.tertiary = consentState;
		this.fifth = function15;
		this.extra = obj;
	}

	/**
	 * Mode 1 layout: the ten callbacks fill first to fifth and then slotA, slotB, slotC, tertiary
	 * and extra; the three actions fill actionA to actionC.
	 */
	public PairAction(AuthUiState formState, PhoneBinding phoneBinding, Callback1 function1, Callback1 function12, Callback1 function13, Callback1 function14, Callback1 function15, Callback1 function16, Callback1 function17, Callback1 function18, Callback1 function19, Callback1 function110, Action action, Action action2, Action action3, int i) {
		this.mode = 1;
		this.primary = formState;
		this.secondary = phoneBinding;
		this.first = function1;
		this.second = function12;
		this.third = function13;
		this.fourth = function14;
		this.fifth = function15;
		this.slotA = function16;
		this.slotB = function17;
		this.slotC = function18;
		this.tertiary = function19;
		this.extra = function110;
		this.actionA = action;
		this.actionB = action2;
		this.actionC = action3;
	}

	@Override // unnamed.Callback2
	public final Object apply(Object obj, Object obj2) {
		int i = this.mode;
		UnitResult unit = UnitResult.INSTANCE;
		switch (i) {
			case 0:
				LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) this.primary;
				Callback1 function1 = this.first;
				Callback1 function12 = this.second;
				Action action = this.actionA;
				Action action2 = this.actionB;
				Action action3 = this.actionC;
				Callback1 function13 = this.third;
				Callback1 function14 = this.fourth;
				Action action4 = (Action) this.secondary;
				Action action5 = (Action) this.slotA;
				Action action6 = (Action) this.slotB;
				Action action7 = (Action) this.slotC;
				ConsentState consentState = (ConsentState) this.tertiary;
				Callback1 function15 = this.fifth;
				Object obj3 = this.extra;
				sj2 composer = (sj2) obj;
				((Integer) obj2).getClass();
				// The render call gets CursorColumns.toFlag(1), not obj2's value.
				int flag = CursorColumns.toFlag(1);
				SharedUtils.renderConsentDialog(legalWorkbenchUiState, function1, function12, action, action2, action3, function13, function14, action4, action5, action6, action7, consentState, function15, obj3, composer, flag);
				return unit;
			default:
				AuthUiState formState = (AuthUiState) this.primary;
				PhoneBinding phoneBinding = (PhoneBinding) this.secondary;
				// Reads the fields back in the order the mode 1 constructor filled them, so the
				// callbacks reach RegistrationForm in their original argument order.
				Callback1 function110 = (Callback1) this.slotA;
				Callback1 function111 = (Callback1) this.slotB;
				Callback1 function112 = (Callback1) this.slotC;
				Callback1 function113 = (Callback1) this.tertiary;
				Callback1 function114 = (Callback1) this.extra;
				Callback1 function115 = this.first;
				Callback1 function116 = this.second;
				Callback1 function117 = this.third;
				Callback1 function118 = this.fourth;
				Callback1 function119 = this.fifth;
				Action action8 = this.actionA;
				Action action9 = this.actionB;
				Action action10 = this.actionC;
				sj2 composer2 = (sj2) obj;
				((Integer) obj2).getClass();
				int flag2 = CursorColumns.toFlag(1);
				AppUtils.RegistrationForm(formState, phoneBinding, function115, function116, function117, function118, function119, function110, function111, function112, function113, function114, action8, action9, action10, composer2, flag2);
				return unit;
		}
	}
}
