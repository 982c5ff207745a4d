/*
 * Glide loader for local file Uris. A Uri qualifies when its scheme is file, its path is
 * non-empty, its first path segment is not android_asset and its extension is not in the video
 * extension set. A qualifying Uri becomes a File built from its path, which FileDataFetcher loads
 * under a key made from the Uri. handles and buildLoadData apply the same test, so a Uri that
 * fails it yields null load data.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LocalFileUriLoader implements ModelLoader {
    private static final Set EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mkv", "webm", "mov", "3gp", "m4v", "avi"});

    // True for file URIs outside the bundled assets whose extension is not a video one.
    public static final boolean isSupportedFileUri(Uri uri) {
        uri.getClass();
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            return false;
        } else {
            String path = uri.getPath();
            if (path != null && path.length() != 0) {
                List pathSegments = uri.getPathSegments();
                pathSegments.getClass();
                // The extension is the text after the last dot, lower-cased with Locale.US. So
                // /sdcard/clip.MP4 gives mp4 and is rejected, while a path with no dot gives an
                // empty extension that is not in the set and passes.
                return !Intrinsics.areEqual(CollectionsKt.firstOrNull(pathSegments), "android_asset") && !EXTENSIONS.contains(StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.US));
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean handles(Object obj) {
        return isSupportedFileUri((Uri) obj);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        uri.getClass();
        options.getClass();
        if (isSupportedFileUri(uri)) {
            String path = uri.getPath();
            if (path != null) {
                File file = new File(path);
                return new ModelLoader.LoadData(new ObjectKey(uri), new FileDataFetcher((Object) file, 2));
            }
        }
        return null;
    }
}
