// Stand-in: a Material card's look (its variant) under the short name dm3; nothing is drawn.
package unnamed;

public final class dm3 {
    public static final dm3 Raised = new dm3("Raised");

    public final String name;

    private dm3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
