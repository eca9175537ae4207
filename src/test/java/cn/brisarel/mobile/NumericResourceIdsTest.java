/*
 * Reads resource-ids.txt from the test classpath and checks every id listed in it against the
 * app's resources under Robolectric. Each line that is not blank and not a comment gives a
 * resource type, then hex ids or first-last ranges. For each id, the resource's full name must be
 * the package, the listed type and its entry name. Strings must also be non-empty, and drawables
 * and colors must load. A running count makes the test fail if the file lists no ids at all.
 */
package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every resource id that the code writes as a number (listed in resource-ids.txt) resolves to a resource of its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumericResourceIdsTest {
    @Test
    public void everyNumericIdInTheCodeResolves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        int count = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/resource-ids.txt"), StandardCharsets.UTF_8))) {
            // Lines are processed in order, and a single failing id stops the test with the type
            // and hex id as the message.
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                // A line "string 10-12 20" yields type "string" and the tokens "10-12" and "20",
                // which check ids 0x10, 0x11, 0x12 and 0x20.
                String[] parts = line.split(" ");
                String type = parts[0];
                for (int i = 1; i < parts.length; i++) {
                    String[] range = parts[i].split("-");
                    // Ids are written in hex without "0x". parseUnsignedInt accepts values with
                    // the top bit set, where parseInt would reject them as out of range.
                    int first = Integer.parseUnsignedInt(range[0], 16);
                    // A token without a dash is a range of one id.
                    int last = range.length > 1 ? Integer.parseUnsignedInt(range[1], 16) : first;
                    for (int id = first; id <= last; id++, count++) {
                        String where = type + " 0x" + Integer.toHexString(id);
                        // getResourceName throws for an unknown id. Comparing it with
                        // package:type/entry also fails when the id exists but belongs to another
                        // type or package.
                        assertEquals(where, app.getPackageName() + ":" + type + "/" + res.getResourceEntryName(id), res.getResourceName(id));
                        if (type.equals("string")) {
                            assertFalse(where, app.getString(id).isEmpty());
                        } else if (type.equals("drawable")) {
                            assertNotNull(where, app.getDrawable(id));
                        } else if (type.equals("color")) {
                            assertNotNull(where, app.getColorStateList(id));
                        }
                    }
                }
            }
        }
        // Keeps a file holding only comments or blank lines from passing vacuously.
        assertFalse(count == 0);
    }
}
