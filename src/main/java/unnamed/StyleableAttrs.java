/*
 * Constant int arrays of attribute ids, the first built from R.attr references and the rest from
 * literal values, all assigned once when the class initializes.
 */
package unnamed;

public final class StyleableAttrs {

    public static final int[] attrIds = {
        R.attr.includeNotConnectedTransitionsForPlayback,
        R.attr.isVpRenderer
    };

    /** Attribute ids of the typography styleable. */
    public static final int[] youTubeTypographyAttributes = {
            16842804,
            16843660,
            16843692,
            2130969493,
            2130969578,
            2130970836,
    };

    public static final int[] Badge;
    public static final int[] GlifSpinner;
    public static final int[] Label;
    public static final int[] StateSet;
    public static final int[] View;
    public static final int[] attrs3;
    public static final int[] fragment;
    
    static {
        Badge = new int[] { 16843173, 16843551, 16844359, 2130968656, 2130969679 };
        fragment = new int[] { 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502 };
        GlifSpinner = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969492, 2130969503, 2130969504, 2130969505, 2130970835 };
        attrs3 = new int[] { 2130969500, 2130969502, 2130969504 };
        View = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        StateSet = new int[] { 16843173, 16844052 };
        Label = new int[] { 2130969636 };
    }

    public static final int[] ATTR_IDS;
    
    static {
        ATTR_IDS = new int[] { 16843037, 2130968782, 2130968783, 2130969192, 2130970104, 2130970143 };
    }
}
