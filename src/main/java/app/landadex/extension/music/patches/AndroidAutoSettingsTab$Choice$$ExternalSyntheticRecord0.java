/*
 * Combines a boolean and an object into one hash: the boolean's hash times 31, plus the object's
 * hash (0 for null).
 */
package app.landadex.extension.music.patches;

import java.util.Objects;

public abstract /* synthetic */ class AndroidAutoSettingsTab$Choice$$ExternalSyntheticRecord0 {
    public static /* synthetic */ int m(boolean z, Object obj) {
        return (Boolean.hashCode(z) * 31) + Objects.hashCode(obj);
    }
}
