// Stand-in: the app's icon set under the short name pm3 (Sparkles, the guide's icon): an icon named for the record.
package unnamed;

public final class pm3 {
    public static final pm3 Sparkles = new pm3("Sparkles");
    public final String name;

    private pm3(String name) {
        this.name = name;
    }
}
