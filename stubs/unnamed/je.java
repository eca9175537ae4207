// Stand-in: Compose UI's LocalContext (b) and LocalConfiguration (a) under the holder name je: a view's composition gives
// its context and that context's configuration (Composer.rootLocals); where nothing gives them, the current
// application's context (PlatformLocals' local) and its resources' configuration, looked up at each read (the
// application changes between runs of the process's tests, so no default is kept); f LocalView.
package unnamed;

import android.content.Context;

public final class je {
    public static final pw6 b = new Current(() -> PlatformLocals.LOCAL_CONTEXT.invoke());
    public static final pw6 a = new Current(() -> ((Context) PlatformLocals.LOCAL_CONTEXT.invoke()).getResources().getConfiguration());
    /** LocalView: none where no view provides one (the stand-in composer has no view). */
    public static final pw6 f = new pw6(() -> null);

    private je() {
    }

    private static final class Current extends pw6 {
        private final jh2 factory;

        Current(jh2 factory) {
            super(factory);
            this.factory = factory;
        }

        @Override
        public Handler2 createState() {
            return new LazyHandler(new Action() {
                @Override
                public Object invoke() {
                    return factory.a();
                }
            });
        }
    }
}
