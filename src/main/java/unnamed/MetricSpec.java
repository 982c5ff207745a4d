/*
 * Pairs an int type code with an arbitrary value. Most constructors store both as given or fix the
 * type to 2 or 4. The Context form stores the main looper's thread and a device type from
 * DeviceChecks, and the List form decodes a type and an optional DelegatingRange from the list's
 * elements.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class MetricSpec {
    public static MetricSpec EMPTY;
    public final int type;
    public final Object value;

    public MetricSpec(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public MetricSpec(Object value, byte[] params) {
        this.type = 4;
        this.value = value;
    }

    public MetricSpec(Object arg) {
        this.type = 2;
        this.value = arg;
    }

    public MetricSpec(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    public MetricSpec(Context context) {
        // The value is the main looper's thread, not the context itself.
        this.value = context.getMainLooper().getThread();
        this.type = DeviceChecks.getDeviceType(context);
    }

    public MetricSpec(Context context, byte[] params) {
        this.value = context;
        this.type = 2;
    }

    public MetricSpec(int type, Bundle value) {
        this.type = type;
        this.value = value;
    }

    /**
     * An empty list gives type 0 and a null value. Otherwise element 0 must be an Integer. With up
     * to three elements the value stays null; for [5, 2, 1, x] the range gets subKind 2, kind 1
     * and a sub-list view holding x.
     */
    public MetricSpec(List list) {
        if (list.isEmpty()) {
            this.type = 0;
            this.value = null;
            return;
        }

        this.type = (Integer) list.get(0);

        DelegatingRange range;
        if (list.size() <= 3) {
            range = null;
        } else {
            int subKind = (Integer) list.get(1);
            int kind = (Integer) list.get(2);
            List slice = list.subList(3, list.size());
            range = new DelegatingRange(subKind, kind, slice);
        }
        this.value = range;
    }

    public MetricSpec(String value, int type) {
        this.value = value;
        this.type = type;
    }
}
