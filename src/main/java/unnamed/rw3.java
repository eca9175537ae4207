package unnamed;

/**
 * The legal page's direct-answer session (AppUtils' session value; ComposeContentLambda kind 12 hands it to the retry of
 * a save as its router). Written from those callers, the only files that name it: what fills it is in no file, and
 * neither reads a member of it here.
 */
public final class rw3 {
}
