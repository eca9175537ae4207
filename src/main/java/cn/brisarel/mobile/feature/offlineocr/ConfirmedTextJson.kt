/*
 * Data record pairing a text with a version number and a hex digest string.
 */
package cn.brisarel.mobile.feature.offlineocr

internal data class ConfirmedTextJson(
    val version: Int,
    val text: String,
    val sha256Hex: String,
)
