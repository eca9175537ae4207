package unnamed;

import android.content.Context;

/**
 * The start's small graph pieces that AppBootstrap builds under this one name: kind 29 the one the graph holds
 * (AppGraph.compositeLambda); the application context's (the OCR assets' byte source, the model installer and the
 * offline asset manager take it); the membership API service's (the manual payment store's source); kind 5 the
 * translation gate over the signed-in account's holder and the dashboard's source. No caller asks more of one yet
 * than what it was built with.
 */
public final class CompositeLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeLambda(int kind) {
        this(kind, null, null);
    }

    public CompositeLambda(Context context) {
        this(0, context, null);
    }

    public CompositeLambda(ApiService apiService) {
        this(0, apiService, null);
    }

    public CompositeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
