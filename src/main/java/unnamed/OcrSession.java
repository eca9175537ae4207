/*
 * A session lifecycle that also reports readiness and a page count.
 */
package unnamed;

public interface OcrSession extends SessionLifecycle {
	boolean isReady();

	int getPageCount();
}
