// Stand-in: AndroidX lifecycle's ViewModelStoreOwner under its short name ws7: f gives its store.
package unnamed;

public interface ws7 {
    vs7 f();
}
