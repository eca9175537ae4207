/*
 * Three capture phases, declared in order: pre, main, post.
 */
package unnamed;

public enum CapturePhase {
    PRE_CAPTURE,
    MAIN_CAPTURE,
    POST_CAPTURE
}
