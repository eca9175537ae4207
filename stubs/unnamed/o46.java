// Stand-in: kotlin's Ref.IntRef under its short name o46 (beside m46 BooleanRef and q46 ObjectRef), only held by
// GuideContinuation's frame; nothing reads its element.
package unnamed;

public final class o46 {
}
