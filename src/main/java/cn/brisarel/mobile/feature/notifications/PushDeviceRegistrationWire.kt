package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.JsonClass as qc3

/** A push device registration; the repository only makes its adapter (there is no push SDK), so it holds no field. */
@qc3(generateAdapter = false)
internal class PushDeviceRegistrationWire
