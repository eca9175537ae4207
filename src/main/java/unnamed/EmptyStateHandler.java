package unnamed;

// Class: EmptyStateHandler
public final class EmptyStateHandler extends BaseFragment {
}
