// Stand-in: AndroidX activity's ActivityResultContracts under the short name c8, by kind as SharedUtils numbers them:
// 0 OpenDocument (MIME types in, a Uri out), 2 GetContent (a MIME type in), 6 RequestPermission (a permission in, granted
// out), 7 StartActivityForResult (MediaPickerAction's intent in, LaunchResult out). AppUtils' OCR screen: 1 GetMultipleContents and 3 PickMultipleVisualMedia (a
// MIME type in, the picked uris out), and its 2 takes MIME types, OpenDocument's input (the registry opens a document).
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
            case 1:
            case 3:
                return new Intent(kind == 1 ? Intent.ACTION_GET_CONTENT : Intent.ACTION_PICK).setType((String) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            case 2:
                if (input instanceof String[]) {
                    return input;
                }
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 7:
                return input;
            default:
                throw new IllegalStateException("c8 kind " + kind + " is not in the build");
        }
    }

    /** The result: granted for a permission; the picked uris (kinds 1 and 3); else the picked uri, or null. */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 6) {
            return resultCode == Activity.RESULT_OK;
        }
        if (kind == 7) {
            return new LaunchResult(resultCode, data);
        }
        if (kind == 1 || kind == 3) {
            java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
