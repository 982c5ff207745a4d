/*
 * Reports how well the device's H.264 ("video/avc") decoders handle 1280x720 at 60 fps, as a level
 * of 0, 1 or 2. probeAvcPerformance asks Media3 for matching decoders and hands the first
 * decoder's non-empty performance-point list to coverageLevel, which does the comparison. It also
 * holds a thin pass-through to the platform's MessagingStyle.addHistoricMessage.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import android.app.Notification;
import android.media.MediaCodecInfo;

import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

public final class AvcPerformanceProbe {

    public static Boolean cachedResult;

    public AvcPerformanceProbe() {}

    public AvcPerformanceProbe(int i) {}

    /**
     * Passes the message straight to the platform method and returns whatever style object that
     * call returns.
     */
    static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }

    /**
     * Checks the first AVC decoder that reports performance points: 2 if they cover 1280x720 at 60 fps,
     * 1 if they don't, 0 if no decoder reports any.
     */
    public static int probeAvcPerformance(boolean requiresSecureDecoder) {
        // Stays 0 when no decoder reports performance points or when the decoder query throws.
        int result = 0;
        try {
            Format.Builder builder = new Format.Builder();
            builder.setSampleMimeType("video/avc");
            Format format = builder.build();
            if (format.sampleMimeType != null) {
                // The list comes from MediaCodecUtil, so its order decides which decoder's points
                // are checked below.
                List decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, requiresSecureDecoder, false);
                for (int i = 0; i < decoderInfos.size(); i++) {
                    androidx.media3.exoplayer.mediacodec.MediaCodecInfo c = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(i);
                    if (c.capabilities != null) {
                        MediaCodecInfo.VideoCapabilities capabilities = c.capabilities.getVideoCapabilities();
                        if (capabilities != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = capabilities.getSupportedPerformancePoints();
                            if (!(supportedPerformancePoints == null || supportedPerformancePoints.isEmpty())) {
                                // Returns on the first decoder that has a non-empty point list, so
                                // later decoders are never consulted even if their points would
                                // cover the target.
                                return coverageLevel(supportedPerformancePoints, new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60));
                            }
                        }
                    }
                }
            }
        }
        catch (DecoderQueryException e) {}
        return result;
    }

    /**
     * Returns 2 when any point in the list covers the target and 1 otherwise, including for an
     * empty list; for example, a single 1920x1080 at 60 fps point that covers 1280x720 at 60 fps
     * gives 2.
     */
    public static int coverageLevel(List list, MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint) {
        for (int i = 0; i < list.size(); i++) {
            if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) list.get(i)).covers(performancePoint)) {
                return 2;
            }
        }
        return 1;
    }
}
