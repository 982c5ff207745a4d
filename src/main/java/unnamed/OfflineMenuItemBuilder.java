/*
 * Collects values for two different results in one set of fields. build makes
 * ShowMenuBottomSheetArgs from menuModel, endpointArgs and group, while buildInstants makes a
 * TimestampRecord from the Instants stored by the time setters. initBits records which setters ran
 * as bits 1, 2, 4 and 8, except that setShouldResolveAsync overwrites it with 1. Because the
 * fields are shared, a builder serves one result: the time setters store Instants in fields where
 * build expects other types.
 */
package unnamed;

import java.time.Instant;

import java.util.Map;

public final class OfflineMenuItemBuilder {
    public byte initBits;
    public Object endpointArgs;
    public boolean shouldResolveOfflineMenuItemAsync;
    public Object menuModel;
    public Object group;

    public final void setEndpointArgs(Map endpointArgs) {
        // Stores the map after conversion by ArgsMap.from.
        this.endpointArgs = ArgsMap.from(endpointArgs);
    }

    public final void setMenuModel(RequestEnvelope2 menuModel) {
        if (menuModel != null) {
            this.menuModel = menuModel;
        } else {
            throw new NullPointerException("Null menuModel");
        }
    }

    public final void setAsyncFlag(boolean value) {
        this.shouldResolveOfflineMenuItemAsync = value;
        initBits = (byte) (initBits | 8);
    }

    /**
     * The fields must hold Instants from the end, start and creation setters, or the casts throw.
     * The last argument has a bit set for each value not yet set: for example, initBits 3 after
     * start and end passes 12.
     */
    public final TimestampRecord buildInstants() {
        return new TimestampRecord((Instant) group, (Instant) endpointArgs, (Instant) menuModel, shouldResolveOfflineMenuItemAsync, ~initBits & 15);
    }

    public final void setStartTime(long startTimeMillis) {
        Instant instant = Instant.ofEpochMilli(startTimeMillis);
        this.endpointArgs = instant;
        initBits = (byte) (initBits | 2);
    }

    public final void setEndTime(long endTimeMillis) {
        Instant instant = Instant.ofEpochMilli(endTimeMillis);
        this.group = instant;
        initBits = (byte) (initBits | 1);
    }

    public final void setCreationTime(long timestampMillis) {
        Instant instant = Instant.ofEpochMilli(timestampMillis);
        this.menuModel = instant;
        initBits = (byte) (initBits | 4);
    }

    public final void setShouldResolveAsync(boolean shouldResolve) {
        this.shouldResolveOfflineMenuItemAsync = shouldResolve;
        // Replaces initBits with exactly 1 rather than OR-ing into it; 1 is the value build checks
        // for.
        initBits = 1;
    }

    public final void setGroup(CommandProto group) {
        if (group != null) {
            this.group = group;
        } else {
            throw new NullPointerException("Null group");
        }
    }

    public final ShowMenuBottomSheetArgs build() {
        Object obj;
        // Succeeds only when initBits equals 1 and both menuModel and endpointArgs are non-null;
        // group may still be null.
        if (initBits == 1 && (obj = menuModel) != null && (obj = endpointArgs) != null) {
            return new ShowMenuBottomSheetArgs((RequestEnvelope2) menuModel, (ArgsMap) endpointArgs, shouldResolveOfflineMenuItemAsync, (CommandProto) group);
        }
        StringBuilder sb = new StringBuilder();
        if (menuModel == null) {
            sb.append(" menuModel");
        }
        if (endpointArgs == null) {
            sb.append(" endpointArgs");
        }
        // The message names each missing part; the async flag is reported only when initBits is 0.
        if (initBits == 0) {
            sb.append(" shouldResolveOfflineMenuItemAsync");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
