package unnamed;

/**
 * A Phone Number identifier: the country it was given for and the normalized number.
 */
public final class PhoneNumber implements Identifier {
    public final PhoneCountry region;
    public final String value;

    public PhoneNumber(PhoneCountry region, String value) {
        region.getClass();
        value.getClass();
        this.region = region;
        this.value = value;
    }

    /** The country, as the repository's phone login reads it. */
    public final PhoneCountry getCountryCode() {
        return this.region;
    }

    /** The number, as the repository's phone login reads it. */
    public final String getPhone() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber other = (PhoneNumber) obj;
        return this.region == other.region && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.region.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Phone(region=" + this.region + ", value=" + this.value + ")";
    }
}
