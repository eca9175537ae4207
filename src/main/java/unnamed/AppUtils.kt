/*
 * Collects helpers and composables in AppUtils' companion: bit-level reading and writing of a
 * framed audio bitstream, camera mode lookups, focus-tree moves (request, enter, exit, clear),
 * pointer and reflection helpers, and Compose screens for checkboxes, popups, lists, registration,
 * OCR and notifications. Each composable folds per-parameter change bits into a dirty mask, lets
 * composer.O decide whether its body runs, keeps callbacks and state in composer slots through L()
 * and g0(), then stores a restart lambda through composer.r(). The classes after AppUtils are
 * those lambdas, each calling its composable again with changed or 1. requestFocus relies on
 * clearFocus, and performEnterFromAncestor on performExit and performEnter.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.view.View
import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.MembershipPlan
import java.io.Closeable
import java.io.File
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Ac4PresentationInfo as b4
import unnamed.AnyFunction as qf3
import unnamed.AnyGetter as fh3
import unnamed.AnyMutableProperty as fg3
import unnamed.AnyProperty as ch3
import unnamed.AnySetter as hh3
import unnamed.Ac4SyncFrameInfo as c4
import unnamed.AnimationSpecHolder as o82
import unnamed.AnimationSpecHolder as zr6
import unnamed.ArraySetStore as ls
import unnamed.AuthUiState as q66
import unnamed.BitReader as xr0
import unnamed.CallableImpls as gp7
import unnamed.CharacteristicsMap as hh0
import unnamed.CheckState as ib7
import unnamed.CheckboxColors as nt0
import unnamed.CheckboxStroke as py6
import unnamed.CheckboxToggle as ot0
import unnamed.DragAxis as z43
import unnamed.FocusTransitionResult as ma1
import unnamed.HalfF as ba
import unnamed.HexDigits as ie
import unnamed.HorizontalArrangement as vr
import unnamed.HistoryFilter as lr2
import unnamed.InsetsSpec as ih5
import unnamed.ListStateInfo as gt3
import unnamed.MembershipLabel as cn4
import unnamed.MembershipOption as om4
import unnamed.MembershipTier as gm4
import unnamed.MetadataMap as ll0
import unnamed.ModeList as os
import unnamed.OptionLabel as an4
import unnamed.FailureResult as t96
import unnamed.ParseFailure as fj5
import unnamed.PhoneBinding as d00
import unnamed.PlanLabel as bn4
import unnamed.ReflectMapping as wd5
import unnamed.ResultValue as w96
import unnamed.SdkLevel as ka3
import unnamed.ThrowableMethods as eo5
import unnamed.VerticalArrangement as xr
import unnamed.ps3 as cg1
import unnamed.sb0 as kh5
import unnamed.tq5 as a53
import unnamed.xq1 as uq1
import unnamed.TierLabel as zm4
import unnamed.CaptureSession as lo0
import unnamed.HistoryDetail as bp2
import unnamed.TranslationHistoryContent as yo2
import unnamed.TranslationPlaybackController as eg7
import unnamed.PlaybackState as pg7
import unnamed.PlaybackState.Playing as og7
import unnamed.PlaybackState.Preparing as ng7
import unnamed.PlaybackState.Paused as mg7
import unnamed.PlaybackState.Failed as kg7
import unnamed.PlaybackState.Idle as lg7
import unnamed.TextRequest as mu6
import unnamed.TextSource as nu6
import unnamed.TextPair as e70
import unnamed.CacheEntry as v95
import unnamed.IdleState as w85
import unnamed.CaptureError as x85
import unnamed.ThemeColors as an0
import unnamed.TaskContinuation as z
import unnamed.ActionSource as ck0
import unnamed.FileRecord as er0
import unnamed.CameraException as bk0
import unnamed.LayoutDirection as ap3
import unnamed.ComposeScreenLambda as p70
import unnamed.SendCodeLambda as p66

abstract class AppUtils {

    open fun consume(value: Any?) {}

    abstract fun matches(value: Any?): Boolean

    abstract fun create(): Any?

    companion object {
        // Sample counts per frame, indexed by the 4-bit frame rate index of a sync frame.
        @JvmField
        val SAMPLE_COUNT_TABLE =
            intArrayOf(
                2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
            )

        /** ActionTask kind 4's list header: no file says what it shows, and nothing builds that kind. */
        @JvmField val headerItem: m01 = m01({ _: Any?, _: Any?, _: Any? -> throw IllegalStateException("AppUtils.headerItem is not in the build") }, false, 0)

        // The profile deletion screen's card and button contents (ProfileDeletionScreen): the loading card's text, the
        // intro card's text, and the reload, retry and refresh buttons' words. Lambda1..20 below hold no body in any file
        // and nothing ties one of them to these roles.
        /** The order cancel confirmation's buttons (DialogActionHandler 7 and its default): cancel the order, keep it. */
        @JvmField val confirmCancelLabel: ComposableBlock = ComposableBlock(LabelContent(R.string.order_confirm_cancel), false, -1140722311)
        @JvmField val keepOrderLabel: ComposableBlock = ComposableBlock(LabelContent(R.string.order_keep), false, -1140722312)

        @JvmField val loadingContent: m01 = ScreenLabels.label(R.string.deletion_loading, 1898824541)
        @JvmField val introContent: m01 = ScreenLabels.label(R.string.deletion_intro_message, 1900867968)
        // reloadContent and refreshContent both show R.string.home_refresh. Only their integer
        // keys differ, so they remain two separate composable instances with the same text.
        @JvmField val reloadContent: m01 = ScreenLabels.label(R.string.home_refresh, 1900186030)
        @JvmField val retryContent: m01 = ScreenLabels.label(R.string.home_retry, 1900434030)
        @JvmField val refreshContent: m01 = ScreenLabels.label(R.string.home_refresh, 1905433648)

        @JvmField val lambda1: m01 = m01(r01(8), false, -2133573065)
        @JvmField val lambda2: m01 = m01(r01(9), false, -233042822)
        @JvmField val lambda3: m01 = m01(r01(10), false, 2007641671)
        @JvmField val lambda4: m01 = m01(r01(11), false, 797796800)
        @JvmField val lambda5: m01 = m01(o5(11), false, -1211198243)
        @JvmField val lambda6: m01 = m01(r01(12), false, 1493944694)
        @JvmField val lambda7: m01 = m01(r01(13), false, -28426715)
        @JvmField val lambda8: m01 = m01(o5(12), false, -1261371881)
        @JvmField val lambda9: m01 = m01(r01(14), false, 1229976826)
        @JvmField val lambda10: m01 = m01(x01(11), false, 1892373452)
        @JvmField val lambda11: m01 = m01(x01(12), false, 1915009305)
        @JvmField val lambda12: m01 = m01(x01(13), false, -1835408778)
        @JvmField val lambda13: m01 = m01(w01(20), false, 22224043)
        @JvmField val lambda14: m01 = m01(a11(24), false, 1801533420)
        @JvmField val lambda15: m01 = m01(a11(25), false, 74655423)
        @JvmField val lambda16: m01 = m01(a11(26), false, 1119520010)
        @JvmField val lambda17: m01 = m01(a11(27), false, 468559343)
        @JvmField val lambda18: m01 = m01(a11(28), false, 500145068)
        @JvmField val lambda19: m01 = m01(a11(29), false, 1363915182)
        @JvmField val lambda20: m01 = m01(w01(21), false, -939338445)
        @JvmField val defaultInstance: tz5 = tz5()

        // Returns the future's value at once when isDone is already true. An ExecutionException
        // raised while reading it is unwrapped and its cause thrown in its place. Otherwise a vo0
        // is built around the caller's continuation as passed through vx4.V and v() is called on
        // it. A do0 listener joining future and vo0 is registered with uq1.INSTANCE, and g0(20,
        // future) is handed to x(). The method then returns whatever cancellable.s() yields.
        @JvmStatic
        fun awaitFuture(future: v74, continuation: j71): Any? {
            try {
                // The isDone test sits inside the try because reading a completed future through
                // g3.f can raise ExecutionException. A future that is not done yet leaves the try
                // without reading anything.
                if (future.isDone) {
                    return g3.f(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            val cancellable = vo0(1, vx4.V(continuation))
            cancellable.v()
            future.a(do0(future, cancellable), uq1.INSTANCE)
            cancellable.x(g0(20, future))
            return cancellable.s()
        }

        // Maps the three r70 ordinals to the singletons b90.a, e90.a and c90.a. Any other ordinal
        // calls ag2.d() and yields null, so callers must accept a null style.
        @JvmStatic
        fun styleFor(value: r70): g90? {
            return when (value.ordinal) {
                0 -> b90.a
                1 -> e90.a
                2 -> c90.a
                else -> {
                    ag2.d()
                    null
                }
            }
        }

        // Holds a lease on the temp file while the block runs, then cleans it up; a failed cleanup fails the call.
        @JvmStatic
        suspend fun withCameraTempFile(tempFile: lo0?, block: zh2, cleanup: ck0): Any? {
            val lease: Closeable?
            if (tempFile != null) {
                val absolutePath = tempFile.X.absolutePath
                // The per-path count lives in the shared CameraTempFileLeases.a map and is changed
                // only while holding that map's lock, so overlapping calls on one path each add
                // exactly one. The CameraTempFileLease built next keeps the path and an
                // AtomicBoolean that starts false, and it is closed in the finally block below.
                val counts = CameraTempFileLeases.a
                synchronized(counts) {
                    // A path with no entry starts at (null ?: 0) + 1 = 1, and a second call
                    // overlapping the first raises it to 2. A null tempFile takes no lease and
                    // leaves the map untouched.
                    val count = counts.get(absolutePath) as Int?
                    counts.put(absolutePath, (count ?: 0) + 1)
                }
                lease = CameraTempFileLease(AtomicBoolean(false), absolutePath)
            } else {
                lease = null
            }
            try {
                val session = tempFile!!.i() as er0
                // Any Throwable from the block, including one thrown before it suspends, is
                // wrapped in t96 instead of propagating. Cleanup therefore runs after a failed
                // block as well, and the original error is still available to attach below.
                val result: Any? = try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.u(session, continuation) }
                } catch (e: Throwable) {
                    t96(e)
                }
                // Cleanup goes through td4.R in a context built by fl7.E(w15.Y, lg1.Z). It runs
                // after every outcome of the block, and its Boolean result alone decides whether
                // the call fails.
                val context = fl7.E(w15.Y, lg1.Z)
                val cleaned = td4.R(context, z(cleanup, session, null, 12)) as Boolean
                // A failed cleanup throws bk0 with the code camera_temp_cleanup_failed. When the
                // block had failed too, w96.a(result) yields that error and it is added as
                // suppressed, so the caller receives both failures on one exception.
                if (!cleaned) {
                    val failure: Throwable = bk0("camera_temp_cleanup_failed", null)
                    val original = w96.a(result)
                    if (original != null) {
                        failure.addSuppressed(original)
                    }
                    throw failure
                }
                // jf5.p sees the block's outcome only after cleanup has succeeded. The same result
                // object is then returned to the caller.
                jf5.p(result)
                return result
            } finally {
                lease?.close()
            }
        }

        // True only when h is false and d is true on the change. wentUp below tests the opposite
        // pair, so at most one of the two can be true for a given change.
        @JvmStatic
        fun wentDown(change: a53): Boolean = (!change.h && change.d)

        // Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative,
        // offset is at most size, and byteCount fits in what remains. (offset or byteCount) < 0
        // catches either value being negative in one test, since OR keeps a set sign bit.
        // Comparing size - offset with byteCount avoids the overflow that offset + byteCount could
        // reach. Example: size 10, offset 8, byteCount 3 fails because 10 - 8 = 2 < 3.
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            when {
                ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) -> {
                    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
                }
            }
        }

        // Maps the four om4 ordinals to fixed string resource ids. Any other ordinal calls ag2.d()
        // and returns 0; both membershipLabelRes overloads pass that value on unchanged.
        @JvmStatic
        fun labelRes(option: om4): Int {
            return when (option.ordinal) {
                0 -> 2131691020
                1 -> 2131691017
                2 -> 2131691018
                3 -> 2131691019
                else -> {
                    ag2.d()
                    0
                }
            }
        }

        // Reads the flow held at navigator.b.z, wraps it in y26 with a null second argument, and
        // collects it through re5.b with fixed flags 48 and 2. The returned cx4 is the holder that
        // recomposes readers when the flow emits.
        @JvmStatic
        fun collectCurrentEntry(navigator: gz4, composer: sj2): cx4 {
            val flow = navigator.b.z
            return re5.b(y26(flow, null), null, null, composer, 48, 2)
        }

        // Writes a seven-byte frame header into buffer.a after calling buffer.K(7): two fixed
        // leading bytes, then two 0xFF bytes, then the size in three bytes. The 0xFF pair is the
        // 65535 escape that readSyncFrameInfo checks, so that reader takes a 24-bit size and a
        // 7-byte header from frames written here.
        @JvmStatic
        fun writeSyncHeader(frameSize: Int, buffer: cj5) {
            buffer.K(7)
            val data = buffer.a
            data[0] = (-84).toByte()
            data[1] = 64.toByte()
            data[2] = (-1).toByte()
            data[3] = (-1).toByte()
            // The size is stored big-endian by shifting 16 and 8 and masking each byte with 0xff.
            // For frameSize 70000 (0x011170) bytes 4 to 6 become 0x01, 0x11, 0x70. Bits above the
            // lowest 24 are dropped.
            data[4] = ((frameSize shr 16) and 0xff).toByte()
            data[5] = ((frameSize shr 8) and 0xff).toByte()
            data[6] = (frameSize and 0xff).toByte()
        }

        // Reads CONTROL_AE_AVAILABLE_MODES through hh0.c. When the characteristic is missing, a
        // one-element array holding 0 is used, so the returned os is never empty. Every ll0 passed
        // here must be an hh0, or the cast throws ClassCastException.
        @JvmStatic
        fun aeModes(characteristics: ll0): os {
            val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (characteristics as hh0).c(key)
            return os((value ?: fallback) as IntArray)
        }

        // Same lookup and {0} fallback as aeModes, applied to CONTROL_AF_AVAILABLE_MODES; the same
        // hh0 cast requirement holds.
        @JvmStatic
        fun afModes(characteristics: ll0): os {
            val key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (characteristics as hh0).c(key)
            return os((value ?: fallback) as IntArray)
        }

        // Same lookup and {0} fallback as aeModes, applied to CONTROL_AWB_AVAILABLE_MODES; the
        // same hh0 cast requirement holds.
        @JvmStatic
        fun awbModes(characteristics: ll0): os {
            val key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (characteristics as hh0).c(key)
            return os((value ?: fallback) as IntArray)
        }

        // Returns the requested mode if the camera lists it, otherwise 1 if listed, otherwise 0.
        // aeModes is read again for the second test. Example: asking for 5 on a camera listing {0,
        // 1} gives 1, and on one listing only {0} gives 0. With the missing-key fallback {0},
        // every request except 0 ends at 0.
        @JvmStatic
        fun resolveAeMode(characteristics: ll0, mode: Int): Int = when {
            aeModes(characteristics).contains(mode) -> mode
            aeModes(characteristics).contains(1) -> 1
            else -> 0
        }

        // Chooses one of six string ids by the lr2 ordinal and resolves it through sq5.i in the
        // current composition. For an unknown ordinal, ag2.d() runs and the return null exits
        // labelFor itself, so sq5.i is never called.
        @JvmStatic
        fun labelFor(value: lr2, composer: sj2): String? { return sq5.i(
            when (value.ordinal) {
                0 -> 2131689931
                1 -> 2131689959
                2 -> 2131689955
                3 -> 2131689999
                4 -> 2131689924
                5 -> 2131689952
                else -> {
                    ag2.d()
                    return null
                }
            },
            composer
        ) }

        // Looks up key in a store whose hashes sit in X, keys in the parallel array Y, and whose
        // size is Z. An empty store returns -1 straight away. ae0.j receives the size, the hash
        // and X; a negative index from it is returned unchanged, as is an index whose key matches.
        @JvmStatic
        fun indexOf(set: ls, key: Any?, hash: Int): Int {
            val size = set.Z
            if (size == 0) return -1
            val index: Int
            try {
                index = ae0.j(size, hash, set.X)
            } catch (e: IndexOutOfBoundsException) {
                qb4.e()
                return 0
            }
            if (index < 0 || f93.k(key, set.Y[index])) return index
            // Keys with equal hashes occupy adjacent slots, so when the first hit holds a
            // different key the method scans right and then left over that run and returns the
            // first slot whose key matches.
            var end = index + 1
            while (end < size && set.X[end] == hash) {
                if (f93.k(key, set.Y[end])) return end
                end++
            }
            var start = index - 1
            while (start >= 0 && set.X[start] == hash) {
                if (f93.k(key, set.Y[start])) return start
                start--
            }
            // When no key in the run matches, the result is the bitwise complement of end, the
            // slot just after the run, so a caller can take inv() again to get an insertion point.
            // Example: a run at slots 3 to 5 with no match leaves end at 6 and returns -7.
            return end.inv()
        }

        // Looks at each reflective Java element behind a Kotlin callable and returns false as soon
        // as one is found and not accessible. Elements that wd5 or gp7 resolve to null are
        // skipped, so a callable with none counts as accessible. Case order matters: fg3 is tested
        // before ch3 so mutable properties also check d(), and fh3 and hh3 come before qf3
        // although they are cast to qf3. Any other kind throws UnsupportedOperationException.
        // makeCallableAccessible walks the same elements.
        @JvmStatic
        fun isCallableAccessible(callable: ue3): Boolean {
            when (callable) {
                is fg3 -> {
                    val property = callable as ch3
                    if (wd5.m(property)?.isAccessible == false) return false
                    if (wd5.n(property.c())?.isAccessible == false) return false
                    if (wd5.n(callable.d())?.isAccessible == false) return false
                }
                is ch3 -> {
                    if (wd5.m(callable)?.isAccessible == false) return false
                    if (wd5.n(callable.c())?.isAccessible == false) return false
                }
                is fh3 -> {
                    if (wd5.m(callable.z())?.isAccessible == false) return false
                    if (wd5.n(callable as qf3)?.isAccessible == false) return false
                }
                is hh3 -> {
                    if (wd5.m(callable.z())?.isAccessible == false) return false
                    if (wd5.n(callable as qf3)?.isAccessible == false) return false
                }
                is qf3 -> {
                    if (wd5.n(callable)?.isAccessible == false) return false
                    // Plain functions add two members from gp7.a: D().i() is tested only when it
                    // is an AccessibleObject, and B().i() only when it is a Constructor. Other
                    // results, or nulls anywhere in either chain, let the check pass.
                    val member = gp7.a(callable)?.D()?.i()
                    val accessible = member as? AccessibleObject
                    if (accessible?.isAccessible == false) return false
                    val constructorMember = gp7.a(callable)?.B()?.i()
                    val constructor = constructorMember as? Constructor<*>
                    if (constructor?.isAccessible == false) return false
                }
                else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
            }
            return true
        }

        @JvmStatic
        fun supportsExternalFlashAe(characteristics: ll0): Boolean =
            (Build.VERSION.SDK_INT >= 28 && resolveAeMode(characteristics, 5) == 5)

        // Picks a label by precedence: a plan in state.e wins, then a tier in state.f, then an
        // option in state.n, and otherwise a fixed default id. Example: a state with no plan, a
        // tier and an option uses the tier's label and ignores the option.
        @JvmStatic
        fun membershipLabelRes(state: vm4): Int {
            val plan: MembershipPlan? = state.e
            if (plan != null) return MembershipTexts.planLabelRes(plan)
            val tier = state.f
            if (tier != null) return labelRes(tier)
            val option = state.n
            val optionRes: Int? = if (option != null) labelRes(option) else null
            if (optionRes != null) return optionRes
            return 2131690992
        }

        // Parses one sync frame header and returns c4(sampleRate, totalSize, sampleCount). Fields
        // are consumed strictly in stream order, and every skipped field is still read through g,
        // f or o; reading any field at a different point would shift all later reads.
        @JvmStatic
        fun readSyncFrameInfo(bits: xr0): c4 {
            val syncWord = bits.g(16)
            var frameSize = bits.g(16)
            val headerSize: Int
            // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
            // counts 7 bytes instead of 4. Example: a field of 256 gives totalSize 260, while the
            // escape followed by 70000 gives 70007.
            if (frameSize == 65535) {
                frameSize = bits.g(24)
                headerSize = 7
            } else {
                headerSize = 4
            }
            var totalSize = frameSize + headerSize
            // Sync word 44097 adds two more bytes to the total, and every other sync word adds
            // nothing.
            if (syncWord == 44097) totalSize += 2
            // When the 2-bit field reads 3, the loop keeps discarding 2 bits as long as the flag
            // bit after each pair is set. Example: pairs followed by flags 1 and then 0 consume
            // two pairs and two flags.
            if (bits.g(2) == 3) {
                do {
                    bits.g(2)
                } while (bits.f())
            }
            // The 10-bit counter is used only at 48000 Hz below, where its remainder modulo 5
            // decides which frames get one extra sample.
            val sequenceCounter = bits.g(10)
            // g(3) is read only when the preceding flag is set, because && short-circuits. Two
            // more bits are skipped only when that 3-bit value is non-zero.
            if (bits.f() && bits.g(3) > 0) bits.o(2)
            val sampleRate = if (bits.f()) 48000 else 44100
            val rateIndex = bits.g(4)
            val table = SAMPLE_COUNT_TABLE
            var sampleCount: Int
            // At 44100 Hz only rate index 13 is defined and yields the table's 2048. At 48000 Hz
            // indices 0 to 13 read the table, and every other combination, such as index 14 or 15,
            // gives sampleCount 0.
            if (sampleRate == 44100 && rateIndex == 13) {
                sampleCount = table[rateIndex]
            } else if (sampleRate == 48000 && rateIndex < 14) {
                sampleCount = table[rateIndex]
                // Remainders 1 and 3 add one sample for indices 3 and 8, remainder 2 for 8 and 11,
                // remainder 4 for 3, 8 and 11, and remainder 0 adds none. Over five frames, index
                // 3 (1601) gives 1601, 1602, 1601, 1602, 1602 for remainders 0 to 4, and index 8
                // at counter 7 gives 801.
                when (sequenceCounter % 5) {
                    1, 3 -> if (rateIndex == 3 || rateIndex == 8) sampleCount++
                    2 -> if (rateIndex == 8 || rateIndex == 11) sampleCount++
                    4 -> if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) sampleCount++
                }
            } else {
                sampleCount = 0
            }
            return c4(sampleRate, totalSize, sampleCount)
        }

        // Consumes one presentation's header fields from bits and only ever writes info.b. A 5-bit
        // version of 7 to 10 makes it call bits.n() before the optional flag block. An optional
        // language tag is skipped through skipLanguageTag, which throws fj5 on a bad length, and
        // that exception leaves the method unhandled.
        @JvmStatic
        @Throws(fj5::class)
        fun readPresentationInfo(bits: xr0, info: b4) {
            val version = bits.g(5)
            bits.o(2)
            when {
                bits.f() -> bits.o(5)
            }
            when {
                version in 7..10 -> bits.n()
            }
            when {
                bits.f() -> {
                    val flags = bits.g(3)
                    // The version is stored only while info.b is still -1, so the first qualifying
                    // presentation wins and later ones leave it alone. A version of 16 to 31, or a
                    // 3-bit value above 1, never qualifies. Example: version 12 with value 1
                    // stores 12.
                    when {
                        (info.b == -1 && 0 <= version && version <= 15 && (flags == 0 || flags == 1)) -> info.b = version
                    }
                    when {
                        bits.f() -> skipLanguageTag(bits)
                    }
                }
            }
        }

        // Skips one substream group's fields and records in info.c the last 6-bit value read plus
        // one, which falls between 1 and 64. A count of 0 skips the loop entirely. A trailing flag
        // may add three skipped bits and an optional language tag.
        @JvmStatic
        @Throws(fj5::class)
        fun readSubstreamGroupInfo(bits: xr0, info: b4) {
            bits.o(2)
            val compact = bits.f()
            val count = bits.g(8)
            var index = 0
            while (index < count) {
                bits.o(2)
                when {
                    bits.f() -> bits.o(5)
                }
                when {
                    // The compact flag is read once before the loop and applies to every
                    // substream: compact ones skip a fixed 24 bits, while the others may carry an
                    // optional block and always end with 4 skipped bits.
                    compact -> bits.o(24)
                    else -> {
                        when {
                            bits.f() -> {
                                when {
                                    !bits.f() -> bits.o(4)
                                }
                                // Each non-compact substream carrying the optional block
                                // overwrites info.c, so with several the last one wins. Example:
                                // raw values 5 and then 9 leave info.c at 10.
                                info.c = bits.g(6) + 1
                            }
                        }
                        bits.o(4)
                    }
                }
                index += 1
            }
            if (bits.f()) {
                bits.o(3)
                if (bits.f()) {
                    skipLanguageTag(bits)
                }
            }
        }

        // Runs the exit request of the focused chain below this node, falling back to this node's own exit handler.
        @JvmStatic
        fun performExit(node: mc2, direction: Int): ma1? {
            val none = ma1.None
            val cancelled = ma1.Cancelled
            // Ordinals 0 and 3 return None at once, ordinal 2 returns Cancelled, and ordinal 1
            // first recurses into the focused child. An ordinal-1 node without a focused child
            // reports it through qb4.i and returns null.
            when (node.W0().ordinal) {
                0, 3 -> return none
                1 -> {
                    val child = yp0.d0(node)
                    if (child == null) {
                        qb4.i("ActiveParent with no focused child")
                        return null
                    }
                    // The child's result is used unless it is None, so the deepest node that
                    // reacts decides the outcome. Only when every node below returns None does
                    // this node's own exit handler run.
                    val childResult = performExit(child, direction)
                    val result = if (childResult != none) childResult else null
                    if (result != null) return result
                    // t0 guards against re-entry. If the exit handler starts another exit on this
                    // node, the nested call skips the handler and returns None. finally clears the
                    // flag even when the handler throws.
                    if (!node.t0) {
                        node.t0 = true
                        try {
                            val properties = node.T0()
                            val scope = po0(direction)
                            val focusOwner = (vx4.e0(node) as ud).focusOwner as ac2
                            // The focused node is sampled before and after the handler so a
                            // redirect can be detected. A set scope.b wins and gives Cancelled. An
                            // unchanged or null focused node gives None. Any other move counts as
                            // Redirected, except that Cancelled is returned when ec2.d equals
                            // ec2.c.
                            val before = focusOwner.g()
                            properties.k.b(scope)
                            val after = focusOwner.g()
                            if (scope.b) return cancelled
                            if (before === after || after == null) return none
                            if (ec2.d == ec2.c) return cancelled
                            return ma1.Redirected
                        } finally {
                            node.t0 = false
                        }
                    }
                    return none
                }
                2 -> return cancelled
                else -> {
                    ag2.d()
                    return null
                }
            }
        }

        // Runs node's j handler, where performExit runs k, with a fresh po0 scope, guarded by u0
        // against re-entry in the same way as t0. Outcomes follow performExit: a set scope.b gives
        // Cancelled; a move to another non-null node gives Redirected, or Cancelled when ec2.d
        // equals ec2.c; anything else gives None. Unlike the other two focus walkers it never
        // returns null.
        @JvmStatic
        fun performEnter(node: mc2, direction: Int): ma1 {
            if (node.u0) return ma1.None
            node.u0 = true
            try {
                val properties = node.T0()
                val scope = po0(direction)
                val focusOwner = (vx4.e0(node) as ud).focusOwner as ac2
                val before = focusOwner.g()
                properties.j.b(scope)
                val after = focusOwner.g()
                if (scope.b) return ma1.Cancelled
                if (before !== after && after != null) {
                    return if (ec2.d == ec2.c) ma1.Cancelled else ma1.Redirected
                }
                return ma1.None
            } finally {
                node.u0 = false
            }
        }

        // Dispatches on node's state ordinal. Ordinals 0 and 2 give None, ordinal 1 runs
        // performExit on the focused child (or returns null when there is none), and ordinal 3
        // looks for the nearest mc2 ancestor and applies enter logic there.
        @JvmStatic
        fun performEnterFromAncestor(node: mc2, direction: Int): ma1? {
            val none = ma1.None
            when (node.W0().ordinal) {
                0, 2 -> return none
                1 -> {
                    val child = yp0.d0(node)
                    if (child == null) {
                        qb4.i("ActiveParent with no focused child")
                        return null
                    }
                    return performExit(child, direction)
                }
                3 -> {
                    // The walk reads X.h0 and the layout-node chain, so an unattached node is
                    // reported through z53.b before the search starts.
                    if (!node.X.q0) {
                        z53.b("visitAncestors called on an unattached node")
                    }
                    // Climbs the layout-node chain and, inside each layout node, the modifier
                    // nodes from this one upward. The 0x400 bit in the aggregate mask g0 and the
                    // own mask Z lets the walk skip nodes and whole chains that hold no mc2. rl1
                    // nodes are searched depth-first through their s0 and i0 children.
                    var current: ps4? = node.X.h0
                    var layoutNode: rp3? = vx4.d0(node)
                    var found: ps4? = null
                    search@ while (layoutNode != null) {
                        if (((layoutNode.I0.g as ps4).g0 and 0x400) != 0) {
                            while (current != null) {
                                if ((current.Z and 0x400) != 0) {
                                    var candidate: ps4? = current
                                    var stack: fx4? = null
                                    while (candidate != null) {
                                        if (candidate is mc2) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.Z and 0x400) != 0 && candidate is rl1) {
                                            var child: ps4? = candidate.s0
                                            var count = 0
                                            while (child != null) {
                                                if ((child.Z and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = child
                                                    } else {
                                                        val pending = stack ?: fx4(arrayOfNulls<ps4>(16)).also { stack = it }
                                                        if (candidate != null) {
                                                            pending.b(candidate)
                                                            candidate = null
                                                        }
                                                        pending.b(child)
                                                    }
                                                }
                                                child = child.i0
                                            }
                                            // With exactly one flagged child the search moves
                                            // straight into it through continue and no stack is
                                            // needed. With several, the current candidate and
                                            // every flagged child go onto a 16-slot fx4 stack, and
                                            // vx4.y supplies the next one.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = vx4.y(stack)
                                    }
                                }
                                current = current.h0
                            }
                        }
                        layoutNode = layoutNode.v()
                        current = layoutNode?.I0?.f as y37?
                    }
                    // Without any mc2 ancestor the result is None.
                    val parent = found as mc2?
                    if (parent == null) return none
                    // The ancestor's ordinal picks the step: 0 runs performEnter on it, 1 recurses
                    // through performEnterFromAncestor, 2 gives Cancelled, and 3 first tries
                    // further up and enters the ancestor itself only when that yields None.
                    when (parent.W0().ordinal) {
                        0 -> return performEnter(parent, direction)
                        1 -> return performEnterFromAncestor(parent, direction)
                        2 -> return ma1.Cancelled
                        3 -> {
                            val parentResult = performEnterFromAncestor(parent, direction)
                            val result = if (parentResult != none) parentResult else null
                            if (result == null) {
                                return performEnter(parent, direction)
                            }
                            return result
                        }
                        else -> {
                            ag2.d()
                            return null
                        }
                    }
                }
                else -> {
                    ag2.d()
                    return null
                }
            }
        }

        // Moves focus to the node, clearing the previously focused chain and updating the states of all ancestors.
        @JvmStatic
        fun requestFocus(node: mc2): Boolean {
            // The focus owner is found again through vx4.e0(node) wherever it is needed. g() read
            // here is the node holding focus before this request, and later g() calls detect
            // whether a state callback moved focus elsewhere.
            val focusOwner = (vx4.e0(node) as ud).focusOwner as ac2
            val activeNode = focusOwner.g()
            val previousState = node.W0()
            // A request for the node that already holds focus re-applies its current state through
            // S0 and reports success without touching any ancestor.
            if (activeNode === node) {
                node.S0(previousState, previousState)
                return true
            }
            // The move continues only when the current holder is not flagged r0, or the target is
            // flagged r0, or the owner's a.D() is true. Otherwise the method falls through to
            // false with no state change.
            if (activeNode != null && !activeNode.r0 || node.r0 || ((vx4.e0(node) as ud).focusOwner as ac2).a.D()) {
                val activeAncestors: fx4?
                if (activeNode != null) {
                    // First pass: every mc2 ancestor of the current holder is gathered, nearest
                    // first, into a 16-slot fx4, using the same 0x400-guided walk as
                    // performEnterFromAncestor.
                    val ancestors = fx4(arrayOfNulls<mc2>(16))
                    if (!activeNode.X.q0) {
                        z53.b("visitAncestors called on an unattached node")
                    }
                    var current: ps4? = activeNode.X.h0
                    var layoutNode: rp3? = vx4.d0(activeNode)
                    while (layoutNode != null) {
                        if (((layoutNode.I0.g as ps4).g0 and 0x400) != 0) {
                            while (current != null) {
                                if ((current.Z and 0x400) != 0) {
                                    var candidate: ps4? = current
                                    var stack: fx4? = null
                                    while (candidate != null) {
                                        if (candidate is mc2) {
                                            ancestors.b(candidate)
                                        } else if ((candidate.Z and 0x400) != 0 && candidate is rl1) {
                                            var child: ps4? = candidate.s0
                                            var count = 0
                                            while (child != null) {
                                                if ((child.Z and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = child
                                                    } else {
                                                        val pending = stack ?: fx4(arrayOfNulls<ps4>(16)).also { stack = it }
                                                        if (candidate != null) {
                                                            pending.b(candidate)
                                                            candidate = null
                                                        }
                                                        pending.b(child)
                                                    }
                                                }
                                                child = child.i0
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = vx4.y(stack)
                                    }
                                }
                                current = current.h0
                            }
                        }
                        layoutNode = layoutNode.v()
                        current = layoutNode?.I0?.f as y37?
                    }
                    activeAncestors = ancestors
                } else {
                    activeAncestors = null
                }
                // Second pass over the target's ancestors splits them into those also above the
                // current holder, found through activeAncestors.j, and new ones. Each plain array
                // doubles when full, so the 17th entry grows 16 slots to max(17, 32) = 32.
                var sharedAncestors = arrayOfNulls<Any?>(16)
                var newAncestors = arrayOfNulls<Any?>(16)
                if (!node.X.q0) {
                    z53.b("visitAncestors called on an unattached node")
                }
                var current: ps4? = node.X.h0
                var layoutNode: rp3? = vx4.d0(node)
                var activeIsOutside = true
                var sharedCount = 0
                var newCount = 0
                while (layoutNode != null) {
                    if (((layoutNode.I0.g as ps4).g0 and 0x400) != 0) {
                        while (current != null) {
                            if ((current.Z and 0x400) != 0) {
                                var candidate: ps4? = current
                                var stack: fx4? = null
                                while (candidate != null) {
                                    val notTarget: Boolean
                                    if (candidate is mc2) {
                                        if (f93.k(activeAncestors?.j(candidate), true)) {
                                            val next = sharedCount + 1
                                            if (sharedAncestors.size < next) {
                                                val length = sharedAncestors.size
                                                val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                                System.arraycopy(sharedAncestors, 0, grown, 0, length)
                                                sharedAncestors = grown
                                            }
                                            sharedAncestors[sharedCount] = candidate
                                            sharedCount = next
                                        } else {
                                            val next = newCount + 1
                                            if (newAncestors.size < next) {
                                                val length = newAncestors.size
                                                val grown = arrayOfNulls<Any?>(Math.max(next, length * 2))
                                                System.arraycopy(newAncestors, 0, grown, 0, length)
                                                newAncestors = grown
                                            }
                                            newAncestors[newCount] = candidate
                                            newCount = next
                                        }
                                        // Finding the current holder among the target's ancestors
                                        // sets activeIsOutside to false, which skips clearing it
                                        // and skips demoting it to Inactive below.
                                        if (candidate === activeNode) {
                                            activeIsOutside = false
                                        }
                                        notTarget = false
                                    } else {
                                        notTarget = true
                                    }
                                    if (notTarget && (candidate.Z and 0x400) != 0 && candidate is rl1) {
                                        var child: ps4? = candidate.s0
                                        var count = 0
                                        while (child != null) {
                                            if ((child.Z and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = child
                                                } else {
                                                    val pending = stack ?: fx4(arrayOfNulls<ps4>(16)).also { stack = it }
                                                    if (candidate != null) {
                                                        pending.b(candidate)
                                                        candidate = null
                                                    }
                                                    pending.b(child)
                                                }
                                            }
                                            child = child.i0
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = vx4.y(stack)
                                }
                            }
                            current = current.h0
                        }
                    }
                    layoutNode = layoutNode.v()
                    current = layoutNode?.I0?.f as y37?
                }
                // Focus changes only if the current holder lies on the target's ancestor path,
                // there is no holder, or clearFocus(activeNode, false) succeeds. A holder whose
                // chain refuses the non-forced clear makes the request return false.
                if (!activeIsOutside || activeNode == null || clearFocus(activeNode, false)) {
                    // gn6.T runs h9(24, node) on the target before any states change. Then
                    // ordinals 1 and 3 pass node to the focus owner's j, while ordinals 0 and 2
                    // leave the owner as it is.
                    gn6.T(node, h9(24, node))
                    when (node.W0().ordinal) {
                        0, 2 -> {}
                        1, 3 -> ((vx4.e0(node) as ud).focusOwner as ac2).j(node)
                        else -> {
                            ag2.d()
                            return false
                        }
                    }
                    val inactive = ic2.Inactive
                    val active = ic2.Active
                    // States are then notified from the outside in. The old holder goes from
                    // Active to Inactive, its ancestors from ActiveParent to Inactive beginning
                    // with the farthest, and the target's new ancestors from Inactive, or Active
                    // for the old holder, to ActiveParent. Each step first checks that
                    // focusOwner.g() is still node and returns false if a callback moved focus.
                    if (activeIsOutside && activeNode != null) {
                        activeNode.S0(active, inactive)
                    }
                    val activeParent = ic2.ActiveParent
                    if (activeAncestors != null) {
                        var index = activeAncestors.Z - 1
                        val items = activeAncestors.X
                        if (index < items.size) {
                            while (index >= 0) {
                                val ancestor = items[index] as mc2
                                if (focusOwner.g() !== node) {
                                    return false
                                }
                                ancestor.S0(activeParent, inactive)
                                index--
                            }
                        }
                    }
                    var index = newCount - 1
                    if (index < newAncestors.size) {
                        while (index >= 0) {
                            val ancestor = newAncestors[index] as mc2
                            if (focusOwner.g() !== node) {
                                return false
                            }
                            ancestor.S0(if (ancestor === activeNode) active else inactive, activeParent)
                            index--
                        }
                    }
                    // The target itself is notified last, from its previous state to Active, and
                    // true is returned only if focus still rests on it after that callback.
                    if (focusOwner.g() === node) {
                        node.S0(previousState, active)
                        if (focusOwner.g() === node) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Returns the delta sa5.e computes between axisPosition of change.c and change.g projected
        // the same way. Projection keeps one float of the packed Long, the high 32 bits for axis
        // mode 1 and the low 32 bits for mode 2, and moves it into the orientation's half. A null
        // orientation or any other mode compares the raw Longs.
        @JvmStatic
        fun axisPositionChange(change: a53, orientation: qe5?, axis: z43, includeConsumed: Boolean): Long {
            var position = change.g
            if (orientation != null) {
                val mode = axis.a
                if (mode == 1 || mode == 2) {
                    val component = if (mode == 1) {
                        Float.fromBits((position shr 32).toInt())
                    } else {
                        Float.fromBits((position and 0xffffffffL).toInt())
                    }
                    val high: Long
                    val low: Long
                    if (orientation == qe5.Horizontal) {
                        high = component.toRawBits().toLong() shl 32
                        low = 0.0f.toRawBits().toLong()
                    } else {
                        high = 0.0f.toRawBits().toLong() shl 32
                        low = component.toRawBits().toLong()
                    }
                    position = high or (low and 0xffffffffL)
                }
            }
            val delta = sa5.e(axisPosition(change, orientation, axis), position)
            // With includeConsumed false, a consumed change yields 0, even though delta was
            // already computed.
            if (!includeConsumed && change.c()) {
                return 0L
            }
            return delta
        }

        // Two-state wrapper over TriStateCheckbox: checked becomes On or Off, and a toggle ot0
        // built from onCheckedChange and checked is remembered. Bit 4 of defaults replaces the
        // modifier with ns4.a and bit 8 sets enabled to true. A null onCheckedChange passes no
        // click handler, so the box draws without one.
        @JvmStatic
        fun Checkbox(
            checked: Boolean,
            onCheckedChange: lh2?,
            modifier: qs4?,
            enabled: Boolean,
            colors: nt0?,
            composerArg: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerArg as sj2
            composer.Y(-1406741137)
            // dirty packs one three-bit slot per parameter: 4 when the composer reports a new
            // value, 2 when it is the same. checked is compared on every call, while
            // onCheckedChange and modifier are compared only when changed leaves their slot empty.
            var dirty = (if (composer.g(checked)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            val dirty2 = if (enabledDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            val dirty3 = dirty2 or 0x32000
            var currentEnabled = enabled
            val currentColors: nt0?
            if (composer.O(dirty3 and 1, (0x12493 and dirty3) != 74898)) {
                composer.T()
                val flags: Int
                // On a restart, where bit 0 of changed is set, and while composer.x() is false,
                // R() is called and the caller's colors are kept. Otherwise the omitted modifier
                // and enabled get their defaults, and colors come from oj0.h(composer).
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.R()
                    flags = dirty3 and 0xe000.inv()
                    currentColors = colors
                } else {
                    if (modifierDefault != 0) currentModifier = ns4.a
                    if (enabledDefault != 0) currentEnabled = true
                    currentColors = oj0.h(composer)
                    flags = dirty3 and 0xe000.inv()
                }
                composer.q()
                // Both strokes share one width: the density's d0(2.0f), floored to a whole value.
                // Example: a conversion result of 5.25 becomes 5.0.
                val strokeWidth = Math.floor((composer.j(g31.h) as jm1).d0(2.0f).toDouble()).toFloat()
                val state = if (checked) ib7.On else ib7.Off
                val onClick: jh2?
                if (onCheckedChange != null) {
                    composer.X(2066152950)
                    // The toggle is rebuilt only when onCheckedChange's slot reads 32 or checked's
                    // slot reads 4, both meaning changed, or when the slot still holds k21.a.
                    // Otherwise the same ot0 instance is reused across recompositions.
                    val invalid = ((flags and 0x70) == 32) or ((flags and 0xe) == 4)
                    var remembered = composer.L()
                    if (invalid || remembered === k21.a) {
                        remembered = ot0(onCheckedChange, checked, 0)
                        composer.g0(remembered)
                    }
                    onClick = remembered as jh2
                    composer.p(false)
                } else {
                    composer.X(2066218639)
                    composer.p(false)
                    onClick = null
                }
                TriStateCheckbox(
                    state, onClick, py6(strokeWidth, 0.0f, 2, 0, 26), py6(strokeWidth, 0.0f, 0, 0, 30),
                    currentModifier!!, currentEnabled, currentColors!!, composer, (flags shl 6) and 0x1ffe000
                )
            } else {
                composer.R()
                currentColors = colors
            }
            // m6 captures the modifier, enabled flag and colors actually used on this pass, so a
            // restart runs with the resolved values together with the original changed and
            // defaults.
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = m6(checked, onCheckedChange, currentModifier, currentEnabled, currentColors, changed, defaults)
            }
        }

        // Ordinals 0 and 3 need no work and return true. Ordinal 1 first clears the focused child,
        // where a missing child counts as cleared, and then notifies node from ActiveParent to
        // Inactive. Ordinal 2 returns forced without changing any state. A false from a child
        // stops the clear and leaves node untouched.
        @JvmStatic
        fun clearFocus(node: mc2, forced: Boolean): Boolean {
            return when (node.W0().ordinal) {
                0, 3 -> true
                1 -> {
                    val child = yp0.d0(node)
                    if (child == null || clearFocus(child, forced)) {
                        node.S0(ic2.ActiveParent, ic2.Inactive)
                        true
                    } else {
                        false
                    }
                }
                2 -> forced
                else -> {
                    ag2.d()
                    false
                }
            }
        }

        // Draws the box from animations over a transition on state. The check value is 1 for
        // ordinals 0 and 2 and 0 for ordinal 1; the centre value is 1 only for ordinal 2. Both
        // values, the fill, box and border colours, both strokes and a cached lt0 feed a qt0
        // drawer that td4.b draws.
        @JvmStatic
        fun CheckboxBox(
            enabled: Boolean,
            state: ib7,
            modifier: qs4,
            colors: nt0,
            checkmarkStroke: py6,
            outlineStroke: py6,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-891330208)
            var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(state.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(checkmarkStroke)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(outlineStroke)) 131072 else 65536)
            }
            if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
                val transition = td4.P(state, null, composer, (dirty shr 3) and 0xe, 2)
                val targetState = transition.d
                val currentState = transition.a
                var spec: o82 = hx0.v0(xt4.DefaultSpatial, composer)
                val easing = fl7.B
                val initial = currentState.q0() as ib7
                composer.X(-768316570)
                // The same ordinal mapping is applied to the current and the target state, so each
                // float animation runs between 0.0f and 1.0f. Any other ordinal calls ag2.d() and
                // returns without drawing or setting a restart lambda.
                val initialCheck = when (initial.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        ag2.d()
                        return
                    }
                }
                composer.p(false)
                val target = targetState.value as ib7
                composer.X(-768316570)
                val targetCheck = when (target.ordinal) {
                    0 -> 1.0f
                    1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        ag2.d()
                        return
                    }
                }
                composer.p(false)
                val segment = transition.f()
                composer.X(1780794470)
                val from = segment.b()
                val off = ib7.Off
                // The check animation uses zr6(100) only when the segment moves from a non-Off
                // state into Off. Every other move, including one starting at Off, uses the
                // spatial default spec.
                val checkSpec: o82 = if (from === off || segment.c() !== off) spec else zr6(100)
                composer.p(false)
                val checkAnimation = td4.q(transition, initialCheck, targetCheck, checkSpec, easing, composer, 0)
                val initial2 = currentState.q0() as ib7
                composer.X(1840054703)
                val initialCenter = when (initial2.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        ag2.d()
                        return
                    }
                }
                composer.p(false)
                val target2 = targetState.value as ib7
                composer.X(1840054703)
                val targetCenter = when (target2.ordinal) {
                    0, 1 -> 0.0f
                    2 -> 1.0f
                    else -> {
                        ag2.d()
                        return
                    }
                }
                composer.p(false)
                val segment2 = transition.f()
                composer.X(630790831)
                // spec is reassigned only after the check animation has captured its own spec. For
                // the centre animation, moves starting at Off use gn6.j0(), moves ending at Off
                // use zr6(100), and all others keep the spatial default.
                if (segment2.b() === off) {
                    spec = gn6.j0()
                } else if (segment2.c() === off) {
                    spec = zr6(100)
                }
                composer.p(false)
                val centerAnimation = td4.q(transition, initialCenter, targetCenter, spec, easing, composer, 0)
                // The lt0 draw cache is created once and kept for the composable's lifetime.
                // Unlike the drawer it is never rebuilt when inputs change.
                var cache = composer.L()
                val empty = k21.a
                if (cache === empty) {
                    cache = lt0()
                    composer.g0(cache)
                }
                val drawCache = cache as lt0
                // The fill colour is colors.b for Off and colors.a for every other state, animated
                // with the spec nt0.a gives for the current state.
                val fillColor = nq6.a(if (state === off) colors.b else colors.a, nt0.a(state, composer), null, composer, 0, 12)
                val boxColorValue: Long
                // When enabled, ordinals 0 and 2 share colors.c and ordinal 1 uses colors.d,
                // passed through nq6.a with nt0.a's spec. When disabled, each ordinal has its own
                // colour (e, f or g), passed through re5.n. The border below follows the same
                // split with h, i and j, k, l.
                if (enabled) {
                    boxColorValue = when (state.ordinal) {
                        0 -> colors.c
                        1 -> colors.d
                        2 -> colors.c
                        else -> {
                            ag2.d()
                            return
                        }
                    }
                } else {
                    boxColorValue = when (state.ordinal) {
                        0 -> colors.e
                        1 -> colors.f
                        2 -> colors.g
                        else -> {
                            ag2.d()
                            return
                        }
                    }
                }
                val boxColor: aw6
                if (enabled) {
                    composer.X(496051715)
                    boxColor = nq6.a(boxColorValue, nt0.a(state, composer), null, composer, 0, 12)
                    composer.p(false)
                } else {
                    composer.X(496141925)
                    boxColor = re5.n(mx0(boxColorValue), composer)
                    composer.p(false)
                }
                val borderColorValue: Long
                if (enabled) {
                    borderColorValue = when (state.ordinal) {
                        0 -> colors.h
                        1 -> colors.i
                        2 -> colors.h
                        else -> {
                            ag2.d()
                            return
                        }
                    }
                } else {
                    borderColorValue = when (state.ordinal) {
                        0 -> colors.j
                        1 -> colors.k
                        2 -> colors.l
                        else -> {
                            ag2.d()
                            return
                        }
                    }
                }
                val borderColor: aw6
                if (enabled) {
                    composer.X(633231558)
                    borderColor = nq6.a(borderColorValue, nt0.a(state, composer), null, composer, 0, 12)
                    composer.p(false)
                } else {
                    composer.X(633321768)
                    borderColor = re5.n(mx0(borderColorValue), composer)
                    composer.p(false)
                }
                val boxModifier = tq6.g(tq6.p(modifier), 20.0f)
                val invalid = composer.f(boxColor) or composer.f(borderColor) or composer.h(outlineStroke) or
                    composer.f(fillColor) or composer.f(checkAnimation) or composer.f(centerAnimation) or
                    composer.h(checkmarkStroke)
                var drawer = composer.L()
                // A change in any of the seven drawing inputs builds a new qt0 that shares the
                // same lt0 cache. Otherwise the stored drawer is handed to td4.b again.
                if (invalid || drawer === empty) {
                    val created = qt0(boxColor, borderColor, outlineStroke, fillColor, checkAnimation, centerAnimation, checkmarkStroke, drawCache)
                    composer.g0(created)
                    drawer = created
                }
                td4.b(boxModifier, drawer as lh2, composer, 0)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = k60(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, changed)
            }
        }

        @JvmStatic
        fun axisPosition(change: a53, orientation: qe5?, axis: z43): Long {
            if (orientation == null) {
                return change.c
            }
            val mode = axis.a
            val component: Float
            if (mode == 1) {
                component = Float.fromBits((change.c shr 32).toInt())
            } else {
                if (mode != 2) {
                    return change.c
                }
                component = Float.fromBits((change.c and 0xffffffffL).toInt())
            }
            val high: Long
            val low: Long
            if (orientation == qe5.Horizontal) {
                high = component.toRawBits().toLong() shl 32
                low = 0.0f.toRawBits().toLong()
            } else {
                high = 0.0f.toRawBits().toLong() shl 32
                low = component.toRawBits().toLong()
            }
            return high or (0xffffffffL and low)
        }

        // Creates and remembers an np1 popup layout from the dismiss callback, the provider, the
        // View, layout direction, density and a remembered UUID. The content, read through re5.n
        // so the newest lambda is used, is installed into the layout's view with the parent
        // composition. A ve(popupLayout, 0) effect is attached through vx4.a, and a w5 update
        // keeps callback, provider and direction current.
        @JvmStatic
        fun Popup(onDismissRequest: jh2?, positionProvider: lp1, content: m01, composer: sj2, changed: Int) {
            composer.Y(826668973)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(positionProvider)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            if (composer.O(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val view = composer.j(je.f) as View
                val density = composer.j(g31.h) as jm1
                val layoutDirection = composer.j(g31.n) as ap3
                val parentComposition = ae0.G(composer)
                val currentContent = re5.n(content, composer)
                val keys = arrayOfNulls<Any>(0)
                var idFactory = composer.L()
                val empty = k21.a
                if (idFactory === empty) {
                    idFactory = k(9)
                    composer.g0(idFactory)
                }
                // The UUID comes from ge5.j with no keys and the k(9) factory, which is itself
                // stored once in a slot.
                val popupId = ge5.j(keys, idFactory as jh2, composer, 48) as UUID
                val offset = positionProvider.g
                val viewChanged = composer.f(view) or composer.f(density)
                val invalid = composer.d(offset) or viewChanged or composer.f(null)
                var layout = composer.L()
                // The layout is rebuilt only when the provider's offset g, the View or the density
                // changes. A new dismiss callback, provider or layout direction instead reaches
                // the existing layout through the w5 update below.
                if (invalid || layout === empty) {
                    val created = np1(onDismissRequest, positionProvider, view, layoutDirection, density, popupId)
                    val wrapped = m01(j6(currentContent, 1), true, -1338939603)
                    val popupView = created.k0
                    popupView.setParentCompositionContext(parentComposition)
                    popupView.q0.value = wrapped
                    popupView.u0 = true
                    popupView.d()
                    composer.g0(created)
                    layout = created
                }
                val popupLayout = layout as np1
                // The ve effect is tied to the layout instance, so replacing the layout also
                // replaces the effect passed to vx4.a.
                val disposeInvalid = composer.h(popupLayout)
                var disposable = composer.L()
                if (disposeInvalid || disposable === empty) {
                    disposable = ve(popupLayout, 0)
                    composer.g0(disposable)
                }
                vx4.a(popupLayout, disposable as lh2, composer)
                // The update is rebuilt when the layout instance changes, onDismissRequest's slot
                // reads 4, positionProvider's slot reads 32, or the layout direction ordinal
                // changes; vx4.p then receives it.
                val updateInvalid = composer.h(popupLayout) or ((dirty2 and 0xe) == 4) or
                    ((dirty2 and 0x70) == 32) or composer.d(layoutDirection.ordinal)
                var update = composer.L()
                if (updateInvalid || update === empty) {
                    update = w5(popupLayout, onDismissRequest, positionProvider, layoutDirection, 1)
                    composer.g0(update)
                }
                vx4.p(update as jh2, composer)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = PopupRestartLambda(onDismissRequest, positionProvider, content, changed)
            }
        }

        // Dispatches on the cn4 subtype: bn4 uses the plan label, while zm4 and an4 pass their
        // payload to the matching labelRes overload. Any other subtype calls ag2.d() and gives 0.
        @JvmStatic
        fun membershipLabelRes(item: cn4): Int {
            return when (item) {
                is bn4 -> MembershipTexts.planLabelRes(item.a)
                is zm4 -> labelRes(item.a)
                is an4 -> labelRes(item.a)
                else -> {
                    ag2.d()
                    0
                }
            }
        }

        // Emits one layout node and composes content inside it. The node receives the remembered
        // measure policy, the composition-local map, the compound key hash and the materialized
        // modifier. k() creates the node when composer.S is true and j0() reuses it otherwise. The
        // en5.q setters run between a0() and p(true), so they apply to the node opened there.
        @JvmStatic
        fun ContentBox(modifier: qs4, content: zh2, composer: sj2, changed: Int) {
            composer.Y(1090521195)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                var policy = composer.L()
                // The measure policy xe.b is stored only while the slot is empty and is never
                // re-keyed, so every ContentBox uses that one policy.
                if (policy === k21.a) {
                    policy = xe.b
                    composer.g0(policy)
                }
                val measurePolicy = policy as ge4
                val hash = composer.T.hashCode()
                val locals = composer.l<CompositionLocalMap>()
                val materialized = zp0.T(composer, modifier)
                // The net effect of this expression is that content is called with (dirty shr 3)
                // and 0xe, its own slot moved down to the first position. Example: a changed
                // content (32) passes 4, an unchanged one (16) passes 2.
                val contentFlags = ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
                composer.a0()
                if (composer.S) {
                    composer.k(rp3.V0)
                } else {
                    composer.j0()
                }
                en5.q(kd0.t0, composer, measurePolicy)
                en5.q(kd0.s0, composer, locals)
                en5.q(kd0.u0, composer, hash)
                en5.o(composer)
                en5.q(kd0.r0, composer, materialized)
                content.u(composer, (contentFlags shr 6) and 0xe)
                composer.p(true)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = o(modifier, content, changed, 13)
            }
        }

        // Builds the related set for node. Items whose link points back at it, with the same a and
        // the same b.b, give the matching keys. Items whose d is true or whose key is among those
        // form the included set. Newly visited matching keys are joined with explicit, or with
        // fallback when explicit is null, through g1, and the result is combined with the included
        // set through T0.
        @JvmStatic
        fun resolveRelated(node: ix3, explicit: Set<*>?, fallback: Set<*>, visited: MutableSet<th5<*, *>>): LinkedHashSet<*> {
            val name = node.a
            val items = node.c
            val matching = ArrayList<Any?>()
            // Items without a link are never matching, although they can still be included when
            // their d flag is set.
            for (item in items) {
                val link = (item as gx3).a()
                if (link != null && f93.k(link.a, name) && f93.k(link.b.b, node.b)) {
                    matching.add(item)
                }
            }
            val matchingKeys = ArrayList<a41>(hx0.J(matching, 10))
            for (item in matching) {
                matchingKeys.add(a41((item as gx3).a))
            }
            val matchingSet = gx0.y1(matchingKeys)
            val included = ArrayList<Any?>()
            for (item in items) {
                val dependency = item as gx3
                if (!dependency.d && !matchingSet.contains(a41(dependency.a))) {
                    continue
                }
                included.add(item)
            }
            val includedKeys = ArrayList<a41>(hx0.J(included, 10))
            for (item in included) {
                includedKeys.add(a41((item as gx3).a))
            }
            val includedSet = gx0.y1(includedKeys)
            val added = ArrayList<Any?>()
            for (key in matchingSet as Iterable<*>) {
                val value = (key as a41).a
                // visited.add returns false for a (name, key) pair seen before, so across calls
                // sharing visited each pair is added only once; repeated calls therefore add fewer
                // keys.
                if (visited.add(th5(name, a41(value)))) {
                    added.add(key)
                }
            }
            return gx0.T0(gx0.g1(explicit ?: fallback, added), includedSet as Iterable<*>)
        }

        // Lays out the email form from state.c: an email field tagged registration_email bound to
        // onEmailChange, then PasswordFields for the password (form.b) and the confirmation
        // (form.c). The test against 1170 checks four slots, 2 + 16 + 128 + 1024.
        @JvmStatic
        fun EmailRegistrationFields(
            state: q66,
            onEmailChange: lh2,
            onPasswordChange: lh2,
            onConfirmationChange: lh2,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-1188365264)
            var dirty = (if (composer.f(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onEmailChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onPasswordChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onConfirmationChange)) 2048 else 1024)
            }
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val form = state.c
                val email = form.a
                val options = ei3(6, 0, 123)
                jf5.a(
                    email, onEmailChange, yp0.z0(tq6.a, "registration_email"), false, null, RegistrationTexts.h, null, null, null,
                    false, null, options, null, true, 0, 0, null, null, composer, (dirty and 0x70) or 0x180180,
                    12779520, 8224696
                )
                // Each PasswordField receives the matching callback's slot moved into its third
                // slot (0x380): onPasswordChange is already there, and onConfirmationChange is
                // shifted right by 3. The fixed 0xc00 fills the tag's slot, since both tags are
                // string constants.
                PasswordField(
                    sq5.i(2131689719, composer), form.b, onPasswordChange, "registration_email_password", composer,
                    (dirty and 0x380) or 0xc00
                )
                PasswordField(
                    sq5.i(2131689623, composer), form.c, onConfirmationChange, "registration_email_confirmation",
                    composer, ((dirty shr 3) and 0x380) or 0xc00
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d =
                    EmailFieldsRestartLambda(state, onEmailChange, onPasswordChange, onConfirmationChange, changed)
            }
        }

        // Creates or restores a gz4 controller through ge5.l, with the navigators array as keys, a
        // saver built from NavControllerSaver, SaveNavState and RestoreNavController, and a
        // zg(context, 7) factory that is rebuilt when the Context changes.
        @JvmStatic
        fun rememberNavigator(navigators: Array<zz4>, composer: sj2): gz4 {
            val context = composer.j(je.b) as Context
            val keys = Arrays.copyOf(navigators, navigators.size)
            val saver = NavControllerSaver(20, SaveNavState(25), RestoreNavController(context, 6))
            val contextChanged = composer.h(context)
            var factory = composer.L()
            if (contextChanged || factory === k21.a) {
                factory = zg(context, 7)
                composer.g0(factory)
            }
            val controller = ge5.l(keys, saver, factory as jh2, composer, 0, 4) as gz4
            // Every navigator is added to controller.b.s on every call, not only when the
            // controller is first created.
            for (navigator in navigators) {
                controller.b.s.a(navigator)
            }
            return controller
        }

        // Draws the speech card only when the entry's details are a yo2 with speakable text.
        // Otherwise it returns early after setting the same restart lambda (kinds 0 and 1). With
        // text present it remembers an nu6 speech request, starts a vx4.i effect keyed by the view
        // model and record id, and derives the card's flags from the view model's playback and
        // queue flows.
        @JvmStatic
        fun HistorySpeechCard(entry: bp2, speechViewModel: eg7, composer: sj2, changed: Int) {
            val record = entry.a
            val recordId = record.a
            composer.Y(-723342748)
            var dirty = if ((changed and 6) == 0) (if (composer.h(entry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val viewModelChanged = if ((changed and 0x40) == 0) composer.f(speechViewModel) else composer.h(speechViewModel)
                dirty = dirty or (if (viewModelChanged) 32 else 16)
            }
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val details = entry.b as? yo2
                if (details == null) {
                    val restartScope = composer.r()
                    if (restartScope != null) {
                        restartScope.d = zq2(entry, speechViewModel, changed, 0)
                    }
                    return
                }
                // The text depends on the direction in details.b: chinese_to_lao speaks details.c
                // and lao_to_chinese speaks details.a. Any other direction, or text that hy6.Z
                // rejects, leaves text null and draws nothing.
                var text: String? = when (details.b) {
                    "chinese_to_lao" -> details.c
                    "lao_to_chinese" -> details.a
                    else -> null
                }
                if (text == null || hy6.Z(text)) {
                    text = null
                }
                if (text == null) {
                    val restartScope = composer.r()
                    if (restartScope != null) {
                        restartScope.d = zq2(entry, speechViewModel, changed, 1)
                    }
                    return
                }
                val label = sq5.i(2131690009, composer)
                // The request is rebuilt when the record id, the text or the resolved label
                // changes. Its e70 pair has an empty first text and the chosen text as its second.
                val requestInvalid = composer.f(recordId) or composer.f(text) or composer.f(label)
                var request = composer.L()
                val empty = k21.a
                if (requestInvalid || request === empty) {
                    val created = nu6(ou0.j(), label, e70("", text), record.a, 8)
                    composer.g0(created)
                    request = created
                }
                val speechRequest = request as nu6
                val playback = re5.c(speechViewModel.i, composer)
                val queuedIds = re5.c(speechViewModel.o, composer)
                val viewModelFlag = dirty and 0x70
                // The effect is rebuilt when the view model or the entry changes; vx4.i keys it by
                // view model and record id.
                val effectInvalid = (viewModelFlag == 32 || ((dirty and 0x40) != 0 && composer.h(speechViewModel))) or composer.h(entry)
                var effect = composer.L()
                if (effectInvalid || effect === empty) {
                    effect = e81(speechViewModel, entry, null, 7)
                    composer.g0(effect)
                }
                vx4.i(speechViewModel, recordId, effect as zh2, composer)
                // Every playback state except Idle carries a request, whose b.e id is compared
                // with this record's id, so only the card whose record is current shows active
                // flags. An unrecognised state calls ag2.d() and returns without setting a restart
                // lambda.
                val current = playback.value as pg7
                val activeRequest: mu6?
                if (current is og7) {
                    activeRequest = (playback.value as og7).a
                } else if (current is ng7) {
                    activeRequest = (playback.value as ng7).a
                } else if (current is mg7) {
                    activeRequest = (playback.value as mg7).a
                } else if (current is kg7) {
                    activeRequest = (playback.value as kg7).a
                } else {
                    if (!f93.k(current, lg7.a)) {
                        ag2.d()
                        return
                    }
                    activeRequest = null
                }
                val activeId = activeRequest?.b?.e
                val isActive = f93.k(activeId, recordId)
                // Playing sets playing, while Preparing and Paused both set preparing. Example: a
                // Paused state for this record gives playing false and preparing true; the same
                // state for another record gives both false.
                val playing = isActive && playback.value is og7
                val preparing = isActive && (playback.value is ng7 || playback.value is mg7)
                var failure: kg7? = null
                if (isActive) {
                    val value = playback.value
                    if (value is kg7) {
                        failure = value
                    }
                }
                // retryable is false only for a failure of this record whose b.b is false. No
                // failure, or a failure with b.b true, counts as retryable.
                val retryable = !(failure != null && !failure.b.b)
                // queued is read from the view model's o set independently of playback, so a card
                // can be queued while its record is not the active one.
                val queued = (queuedIds.value as Set<*>).contains(recordId)
                val failed = failure != null
                val clickInvalid = composer.g(playing) or composer.g(preparing) or
                    (viewModelFlag == 32 || ((dirty and 0x40) != 0 && composer.h(speechViewModel))) or
                    composer.h(entry) or composer.h(speechRequest)
                var onClick = composer.L()
                if (clickInvalid || onClick === empty) {
                    onClick = ar2(playing, preparing, speechViewModel, entry, speechRequest, 0)
                    composer.g0(onClick)
                }
                HistorySpeechCardContent(queued, playing, preparing, failed, retryable, onClick as jh2, composer, 0)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope == null) {
                return
            }
            restartScope.d = zq2(entry, speechViewModel, changed, 2)
        }

        // Draws the card tagged history_speech_card through zi4.c, with a br2 body that receives
        // all five flags and onClick. Every parameter is compared on each call and ORed with
        // changed, and the skip test covers all six slots.
        @JvmStatic
        fun HistorySpeechCardContent(
            queued: Boolean,
            playing: Boolean,
            preparing: Boolean,
            failed: Boolean,
            retryable: Boolean,
            onClick: jh2,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-1036711408)
            val dirty = (if (composer.g(queued)) 4 else 2) or changed or (if (composer.g(playing)) 32 else 16) or
                (if (composer.g(preparing)) 256 else 128) or (if (composer.g(failed)) 2048 else 1024) or
                (if (composer.g(retryable)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536)
            if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
                zi4.c(
                    yp0.z0(tq6.a, "history_speech_card"), null, null,
                    na0.W(1727685253, br2(queued, onClick, retryable, failed, playing, preparing), composer),
                    composer, 3078, 6
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = cr2(queued, playing, preparing, failed, retryable, onClick, changed)
            }
        }

        // Turns the continuation's state into a result: an exception from d(state) becomes
        // t96(exception), otherwise g(state) supplies the value. Without undispatched it simply
        // resumes delegate. With it, delegate must be a pr1, whose inner continuation is resumed
        // directly between p97.c and p97.a calls on the inner context.
        @JvmStatic
        fun resumeWithState(continuation: vo0, delegate: i71, undispatched: Boolean) {
            val state = continuation.u()
            val exception = continuation.d(state)
            val result: Any? = if (exception != null) t96(exception) else continuation.g(state)
            if (undispatched) {
                val dispatched = delegate as pr1
                val inner = dispatched.h0
                val countOrElement = dispatched.j0
                val context = inner.n()
                val oldValue = p97.c(context, countOrElement)
                // p97.a is skipped exactly when a non-null completion reports y0() false, both
                // after a normal resume and after an exception; in every other case the value
                // saved by p97.c is given back through p97.a.
                val completion: tl7? = if (oldValue !== p97.a) cy7.W(inner, context, oldValue) else null
                try {
                    inner.f(result)
                } catch (e: Throwable) {
                    if (completion == null || completion.y0()) {
                        p97.a(context, oldValue)
                    }
                    throw e
                }
                if (completion != null && !completion.y0()) {
                    return
                }
                p97.a(context, oldValue)
                return
            }
            delegate.f(result)
        }

        /** The history settings panel (HistoryDialogs.showHistorySettings): the vertical list VerticalList lays out, its content a list builder. */
        @JvmStatic
        fun ContentPanel(modifier: TextResource, state: gt3?, contentPadding: ih5?, arrangement: xr?, alignment: ba?, flingBehavior: cg1?,
            userScrollEnabled: Boolean, overscroll: ef?, content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
            VerticalList(modifier as qs4, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll,
                content as lh2, composer as sj2, changed, defaults)

        // Vertical list over td4.e, passing true where HorizontalList passes false. Bits 2, 4 and
        // 0x10 of defaults mark state, padding and arrangement as omitted, to be filled with
        // jt3.a, zero padding and yr.c. On that defaults path alignment, fling, overscroll and
        // scrollEnabled take wd0.r0, re5.i, lg5.b and true whatever was passed.
        @JvmStatic
        fun VerticalList(
            modifier: qs4,
            state: gt3?,
            contentPadding: ih5?,
            arrangement: xr?,
            alignment: ba?,
            flingBehavior: cg1?,
            userScrollEnabled: Boolean,
            overscroll: ef?,
            content: lh2,
            composer: sj2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(53695811)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            var currentState = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            var dirty2 = dirty or 0xc00
            var currentArrangement = arrangement
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if ((defaults and 0x10) == 0 && composer.f(arrangement)) 16384 else 8192)
            }
            var dirty3 = 0x30000 or dirty2
            if ((0x180000 and changed) == 0) {
                dirty3 = 0xb0000 or dirty2
            }
            var dirty4 = 0xc00000 or dirty3
            if ((0x6000000 and changed) == 0) {
                dirty4 = 0x2c00000 or dirty3
            }
            if ((0x30000000 and changed) == 0) {
                dirty4 = dirty4 or (if (composer.h(content)) 536870912 else 268435456)
            }
            var scrollEnabled = userScrollEnabled
            val currentFling: cg1?
            val currentOverscroll: ef?
            val currentAlignment: ba?
            if (composer.O(dirty4 and 1, (0x12492493 and dirty4) != 306783378)) {
                composer.T()
                val flags: Int
                // On a restart (bit 0 of changed set) while composer.x() is false, R() is called
                // and the caller's alignment, fling and overscroll are kept. The slot bits of
                // defaulted parameters are cleared so they do not force work downstream.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.R()
                    if ((defaults and 2) != 0) {
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    currentAlignment = alignment
                    currentFling = flingBehavior
                    flags = (if ((defaults and 0x10) != 0) dirty4 and 0xe000.inv() else dirty4) and 0xf1c7ffff.toInt()
                    currentOverscroll = overscroll
                } else {
                    // A new jt3.a state is obtained only when bit 2 of defaults marks state as
                    // omitted; a caller-supplied state is always used as given.
                    if ((defaults and 2) != 0) {
                        currentState = jt3.a(composer)
                        dirty4 = dirty4 and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        currentPadding = kh5(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty4 = dirty4 and 0xe000.inv()
                        currentArrangement = yr.c
                    }
                    val defaultAlignment = wd0.r0
                    currentFling = re5.i(composer)
                    currentOverscroll = lg5.b(composer)
                    scrollEnabled = true
                    flags = dirty4 and 0xf1c7ffff.toInt()
                    currentAlignment = defaultAlignment
                }
                composer.q()
                td4.e(
                    modifier, currentState, currentPadding, true, currentFling, scrollEnabled, currentOverscroll,
                    currentAlignment, currentArrangement, null, null, content, composer,
                    ((flags shl 12) and 0x70000000) or ((flags and 0xe) or 0x6000 or (flags and 0x70) or
                        (flags and 0x380) or (flags and 0x1c00) or ((flags shr 3) and 0x380000)),
                    ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00), 6400
                )
            } else {
                composer.R()
                currentOverscroll = overscroll
                currentAlignment = alignment
                currentFling = flingBehavior
            }
            // lq3 receives the resolved state, padding and arrangement, together with the original
            // defaults, so a restart can re-apply the same defaults.
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = lq3(
                    modifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling,
                    scrollEnabled, currentOverscroll, content, changed, defaults
                )
            }
        }

        // Sets isAccessible = true on every reflective element it can find for the callable, with
        // the same case order and the same UnsupportedOperationException as isCallableAccessible.
        // Elements resolved as null are skipped, so a callable with none is left as it was.
        @JvmStatic
        fun makeCallableAccessible(callable: ue3) {
            when (callable) {
                is fg3 -> {
                    val property = callable as ch3
                    wd5.m(property)?.isAccessible = true
                    wd5.n(property.c())?.isAccessible = true
                    wd5.n(callable.d())?.isAccessible = true
                }
                is ch3 -> {
                    wd5.m(callable)?.isAccessible = true
                    wd5.n(callable.c())?.isAccessible = true
                }
                is fh3 -> {
                    wd5.m(callable.z())?.isAccessible = true
                    wd5.n(callable as qf3)?.isAccessible = true
                }
                is hh3 -> {
                    wd5.m(callable.z())?.isAccessible = true
                    wd5.n(callable as qf3)?.isAccessible = true
                }
                is qf3 -> {
                    wd5.n(callable)?.isAccessible = true
                    val member = gp7.a(callable)?.D()?.i()
                    (member as? AccessibleObject)?.isAccessible = true
                    val constructorMember = gp7.a(callable)?.B()?.i()
                    (constructorMember as? Constructor<*>)?.isAccessible = true
                }
                else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
            }
        }

        // Horizontal counterpart of VerticalList with no defaults mask. Unless the restart branch
        // keeps the caller's values, state, padding, alignment (wd0.o0), fling, overscroll and
        // modifier (ns4.a) take defaults and scrollEnabled becomes true, while arrangement always
        // passes through as given.
        @JvmStatic
        fun HorizontalList(
            modifier: qs4?,
            state: gt3?,
            contentPadding: ih5?,
            arrangement: vr,
            alignment: c70?,
            flingBehavior: cg1?,
            userScrollEnabled: Boolean,
            overscroll: ef?,
            content: lh2,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-1884325601)
            // The fixed 0x2cb0d96 fills every slot except content's, so content is the only
            // parameter the composer compares here.
            val dirty = changed or 0x2cb0d96 or (if (composer.h(content)) 536870912 else 268435456)
            var scrollEnabled = userScrollEnabled
            val currentOverscroll: ef?
            val currentAlignment: c70?
            val currentState: gt3?
            val currentFling: cg1?
            val currentPadding: ih5?
            val currentModifier: qs4?
            if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.T()
                val flags: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.R()
                    currentState = state
                    currentPadding = contentPadding
                    currentAlignment = alignment
                    currentFling = flingBehavior
                    currentOverscroll = overscroll
                    flags = dirty and 0xf1c7ff8f.toInt()
                    currentModifier = modifier
                } else {
                    currentState = jt3.a(composer)
                    val padding = kh5(0.0f, 0.0f, 0.0f, 0.0f)
                    currentAlignment = wd0.o0
                    currentFling = re5.i(composer)
                    currentOverscroll = lg5.b(composer)
                    val defaultModifier = ns4.a
                    scrollEnabled = true
                    flags = dirty and 0xf1c7ff8f.toInt()
                    currentModifier = defaultModifier
                    currentPadding = padding
                }
                composer.q()
                td4.e(
                    currentModifier, currentState, currentPadding, false, currentFling, scrollEnabled,
                    currentOverscroll, null, null, currentAlignment, arrangement, content, composer, 1600902,
                    0x1b0 or ((flags shr 18) and 0x1c00), 1792
                )
            } else {
                composer.R()
                currentModifier = modifier
                currentState = state
                currentPadding = contentPadding
                currentAlignment = alignment
                currentFling = flingBehavior
                currentOverscroll = overscroll
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = bk3(
                    currentModifier, currentState, currentPadding, arrangement, currentAlignment, currentFling,
                    scrollEnabled, currentOverscroll, content, changed
                )
            }
        }

        // Reads a 6-bit byte count and skips that many bytes. A count outside 2 to 42 throws fj5
        // with the count in its message before anything is skipped. Example: a count of 5 skips 40
        // bits, while 1 or 43 throws.
        @JvmStatic
        @Throws(fj5::class)
        fun skipLanguageTag(bits: xr0) {
            val length = bits.g(6)
            when {
                length < 2 || length > 42 -> {
                    throw fj5.b(
                        String.format(
                            "Invalid language tag bytes number: %d. Must be between 2 and 42.", length
                        )
                    )
                }
            }
            bits.o(length * 8)
        }

        // Collects the source's flow e and the session's flow h0 when each is present, and starts
        // an sk3 effect keyed by session and source id. The session content is shown only when a
        // session exists and its current value's a equals the ready source's id. Until then a
        // TitledScreen is shown, with onBack also registered through xj7.j.
        @JvmStatic
        fun SessionScreen(
            session: f0?,
            source: s10?,
            tempFile: lo0?,
            cameraConfig: an0?,
            onBack: jh2,
            onAction: jh2,
            label: String?,
            onSecondaryAction: jh2?,
            speechViewModel: eg7?,
            onItemSelected: lh2?,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(1992679707)
            val dirty = changed or (if (composer.h(session)) 4 else 2) or (if (composer.h(source)) 32 else 16) or
                (if (composer.h(tempFile)) 256 else 128) or (if (composer.h(cameraConfig)) 2048 else 1024) or
                (if (composer.h(onBack)) 16384 else 8192) or (if (composer.h(onAction)) 131072 else 65536) or
                (if (composer.f(label)) 1048576 else 524288) or
                (if (composer.h(onSecondaryAction)) 8388608 else 4194304) or
                (if (composer.h(speechViewModel)) 67108864 else 33554432) or
                (if (composer.h(onItemSelected)) 536870912 else 268435456)
            if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val sourceFlow = source?.e
                val sourceState: aw6?
                if (sourceFlow == null) {
                    composer.X(-1116373130)
                    composer.p(false)
                    sourceState = null
                } else {
                    sourceState = p81.f(composer, -590201365, sourceFlow, composer, false)
                }
                // A source counts as ready only when its current value is a y00; its a.a is the id
                // the effect and the content test use, and any other value leaves sourceId null.
                val sourceValue = sourceState?.value as h10?
                val ready = sourceValue as? y00
                val sourceId = ready?.a?.a
                val sessionFlow = session?.h0 as a36?
                val sessionState: aw6?
                if (sessionFlow == null) {
                    composer.X(-1116238218)
                    composer.p(false)
                    sessionState = null
                } else {
                    sessionState = p81.f(composer, -590197013, sessionFlow, composer, false)
                }
                val sessionValue = sessionState?.value as rw3?
                val invalid = composer.f(sourceId) or composer.h(session)
                var effect = composer.L()
                if (invalid || effect === k21.a) {
                    effect = sk3(sourceId, session, null)
                    composer.g0(effect)
                }
                vx4.i(session, sourceId, effect as zh2, composer)
                if (session != null && sourceId != null && f93.k(sessionValue?.a, sourceId)) {
                    composer.X(-1115887080)
                    composer.V(-590185382, sessionValue)
                    f93.d(
                        sessionValue!!.b, tempFile,
                        na0.W(
                            -1897556797,
                            j00(sessionValue, speechViewModel, onBack, source, onAction, label, onSecondaryAction, onItemSelected, tempFile, cameraConfig),
                            composer
                        ),
                        composer, ((dirty shr 3) and 0x70) or 0x188
                    )
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.X(-1114960831)
                    // (dirty shr 9) and 0x70 moves onBack's slot, bits 13 to 15, into the
                    // second-parameter slot that both xj7.j and TitledScreen use for onBack.
                    val backFlags = (dirty shr 9) and 0x70
                    xj7.j(false, onBack, composer, backFlags, 1)
                    TitledScreen(
                        sq5.i(2131690418, composer), onBack,
                        na0.W(-1846205759, p70(sourceId, session, onAction, 15), composer), composer, backFlags or 0x180
                    )
                    composer.p(false)
                }
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = p6(
                    session, source, tempFile, cameraConfig, onBack, onAction, label, onSecondaryAction,
                    speechViewModel, onItemSelected, changed
                )
            }
        }

        // Renders value as up to eight digits taken from the ie.a table, one nibble at a time from
        // the top, then drops leading '0' characters. Negative values use all 32 bits and so keep
        // all eight digits. Example: 0x0000AB12 keeps its last four nibbles.
        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero is handled first because stripping would remove all eight '0' characters and
            // leave an empty string.
            if (value == 0) {
                return "0"
            }
            val digits = ie.a
            val chars = CharArray(8)
            chars[0] = digits[(value shr 28) and 15]
            chars[1] = digits[(value shr 24) and 15]
            chars[2] = digits[(value shr 20) and 15]
            chars[3] = digits[(value shr 16) and 15]
            chars[4] = digits[(value shr 12) and 15]
            chars[5] = digits[(value shr 8) and 15]
            chars[6] = digits[(value shr 4) and 15]
            chars[7] = digits[value and 15]
            var start = 0
            while (start < 8 && chars[start] == '0') {
                start++
            }
            e93.t(start, 8, 8)
            return String(chars, start, 8 - start)
        }

        // Wraps content in bn3.g over tq6.c, with a p70 body (kind 2) holding onBack, title and
        // content. The skip test checks three slots, 2 + 16 + 128 = 146.
        @JvmStatic
        fun TitledScreen(title: String, onBack: jh2, content: m01, composer: sj2, changed: Int) {
            composer.Y(2020565031)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                bn3.g(tq6.c, na0.W(-200246179, p70(onBack, title, content, 2), composer), composer, 54, 0)
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = s5(title, onBack, content, changed, 16)
            }
        }

        // Attaches the diagnostic info from the provider to the error as a suppressed exception, once.
        @JvmStatic
        fun attachDiagnostics(error: Throwable, provider: jh2): Boolean {
            // Below SDK 19, per ka3.a, the suppressed list comes from the reflective getter eo5.b
            // and is empty when the getter or its result is missing. Otherwise, including when
            // ka3.a is null, Throwable.suppressed is used.
            val sdk = ka3.a
            val suppressed: List<*>
            if (sdk != null && sdk < 19) {
                val getter = eo5.b
                if (getter != null) {
                    val value = getter.invoke(error)
                    suppressed = if (value != null) {
                        Arrays.asList(*(value as Array<Throwable>))
                    } else {
                        kz1.X
                    }
                } else {
                    suppressed = kz1.X
                }
            } else {
                suppressed = Arrays.asList(*error.suppressed)
            }
            val size = suppressed.size
            var attached = false
            // A yo1 already among the suppressed exceptions means the diagnostics were attached
            // before, so nothing is added and false is returned.
            for (index in 0 until size) {
                if (suppressed[index] is yo1) {
                    return false
                }
            }
            var failure: Throwable? = null
            // Diagnostics are attached only when the provider returns info with b false and a
            // non-empty a. If the provider throws, that Throwable is suppressed on error instead,
            // and the result stays false.
            try {
                val info = provider.a() as b21?
                if (info != null) {
                    val frames = info.a
                    if (info.b) {
                        for (index in 0 until frames.size) {
                            frames[index] as d21
                        }
                    } else if (!frames.isEmpty()) {
                        attached = true
                    }
                }
                if (attached) {
                    failure = yo1(info!!)
                }
            } catch (e: Throwable) {
                failure = e
            }
            // Both the yo1 and a provider failure go through addSuppressedCompat, so the same SDK
            // split applies to them.
            if (failure != null) {
                addSuppressedCompat(error, failure)
            }
            return attached
        }

        // A button tagged with tag, sized through tq6.f(modifier, 48.0f, 0.0f, 2), whose label is
        // text, joined with a fixed prefix by p81.i when selected. onClick's slot, bits 10 to 12,
        // is shifted right by 9 into the first slot of si5.n.
        @JvmStatic
        fun SelectableTextButton(
            text: String,
            selected: Boolean,
            tag: String,
            onClick: jh2,
            modifier: qs4,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-28224165)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(tag)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                val label = if (selected) p81.i("\u2713 ", text) else text
                si5.n(
                    onClick, yp0.z0(tq6.f(modifier, 48.0f, 0.0f, 2), tag), false, null, null, null, null,
                    na0.W(-942108595, n6(8, label), composer), composer, ((dirty shr 9) and 0xe) or 0x30000000, 508
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = yr2(text, selected, tag, onClick, modifier, changed)
            }
        }

        // Hosts the offline OCR flow. It remembers dialog, picked-document, import-error,
        // import-result, rationale, camera-open and camera-permission states, and registers
        // launchers for text import, two image pickers, capture and the camera permission. Effects
        // cover the camera, lifecycle, loading, back handling and disposal. It shows an importing
        // box while idle and importing, otherwise an animated switch on showCamera whose content
        // is u75.
        @JvmStatic
        fun OfflineOcrScreen(
            ocrViewModel: v95,
            onBack: jh2,
            onDismiss: jh2?,
            onResult: lh2?,
            tempFile: lo0?,
            cameraConfig: an0?,
            label: String?,
            pageRenderer: RetakeContent?,
            resultRenderer: ComposableFunction?,
            composer: Composer,
            changed: Int
        ) {
            composer.Y(1331359543)
            val dirty = if ((changed and 6) == 0) (if (composer.h(ocrViewModel)) 4 else 2) or changed else changed
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onBack)) 32 else 16) else dirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                val fileChanged = if ((changed and 0x8000) == 0) composer.f(tempFile) else composer.h(tempFile)
                dirty2 = dirty2 or (if (fileChanged) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                val configChanged = if ((0x40000 and changed) == 0) composer.f(cameraConfig) else composer.h(cameraConfig)
                dirty2 = dirty2 or (if (configChanged) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.f(label)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(pageRenderer)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(resultRenderer)) 67108864 else 33554432)
            }
            val currentOnDismiss: jh2?
            val currentOnResult: lh2?
            if (composer.O(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
                // The dismiss (j11) and result (c74) callbacks are stored once in slots, and on a
                // drawn pass they are what the restart lambda receives as onDismiss and onResult.
                val empty = k21.a
                var dismissSlot = composer.L()
                if (dismissSlot === empty) {
                    dismissSlot = j11(0)
                    composer.g0(dismissSlot)
                }
                val dismiss = dismissSlot as jh2
                var resultSlot = composer.L()
                if (resultSlot === empty) {
                    resultSlot = c74(28)
                    composer.g0(resultSlot)
                }
                currentOnResult = resultSlot as lh2
                val ocrState = re5.c(ocrViewModel.i, composer)
                val importing: aw6 = re5.c(ocrViewModel.l, composer)
                var dialogSlot = composer.L()
                if (dialogSlot === empty) {
                    dialogSlot = re5.l(false)
                    composer.g0(dialogSlot)
                }
                val dialogVisible = dialogSlot as cx4
                val context = composer.j(je.b) as Context
                val lifecycleOwner = composer.j(h94.a) as x54
                val clipboard = composer.j(g31.e) as kw0
                val windowSize = gn6.a0(composer)
                var scopeSlot = composer.L()
                if (scopeSlot === empty) {
                    scopeSlot = vx4.K(composer)
                    composer.g0(scopeSlot)
                }
                val coroutineScope = scopeSlot as d91
                val viewModelChanged = composer.f(ocrViewModel)
                var pickedSlot = composer.L()
                // The picked-document, import-error and import-result holders are created again
                // whenever ocrViewModel changes, so a new view model starts with cleared import
                // state. The dialog, rationale and camera-open holders survive the change.
                if (viewModelChanged || pickedSlot === empty) {
                    pickedSlot = re5.l(null)
                    composer.g0(pickedSlot)
                }
                val pickedDocument = pickedSlot as cx4
                val viewModelChanged2 = composer.f(ocrViewModel)
                var errorSlot = composer.L()
                if (viewModelChanged2 || errorSlot === empty) {
                    errorSlot = re5.l(false)
                    composer.g0(errorSlot)
                }
                val importErrorState = errorSlot as cx4
                val viewModelChanged3 = composer.f(ocrViewModel)
                var importResultSlot = composer.L()
                if (viewModelChanged3 || importResultSlot === empty) {
                    importResultSlot = re5.l(null)
                    composer.g0(importResultSlot)
                }
                val importResultState = importResultSlot as cx4
                // The text import callback is rebuilt when any of the four holders, the coroutine
                // scope or the Context changes; it receives all of them, so its results can reach
                // those holders.
                val textContract = b8("text/plain")
                val textInvalid = composer.f(pickedDocument) or composer.f(ocrState) or composer.f(importErrorState) or
                    composer.f(importResultState) or composer.h(coroutineScope) or composer.h(context)
                var textCallback = composer.L()
                if (textInvalid || textCallback === empty) {
                    textCallback = ActionDispatcher2(coroutineScope, pickedDocument, ocrState, importErrorState, importResultState, context, 3)
                    composer.g0(textCallback)
                }
                val textLauncher = hx0.q0(textContract, textCallback as lh2, composer, 0)
                val noKeys = arrayOfNulls<Any>(0)
                var rationaleFactory = composer.L()
                if (rationaleFactory === empty) {
                    rationaleFactory = ny4(2)
                    composer.g0(rationaleFactory)
                }
                val rationaleState = ge5.j(noKeys, rationaleFactory as jh2, composer, 48) as cx4
                val noKeys2 = arrayOfNulls<Any>(0)
                var cameraOpenFactory = composer.L()
                if (cameraOpenFactory === empty) {
                    cameraOpenFactory = ny4(3)
                    composer.g0(cameraOpenFactory)
                }
                val cameraOpenState = ge5.j(noKeys2, cameraOpenFactory as jh2, composer, 48) as cx4
                val noKeys3 = arrayOfNulls<Any>(0)
                val contextChanged = composer.h(context)
                var permissionFactory = composer.L()
                if (contextChanged || permissionFactory === empty) {
                    permissionFactory = zg(context, 10)
                    composer.g0(permissionFactory)
                }
                val cameraPermissionState = ge5.j(noKeys3, permissionFactory as jh2, composer, 0) as cx4
                val cameraRequested = cameraOpenState.value as Boolean
                val idle = w85.a
                // The in-app camera shows only when it was requested, a temp file exists, and the
                // OCR state is idle (w85.a) or an x85. Example: a request made while OCR is in any
                // other state keeps showCamera false until the state returns to idle or x85.
                val showCamera = cameraRequested && tempFile != null &&
                    (f93.k(ocrState.value, idle) || ocrState.value is x85)
                val pickContract = c8(3)
                val pickChanged = composer.h(ocrViewModel)
                var pickCallback = composer.L()
                if (pickChanged || pickCallback === empty) {
                    pickCallback = w75(ocrViewModel, 0)
                    composer.g0(pickCallback)
                }
                val pickLauncher = hx0.q0(pickContract, pickCallback as lh2, composer, 0)
                val contentContract = c8(1)
                val contentChanged = composer.h(ocrViewModel)
                var contentCallback = composer.L()
                if (contentChanged || contentCallback === empty) {
                    contentCallback = w75(ocrViewModel, 1)
                    composer.g0(contentCallback)
                }
                val contentLauncher = hx0.q0(contentContract, contentCallback as lh2, composer, 0)
                val captureContract = c8(2)
                val captureInvalid = ((dirty2 and 0x1c00) == 2048) or composer.h(ocrViewModel)
                var captureCallback = composer.L()
                if (captureInvalid || captureCallback === empty) {
                    captureCallback = x75(0, ocrViewModel, currentOnResult)
                    composer.g0(captureCallback)
                }
                val captureLauncher = hx0.q0(captureContract, captureCallback as lh2, composer, 0)
                val permissionContract = c8(6)
                val statesChanged = composer.f(cameraPermissionState) or composer.f(rationaleState)
                val fileFlag = 0xe000 and dirty2
                val permissionInvalid = ((dirty2 and 0x380) == 256) or
                    (statesChanged or (fileFlag == 16384 || ((dirty2 and 0x8000) != 0 && composer.h(tempFile))))
                var permissionCallback = composer.L()
                if (permissionInvalid || permissionCallback === empty) {
                    permissionCallback = DispatchFunction2(tempFile, dismiss, cameraPermissionState, rationaleState, 18)
                    composer.g0(permissionCallback)
                }
                val permissionLauncher = hx0.q0(permissionContract, permissionCallback as lh2, composer, 0)
                val showCameraChanged = composer.g(showCamera)
                val cameraEffectInvalid = (fileFlag == 16384 || ((dirty2 and 0x8000) != 0 && composer.h(tempFile))) or
                    showCameraChanged or composer.f(cameraPermissionState) or composer.h(context) or
                    composer.f(rationaleState) or composer.h(permissionLauncher)
                var cameraEffect = composer.L()
                if (cameraEffectInvalid || cameraEffect === empty) {
                    // The camera effect d85 is keyed by showCamera and tempFile through vx4.i and
                    // rebuilt when the permission and rationale holders, the Context or the
                    // permission launcher change.
                    cameraEffect = d85(showCamera, tempFile, context, permissionLauncher, cameraPermissionState, rationaleState, null)
                    composer.g0(cameraEffect)
                }
                vx4.i(showCamera, tempFile, cameraEffect as zh2, composer)
                val lifecycleInvalid = composer.h(ocrViewModel) or composer.f(cameraPermissionState) or
                    composer.h(context) or composer.f(rationaleState) or composer.h(lifecycleOwner)
                var lifecycleEffect = composer.L()
                if (lifecycleInvalid || lifecycleEffect === empty) {
                    lifecycleEffect =
                        OcrLifecycleEffect(lifecycleOwner, ocrViewModel, context, cameraPermissionState, rationaleState)
                    composer.g0(lifecycleEffect)
                }
                // vx4.b keys the lifecycle effect by lifecycleOwner and Context; the effect itself
                // is rebuilt when the view model, holders or owner change.
                vx4.b(lifecycleOwner, context, lifecycleEffect as lh2, composer)
                val loadChanged = composer.h(ocrViewModel)
                var loadEffect = composer.L()
                if (loadChanged || loadEffect === empty) {
                    loadEffect = dw(ocrViewModel, null, 12)
                    composer.g0(loadEffect)
                }
                vx4.h(loadEffect as zh2, composer, ocrViewModel)
                // The back handler is rebuilt when the camera-open holder, the view model or
                // onBack changes; onBack's slot reading 32 means it changed.
                val backInvalid = composer.f(cameraOpenState) or composer.h(ocrViewModel) or ((dirty2 and 0x70) == 32)
                var backHandler = composer.L()
                if (backInvalid || backHandler === empty) {
                    backHandler = oc4(ocrViewModel, onBack, cameraOpenState, 11)
                    composer.g0(backHandler)
                }
                xj7.j(false, backHandler as jh2, composer, 0, 1)
                val disposeChanged = composer.h(ocrViewModel)
                var disposeEffect = composer.L()
                if (disposeChanged || disposeEffect === empty) {
                    disposeEffect = w75(ocrViewModel, 2)
                    composer.g0(disposeEffect)
                }
                vx4.a(ocrViewModel, disposeEffect as lh2, composer)
                // The dialog is drawn only while dialogVisible holds true; closeDialog is stored
                // once and reused on every pass.
                if (dialogVisible.value as Boolean) {
                    composer.X(-1483896671)
                    var closeDialog = composer.L()
                    if (closeDialog === empty) {
                        closeDialog = qz3(dialogVisible, 20)
                        composer.g0(closeDialog)
                    }
                    xj7.f(
                        closeDialog as jh2, na0.W(346033540, j6(dialogVisible, 9), composer), null, null, null,
                        ac4.z0, null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316
                    )
                    composer.p(false)
                } else {
                    composer.X(-1483579541)
                    composer.p(false)
                }
                // While the OCR state is idle and importing is true, only the box tagged
                // offline_ocr_importing is drawn, holding lw5.a and a text; the camera switch
                // below is skipped for that pass.
                if (f93.k(ocrState.value, idle) && importing.value as Boolean) {
                    composer.X(-1483509543)
                    val boxModifier = yp0.z0(tq6.c, "offline_ocr_importing")
                    val measurePolicy = cy0.a(yr.d, wd0.s0, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals = composer.l<CompositionLocalMap>()
                    val materialized = zp0.T(composer, boxModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(rp3.V0)
                    } else {
                        composer.j0()
                    }
                    en5.q(kd0.t0, composer, measurePolicy)
                    en5.q(kd0.s0, composer, locals)
                    en5.q(kd0.u0, composer, hash)
                    en5.o(composer)
                    en5.q(kd0.r0, composer, materialized)
                    lw5.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    k87.b(
                        sq5.i(2131690881, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                    composer.p(true)
                    composer.p(false)
                    currentOnDismiss = dismiss
                } else {
                    composer.X(-463483174)
                    val fill = tq6.c
                    val sizeChanged = composer.d(windowSize.ordinal)
                    var transitionSpec = composer.L()
                    // The transition spec zt3(17, windowSize) is rebuilt only when windowSize's
                    // ordinal changes.
                    if (sizeChanged || transitionSpec === empty) {
                        transitionSpec = zt3(17, windowSize)
                        composer.g0(transitionSpec)
                    }
                    ac4.c(
                        showCamera, fill, transitionSpec as lh2, null, "offline_ocr_camera_navigation", null,
                        na0.W(
                            1940706841,
                            u75(
                                tempFile, ocrViewModel, cameraOpenState, context, pickLauncher, contentLauncher,
                                captureLauncher, showCamera, pageRenderer, rationaleState, dismiss, permissionLauncher,
                                resultRenderer, ocrState, clipboard, importResultState, cameraConfig, label,
                                importErrorState, pickedDocument, textLauncher, cameraPermissionState, dialogVisible
                            ),
                            composer
                        ),
                        composer, 1597488, 40
                    )
                    composer.p(false)
                    currentOnDismiss = dismiss
                }
            } else {
                composer.R()
                currentOnDismiss = onDismiss
                currentOnResult = onResult
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = u6(
                    ocrViewModel, onBack, currentOnDismiss, currentOnResult, tempFile, cameraConfig, label,
                    pageRenderer, resultRenderer, changed
                )
            }
        }

        /** PhoneRegistrationFields as DispatchAction kind 2 calls it: its callbacks as plain functions, its composer as a Composer. */
        @JvmStatic
        fun PhoneRegistrationFields(
            state: q66, config: d00, onCountrySelected: Function1<Any?, Any?>, onPhoneChange: Function1<Any?, Any?>,
            onOtpChange: Function1<Any?, Any?>, onPasswordChange: Function1<Any?, Any?>, onConfirmationChange: Function1<Any?, Any?>,
            onSendOtp: jh2, composer: Composer, changed: Int,
        ) = PhoneRegistrationFields(
            state, config, lh2 { onCountrySelected(it) }, lh2 { onPhoneChange(it) }, lh2 { onOtpChange(it) },
            lh2 { onPasswordChange(it) }, lh2 { onConfirmationChange(it) }, onSendOtp, composer as sj2, changed,
        )

        // Lays out phone sign-up: a country row through ub6.b, a phone field tagged
        // registration_phone_number, then the code field and send button, then password and
        // confirmation PasswordFields, and a notice text when config.g is false. config.g is also
        // what RegistrationForm requires before enabling phone submit.
        @JvmStatic
        fun PhoneRegistrationFields(
            state: q66,
            config: d00,
            onCountrySelected: lh2,
            onPhoneChange: lh2,
            onOtpChange: lh2,
            onPasswordChange: lh2,
            onConfirmationChange: lh2,
            onSendOtp: jh2,
            composer: sj2,
            changed: Int
        ) {
            val setModifier = kd0.r0
            val setCompositeKeyHash = kd0.u0
            val setLocals = kd0.s0
            val setMeasurePolicy = kd0.t0
            val rowItemFlags: Int = 54
            composer.Y(381000738)
            // Slots are 3 bits per parameter in declaration order, so state sits in bits 1 to 3
            // and onSendOtp in bits 22 to 24. The skip test checks eight slots, summing to
            // 4793490.
            var dirty = (if (composer.f(state)) 4 else 2) or changed or (if (composer.h(config)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onCountrySelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onPhoneChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onOtpChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPasswordChange)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(onConfirmationChange)) 1048576 else 524288)
            }
            val dirty2 = if ((changed and 0xc00000) == 0) dirty or (if (composer.h(onSendOtp)) 8388608 else 4194304) else dirty
            if (composer.O(dirty2 and 1, (dirty2 and 0x492493) != 4793490)) {
                val base = ns4.a
                ub6.b(
                    yp0.z0(base, "registration_phone_country"), 0.0f,
                    na0.W(1077458839, p70(config, state, onCountrySelected, 27), composer), composer, 390, 2
                )
                val phoneForm = state.b
                val phone = phoneForm.b
                val options = ei3(4, 0, 123)
                val fill = tq6.a
                jf5.a(
                    phone, onPhoneChange, yp0.z0(fill, "registration_phone_number"), false, null, RegistrationTexts.f, null,
                    na0.W(-591948519, b04(21, state), composer), null, false, null, options, null, true, 0, 0, null,
                    null, composer, ((dirty2 shr 6) and 0x70) or 0x180180, 12779526, 8223672
                )
                val otpField = na0.W(2077463460, o66(state, onOtpChange, 1), composer)
                val sendButton = na0.W(1885097207, p70(config, state, onSendOtp, 28), composer)
                val fontScale = (composer.j(g31.h) as jm1).X()
                val nodeFactory = rp3.V0
                // The code field and send button are stacked in a column when the density's X() is
                // at least 1.5, and placed in a row otherwise, with the code field weighted 1.0 to
                // fill the space. Example: 1.3 gives the row and 1.5 the column.
                if (fontScale >= 1.5f) {
                    composer.X(-1203000972)
                    val measurePolicy = cy0.a(wr(8.0f, true, qb4(7)), wd0.r0, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.l<CompositionLocalMap>()
                    val materialized = zp0.T(composer, fill)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    en5.q(setMeasurePolicy, composer, measurePolicy)
                    en5.q(setLocals, composer, locals)
                    en5.q(setCompositeKeyHash, composer, hash)
                    en5.o(composer)
                    en5.q(setModifier, composer, materialized)
                    otpField.k(fill, composer, rowItemFlags)
                    sendButton.k(fill, composer, rowItemFlags)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.X(-1202791784)
                    val measurePolicy = yd6.a(wr(8.0f, true, qb4(7)), wd0.p0, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals = composer.l<CompositionLocalMap>()
                    val materialized = zp0.T(composer, fill)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    en5.q(setMeasurePolicy, composer, measurePolicy)
                    en5.q(setLocals, composer, locals)
                    en5.q(setCompositeKeyHash, composer, hash)
                    en5.o(composer)
                    en5.q(setModifier, composer, materialized)
                    otpField.k(gq3(1.0f, true), composer, 48)
                    sendButton.k(base, composer, rowItemFlags)
                    composer.p(true)
                    composer.p(false)
                }
                // onPasswordChange's slot, bits 16 to 18, shifted right by 9, and
                // onConfirmationChange's, bits 19 to 21, shifted right by 12, both land in
                // PasswordField's third slot (0x380).
                PasswordField(
                    sq5.i(2131689719, composer), phoneForm.e, onPasswordChange, "registration_password", composer,
                    ((dirty2 shr 9) and 0x380) or 0xc00
                )
                PasswordField(
                    sq5.i(2131689623, composer), phoneForm.f, onConfirmationChange, "registration_confirmation",
                    composer, ((dirty2 shr 12) and 0x380) or 0xc00
                )
                if (!config.g) {
                    composer.X(-1202267853)
                    k87.b(
                        sq5.i(2131689732, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                    composer.p(false)
                } else {
                    composer.X(-1202193856)
                    composer.p(false)
                }
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = f04(
                    state, config, onCountrySelected, onPhoneChange, onOtpChange, onPasswordChange,
                    onConfirmationChange, onSendOtp, changed
                )
            }
        }

        // Top-level sign-up form: a title, a method switch (o66 kind 0) that hands methods to
        // onModeChange, the phone or email fields chosen by state.a's ordinal, a row with the
        // policy Checkbox and a text formatted with config.c and config.d, an optional error line,
        // then submit and back-to-login buttons.
        @JvmStatic
        fun RegistrationForm(
            state: q66,
            config: d00,
            onModeChange: lh2,
            onCountrySelected: lh2,
            onPhoneChange: lh2,
            onOtpChange: lh2,
            onPhonePasswordChange: lh2,
            onPhoneConfirmationChange: lh2,
            onEmailChange: lh2,
            onEmailPasswordChange: lh2,
            onEmailConfirmationChange: lh2,
            onPolicyChange: lh2,
            onSendOtp: jh2,
            onSubmit: jh2,
            onBackToLogin: jh2,
            composer: sj2,
            changed: Int
        ) {
            val mode = state.a
            composer.Y(431053530)
            val dirty1 = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(config)) 32 else 16) or
                (if (composer.h(onModeChange)) 256 else 128)
            val dirty2 = dirty1 or (if (composer.h(onCountrySelected)) 2048 else 1024)
            val dirty = dirty2 or (if (composer.h(onPhoneChange)) 16384 else 8192) or
                (if (composer.h(onOtpChange)) 131072 else 65536) or
                (if (composer.h(onPhonePasswordChange)) 1048576 else 524288) or
                (if (composer.h(onPhoneConfirmationChange)) 8388608 else 4194304) or
                (if (composer.h(onEmailChange)) 67108864 else 33554432) or
                (if (composer.h(onEmailPasswordChange)) 536870912 else 268435456)
            val extra = (if (composer.h(onEmailConfirmationChange)) 4 else 2) or
                (if (composer.h(onPolicyChange)) 32 else 16) or (if (composer.h(onSendOtp)) 256 else 128) or
                (if (composer.h(onSubmit)) 2048 else 1024) or (if (composer.h(onBackToLogin)) 16384 else 8192)
            // Fifteen callbacks do not fit in one mask, so the last five slots spill into extra.
            // The body is skipped only when both masks read 'same' everywhere: 306783378 for ten
            // slots and 9362 for five.
            if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (extra and 0x2493) != 9362)) {
                k87.b(
                    sq5.i(2131689628, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142
                )
                ub6.b(null, 0.0f, na0.W(1134745093, o66(state, onModeChange, 0), composer), composer, 384, 3)
                // An unknown mode ordinal closes its group, calls ag2.d() and returns without
                // drawing the rest or setting a restart lambda.
                when (mode.ordinal) {
                    0 -> {
                        composer.X(1925622682)
                        val shifted = dirty shr 3
                        // State and config keep bits 1 to 6, and the phone callbacks shift down by
                        // 3, which skips onModeChange's slot. onSendOtp's slot comes from extra
                        // bits 7 to 9, shifted up 15 to bits 22 to 24.
                        PhoneRegistrationFields(
                            state, config, onCountrySelected, onPhoneChange, onOtpChange, onPhonePasswordChange,
                            onPhoneConfirmationChange, onSendOtp, composer,
                            (dirty and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                                (0x70000 and shifted) or (shifted and 0x380000) or ((extra shl 15) and 0x1c00000)
                        )
                        composer.p(false)
                    }
                    1 -> {
                        composer.X(1925633714)
                        // State keeps bits 1 to 3. onEmailChange and onEmailPasswordChange move
                        // from bits 25 to 30 down by 21, and onEmailConfirmationChange comes from
                        // extra bits 1 to 3 shifted up 9.
                        val shifted = dirty shr 21
                        EmailRegistrationFields(
                            state, onEmailChange, onEmailPasswordChange, onEmailConfirmationChange, composer,
                            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((extra shl 9) and 0x1c00)
                        )
                        composer.p(false)
                    }
                    else -> {
                        composer.X(1925621351)
                        composer.p(false)
                        ag2.d()
                        return
                    }
                }
                val alignment = wd0.p0
                val fill = tq6.a
                val measurePolicy = yd6.a(yr.a, alignment, composer, 48)
                val hash = composer.T.hashCode()
                val locals = composer.l<CompositionLocalMap>()
                val materialized = zp0.T(composer, fill)
                composer.a0()
                if (composer.S) {
                    composer.k(rp3.V0)
                } else {
                    composer.j0()
                }
                en5.q(kd0.t0, composer, measurePolicy)
                en5.q(kd0.s0, composer, locals)
                en5.q(kd0.u0, composer, hash)
                en5.o(composer)
                en5.q(kd0.r0, composer, materialized)
                Checkbox(
                    state.d, onPolicyChange, yp0.z0(ns4.a, "registration_policy_checkbox"), false, null, composer,
                    (extra and 0x70) or 0x180, 56
                )
                // The policy text formats one string id with config.c and config.d as its two
                // arguments.
                k87.b(
                    sq5.j(2131689736, arrayOf<Any?>(config.c, config.d), composer), null, 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
                composer.p(true)
                val error = state.f
                // A null error draws nothing. Each known code has its own message and group key,
                // registration_temporarily_unavailable and android_registration_unavailable share
                // one message, and any unrecognised code falls back to a generic one.
                if (error == null) {
                    composer.X(-434258750)
                } else {
                    composer.X(-434258749)
                    val groupKey: Int
                    val messageRes: Int
                    when (error) {
                        "phone_invalid" -> {
                            groupKey = 1253525521
                            messageRes = 2131689727
                        }
                        "email_invalid" -> {
                            groupKey = 1253532913
                            messageRes = 2131689652
                        }
                        "otp_invalid_or_expired" -> {
                            groupKey = 1253540834
                            messageRes = 2131689713
                        }
                        "registration_temporarily_unavailable", "android_registration_unavailable" -> {
                            groupKey = 1253547240
                            messageRes = 2131689742
                        }
                        "otp_required" -> {
                            groupKey = 1253528035
                            messageRes = 2131689714
                        }
                        "offline" -> {
                            groupKey = 1253542731
                            messageRes = 2131689711
                        }
                        "otp_sent" -> {
                            groupKey = 1253520543
                            messageRes = 2131689715
                        }
                        "phone_registration_disabled" -> {
                            groupKey = 1253522992
                            messageRes = 2131689732
                        }
                        "password_invalid" -> {
                            groupKey = 1253530260
                            messageRes = 2131689718
                        }
                        "sms_unavailable" -> {
                            groupKey = 1253537939
                            messageRes = 2131689766
                        }
                        "policies_required" -> {
                            groupKey = 1253535592
                            messageRes = 2131689735
                        }
                        else -> {
                            groupKey = 1253549154
                            messageRes = 2131689769
                        }
                    }
                    k87.b(
                        p81.g(composer, groupKey, messageRes, composer, false), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                }
                composer.p(false)
                val canSubmit: Boolean
                // Submit is enabled only when state.d, the value the policy Checkbox shows, is
                // true, state.e is false, and the current method's config flag allows it: config.g
                // for ordinal 0, config.a for ordinal 1.
                if (state.d && !state.e) {
                    val ready = when (mode.ordinal) {
                        0 -> config.g
                        1 -> config.a
                        else -> {
                            ag2.d()
                            return
                        }
                    }
                    canSubmit = ready
                } else {
                    canSubmit = false
                }
                si5.a(
                    onSubmit, yp0.z0(tq6.f(fill, 48.0f, 0.0f, 2), "registration_submit"), canSubmit, null, null, null,
                    null, null, null, na0.W(-1460460854, p66(state, 1), composer), composer,
                    ((extra shr 9) and 0xe) or 0x30000030, 504
                )
                si5.n(
                    onBackToLogin, yp0.z0(tq6.f(fill, 48.0f, 0.0f, 2), "registration_back_to_login"), false, null,
                    null, null, null, RegistrationTexts.e, composer, ((extra shr 12) and 0xe) or 0x30000030, 508
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = RegistrationFormRestartLambda(
                    state, config, onModeChange, onCountrySelected, onPhoneChange, onOtpChange,
                    onPhonePasswordChange, onPhoneConfirmationChange, onEmailChange, onEmailPasswordChange,
                    onEmailConfirmationChange, onPolicyChange, onSendOtp, onSubmit, onBackToLogin, changed
                )
            }
        }

        // A text field bound to value and onValueChange, tagged with tag, with a label built by
        // be7(17, label), a fresh wj5 and ei3(7, 0, 123) options. The test against 1170 checks its
        // four slots.
        @JvmStatic
        fun PasswordField(label: String, value: String, onValueChange: lh2, tag: String, composer: sj2, changed: Int) {
            composer.Y(-447197347)
            var dirty = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(tag)) 2048 else 1024)
            }
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val transformation = wj5()
                val options = ei3(7, 0, 123)
                val fieldModifier = yp0.z0(tq6.a, tag)
                val labelContent = na0.W(1892898819, be7(17, label), composer)
                // dirty shr 3 moves value's slot, bits 4 to 6, and onValueChange's slot, bits 7 to
                // 9, into the field's first two slots, 0xe and 0x70.
                val shifted = dirty shr 3
                jf5.a(
                    value, onValueChange, fieldModifier, false, null, labelContent, null, null, null, false,
                    transformation, options, null, true, 0, 0, null, null, composer,
                    (shifted and 0xe) or 0x180000 or (shifted and 0x70), 12779520, 8208312
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = PasswordFieldRestartLambda(label, value, onValueChange, tag, changed)
            }
        }

        // Card tagged system_notification_permission, built from system and stored state. The
        // NotificationManager and the notification_permission preferences are fetched again
        // whenever the Context changes. The enabled flag, the blocked-channel count and the
        // requested flag are read once into holders that are stored in slots. The permission
        // callback ps2 and the lifecycle observer (DispatchFunction2 kind 21) receive those
        // holders.
        @JvmStatic
        fun NotificationPermissionCard(changed: Int, composer: sj2) {
            composer.Y(-712034130)
            // With no parameters there are no slots to compare, so the second argument is simply
            // changed != 0.
            if (composer.O(changed and 1, changed != 0)) {
                val context = composer.j(je.b) as Context
                val lifecycleOwner = composer.j(h94.a) as x54
                val contextChanged = composer.f(context)
                var managerSlot = composer.L()
                val empty = k21.a
                if (contextChanged || managerSlot === empty) {
                    managerSlot = context.getSystemService(NotificationManager::class.java)
                    composer.g0(managerSlot)
                }
                val manager = managerSlot as NotificationManager
                val contextChanged2 = composer.f(context)
                var preferencesSlot = composer.L()
                if (contextChanged2 || preferencesSlot === empty) {
                    preferencesSlot = context.getSharedPreferences("notification_permission", 0)
                    composer.g0(preferencesSlot)
                }
                val preferences = preferencesSlot as SharedPreferences
                var enabledSlot = composer.L()
                if (enabledSlot === empty) {
                    enabledSlot = re5.l(manager.areNotificationsEnabled())
                    composer.g0(enabledSlot)
                }
                val enabledState = enabledSlot as cx4
                var blockedSlot = composer.L()
                if (blockedSlot === empty) {
                    // A channel counts as blocked when its importance is 0,
                    // NotificationManager.IMPORTANCE_NONE. The count is taken only when the slot
                    // is first filled.
                    val blocked = manager.notificationChannels.count { it.importance == 0 }
                    blockedSlot = ui5(blocked)
                    composer.g0(blockedSlot)
                }
                val blockedChannels = blockedSlot as ui5
                var requestedSlot = composer.L()
                if (requestedSlot === empty) {
                    // The requested flag starts from the stored preference, with false when the
                    // key is missing.
                    requestedSlot = re5.l(preferences.getBoolean("requested", false))
                    composer.g0(requestedSlot)
                }
                val requestedState = requestedSlot as cx4
                val contract = c8(6)
                // The launcher callback is rebuilt when the preferences or the manager instance
                // changes, both of which follow the Context.
                val launcherInvalid = composer.h(preferences) or composer.h(manager)
                var permissionCallback = composer.L()
                if (launcherInvalid || permissionCallback === empty) {
                    val created = ps2(preferences, manager, requestedState, enabledState, 1)
                    composer.g0(created)
                    permissionCallback = created
                }
                val launcher = hx0.q0(contract, permissionCallback as lh2, composer, 0)
                val observerInvalid = composer.h(manager) or composer.h(lifecycleOwner)
                var observer = composer.L()
                if (observerInvalid || observer === empty) {
                    val created = DispatchFunction2(lifecycleOwner, manager, enabledState, blockedChannels, 21)
                    composer.g0(created)
                    observer = created
                }
                // vx4.b keys the observer by lifecycleOwner and manager.
                vx4.b(lifecycleOwner, manager, observer as lh2, composer)
                gn6.c(
                    yp0.z0(tq6.a, "system_notification_permission"), null, null, null, null,
                    na0.W(1353483388, ComposeRenderLambda(launcher, context, enabledState, blockedChannels, requestedState, 14), composer),
                    composer, 196614, 30
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = vl6(changed)
            }
        }

        // Adds click handling to CheckboxBox. With onClick, clickable comes from bc4.n0 with
        // state, a gb6 value sized rt0.d / 2.0f, enabled, jb6(1) and onClick, and base becomes
        // rr4.a. Without onClick both stay ns4.a. The combined modifier goes through bc4.W(...,
        // 2.0f) and then to CheckboxBox.
        @JvmStatic
        fun TriStateCheckbox(
            state: ib7,
            onClick: jh2?,
            checkmarkStroke: py6,
            outlineStroke: py6,
            modifier: qs4,
            enabled: Boolean,
            colors: nt0,
            composer: sj2,
            changed: Int
        ) {
            composer.Y(-406243761)
            var dirty = if ((changed and 6) == 0) (if (composer.d(state.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(checkmarkStroke)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(outlineStroke)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(null)) 8388608 else 4194304)
            }
            if (composer.O(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.T()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.R()
                }
                composer.q()
                var base: qs4 = ns4.a
                // With a null onClick the modifier chain is modifier.d(ns4.a).d(ns4.a), so no
                // click handling is added.
                val clickable: qs4 = if (onClick != null) {
                    bc4.n0(state, gb6.a(false, rt0.d / 2.0f, 4), enabled, jb6(1), onClick)
                } else {
                    base
                }
                if (onClick != null) {
                    base = rr4.a
                }
                val boxModifier = bc4.W(modifier.d(base).d(clickable), 2.0f)
                // Slots are re-packed for CheckboxBox: enabled moves from bits 16 to 18 to 1 to 3,
                // state from 1 to 3 to 4 to 6, colors from 19 to 21 to 10 to 12, and both strokes
                // from 7 to 12 to 13 to 18. The modifier slot is left empty because the modifier
                // is new.
                val shifted = dirty shl 6
                CheckboxBox(
                    enabled, state, boxModifier, colors, checkmarkStroke, outlineStroke, composer,
                    ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                composer.R()
            }
            val restartScope = composer.r()
            if (restartScope != null) {
                restartScope.d = TriStateCheckboxRestartLambda(
                    state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed
                )
            }
        }

        // Starts the system app-details settings screen for this package; the package: URI names
        // the app.
        @JvmStatic
        fun openAppSettings(context: Context) {
            context.startActivity(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + context.packageName)
                )
            )
        }

        // Tries the document picker first and falls back to the content picker; flags a failure if both fail.
        @JvmStatic
        fun launchImagePicker(
            documentLauncher: dc4,
            contentLauncher: dc4,
            dialogState: cx4,
            failedState: cx4
        ) {
            // Both holders are reset before launching, so a failure flag from an earlier attempt
            // never survives a new one. failedState becomes true only when both launches throw an
            // Exception.
            dialogState.value = false
            failedState.value = false
            try {
                documentLauncher.c0(arrayOf("image/*"))
            } catch (e: Exception) {
                try {
                    contentLauncher.c0("image/*")
                } catch (e1: Exception) {
                    failedState.value = true
                }
            }
        }

        // With no temp file, a granted camera permission (0 is PackageManager.PERMISSION_GRANTED)
        // closes the dialog and runs onOpen. Without permission only the request is launched and
        // the dialog is left as it is. With a temp file the dialog closes and cameraState becomes
        // true, with no permission check here.
        @JvmStatic
        fun openCamera(
            tempFile: lo0?,
            context: Context,
            onOpen: jh2,
            permissionLauncher: dc4,
            dialogState: cx4,
            cameraState: cx4
        ) {
            when {
                tempFile == null -> {
                    val permission = context.checkSelfPermission("android.permission.CAMERA")
                    when {
                        permission == 0 -> {
                            dialogState.value = false
                            onOpen.a()
                        }
                        else -> {
                            permissionLauncher.c0("android.permission.CAMERA")
                        }
                    }
                }
                else -> {
                    dialogState.value = false
                    cameraState.value = true
                }
            }
        }

        // True only when h is true and d is false, the reverse of wentDown.
        @JvmStatic
        fun wentUp(change: a53): Boolean = (change.h && !change.d)

        // A file counts as deleted when it never existed, when delete() succeeds, or when it is
        // gone after a failed delete. Only a file still present after a failed delete gives false.
        @JvmStatic
        fun deleteFile(file: File): Boolean {
            return !file.exists() || file.delete() || !file.exists()
        }

        // Adding an exception to itself is skipped, since Throwable.addSuppressed rejects that
        // with IllegalArgumentException. From SDK 19, or when ka3.a is null, the platform method
        // is used. Below 19 the reflective eo5.a is invoked when present, and nothing happens when
        // it is missing.
        @JvmStatic
        fun addSuppressedCompat(error: Throwable, suppressed: Throwable) {
            if (error !== suppressed) {
                val sdk = ka3.a
                if (!(sdk != null && sdk < 19)) {
                    error.addSuppressed(suppressed)
                    return
                }
                val method = eo5.a
                method?.invoke(error, suppressed)
            }
        }

        // Maps the four gm4 ordinals to fixed string ids; any other ordinal calls ag2.d() and
        // returns 0.
        @JvmStatic
        fun labelRes(tier: gm4): Int {
            return when (tier.ordinal) {
                0 -> 2131690982
                1 -> 2131690983
                2 -> 2131690984
                3 -> 2131690981
                else -> {
                    ag2.d()
                    0
                }
            }
        }
    }
}

// The restart lambdas of AppUtils' composables: each composes its function again with the same arguments.

/** Checkbox again. */
class m6(
    private val checked: Boolean, private val onCheckedChange: lh2?, private val modifier: qs4?,
    private val enabled: Boolean, private val colors: nt0?, private val changed: Int, private val defaults: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // p1 is the composer for the new pass and p2 is ignored. Bit 0 of changed is set, so while
        // x() is false Checkbox keeps the stored colors instead of applying its defaults.
        AppUtils.Checkbox(checked, onCheckedChange, modifier, enabled, colors, p1 as sj2, changed or 1, defaults)
        return am7.a
    }
}

