// Stand-in: kotlin-reflect's RawTypeImpl under a renamed name: the flexible type a raw Java type is read as, its two
// bounds kept raw when its nullability changes.
package unnamed

class RawPair(lower: TypeSpec, upper: TypeSpec) : FlexibleTypeImpl(lower, upper) {
    override fun withNullability(nullable: Boolean): TypeBase =
        RawPair(first.makeNullableAs(nullable), second.makeNullableAs(nullable))
}
