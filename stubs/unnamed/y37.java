// Stand-in: Compose UI's NodeChain tail node under its short name y37 (a Modifier.Node).
package unnamed;

public class y37 extends ps4 {
}
