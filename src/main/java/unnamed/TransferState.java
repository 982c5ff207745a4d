/*
 * Lists the states an offline transfer can be in, from queued through transferring to failed or
 * complete, each with the number that getNumber returns and forNumber maps back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TransferState implements Internal.EnumLite {
    TRANSFER_STATE_UNKNOWN(0),
    TRANSFER_STATE_TRANSFER_IN_QUEUE(1),
    TRANSFER_STATE_PAUSED_BY_USER(2),
    TRANSFER_STATE_TRANSFERRING(3),
    TRANSFER_STATE_WAITING_FOR_PLAYER_RESPONSE_REFRESH(4),
    TRANSFER_STATE_FAILED(5),
    TRANSFER_STATE_COMPLETE(6);

    public final int number;

    TransferState(int number) {
        this.number = number;
    }

    /**
     * Scans the constants one by one; an unknown number yields null rather than an exception, so
     * the caller decides what an unrecognised state means.
     */
    public static TransferState forNumber(int number) {
        for (TransferState constant : values()) {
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
