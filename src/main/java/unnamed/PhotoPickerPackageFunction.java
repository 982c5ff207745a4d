package unnamed;

import android.content.Context;
import com.google.common.base.Function;

/**
 * Resolves the photo picker flags' package name once and caches it in PhotoPickerLogger, as
 * GmsPackageFunction does for the other flag holders. A null result is not cached.
 */
public final class PhotoPickerPackageFunction implements Function {

    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String name = PhotoPickerLogger.cachedPackageName;
        if (name != null) {
            return name;
        }
        synchronized (PhotoPickerLogger.class) {
            String cached = PhotoPickerLogger.cachedPackageName;
            if (cached != null) {
                return cached;
            }
            String resolved = PackageNames.resolve(context, "com.google.android.libraries.user.profile.photopicker");
            PhotoPickerLogger.cachedPackageName = resolved;
            return resolved;
        }
    }
}
