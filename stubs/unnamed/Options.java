// Stand-in: the options that DelegatingSuspendFunction kind 2 hands to Renderer.renderOptions; nothing reads a member.
package unnamed;

public final class Options {
}