/** CheckboxBox again. */
class k60(
    private val enabled: Boolean, private val state: ib7, private val modifier: qs4, private val colors: nt0,
    private val checkmarkStroke: py6, private val outlineStroke: py6, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // Like every restart lambda here, u returns am7.a after the call.
        AppUtils.CheckboxBox(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** TriStateCheckbox again. */
class TriStateCheckboxRestartLambda(
    private val state: ib7, private val onClick: jh2?, private val checkmarkStroke: py6,
    private val outlineStroke: py6, private val modifier: qs4, private val enabled: Boolean, private val colors: nt0,
    private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.TriStateCheckbox(
            state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** Popup again. */
class PopupRestartLambda(
    private val onDismissRequest: jh2?, private val positionProvider: lp1, private val content: m01,
    private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.Popup(onDismissRequest, positionProvider, content, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** TitledScreen again (kind 16). */
class s5(
    private val title: String, private val onBack: jh2, private val content: m01, private val changed: Int,
    private val kind: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // check fails with IllegalStateException for any kind other than 16, before TitledScreen
        // runs.
        check(kind == 16) { "s5 kind $kind is not in the build" }
        AppUtils.TitledScreen(title, onBack, content, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** ContentBox again (kind 13). */
class o(private val modifier: qs4, private val content: zh2, private val changed: Int, private val kind: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // check fails with IllegalStateException for any kind other than 13, before ContentBox
        // runs.
        check(kind == 13) { "o kind $kind is not in the build" }
        AppUtils.ContentBox(modifier, content, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** EmailRegistrationFields again. */
class EmailFieldsRestartLambda(
    private val state: q66, private val onEmailChange: lh2, private val onPasswordChange: lh2,
    private val onConfirmationChange: lh2, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.EmailRegistrationFields(
            state, onEmailChange, onPasswordChange, onConfirmationChange, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** PasswordField again. */
class PasswordFieldRestartLambda(
    private val label: String, private val value: String, private val onValueChange: lh2, private val tag: String,
    private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.PasswordField(label, value, onValueChange, tag, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** HistorySpeechCard again, from any of its three exits (kinds 0 to 2). */
class zq2(private val entry: bp2, private val speechViewModel: eg7, private val changed: Int, private val kind: Int) :
    zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // u ignores kind, so all three exits of HistorySpeechCard restart it in the same way.
        AppUtils.HistorySpeechCard(entry, speechViewModel, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** HistorySpeechCardContent again. */
class cr2(
    private val queued: Boolean, private val playing: Boolean, private val preparing: Boolean,
    private val failed: Boolean, private val retryable: Boolean, private val onClick: jh2, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.HistorySpeechCardContent(queued, playing, preparing, failed, retryable, onClick, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** VerticalList again. */
class lq3(
    private val modifier: qs4, private val state: gt3?, private val contentPadding: ih5?,
    private val arrangement: xr?, private val alignment: ba?, private val flingBehavior: cg1?,
    private val userScrollEnabled: Boolean, private val overscroll: ef?, private val content: lh2,
    private val changed: Int, private val defaults: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.VerticalList(
            modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll,
            content, p1 as sj2, changed or 1, defaults
        )
        return am7.a
    }
}

/** HorizontalList again. */
class bk3(
    private val modifier: qs4?, private val state: gt3?, private val contentPadding: ih5?,
    private val arrangement: vr, private val alignment: c70?, private val flingBehavior: cg1?,
    private val userScrollEnabled: Boolean, private val overscroll: ef?, private val content: lh2,
    private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.HorizontalList(
            modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll,
            content, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** SessionScreen again. */
class p6(
    private val session: f0?, private val source: s10?, private val tempFile: lo0?, private val cameraConfig: an0?,
    private val onBack: jh2, private val onAction: jh2, private val label: String?,
    private val onSecondaryAction: jh2?, private val speechViewModel: eg7?, private val onItemSelected: lh2?,
    private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.SessionScreen(
            session, source, tempFile, cameraConfig, onBack, onAction, label, onSecondaryAction, speechViewModel,
            onItemSelected, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** SelectableTextButton again. */
class yr2(
    private val text: String, private val selected: Boolean, private val tag: String, private val onClick: jh2,
    private val modifier: qs4, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.SelectableTextButton(text, selected, tag, onClick, modifier, p1 as sj2, changed or 1)
        return am7.a
    }
}

/** OfflineOcrScreen again. */
class u6(
    private val ocrViewModel: v95, private val onBack: jh2, private val onDismiss: jh2?, private val onResult: lh2?,
    private val tempFile: lo0?, private val cameraConfig: an0?, private val label: String?,
    private val pageRenderer: RetakeContent?, private val resultRenderer: ComposableFunction?, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.OfflineOcrScreen(
            ocrViewModel, onBack, onDismiss, onResult, tempFile, cameraConfig, label, pageRenderer, resultRenderer,
            p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** PhoneRegistrationFields again. */
class f04(
    private val state: q66, private val config: d00, private val onCountrySelected: lh2,
    private val onPhoneChange: lh2, private val onOtpChange: lh2, private val onPasswordChange: lh2,
    private val onConfirmationChange: lh2, private val onSendOtp: jh2, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.PhoneRegistrationFields(
            state, config, onCountrySelected, onPhoneChange, onOtpChange, onPasswordChange, onConfirmationChange,
            onSendOtp, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** RegistrationForm again. */
class RegistrationFormRestartLambda(
    private val state: q66, private val config: d00, private val onModeChange: lh2,
    private val onCountrySelected: lh2, private val onPhoneChange: lh2, private val onOtpChange: lh2,
    private val onPhonePasswordChange: lh2, private val onPhoneConfirmationChange: lh2,
    private val onEmailChange: lh2, private val onEmailPasswordChange: lh2,
    private val onEmailConfirmationChange: lh2, private val onPolicyChange: lh2, private val onSendOtp: jh2,
    private val onSubmit: jh2, private val onBackToLogin: jh2, private val changed: Int,
) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        AppUtils.RegistrationForm(
            state, config, onModeChange, onCountrySelected, onPhoneChange, onOtpChange, onPhonePasswordChange,
            onPhoneConfirmationChange, onEmailChange, onEmailPasswordChange, onEmailConfirmationChange,
            onPolicyChange, onSendOtp, onSubmit, onBackToLogin, p1 as sj2, changed or 1
        )
        return am7.a
    }
}

/** NotificationPermissionCard again. */
class vl6(private val changed: Int) : zh2 {
    override fun u(p1: Any?, p2: Any?): Any {
        // changed or 1 comes first because NotificationPermissionCard takes changed before the
        // composer.
        AppUtils.NotificationPermissionCard(changed or 1, p1 as sj2)
        return am7.a
    }
}

/**
 * The method switch's content (kind 0, in a segmented row): a button for each sign-up method, the state's one marked,
 * each handing its method to onChange. The one-time code's field (kind 1, beside the send button): the phone form's
 * code, each edit to onChange.
 */
class o66(private val state: q66, private val onChange: lh2, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as sj2
        if (kind == 0) {
            // Kind 0 adds one SelectableTextButton per LoginMethod in declaration order, tagged
            // registration_method_ plus the name, selected when the method equals state.a, and
            // each click passes that method to onChange.b.
            for (method in LoginMethod.values()) {
                AppUtils.SelectableTextButton(
                    method.name, method == state.a, "registration_method_" + method.name,
                    object : jh2 {
                        override fun a(): Any = onChange.b(method)
                    },
                    ns4.a, composer, 0
                )
            }
        } else {
            // Any kind other than 0 or 1 fails check. Kind 1 passes the tag registration_otp, the
            // phone form's code, onChange and !state.e to showField.
            check(kind == 1) { "o66 kind $kind is not in the build" }
            composer.showField("registration_otp", state.b.code, onChange, !state.e)
        }
        return am7.a
    }
}

/**
 * The OCR screen's content under the camera's AnimatedContent (u75): OcrScreenContent, which holds its body, for the
 * target state (whether the in-app camera shows), with the screen's values in its order.
 */
class u75(
    private val tempFile: Any?, private val ocrViewModel: Any?, private val cameraOpenState: Any?,
    private val context: Any?, private val pickLauncher: Any?, private val contentLauncher: Any?,
    private val captureLauncher: Any?, private val showCamera: Boolean, private val pageRenderer: Any?,
    private val rationaleState: Any?, private val dismiss: Any?, private val permissionLauncher: Any?,
    private val resultRenderer: Any?, private val ocrState: Any?, private val clipboard: Any?,
    private val importResultState: Any?, private val cameraConfig: Any?, private val label: String?,
    private val importErrorState: Any?, private val pickedDocument: Any?, private val textLauncher: Any?,
    private val cameraPermissionState: Any?, private val dialogVisible: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Casts every captured Any? back to the type OcrScreenContent expects, so the capture order
     * must match OfflineOcrScreen's u75 call exactly; a value in the wrong position fails with
     * ClassCastException on the first pass. target carries the Boolean state being shown.
     */
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? =
        OcrScreenContent(
            target as Boolean, tempFile as lo0?, ocrViewModel as v95,
            cameraOpenState as ModifierHolder, context as Context, pickLauncher as ActivityHost,
            contentLauncher as ActivityHost, captureLauncher as ActivityHost, showCamera,
            pageRenderer as RetakeContent?, rationaleState as ModifierHolder, dismiss as Action,
            permissionLauncher as ActivityHost, resultRenderer as ComposableFunction?, ocrState as ModifierHolder,
            clipboard as ResultStore, importResultState as ModifierHolder, cameraConfig as an0?, label,
            importErrorState as ModifierHolder, pickedDocument as ModifierHolder, textLauncher as ActivityHost,
            cameraPermissionState as ModifierHolder, dialogVisible as ModifierHolder
        ).invoke(scope, composer, changed)
}
