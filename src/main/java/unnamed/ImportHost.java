package unnamed;

/** The first argument of the audio import's constructor (DispatchingFunction2 kind 0), read by nothing: a bare type. */
public final class ImportHost {
}
