/*
 * Holds a single immutable map from the key "event_logging" to the value 2.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class EventLoggingConstants {
    public static final ImmutableMap defaultMap = ImmutableMap.of("event_logging", 2);
}
