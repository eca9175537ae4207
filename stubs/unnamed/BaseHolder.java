// Stand-in: the renamed library interface that DefaultsHolder extends; no member is called.
package unnamed;

public interface BaseHolder {
}
