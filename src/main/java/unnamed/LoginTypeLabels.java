package unnamed;

import cn.brisarel.mobile.R;

/** The label a login method shows in the method selector: its text's resource. */
public final class LoginTypeLabels implements UnaryCallback {
    public final int kind;

    public LoginTypeLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        return option == AuthMethod.Phone ? R.string.auth_method_phone : R.string.auth_method_email;
    }
}
