package unnamed;
import com.google.protobuf.Internal;

/** Checks the log type field (d) of ConfigMessage14 against LogType, whose number ByteImageLoader writes there. */
final class CommandDefaults implements Internal.EnumVerifier {
    static final Internal.EnumVerifier configTypeVerifier = new CommandDefaults();

    private CommandDefaults() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LogType.forNumber(number) != null;
    }
}
