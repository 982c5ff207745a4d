/*
 * Resolves paths for C2PA embedding. normalizePath removes file: URL forms in a way chosen by
 * feature flags, and canonicalPathOrNull resolves a File without throwing. isPathAllowed combines
 * both to test a path against a lazily computed list of allowed directories. The class also
 * carries the context, the embedder optionals, the executor and the logger, which C2paEmbedTask
 * reads directly.
 */
package unnamed;
import kotlin.text.StringsKt;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Optional;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class C2paFileResolver {
    /**
     * Compared against schemes the caller has already lowercased, so the entries must be lowercase
     * to match.
     */
    public static final Set<String> blockedSchemes = SetFactory.fromArray(new String[]{"http", "https", "ftp"});

    public final Context context;
    public final Optional fallbackEmbedder;
    public final Optional embedder;
    public final Executor executor;
    public final ShortsC2paLogger logger;
    public final ExperimentFlags featureFlags;
    /**
     * Computed on first get, and read by isPathAllowed as a List of directory path strings.
     */
    private final LazyValue allowedDirectories;

    public C2paFileResolver(Context context, Optional fallbackEmbedder, Optional embedder, Executor executor,
            ShortsC2paLogger logger, ExperimentFlags featureFlags) {
        context.getClass();
        executor.getClass();
        featureFlags.getClass();
        this.context = context;
        this.fallbackEmbedder = fallbackEmbedder;
        this.embedder = embedder;
        this.executor = executor;
        this.logger = logger;
        this.featureFlags = featureFlags;
        DispatchFunction dispatchFunction = new DispatchFunction(this, 17);
        this.allowedDirectories = new LazyValueHolder(dispatchFunction);
    }

    /**
     * Returns null for a null file or when canonicalization throws, and isPathAllowed treats that
     * as not allowed.
     */
    public static final String canonicalPathOrNull(File file) {
        String str = null;
        if (file != null) {
            try {
                str = file.getCanonicalPath();
            } catch (Exception e) {
            }
        }
        return str;
    }

    public final String normalizePath(String str) {
        ExperimentFlags flags = this.featureFlags;
        boolean z = flags.primaryFlags.getBooleanFlag(491, 45837443L, false) || flags.isFileSchemeStrippingEnabled();
        String str2 = "/".concat(str);
        if (z) {
            if (StringsKt.contains(str2, "/file:/", true)) {
                int index = StringsKt.indexOf(str2, "/file:/", 0, true);
                if (index != -1) {
                    // 7 is the length of /file:/.
                    str2 = str2.substring(index + 7);
                    str2.getClass();
                }
                // Drop the remaining leading slashes so that exactly one is put back.
                char[] charArray = {'/'};
                int length = str2.length();
                CharSequence str3 = "";
                for (int i = 0; i < length; i++) {
                    if (str2.charAt(i) != charArray[0]) {
                        str3 = str2.subSequence(i, str2.length());
                        break;
                    }
                }
                return "/" + str3.toString();
            }
        } else if (StringsKt.startsWith(str, "file://", true)) {
            str = str.substring(7);
            str.getClass();
        }
        // In flagged mode, a path with no /file:/ reaches this line and is returned unchanged,
        // without the added leading slash.
        return str;
    }

    public final boolean isPathAllowed(String str) {
        File file = new File(normalizePath(str));
        String str2 = canonicalPathOrNull(file);
        if (str2 == null) {
            return false;
        }
        List list = (List) allowedDirectories.get();
        // An empty allow list rejects every path.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            // A match needs equality or a prefix of the directory plus a slash, so /data/app/files
            // admits /data/app/files/a.mp4 but not /data/app/files2/a.mp4.
            if (Intrinsics.areEqual(str2, str3) || StringsKt.startsWith(str2, String.valueOf(str3).concat("/"), false)) {
                return true;
            }
        }
        return false;
    }
}
