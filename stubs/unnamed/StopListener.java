// Stand-in for a listener of a library's WorkRunner: it hears that the runner's result was replaced.
package unnamed;

public interface StopListener {
    void onResultChanged(Object result);
}
