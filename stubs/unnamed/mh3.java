// Stand-in: kotlin.reflect's KTypeParameter under its short name mh3: its name.
package unnamed;

public interface mh3 extends lf3 {
    String getName();
}
