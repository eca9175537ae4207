/*
 * Turns tokens from a streaming reader into typed update-policy values, checking the peeked token
 * kind before consuming anything so that a mismatch fails with IllegalArgumentException.
 * readFields drives every object, handing each new field name to a callback that must consume that
 * field's value. readVersion and readPolicy gather fields into nullable locals, skip unknown
 * names, and only check at the end that each required field was seen.
 */
package unnamed

/**
 * Reads the parts of the update policy document (`GET /api/app/update-policy`) that
 * UpdatePolicyService leaves to it: strings, numbers and the policy object. Each reads exactly one
 * value of its kind and throws on any other token; within the policy a repeated field is refused,
 * as in the document around it.
 */
object PolicyJson {
    @JvmStatic
    fun readString(reader: tc3): String {
        // token 6 is a JSON string
        require(reader.peek() == 6) { "Expected a string" }
        return reader.nextString()
    }

    @JvmStatic
    fun readNumber(reader: tc3): Number {
        // token 7 is a JSON number
        require(reader.peek() == 7) { "Expected a number" }
        // The number is read as its text and kept as a BigDecimal, so no precision is lost until a
        // caller narrows it with toLong or toInt.
        return reader.nextString().toBigDecimal()
    }

    private fun readBoolean(reader: tc3): Boolean {
        // token 8 is a JSON boolean
        require(reader.peek() == 8) { "Expected a boolean" }
        return reader.nextBoolean()
    }

    /**
     * When the next token is the one nextNull consumes, it is consumed and null is returned;
     * otherwise the given reader handles the value.
     */
    private inline fun <T> readNullable(reader: tc3, read: (tc3) -> T): T? =
        if (reader.peek() == 9) {
            reader.nextNull()
            null
        } else {
            read(reader)
        }

    private inline fun readFields(reader: tc3, onField: (String) -> Unit) {
        // Each object gets its own set, so the same name is allowed again inside a nested object.
        val seen = LinkedHashSet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            require(seen.add(name)) { "Duplicate update field" }
            // The callback must consume exactly one value (read or skipValue); otherwise the next
            // nextName lands on a value and fails.
            onField(name)
        }
        reader.endObject()
    }

    private fun readVersion(reader: tc3): VerificationRunner {
        var code: Number? = null
        var name: String? = null
        readFields(reader) { field ->
            when (field) {
                "version_code" -> code = readNumber(reader)
                "version_name" -> name = readString(reader)
                else -> reader.skipValue()
            }
        }
        // A fractional code is truncated by toLong, so 12.9 becomes 12; a missing code or name
        // throws here.
        return VerificationRunner(requireNotNull(code).toLong(), requireNotNull(name))
    }

    private fun readText(reader: tc3): LocalizedText {
        val texts = LinkedHashMap<String, String>()
        // Insertion order is kept, and a repeated language key is already refused by readFields.
        readFields(reader) { language -> texts[language] = readString(reader) }
        return LocalizedText(texts)
    }

    @JvmStatic
    fun readPolicy(reader: tc3): AppUpdatePolicy {
        var packageName: String? = null
        var enabled: Boolean? = null
        var latest: VerificationRunner? = null
        var minimumSupported: VerificationRunner? = null
        var forceEnabled: Boolean? = null
        var minimumAndroidApi: Number? = null
        var title: LocalizedText? = null
        var releaseNotes: LocalizedText? = null
        var updateUrl: String? = null
        var publishedAt: String? = null
        // latest, minimum_supported and minimum_android_api end up null both when JSON null and
        // when absent; every other known field is required below.
        readFields(reader) { field ->
            when (field) {
                "package_name" -> packageName = readString(reader)
                "enabled" -> enabled = readBoolean(reader)
                "latest" -> latest = readNullable(reader, ::readVersion)
                "minimum_supported" -> minimumSupported = readNullable(reader, ::readVersion)
                "force_enabled" -> forceEnabled = readBoolean(reader)
                "minimum_android_api" -> minimumAndroidApi = readNullable(reader, ::readNumber)
                "title" -> title = readText(reader)
                "release_notes" -> releaseNotes = readText(reader)
                "update_url" -> updateUrl = readString(reader)
                "published_at" -> publishedAt = readString(reader)
                else -> reader.skipValue()
            }
        }
        return AppUpdatePolicy(
            requireNotNull(packageName),
            requireNotNull(enabled),
            latest,
            minimumSupported,
            requireNotNull(forceEnabled),
            minimumAndroidApi?.toInt(),
            requireNotNull(title),
            requireNotNull(releaseNotes),
            requireNotNull(updateUrl),
            requireNotNull(publishedAt),
        )
    }
}
