/*
 * Page record: a version, rotation in quarter turns, four corner points from top-left round to
 * bottom-left, and an optional render asset id and size.
 */
package cn.brisarel.mobile.feature.offlineocr

internal data class PageStateJson(
    val version: Int,
    val rotationQuarterTurns: Int,
    val topLeftX: Float,
    val topLeftY: Float,
    val topRightX: Float,
    val topRightY: Float,
    val bottomRightX: Float,
    val bottomRightY: Float,
    val bottomLeftX: Float,
    val bottomLeftY: Float,
    val renderAssetId: String?,
    val renderWidth: Int?,
    val renderHeight: Int?,
)
