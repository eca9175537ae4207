/*
 * Listener that receives a FocusState through onEvent.
 */
package unnamed;

public interface EventCallback extends BaseListener {
    void onEvent(FocusState FocusState);
}
