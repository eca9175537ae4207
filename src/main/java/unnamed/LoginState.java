package unnamed;

/**
 * What the login screen waits on after a sign-in step: a session to take over, or an email to confirm.
 */
public interface LoginState {
}
