// Stand-in: Compose graphics' DrawScope under its short name yv1: i0 its draw context.
package unnamed;

public interface yv1 {
    yp i0();
}
