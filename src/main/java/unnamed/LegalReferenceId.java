package unnamed;

import java.nio.charset.CharacterCodingException;

public final class LegalReferenceId {
    public final String value;

    public LegalReferenceId(String value) {
        this.value = value;
    }

    public static void validate(String input) {
        if (input.equals(Strings.trim(input))) {
            int length = Strings.length(input);
            if (1 <= length && length < 201 && !TextKt.contains(input, '\u0000')) {
                try {
                    Bytes.encodeStrict(input);
                    return;
                } catch (CharacterCodingException e) {
                }
            }
        }
        Check.fail("Invalid official reference ID");
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj instanceof LegalReferenceId) {
            String otherValue = ((LegalReferenceId) obj).value;
            return Equality.equalsNullSafe(this.value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return Builders2.concat("LegalReferenceId(value=", this.value, ")");
    }
}
