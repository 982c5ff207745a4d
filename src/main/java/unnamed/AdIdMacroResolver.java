/*
 * Resolves error-related ad URL macros from an AdErrorState. The macro name is mapped to its id
 * through AdMacros.macroIds, and only ERRORCODE, BLOCKING_ERROR, YT_ERROR_CODE, ERROR_MSG and
 * INTERNAL_ID yield values; every other name gives null.
 */
package unnamed;

import android.net.Uri;

public final class AdIdMacroResolver implements UriMacroResolver {
    private final AdErrorState source;

    public AdIdMacroResolver(AdErrorState source) {
        this.source = source;
    }

    @Override
    public final String resolveMacro(Uri uri, String str) {
        Integer id = (Integer) AdMacros.macroIds.get(str);
        if (id != null) {
            switch (id) {
                case 4:
                    return Integer.toString(this.source.getErrorCode());
                case 10:
                    // The blocking state is rendered as the string 1 or 0.
                    return this.source.isBlockingError() ? "1" : "0";
                case 16:
                    return Integer.toString(this.source.getYtErrorCode());
                case 17:
                    String str2 = this.source.errorMessage;
                    // A missing message resolves to an empty string rather than null.
                    if (str2 == null) {
                        str2 = "";
                    }
                    return str2;
                case 24:
                    return Integer.toString(this.source.getInternalId());
            }
        }
        return null;
    }

    @Override
    public final String getResolverName() {
        return "saf";
    }
}
