// Stand-in: the renamed debug logger (also imported as WireLog, AppLog and Log); each call writes the message to Android's Log.
package unnamed

import android.util.Log

object Log2 {
    private const val TAG = "Brisarel"

    @JvmStatic fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic fun report(message: String) {
        Log.e(TAG, message)
    }
}
