// Stand-in: a Compose runtime token that DelegatingSupplier's constructor takes and does not keep; no member is called.
package unnamed;

public interface ScopeToken {
}
