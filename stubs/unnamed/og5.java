// Stand-in: a handle a Compose node keeps (q15.W0) under its short name og5.
package unnamed;

public interface og5 {
}
