// Stand-in: AndroidX lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the holder's short name n94: a the
// local (none by default), a(composer) the owner it holds there.
package unnamed;

public final class n94 {
    public static final pw6 a = new pw6(() -> null);

    private n94() {
    }

    public static ws7 a(Composer composer) {
        return composer.j(a);
    }
}
