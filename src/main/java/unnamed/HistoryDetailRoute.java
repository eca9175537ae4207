package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One-argument lambdas, the kind choosing the body: 7 the dispatcher key's safe cast, 9 a data entry as
 * "key : value", 11 a digest byte as two hex digits, 18 the start's filter of orphan audio files (the temporary
 * files of an asset write that never finished; a recording's partial file is recovered, not removed), 21 and 23
 * the options of opening a history entry's detail (single top, so a second open doesn't stack a copy), 10 a
 * learning entry's (NavigationAction kind 3).
 */
public final class HistoryDetailRoute implements lh2 {
    public final int kind;

    public HistoryDetailRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 7:
                return obj instanceof CoroutineDispatcher ? (CoroutineDispatcher) obj : null;
            case 9: {
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                return entry.getKey() + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
            case 11:
                return String.format(Locale.ROOT, "%02x", ((Byte) obj).byteValue());
            case 18: {
                File file = (File) obj;
                return Boolean.valueOf(file.isFile() && file.getName().endsWith(".tmp"));
            }
            default: {
                NavigationOptions options = (NavigationOptions) obj;
                options.launchSingleTop = true;
                return Unit.INSTANCE;
            }
        }
    }
}
