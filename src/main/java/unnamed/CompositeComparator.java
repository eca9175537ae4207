/*
 * A Comparator whose mode picks the ordering and whose helper supplies what that ordering needs: a
 * key function, a target ratio, a formatter, an inner comparator or an index list. Modes 3 and 4
 * ask the helper comparator first and only break its ties themselves.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CompositeComparator implements Comparator {
	public final int mode;
	public final Object helper;

	public CompositeComparator(int mode, Object helper) {
		this.mode = mode;
		this.helper = helper;
	}

	@Override
	public final int compare(Object a, Object b) {
		switch (this.mode) {
			case 0:
				LayoutInfo layoutInfo = (LayoutInfo) a;
				UnaryFunction function1 = (UnaryFunction) this.helper;
				layoutInfo.getClass();

				// Mode 0 sorts by the text of the helper's key for each element.
				String string = function1.invoke(layoutInfo).toString();
				LayoutInfo layoutInfo2 = (LayoutInfo) b;
				layoutInfo2.getClass();

				return CoroutineUtils.compare(string, function1.invoke(layoutInfo2).toString());
			case 1:
				Rational rational = (Rational) a;
				Rational rational2 = (Rational) b;
				Rational rational3 = (Rational) this.helper;
				float floatValue = rational.floatValue();
				float floatValue2 = rational3.floatValue();
				// Closeness is the smaller of value/target and target/value, so 1 means equal. The
				// arguments are swapped in Float.compare, so closer ratios sort first. With target
				// 4:3 (1.333), a=3:2 scores 0.889 and b=1:1 scores 0.75, giving a negative result.
				float f10 = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
				float floatValue3 = rational2.floatValue();
				float floatValue4 = rational3.floatValue();
				return Float.compare(floatValue3 > floatValue4 ? floatValue4 / floatValue3 : floatValue3 / floatValue4, f10);
			case 2:
				long longValue = ((Number) a).longValue();
				LongFormatter longFormatter = (LongFormatter) this.helper;
				// Compares the formatted strings, not the numbers.
				return CoroutineUtils.compare(longFormatter.format(longValue), longFormatter.format(((Number) b).longValue()));
			case 3:
				int compare = ((Comparator) this.helper).compare(a, b);
				if (compare != 0) {
					return compare;
				}
				UiNode node = ((PositionedItem) a).node;
				UiNode node2 = ((PositionedItem) b).node;
				// Ties go to the lower depth first, then to getOrder.
				if (node.getDepth() == node2.getDepth()) {
					return MediaUtils.compareInts(node.getOrder(), node2.getOrder());
				}
				return Float.compare(node.getDepth(), node2.getDepth());

			case 4:
				int compare2 = ((CompositeComparator) this.helper).compare(a, b);
				// Ties fall back to each item's index.
				return compare2 == 0
						? CoroutineUtils.compare(
						Integer.valueOf(((PositionedItem) a).index),
						Integer.valueOf(((PositionedItem) b).index))
						: compare2;
			default:
				ItemIndex itemIndex = (ItemIndex) this.helper;
				List order = itemIndex.layout;

				// Compare the groups by the lowest position any of their items has in the order.
				Iterator it = ((ItemGroup) a).items.iterator();
				if (it.hasNext()) {
					// indexOf gives -1 for an item absent from the order. A group holding such an
					// item therefore takes -1 as its minimum and sorts before all others.
					Integer num = Integer.valueOf(order.indexOf(it.next()));
					while (it.hasNext()) {
						Integer num2 = Integer.valueOf(order.indexOf(it.next()));
						if (((Comparable) num).compareTo(num2) > 0) {
							num = num2;
						}
					}

					Iterator it2 = ((ItemGroup) b).items.iterator();
					if (it2.hasNext()) {
						Integer num3 = Integer.valueOf(order.indexOf(it2.next()));
						while (it2.hasNext()) {
							Integer num4 = Integer.valueOf(order.indexOf(it2.next()));
							if (((Comparable) num3).compareTo(num4) > 0) {
								num3 = num4;
							}
						}
						return CoroutineUtils.compare(num, num3);
					}
				}

				// Reached when either group has no items.
				ErrorUtils.noSuchElement();
				return 0;
		}
	}
}
