/*
 * Holds a playback error event together with an optional id string, compared by value, so that an
 * error can be parked and replayed later only when the id still matches.
 */
package unnamed;

import java.util.Objects;

final class PendingPlaybackError extends AbstractValue {
    public final PlaybackErrorEvent exception;
    public final String cpn;

    public PendingPlaybackError(PlaybackErrorEvent errorEvent, String errorId) {
        this.exception = errorEvent;
        this.cpn = errorId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the same type and both fields equal under Objects.equals, so two null ids
        // count as equal; any other type, or null, gives false.
        boolean isSameType = obj instanceof PendingPlaybackError;
        boolean result = false;
        
        if (isSameType) {
            PendingPlaybackError other = (PendingPlaybackError) obj;
            boolean sameErrorEvent = Objects.equals(exception, other.exception);
            boolean sameErrorId = Objects.equals(cpn, other.cpn);
            
            if (sameErrorEvent && sameErrorId) {
                result = true;
            }
        }
        
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal instances in the same
        // hash bucket.
        return SharedHelpers.hashCode2(exception, cpn);
    }

    @Override
    public final String toString() {
        PlaybackErrorEvent storedException = exception;
        String storedCpn = cpn;
        
        Object[] values = new Object[2];
        values[0] = storedException;
        values[1] = storedCpn;
        
        StringBuilder builder;
        // Names and values are matched by index, so the split order must follow the values array;
        // with both fields set, the result is the fixed label, then exception=..., cpn=..., then a
        // closing bracket.
        String[] propertyNames = "exception;cpn".split(";");
        
        String classLabel = "acrg[";
        builder = new StringBuilder(classLabel);
        
        int limit = propertyNames.length;
        int index = 0;
        
        while (index < limit) {
            String propertyName = propertyNames[index];
            builder.append(propertyName);
            builder.append('=');
            
            Object propertyValue = values[index];
            builder.append(propertyValue);
            
            // A separator goes only between entries, never after the last one.
            if (index != limit - 1) {
                String separator = ", ";
                builder.append(separator);
            }
            
            index++;
        }
        
        char closingBracket = ']';
        builder.append(closingBracket);
        return builder.toString();
    }
}
