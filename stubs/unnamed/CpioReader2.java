// Stand-in: Material's CircularProgressIndicator under the holder name CpioReader2 (render), handed on to lw5; nothing is
// drawn or recorded.
package unnamed;

public final class CpioReader2 {
    private CpioReader2() {
    }

    public static void render(Object modifier, Composer composer, int changed, int defaults) {
        lw5.a(modifier, 0L, 4.0F, 0L, 0, 0.0F, composer, changed, defaults);
    }
}
