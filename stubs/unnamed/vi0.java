// Stand-in: CameraX's auto-focus state under its short name (the states TaggedCallback tells apart; UNKNOWN any other).
package unnamed;

public enum vi0 {
    UNKNOWN, PASSIVE_FOCUSED, LOCKED_FOCUSED
}
