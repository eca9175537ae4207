// Stand-in: AndroidX core's ViewPropertyAnimatorListenerAdapter as the action bar's hide and show listeners extend it:
// what runs when a bar animation ends.
package unnamed;

public abstract class AnimationEndListener {
    public abstract void onAnimationEnd();
}
