// Stand-in: Compose UI's MeasureScope under its short name ie4: the scope DrawScope stands for, whose layout gives the
// measured size, alignment lines and placement as a MeasureResult.
package unnamed;

public abstract class ie4 extends DrawScope {
}
