// Stand-in: a receiver of the events a Density2 dispatches (SwitchLambda2's kind 10 registers it).
package unnamed;

public interface Subscriber {
    void onEvent(Event event);
}
