/*
 * Models a search response: a count together with the parsed entry items.
 */
package cn.brisarel.mobile.feature.learning

import com.squareup.moshi.JsonClass

/**
 * count is read as sent, and nothing here ties it to items.size.
 */
@JsonClass(generateAdapter = false)
internal data class DictionarySearchWire(
    val count: Int,
    val items: List<DictionaryEntryWire>,
)
