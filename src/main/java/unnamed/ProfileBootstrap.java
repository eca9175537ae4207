/*
 * An immutable profile value with a required user id and display identifier, optional email and
 * phone, an email-verified flag and a set of identity kinds. The constructor rejects null or blank
 * required strings, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.Set;

public final class ProfileBootstrap {
    public final String userId;
    public final String displayIdentifier;
    public final boolean emailVerified;
    public final String email;
    public final String phone;
    public final Set identityKinds;

    public ProfileBootstrap(String userId, String displayIdentifier, boolean emailVerified, String email, String phone, Set identityKinds) {
        userId.getClass();
        displayIdentifier.getClass();
        this.userId = userId;
        this.displayIdentifier = displayIdentifier;
        this.emailVerified = emailVerified;
        this.email = email;
        this.phone = phone;
        this.identityKinds = identityKinds;
        // Fields are already assigned here; a blank userId or displayIdentifier is passed to
        // require with a failure message.
        if (CharSequences.isBlank(userId)) {
            Preconditions2.require("Failed requirement.");
            throw null;
        }
        if (CharSequences.isBlank(displayIdentifier)) {
            Preconditions2.require("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileBootstrap)) {
            return false;
        }
        ProfileBootstrap profileBootstrap = (ProfileBootstrap) obj;
        // identityKinds is compared with its own equals, so set equality decides; two null emails
        // or phones match each other.
        return Equality.equalsNullSafe(this.userId, profileBootstrap.userId) && Equality.equalsNullSafe(this.displayIdentifier, profileBootstrap.displayIdentifier) && this.emailVerified == profileBootstrap.emailVerified && Equality.equalsNullSafe(this.email, profileBootstrap.email) && Equality.equalsNullSafe(this.phone, profileBootstrap.phone) && this.identityKinds.equals(profileBootstrap.identityKinds);
    }

    @Override
    public final int hashCode() {
        // Combines the fields left to right with factor 31; a null email or phone adds 0.
        int hash = ContinuationRef.addBoolean(ContinuationRef.addString(this.userId.hashCode() * 31, this.displayIdentifier, 31), 31, this.emailVerified);
        String email = this.email;
        int hashCode = (hash + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        return this.identityKinds.hashCode() + ((hashCode + (phone != null ? phone.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String displayIdentifier = this.displayIdentifier;
        boolean emailVerified = this.emailVerified;
        String email = this.email;
        String phone = this.phone;
        Set identityKinds = this.identityKinds;
        // Produces output such as ProfileBootstrap(userId=u1, displayIdentifier=d,
        // emailVerified=false, email=null, phone=null, identityKinds=[]).
        StringBuilder builder = StringBuilders.builderOf("ProfileBootstrap(userId=", userId, ", displayIdentifier=", displayIdentifier, ", emailVerified=");
        builder.append(emailVerified);
        builder.append(", email=");
        builder.append(email);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", identityKinds=");
        builder.append(identityKinds);
        builder.append(")");
        return builder.toString();
    }
}
