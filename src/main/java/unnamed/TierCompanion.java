package unnamed;

import cn.brisarel.mobile.core.model.ModelTier;

/**
 * Looks a tier up by its wire id, unlike ModelTier.fromWire with no fallback.
 */
public final class TierCompanion {
    private TierCompanion() {
    }

    /**
     * The tier whose wire value is id, or null.
     */
    public static ModelTier fromId(String id) {
        for (ModelTier tier : ModelTier.values()) {
            if (tier.getWireValue().equals(id)) {
                return tier;
            }
        }
        return null;
    }
}
