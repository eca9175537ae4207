// Stand-in: the tone of the app's status badge (the one its callers name).
package unnamed;

public enum BadgeTone {
    Positive
}
