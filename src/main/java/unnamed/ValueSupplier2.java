/*
 * Builds one of six values when create is called: kind picks the recipe, and payload is the input,
 * cast to the type that kind expects. The recipes make a type-parameter scope, collect related
 * types of an owner's type parameters, return a list as it is, group entries by key, fetch a
 * service connection, or allocate an empty result array.
 */
package unnamed;

import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ValueSupplier2 implements Action {
	public final int kind;

	public final Object payload;

	public ValueSupplier2(int i, Object obj) {
		this.kind = i;
		this.payload = obj;
	}

	@Override
	public final Object create() {
		Object obj = this.payload;
		switch (this.kind) {
			case 0:
				TypeParamScope typeParamScope = (TypeParamScope) obj;
				// Names the scope after the type parameter and builds it over its bound's upper
				// bounds.
				return TypeUtils.createScope(
					"Scope for type parameter " + ((TypeParam) typeParamScope.typeParam).getName(),
					((BoundedType) typeParamScope.bounds).getUpperBounds());
			case 1:
				TypeResolver typeResolver = (TypeResolver) obj;
				HashSet hashSet = new HashSet();
				// Gathers supertypes and subtypes for each of the owner's type parameters, passing
				// 16 to both collectors; the HashSet drops any type reached more than once.
				for (TypeParam typeParam : (Set<TypeParam>) typeResolver.owner.typeParameters.create()) {
					hashSet.addAll(typeResolver.collectSuperTypes(typeParam, 16));
					hashSet.addAll(typeResolver.collectSubTypes(typeParam, 16));
				}
				return hashSet;
			case 2:
				// Returns the payload itself, cast to List, with no copy.
				return (List) obj;
			case 3:
				// Groups the entries by index and value; several entries under one key are kept in a list
				OffsetIndex offsetIndex = (OffsetIndex) obj;
				ArrayList arrayList = offsetIndex.items;
				HashTable linkedHashMap = new HashTable(arrayList.size());
				int size = arrayList.size();
				for (int i = 0; i < size; i++) {
					OffsetEntry offsetEntry = (OffsetEntry) arrayList.get(i);
					Object obj2 = offsetEntry;
					Object obj3 = offsetEntry.value;
					int i2 = offsetEntry.index;
					// The key is the index alone when value is null, and a JoinedKey of index and
					// value otherwise; e.g. entries (3, x), (3, x), (3, null) give two keys, one
					// holding a two-item ValueList and one holding the third entry alone.
					Object indexedKey = obj3 != null ? new JoinedKey(i2, offsetEntry.value) : Integer.valueOf(i2);
					int findIndex = linkedHashMap.findIndex(indexedKey);
					// As used below, findIndex returns the slot of a present key and a negative
					// value when the key is absent; ~findIndex then gives the slot to insert at.
					boolean z = !(findIndex >= 0);
					Object obj4 = z ? null : linkedHashMap.values[findIndex];
					// The first repeat turns the stored entry into a ValueList of both entries,
					// and later repeats append to that list.
					if (obj4 != null) {
						if (obj4 instanceof ValueList) {
							ValueList valueList = (ValueList) obj4;
							valueList.add(obj2);
							obj2 = valueList;
						} else {
							Object[] emptyArray = EmptyArrays.OBJECTS;
							ValueList valueList2 = new ValueList(2);
							valueList2.add(obj4);
							valueList2.add(obj2);
							obj2 = valueList2;
						}
					}
					if (z) {
						int i3 = ~findIndex;
						linkedHashMap.keys[i3] = indexedKey;
						linkedHashMap.values[i3] = obj2;
					} else {
						linkedHashMap.values[findIndex] = obj2;
					}
				}
				return new TableView(linkedHashMap);
			case 4:
				JobHolder jobHolder = (JobHolder) obj;
				Object serviceConnection = jobHolder.kind;
				// Throws through throwUninitialized if the connection was never set; otherwise the
				// value is cast to ServiceConnection.
				if (serviceConnection == null) {
					ObjectChecks.throwUninitialized("serviceConnection");
					throw null;
				}
				return (ServiceConnection) serviceConnection;
			default:
				// Allocates an array as long as the source array, with every slot null.
				return new ResultSlot[((OcrResultSource[]) obj).length];
		}
	}
}
