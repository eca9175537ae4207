/*
 * Gathers unrelated static helpers behind one object. They include decoders for metadata atoms
 * read from a ByteBufferReader, most of which treat the payload as the atom size minus a 16-byte
 * header. Composable functions build interop and photo-capture UI by hand through a Composer's
 * groups, remembered slots and node calls, and a strict JSON reader parses paged reference lists.
 * Other helpers cover parcels, WorkManager cancellation, PDF render files, image writers,
 * typefaces, channel masks and supertype walks for a type checker. The composables rely on
 * remembered values being read in the same order each composition and on changed bitmasks that
 * give each parameter three bits, starting at bit 1.
 */
package unnamed

import android.content.Context
import cn.brisarel.mobile.R
import android.graphics.Typeface
import android.media.AudioDescriptor
import android.media.ImageWriter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.Arrays
import java.util.Comparator
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

object MediaUtils {
    const val PARAM_PRIMARY_TYPE = 0x9
    const val PARAM_SECONDARY_TYPE = 0xA
    const val PARAM_TERTIARY_TYPE = 0xC

    /**
     * Passed by ComposeLayoutDefault to ComposeLayout as both the reset and the release callback,
     * so it is used as a Function1.
     */
    @JvmField
    val defaultPool: LegalDocumentRoute = LegalDocumentRoute(16)
    /**
     * Each keyedCache field wraps the private source declared just above it, a false flag and a
     * fixed integer key; only the wrappers are exposed.
     */
    private val keyedCacheSourceB = StateFactoryA(20)
    @JvmField
    val keyedCacheB = ComposableContent2(keyedCacheSourceB, false, 624490540)
    private val keyedCacheSourceC = StateFactoryA(21)
    @JvmField
    val keyedCacheC = ComposableContent2(keyedCacheSourceC, false, 1691938915)
    private val keyedCacheSourceD = StateFactoryA(22)
    @JvmField
    val keyedCacheD = ComposableContent2(keyedCacheSourceD, false, 1538165860)
    private val keyedCacheSourceE = StateFactoryA(23)
    @JvmField
    val keyedCacheE = ComposableContent2(keyedCacheSourceE, false, 146337415)
    private val keyedCacheSourceF = StateFactoryD(6)
    @JvmField
    val keyedCacheF = ComposableContent2(keyedCacheSourceF, false, -883262255)
    private val keyedCacheSourceG = StateFactoryE(27)
    @JvmField
    val keyedCacheG = ComposableContent2(keyedCacheSourceG, false, 222707964)
    private val keyedCacheSourceH = StateFactoryE(28)
    @JvmField
    val keyedCacheH = ComposableContent2(keyedCacheSourceH, false, -441796150)
    /** ComposeUtils2.OfflineOcrStatus's buttons while the offline pack loads: retry after a failure, and back. */
    @JvmField
    val primaryButtonContent: m01 = ScreenLabels.label(R.string.offline_pack_retry, 1952680450)
    @JvmField
    val secondaryButtonContent: m01 = ScreenLabels.back
    /**
     * canBeSaved tests a value against indices 0 to 6 of this array, which is every entry; adding
     * a type here also needs that loop's bound raised.
     */
    @JvmField
    val SUPPORTED_TYPES: Array<Class<*>> = arrayOf(
        Serializable::class.java,
        Parcelable::class.java,
        String::class.java,
        SparseArray::class.java,
        Binder::class.java,
        Size::class.java,
        SizeF::class.java
    )
    /**
     * Each point is a pair of chromaticity coordinates for the standard illuminant its name gives.
     */
    @JvmField
    val WHITE_POINT_C: ChromaticityPoint = ChromaticityPoint(0.31006f, 0.31616f)
    @JvmField
    val WHITE_POINT_D50: ChromaticityPoint = ChromaticityPoint(0.34567f, 0.3585f)
    @JvmField
    val WHITE_POINT_D60: ChromaticityPoint = ChromaticityPoint(0.32168f, 0.33767f)
    @JvmField
    val WHITE_POINT_D65: ChromaticityPoint = ChromaticityPoint(0.31271f, 0.32902f)
    @JvmField
    val WHITE_POINT_VALUES: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
    @JvmField
    val SCRIM_STYLE: OverlayKind = OverlayKind.Scrim

    /**
     * Decodes an index/count pair such as a track or disc number into a text frame named by name,
     * or logs the attribute's four-character code and returns null.
     */
    @JvmStatic
    fun parseIndexAttribute(type: Int, reader: ByteBufferReader, name: String): TextTagFrame? {
        val atomSize = reader.readInt()
        // 1684108385 is the "data" atom type
        if (reader.readInt() == 1684108385 && atomSize >= 22) {
            // 22 is the smallest atom that holds the 4-byte size, the 4-byte type, these 10
            // skipped bytes and the two 2-byte counters read next.
            reader.skipBytes(10)
            val index = reader.readUnsignedShort()
            // An index of 0 counts as absent and falls through to the warning and null.
            if (index > 0) {
                val indexText = index.toString()
                val count = reader.readUnsignedShort()
                // Index 3 with count 12 gives "3/12"; a count of 0 leaves just "3".
                val value = if (count > 0) "$indexText/$count" else indexText
                return TextTagFrame(name, null, MediaItemUtil.of(value))
            }
        }
        Log.w("MetadataUtil", "Failed to parse index/count attribute: " + FourCc.toText(type))
        return null
    }

    /**
     * Reads a data atom's payload as a non-negative Int whose width comes from the atom size,
     * returning -1 when the atom is not a data atom or the width is unsupported.
     */
    @JvmStatic
    fun parseDataAsInt(reader: ByteBufferReader): Int {
        var size = reader.readInt()
        if (reader.readInt() == 1684108385) {
            reader.skipBytes(8)
            // Subtracts the 16 bytes already consumed (size, type and the 8 skipped), leaving the
            // payload length; an atom size of 18 leaves 2 and reads an unsigned short.
            size -= 16
            if (size == 1) {
                return reader.readUnsignedByte()
            }
            if (size == 2) {
                return reader.readUnsignedShort()
            }
            if (size == 3) {
                return reader.readUnsignedInt24()
            }
            // A 4-byte payload is accepted only when its top bit is clear, so the value fits a
            // non-negative Int; 0x80000000 and above fall through to -1.
            if (size == 4 && (reader.peekUnsignedByte() and 0x80) == 0) {
                return reader.readUnsignedIntToInt()
            }
        }
        Log.w("MetadataUtil", "Failed to parse data atom to int")
        // -1 is the failure marker; parseUint8Attribute treats any value of zero or more as
        // success.
        return -1
    }

