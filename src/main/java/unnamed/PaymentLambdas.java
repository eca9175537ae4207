package unnamed;

import cn.brisarel.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The manual payment's confirm button's label (DispatchingFunction2 kind 8): the button's row content, one text.
 */
public final class PaymentLambdas {
    public static final Function3 confirmYesContent = (scope, composer, changed) -> {
        ((Composer) composer).showText(CursorColumns.stringResource(R.string.manual_pay_confirm_yes, (Composer) composer));
        return Unit.INSTANCE;
    };

    private PaymentLambdas() {
    }
}
