// Stand-in: Compose foundation's PaddingValues (start, top, end, bottom) under the name ContentPadding, as ComposeUtils2
// builds it and CompositionLambda hands it on.
package unnamed;

public class ContentPadding extends PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
