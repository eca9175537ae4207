/*
 * Model tiers keyed by their wire strings.
 */
package cn.brisarel.mobile.core.model

enum class ModelTier(val wireValue: String) {
    ECONOMY("economy"),
    BALANCED("balanced"),
    PRECISION("precision");

    companion object {
        /**
         * Null or unknown input yields ECONOMY, the first entry.
         */
        fun fromWire(value: String?): ModelTier =
            ModelTier.entries.firstOrNull { it.wireValue == value } ?: ECONOMY
    }
}
