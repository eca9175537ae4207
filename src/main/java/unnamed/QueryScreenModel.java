package unnamed;

/** A screen's query as the user types it (MultiFunction kind 12 writes each change into queryState). */
public final class QueryScreenModel {
    public final MutableState2 queryState = new MutableState2("");
}
