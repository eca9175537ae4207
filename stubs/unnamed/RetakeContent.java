// Stand-in: a composable lambda of three parameters (Compose's ComposableLambda called as Function5) under the name the
// OCR screens give their retake overlay (OfflineOcrStatus, OcrScreenContent): the dismiss, capture and pick actions, then
// the composer and the changed flags. m01 is one.
package unnamed;

import kotlin.jvm.functions.Function5;

public interface RetakeContent extends Function5<Object, Object, Object, Object, Object, Object> {
}
