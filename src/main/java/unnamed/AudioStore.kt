package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.MenuItem

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk

import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.platform.ocr.LeptonicaDocumentEdgeDetector

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import unnamed.AudioAssetStore as AudioAssetFiles
import unnamed.FailureReason as BiometricFailure
import unnamed.PreferencesStore as AppPreferences
import unnamed.MediaSessionManagerBase as MediaSessionPermissions
import unnamed.ScopeProvider as CancelLabelSource
import unnamed.TranscriptSink as TranscriptStorage

class AudioStore : DelegateHolder, jq4, x31, c02, AudioAssetSource, sp4 {
    constructor(context: Context, kind: Int) {
        when (kind) {
            11 -> {
                // Files here are excluded from automatic backup. Their key lives only in this
                // device's keystore.
                val directory = File(context.noBackupFilesDir, "audio")
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // An existing key under the alias is reused, so files written earlier stay
                // readable. A new key is generated only when none exists.
                val key = (keyStore.getKey("brisarel.local.audio-assets", null) as? SecretKey) ?: run {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    // Purpose 3 is encrypt plus decrypt with a 256-bit AES-GCM key. Turning off
                    // randomized encryption lets callers supply their own IV at init.
                    keyGenerator.init(
                        KeyGenParameterSpec.Builder("brisarel.local.audio-assets", 3)
                            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                            .setRandomizedEncryptionRequired(false).build()
                    )
                    keyGenerator.generateKey()
                }
                delegate = AudioAssetFiles(directory, key)
            }
            else -> {
                val engineHolder = RxUtils(Objects.requireNonNull(context.applicationContext))
                delegate = ChineseTtsController(engineHolder)
            }
        }
    }

