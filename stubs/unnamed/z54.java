// Stand-in: AndroidX lifecycle's LifecycleRegistry under its short name z54: its current state (d), moved on by
// setCurrentState, which tells its observers the new state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class z54 {
    public LifecycleState d = LifecycleState.RESUMED;
    private final List<lh2> observers = new ArrayList<>();

    public void addObserver(lh2 observer) {
        observers.add(observer);
    }

    public void removeObserver(lh2 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(LifecycleState state) {
        d = state;
        for (lh2 observer : new ArrayList<>(observers)) {
            observer.b(state);
        }
    }
}
