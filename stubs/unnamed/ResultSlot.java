// Stand-in: the element type of the array ValueSupplier2's last kind makes (every slot still null).
package unnamed;

public final class ResultSlot {
}
