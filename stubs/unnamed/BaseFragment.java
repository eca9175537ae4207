// Stand-in: a fragment base class under its renamed name (its only subclass, EmptyStateHandler, calls no member).
package unnamed;

public class BaseFragment {
}
