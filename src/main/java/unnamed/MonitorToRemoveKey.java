/*
 * Immutable value that pairs an MdxSessionManager with a set of devices to check, used as the
 * payload of DelayedMessageHandler messages. Equality and hashCode use both fields, and toString
 * prints each field name with its value inside brackets.
 */
package unnamed;

import java.util.Objects;

import java.util.Set;

public final class MonitorToRemoveKey extends AbstractValue {
    public final MdxSessionManager monitor;
    public final Set toRemove;

    public MonitorToRemoveKey(MdxSessionManager monitor, Set toRemove) {
        this.monitor = monitor;
        this.toRemove = toRemove;
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof MonitorToRemoveKey)){
            return false;
        }

        MonitorToRemoveKey monitorToRemove = (MonitorToRemoveKey)object;
        boolean sameMonitor = Objects.equals(this.monitor, monitorToRemove.monitor);
        // The set is compared only if the managers match, and Objects.equals treats two nulls as
        // equal.
        boolean result = sameMonitor && Objects.equals(this.toRemove, monitorToRemove.toRemove);
        return result;
    }

    @Override
    public final int hashCode() {
        MdxSessionManager monitor = this.monitor;
        Set toRemoved = this.toRemove;
        return SharedHelpers.hashOf(monitor, toRemoved);
    }

    @Override
    public final String toString() {
        MdxSessionManager  monitor = this.monitor;
        Set toRemove = this.toRemove;
        Object[] objects = new Object[2];
        objects[0] = monitor;
        objects[1] = toRemove;
        // Field names and values are written as name=value pairs. The comma separator is skipped
        // after the last pair, when i equals 1.
        String[] arr = "monitor;toRemove".split(";");
        StringBuilder sb = new StringBuilder("xyj");
        sb.append('[');
        for(int i = 0; i < 2; ++i) {
            sb.append(arr[i]);
            sb.append('=');
            sb.append(objects[i]);
            if(i != 2 - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
