// Stand-in: kotlin.reflect's KFunction under its short name qf3, what a function reference (wi2) is; no member is called.
package unnamed;

public interface qf3 {
}
