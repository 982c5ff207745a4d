package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LogAction implements Internal.EnumLite {
    ZERO_STEP_CHANNEL_CREATED(0);

    public final int number;

    LogAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
