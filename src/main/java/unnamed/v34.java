package unnamed;

/**
 * A tier's details, handed to a tier card's content (ComposeContentLambda kind 14, the only file that names it); what
 * fills it and what the card reads of it are in no file.
 */
public final class v34 {
}
