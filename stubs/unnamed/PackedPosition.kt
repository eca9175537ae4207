// Stand-in: Compose's Offset under its renamed name: a position packed in one long (x in the high half, y in the low).
package unnamed

@JvmInline
value class PackedPosition(val packed: Long)
