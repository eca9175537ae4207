// Stand-in: AndroidX's LifecycleOwner under another renamed name; the same owner as x54.
package unnamed;

public interface LifecycleOwner extends x54 {
    ProfileSettings getLifecycle();

    @Override
    default ProfileSettings i() {
        return getLifecycle();
    }

    default ProfileSettings getProfileSettings() {
        return getLifecycle();
    }
}
