// Stand-in for OkHttp's Interceptor.Chain under its renamed name: the real chain, its request as an OutgoingRequest.
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class InterceptorChain(private val chain: Interceptor.Chain) {
    @JvmField
    val request = OutgoingRequest(chain.request())

    fun proceed(request: OutgoingRequest): Response = chain.proceed(request.request)
}
