// Stand-in: kotlinx.coroutines' CoroutineExceptionHandler as an element of the renamed context copy: the element that
// handles a failure no job took.
package unnamed;

public interface ExceptionHandlerElement extends Job2 {
    void handleException(CoroutineCtx context, Throwable exception) throws Throwable;
}
