/*
 * Abstract base that keeps one TypeParam as its key, set at construction.
 */
package unnamed;

public abstract class TypedHolder {

	public final TypeParam key;

	public TypedHolder(TypeParam typeParam) {
		this.key = typeParam;
	}
}
