// Stand-in: AndroidX lifecycle's CreationExtras.Empty under the holder's short name l91 (b).
package unnamed;

public final class l91 {
    public static final n91 b = CreationExtras.DEFAULT;

    private l91() {
    }
}
