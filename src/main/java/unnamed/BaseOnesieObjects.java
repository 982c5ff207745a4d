/*
 * Gives both OnesieObjects accessors a default that throws UnsupportedOperationException carrying
 * the PlaybackUtils name for getType(), so a subclass overrides just the accessor its type
 * supports and a call to the other one fails.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

abstract class BaseOnesieObjects extends OnesieObjects {
    public BaseOnesieObjects() {}

    @Override
    public OnesieResponseSelector getResponseSelector() {
        throw new UnsupportedOperationException(PlaybackUtils.getOnesieDataTypeName(getType()));
    }

    @Override
    public OnesieVideoData getVideoData() {
        throw new UnsupportedOperationException(PlaybackUtils.getOnesieDataTypeName(getType()));
    }
}
