// Stand-in: the biometric prompt's cancellation (androidx.biometric's cancelAuthentication) as the audio store's
// authenticate registers it: on the prompt's executor, the prompt held is dropped, so nothing is shown any more.
package unnamed;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelTask implements Function1<Throwable, Unit> {
    private final Executor executor;
    private final q46 holder;

    public CancelTask(int kind, Executor executor, q46 holder) {
        this.executor = executor;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Throwable cause) {
        executor.execute(() -> holder.X = null);
        return Unit.INSTANCE;
    }
}
