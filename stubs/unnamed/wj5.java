// Stand-in: Compose UI's PasswordVisualTransformation under the short name wj5 (PasswordMask is it, untyped): a
// VisualTransformation (yt7) with the bullet it masks with.
package unnamed;

public final class wj5 implements yt7 {
    public final char mask = '\u2022';
}
