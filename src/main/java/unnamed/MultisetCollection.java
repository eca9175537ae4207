/*
 * Base for read-only multisets that store each distinct element once with a count, kept in
 * CountedMultiset's countMap. The element view is built lazily on first use and cached in a
 * transient field. Copying, iteration, hashing, equality and toString all go through that view, so
 * they all see the same entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class MultisetCollection extends FrozenCollection implements Collection {

	public static final int VERSION = 0;

	/**
	 * Cached list view from asList; being transient, it is null after deserialization and gets
	 * rebuilt on the next call.
	 */
	public transient TrackSet entrySetCache;

	public transient FrozenSet elementSetCache;

	@Override // unnamed.FrozenCollection
	public final MediaItemUtil asList() {
		MediaItemUtil list = this.entrySetCache;
		if (list == null) {
			list = super.asList();
			this.entrySetCache = (TrackSet) list;
		}
		return list;
	}

	@Override // unnamed.FrozenCollection
	public final int copyIntoArray(int i, Object[] objArr) {
		FrozenIterator it = elementSet().iterator();
		while (it.hasNext()) {
			ElementCount elementCount = (ElementCount) it.next();
			int i2 = i + elementCount.getCount();
			Arrays.fill(objArr, i, i2, elementCount.element);
			i = i2;
		}
		return i;
	}

	@Override // unnamed.FrozenCollection
	public final boolean contains(Object obj) {
		// Assumes this is a CountedMultiset; an element is present only when its stored count is
		// positive.
		return ((CountedMultiset) this).countMap.count(obj) > 0;
	}

	/**
	 * Runs the cheap checks first: total size, then the number of distinct elements, then each of
	 * obj's counts against this countMap. Equal distinct counts plus matching counts mean both
	 * hold the same entries.
	 */
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof MultisetCollection) {
			MultisetCollection multisetCollection = (MultisetCollection) obj;
			CountedMultiset countedMultiset = (CountedMultiset) this;
			if (countedMultiset.size() != multisetCollection.size()) {
				return false;
			}
			if (elementSet().size() != multisetCollection.elementSet().size()) {
				return false;
			}
			FrozenIterator it = multisetCollection.elementSet().iterator();
			while (it.hasNext()) {
				ElementCount elementCount = (ElementCount) it.next();
				if (countedMultiset.countMap.count(elementCount.element) != elementCount.getCount()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public final int hashCode() {
		return EntryHashing.hashEntries(elementSet());
	}

	@Override // unnamed.FrozenCollection, java.util.Collection, java.lang.Iterable
	public final FrozenIterator iterator() {
		FrozenIterator it = elementSet().iterator();
		return new ReadOnlyIterator(it);
	}

	public final FrozenSet elementSet() {
		FrozenSet frozenSet = this.elementSetCache;
		if (frozenSet == null) {
			// An empty multiset shares ArrayFrozenSet.EMPTY instead of building its own view.
			if (isEmpty()) {
				frozenSet = ArrayFrozenSet.EMPTY;
			} else {
				frozenSet = new EntrySetView(this, 0);
			}
			this.elementSetCache = frozenSet;
		}
		return frozenSet;
	}

	@Override // unnamed.FrozenCollection
	public final String toString() {
		return elementSet().toString();
	}

	public abstract FrozenSet createElementSet();
}
