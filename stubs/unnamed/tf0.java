// Stand-in: androidx.concurrent's CallbackToFutureAdapter.Resolver under its renamed name: attaches a completer, gives a tag.
package unnamed;

public interface tf0 {
    Object m(sf0 completer) throws Exception;
}
