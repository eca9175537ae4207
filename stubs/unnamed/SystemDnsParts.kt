// Stand-ins: the DNS pieces SystemDns (OkHttp's Dns.SYSTEM) names. DnsResolver is OkHttp's own Dns with a lookup that
// can be made as a call: the query (a host name), the call made of it (run on an executor with lookup options), the
// default options and executor, and the system resolver the lookups go through (InetAddress).
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

interface DnsResolver : okhttp3.Dns {
    fun newLookup(query: DnsQuery): DnsCall
}

class DnsQuery(@JvmField val hostname: String)

class DnsCall(@JvmField val executor: Executor, @JvmField val options: LookupOptions, @JvmField val query: DnsQuery)

class LookupOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = LookupOptions()
    }
}

object LookupExecutors {
    @JvmField
    val DEFAULT: Executor = Executors.newCachedThreadPool()
}

/** The platform's resolver (InetAddress.getAllByName). */
object SystemResolver
