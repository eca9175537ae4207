/*
 * Checks and decodes result Bundles from a PDF service, which hold either a page count or a page's
 * index, width, height and encoded byte count; it also turns an ErrorCode into a Bundle. Each
 * parser turns a null bundle, a bundle carrying file descriptors, a key set that isn't exactly the
 * expected one, or any read failure into a BundleException with SERVICE_DIED. When the ok flag is
 * false, checkErrorBundle maps error_code to a specific ErrorCode instead. The parsers declare no
 * exceptions and rethrow whatever was raised through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public abstract class PdfResponseParser {
    /**
     * Key sets must match exactly: a successful page-count bundle holds only ok and page_count, so
     * any extra or missing key counts as a failure.
     */
    public static final Set COUNT_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"ok", "page_count"});
    public static final Set ERROR_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"ok", "error_code"});
    public static final Set PAGE_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"ok", "page_index", "width", "height", "encoded_bytes"});

    /**
     * Always throws. It throws SERVICE_DIED when the keys aren't exactly ok and error_code, or
     * when the code is missing, isn't an Integer or falls outside 1 to 7. Otherwise it throws a
     * BundleException with the mapped code; for example, 3 gives EMPTY.
     */
    public static void checkErrorBundle(Bundle bundle, Set set) throws BundleException {
        ErrorCode errorCode;
        if (!set.equals(ERROR_KEYS)) {
            throw serviceDied();
        }
        int code;
        try {
            code = getIntOrThrow("error_code", bundle);
        } catch (RuntimeException unused) {
            throw serviceDied();
        }
        switch (code) {
            case 1:
                errorCode = ErrorCode.ENCRYPTED;
                break;
            case 2:
                errorCode = ErrorCode.CORRUPT;
                break;
            case 3:
                errorCode = ErrorCode.EMPTY;
                break;
            case 4:
                errorCode = ErrorCode.TOO_MANY_PAGES;
                break;
            case 5:
                errorCode = ErrorCode.PAGE_OUT_OF_RANGE;
                break;
            case 6:
                errorCode = ErrorCode.RENDER_LIMIT_EXCEEDED;
                break;
            case 7:
                errorCode = ErrorCode.SERVICE_DIED;
                break;
            default:
                errorCode = null;
                break;
        }
        if (errorCode == null) {
            throw serviceDied();
        }
        throw new BundleException(errorCode);
    }

    /**
     * Only a boxed Integer is accepted; a missing key or a value of any other type, such as a
     * Long, throws SERVICE_DIED.
     */
    public static int getIntOrThrow(String str, Bundle bundle) throws BundleException {
        Object obj = bundle.get(str);
        Integer num = null;
        if (obj instanceof Integer) {
            num = (Integer) obj;
        }
        if (num != null) {
            return num.intValue();
        }
        throw serviceDied();
    }

    /**
     * The ok key must exist and hold a Boolean; anything else, including a failure while reading
     * it, becomes SERVICE_DIED.
     */
    public static boolean getOkFlag(Bundle bundle) throws BundleException {
        if (!bundle.containsKey("ok")) {
            throw serviceDied();
        }
        try {
            Object obj = bundle.get("ok");
            Boolean bool = null;
            if (obj instanceof Boolean) {
                bool = (Boolean) obj;
            }
            if (bool != null) {
                return bool.booleanValue();
            }
            throw serviceDied();
        } catch (RuntimeException unused) {
            throw serviceDied();
        }
    }

    public static ValidatedResult parsePageCount(Bundle bundle) {
        try {
            // A null bundle is reported as SERVICE_DIED instead of causing a NullPointerException
            // later.
            if (bundle == null) {
                throw serviceDied();
            }
            boolean hasFileDescriptors;
            // The bundle must not carry file descriptors. A runtime failure during this check,
            // like one during any read below, is reported as SERVICE_DIED.
            try {
                hasFileDescriptors = bundle.hasFileDescriptors();
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
            if (hasFileDescriptors) {
                throw serviceDied();
            }
            Set keys;
            try {
                keys = AppJsonConfig.toSet(bundle.keySet());
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
            // checkErrorBundle throws on every path, so the throw null after it is never reached.
            if (!getOkFlag(bundle)) {
                checkErrorBundle(bundle, keys);
                throw null;
            }
            // The success key check runs only after ok is known to be true, so an error bundle is
            // judged against ERROR_KEYS instead.
            if (!keys.equals(COUNT_KEYS)) {
                throw serviceDied();
            }
            try {
                return new ValidatedResult(getIntOrThrow("page_count", bundle));
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
        } catch (Throwable thrown) {
            // Rethrows everything caught unchanged, so a BundleException raised above reaches the
            // caller even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static RenderResult parsePageInfo(Bundle bundle) {
        try {
            if (bundle == null) {
                throw serviceDied();
            }
            boolean hasFileDescriptors;
            try {
                hasFileDescriptors = bundle.hasFileDescriptors();
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
            if (hasFileDescriptors) {
                throw serviceDied();
            }
            Set keys;
            try {
                keys = AppJsonConfig.toSet(bundle.keySet());
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
            if (!getOkFlag(bundle)) {
                checkErrorBundle(bundle, keys);
                throw null;
            }
            if (!keys.equals(PAGE_KEYS)) {
                throw serviceDied();
            }
            try {
                String str = "width";
                // All four values must be present with exact types: three Integers, and a Long for
                // encoded_bytes. For example, an int stored under encoded_bytes fails the Long
                // check and throws SERVICE_DIED.
                int intOrThrow = getIntOrThrow("page_index", bundle);
                int intOrThrow2 = getIntOrThrow(str, bundle);
                int intOrThrow3 = getIntOrThrow("height", bundle);
                Object obj = bundle.get("encoded_bytes");
                Long l = null;
                if (obj instanceof Long) {
                    l = (Long) obj;
                }
                if (l != null) {
                    return new RenderResult(intOrThrow, intOrThrow2, intOrThrow3, l.longValue());
                }
                throw serviceDied();
            } catch (RuntimeException unused) {
                throw serviceDied();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static BundleException serviceDied() {
        return new BundleException(ErrorCode.SERVICE_DIED);
    }

    /**
     * Writes ok as false and error_code as the enum ordinal plus one, so ordinal 2 gives 3. A null
     * errorCode fails at getClass before any bundle is made.
     */
    public static Bundle errorToBundle(ErrorCode errorCode) {
        errorCode.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ok", false);
        switch (errorCode.ordinal()) {
            case 0:
                bundle.putInt("error_code", 1);
                break;
            case 1:
                bundle.putInt("error_code", 2);
                break;
            case 2:
                bundle.putInt("error_code", 3);
                break;
            case 3:
                bundle.putInt("error_code", 4);
                break;
            case 4:
                bundle.putInt("error_code", 5);
                break;
            case 5:
                bundle.putInt("error_code", 6);
                break;
            case 6:
                bundle.putInt("error_code", 7);
                break;
            default:
                Unreachable.fail();
                return null;
        }
        return bundle;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
