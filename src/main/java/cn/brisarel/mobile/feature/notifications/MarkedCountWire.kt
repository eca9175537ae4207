package cn.brisarel.mobile.feature.notifications

import unnamed.lc3
import unnamed.qc3

/**
 * Carries only marked_count, as a non-null Int.
 */
@qc3(generateAdapter = false)
private data class MarkedCountWire(@lc3(name = "marked_count") val markedCount: Int)
