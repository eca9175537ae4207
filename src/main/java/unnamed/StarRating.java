/*
 * Holds a rating out of maxStars, where a starRating of -1 marks an unrated value made by the
 * one-argument constructor. b reports whether a rating is set. c writes the type 2 under k26.a
 * plus both fields into a Bundle, keyed by the strings "1" and "2" built in base 36. Equality and
 * hash cover both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class StarRating extends k26 {
    public static final String FIELD_MAX_STARS;
    public static final String FIELD_STAR_RATING;
    public final int maxStars;
    public final float starRating;

    static {
        String unusedValue = ep7.a;
        FIELD_MAX_STARS = Integer.toString(1, 36);
        FIELD_STAR_RATING = Integer.toString(2, 36);
    }

    public StarRating(int maxStars, float starRating) {
        od5.e("maxStars must be a positive integer", maxStars > 0);
        // The range is inclusive: with maxStars 5, both 0.0 and 5.0 pass while 5.5 or -0.5 fail.
        od5.e("starRating is out of range [0, maxStars]", starRating >= 0.0f && starRating <= maxStars);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public final boolean b() {
        // Only the one-argument constructor can store -1, because the rated constructor rejects
        // values below 0.
        return this.starRating != -1.0f;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putInt(k26.a, 2);
        bundle.putInt(FIELD_MAX_STARS, this.maxStars);
        bundle.putFloat(FIELD_STAR_RATING, this.starRating);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating starRating = (StarRating) obj;
        if (this.maxStars != starRating.maxStars || this.starRating != starRating.starRating) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal ratings hash alike.
        return Objects.hash(Integer.valueOf(this.maxStars), Float.valueOf(this.starRating));
    }

    public StarRating(int maxStars) {
        boolean positive = true;
        od5.e("maxStars must be a positive integer", maxStars <= 0 ? false : positive);
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }
}
