// Stand-in: the result a ValueCallback receives (ValueCallback.onResult); its users call no member.
package unnamed;

public interface CallbackResult {
}
