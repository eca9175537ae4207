package cn.brisarel.mobile.feature.translation

import unnamed.JsonModel
import unnamed.JsonName

/**
 * All four fields are required; kind and label use property names as keys.
 */
@JsonModel(generateAdapter = false)
internal data class SourceWire(
    val kind: String,
    val label: String,
    @JsonName(name = "source_term") val sourceTerm: String,
    @JsonName(name = "translated_term") val translatedTerm: String,
)
