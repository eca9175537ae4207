/*
 * One selectable model tier with display text, an availability flag and a default flag;
 * unavailableReason defaults to null.
 */
package cn.brisarel.mobile.core.model

data class TierOption(
    val tier: ModelTier,
    val label: String,
    val hint: String,
    val available: Boolean,
    val isDefault: Boolean,
    val unavailableReason: String? = null,
)
