/*
 * Callback that receives the source that produced a result together with the result value.
 */
package unnamed;

public interface ResultListener
{
    void onResult(final ResultSource source, final ResultValue value);
}
