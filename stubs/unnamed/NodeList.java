// Stand-in: androidx.arch.core's SafeIterableMap under a renamed name: its first entry (entries link to the next and previous).
package unnamed;

public class NodeList {
    public LinkedMapEntry first;
}
