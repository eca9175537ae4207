// Stand-in: a renamed logging helper; hands on to android.util.Log (the callers return or throw themselves).
package unnamed

import android.util.Log

object Log2 {
    private const val TAG = "App"

    @JvmStatic fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic fun report(message: String) {
        Log.w(TAG, message)
    }
}
