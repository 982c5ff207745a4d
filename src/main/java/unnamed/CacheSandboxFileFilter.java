/*
 * Selects file names by a numeric kind. Kind 0 picks names that are neither the content index file
 * nor a match for any of the three cache file patterns. Kind 2 picks names ending in ".tmp" or
 * ".rm". Any kind other than 0, 1 or 2 picks names with a fixed prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheSandboxFileFilter implements FilenameFilter {
    /**
     * This value selects the 0 case, which matches only names that no cache pattern or the index
     * file name accounts for.
     */
    public static final int STRAY_FILES_KIND = 0;
    private final int kind;

    public CacheSandboxFileFilter(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (kind) {
            case 0:
                return !name.equals("cached_content_index.exi") && !CacheFilePatterns.CACHE_FILE_V1.matcher(name).matches() && !CacheFilePatterns.CACHE_FILE_V2.matcher(name).matches() && !CacheFilePatterns.CACHE_FILE_V3.matcher(name).matches();
            case 1:
                throw null;
            case 2:
                if (name.endsWith(".tmp") || name.endsWith(".rm")) {
                    return true;
                }
                return false;
            default:
                return name.startsWith("XenoEffectBuilderSandboxes");
        }
    }
}
