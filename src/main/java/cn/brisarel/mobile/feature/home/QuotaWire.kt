/*
 * One decoded quota: included, addon and total amounts plus a unit label.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class QuotaWire(val included: Int, val addon: Int, val total: Int, val unit: String)
