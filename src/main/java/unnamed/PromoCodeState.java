package unnamed;

/** The promo code's state, as StateActionHandler kind 12 copies it with the code typed; no file tells its fields. */
public final class PromoCodeState {
    public static PromoCodeState copy$default(PromoCodeState state, Object a, int b, int c, boolean d, boolean e, Object f, String code, Object g,
            boolean h, Object i, boolean j, Object k, boolean l, int mask) {
        throw new IllegalStateException("PromoCodeState.copy is not in the build");
    }
}
