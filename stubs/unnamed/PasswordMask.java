// Stand-in for Compose UI's PasswordVisualTransformation under the name PasswordMask (its default bullet).
package unnamed;

public final class PasswordMask {
    public final char mask = '\u2022';
}
