/*
 * Saves and reads translations through the client's delegate, which must be a TranslationSaveTask
 * or the cast throws. Reads pass sourceKey and the key with a "translation-source:" prefix, decode
 * any bytes found, and return null when none are stored.
 */
package unnamed

import unnamed.DelegateHolder as AudioStore

class TranslationLoader(val client: AudioStore, val sourceKey: String) {
  suspend fun saveTranslation() {
    val store: TranslationSaveTask = client.delegate as TranslationSaveTask
    val key2: String = sourceKey
    store.commit(key2)
  }

  suspend fun loadTranslation(key: String): String? {
    val b: String?
    val store: TranslationSaveTask
    store = client.delegate as TranslationSaveTask
    val key2: String = sourceKey
    val v0: String = "translation-source:" + key
    val bytes: ByteArray? = store.read(key2, v0)
    b = if (bytes === null) null else Bytes.decode(bytes)

    return b
  }
}
