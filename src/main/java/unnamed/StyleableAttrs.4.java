package unnamed;

public final class StyleableAttrs
{
    /**
     * The array contents can still be written, so callers must not modify it.
     */
    public static final int[] ATTR_IDS;
    
    static {
        ATTR_IDS = new int[] { 16843037, 2130968782, 2130968783, 2130969192, 2130970104, 2130970143 };
    }
}
