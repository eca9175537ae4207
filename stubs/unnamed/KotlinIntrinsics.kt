// Kotlin's Intrinsics (areEqual, ...) under the bare name that Kotlin files of this package write without an import.
package unnamed

typealias Intrinsics = kotlin.jvm.internal.Intrinsics
