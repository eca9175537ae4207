/*
 * Turns a small integer, fixed at construction, into a freshly produced value. Each call to a()
 * switches on id and does one thing: builds an object, passes a starting value to re5.l, reads a
 * clock or the locale, or touches a static field. No state carries over between calls beyond the
 * id, so repeated calls are independent of each other.
 */
package unnamed;

import android.graphics.PathMeasure;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashMap;
import java.util.Locale;

/** Supplies a default value selected by {@link #id}. */
public final class DefaultValueFactory implements jh2 {
    /**
     * Selects the branch in a(). Any value outside 0 to 28, negative values included, falls to the
     * default branch and yields a MutableFloatState starting at 0.0f.
     */
    public final int id;

    public DefaultValueFactory(final int id) {
        this.id = id;
    }

    /**
     * Most ids build a new object on each call. Ids 15, 17, 23 and 26 read a static field, which
     * initializes its class, and return null. Id 16 returns lg1.Z, the default dispatcher.
     */
    @Override
    public final Object a() {
        switch (id) {
            case 28:
                return new ShapeSet();
            case 27:
                return new jl6();
            case 26: {
                final Style ignored = il6.a;
                return null;
            }
            case 25:
                return new MutableLongState(1L);
            case 24:
                return new Counter(0);
            case 23: {
                final pw6 ignored = gf6.a;
                return null;
            }
            case 22:
                return new cf6(new LinkedHashMap<>());
            case 21:
                // Ids 14, 19 and 21 share this result, and each call runs ou0.j() again rather
                // than reusing an earlier value.
                return ou0.j();
            case 20:
                return new db6();
            case 19:
                return ou0.j();
            case 18:
                return new j16(new AnimatedValue(0.0f));
            case 17: {
                final pw6 ignored = cp5.a;
                return null;
            }
            case 16: {
                final CoroutineDispatcher ignored = Dispatchers.getDefault();
                return lg1.Z;
            }
            case 15: {
                final Style ignored = on5.a;
                return null;
            }
            case 14:
                return ou0.j();
            case 13:
                return new PathSegmenter(new PathMeasure());
            case 12: {
                final Locale locale = Locale.getDefault();
                // getClass() is used only for its null check. It throws NullPointerException if
                // the default locale were null; otherwise the locale is returned as is.
                locale.getClass();
                return locale;
            }
            case 11:
                // Integer division turns the monotonic nanosecond clock into whole milliseconds,
                // e.g. 2_500_999_999 ns gives 2500. The value is boxed to a Long and is not
                // wall-clock time.
                return System.nanoTime() / 1000000L;
            case 10:
                return new jg5();
            case 9:
                // Ids 2 to 9 all go through re5.l with a starting value: Boolean.FALSE for 2, 3
                // and 9, and null for 4, 5, 6 and 8.
                return re5.l(Boolean.FALSE);
            case 8:
                return re5.l(null);
            case 7:
                return re5.l("");
            case 6:
                return re5.l(null);
            case 5:
                return re5.l(null);
            case 4:
                return re5.l(null);
            case 3:
                return re5.l(Boolean.FALSE);
            case 2:
                return re5.l(Boolean.FALSE);
            case 1: {
                // The scope is cancelled before it is returned, so callers get a scope built from
                // EmptyCoroutineContext that is already cancelled.
                final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                CoroutineScopeKt.cancel(scope, null);
                return scope;
            }
            case 0: {
                final uu0 builder = new uu0(2);
                final ActionMapper initializer = new ActionMapper(11);
                builder.b(c66.a.b(oy4.class), initializer);
                return builder.e();
            }
            default: {
                return new MutableFloatState(0.0f);
            }
        }
    }
}
