// Stand-in: an entry of the linked map b74 under its short name (Gson's LinkedTreeMap.Node): its value i0 and the next
// entry g0 in insertion order (the header's next is the first).
package unnamed;

public final class a74 {
    public final Object i0;
    public a74 g0;
    a74 prev;

    a74(Object value) {
        this.i0 = value;
        this.g0 = this;
        this.prev = this;
    }
}
