/*
 * Page text with its mean confidence and word boxes, plus a flag that defaults to false.
 */
package cn.brisarel.mobile.feature.offlineocr

internal data class PageTextJson(
    val version: Int,
    val text: String,
    val meanConfidence: Float,
    val wordBoxes: List<WordBoxJson>,
    val machineRecognized: Boolean = false,
)
