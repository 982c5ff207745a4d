/*
 * Resolves width and height macros to fixed pixel values given at construction. resolveMacro maps
 * the macro name through AdMacros.macroIds. It returns the stored value as a decimal string for
 * the two dimension codes and null for every other name or code.
 */
package unnamed;

import android.net.Uri;

/**
 * Converter implementation for macros that return a width and a height.
 */
public final class DimensionMacroConverter implements MacroConverter {

    private final int width;
    private final int height;

    public DimensionMacroConverter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String resolveMacro(Uri url, String macro) {
        Integer macroCode = (Integer) AdMacros.macroIds.get(macro);
        if (macroCode == null) {
            return null;
        } else {
            int macroCodeValue = macroCode;
            // Example: with width 320 and height 50, code 22 gives "320" and code 23 gives "50".
            switch (macroCodeValue) {
                case 23:
                    return Integer.toString(height);
                case 22:
                    return Integer.toString(width);
                default:
                    return null;
            }
        }
    }

    @Override
    public String getConverterName() {
        return "sam";
    }
}
