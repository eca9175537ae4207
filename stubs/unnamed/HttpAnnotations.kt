// Stand-in for the renamed request annotations of a Retrofit-style HTTP interface: read at run time by the service proxy (da6).
package unnamed

// Imported by name: unnamed.Target (ResultState's target) would hide it otherwise.
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class HttpGet(val value: String = "")

@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class HttpPost(val value: String = "")

@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class HttpPut(val value: String = "")

@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class HttpPatch(val value: String = "")

@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class HttpRequest(val method: String, val path: String = "", val hasBody: Boolean = false)

/** The parameter is the full request URL. */
@Target(AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class TargetUrl

@Target(AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class HeaderParam(val value: String)

@Target(AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class QueryParam(val value: String)

@Target(AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class BodyParam
