/*
 * Reports which high-speed video frame-rate ranges a camera offers for requested stream sizes.
 * Four lazy values are set up from one supplier type with indices 0 to 3, and the range lookup
 * reads the StreamConfigurationMap held by highSpeedMapLazy. getHighSpeedFpsRanges checks the
 * requested sizes, gets the ranges through getFpsRangesFor and narrows them when there are two
 * streams. intersectLists keeps only the elements common to every list in a list of lists.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighSpeedFpsRangeProvider {
    public final CameraDescriptor cameraProvider;
    public final LazyValue fpsRangesLazy;
    public final LazyValue highSpeedMapLazy;
    public final LazyValue previewSizesLazy;
    public final LazyValue stableRangesLazy;

    public static final Range HIGH_SPEED_RANGE = new Range(Integer.valueOf(120), Integer.valueOf(120));

    public HighSpeedFpsRangeProvider(CameraDescriptor cameraProvider) {
        this.cameraProvider = cameraProvider;
        this.fpsRangesLazy = new LazyValue(new LazySupplier(this, 0));
        this.previewSizesLazy = new LazyValue(new LazySupplier(this, 1));
        this.highSpeedMapLazy = new LazyValue(new LazySupplier(this, 2));
        this.stableRangesLazy = new LazyValue(new LazySupplier(this, 3));
    }

    public static List intersectLists(List list) {
        if (list.isEmpty()) {
            return EmptyLists.INSTANCE;
        }
        // Starts from a copy of the first list, so the inputs are not altered, then keeps only
        // elements found in every later list; for [[a,b,c],[b,c],[c,d]] the result is [c].
        ArrayList intersection = CollectionUtils.toMutableList((Collection) CollectionUtils.first(list));
        Iterator it = CollectionUtils.drop(list, 1).iterator();
        while (it.hasNext()) {
            intersection.retainAll((List) it.next());
        }
        return intersection;
    }

    public final Range[] getHighSpeedFpsRanges(List list) {
        // One or two streams, all of the same size.
        if (list.size() >= 1 && list.size() < 3 && CollectionUtils.toList(CollectionUtils.toSet(list)).size() == 1) {
            List fpsRangesFor = getFpsRangesFor((Size) list.get(0));
            // A size with no ranges also ends in null.
            if (!fpsRangesFor.isEmpty()) {
                // Two streams only accept fixed-rate ranges.
                if (list.size() == 2) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = fpsRangesFor.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Range range = (Range) next;
                        // A range such as [120,120] is kept, while [30,120] is dropped.
                        if (Equality.equalsNullSafe(range.getLower(), range.getUpper())) {
                            arrayList.add(next);
                        }
                    }
                    fpsRangesFor = arrayList;
                }
                return (Range[]) fpsRangesFor.toArray(new Range[0]);
            }
        }
        return null;
    }

    public final List getFpsRangesFor(Size size) {
        Object result;
        // Any Throwable from reading the lazy holder or from the map lookup becomes a
        // FailureResult instead of propagating; the map rejecting a size it does not support for
        // high speed is one such case.
        try {
            CameraHolder holder = (CameraHolder) this.highSpeedMapLazy.getValue();
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) holder.streamConfig.map;
            if (streamConfigurationMap != null) {
                result = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // A failure, a missing map and a null array all end as an empty list, so callers cannot
        // tell them apart.
        Range[] rangeArr = (Range[]) (result instanceof FailureResult ? null : result);
        return rangeArr != null ? CollectionUtils.toList(ArrayHelpers.asIterable(rangeArr)) : EmptyLists.INSTANCE;
    }
}
