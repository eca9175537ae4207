/*
 * Wraps a single flag whose JSON key is simply "changed".
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class ChangedWire(
    val changed: Boolean,
)
