package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What a presenter is given along with the item it binds: the interaction logger and a map of
 * named extras (paddings, sizes, controllers) that parents hand down to child presenters.
 */
public final class PresentContext {
    public LayersInteractionLogger interactionLogger = LayersInteractionLogger.NO_OP;
    private final Map extras;

    public PresentContext() {
        this.extras = new HashMap();
    }

    /** Starts from a copy of the parent's extras and shares its logger. */
    public PresentContext(PresentContext parent) {
        this.extras = new HashMap(parent.extras);
        this.interactionLogger = parent.interactionLogger;
    }

    public final void setInteractionLogger(LayersInteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public final Object get(String key) {
        return this.extras.get(key);
    }

    public final void put(String key, Object value) {
        this.extras.put(key, value);
    }

    /** The value stored under key, or defaultValue when the key is absent. */
    public final Object getOrDefault(String key, Object defaultValue) {
        return this.extras.getOrDefault(key, defaultValue);
    }

    /** Drops every extra; the logger stays. */
    public final void clear() {
        this.extras.clear();
    }

    /** The Integer stored under key, or defaultValue when the key holds none. */
    public final int getInt(String key, int defaultValue) {
        Object value = this.extras.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** True only when key holds Boolean.TRUE. */
    public final boolean getBoolean(String key) {
        return Boolean.TRUE.equals(this.extras.get(key));
    }
}
