/*
 * Keeps two lazily built values made by LazyFactory with selectors 0 and 1: the first is returned
 * as a PrimaryIndex and the second is used as a map from ReadKey to ReadId. mapIds translates a
 * list of keys through that map.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ReadStateMapper {
    public final ProviderSupplier  sourceKey;
    public final StateStore      dataStore;
    public final WorkScheduler  scheduler;
    public final ProviderSupplier  fallbackSourceKey;
    public final LazyValue  primaryLazy;
    public final LazyValue  indexLazy;

    public ReadStateMapper(ProviderSupplier sourceKey,
            StateStore dataStore,
            WorkScheduler scheduler,
            ProviderSupplier fallbackSourceKey) {
        this.sourceKey = sourceKey;
        this.dataStore = dataStore;
        this.scheduler = scheduler;
        this.fallbackSourceKey = fallbackSourceKey;
        this.primaryLazy = new LazyValue(new LazyFactory(this, 0));
        this.indexLazy = new LazyValue(new LazyFactory(this, 1));
    }

    public final PrimaryIndex getPrimary() {
        return (PrimaryIndex)this.primaryLazy.getValue();
    }

    public final LinkedHashSet mapIds(List ids) {
        LinkedHashSet<ReadId> out = new LinkedHashSet<>();
        for(ReadKey key : (List<ReadKey>) ids) {
            // The first call forces the index value to be built; keys with no entry are skipped,
            // so the result can be shorter than the input.
            ReadId entry = (ReadId)((Map)this.indexLazy.getValue()).get(key);
            if(entry != null) {
                int value = entry.value;
                // A fresh ReadId is built from the found value, and the LinkedHashSet keeps
                // first-seen order.
                out.add(new ReadId(value));
            }
        }
        return out;
    }
}
