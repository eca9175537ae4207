// Stand-in: Compose ui's platform typeface factory under a renamed name: a typeface for a weight and style, or for a
// generic family by its name.
package unnamed;

import android.graphics.Typeface;

public interface FontFactory {
    Typeface createFromStyle(TextWeight weight, int style);

    Typeface createFromRequest(GenericFamily family, TextWeight weight, int style);
}
