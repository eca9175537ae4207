package unnamed;

/** The source a titled section's choices come from (ComposeContentLambda kind 15, the only file that names it); in no file. */
public final class lp7 {
}
