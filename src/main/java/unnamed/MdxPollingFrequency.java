/*
 * Maps the five wire numbers 0 to 4 to enum constants and back for protobuf-lite; forNumber
 * decodes a number and getNumber returns the code stored by the constructor, so each constant
 * round-trips.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MdxPollingFrequency implements Internal.EnumLite {
    MDX_POLLING_FREQUENCY_UNKNOWN(0),
    MDX_POLLING_FREQUENCY_PING(1),
    MDX_POLLING_FREQUENCY_PASSIVE(2),
    MDX_POLLING_FREQUENCY_ACTIVE(3),
    MDX_POLLING_FREQUENCY_RAPID(4);

    public final int code;

    private MdxPollingFrequency(int code) {
        this.code = code;
    }

    /**
     * Unlisted numbers give null, e.g. forNumber(7), so callers need a null check before using the
     * result.
     */
    public static MdxPollingFrequency forNumber(int number) {
        switch(number) {
        case 0: {
            return MdxPollingFrequency.MDX_POLLING_FREQUENCY_UNKNOWN;
        }
        case 1: {
            return MdxPollingFrequency.MDX_POLLING_FREQUENCY_PING;
        }
        case 2: {
            return MdxPollingFrequency.MDX_POLLING_FREQUENCY_PASSIVE;
        }
        case 3: {
            return MdxPollingFrequency.MDX_POLLING_FREQUENCY_ACTIVE;
        }
        case 4: {
            return MdxPollingFrequency.MDX_POLLING_FREQUENCY_RAPID;
        }
        }

        return null;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }

    /**
     * Returns the code as text, so RAPID prints as "4" rather than its name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
