package unnamed;


import org.xml.sax.Attributes;

/**
 * Reads the attributes of timed-text caption elements. Where several names are given, the first
 * one present is read; an absent or malformed value gives the default.
 */
public final class CaptionAttributes {
    private CaptionAttributes() {}

    public static String getStringAttribute(Attributes attrs, String... names) {
        for (String name : names) {
            String value = attrs.getValue(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static int getIntAttribute(Attributes attrs, int defaultValue, String... names) {
        String value = getStringAttribute(attrs, names);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLongAttribute(Attributes attrs, long defaultValue, String... names) {
        String value = getStringAttribute(attrs, names);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** "1" and "true" (any case) read as true; anything else, or no value, as false. */
    public static boolean getBoolAttribute(Attributes attrs, String... names) {
        String value = getStringAttribute(attrs, names);
        return value != null && (value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
    }

    /** A "#RRGGBB" color; the default color string is used when the value is absent or bad. */
    /**
     * The color stays text ("#RRGGBB"); readers parse it where it is drawn and skip what does not
     * parse.
     */
    public static String getColorAttribute(Attributes attrs, String defaultColor, String... names) {
        String value = getStringAttribute(attrs, names);
        return value != null ? value.trim() : defaultColor;
    }


    /**
     * Maps an anchor point (0 to 8, row by row from the top left) to anchor flags: 1, 2 and 4 for
     * left, center and right, 8, 16 and 32 for top, middle and bottom. Anything else anchors at
     * the bottom center (34).
     * The flags are those CaptionPositioner sets (9 top left, 33 bottom left, 34 bottom center,
     * and ~6 clearing center and right); 34 is also WindowDefineHandler's default when no ap is
     * given, and ap 7, CueLayoutHandler's default, maps to it. Middle (16) is not shown by the code.
     */
    public static int convertPosition(int anchorPoint) {
        if (anchorPoint < 0 || anchorPoint > 8) {
            return 34;
        }
        return (8 << (anchorPoint / 3)) | (1 << (anchorPoint % 3));
    }

    /** Seconds to whole milliseconds. */
    public static int toMillis(float seconds) {
        return (int) (seconds * 1000.0f);
    }
}
