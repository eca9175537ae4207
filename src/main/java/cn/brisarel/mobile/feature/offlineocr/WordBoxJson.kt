/*
 * One word of text with its confidence and integer left, top, right and bottom bounds.
 */
package cn.brisarel.mobile.feature.offlineocr

internal data class WordBoxJson(
    val text: String,
    val confidence: Float,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
