// Stand-in: Compose UI text's LinkAnnotation (a link in an annotated string) under the name TextLinkAnnotation, which
// ClickableActionSpan's span holds: its click listener, or null.
package unnamed;

public interface TextLinkAnnotation {
    TextLinkListener getListener();
}
