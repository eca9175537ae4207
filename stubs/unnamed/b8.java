// Stand-in: AndroidX activity's ActivityResultContracts.CreateDocument under its short name b8: a document of the given
// MIME type created under the suggested name given as the input; its uri (or null) the result.
package unnamed;

import android.content.Intent;

public final class b8 extends c8 {
    public final String mimeType;

    public b8(String mimeType) {
        super(-1);
        this.mimeType = mimeType;
    }

    @Override
    public Object createInput(Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
