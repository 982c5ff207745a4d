/*
 * Wraps a TrackSupportProvider. It asks the delegate first, can switch formatSupported off
 * depending on session settings and the device, and, when a session is current, logs the final
 * support flags as a tag.
 */
package unnamed;

import android.os.Build;
import androidx.media3.common.Format;

final class FormatSupportInterceptor implements TrackSupportProvider {
    private final TrackSupportProvider delegate;
    private final CrossfadeSession session;

    public FormatSupportInterceptor(CrossfadeSession session, TrackSupportProvider trackSupportProvider) {
        this.session = session;
        this.delegate = trackSupportProvider;
    }

    @Override
    public final TrackSupport getTrackSupport(Format trackFormat, PlayerCapabilities capabilities) {
        TrackSupport trackSupport = this.delegate.getTrackSupport(trackFormat, capabilities);
        TrackSupport trackSupport2;
        // Support is withdrawn only when the delegate reported it, fixOverride is on, and the
        // device is either below API 33 or not flagged low-end. For example, a low-end device on
        // API 34 keeps the delegate's answer.
        if (trackSupport.formatSupported && this.session.settings.fixOverride && (Build.VERSION.SDK_INT < 33 || !this.session.settings.getDeviceInfo().lowEnd)) {
            TrackSupportBuilder builder = new TrackSupportBuilder(trackSupport);
            builder.formatSupported = false;
            trackSupport = builder.build();
        }

        CrossfadeSession session = this.session;
        // The volatile field is read once, so the null check and the tagging use the same session.
        MediaPlaybackSession currentVideo = session.currentVideo;
        if (currentVideo != null) {
            trackSupport2 = trackSupport;
            // Each flag is written as 1 or 0, giving a tag such as format.abc;fs.0;gs.1;scs.0.
            currentVideo.logger.addTag("dsao", "format." + trackFormat.id + ";fs." + (true != trackSupport2.formatSupported ? "0" : "1") + ";gs." + (true != trackSupport2.gpuSupported ? "0" : "1") + ";scs." + (true != trackSupport2.secureSupported ? "0" : "1"));
        } else {
            trackSupport2 = trackSupport;
        }

        return trackSupport2;
    }
}
