package unnamed;

import android.os.Bundle;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the background task scheduler: request constraints and input, account keys, and the
 * timing state it reads.
 */
public abstract class SchedulerSupport {

    /** The last measured duration in milliseconds, or null when none was measured. */
    public abstract Long lastDurationMillis();

    /** Whether the measured state is set. */
    public abstract boolean stateFlag();

    /**
     * Sets the constraints (network type as in JobInfo: 0 none, 1 any, 2 unmetered; charging;
     * the options' idle and storage needs) and the extras as the work's input data.
     */
    public static void configure(WorkRequest.Builder builder, int networkType, boolean requiresCharging, Bundle extras, TaskOptions options) {
        Constraints.Builder constraints = new Constraints.Builder();
        NetworkType type;
        if (networkType == 1) {
            type = NetworkType.CONNECTED;
        } else if (networkType == 2) {
            type = NetworkType.UNMETERED;
        } else {
            type = NetworkType.NOT_REQUIRED;
        }
        constraints.setRequiredNetworkType(type);
        constraints.setRequiresCharging(requiresCharging);
        if (options != null) {
            constraints.setRequiresDeviceIdle(options.requiresDeviceIdle);
            constraints.setRequiresStorageNotLow(options.requiresStorageNotLow);
        }
        builder.setConstraints(constraints.build());
        Map values = new HashMap();
        for (String key : extras.keySet()) {
            values.put(key, extras.get(key));
        }
        builder.setInputData(new Data.Builder().putAll(values).build());
    }

    public static String stringValue(Identity identity) {
        return identity.getId();
    }

    public static String prettyStringValue(Identity identity) {
        return identity.getAccountName();
    }
}
