package unnamed;

/**
 * Each array lists attribute ids in ascending order; readers index into them by position, so
 * inserting or reordering entries shifts every later index.
 */
public final class StyleableAttrs
{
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
        // These ids also appear in fragment and GlifSpinner.
        attrs3 = new int[] { 2130969500, 2130969502, 2130969504 };
        View = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        StateSet = new int[] { 16843173, 16844052 };
        Label = new int[] { 2130969636 };
    }
}
