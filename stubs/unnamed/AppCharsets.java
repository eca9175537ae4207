// Stand-in: kotlin.text.Charsets under the name UpdatePolicyService gives it: utf8 is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private AppCharsets() {
    }
}
