/*
 * Runs one behaviour chosen by caseId. Cases 0, 1, 2, 4, 6, 7, 8 and 11 do nothing. Case 3 logs a
 * warning about a sticker tap that could not be resolved. Cases 5, 9 and 10 only read a static
 * field. Case 12 calls cct.k with the AVC, VP9 and AV1 MIME types.
 */
package unnamed;

import java.time.Duration;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class StartupTask3 implements Runnable {
    
    private final int caseId;
    
    public StartupTask3(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            default: {
                Boolean bool = Boolean.FALSE;
                bool.booleanValue();
                break;
            }
            case 0:
            case 1:
                break;
            case 2:
                break;
            case 3: {
                ((GoogleLogger.Api) ((GoogleLogger.Api) MediaEngineEffectsController.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/effects/MediaEngineEffectsController",
                        "onSegmentTap", 1207, "MediaEngineEffectsController.java"))
                        .log("Received tap on sticker that could not be resolved.");
                break;
            }
            case 4:
                break;
            case 5: {
                // Static read so that the holder is initialized.
                ImmutableMap themeResourceMap = LocationSearchController.themeResourceMap;
                break;
            }
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9: {
                // Static read so that the holder is initialized.
                Duration timeout = RealTimeAttestation.TIMEOUT;
                break;
            }
            case 10: {
                // Static read so that the holder is initialized.
                Duration timeout = RealTimeAttestation.TIMEOUT;
                break;
            }
            case 11:
                break;
            case 12:
                // The types are tried in order. Any Throwable, errors included, is caught and
                // logged under the EXO category, so the first failure skips the remaining types
                // and does not propagate from run.
                try {
                    cct.k("video/avc");
                    cct.k("video/x-vnd.on2.vp9");
                    cct.k("video/av01");
                } catch (Throwable cause) {
                    MediaLog.logErrorWithCause(LogCategory.EXO, cause, "Failed to pre-warm MediaCodecUtil");
                }
                break;
        }
    }
}
