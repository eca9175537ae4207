// Stand-in: AndroidX lifecycle's HasDefaultViewModelProviderFactory under its short name wn2: d gives the owner's
// default creation extras.
package unnamed;

public interface wn2 {
    n91 d();
}
