package unnamed;

import com.google.protobuf.Timestamp;

/**
 * A stored entity that carries when it was last updated: as client milliseconds (compared against
 * a staleness window) and as the server timestamp (compared against a response's lastUpdated).
 */
public interface TimestampedEntity {
    long getLastUpdatedClientTimestampMs();

    Timestamp getLastUpdatedTimestamp();
}
