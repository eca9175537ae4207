/*
 * A modifier element carrying fade-in, placement and fade-out specs. create builds a
 * LazyLayoutAnimateItemNode holding the three specs, and update overwrites all three on an
 * existing node. equals and hashCode both cover all three specs, so elements with equal specs
 * compare and hash alike.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

class LazyLayoutAnimateItemElement(
    val fadeInSpec: FadeSpec,
    val placementSpec: PlacementSpec?,
    val fadeOutSpec: FadeSpec
) : ModifierNodeElement2() {
    override fun create(): Element {
        return LazyLayoutAnimateItemNode().apply {
            this.fadeInSpec = this@LazyLayoutAnimateItemElement.fadeInSpec
            this.placementSpec = this@LazyLayoutAnimateItemElement.placementSpec
            this.fadeOutSpec = this@LazyLayoutAnimateItemElement.fadeOutSpec
        }
    }

    /**
     * All three specs are assigned even when unchanged; passing any other element type throws
     * ClassCastException at the cast.
     */
    override fun update(element: Element) {
        (element as LazyLayoutAnimateItemNode).apply {
            this.fadeInSpec = this@LazyLayoutAnimateItemElement.fadeInSpec
            this.placementSpec = this@LazyLayoutAnimateItemElement.placementSpec
            this.fadeOutSpec = this@LazyLayoutAnimateItemElement.fadeOutSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutAnimateItemElement) return false
        return fadeInSpec == other.fadeInSpec && placementSpec == other.placementSpec && fadeOutSpec == other.fadeOutSpec
    }

    override fun hashCode(): Int {
        val result = fadeInSpec.hashCode() * 31
        val placementSpec = this.placementSpec
        // A null placementSpec adds 0; with spec hashes a, b and c the result is (a*31+b)*31+c.
        val result2 = (result + (placementSpec?.hashCode() ?: 0)) * 31
        return fadeOutSpec.hashCode() + result2
    }

    override fun toString(): String {
        return "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
    }
}
