package unnamed;

import android.os.Bundle;

public final class SavedArgs {
    public SavedArgs(Bundle bundle) {
        bundle.getClass();
        // The class loader is set so the bundle can unmarshal parcelables of app classes.
        bundle.setClassLoader(SavedArgs.class.getClassLoader());
        savedState = new Shader2(bundle);
    }

    public SavedArgs(Wrapper wrapper) {
        savedState = new Shader2(wrapper, wrapper.host.state.values);
    }

    public final Shader2 savedState;
}
