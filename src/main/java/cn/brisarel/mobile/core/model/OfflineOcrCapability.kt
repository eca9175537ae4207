/*
 * Three independent flags; nothing ties their values to each other.
 */
package cn.brisarel.mobile.core.model

data class OfflineOcrCapability(
    val free: Boolean,
    val unlimited: Boolean,
    val offline: Boolean,
)
