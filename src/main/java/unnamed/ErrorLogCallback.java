package unnamed;
import java.util.function.BiConsumer;

// Passes error messages to one of two loggers
public final class ErrorLogCallback implements BiConsumer {
    // Selects which logger receives the error
    private final int callbackId;

    public ErrorLogCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public final void accept(Object message, Object throwable) {
        // Any nonzero id goes to SettingsHolder2; only 0 uses UiHelpers2.logJournalError.
        if (callbackId != 0) {
            SettingsHolder2.logError((String) message, (Throwable) throwable);
        } else {
            UiHelpers2.logJournalError((String) message, (Throwable) throwable);
        }
    }
}
