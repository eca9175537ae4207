/*
 * Emits one of two text blocks through the sj2 composer, chosen by caseId. value goes to sq5.i in
 * case 0 and is the single format argument of sq5.j otherwise.
 */
package unnamed;

public final class LegalNoticeContent
        implements bi2 {
    public final int value;
    public final int caseId;

    public LegalNoticeContent(final int value, final int caseId) {
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final Object k(final Object o, final Object o2, final Object o3) {
        final int caseId = this.caseId;
        final am7 instance = am7.a;
        final int value = this.value;
        switch (caseId) {
            case 0: {
                ((mq3) o).getClass();
                // The mq3 argument is only null-checked by getClass above. o2 must be an sj2 and
                // o3 an Integer, or the casts throw.
                final sj2 composer = (sj2) o2;
                final int flags = (Integer) o3;
                // Example: flags 0x10 gives O(0, false), and a false result skips to R; flags 0x11
                // gives O(1, true).
                if (composer.O(flags & 1, (flags & 0x11) != 0x10)) {
                    final String it = sq5.i(value, composer);
                    // The text colour is the w field of the value that the composer returns for
                    // ux0.a.
                    final long onError = ((sx0) composer.j(ux0.a)).w;
                    k87.b(it, yp0.z0(ns4.a, "legal_direct_error"), onError, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                }
                else {
                    composer.R();
                }
                return instance;
            }
            // Any caseId other than 0 lands here.
            default: {
                ((mq3) o).getClass();
                final sj2 composer = (sj2) o2;
                final int flags = (Integer) o3;
                if (composer.O(flags & 1, (flags & 0x11) != 0x10)) {
                    // value is boxed into the argument array as the one format argument.
                    final String string = sq5.j(2131690538, new Object[] { value }, composer);
                    final String it = sq5.i(2131690539, composer);
                    bc4.i(string, it, composer, 0, 0);
                }
                else {
                    composer.R();
                }
                return instance;
            }
        }
    }
}
