// Stand-in: AndroidX's ReportFragment.injectIfNeededIn under a renamed name: reports an activity's
// own callbacks to its lifecycle (created, started and resumed after the activity's method runs;
// paused, stopped and destroyed before).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registers callbacks that pass each event to the activity's lifecycle when the activity is a
 * LifecycleOwner. Unlike AndroidX, which registers them only from API 29 and also adds a report
 * fragment, this stub does only the registering.
 */
public final class LifecycleInjector {
    private LifecycleInjector() {
    }

    public static void inject(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private void dispatch(Activity target, LifecycleEvent event) {
                if (target instanceof LifecycleOwner) {
                    ((LifecycleOwner) target).getLifecycle().handleLifecycleEvent(event);
                }
            }

            @Override
            public void onActivityPostCreated(Activity target, Bundle savedInstanceState) {
                dispatch(target, LifecycleEvent.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity target) {
                dispatch(target, LifecycleEvent.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity target) {
                dispatch(target, LifecycleEvent.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity target) {
                dispatch(target, LifecycleEvent.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity target) {
                dispatch(target, LifecycleEvent.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity target) {
                dispatch(target, LifecycleEvent.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity target, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity target) {
            }

            @Override
            public void onActivityResumed(Activity target) {
            }

            @Override
            public void onActivityPaused(Activity target) {
            }

            @Override
            public void onActivityStopped(Activity target) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity target, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity target) {
            }
        });
    }
}
