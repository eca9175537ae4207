/*
 * Creates a SourceNode holding the key and reassigns it on update without invalidating; equality
 * requires the identical key instance, while hashing uses the key's hashCode.
 */
package unnamed

internal class SourceNodeElement(
    val key: Context2
) : ModifierBase() {

    override fun equals(other: Any?): Boolean = this === other || (other is SourceNodeElement && key === other.key)
    override fun create(): Profile = SourceNode().also { it.key = key }
    override fun update(node: Profile) {
        (node as SourceNode).key = key
    }

    override fun hashCode(): Int = key.hashCode()
}
