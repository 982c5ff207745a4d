/*
 * Keeps one serialized suggestions response in a file under a base directory. getCacheFile picks
 * the file name from an experiment flag on every call. clearSuggestions and setSuggestions both go
 * through it, so they act on whichever file the flag selects at that moment. Both run the
 * not-on-main-thread check first and log failures instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import com.google.common.flogger.GoogleLogger;

public final class ZeroPrefixResponseCache {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
        "com/google/android/apps/youtube/music/search/ZeroPrefixSearchSuggestionsResponseCache");

    public final ByteStore byteStore;
    private final ExperimentFlags experimentFlags;
    private final File cacheDir;

    public ZeroPrefixResponseCache(File baseDir,
                                   ByteStore store, ExperimentFlags flags) {
        this.cacheDir = baseDir;
        this.byteStore = store;
        this.experimentFlags = flags;
    }

    public final File getCacheFile() {
        // Example: with the flag on, the path is baseDir/searchlandingpageresponse.pbdata, and
        // with it off, baseDir/zeroprefixresponse.pbdata; switching the flag leaves the other file
        // in place.
        boolean useLandingPage = this.experimentFlags.getBooleanFlagSafe(0, 45712947L, false);
        File dir;
        if (useLandingPage) {
            dir = new File(this.cacheDir, "searchlandingpageresponse.pbdata");
        } else {
            dir = new File(this.cacheDir, "zeroprefixresponse.pbdata");
        }
        return dir;
    }

    public final void clearSuggestions() {
        ThreadUtils.checkNotOnMainThread();
        // delete() also returns false when the file does not exist, so clearing a cache that is
        // already empty logs this warning too.
        if (!this.getCacheFile().delete()) {
            LOGGER.atWarning()
                .with(LogTags.TAG, "ZeroPrefixCache")
                .withInjectedLogSite(
                    "com/google/android/apps/youtube/music/search/ZeroPrefixSearchSuggestionsResponseCache",
                    "clearSuggestions", 104, "ZeroPrefixSearchSuggestionsResponseCache.java")
                .log("Error while deleting zero prefix cache");
        }
    }

    public final void setSuggestions(SuggestionsResponse suggestions) {
        ThreadUtils.checkNotOnMainThread();
        // Serialization happens before the try, so only the write's IOException is caught; it is
        // logged as severe and the caller gets no error.
        byte[] bytes = suggestions.toByteArray();
        try {
            CommonStatics.writeBytes(bytes, this.getCacheFile(), Options.of(new WriteOption[0]));
        } catch (IOException ex) {
            SharedHelpers.logDebugWithCause(
                LOGGER.atSevere()
                    .with(LogTags.TAG, "ZeroPrefixCache"),
                "Error writing to zero prefix cache file",
                "com/google/android/apps/youtube/music/search/ZeroPrefixSearchSuggestionsResponseCache",
                "setSuggestions", 'C', "ZeroPrefixSearchSuggestionsResponseCache.java", ex);
        }
    }
}
