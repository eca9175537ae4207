package unnamed;

/**
 * The identity fields the account forms take: a phone number given for a country, normalized to
 * its international form (the country's calling prefix, then the national digits), and an email
 * address.
 */
public final class IdentityFields {
    private IdentityFields() {
    }

    /**
     * Spaces, dashes, dots and brackets are dropped; a number given with a leading + must carry the
     * country's own prefix; a national number loses one leading trunk 0. Null when what is left is
     * not 4 to 14 digits after the prefix.
     */
    public static String normalizePhone(PhoneCountry country, String input) {
        StringBuilder kept = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char ch = input.charAt(index);
            if (ch != ' ' && ch != '-' && ch != '.' && ch != '(' && ch != ')') {
                kept.append(ch);
            }
        }
        String prefix = country.getE164Prefix();
        String national = kept.toString();
        if (national.startsWith("+")) {
            if (!national.startsWith(prefix)) {
                return null;
            }
            national = national.substring(prefix.length());
        } else if (national.startsWith("0")) {
            national = national.substring(1);
        }
        if (national.length() < 4 || national.length() + prefix.length() - 1 > 15) {
            return null;
        }
        for (int index = 0; index < national.length(); index++) {
            char ch = national.charAt(index);
            if (ch < '0' || ch > '9') {
                return null;
            }
        }
        return prefix + national;
    }

    /** The trimmed address when it holds an @ with text on both sides, else null. */
    public static String validateEmail(String input) {
        String email = input.trim();
        int at = email.indexOf('@');
        if (at <= 0 || at == email.length() - 1) {
            return null;
        }
        return email;
    }
}
