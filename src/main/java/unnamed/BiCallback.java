package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (the image list's tag action: the image and its body).
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
