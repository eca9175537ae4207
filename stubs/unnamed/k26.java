// Stand-in: Media3's Rating under its renamed name: whether a rating is set (b), the rating as a Bundle (c), and
// the bundle key of the rating's type (a).
package unnamed;

import android.os.Bundle;

public abstract class k26 {
    public static final String a = Integer.toString(0, 36);

    public abstract boolean b();

    public abstract Bundle c();
}
