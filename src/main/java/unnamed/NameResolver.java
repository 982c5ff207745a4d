/*
 * Returns the key's name. Only when that name is null or empty, the value from
 * resultSource.getEmpty() is non-empty and the flag is false, it asks the provider for a name from
 * that value instead.
 */
package unnamed;

import android.text.TextUtils;

@Deprecated
public final class NameResolver {
    public static String resolveName(LocaleKey localeKey, ResultSource3 resultSource, NameProvider nameProvider) {
        String name = localeKey.name;
        if (TextUtils.isEmpty(name) && !resultSource.getEmpty().isEmpty() && !localeKey.flag) {
            return nameProvider.getName(resultSource.getEmpty());
        }
        return name;
    }
}
