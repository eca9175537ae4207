/*
 * Converts Instant values to and from ISO-8601 strings for Moshi.
 */
package cn.brisarel.mobile.feature.home

import java.time.Instant

import com.squareup.moshi.ToJson as eb7
import com.squareup.moshi.FromJson as gh2

internal object InstantJsonAdapter {
    /**
     * Instant.parse throws DateTimeParseException when the text is not a valid instant.
     */
    @gh2
    fun fromJson(value: String): Instant = Instant.parse(value)

    @eb7
    fun toJson(value: Instant): String = value.toString()
}
