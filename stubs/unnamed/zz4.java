// Stand-in: Navigation's Navigator under its short name zz4 (what rememberNavController is given); the stand-in
// controller shows composable destinations itself, so no member is called.
package unnamed;

public abstract class zz4 {
}
