/*
 * Opens a string address outside the app: the callback parses it into a view intent and starts it
 * from the held context, returning the shared unit value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A legal document's link (ProfileHelpers.LegalDocumentScreen, kind 0): the address opened outside the app. */
public final class ExternalOpener implements lh2 {
    public final Context context;
    public final int kind;

    public ExternalOpener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b(Object address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) address));
        // Starting an activity from a context that is not an Activity throws unless this new-task
        // flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return am7.a;
    }
}
