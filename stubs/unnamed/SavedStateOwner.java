// Stand-in: AndroidX savedstate's SavedStateRegistryOwner under a renamed name: a lifecycle owner with its registry.
package unnamed;

public interface SavedStateOwner extends LifecycleOwner {
    MultiHolder getSavedState();
}
