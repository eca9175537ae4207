/*
 * Carries three decoded OCR flags: free, unlimited and offline.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class OcrWire(val free: Boolean, val unlimited: Boolean, val offline: Boolean)
