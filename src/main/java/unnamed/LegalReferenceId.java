package unnamed;

import java.nio.charset.CharacterCodingException;

import kotlin.text.StringsKt;

public final class LegalReferenceId {
    public final String value;

    public LegalReferenceId(String value) {
        this.value = value;
    }

    public static void validate(String input) {
        if (input.equals(StringsKt.trim((CharSequence) input).toString())) {
            int length = input.codePointCount(0, input.length());
            if (1 <= length && length < 201 && !StringsKt.contains(input, '\u0000', false)) {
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
