// Stand-in: AndroidX fragment's FragmentManagerViewModel under its renamed name: the retained state of a fragment
// manager, with whether its state is saved automatically.
package unnamed;

public final class FlagViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public FlagViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
