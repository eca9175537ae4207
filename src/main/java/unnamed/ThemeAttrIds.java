package unnamed;

/** Attribute id arrays. */
public abstract class ThemeAttrIds {

    /**
     * Every array here is kept in ascending numeric order. The same id can appear in more than one
     * array; for example, 16843173 is in both attrsLayoutIds and attrsPaddingIds.
     */
    public static final int[] attrsLayoutIds = {
            16843173,
            16843551,
            16844359,
            2130968618,
            2130968750
    };

    public static final int[] attrsCircleIds = {
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968728
    };

    public static final int[] attrsGroupIds = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968719,
            2130968729,
            2130968730,
            2130968731,
            2130968900
    };

    /**
     * 2130968727 and 2130968728 also appear in attrsCircleIds, and 2130968730 also appears in
     * attrsGroupIds.
     */
    public static final int[] attrsSubsetIds = {
            2130968727,
            2130968728,
            2130968730
    };

    public static final int[] attrsTextIds = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] attrsPaddingIds = {
            16843173,
            16844052
    };

}
