// Stand-in: Kotlin's Visibility under its renamed name: a named visibility, shown by its name unless a kind says
// otherwise, normalized to itself.
package unnamed;

public abstract class AccessLevel {
    public final String name;
    public final boolean isPublicAPI;

    public AccessLevel(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String displayText() {
        return this.name;
    }

    public AccessLevel normalized() {
        return this;
    }

    @Override
    public final String toString() {
        return displayText();
    }
}
