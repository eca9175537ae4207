/*
 * Value object describing a transition: optional fade, slide, size-change and scale specs, a hold
 * flag and a map of extra effects. equals compares each field null-safely, and hashCode and
 * toString use the same field order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        return Equality.equalsNullSafe(this.fade, transitionData.fade) && Equality.equalsNullSafe(this.slide, transitionData.slide) && Equality.equalsNullSafe(this.changeSize, transitionData.changeSize) && Equality.equalsNullSafe(this.scale, transitionData.scale) && this.hold == transitionData.hold && Equality.equalsNullSafe(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // An absent spec contributes 0, and each running sum is multiplied by 31 before the next
        // field is added.
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        SlideSpec slide = this.slide;
        int hashCode2 = (hashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSizeSpec changeSize = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        ScaleSpec scale = this.scale;
        // the extra factor of 31 accounts for the always-null veil
        return this.effectsMap.hashCode() + Builders2.mixBoolean((hashCode3 + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    /**
     * Flag bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. hold is true unless bit
     * 32 is set, and bit 64 replaces the map with EmptyMaps.EMPTY. For example, i = 65 gives a
     * null fade, hold true and an empty map.
     */
    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap linkedHashMap, int i) {
        this((i & 1) != 0 ? null : fade, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale, (i & 32) == 0, (i & 64) != 0 ? EmptyMaps.EMPTY : linkedHashMap);
    }
}
