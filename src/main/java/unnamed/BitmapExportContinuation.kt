/*
 * Runs one of two suspend jobs, chosen by the constructor that built the object and recorded in
 * variant. Variant 0 writes a bitmap into a new image export entry while holding the preferences'
 * export lock, then clears the entry's pending state, and deletes the entry if any step throws.
 * Variant 1 waits for the provider and stores a copy of a secret in the client's secret store
 * under the client's config id. It then zeroes the caller's array and runs the given block with a
 * ClientScope, closing the client afterwards. The fields of the other variant stay null.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import cn.brisarel.mobile.core.network.NetworkClient
import java.io.Closeable
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class BitmapExportContinuation : suspend (CoroutineScope) -> Any? {
  /**
   * 0 selects the bitmap export path and any other value selects the client path; each constructor
   * sets the fields its own path reads with !! and nulls the rest.
   */
  private val variant: Int
  private val prefs: PrivacyPreferences?
  private val action: (() -> Unit)?
  private val bitmap: Bitmap?
  private val provider: NetworkClientProvider?
  private val secret: ByteArray?
  private val block: (suspend (ClientScope) -> Any?)?

  constructor(prefs: PrivacyPreferences, action: () -> Unit, bitmap: Bitmap) {
    variant = 0
    this.prefs = prefs
    this.action = action
    this.bitmap = bitmap
    provider = null
    secret = null
    block = null
  }

  constructor(provider: NetworkClientProvider, secret: ByteArray, block: suspend (ClientScope) -> Any?) {
    variant = 1
    prefs = null
    action = null
    bitmap = null
    this.provider = provider
    this.secret = secret
    this.block = block
  }

  override suspend operator fun invoke(scope: CoroutineScope): Any? {
    when (variant) {
      0 -> {
        val prefs: PrivacyPreferences = this.prefs!!
        prefs.exportLock.withLock {
          val action1: () -> Unit = prefs.prepareExport(action!!)
          action1()
          val store: AppPlatformHelper = prefs.exportStore
          store.recoverPendingExports()
          action1()
          val uri: Uri = store.createImageExportUri()
          try {
            action1()
            val resolver: ContentResolver = store.context.getContentResolver()
            val stream: OutputStream = checkNotNull(resolver.openOutputStream(uri, "w")) { "Cannot write image export" }
            stream.use { stream1: OutputStream ->
              prefs.writeBitmap(bitmap!!, stream1, action1)
            }
            action1()
            // On API 29 and above, setting is_pending to 0 and clearing date_expires publishes the
            // entry; the update must change exactly one row, or the export fails and the catch
            // deletes the entry.
            if (Build.VERSION.SDK_INT >= 29) {
              val contentResolver: ContentResolver = store.context.getContentResolver()
              val values: ContentValues = ContentValues()
              values.put("is_pending", 0)
              values.putNull("date_expires")
              val update: Int = contentResolver.update(uri, values, null, null)
              if (update != 1) {
                error("Check failed.")
              }
            } else {
              error("Check failed.")
            }
          } catch (e: Throwable) {
            // A failed export leaves no pending entry behind
            prefs.exportStore.context.getContentResolver().delete(uri, null, null)
            throw e
          }
        }
        return Unit
      }

      else -> {
        val provider: NetworkClientProvider = this.provider!!
        provider.awaitReady()
        val closeable: Closeable = provider.client.value as Closeable
        // use closes the client whether the block returns or throws, and hands back the block's
        // result.
        return closeable.use { resource: Closeable ->
          val client: NetworkClient = resource as NetworkClient
          val bytes: ByteArray = secret!!
          client.secretStore.put(client.config.id, bytes.copyOf())
          // The caller's copy of the secret is wiped once it has been handed over
          bytes.fill(0)
          provider.awaitReady()
          val result: Any? = block!!(ClientScope(client))
          provider.awaitReady()
          result
        }
      }
    }
  }
}