    constructor(t: t31) {
        delegate = t
    }

    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        // There is one segment per interval between consecutive times. values needs at least
        // times.size rows, and modes at least count entries.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<pr?>>(count)
        var previousMode = 1
        var mode = 1
        for (index in 0 until count) {
            // An unlisted mode keeps the mode from the previous interval, starting at 1.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    previousMode = 1
                    mode = previousMode
                }
                2 -> {
                    previousMode = 2
                    mode = previousMode
                }
                3 -> {
                    // alternates with the previous mode
                    previousMode = if (previousMode != 1) 1 else 2
                    mode = previousMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // This is one entry per coordinate pair, with the size halved and rounded up, e.g. 4
            // values give 2 entries.
            val pairs = start.size / 2 + start.size % 2
            val segment = arrayOfNulls<pr>(pairs)
            for (pair in 0 until pairs) {
                val offset = pair * 2
                segment[pair] = pr(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
            arcs[index] = segment
        }
        delegate = arcs
    }

    constructor(kind: Int) {
        when (kind) {
            2 -> delegate = SparseBooleanSetBuilder()
            3 -> delegate = x4(this)
            9 -> delegate = WindowUtils(14)
            16 -> delegate = AtomicReference<Any?>(null)
            20 -> delegate = CopyOnWriteArrayList<Any?>()
            25 -> {}
            29 -> delegate = wo1.a().b(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java)
                as CloseCameraDeviceOnCameraGraphCloseQuirk?
            else -> delegate = LeptonicaDocumentEdgeDetector()
        }
    }

    constructor(context: Context, name: String, enabled: Boolean) {
        delegate = TranslationSaveTask(
            AppPreferences(Objects.requireNonNull(context.applicationContext), name),
            ValueAdapter(2),
            enabled
        )
    }

    constructor(value: Any?) {
        delegate = value
    }

    constructor()

    fun addExtraData(virtualViewId: Int, info: w4?, extraDataKey: String?, arguments: Bundle?) {}

    fun addFlagIf(flag: Int, condition: Boolean) {
        val storage = delegate as SparseBooleanSetBuilder
        if (condition) {
            storage.add(flag)
        }
    }

    suspend fun authenticate(activity: MainActivity, cipher: Cipher, subtitle: String): BiometricOutcome =
        suspendCancellableCoroutine { continuation ->
            val executor = me4.W(activity)
            val holder = q46(0)
            val callback = PromptCallback(continuation, this)
            val prompt = e80()
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val fragmentManager = (activity.fragmentController.delegate as FragmentHost).fragmentManager
            val store = activity.getViewModelStore()
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            val provider = ViewModelProvider(store, factory, extras)
            val modelClass = c66.a.b(k90::class.java)
            val canonicalName = modelClass.h()
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Using the default key format makes this return the same instance as a keyless lookup
            // for that class.
            val model = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as k90
            prompt.a = fragmentManager
            model.b = executor
            model.c = callback
            holder.X = prompt
            // Cancellation handling is registered before the prompt is started, so cancelling at
            // any point reaches the executor and holder.
            continuation.invokeOnCancellation(CancelTask(0, executor, holder))
            // The subtitle is capped at 120 characters.
            val shortSubtitle = subtitle.take(120)
            val negativeText = (delegate as CancelLabelSource).resolve(activity) as CharSequence?
            if (TextUtils.isEmpty("Quillmark")) {
                throw IllegalArgumentException("Title must be set and non-empty.")
            }
            // Negative text and device-credential authentication are mutually exclusive. Exactly
            // one of them must be present.
            val deviceCredentialAllowed = si5.L(15)
            if (TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must be set and non-empty.")
            }
            if (!TextUtils.isEmpty(negativeText) && deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
            }
            val promptInfo = n63(shortSubtitle, negativeText, false)
            executor.execute(DeferredTask(continuation, holder, promptInfo, cipher, 0))
        }

    fun createNodeInfo(virtualViewId: Int): w4? {
        return null
    }

    fun saveTranscript(key: String?, value: String?, continuation: Continuation<*>?) {
        (delegate as TranscriptStorage).store(key, value, continuation)
    }

    override fun deleteAsset(ownerId: String, assetId: String) {
        val files = delegate as AudioAssetFiles
        files.openWriters.remove(AudioAssetFiles.writerKey(ownerId, assetId))?.close()
        val paths = files.pathsFor(ownerId, assetId)
        for (file in listOf(paths.partialFile, paths.metadataFile, paths.audioFile)) {
            // A file that is already gone counts as deleted, so deleting twice does not throw.
            if (!file.delete() && file.exists()) {
                throw IOException("Unable to delete audio asset")
            }
        }
        // The result is ignored. This succeeds only once the directory is empty.
        paths.directory.delete()
    }

    override fun deleteOwnerAssets(ownerId: String) {
        val files = delegate as AudioAssetFiles
        AudioAssetIds.checkOwnerId(ownerId)
        val writers = files.openWriters
        // The trailing colon keeps owner "ab" from also matching the writers of owner "abc", since
        // writer keys start with the owner id and a colon.
        val matching = writers.entries.filter { it.key.startsWith("$ownerId:") }
        for ((key, writer) in matching) {
            // The two-argument remove succeeds only if the key still maps to this same writer, so
            // a writer put there meanwhile by another thread is left open.
            if (writers.remove(key, writer)) {
                writer.close()
            }
        }
        val ownerDirectory = File(files.rootDir, ownerId)
        // A missing owner directory is not an error.
        if (ownerDirectory.exists() && !ownerDirectory.deleteRecursively()) {
            throw IOException("Unable to delete owner audio assets")
        }
    }

    fun finalizePartial(durationMs: Long, ownerId: String, assetId: String): AudioAsset {
        val files = delegate as AudioAssetFiles
        // The writer is closed and dropped first, so nothing appends to the partial file while its
        // frames are being read.
        files.openWriters.remove(AudioAssetFiles.writerKey(ownerId, assetId))?.close()
        // Duration must lie in 1..600000 ms. 600000 ms is 10 minutes, so zero, negative and longer
        // recordings are all rejected before any file is read.
        if (1L > durationMs || durationMs >= 600001L) {
            throw AudioException("\u5355\u6bb5\u97f3\u9891\u4e0d\u80fd\u8d85\u8fc7 10 \u5206\u949f")
        }
        val paths = files.pathsFor(ownerId, assetId)
        val audioFile = paths.audioFile
        val partialFile = paths.partialFile
        if (!partialFile.isFile) {
            throw FileNotFoundException("Partial audio asset not found")
        }
        if (audioFile.exists()) {
            throw IOException("Audio asset already exists")
        }
        var totalBytes = 0L
        EncryptedAudioCodec.openEncryptedFile(partialFile).use { input ->
            var index = 0
            var frame = EncryptedAudioCodec.readFrame(input.kind)
            while (frame != null) {
                // frames must be audio frames in strict sequence
                if (frame.type != 2 || frame.index != index) {
                    throw IOException("Invalid partial audio frame order")
                }
                totalBytes += EncryptedAudioCodec.decryptFrame(files.secretKey, input.nonce, ownerId, assetId, frame).size.toLong()
                // 104857600 is 100 × 1024 × 1024 bytes of decrypted audio. The check runs after
                // every frame, so an oversized recording fails without reading the rest.
                if (totalBytes > 104857600L) {
                    throw AudioException("\u97f3\u9891\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 100 MiB")
                }
                index++
                frame = EncryptedAudioCodec.readFrame(input.kind)
            }
            // This rejects a partial file with no frames, or whose frames decrypt to zero bytes in
            // total.
            if (totalBytes <= 0L) {
                throw AudioException("\u5f55\u97f3\u4e3a\u7a7a")
            }
        }
        // The sample values 16000 and 1 are the same for every finalized asset. Only the duration
        // and byte total come from the recording.
        val info = AudioMetadata(AudioContainer.WAV, "audio/wav", durationMs, totalBytes, 16000, 1)
        EncryptedAudioCodec.validateMetadata(info)
        files.writeAtomically(paths, ownerId, assetId, info, PartialAudioCopy(files, ownerId, assetId, partialFile))
        // If the partial file cannot be removed, the new audio file is deleted again and the call
        // fails, so the asset never exists in both forms.
        if (!partialFile.delete() && partialFile.exists()) {
            audioFile.delete()
            throw IOException("Unable to delete finalized partial audio")
        }
        return AudioAsset(assetId, info)
    }

    fun findFocusedNode(focus: Int): w4? {
        return null
    }

    fun isBackgroundEnabled(): Boolean {
        return (delegate as AppPreferences).prefs.getBoolean("background_enabled", false)
    }

    fun getBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    fun getLanguage(): AppLanguage {
        val prefs = (delegate as AppPreferences).prefs
        // A missing or unknown tag falls back to zh-CN and is saved. commit is synchronous, and
        // check throws if the write fails.
        val language = AppLanguage.entries.firstOrNull { it.tag == prefs.getString("language", null) }
        if (language != null) {
            return language
        }
        check(prefs.edit().putString("language", "zh-CN").commit())
        return AppLanguage.CHINESE
    }

    fun getPixelStride(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (delegate as Image.Plane).rowStride
    }

    override fun T(op: op4): Boolean {
        val presenter = delegate as l7
        if (op !== presenter.Z) {
            Objects.requireNonNull((op as cz6).A)
            val callback = presenter.h0
            if (callback != null) {
                return callback.T(op)
            }
        }
        return false
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = delegate as PreferencesWrapper
        val canvas = drawContext.canvas()
        // The size packs two float bit patterns, width high and height low. Example: 100×50 inset
        // by 10, 5, 10, 5 becomes 80×40, with the origin moved to (10, 5).
        val width = Float.fromBits((drawContext.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) - (bottom + top)
        // width in the high 32 bits, height in the low 32 bits
        val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        // Written as !(x >= 0) so that NaN fails too, not only negative values.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0f)
            || !(Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0f)
        ) {
            y53.a("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(packedSize)
        canvas.o(left, top)
    }

    fun isTrustedForMediaControl(userInfo: wj4): Boolean {
        val holder = delegate as MediaSessionPermissions
        val info = userInfo.a
        val context = holder.context
        var uid = info.c
        val packageName = info.a
        try {
            val applicationInfo: ApplicationInfo? = context.packageManager.getApplicationInfo(packageName, 0)
            if (applicationInfo == null) {
                return false
            }
            // Below API 28, the uid comes from the installed package rather than from the caller
            // info.
            if (Build.VERSION.SDK_INT < 28) {
                uid = applicationInfo.uid
            }
        } catch (e: PackageManager.NameNotFoundException) {
            zi4.B("MediaSessionManager", "Package $packageName doesn't exist")
            return false
        }
        // The caller is trusted if it is uid 1000, this process, granted MEDIA_CONTENT_CONTROL
        // (checkPermission returns 0 when granted), holds either permission via the holder, or is
        // an enabled notification listener.
        if (uid != 1000 && uid != Process.myUid()
            && context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", info.b, info.c) != 0
            && !holder.hasPermission(info, "android.permission.STATUS_BAR_SERVICE")
            && !holder.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL")
        ) {
            val listeners = Settings.Secure.getString(holder.contentResolver, "enabled_notification_listeners")
                ?: return false
            // The setting is a colon-separated list of flattened component names. Only the package
            // has to match.
            for (entry in listeners.split(":")) {
                val name = ComponentName.unflattenFromString(entry)
                if (name != null && name.packageName == packageName) {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    suspend fun prepareImage(source: ImageSource, limits: ImageLimits): Any? {
        return withContext(lg1.Z, DocumentImageTask(this, source, limits, null))
    }

    fun removeFlagIf(flag: Int, condition: Boolean) {
        val storage = delegate as SparseBooleanSetBuilder
        if (condition) {
            od5.p(!storage.built)
            (storage.flags as SparseBooleanArray).delete(flag)
        }
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits. Rotation happens about the
     * pivot by translating there, rotating, then translating back.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (delegate as PreferencesWrapper).canvas()
        val xBits = (pivot shr 32).toInt()
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.o(Float.fromBits(xBits), Float.fromBits(yBits))
        canvas.c(degrees)
        canvas.o(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    override fun c(op: op4, z: Boolean) {
        if (op is cz6) {
            op.z.k().c(false)
        }
        val callback = (delegate as l7).h0
        callback?.c(op, z)
    }

    /**
     * The pivot is packed as in rotate. Scaling happens about the pivot.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as PreferencesWrapper).canvas()
        val xBits = (pivot shr 32).toInt()
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.o(Float.fromBits(xBits), Float.fromBits(yBits))
        canvas.b(scaleX, scaleY)
        canvas.o(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    suspend fun encrypt(activity: MainActivity, data: ByteArray, subtitle: String): Any {
        // Plaintext must be 1..65536 bytes.
        require(data.size in 1..65536)
        if (!canAuthenticate(activity)) {
            return EncryptUnavailable
        }
        val cipher: Cipher
        try {
            cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 1 is encrypt. No IV is passed, so the keystore picks a random one, and that IV
            // is read back after authentication.
            cipher.init(1, getOrCreateBiometricKey())
        } catch (e: Exception) {
            return EncryptFailed
        }
        // The cipher is initialised before the prompt because the prompt authorises this specific
        // cipher instance. Only the cipher returned in the outcome may be used.
        return when (val outcome = authenticate(activity, cipher, subtitle)) {
            is BiometricSuccess -> try {
                val iv = outcome.cipher.iv
                // SealedData gets its own copy of the IV.
                val ivCopy = Arrays.copyOf(iv, iv.size)
                val ciphertext = outcome.cipher.doFinal(data)
                EncryptSuccess(SealedData(ivCopy, ciphertext))
            } catch (e: Exception) {
                EncryptFailed
            }
            BiometricCancelled -> EncryptCancelled
            BiometricUnavailable -> EncryptUnavailable
            BiometricError -> EncryptFailed
        }
    }

    fun setLanguage(language: AppLanguage) {
        val preferences = delegate as AppPreferences
        // check throws if the preference write fails.
        check(preferences.prefs.edit().putString("language", language.tag).commit())
    }

    fun stopUtterance(id: Long) {
        val player = delegate as ChineseTtsController
        val current = player.utteranceId
        // A stale or different id is ignored. Only the current utterance is stopped and reported.
        if (current != null && current == id) {
            player.resumePending = false
            player.utteranceTag = null
            val speech = player.owner.ttsEngine as TextToSpeech?
            speech?.stop()
            player.stateChannel.emit(ChineseTtsCancel(id))
        }
    }

    fun translate(left: Float, top: Float) {
        (delegate as PreferencesWrapper).canvas().o(left, top)
    }

    suspend fun decrypt(activity: MainActivity, sealed: SealedData, subtitle: String): Any {
        // The IV must be 12 bytes. 65552 is 65536 plaintext bytes plus the 16-byte GCM tag, which
        // matches the upper limit in encrypt.
        require(sealed.iv.size == 12)
        require(sealed.ciphertext.size in 16..65552)
        if (!canAuthenticate(activity)) {
            return DecryptUnavailable
        }
        val cipher: Cipher
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // A missing key is treated like a permanently invalidated one.
            val key = keyStore.getKey("brisarel.local.biometric", null) as? SecretKey ?: return KeyInvalidated
            cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 2 is decrypt. The 128-bit tag length must match the tag that encryption
            // produced.
            cipher.init(2, key, GCMParameterSpec(128, sealed.iv))
        } catch (e: KeyPermanentlyInvalidatedException) {
            return KeyInvalidated
        } catch (e: UnrecoverableKeyException) {
            return KeyInvalidated
        } catch (e: Exception) {
            return DecryptFailed
        }
        return when (val outcome = authenticate(activity, cipher, subtitle)) {
            is BiometricSuccess -> try {
                DecryptSuccess(outcome.cipher.doFinal(sealed.ciphertext))
            } catch (e: BadPaddingException) {
                KeyInvalidated
            } catch (e: IllegalBlockSizeException) {
                KeyInvalidated
            } catch (e: Exception) {
                DecryptFailed
            }
            BiometricCancelled -> DecryptResults.fromFailure(BiometricFailure.UserCancelled)
            BiometricUnavailable -> DecryptResults.fromFailure(BiometricFailure.Unavailable)
            BiometricError -> DecryptResults.fromFailure(BiometricFailure.Failed)
        }
    }

    override fun j(op: op4, item: MenuItem) {
        (delegate as rr0).i0.removeCallbacksAndMessages(op)
    }

    override fun k(wz: EncryptedAssetKey, bytes: ByteArray): ByteArray {
        val windowUtils = delegate as WindowUtils
        return windowUtils.fingerprint(wz, bytes)
    }

    override fun l(): t31 {
        return delegate as t31
    }

    override fun openAsset(ownerId: String, assetId: String): AudioAssetReader {
        return (delegate as AudioAssetFiles).openAsset(ownerId, assetId)
    }

    override fun v(op: op4, item: tp4) {
        val menuPopup = delegate as rr0
        val handler = menuPopup.i0
        // Every pending delayed action is dropped before one is scheduled for the new item.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = menuPopup.k0
        var index = -1
        for (i in 0 until showingMenus.size) {
            if (op === (showingMenus[i] as qr0).b) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // This is null when op belongs to the last menu shown.
        val nextMenu = if (nextIndex < showingMenus.size) showingMenus[nextIndex] as qr0 else null
        // op is the token, so leaving the item cancels the pending action
        handler.postAtTime(DeferredTask(this, nextMenu, item, op, 1, false), op, SystemClock.uptimeMillis() + 200L)
    }

    override fun findAsset(ownerId: String, assetId: String): AudioMetadata? {
        return (delegate as AudioAssetFiles).findAsset(ownerId, assetId)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: AudioStore? = null

        // PNG file signature
        @JvmField
        val pngSignature: ByteArray =
            byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

        @JvmField
        val lock = Any()

        @JvmField
        val codeTable = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32)

        @JvmStatic
        fun getInstance(context: Context): AudioStore {
            // The first caller's application context is kept. Later calls ignore their context
            // argument.
            synchronized(lock) {
                if (instance == null) {
                    // The application context is stored, so the singleton never holds the caller's
                    // activity.
                    val applicationContext = context.applicationContext
                    val store = AudioStore()
                    store.delegate = MediaSessionPermissions(applicationContext, applicationContext.contentResolver)
                    instance = store
                }
                return instance!!
            }
        }

        @JvmStatic
        fun toGrayscaleImage(scanner: AudioStore, bitmap: Bitmap): GrayscaleImage {
            val row = IntArray(bitmap.width)
            // One byte per pixel. multiplyExact throws instead of allocating a wrapped size.
            val buffer: ByteBuffer = ByteBuffer.allocateDirect(Math.multiplyExact(bitmap.width, bitmap.height))
            for (y in 0 until bitmap.height) {
                bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
                for (x in 0 until bitmap.width) {
                    val pixel = row[x]
                    // luma from blue, green and red weights per mille
                    val gray = ((pixel and 255) * 114 + (((pixel shr 8) and 255) * 587 + ((pixel shr 16) and 255) * 299)) / 1000
                    buffer.put(bitmap.width * y + x, gray.toByte())
                }
            }
            (buffer as Buffer).position(0)
            // Rows are packed with no padding, so the row stride equals the width.
            return GrayscaleImage(buffer, bitmap.width, bitmap.height, bitmap.width)
        }

        @JvmStatic
        fun scaleToFit(scanner: AudioStore, bitmap: Bitmap, imageLimits: ImageLimits): Bitmap {
            val maxBytes = imageLimits.maxBytes
            if (fitsWithinLimits(bitmap.width, bitmap.height, imageLimits, maxBytes)) {
                return bitmap
            }
            val pixels = bitmap.width.toDouble() * bitmap.height
            // The smallest of three scale factors wins. Pixel and byte limits scale area, hence
            // the square root. Example: 4000×3000 with maxPixels 3000000 gives sqrt(0.25) = 0.5,
            // i.e. 2000×1500.
            val factor = Math.min(
                imageLimits.maxDimension.toDouble() / Math.max(bitmap.width, bitmap.height),
                Math.min(Math.sqrt(imageLimits.maxPixels / pixels), Math.sqrt(maxBytes / 4.0 / pixels))
            )
            // This rejects NaN, infinity and zero or negative factors, for example when a limit is
            // zero.
            if (!(Math.abs(factor) <= Double.MAX_VALUE) || factor <= 0.0) {
                throw ImageTooLargeException()
            }
            var width = Math.max(1, Math.floor(bitmap.width * factor).toInt())
            var height = Math.max(1, Math.floor(bitmap.height * factor).toInt())
            // This trims the longer side one pixel at a time until it fits. A 1×1 result that
            // still does not fit throws.
            while (!fitsWithinLimits(width, height, imageLimits, maxBytes)) {
                if (width >= height && width > 1) {
                    width--
                } else if (height > 1) {
                    height--
                } else {
                    throw ImageTooLargeException()
                }
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }

        @JvmStatic
        fun applyExifOrientation(scanner: AudioStore, bitmap: Bitmap, value: Int): Bitmap {
            val matrix = Matrix()
            when (value) {
                2 -> { // android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                    matrix.setScale(-1f, 1f)
                }
                3 -> { // android.media.ExifInterface.ORIENTATION_ROTATE_180
                    matrix.setRotate(180F)
                }
                4 -> { // android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL
                    matrix.setScale(1f, -1f)
                }
                5 -> { // android.media.ExifInterface.ORIENTATION_TRANSPOSE
                    // Transpose is a 90° rotation followed by a horizontal mirror.
                    matrix.setRotate(90F)
                    matrix.postScale(-1f, 1f)
                }
                6 -> { // android.media.ExifInterface.ORIENTATION_ROTATE_90
                    matrix.setRotate(90F)
                }
                7 -> { // android.media.ExifInterface.ORIENTATION_TRANSVERSE
                    // Transverse is a −90° rotation followed by a horizontal mirror.
                    matrix.setRotate(-90F)
                    matrix.postScale(-1f, 1f)
                }
                8 -> { // android.media.ExifInterface.ORIENTATION_ROTATE_270
                    matrix.setRotate(-90F)
                }
                else -> {
                    return bitmap
                }
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        @JvmStatic
        fun fitsWithinLimits(width: Int, height: Int, imageLimits: ImageLimits, maxBytes: Long): Boolean {
            // A zero or negative size never fits.
            if (width > 0 && height > 0 && Math.max(width, height) <= imageLimits.maxDimension) {
                val pixels = try {
                    // Exact multiplication turns overflow into "does not fit" instead of a
                    // wrapped, small product.
                    Math.multiplyExact(width.toLong(), height.toLong())
                } catch (e: ArithmeticException) {
                    return false
                }
                // four bytes per pixel
                val bytes = try {
                    Math.multiplyExact(pixels, 4L)
                } catch (e: ArithmeticException) {
                    return false
                }
                if (pixels <= imageLimits.maxPixels && bytes <= maxBytes) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun canAuthenticate(activity: MainActivity): Boolean {
            val h = PreferencesWrapper(qf(activity, 2)).authenticationStatus(15)
            // Only status 0 or -1 counts as available. Any other value makes encrypt and decrypt
            // return Unavailable without touching the keystore.
            return h == 0 || h == -1
        }

        @JvmStatic
        fun getOrCreateBiometricKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val secretKey = keyStore.getKey("brisarel.local.biometric", null)
            val secretKey2: SecretKey? = (if (secretKey is SecretKey) secretKey else null)
            if (secretKey2 != null) {
                return secretKey2
            }
            // Purpose 3 is encrypt plus decrypt. Enrolling a new biometric permanently invalidates
            // this key, which decrypt reports as KeyInvalidated.
            val independent = KeyGenParameterSpec.Builder(
                "brisarel.local.biometric",
                3
            ).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .apply {
                    // On API 30+, a timeout of 0 with strong biometrics requires authentication
                    // for every use. Below 30, a validity of -1 does the same.
                    if (Build.VERSION.SDK_INT >= 30) setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG) else setUserAuthenticationValidityDurationSeconds(-1)
                }
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(independent.build())
            return keyGenerator.generateKey()
        }
    }
}
