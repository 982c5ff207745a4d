/*
 * Acts as a FontProvider that resolves family names to Typeface objects from app assets. A name
 * under the fonts/ asset path is loaded as given. A name starting with the variable-font family
 * prefix always loads one fixed variable-font asset. Any other name yields null. A failed asset
 * load is reported to the logger as a structured error naming the requested family, and the method
 * returns null instead of throwing. The block, naming-flag and variant parameters are accepted but
 * have no effect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigLoader implements FontProvider {
    /**
     * Receives only font-load failures.
     */
    private final ElementsLogger logger;

    public ConfigLoader(ElementsLogger logger) {
        this.logger = logger;
    }

    @Override // unnamed.FontProvider
    public final Typeface getTypeface(Context context, String fontFamily) {
        // Delegates with block 0 and flag false; loadTypeface ignores both.
        return loadTypeface(context, fontFamily, 0, false);
    }

    /**
     * Examples: "fonts/Title.ttf" is loaded from assets; a RuntimeException while loading it is
     * logged and gives null; "serif" gives null with nothing logged. A null family throws
     * NullPointerException at startsWith, outside any try.
     */
    @Override // unnamed.FontProvider
    public final Typeface loadTypeface(Context context, String family, int firstBlock, boolean usePost23Naming) {
        if (family.startsWith("fonts/")) {
            try {
                return Typeface.createFromAsset(context.getAssets(), family);
            } catch (RuntimeException e) {
                // The error has type LOG_TYPE_INVALID_FIELD with flag bit 2. A FontDetail whose
                // title is the requested family and whose id has bit 1 is attached under flag bit
                // 1024.
                GeneratedMessageLite.Builder errorBuilder = ErrorType.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ErrorType errorType = (ErrorType) BuilderAccess.instance(errorBuilder);
                errorType.type = LogType.LOG_TYPE_INVALID_FIELD.number;
                errorType.flags |= 2;
                GeneratedMessageLite.Builder fontDetailsBuilder = FontDetail.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(fontDetailsBuilder);
                FontDetail fontDetail = (FontDetail) BuilderAccess.instance(fontDetailsBuilder);
                family.getClass();
                fontDetail.id |= 1;
                fontDetail.title = family;
                // copyOnWrite runs again before the second direct write to the same builder's
                // instance.
                BuilderAccess.copyOnWrite(errorBuilder);
                ErrorType errorType2 = (ErrorType) BuilderAccess.instance(errorBuilder);
                FontDetail fontDetail2 = (FontDetail) fontDetailsBuilder.build();
                fontDetail2.getClass();
                errorType2.mixed = fontDetail2;
                errorType2.flags |= 1024;
                ErrorType errorType3 = (ErrorType) errorBuilder.build();
                this.logger.logError(errorType3, e, "Failed to load font.");
                return null;
            }
        }
        // Everything after the prefix is ignored, so any name with this prefix loads the same
        // single asset file.
        if (family.startsWith("Google Sans Flex")) {
            try {
                return Typeface.createFromAsset(context.getAssets(), "fonts/GoogleSansFlex-VariableFont_GRAD,ROND,opsz,slnt,wdth,wght.ttf");
            } catch (RuntimeException e2) {
                GeneratedMessageLite.Builder errorBuilder2 = ErrorType.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder2);
                ErrorType errorType4 = (ErrorType) BuilderAccess.instance(errorBuilder2);
                errorType4.type = LogType.LOG_TYPE_INVALID_FIELD.number;
                errorType4.flags |= 2;
                GeneratedMessageLite.Builder fontDetailsBuilder2 = FontDetail.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(fontDetailsBuilder2);
                FontDetail fontDetail3 = (FontDetail) BuilderAccess.instance(fontDetailsBuilder2);
                family.getClass();
                fontDetail3.id |= 1;
                fontDetail3.title = family;
                BuilderAccess.copyOnWrite(errorBuilder2);
                ErrorType errorType5 = (ErrorType) BuilderAccess.instance(errorBuilder2);
                FontDetail fontDetail4 = (FontDetail) fontDetailsBuilder2.build();
                fontDetail4.getClass();
                errorType5.mixed = fontDetail4;
                errorType5.flags |= 1024;
                ErrorType errorType6 = (ErrorType) errorBuilder2.build();
                // Builds the same error as the fonts/ branch; only the message text differs.
                this.logger.logError(errorType6, e2, "Failed to load Google Sans Flexfont.");
                return null;
            }
        }
        // No system-font fallback: unmatched names always give null.
        return null;
    }

    @Override // unnamed.FontProvider
    public final Typeface loadTypefaceVariant(Context context, String family, int firstBlock, boolean usePost23Naming, String variant) {
        // The variant string is discarded, so every variant of a family resolves to the same
        // typeface.
        return loadTypeface(context, family, firstBlock, usePost23Naming);
    }

    @Override // unnamed.FontProvider
    public final int getFontCategory(String fontName) {
        if (fontName.startsWith("Google Sans Flex")) {
            return 2;
        }
        return 1;
    }
}
