// Stand-in: the Compose runtime's rememberComposableLambda under the holder name Strings (composableLambda,
// rememberLambda); FILL_WIDTH, FILL_SIZE and minHeight are foundation's fill and heightIn modifiers (tq6), isBlank and
// trim kotlin.text's. As a type it is also the base of a member signature (kotlin-metadata's JvmMemberSignature, which
// StringPair, a method's name and descriptor, extends): its text, the signature as one string; the kind it is built with
// is not read. normalize, encodeBase64, byteLength and validate are the legal workbench's checks of a local reference's
// text (SwitchLambda2 kind 28) under this holder name; isValid a request id's check (ResolveCoroutine).
package unnamed;

public abstract class Strings {
    protected Strings(int kind) {
    }

    /** The signature as one string. */
    public abstract String text();

    /** A request id's check (ResolveCoroutine's), handing on to IdValidator. */
    public static boolean isValid(String id) {
        return IdValidator.INSTANCE.isValid(id);
    }

    public static ComposableContent2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    public static final d82 FILL_WIDTH = tq6.a;
    public static final d82 FILL_SIZE = tq6.c;

    /** heightIn(min, max) in its defaults form, under the name screens give it here. */
    public static UiModifier minHeight(Object modifier, float min, float max, int defaults) {
        return tq6.f(modifier, min, max, defaults);
    }

    /** kotlin.text's isBlank and trim, which the renamed code calls on this holder too. */
    /** A local reference's text as stored: NFC-normalized, without surrounding blanks. */
    public static String normalize(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFC).trim();
    }

    public static String encodeBase64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The text's size in UTF-8 bytes, as the workbench's total limit counts it. */
    public static int byteLength(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    /** A built local reference the workbench refuses: one without text, or whose text could not be encoded. */
    public static ValidationError validate(JV reference) {
        return isBlank(reference.normalized) || reference.encoded.isEmpty() ? InvalidCandidateStatus.INSTANCE : null;
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** A certificate's fingerprint: the SHA-256 of its DER bytes (the base64 text decoded), in lowercase hex. */
    public static String fingerprintOf(String certificateBase64) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(java.util.Base64.getMimeDecoder().decode(certificateBase64));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Key requirements' flags: each a non-negative bit set. */
    public static boolean areValidFlags(java.util.Set flags) {
        for (Object flag : flags) {
            if (!(flag instanceof Integer) || (Integer) flag < 0) {
                return false;
            }
        }
        return true;
    }

    public static String trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** kotlin-reflect's Check.invoke under this holder: the rule's text when the function misses it, else null. */
    public static String describe(TypeMatcher check, ReturnValue function) {
        return check.matches(function) ? null : check.getMessage();
    }
}
