/*
 * Holds the five inputs of a phone password reset as an immutable value, with equality, hashing
 * and text all built from the five fields.
 */
package unnamed;

public final class PhonePasswordResetRequest {
  public final String phone;

  public final PhoneCountry country;

  public final String challengeId;

  public final String code;

  public final String newPassword;

  public PhonePasswordResetRequest(String phone, PhoneCountry country, String challengeId, String code, String newPassword) {
    this.phone = phone;
    this.country = country;
    this.challengeId = challengeId;
    this.code = code;
    this.newPassword = newPassword;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PhonePasswordResetRequest)) {
      return false;
    }
    PhonePasswordResetRequest o = (PhonePasswordResetRequest) other;



    // phone is compared with equals on this side, so it must be non-null; country is compared by
    // reference with !=.
    if(!phone.equals(o.phone)) {
      return false;
    }
    if (country != o.country) {
      return false;
    }
    // The three remaining strings go through a null-safe comparison, so two nulls count as equal.
    if (!Equality.equalsNullSafe(challengeId, o.challengeId)) {
      return false;
    }
    if (!Equality.equalsNullSafe(code, o.code)) {
      return false;
    }
    if (!Equality.equalsNullSafe(newPassword, o.newPassword)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running total by 31 and adds the next field; phone, country and
    // newPassword call hashCode directly, so hashing needs them non-null.
    int m = phone.hashCode() * 31;
    int m1 = HashCodes.add(HashCodes.add((country.hashCode() + m) * 31, challengeId, 31), code, 31);
    return newPassword.hashCode() + m1;
  }

  @Override
  public final String toString() {
    StringBuilder sb;
    sb = new StringBuilder("PhonePasswordResetRequest(phone=");
    sb.append(this.phone);
    sb.append(", country=");
    sb.append(this.country);
    sb.append(", challengeId=");
    StringBuilders.appendAll(sb, this.challengeId, ", code=", this.code, ", newPassword=");
    return StringBuilders.appendAndBuild(sb, this.newPassword, ")");
  }
}
