/*
 * Builds a whole new login draft from one changed field and passes it to onChange; the stored
 * draft is never replaced, so each call starts from the same draft.
 */
package unnamed;

/**
 * Writes one field of the login draft and hands the new draft to onChange. kind picks the field:
 * 0 country, 1 identifier, 2 login method, 3 password.
 */
public final class DraftFieldSetter implements UnaryCallback {
    public final UnaryCallback onChange;
    public final AuthLoginDraft draft;
    public final int kind;

    public DraftFieldSetter(UnaryCallback onChange, AuthLoginDraft draft, int kind) {
        this.onChange = onChange;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AuthLoginDraft draft = this.draft;
        AuthLoginDraft next;
        // copy$default's mask bits go method 1, country 2, identifier 4, password 8; a set bit
        // keeps the draft's value and a clear bit takes the argument.
        switch (this.kind) {
            case 0:
                // Mask 13 is 1+4+8, so only bit 2 is clear and the country comes from value.
                next = AuthLoginDraft.copy$default(draft, null, (PhoneCountry) value, null, null, 13);
                break;
            case 1:
                next = AuthLoginDraft.copy$default(draft, null, null, (String) value, null, 11);
                break;
            case 2:
                next = AuthLoginDraft.copy$default(draft, (AuthMethod) value, null, null, null, 14);
                break;
            // Any kind other than 0, 1 or 2 reaches this branch; mask 7 is 1+2+4, so only the
            // password is replaced.
            default:
                next = AuthLoginDraft.copy$default(draft, null, null, null, (String) value, 7);
                break;
        }
        this.onChange.invoke(next);
        return UnitValue.INSTANCE;
    }
}
