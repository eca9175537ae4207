/*
 * Five phrase categories whose lowercase id is both the Moshi JSON name and the required prefix of
 * phrase ids.
 */
package cn.brisarel.mobile.feature.learning.offline

import com.squareup.moshi.Json as JsonName

enum class PhraseCategory(val id: String) {
    @JsonName(name = "taxi")
    Taxi("taxi"),
    @JsonName(name = "dining")
    Dining("dining"),
    @JsonName(name = "documents")
    Documents("documents"),
    @JsonName(name = "housing")
    Housing("housing"),
    @JsonName(name = "medical")
    Medical("medical"),
    ;
}
