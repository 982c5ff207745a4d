/*
 * Keeps a cached verdict on whether non-Google decoders are denied on this device, along with
 * marker flags that isDenied() combines. isCodecDenied() runs the device check once, stores the
 * answer in codecDenied and sets codecChecked. The mark methods set single flags and report the
 * combined result. reset() clears all three flags, so the device check runs again.
 */
package unnamed;
import androidx.media3.common.util.Util;

public final class DecoderDenylist {
    boolean codecChecked;
    boolean codecDenied;
    boolean audioDenied;

    public final boolean isCodecDenied(String str) {
        // Names beginning with OMX.google are never denied, and they neither run nor cache the
        // device check.
        if (str.startsWith("OMX.google")) {
            return false;
        }
        if (!this.codecChecked) {
            codecChecked = true;
            boolean denied = false;
            // Devices on API 28 or lower whose non-Google decoders are denied.
            if (Util.SDK_INT <= 28) {
                switch (Util.DEVICE) {
                    case "dangal":
                    case "dangalFHD":
                    case "dangalUHD":
                    case "magnolia":
                    case "machuca":
                    case "oneday":
                    case "once":
                        denied = true;
                        break;
                }
            }
            codecDenied = denied;
        }
        return codecDenied;
    }

    private final boolean isDenied() {
        // Example: markAudioChecked() alone returns false, because neither codec flag is set; a
        // later markCodecChecked() returns true.
        return (codecChecked || codecDenied) && audioDenied;
    }

    public final synchronized void reset() {
        codecChecked = (audioDenied = codecDenied = false);
    }

    public final synchronized boolean markCodecDenied() {
        codecDenied = true;
        return isDenied();
    }

    public final synchronized boolean markCodecChecked() {
        codecChecked = true;
        return isDenied();
    }

    public final synchronized boolean markAudioChecked() {
        audioDenied = true;
        return isDenied();
    }

    public final void markAudioDenied() {
        audioDenied = true;
    }
}