    /**
     * Turns a small integer data atom into a text frame or a comment frame. When asBoolean is set,
     * the value is first reduced to 0 or 1.
     */
    @JvmStatic
    fun parseUint8Attribute(type: Int, name: String, reader: ByteBufferReader, asText: Boolean, asBoolean: Boolean): Frame? {
        var value = parseDataAsInt(reader)
        if (asBoolean) {
            // Clamps any positive value to 1 and leaves the -1 failure marker unchanged, so 0
            // stays 0, 7 becomes 1 and -1 still fails.
            value = Math.min(1, value)
        }
        if (value >= 0) {
            if (asText) {
                return TextTagFrame(name, null, MediaItemUtil.of(Integer.toString(value)))
            }
            // Non-text results become a comment frame with the undetermined language code "und"
            // and the attribute name as its description.
            return CommentFrame("und", name, Integer.toString(value))
        }
        Log.w("MetadataUtil", "Failed to parse uint8 attribute: " + FourCc.toText(type))
        return null
    }

    /**
     * Reads the whole payload, atom size minus the 16 header bytes, as one string; no minimum size
     * is checked before the subtraction.
     */
    @JvmStatic
    fun parseTextAttribute(type: Int, reader: ByteBufferReader, name: String): TextTagFrame? {
        var size = reader.readInt()
        if (reader.readInt() == 1684108385) {
            reader.skipBytes(8)
            size -= 16
            val text = reader.readString(size)
            return TextTagFrame(name, null, MediaItemUtil.of(text))
        }
        Log.w("MetadataUtil", "Failed to parse text attribute: " + FourCc.toText(type))
        return null
    }

    /**
     * Uses the value stored for local in map, or a freshly created default state when none is
     * stored, and applies it to map to produce the current value.
     */
    @JvmStatic
    fun readLocal(map: LocalsMap, local: StateHolder2): Any? {
        val held = map.get(local)
        return ((held ?: local.createState()) as Handler2).apply(map)
    }

