/*
 * Turns an account JSON string into IdentityInfo, rejecting accounts that fail the authentication,
 * role or identity-kind checks; the adapters are built once in the static initializer and shared
 * by every call.
 */
package cn.brisarel.mobile.feature.auth;

import java.util.LinkedHashSet;

import unnamed.IdentityKind;
import unnamed.f93;
import unnamed.ht4;
import unnamed.iq2;
import unnamed.kt4;
import unnamed.pc3;
import unnamed.Check;
import unnamed.IdentityInfo;

public final class AccountMapper
{
    public static final AccountMapper INSTANCE = new AccountMapper();
    public static final pc3 accountAdapter;
    public static final pc3<OtpWire> otpAdapter;

    static {
        ht4 moshiBuilder = new ht4();
        moshiBuilder.b(new iq2(5));
        kt4 moshi = new kt4(moshiBuilder);
        accountAdapter = moshi.a(AccountWire.class);
        otpAdapter = moshi.a(OtpWire.class);
    }

    public static IdentityInfo mapAccount(String s)
    {
        Object value = accountAdapter.b(s);
        if (value != null) {
            AccountWire wire = (AccountWire) value;
            // Accepted only when getAuthenticated() does not match Boolean.FALSE and the role is
            // null or matches "user"; any other account ends in the requirement failure below.
            if (!f93.k(wire.getAuthenticated(), Boolean.FALSE) && (wire.getRole() == null || f93.k(wire.getRole(), "user"))) {
                Iterable identityKinds = wire.getIdentityKinds();
                LinkedHashSet kinds = new LinkedHashSet();
                for (String identityKind : (Iterable<String>) identityKinds) {
                    IdentityKind kind;
                    if (f93.k(identityKind, "email")) {
                        kind = IdentityKind.Email;
                    } else {
                        // Only "email" and "phone" are known; any other string stops mapping with
                        // an illegal-state error.
                        if (!f93.k(identityKind, "phone")) {
                            Check.illegalState("Unknown identity kind");
                            return null;
                        }
                        kind = IdentityKind.Phone;
                    }
                    kinds.add(kind);
                }
                // The set drops repeats, so a duplicated kind fails here: ["email", "email"]
                // yields one entry against a list of two.
                if (kinds.size() == wire.getIdentityKinds().size()) {
                    return new IdentityInfo(wire.getUserId(), wire.getEmail(), wire.getPhone(), kinds, wire.getDisplayIdentifier());
                }
                Check.illegalArgument("Failed requirement.");
                return null;
            }
            Check.illegalArgument("Failed requirement.");
            return null;
        }
        Check.illegalArgument("Required value was null.");
        return null;
    }
}
