// Stand-in: AndroidX core's ViewPropertyAnimatorListener under a renamed name: a view animation's start, end and cancel.
package unnamed;

public interface AnimationCallbacks {
    void onStart();

    void onEnd();

    void onCancel();
}