    /**
     * Returns the node's owner, throwing IllegalStateException when none is set.
     */
    @JvmStatic
    fun requireValue(node: UiNode): Any {
        return node.owner ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Removes from e's stack trace every frame up to and including the last frame whose class name
     * equals name, so the trace starts just past that class.
     */
    @JvmStatic
    fun trimStackTrace(e: RuntimeException, name: String) {
        val originalStackTrace: Array<StackTraceElement> = e.stackTrace
        val size = originalStackTrace.size
        var lastCommonIndex = -1

        // The whole trace is scanned rather than stopping at the first match, so nested or
        // recursive frames of the named class are all cut.
        for (i in 0 until size) {
            if (name == originalStackTrace[i].className) {
                lastCommonIndex = i
            }
        }

        // Frames [A, MediaUtils, MediaUtils, B, C] with name MediaUtils give a last index of 2 and
        // keep [B, C]; with no match the index stays -1 and the full trace is kept.
        val elements = Arrays.copyOfRange(originalStackTrace, lastCommonIndex + 1, size)
        e.stackTrace = elements
    }

    /**
     * Returns l minus l2 as a nanosecond duration built through DurationValues, handling
     * differences too large for a Long.
     */
    @JvmStatic
    fun diffNanots(l: Long, l2: Long): Long {
        val l3 = l - l2
        val sourceUnit = TimeUnit.NANOSECONDS
        // Overflow of the subtraction
        if (((l3 xor l) and (l3 xor l2).inv()) < 0L) {
            val targetUnit = TimeUnit.MILLISECONDS
            if (sourceUnit.compareTo(targetUnit) < 0) {
                // On overflow, each timestamp is split into whole milliseconds and leftover
                // nanoseconds, and the two differences are added as durations. For example, l =
                // Long.MAX_VALUE and l2 = -1 give 9223372036854 ms and 775807 - (-1) = 775808 ns.
                val millisPart = l / 1000000L - l2 / 1000000L
                val nanosPart = l % 1000000L - l2 % 1000000L
                return DurationValues.addDurations(
                    DurationValues.toDuration(millisPart, targetUnit),
                    DurationValues.toDuration(nanosPart, sourceUnit)
                )
            }
            val limit = infinityWithSign(l3)
            return (-(limit shr 1) shl 1) + (limit.toInt() and 1)
        }
        return DurationValues.toDuration(l3, sourceUnit)
    }

    /**
     * Builds a track's metadata from base, the mdta entries of source and all extras, in that
     * order, and stores the result on format.
     */
    @JvmStatic
    fun mergeCaptureFilters(
        trackType: Int,
        source: MetadataBundle?,
        format: Format,
        base: MetadataBundle?,
        vararg extras: MetadataBundle
    ) {
        // Starts from base so its entries come first; without base an empty bundle is used.
        var merged = base ?: MetadataBundle()
        if (source != null) {
            val builder = MediaItemUtil.builder()
            for (entry in source.entries) {
                // Only entries whose class is MdtaItem or a subclass are copied from source; all
                // other entry kinds are ignored.
                if (MdtaItem::class.java.isAssignableFrom(entry.javaClass)) {
                    builder.add(MdtaItem::class.java.cast(entry) as MetadataItem)
                }
            }
            val iterator = builder.build().listIterator(0)
            while (iterator.hasNext()) {
                val item = iterator.next() as MdtaItem
                // The capture frame-rate key is kept only for track type 2; other tracks drop it
                // while keeping their other mdta entries.
                if (item.key == "com.android.capture.fps" && trackType != 2) {
                    continue
                }
                merged = merged.withAppended(item)
            }
        }
        for (extra in extras) {
            merged = merged.withAppendedAll(extra)
        }
        // format.metadata is written only when something was merged, so an empty result leaves the
        // format's current metadata untouched.
        if (merged.entries.size > 0) {
            format.metadata = merged
        }
    }

    /** Reads a non-null string value. Throws if token is not string. */
    @JvmStatic
    fun readStringValue(reader: JsonTokenReader): String? {
        if (reader.peekToken() == 6) {
            return reader.nextString()
        }
        Failures.throwIllegalArgument("Failed requirement.")
        return null
    }

    /**
     * Returns typeface unchanged unless it is a Typeface and a synthesis flag applies, in which
     * case it derives a bolder or italic variant for the loaded font.
     */
    @JvmStatic
    fun applyTypefaceStyle(flags: Int, typeface: Any?, font: LoadedFontInfo, requested: vd2, style: Int): Any? {
        if (typeface !is Typeface) {
            return typeface
        }
        var plainStyle = 0
        // Flag bit 1 allows a synthetic weight only when the loaded font's weight differs from the
        // requested one, the request is at or above the vd2.j0 threshold, and the loaded font is
        // below it.
        val synthesizeWeight = if ((flags and 1) != 0 && !equalsNullSafe(font.weight, requested)) {
            val threshold = vd2.j0
            compareInts(requested.weight, threshold.weight) >= 0 && compareInts(font.weight.weight, threshold.weight) < 0
        } else {
            false
        }
        // Flag bit 2 allows style synthesis for any non-zero style, but only style 1 leads to
        // italic below.
        val synthesizeStyle = (flags and 2) != 0 && style != 0
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface
        }
        // Before API 28, Typeface.create takes only a style constant (3 bold italic, 1 bold, 2
        // italic), so any synthesized weight collapses to plain bold.
        if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && style == 1
            if (italic && synthesizeWeight) {
                plainStyle = 3
            } else if (synthesizeWeight) {
                plainStyle = 1
            } else if (italic) {
                plainStyle = 2
            }
            return Typeface.create(typeface, plainStyle)
        }
        // From API 28 the exact weight is used: the requested weight when synthesizing, otherwise
        // the loaded font's own weight.
        val weight = if (synthesizeWeight) requested.weight else font.weight.weight
        val italic = synthesizeStyle && style == 1
        return Typeface.create(typeface, weight, italic)
    }

    /**
     * Throws the same message Kotlin uses for an unread lateinit property, first cutting every
     * frame up to the last MediaUtils frame so the trace starts at the caller.
     */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing {
        val error = UninitializedPropertyAccessException("lateinit property $name has not been initialized")
        trimStackTrace(error, MediaUtils::class.java.name)
        throw error
    }

    /** Converts the editor state into Android's [ExtractedText] payload. */
    @JvmStatic
    fun toExtractedText(value: y77): ExtractedText {
        return ExtractedText().apply {
            val content = value.a.Y
            text = content
            startOffset = 0
            // The offsets report the whole content, starting at 0 and with the partial range
            // ending at its length.
            partialEndOffset = content.length
            partialStartOffset = -1
            val selection = value.b
            // The selection is packed into one Long, with the start in the high 32 bits and the
            // end in the low 32; 0x0000000300000007 gives selectionStart 3 and selectionEnd 7.
            selectionStart = (selection shr 32).toInt()
            selectionEnd = selection.toInt()
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
            flags = if (!value.a.Y.contains('\n')) 1 else 0
        }
    }

    /**
     * Builds a fresh locals map holding only the entries this call provides, not an extension of
     * parent. An entry is skipped when its local already exists in parent and the entry cannot
     * override. Otherwise the local resolves its state from the entry and from its value in
     * previous, which may be null.
     */
    @JvmStatic
    fun mergeProviders(values: Array<ProvidedEntry>, parent: LocalsMap, previous: LocalsMap): LocalsMap {
        val empty = LocalsMap.EMPTY
        val builder = LocalMapBuilder(empty)
        builder.source = empty
        for (provided in values) {
            val local = provided.local
            if (provided.canOverride || !parent.contains(local)) {
                builder.put(local, local.resolveState(provided, previous.get(local) as Handler2?))
            }
        }
        return builder.build()
    }

    /**
     * Emits a single interop layout node built by factory. It remembers a node factory tied to the
     * current context, view, registry, composition reference and key hash, then pushes the
     * modifier, density, layout direction, lifecycle, saved state, key hash and both callbacks to
     * the node through numbered setters.
     */
    @JvmStatic
    fun ComposeLayout(
        factory: Function1<Any?, Any?>,
        modifier: UiModifier,
        resetBlock: Function1<Any?, Any?>,
        releaseBlock: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-180024211)
        // A slot of 0 means the caller did not know whether the argument changed, so the composer
        // is asked and 4 (changed) or 2 (same) is filled in; slot 2 is set to 0x180
        // unconditionally.
        val dirtyFactory = if ((changed and 6) == 0) {
            (if (composer.changedInstance(factory)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty = (if ((changed and 0x30) == 0) {
            dirtyFactory or (if (composer.changed(modifier)) 32 else 16)
        } else {
            dirtyFactory
        }) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(resetBlock)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(releaseBlock)) 16384 else 8192)
        }
        // The second argument is true unless every one of the five slots reads 2 with bit 0 clear,
        // since 0x2492 = 9362 = 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val hashCode = composer.compoundKeyHash.hashCode()
            // The four interop modifiers are appended after the caller's modifier in this fixed
            // order.
            val materialized = ModifierMaterializer.materialize(
                composer,
                modifier.then(InteropModifierFirst.INSTANCE).then(InteropModifierSecond.INSTANCE)
                    .then(InteropModifierThird.INSTANCE).then(InteropModifierFourth.INSTANCE)
            )
            val density = composer.consume<Any?>(CompositionLocals.localDensity)
            val layoutDirection = composer.consume<Any?>(CoreLocals.layoutDirection)
            val localMap = composer.currentLocalMap<LocalsMap>()
            val lifecycleHolder = composer.consume<Any?>(LifecycleLocals.current)
            val savedStateHolder = composer.consume<Any?>(SavedStateLocals.current)
            // Calls in this group must keep their order, because rememberedValue returns slots by
            // position; moving a call or making one conditional shifts every later value.
            composer.startReplaceGroup(1314774735)
            val factoryBits = dirty and 0xe
            val nodeKeyHash = composer.compoundKeyHash.hashCode()
            val context = composer.consume<Context>(PlatformLocals.LOCAL_CONTEXT)
            val parentReference = CompositionHelpers.currentContextReference(composer)
            val registry = composer.consume<Any?>(SaveableLocals.registry)
            val view = composer.consume<View>(AndroidLocals.view)
            val contextChanged = composer.changedInstance(context)
            // Factory bits of 4 count as changed without asking. Bits of 2 or 6 become 4 or 0
            // after xor 6, which skips the composer check. Bits of 0 become 6, so the composer
            // decides.
            val factoryChanged = ((factoryBits and 0xe) xor 6) > 4 && composer.changed(factory) || (factoryBits and 6) == 4
            val invalid = contextChanged or factoryChanged or composer.changedInstance(parentReference) or
                composer.changedInstance(registry) or composer.changedInt(nodeKeyHash) or composer.changedInstance(view)
            var nodeFactory = composer.rememberedValue()
            // The node factory is rebuilt whenever any input it captures changes, so a new
            // context, view or key hash produces a node built for them.
            if (invalid || nodeFactory === ComposerSentinel.EMPTY) {
                nodeFactory = InteropNodeFactory(context, factory, parentReference, registry, nodeKeyHash, view)
                composer.updateRememberedValue(nodeFactory)
            }
            val factoryAction = nodeFactory as Function0<*>
            composer.startGroup(null, 125, null, 1)
            composer.nodeExpected = true
            // While inserting, a node is created through the remembered factory; on recomposition
            // the existing node is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(factoryAction)
            } else {
                composer.useNode()
            }
            // Each setter writes one node property, and each setter number must stay paired with
            // the value passed to it.
            NodeUpdates.set(NodeSetters.SET_LOCAL_MAP, composer, localMap)
            NodeUpdates.set(InteropSetter(5), composer, materialized)
            NodeUpdates.set(InteropSetter(6), composer, density)
            NodeUpdates.set(InteropSetter(7), composer, lifecycleHolder)
            NodeUpdates.set(InteropSetter(8), composer, savedStateHolder)
            NodeUpdates.set(InteropSetter(2), composer, layoutDirection)
            NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, hashCode)
            NodeUpdates.set(InteropSetter(3), composer, releaseBlock)
            NodeUpdates.set(InteropSetter(4), composer, resetBlock)
            // end(true) closes the node group opened with key 125, then end(false) closes the
            // replace group.
            composer.end(true)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart scope gets a lambda holding the same four arguments and the original changed
        // bits, so a restart repeats this call.
        val scope = composer.endRestartGroup<ScopeUpdate>()
        if (scope != null) {
            scope.block = InteropRestartLambda(factory, modifier, resetBlock, releaseBlock, changed, 1)
        }
    }

    /**
     * ComposeLayout without caller-supplied callbacks. It asks the composer about factory whatever
     * the incoming bits say, then forwards to ComposeLayout with defaultPool as both reset and
     * release.
     */
    @JvmStatic
    fun ComposeLayoutDefault(factory: Function1<Any?, Any?>, modifier: UiModifier, updateBlock: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1783766393)

        val dirtyFactory = (if (composer.changedInstance(factory)) 4 else 2) or changed
        val dirty = (if ((changed and 48) == 0) {
            dirtyFactory or (if (composer.changed(modifier)) 32 else 16)
        } else {
            dirtyFactory
        }) or 384

        val restartBlock: Function1<Any?, Any?>
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Both the reset and release callbacks fall back to the shared default
            val pool: LegalDocumentRoute = defaultPool
            // The forwarded mask keeps the factory and modifier bits and fills slots 3 and 4 with
            // 0xc00 and 0x6000, so ComposeLayout does not ask the composer about the shared pool.
            ComposeLayout(factory, modifier, pool, pool, composer, (dirty and 0x70) or ((dirty and 14) or 3072) or 24576)
            restartBlock = pool
        } else {
            composer.skipToGroupEnd()
            restartBlock = updateBlock
        }

        val scope = composer.endRestartGroup<ScopeUpdate>()
        if (scope != null) {
            scope.block = IndexedRestartLambda(changed, 3, factory, modifier, restartBlock)
        }
    }

    /**
     * Packs f0's raw bits into the high 32 bits and f1's into the low 32; packFloats(1f, 2f) gives
     * 0x3F80000040000000.
     */
    @JvmStatic
    fun packFloats(f0: Float, f1: Float): Long =
        (f1.toRawBits().toLong() and 0xFFFFFFFFL) or (f0.toRawBits().toLong() shl 32)

    /**
     * Hosts a photo-to-text capture flow over formState. It remembers a coroutine scope, a text
     * extractor, busy and status states, dialog and permission flags, and two result launchers
     * (image pick and permission request). It then renders content inside a fill-size box with the
     * current busy/status snapshot and a launch handler, and shows a camera prompt overlay while
     * the dialog flag is set and options is non-null.
     */
    @JvmStatic
    fun PhotoTextCaptureHost(formState: FormStateHolder, options: CaptureOptions?, content: ComposableContent2, composer: Composer, changed: Int) {
        composer.startRestartGroup(472383776)
        // For formState, bit 8 of changed selects identity comparison instead of equality.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(formState) else composer.changedInstance(formState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(options)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val context = composer.consume<Context>(PlatformLocals.LOCAL_CONTEXT)
            val empty = ComposerSentinel.EMPTY
            // Every remembered value below is read in a fixed order; the coroutine scope is
            // created once and kept for the life of this composition slot.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = EffectHelpers.rememberScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val contextChanged = composer.changed(context)
            var extractorValue = composer.rememberedValue()
            if (contextChanged || extractorValue === empty) {
                // The extractor is built on the application context and rebuilt only when the
                // consumed context changes.
                extractorValue = TextExtractor(Objects.requireNonNull(context.applicationContext))
                composer.updateRememberedValue(extractorValue)
            }
            val extractor = extractorValue as TextExtractor
            val extractorChanged = composer.changedInstance(extractor)
            var disposeValue = composer.rememberedValue()
            // The dispose lambda is rebuilt whenever the extractor instance changes, so it refers
            // to the current extractor.
            if (extractorChanged || disposeValue === empty) {
                disposeValue = ExtractorDisposeLambda(14, extractor)
                composer.updateRememberedValue(disposeValue)
            }
            vx4.a(extractor, disposeValue as lh2, composer)
            var busyValue = composer.rememberedValue()
            if (busyValue === empty) {
                busyValue = StateFactory.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(busyValue)
            }
            val busy = busyValue as MutableValueState
            var textStatusInit = composer.rememberedValue()
            if (textStatusInit === empty) {
                textStatusInit = StateInitLambda(11)
                composer.updateRememberedValue(textStatusInit)
            }
            val textStatus = ge5.j(arrayOf<Any>(), textStatusInit as Function0<*>, composer, 48) as MutableValueState
            var dialogInit = composer.rememberedValue()
            if (dialogInit === empty) {
                dialogInit = StateInitLambda(12)
                composer.updateRememberedValue(dialogInit)
            }
            val dialogVisible = ge5.j(arrayOf<Any>(), dialogInit as Function0<*>, composer, 48) as MutableValueState
            var grantedValue = composer.rememberedValue()
            if (grantedValue === empty) {
                // The camera grant starts from a permission check, where 0 is
                // PackageManager.PERMISSION_GRANTED.
                grantedValue = StateFactory.mutableStateOf(context.checkSelfPermission("android.permission.CAMERA") == 0)
                composer.updateRememberedValue(grantedValue)
            }
            val cameraGranted = grantedValue as MutableValueState
            var askedInit = composer.rememberedValue()
            if (askedInit === empty) {
                askedInit = StateInitLambda(13)
                composer.updateRememberedValue(askedInit)
            }
            val permissionAsked = ge5.j(arrayOf<Any>(), askedInit as Function0<*>, composer, 48) as MutableValueState
            val pickContract = ActivityContractVariant(4)
            // The pick handler captures scope, context, extractor, formState, busy and status, so
            // it is rebuilt when any of those changes; formState's check repeats the bit-8 choice
            // above.
            val pickInvalid = composer.changedInstance(scope) or composer.changed(textStatus) or composer.changedInstance(extractor) or
                ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(formState)) or composer.changedInstance(context)
            var pickHandler = composer.rememberedValue()
            if (pickInvalid || pickHandler === empty) {
                val handler = CaptureResultHandler(scope, context, extractor, formState, busy, textStatus, 1)
                composer.updateRememberedValue(handler)
                pickHandler = handler
            }
            val pickLauncher = MiscFunctions.rememberResultLauncher(pickContract, pickHandler as Function1<Any?, Any?>, composer, 0)
            val permissionContract = ActivityContractVariant(6)
            val askedChanged = composer.changed(permissionAsked)
            var permissionHandler = composer.rememberedValue()
            if (askedChanged || permissionHandler === empty) {
                permissionHandler = PermissionResultLambda(cameraGranted, permissionAsked, 3)
                composer.updateRememberedValue(permissionHandler)
            }
            val permissionLauncher = MiscFunctions.rememberResultLauncher(permissionContract, permissionHandler as Function1<Any?, Any?>, composer, 0)
            // A snapshot of the busy flag and text status taken for this composition and handed to
            // content.
            val uiState = CaptureUiState(busy.value as Boolean, textStatus.value as TextStatus?)
            val fillModifier = SizeModifiers.FILL_SIZE
            val measurePolicy = BoxPolicies.boxPolicy(SharedSingletons.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap<LocalsMap>()
            val materialized = ModifierMaterializer.materialize(composer, fillModifier)
            // The box node is laid out at full size with top-start alignment; its setters run
            // right after the node is created or reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            NodeUpdates.set(NodeSetters.SET_LOCAL_MAP, composer, localMap)
            NodeUpdates.set(NodeSetters.SET_KEY_HASH, composer, keyHash)
            NodeUpdates.syncKeyHash(composer)
            NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized)
            // The launch handler depends on both launchers, options, the dialog flag and the
            // context, and is rebuilt when any of them changes.
            val launchInvalid = composer.changedInstance(pickLauncher) or composer.changedInstance(options) or
                composer.changed(dialogVisible) or composer.changedInstance(context) or composer.changedInstance(permissionLauncher)
            var launchHandler = composer.rememberedValue()
            if (launchInvalid || launchHandler === empty) {
                val handler = CaptureResultHandler(options, context, permissionLauncher, pickLauncher, dialogVisible, cameraGranted, 2)
                composer.updateRememberedValue(handler)
                launchHandler = handler
            }
            // Only content's own slot bits (0x380) are passed on, so content can skip when its
            // argument is unchanged.
            content.invoke(uiState, launchHandler as Function1<Any?, Any?>, composer, dirty and 0x380)
            // Each branch opens a replace group with its own key, so the overlay's slots never mix
            // with the empty branch's.
            if (dialogVisible.value as Boolean && options != null) {
                composer.startReplaceGroup(-1992428858)
                val dialogChanged = composer.changed(dialogVisible)
                var dismissValue = composer.rememberedValue()
                if (dialogChanged || dismissValue === empty) {
                    dismissValue = StateResetLambda(dialogVisible, 28)
                    composer.updateRememberedValue(dismissValue)
                }
                ComposeFunctions.backHandler(false, dismissValue as Function0<*>, composer, 0, 1)
                OverlaySurface.show(
                    TestTags.testTag(fillModifier, "legal_photo_question_camera"), null, oj0.v0, 0L, 0.0f, 0.0f, null,
                    Strings.composableLambda(
                        -1501203748,
                        CameraPromptContent(options, textStatus, extractor, formState, dialogVisible, context, pickLauncher, cameraGranted, permissionAsked, busy),
                        composer
                    ),
                    composer, 12582918, 122
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1991546660)
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup<ScopeUpdate>()
        if (restartScope != null) {
            restartScope.block = IndexedRestartLambda(changed, 17, formState, options, content)
        }
    }

    /**
     * Delegates to launchImagePicker.
     */
    @JvmStatic
    fun configurePhotoPicker(launcher: ActivityHost) = launchImagePicker(launcher)

    /**
     * Launches an image-only pick request carrying the shared picker option; the media type is set
     * to the initial type and then replaced by the image type before launch.
     */
    @JvmStatic
    fun launchImagePicker(launcher: ActivityHost) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val option = SharedSingletons.pickerOption
        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        val request = PickRequest()
        request.mediaType = InitialMediaType.INSTANCE
        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
            MediaStore.getPickImagesMaxLimit()
        }
        request.mediaType = ImageMediaType.INSTANCE
        request.option = option
        launcher.launch(request)
    }

    /**
     * Pairs with writeNullableParcelable: any non-zero marker means a payload follows and the
     * creator reads it, while 0 yields null with nothing more consumed.
     */
    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel)
        }
        return null
    }

    /**
     * Writes 1 followed by the payload, or only 0 for null; the reader must read at the same
     * position in the parcel.
     */
    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable != null) {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
            return
        }
        parcel.writeInt(0)
    }

    /**
     * Runs text extraction on source and fills formState with the result. While it works, busy is
     * true; status ends as FILLED, NO_TEXT, or null when cancelled.
     */
    @JvmStatic
    suspend fun extractTextIntoForm(
        extractor: TextExtractor,
        formState: FormStateHolder,
        busy: MutableValueState,
        status: MutableValueState,
        source: Function0<*>
    ) {
        // busy is raised and the old status cleared before extraction, so no stale result shows
        // while it runs.
        busy.value = java.lang.Boolean.TRUE
        status.value = null
        try {
            val text = extractor.extract(source) as String
            val result: TextStatus
            // An empty result counts as no text and leaves the form untouched.
            if (text.length == 0) {
                result = TextStatus.NO_TEXT
            } else {
                formState.update(FormUpdateLambda(28, text))
                result = TextStatus.FILLED
            }
            status.value = result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = TextStatus.NO_TEXT
        } finally {
            busy.value = java.lang.Boolean.FALSE
        }
    }

    /**
     * Strictly parses one page of references. The envelope must hold exactly "items" and
     * "next_cursor", and each item exactly six known fields. Duplicate keys, unknown keys, too
     * many items or topics, an unpublished item, an unknown or ambiguous language, an invalid or
     * repeated id, or an over-long cursor all fail through Failures.throwIllegalArgument.
     */
    @JvmStatic
    fun parseReferencePage(reader: JsonTokenReader, maxItems: Int): ReferencePage? {
        val seen = LinkedHashSet<String>()
        reader.beginObject()
        var items: List<LegalOfficialReference>? = null
        var cursor: String? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Repeated envelope keys are rejected rather than letting a later value win.
            if (!seen.add(name)) {
                Failures.throwIllegalArgument("Failed requirement.")
                return null
            }
            if (name == "items") {
                val parsed = ArrayList<LegalOfficialReference>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // The limit is checked before each item, so exactly maxItems items pass and
                    // one more fails; with maxItems 0, any item fails.
                    if (parsed.size >= maxItems) {
                        Failures.throwIllegalArgument("Failed requirement.")
                        return null
                    }
                    val itemFields = LinkedHashSet<String>()
                    reader.beginObject()
                    var id: String? = null
                    var title: String? = null
                    var language: Language? = null
                    var topics: List<String?>? = null
                    var sourceLabel: String? = null
                    while (reader.hasNext()) {
                        val field = reader.nextName()
                        if (!itemFields.add(field)) {
                            Failures.throwIllegalArgument("Failed requirement.")
                            return null
                        }
                        when (field) {
                            "language" -> {
                                val code = readStringValue(reader)
                                // Exactly one language must carry the code
                                var match: Any? = null
                                var found = false
                                var ambiguous = false
                                for (candidate in Language.ENTRIES) {
                                    if ((candidate as Language).key != code) {
                                        continue
                                    }
                                    if (found) {
                                        ambiguous = true
                                        break
                                    }
                                    found = true
                                    match = candidate
                                }
                                // Two languages sharing the code count as no match, so the item is
                                // rejected just as for an unknown code.
                                language = if (found && !ambiguous) match as Language else null
                                if (language == null) {
                                    Failures.throwIllegalArgument("Required value was null.")
                                    return null
                                }
                            }
                            "topics" -> {
                                val topicValues = ArrayList<String?>()
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // At most 10 topics are allowed; an eleventh is rejected
                                    // before it is read.
                                    if (topicValues.size >= 10) {
                                        Failures.throwIllegalArgument("Failed requirement.")
                                        return null
                                    }
                                    topicValues.add(readStringValue(reader))
                                }
                                reader.endArray()
                                topics = topicValues.toList()
                            }
                            "id" -> id = readStringValue(reader)
                            "title" -> title = readStringValue(reader)
                            "published" -> {
                                // published must be present and true; false fails the item.
                                if (!reader.nextBoolean()) {
                                    Failures.throwIllegalArgument("Failed requirement.")
                                    return null
                                }
                            }
                            "source_label" -> sourceLabel = readStringValue(reader)
                            else -> {
                                Failures.throwIllegalArgument("Unknown reference item field")
                                return null
                            }
                        }
                    }
                    reader.endObject()
                    // Every item must contain exactly these six fields, so a missing field fails
                    // here; duplicate and unknown names were already caught while reading.
                    if (itemFields != setOf(*arrayOf("id", "title", "language", "topics", "source_label", "published"))) {
                        Failures.throwIllegalArgument("Failed requirement.")
                        return null
                    }
                    if (id == null) {
                        Failures.throwIllegalArgument("Required value was null.")
                        return null
                    }
                    // The id must pass LegalReferenceId.validate before the item is built.
                    LegalReferenceId.validate(id)
                    if (title == null || language == null || topics == null || sourceLabel == null) {
                        Failures.throwIllegalArgument("Required value was null.")
                        return null
                    }
                    val item = LegalOfficialReference(id, title, language, topics, sourceLabel)
                    if (!AppHelpers.isValidItem(item)) {
                        Failures.throwIllegalArgument("Failed requirement.")
                        return null
                    }
                    parsed.add(item)
                }
                reader.endArray()
                // Ids are compared as LegalReferenceId values; any repeat makes unique shorter
                // than parsed and fails the page.
                val ids = HashSet<Any>()
                val unique = ArrayList<LegalOfficialReference>()
                for (item in parsed) {
                    if (ids.add(LegalReferenceId(item.referenceId))) {
                        unique.add(item)
                    }
                }
                if (unique.size != parsed.size) {
                    Failures.throwIllegalArgument("Failed requirement.")
                    return null
                }
                // parsed is stored; it equals unique once the size check has passed.
                items = parsed.toList()
                continue
            }
            if (name == "next_cursor") {
                // Token 9 is the one consumed by nextNull, so an explicit null cursor is accepted.
                if (reader.peekToken() == 9) {
                    reader.nextNull()
                    cursor = null
                    continue
                }
                cursor = readStringValue(reader)
                // A string cursor is kept only if AppHelpers.isWithinLength accepts it with the
                // bound 1000.
                if (AppHelpers.isWithinLength(1000, cursor)) {
                    continue
                }
                Failures.throwIllegalArgument("Failed requirement.")
                return null
            }
            Failures.throwIllegalArgument("Unknown reference envelope field")
            return null
        }
        reader.endObject()
        // Both envelope keys must have appeared, and the reader must then report token code 10 for
        // the page to be returned.
        if (seen == setOf(*arrayOf("items", "next_cursor")) && reader.peekToken() == 10) {
            if (items != null) {
                return ReferencePage(items, cursor)
            }
            Failures.throwIllegalArgument("Required value was null.")
            return null
        }
        Failures.throwIllegalArgument("Failed requirement.")
        return null
    }

    @JvmStatic
    fun thenBlockElement(modifier: UiModifier, block: Function2<Any?, Any?, Any?>): UiModifier {
        return modifier.then(BlockModifierElement(block))
    }

    /**
     * Null equals only null; otherwise first's equals decides. applyTypefaceStyle uses this to
     * compare weights.
     */
    @JvmStatic
    fun equalsNullSafe(first: Any?, second: Any?): Boolean {
        if (first == null) {
            return second == null
        }
        return first.equals(second)
    }

    /**
     * Decides whether a value may be stored by the saving mechanism. State holders are checked by
     * policy and then recursively by their held value; any other value must be an instance of one
     * of SUPPORTED_TYPES.
     */
    @JvmStatic
    fun canBeSaved(value: Any?): Boolean {
        if (value !is ModifierHolder) {
            // Serializable lambdas are refused before the type loop, which would otherwise accept
            // them as Serializable.
            if (value is Function<*> && value is Serializable) {
                return false
            }
            for (i in 0 until 7) {
                if (SUPPORTED_TYPES[i].isInstance(value)) {
                    return true
                }
            }
            return false
        }
        // A holder counts only when its policy is one of the three shared policies, compared by
        // identity; any other policy is refused.
        if (value.policy() !== SharedConstants.structuralPolicy &&
            value.policy() !== SharedConstants.referencePolicy &&
            value.policy() !== SharedConstants.neverEqualPolicy
        ) {
            return false
        }
        // Recurses into the held value. A null inner value is saveable, while a null top-level
        // value matches no type and returns false.
        val inner = value.value
        if (inner != null) {
            return canBeSaved(inner)
        }
        return true
    }

    /**
     * Marks a work item and, transitively, every work item that depends on it as cancelled in the
     * database, then stops the root id in the processor and cancels it in every scheduler.
     */
    @JvmStatic
    fun cancelWorkById(runtime: WorkManagerImpl, id: String) {
        val database = runtime.workDatabase
        val specs = database.workSpecDao()
        val dependencies = database.dependencyDao()
        val pending = mutableListOf(id)
        // Cancel the work and everything that depends on it
        while (!pending.isEmpty()) {
            // Taking from the end makes this a depth-first walk; dependents are pushed even when
            // the current work had already finished.
            val current = pending.removeAt(pending.size - 1)
            val state = specs.getState(current)
            // SUCCEEDED and FAILED are final and keep their state; every other state is
            // overwritten with cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                specs.setCancelledState(current)
            }
            pending.addAll(dependencies.getDependentWorkIds(current))
        }
        val processor = runtime.processor
        // The processor and the schedulers are told only about the root id; dependents are
        // cancelled through their stored state alone. WorkManager's processor marks the id
        // cancelled and cleans its worker up under its lock, then interrupts it (reason 1, cancelled
        // by the app) after the lock is released: its cleanUp and interrupt are its own, private.
        processor.stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        for (scheduler in runtime.schedulers) {
            scheduler.cancel(id)
        }
    }

    /**
     * Returns -1, 0 or 1 depending on how first compares with second; applyTypefaceStyle uses it
     * for font weights.
     */
    @JvmStatic
    fun compareInts(first: Int, second: Int): Int {
        if (first < second) {
            return -1
        }
        if (first == second) {
            return 0
        }
        return 1
    }

    @JvmStatic
    fun compareLongs(first: Long, second: Long): Int {
        if (first < second) {
            return -1
        }
        if (first == second) {
            return 0
        }
        return 1
    }

    /**
     * Creates an unlinked temporary file in the cache and exposes it as a proxy file descriptor
     * backed by a RandomAccessFile. The returned target owns the request, the callback and the
     * descriptor. It throws if StorageManager is missing, the directory cannot be made or the file
     * cannot be unlinked.
     */
    @JvmStatic
    fun createRenderTarget(context: Context, request: PdfRenderOptions): PdfRenderTarget? {
        var baseContext = context
        val applicationContext = baseContext.applicationContext
        if (applicationContext != null) {
            baseContext = applicationContext
        }
        // The directory lives under the application's cache directory and is created on first use.
        val directory = File(baseContext.cacheDir, "pdf-render-targets")
        val serviceContext = baseContext.applicationContext ?: baseContext
        val manager = serviceContext.getSystemService(StorageManager::class.java)
        if (manager == null) {
            Failures.throwIllegalArgument("StorageManager is unavailable")
            return null
        }
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("Unable to create PDF render target directory")
            return null
        }
        val tempFile = File.createTempFile("render-", ".png", directory)
        val backingFile = try {
            RandomAccessFile(tempFile, "rw").also { it.setLength(0L) }
        } catch (e: Throwable) {
            tempFile.delete()
            throw e
        }
        // The file stays reachable only through the open handle
        if (tempFile.delete()) {
            // The callback holds the open file and request.maxLength;
            // StorageManager.openProxyFileDescriptor invokes its methods on the handler passed in.
            val callback = RandomAccessProxyCallback(backingFile, request.maxLength)
            val descriptor = try {
                manager.openProxyFileDescriptor(805306368, callback, EncryptedAssetsHandler.handler)
            } catch (e: Throwable) {
                // If opening the descriptor fails, the callback closes the backing file before the
                // error is rethrown.
                callback.closeFile()
                throw e
            }
            return PdfRenderTarget(request, callback, descriptor)
        }
        // If unlinking failed, the handle is closed, ignoring any close error, and the file
        // deleted again before failing.
        try {
            backingFile.close()
        } catch (e: Throwable) {
        }
        tempFile.delete()
        throw IOException("Unable to unlink PDF render target")
        return null
    }

    /**
     * Creates a one-image ImageWriter on surface for the given input stream and wraps it so the
     * wrapper also handles image-release events on handler.
     */
    @JvmStatic
    fun createImageWriter(surface: Surface, streamId: Int, format: StreamFormat, handler: Handler): ReleasingImageWriter {
        val sdk = Build.VERSION.SDK_INT
        val imageFormat = format.format
        val writer: ImageWriter
        // ImageWriter.newInstance with a format exists from API 29; older releases log a warning
        // and fall back to the surface's own format.
        if (sdk >= 29) {
            writer = ImageWriter.newInstance(surface, 1, imageFormat)
        } else {
            Log.w(
                "CXCP",
                "Ignoring format (" + StreamFormat.describe(imageFormat) + ") for " + "Input-" + streamId + ". Android " + sdk +
                    " does not support creating ImageWriters with formats. This may lead to unexpected behaviors."
            )
            writer = ImageWriter.newInstance(surface, 1)
        }
        val releasingWriter = ReleasingImageWriter(writer, streamId)
        writer.setOnImageReleasedListener(releasingWriter, handler)
        return releasingWriter
    }

    /**
     * Bit 8 of mask replaces the passed preparator with the shared default. errorTypesEqual is
     * passed through, the next flag is always true and the refiner is always the default.
     */
    @JvmStatic
    fun createTypeCheckerState(errorTypesEqual: Boolean, preparator: SharedSingletons, mask: Int): TypeCheckerState {
        val context = SharedConstants.typeContext
        val actualPreparator = if ((mask and 8) != 0) SharedSingletons.defaultPreparator else preparator
        return TypeCheckerState(errorTypesEqual, true, context, actualPreparator, TypeRefinerDefaults.DEFAULT)
    }

    /**
     * Returns index when it still holds key. Otherwise it returns the key's current position,
     * falling back to index when key is null, the list is empty or the key is not found. For
     * example, index 5 with 3 items and the key at 1 returns 1.
     */
    @JvmStatic
    fun findIndexByKey(index: Int, provider: KeyedItemsProvider, key: Any?): Int {
        if (key != null && provider.itemCount() != 0 && (index >= provider.itemCount() || key != provider.keyAt(index))) {
            val found = provider.keyIndex.indexOf(key)
            if (found != -1) {
                return found
            }
        }
        return index
    }

    /**
     * Collects channel masks from 3-byte audio descriptors on API 31 and later, ordered by
     * ChannelCountKey with the largest first.
     */
    @JvmStatic
    fun supportedChannelMasks(descriptors: List<*>?): MediaItemUtil {
        if (Build.VERSION.SDK_INT >= 31 && descriptors != null) {
            // The set orders by ChannelCountKey in descending order and drops masks that compare
            // equal.
            val masks = TreeSet(Comparator.comparing(ChannelCountKey()).reversed())
            for (descriptor in descriptors as List<AudioDescriptor>) {
                // Only descriptors with standard 1 are read, and each must be exactly 3 bytes
                // long.
                if (descriptor.standard == 1) {
                    val bytes = descriptor.descriptor
                    if (bytes.size != 3) {
                        Log.w("AudioDescriptorUtil", "Invalid SAD length: " + bytes.size)
                        continue
                    }
                    val first = bytes[0].toInt()
                    // The low 3 bits hold the channel count minus one, and bits 3 to 6 must equal
                    // 1. A first byte of 0x0F gives 8 channels and is added; 0x15 gives 6 channels
                    // with field 2 and is skipped.
                    val channels = (first and 7) + 1
                    if ((first shr 3 and 0xf) == 1) {
                        masks.add(AudioFormats.channelMaskFor(channels))
                    }
                }
            }
            return MediaItemUtil.create(masks)
        }
        // Below API 31, or without descriptors, an empty set is returned.
        return TrackSet.EMPTY
    }

    /**
     * Reports whether type, or any supertype reached through policy, is a non-nullable class type
     * or definitely not null.
     */
    @JvmStatic
    fun anySupertypeMatches(state: TypeCheckerState, type: SimpleTypeRef, policy: SupertypesPolicy): Boolean {
        val none = SupertypesPolicies.NONE
        val context = state.typeContext
        if (context.isClassType(type) && !context.isMarkedNullable(type) || context.isDefinitelyNotNull(type)) {
            return true
        }
        // The state's deque and set are prepared here and cleared before each result is returned
        // after this point.
        state.initialize()
        val deque = state.supertypesDeque!!
        val visited = state.supertypesSet!!
        deque.push(type)
        while (!deque.isEmpty()) {
            // More than 1000 visited types aborts with a message listing all of them.
            if (visited.count > 1000) {
                Failures.throwWithDetails(
                    StringBuilder("Too many supertypes for type: ").append(type), ". Supertypes = ",
                    visited.joinToString()
                )
                return false
            }
            val current = deque.pop() as SimpleTypeRef
            if (visited.add(current)) {
                // Nullable types are not expanded: their policy becomes none, which is then
                // treated as a stop.
                var next: SupertypesPolicy? = if (context.isMarkedNullable(current)) none else policy
                if (next == none) {
                    next = null
                }
                if (next == null) {
                    continue
                }
                for (supertype in context.supertypes(context.typeConstructor(current)) as Collection<TypeRef>) {
                    // Each supertype is passed through the policy before it is tested, and the
                    // transformed type is what gets queued.
                    val transformed = next.transformType(state, supertype)
                    if (context.isClassType(transformed) && !context.isMarkedNullable(transformed) || context.isDefinitelyNotNull(transformed)) {
                        state.clear()
                        return true
                    }
                    deque.add(transformed)
                }
            }
        }
        state.clear()
        return false
    }

    /**
     * Gives NEG_INFINITE for negative values and INFINITE otherwise, zero included.
     */
    @JvmStatic
    fun infinityWithSign(value: Long): Long {
        if (value < 0L) {
            return DurationValues.NEG_INFINITE
        }
        return DurationValues.INFINITE
    }

    /**
     * Calls the block with changed set to 1, which sets bit 0, the bit the composables here pass
     * as shouldExecute's first argument.
     */
    @JvmStatic
    fun invokeComposable(composer: Composer, block: Function2<Any?, Any?, Any?>) {
        block.invoke(composer, 1)
    }

    /**
     * A type that matches anything passes; a nullable type fails; otherwise, after an optional
     * strict validity check, its constructor is matched against matcher.
     */
    @JvmStatic
    fun matchesOrNullable(state: TypeCheckerState, type: SimpleTypeRef, matcher: ConstructorMatcher): Boolean {
        val context = state.typeContext
        if (context.matchesAnything(type)) {
            return true
        }
        if (context.isMarkedNullable(type)) {
            return false
        }
        if (state.strictMode) {
            context.checkValid(type)
        }
        return context.isMatchingConstructor(context.typeConstructor(type), matcher)
    }

    @JvmStatic
    fun thenCallbackElement(modifier: UiModifier, callback: Function1<Any?, Any?>): UiModifier {
        return modifier.then(CallbackModifierElement(callback))
    }

    /**
     * Reads cover art from a data atom into a picture frame, or logs and returns null for a
     * non-data atom or unknown image flags.
     */
    @JvmStatic
    fun parseCoverArt(reader: ByteBufferReader): PictureTagFrame? {
        var size = reader.readInt()
        if (reader.readInt() == 1684108385) {
            val fullVersion = reader.readInt()
            // Only the low 24 bits of the word after the type are used: 13 means JPEG, 14 means
            // PNG, and anything else is rejected.
            val flags = fullVersion and 0xffffff
            val mimeType = if (flags == 13) {
                "image/jpeg"
            } else if (flags == 14) {
                "image/png"
            } else {
                null
            }
            if (mimeType == null) {
                Log.w("MetadataUtil", "Unrecognized cover art flags: $flags")
                return null
            }
            reader.skipBytes(4)
            // After 4 more skipped bytes the header totals 16 bytes, so size - 16 payload bytes
            // become the picture; an atom size of 1040 yields 1024 bytes.
            size -= 16
            val bytes = ByteArray(size)
            reader.readBytes(bytes, 0, size)
            return PictureTagFrame(mimeType, null, 3, bytes)
        }
        Log.w("MetadataUtil", "Failed to parse cover art attribute")
        return null
    }
}
