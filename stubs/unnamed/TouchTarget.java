// Stand-in: a view's touch target, handing its motion events to the gesture handler it holds.
package unnamed;

public interface TouchTarget {
    GestureHandler getHandler();
}
