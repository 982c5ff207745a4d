package app.landadex.extension.shared;

import androidx.annotation.NonNull;

/**
 * Text of the string resources that the extension names by key.
 */
public final class StringRef {

    private StringRef() {
    }

    /**
     * @return The string resource named key in the app's package, or the key itself if there is
     *         no such resource.
     */
    @NonNull
    public static String str(@NonNull String key) {
        return ResourceUtils.getString(key);
    }

    /**
     * @return The string resource named key, formatted with the args.
     */
    @NonNull
    public static String str(@NonNull String key, Object... args) {
        return String.format(str(key), args);
    }
}
