package unnamed

import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import kotlinx.coroutines.flow.FlowCollector

/** The app's flow collectors by kind: kind 9 keeps the playback service's notification current with each platform snapshot. */
class FlowCollectWithNav(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as TranslationPlaybackService).updateNotification()
    }
}
