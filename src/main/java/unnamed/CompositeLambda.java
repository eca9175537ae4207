package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The start's small graph pieces that AppBootstrap builds under this one name: kind 29 the one the graph holds
 * (AppGraph.compositeLambda); the application context's (the OCR assets' byte source, the model installer and the
 * offline asset manager take it); kind 1 the membership API service's, the manual payment store's source
 * (CheckoutController calls it as a suspend function of the channel: the payee's code for that channel, as the
 * server gives it); kind 5 the translation gate over the signed-in account's holder and the dashboard's source. No
 * caller asks more of the others yet than what they were built with.
 */
public final class CompositeLambda implements Function2 {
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
        this(1, apiService, null);
    }

    public CompositeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 1: the channel's manual payment code (an image's bytes), read through the membership API's transport. */
    @Override
    public final Object invoke(Object channel, Object continuation) {
        return ((ApiService) this.first).downloadBytes("/api/user/billing/manual-payment/" + ((PurchaseChannel) channel).code, (Continuation) continuation);
    }
}
