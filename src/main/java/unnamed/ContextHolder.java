package unnamed;

import android.content.Context;

/** The context the help page was composed in (HelpScreens), which its content reads the topics' texts from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final String getString(int id) {
        return this.context.getString(id);
    }
}
