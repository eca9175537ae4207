/*
 * Groups four QuotaWire entries decoded from one JSON object, each under its snake_case key;
 * speech_ms lands in speechMillis, so that quota's amounts follow a key naming milliseconds.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class QuotasWire(
    @Json(name = "ordinary_tasks") val ordinaryTasks: QuotaWire,
    @Json(name = "professional_tasks") val professionalTasks: QuotaWire,
    @Json(name = "speech_ms") val speechMillis: QuotaWire,
    @Json(name = "ocr_pages") val ocrPages: QuotaWire,
)
