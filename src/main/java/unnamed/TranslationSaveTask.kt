package unnamed

import android.util.Base64

/**
 * The encrypted blob store ("brisarel_encrypted_blobs"): small values kept per owner and name in
 * [preferences], each sealed by [codec] with its owner and name bound in, so a value that was
 * altered, or moved under another owner or name, is refused when read. SessionHelper keeps the
 * session cookies here ("auth-session-cookie") and TranslationLoader the translation sources
 * ("translation-source:<key>"); AudioStore's (context, name) constructor builds it. [enabled] is
 * kept as given; no caller shows what it switches.
 */
class TranslationSaveTask(
    private val preferences: PreferencesStore,
    private val codec: ValueAdapter,
    @JvmField val enabled: Boolean,
) {
    fun save(owner: String, name: String, value: ByteArray) {
        val sealed = codec.seal(value, context(owner, name))
        preferences.prefs.edit().putString(key(owner, name), Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
    }

    /** The value saved under owner and name, or null when there is none. */
    fun read(owner: String, name: String): ByteArray? {
        val stored = preferences.prefs.getString(key(owner, name), null) ?: return null
        return codec.open(Base64.decode(stored, Base64.NO_WRAP), context(owner, name))
    }

    fun load(owner: String, name: String): ByteArray? = read(owner, name)

    /** Drops every value of the owner, as a cleared session leaves nothing of it behind. */
    fun commit(owner: String) {
        val prefix = key(owner, "")
        val editor = preferences.prefs.edit()
        preferences.prefs.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private fun key(owner: String, name: String) = "$owner/$name"

    private fun context(owner: String, name: String) = "$owner\u0000$name".toByteArray(Charsets.UTF_8)
}
