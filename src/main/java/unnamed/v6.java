package unnamed;

/**
 * The account security page's member references on its view model (AccountSecurityScreens), by kind: 3 editPhone and
 * 4 editEmail open the phone and email editors, 0 closes the open editor (resetForm).
 */
public final class v6 extends MemberReference implements jh2 {
    public v6(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object a() {
        LoginViewModel viewModel = (LoginViewModel) this.Y;
        switch (this.kind) {
            case 3:
                viewModel.editPhone();
                break;
            case 4:
                viewModel.editEmail();
                break;
            default:
                viewModel.resetForm();
                break;
        }
        return am7.a;
    }
}
