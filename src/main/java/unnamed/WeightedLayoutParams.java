/*
 * Margin layout params with a weight (default 0) and a gravity (default -1), read from XML
 * attributes or left at their defaults in code.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
	public float weight = 0;
	public int gravity = -1;

	public WeightedLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute index 3 gives the weight and index 0 the gravity. The array is recycled after
		// both reads.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.weightedLayout);
		weight = a.getFloat(3, 0.0f);
		gravity = a.getInt(0, -1);
		a.recycle();
	}

	public WeightedLayoutParams(int width) {
		// Only the width is given; the height is wrap-content.
		super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		weight = 0f;
	}

	public WeightedLayoutParams(ViewGroup.LayoutParams source) {
		// weight and gravity stay at their defaults, whatever the source holds.
		super(source);
	}
}
