/*
 * Holds one of two payloads. getType tells which accessor returns it, and BaseOnesieObjects makes
 * the other accessor throw.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;

public abstract class OnesieObjects {
    public abstract OnesieResponseSelector getResponseSelector();

    public abstract int getType();

    public abstract OnesieVideoData getVideoData();
}
