// Stand-in: emoji2's EmojiCompat load (part of Compose text's renderer) as ResultDispatcher, its metadata loader
// callback, fills it: the callback's base (EmojiLoaderCallback), the internal holder oy1, EmojiCompat's state sy1, the
// span factory qy1, the glyph checker eg1, the metadata (EmojiMetadata), the processor (EmojiProcessor) with its
// exclusion callback kj0, the platform's exclusions wy1 and the dispatch of the result to the pending callbacks wf0.
// Nothing starts an emoji load; the processor replaces no emoji.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The metadata loader's callback: d0 a failed load, e0 the loaded metadata. */
abstract class EmojiLoaderCallback {
    abstract fun d0(e: Throwable)
    abstract fun e0(metadata: EmojiMetadata)
}

/** The loaded emoji metadata. */
class EmojiMetadata

/** EmojiCompat's internal part: its owner a, the processor b built from the metadata c. */
class oy1(@JvmField val a: sy1) {
    @JvmField var b: EmojiProcessor? = null
    @JvmField var c: EmojiMetadata? = null
}

/** EmojiCompat: its lock a, the callbacks b waiting for the load, the load state c (0 loading, 1 loaded, 2 failed), the main handler d. */
class sy1(@JvmField val g: qy1, @JvmField val i: eg1) {
    @JvmField val a: ReadWriteLock = ReentrantReadWriteLock()
    @JvmField val b: MutableCollection<wf0.Listener> = ArrayList()
    @JvmField var c: Int = 0
    @JvmField val d: Handler = Handler(Looper.getMainLooper())

    /** A failed load: the state becomes failed and the waiting callbacks are told, after the lock is let go. */
    fun f(e: Throwable) {
        val pending = ArrayList<wf0.Listener>()
        a.writeLock().lock()
        try {
            c = 2
            pending.addAll(b)
            b.clear()
        } finally {
            a.writeLock().unlock()
        }
        d.post(wf0(pending, c, e))
    }
}

/** The factory of emoji spans. */
class qy1

/** The check of whether the font has a glyph. */
interface eg1

/** The emoji processor over the metadata Y, with the span factory X and the glyph checker Z. */
class EmojiProcessor {
    @JvmField var X: qy1? = null
    @JvmField var Y: EmojiMetadata? = null
    @JvmField var Z: eg1? = null

    /** Processes [text] from [start] to [end] through [callback]; the stand-in replaces nothing and hands the callback back. */
    fun N(text: CharSequence, start: Int, end: Int, maxEmojis: Int, replaceAll: Boolean, callback: kj0): kj0 = callback

    companion object {
        /** The processor's default-style marker, which ResultDispatcher reads and leaves. */
        @JvmField val g0: Any = Any()
    }
}

/** A callback of the processor: kind 2 marks the text s as excluded from the emoji default style. */
class kj0(@JvmField val kind: Int, @JvmField val s: String, @JvmField val flag: Boolean)

/** The emoji sequences that the platform draws as text by default (API 34 and later), as code points. */
object wy1 {
    @JvmStatic fun a(): Set<IntArray> = android.text.EmojiConsistency.getEmojiConsistencySet()

    /** Before API 34 emoji2 reads them by reflection; the stand-in knows none there. */
    @JvmStatic fun v(): Set<IntArray> = emptySet()
}

/** Tells each waiting callback the load's outcome: state 1 loaded, otherwise failed with the throwable. */
class wf0(private val pending: List<Listener>, private val state: Int, private val error: Throwable?) : Runnable {
    interface Listener {
        fun onInitialized()
        fun onFailed(error: Throwable?)
    }

    override fun run() {
        for (listener in pending) {
            if (state == 1) listener.onInitialized() else listener.onFailed(error)
        }
    }
}
