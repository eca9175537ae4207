package cn.brisarel.mobile.feature.translation

import unnamed.JsonModel
import unnamed.JsonName

/**
 * The same term pair as SourceWire, without the kind and label fields.
 */
@JsonModel(generateAdapter = false)
internal data class TermMatchWire(
    @JsonName(name = "source_term") val sourceTerm: String,
    @JsonName(name = "translated_term") val translatedTerm: String,
)
