package unnamed;

/** What ActionLambda kind 11 stops, if there is one, before it clears focus and counts the submit. */
public interface ScrollController {
    void stop();
}
