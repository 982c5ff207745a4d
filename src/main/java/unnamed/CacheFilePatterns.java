package unnamed;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Names of the media cache's span files in their three layouts (v1 and v2 keep the key in the
 * name, v3 an id), as the cache folder filters match them, and the helper that makes the folder.
 */
public final class CacheFilePatterns {
    public static final Pattern CACHE_FILE_V1 =
            Pattern.compile("^(.+)\\.(\\d+)\\.(\\d+)\\.v1\\.exo$", Pattern.DOTALL);
    public static final Pattern CACHE_FILE_V2 =
            Pattern.compile("^(.+)\\.(\\d+)\\.(\\d+)\\.v2\\.exo$", Pattern.DOTALL);
    public static final Pattern CACHE_FILE_V3 =
            Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)\\.v3\\.exo$", Pattern.DOTALL);

    private CacheFilePatterns() {}

    /** Makes the folder and its parents when they don't exist yet; an existing folder is kept. */
    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
