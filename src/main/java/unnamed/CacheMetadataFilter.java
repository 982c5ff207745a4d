package unnamed;

import java.io.File;
import java.io.FilenameFilter;

// Accepts file names matching either of the first two cache file patterns.
final class CacheMetadataFilter implements FilenameFilter {

    @Override
    public final boolean accept(File directory, String fileName) {
        // A name matching either pattern is accepted; the third pattern is not checked here.
        return CacheFilePatterns.CACHE_FILE_V1.matcher(fileName).matches() || CacheFilePatterns.CACHE_FILE_V2.matcher(fileName).matches();
    }

    public CacheMetadataFilter() {}
}
