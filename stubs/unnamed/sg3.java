// Stand-in: kotlin-reflect's KProperty0.Getter under its short name sg3, the type ValueHolder2.getSession gives; no
// member of it is called.
package unnamed;

public interface sg3 {
}
