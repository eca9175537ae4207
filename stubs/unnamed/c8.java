// Stand-in: AndroidX activity's ActivityResultContracts under the short name c8, by kind as SharedUtils numbers them:
// 0 OpenDocument (MIME types in, a Uri out), 2 GetContent (a MIME type in), 6 RequestPermission (a permission in, granted
// out), 7 PickVisualMedia (a MIME type in). AppUtils numbers its contracts otherwise (its 1, 2 and 3 are not here).
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class c8 {
    public final int kind;

    public c8(int kind) {
        this.kind = kind;
    }

    /** What the result registry's launcher starts for [input]: an intent, a permission name, or MIME types. */
    public Object createInput(Object input) {
        switch (kind) {
            case 0:
            case 6:
                return input;
            case 2:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 7:
                return new Intent(Intent.ACTION_PICK).setType(input instanceof String ? (String) input : "image/*");
            default:
                throw new IllegalStateException("c8 kind " + kind + " is not in the build");
        }
    }

    /** The result: granted for a permission; else the picked uri, or null. */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 6) {
            return resultCode == Activity.RESULT_OK;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
