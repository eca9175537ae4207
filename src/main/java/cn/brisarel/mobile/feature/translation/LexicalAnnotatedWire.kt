/*
 * Holds a word analysis response as decoded from JSON; the state stays a raw string, the analysed
 * text appears only as its SHA-256 digest, and nothing is validated here.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class LexicalAnnotatedWire(
    @param:Json(name = "schema_version") val schemaVersion: Int,
    @param:Json(name = "request_id") val requestId: String,
    val state: String,
    @param:Json(name = "analysis_text_sha256") val analysisTextSha256: String,
    @param:Json(name = "progress_revision") val progressRevision: Int,
    val retryable: Boolean,
    val items: List<LexicalItemWire>,
)
