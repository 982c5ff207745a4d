package unnamed;

import kotlin.coroutines.Continuation;

public interface TrayInstructionsProcessor {
    /**
     * Takes the caller's continuation, so the outcome may arrive through it rather than being
     * returned.
     */
    Object process(NotificationTarget target, NotificationThread thread, NotificationThread otherThread, Continuation continuation);
}
