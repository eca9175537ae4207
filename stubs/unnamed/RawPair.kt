// Stand-in: kotlin-reflect's RawTypeImpl under a renamed name: the flexible type a raw Java type is read as, its two
// bounds kept raw when its nullability changes.
package unnamed

class RawPair(lower: TypeSpec, upper: TypeSpec) : PairType(lower, upper) {
    override fun getStarProjection(): TypeScope = first.starProjection

    override fun getArguments(): List<*> = first.arguments

    override fun getAttributes(): TypeAttributeSet = first.attributes

    override fun getConstructor(): SegmentSource = first.constructor

    override fun isMarkedNullable(): Boolean = first.isMarkedNullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase =
        RawPair(first.makeNullableAs(nullable), second.makeNullableAs(nullable))

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this

    override fun toString() = "($first..$second)"
}
