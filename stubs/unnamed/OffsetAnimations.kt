// Stand-in: Compose's Animatable.animateTo for a view owner's offset, under a renamed name: the stand-in renders no
// frames, so the offset lands on its target at once.
package unnamed

object OffsetAnimations {
    @JvmStatic
    fun animateTo(target: ViewOwner.OffsetTarget, packedOffset: Long) {
        target.owner.offset = packedOffset
    }
}
