/*
 * Declares building a map from a list of format IDs and fetching the writer for one format.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;
import java.util.Map;

public interface CacheMapFactory {
    Map buildMap(List formatIds);

    PlaybackUtils getCacheWriter(FormatIdOuterClass$FormatId formatId);
}
