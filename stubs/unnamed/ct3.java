// Stand-in: a Compose foundation pointer-input scope under its short name ct3, only held by GuideContinuation's frame
// (bc4.r's); nothing reads a member of it.
package unnamed;

public final class ct3 {
}
