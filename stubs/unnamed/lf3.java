// Stand-in: kotlin.reflect's KClassifier (what a type is of: a class, ze3, or a type parameter, mh3) under its short
// name lf3.
package unnamed;

public interface lf3 {
}
