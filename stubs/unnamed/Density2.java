// Stand-in: a type the Compose runtime's operations and layout nodes take under the name Density2 (lb, the RememberManager, is one);
// as SwitchLambda2's kind 10 fills it, it also registers subscribers (seen, a set made on the first one, and items, in
// order) and hands each event to the subscribers registered so far.
package unnamed;

public abstract class Density2 {
    public Object seen;
    public final Object items = new ObjectArrayList(new Object[0]);

    public void dispatch(Event event) {
        ObjectArrayList list = (ObjectArrayList) this.items;
        for (int i = 0; i < list.size; i++) {
            ((Subscriber) list.elements[i]).onEvent(event);
        }
    }
}
