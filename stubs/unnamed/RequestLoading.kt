// Stand-in: a renamed HTTP call machinery (Retrofit's call adapter over OkHttp, as its loader lambda compiles): the
// loader's call factory, the request's spec and tag, and the pending call awaited in the compiled suspend form.
package unnamed

import kotlin.coroutines.Continuation

interface RequestSpec

interface RequestTag

interface PendingCall {
    fun await(continuation: Continuation<*>): Any?
}

interface CallFactory {
    fun newCall(headers: Map<*, *>?, spec: RequestSpec?, tag: RequestTag?): PendingCall
}

interface RequestLoader {
    val callFactory: CallFactory

    companion object {
        @JvmStatic
        fun callFactory(loader: RequestLoader?): CallFactory = loader!!.callFactory
    }
}
