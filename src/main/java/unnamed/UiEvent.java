package unnamed;

/**
 * The session state the authentication manager publishes (checking, loading, signed in, signed out,
 * failed); screens read it to decide what to show.
 */
public interface UiEvent {
}
