/*
 * Bootstrap payload: an authenticated flag alongside the account described by
 * BootstrapAccountWire.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class BootstrapWire(
    val authenticated: Boolean,
    val account: BootstrapAccountWire,
)
