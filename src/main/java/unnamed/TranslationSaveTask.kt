package unnamed

import android.util.Base64

/**
 * The app's encrypted blob store (the delegate of AudioStore(context, name, enabled)): named byte
 * values per owner key in one preferences file, each sealed by [cipher] with its owner and name
 * bound in, so a value copied under another owner or name does not open. SessionHelper keeps the
 * session cookies here, TranslationLoader the translation sources and TranscriptCache the audio
 * transcripts and word-analysis retries. [enabled] is AudioStore's flag (false for
 * brisarel_encrypted_blobs, true for the history speech index); no caller reads it yet.
 */
class TranslationSaveTask(
    @JvmField val preferences: PreferencesStore,
    @JvmField val cipher: ValueAdapter,
    @JvmField val enabled: Boolean,
) {
    fun save(owner: String, name: String, value: ByteArray) {
        val sealed = cipher.seal(owner, name, value)
        // commit is synchronous; check throws if the write fails.
        check(preferences.prefs.edit().putString(entryKey(owner, name), Base64.encodeToString(sealed, Base64.NO_WRAP)).commit())
    }

    /** The value stored under the owner and name, or null when there is none. */
    fun load(owner: String, name: String): ByteArray? {
        val stored = preferences.prefs.getString(entryKey(owner, name), null) ?: return null
        return cipher.open(owner, name, Base64.decode(stored, Base64.NO_WRAP))
    }

    /** TranslationLoader's name for [load]. */
    fun read(owner: String, name: String): ByteArray? = load(owner, name)

    fun deleteAsync(owner: String, name: String) {
        check(preferences.prefs.edit().remove(entryKey(owner, name)).commit())
    }

    /** Drops every value of the owner. */
    fun purgeOwner(owner: String) {
        val prefix = entryKey(owner, "")
        val editor = preferences.prefs.edit()
        for (key in preferences.prefs.all.keys) {
            if (key.startsWith(prefix)) editor.remove(key)
        }
        check(editor.commit())
    }

    /** TranslationLoader's name for [purgeOwner]: a cleared session leaves nothing of its owner. */
    fun commit(owner: String) = purgeOwner(owner)

    companion object {
        /** The owner's length comes first, so no owner's keys start with another owner's prefix. */
        @JvmStatic
        fun entryKey(owner: String, name: String): String = "${owner.length}:$owner/$name"
    }
}
