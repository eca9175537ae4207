// Stand-in: the element type of the array whose length ValueSupplier2's last kind sizes a new ResultSlot array by
// (a parcel's typed array); nothing reads its elements.
package unnamed;

public final class OcrResultSource {
}
