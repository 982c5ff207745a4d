/*
 * Names the exporter states of a media engine with their protobuf numbers; getNumber gives a
 * constant's number and forNumber maps a number back by scanning the constants.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the check in EnumRangeValidator gives them.
public enum ExporterState implements Internal.EnumLite {
    MEDIA_ENGINE_EXPORTER_STATE_UNKNOWN(0),
    MEDIA_ENGINE_EXPORTER_STATE_IDLE(1),
    MEDIA_ENGINE_EXPORTER_STATE_PAUSED(2),
    MEDIA_ENGINE_EXPORTER_STATE_RUNNING(3),
    MEDIA_ENGINE_EXPORTER_STATE_CANCELLED(4),
    MEDIA_ENGINE_EXPORTER_STATE_INITIATING_RETRY(5),
    MEDIA_ENGINE_EXPORTER_STATE_FAILED(6);

    public final int number;

    ExporterState(int number) {
        this.number = number;
    }

    /**
     * Scans values() for a matching number, so a number outside 0 to 6, such as 7 or -1, yields
     * null, which callers must handle.
     */
    public static ExporterState forNumber(int number) {
        for (ExporterState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
