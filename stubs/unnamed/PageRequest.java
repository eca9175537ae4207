// Stand-in: Compose foundation's nested scroll dispatch under the name PageRequest: request hands a scroll delta from a
// source (1 drag, 2 fling) on and gives the part consumed.
package unnamed;

public interface PageRequest {
    float request(int source, float delta);
}
