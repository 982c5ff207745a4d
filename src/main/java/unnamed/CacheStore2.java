/*
 * Resolves typefaces from font-provider sources, keyed by a string built from source ids and
 * style. loadTypeface checks a shared 16-entry LRU cache first; otherwise it fetches fonts, turns
 * any failure into an integer code inside a DataAccessor, and caches only a Typeface that was
 * actually built.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import android.util.LruCache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CacheStore2 {
    public static final ExecutorService fontExecutor;
    public static final Object lock = new Object();
    public static final LruCache typefaceCache = new LruCache(16);
    public static final SimpleArrayMap pendingRequests = new SimpleArrayMap(0);

    static {
        // With a core size of 0 and an unbounded deque, tasks wait behind a single worker instead
        // of adding threads, and that worker exits after 10 seconds idle.
        ThreadPoolExecutor ex = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new PlatypusThreadFactory(1));
        ex.allowCoreThreadTimeOut(true);
        fontExecutor = ex;
    }

    /**
     * Each source adds "sourceId-style", joined by ';' with no trailing separator: ids "a" and "b"
     * with style 400 give "a-400;b-400", and an empty list gives "".
     */
    public static String buildKey(List<CacheSource> sources, int style) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sources.size(); i++) {
            builder.append(sources.get(i).sourceId);
            builder.append('-');
            builder.append(style);
            if (i < sources.size() - 1) {
                builder.append(';');
            }
        }
        return builder.toString();
    }

    public static DataAccessor loadTypeface(String key,
                                       Context context,
                                       List<CacheSource> sources,
                                       int style)
    {
        Typeface face = (Typeface) CacheStore2.typefaceCache.get(key);
        if (face != null) {
            return new DataAccessor(face);
        }
        try {
            // keeps the NameNotFoundException handler below legal
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            DataAccessor accessor = FontProviderClient.fetchFonts(context, sources, null);
            int errorCode = 0;
            // Checks run in order: a nonzero access type gives -2, no specs give 1, otherwise the
            // first spec with nonzero flags supplies them, so flags of 2 give 2 and any negative
            // value becomes -3.
            if (accessor.accessType != 0) {
                errorCode = -2;
            } else {
                FontSpec2[] specs = accessor.getFirstArray();
                if (specs == null || specs.length == 0) {
                    errorCode = 1;
                } else {
                    for (FontSpec2 spec : specs) {
                        if (spec.flags != 0) {
                            errorCode = spec.flags;
                            if (spec.flags < 0) {
                                errorCode = -3;
                            }
                            break;
                        }
                    }
                }
            }
            if (errorCode != 0) {
                return new DataAccessor(errorCode);
            }

            List fonts = (List) accessor.data;
            Typeface typeface;
            // Several fonts are combined only on API 29 and up; otherwise the first spec array is
            // loaded.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                typeface = CachedFontLoader.FONT_PROVIDER.buildFromSources(context, fonts, style);
            } else {
                typeface = CachedFontLoader.loadFont(context, null, accessor.getFirstArray(), style);
            }
            if (typeface != null) {
                // A null result is not cached, so the next call retries the fetch.
                CacheStore2.typefaceCache.put(key, typeface);
                return new DataAccessor(typeface);
            } else {
                return new DataAccessor(-3);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // A missing provider package maps to -1.
            return new DataAccessor(-1);
        }
    }
}
