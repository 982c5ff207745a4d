package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

/**
 * An audio track bound to a renderer (AudioFormatAndRendererInfo is the value class): the renderer
 * and its index, the format stream and its media3 Format, the track group and fixed selection built
 * from it, and the track id, DRC and media capabilities.
 */
public abstract class TrackInfo6 {
    public abstract int getRendererIndex();

    public abstract Format getExoFormat();

    public abstract MediaCapabilitiesOuterClass$MediaCapabilities getMediaCapabilities();

    public abstract AccountSource getCompatibleFormatStream();

    public abstract DecoderImplementation getRendererType();

    public abstract String getTrackId();

    public abstract boolean isDrcEnabled();

    public abstract TrackGroup getTrackGroup();

    public abstract ExoTrackSelection getTrackSelection();
}
