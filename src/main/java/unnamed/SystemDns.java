/*
 * Resolves a hostname to a list of addresses through InetAddress.getAllByName and builds
 * asynchronous lookups as a DnsCall with default executors and options.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements DnsResolver {
    @Override
    public final List lookup(String hostname) {
        try {
            // getClass throws NullPointerException for a null hostname; this happens before the
            // inner try, so that exception is rethrown unwrapped.
            hostname.getClass();
            SystemResolver.INSTANCE.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                allByName.getClass();
                return ArrayUtils.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnknownHostException, leaves this method as it
            // is, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DnsCall newLookup(DnsQuery query) {
        SystemResolver.INSTANCE.getClass();
        LookupOptions options = LookupOptions.DEFAULT;
        return new DnsCall(LookupExecutors.DEFAULT, options, query);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
