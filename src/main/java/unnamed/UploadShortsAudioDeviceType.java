/*
 * Enumerates audio device kinds, each tied to a fixed wire number that getNumber returns and
 * toString prints as decimal text.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum UploadShortsAudioDeviceType implements EnumLite {
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_UNKNOWN(0),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BUILT_IN(1),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLUETOOTH(2),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_WIRED_HEADSET(3),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLE(4),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_A2DP(5),
    UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_HFP(6);

    public final int number;

    UploadShortsAudioDeviceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * This returns the number, not the constant name, so UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLE
     * prints as "4"; use name() for the label.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
