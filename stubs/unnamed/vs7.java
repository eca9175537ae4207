// Stand-in: AndroidX lifecycle's ViewModelStore under its short name vs7: one owner's store, which the view model
// provider (hx5) keeps that owner's view models under.
package unnamed;

public final class vs7 {
}
