// Stand-in: Compose UI text's LinkInteractionListener under the name TextLinkListener: told of a click on a link.
package unnamed;

public interface TextLinkListener {
    void onLinkClicked(TextLinkAnnotation link);
}
