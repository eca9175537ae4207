package unnamed;

import java.util.ArrayList;

/** The detail the dictionary entry page shows before the entry's own has loaded: no headwords, senses or references. */
public final class EmptyEntryDetail {
    public static final DictionaryDetail INSTANCE = new DictionaryDetail(null, "", new ArrayList(), new ArrayList(), new ArrayList());

    private EmptyEntryDetail() {
    }
}
