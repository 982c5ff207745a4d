package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * One media source of an editable project, as SourceBuilder builds it: the uri, the ended flag,
 * the frame size, the frame offsets and the extras.
 */
public final class MediaSource2 {
    public final Uri uri;
    public final boolean ended;
    public final int width;
    public final int height;
    public final long[] offsets;
    public final Map extras;

    public MediaSource2(Uri uri, boolean ended, int width, int height, long[] offsets, Map extras) {
        this.uri = uri;
        this.ended = ended;
        this.width = width;
        this.height = height;
        this.offsets = offsets;
        this.extras = extras;
    }
}
