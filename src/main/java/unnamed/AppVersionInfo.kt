package unnamed

/** The app's version as the legal page shows it (ProfileHelpers.LegalScreen): the package's name and its version code. */
data class AppVersionInfo(@JvmField val versionName: String, @JvmField val versionCode: String)
