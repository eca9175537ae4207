package unnamed;

/** The options a titled section's choices offer (ComposeContentLambda kind 15, the only file that names it); in no file. */
public final class z44 {
}
