package unnamed;

import java.util.UUID;

/**
 * Makes the ids of ad slots, layouts and triggers. Every call returns a new random id, so a slot,
 * a layout and each of their triggers never share one unless a caller passes the same id on.
 */
public final class AdIdGenerator {

    public final String generateSlotId() {
        return newId();
    }

    public final String getSessionId() {
        return newId();
    }

    public final String getCurrentSessionId() {
        return newId();
    }

    public final String generateKey(LayoutType layoutType, String slotId) {
        return newId();
    }

    public final String generateKeyFor(TriggerType triggerType) {
        return newId();
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }
}
