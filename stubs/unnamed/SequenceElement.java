// Stand-in: kotlin's Sequence under a renamed name: elements computed as they are iterated.
package unnamed;

public interface SequenceElement extends Iterable {
}
