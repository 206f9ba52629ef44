/*
 * Holds fixed int constants: small mode and orientation values, and int arrays of fixed values
 * grouped by name.
 */
package app.res.attrs;

public final class StyleableAttrs {

    /**
     * Mode values 0 to 2 overlap the orientation values (MODE_DEFAULT equals
     * ORIENTATION_HORIZONTAL), so the two groups must not be mixed.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SECONDARY = 1;
    public static final int MODE_TERTIARY = 2;
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    /**
     * Each array lists its values in ascending order, and some values appear in more than one
     * array; for example, the first entry here also starts IMAGE_ATTRS.
     */
    public static final int[] TOOLBAR_ATTRS = new int[]{
            16843173,
            16843551,
            16844359,
            2130968621,
            2130968991};
    public static final int[] CARD_ATTRS = new int[]{
            2130968914,
            2130968915,
            2130968916,
            2130968917,
            2130968918,
            2130968919,
            2130968920
    };
    public static final int[] CHIP_ATTRS = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968912,
            2130968921,
            2130968922,
            2130968923,
            2130969402
    };
    public static final int[] ROOT_ATTRS = new int[]{
            16842755,
            16842960,
            16842961
    };
    /**
     * A two-entry subset of ROOT_ATTRS that leaves out its middle value.
     */
    public static final int[] ROOT_PADDING_ATTRS = new int[]{
            16842755,
            16842961
    };
    public static final int[] TEXT_ATTRS = new int[]{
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
    public static final int[] IMAGE_ATTRS = new int[]{
            16843173,
            16844052
    };


}
