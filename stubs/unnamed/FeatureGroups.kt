// Stand-in: CameraX's feature groups as its resolver reaches them: the use cases bound (CameraUseCase, with PreviewUseCase
// and StillCaptureUseCase; UseCaseKind their kinds, UseCaseTypes telling a video capture), a groupable feature and its
// type, the request (required features, use cases), the group and the resolver's result (resolved or
// unsupported), a feature's missing use case (FeatureRequirementError), the session validation (SessionValidator) and a
// camera's failure to answer (CameraAccessFailure).
package unnamed

enum class UseCaseKind {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
}

open class CameraUseCase(@JvmField val kind: UseCaseKind)

class PreviewUseCase : CameraUseCase(UseCaseKind.PREVIEW)

class StillCaptureUseCase : CameraUseCase(UseCaseKind.IMAGE_CAPTURE)

object UseCaseTypes {
    @JvmStatic
    fun isVideoCapture(useCase: CameraUseCase): Boolean = useCase.kind == UseCaseKind.VIDEO_CAPTURE
}

/** The kinds of feature: dynamic range, frame rate, stabilization, image format, recording quality. */
enum class FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY,
}

interface GroupableFeature {
    fun featureType(): FeatureType

    fun isSupported(cameraInfo: CameraDetails, request: FeatureGroupRequest): Boolean
}

interface ScopedFeature : GroupableFeature

class FeatureGroupRequest(@JvmField val requiredFeatures: List<GroupableFeature>, @JvmField val useCases: List<CameraUseCase>)

class FeatureGroup(@JvmField val features: List<GroupableFeature>) {
    override fun toString(): String = "FeatureGroup(features=$features)"
}

sealed class FeatureGroupResult

object UnsupportedFeatureGroup : FeatureGroupResult()

class ResolvedFeatureGroup(@JvmField val group: FeatureGroup) : FeatureGroupResult()

class FeatureRequirementError(@JvmField val missingUseCases: String, @JvmField val feature: GroupableFeature) {
    override fun toString(): String = "$feature requires $missingUseCases to be added"
}

class CameraAccessFailure(message: String) : Exception(message)

object SessionValidator {
    /** Refuses (IllegalArgumentException) a group one of whose features lacks the use case it needs among the request's. */
    @JvmStatic
    fun validateFeatureGroup(cameraInfo: CameraDetails, request: FeatureGroupRequest, group: FeatureGroup) {
        for (feature in group.features) {
            val error = ProxyHolder.checkRequiredUseCases(feature, request.useCases)
            require(error == null) { error.toString() }
        }
    }
}
