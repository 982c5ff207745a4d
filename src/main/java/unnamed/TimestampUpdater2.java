/*
 * Updates a stored TaskPeriodSchema for one key. It compares the key's stored timestamp with the
 * new one, schedules the network task with a changed flag, and, when they differ, returns a
 * rebuilt schema holding the new timestamp; otherwise it returns the input unchanged.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;

public final class TimestampUpdater2 implements Function {
    public final InnerTubeManager store;
    public final String key;
    public final long timestamp;
    public final int type;
    public final StoreListener listener;

    public TimestampUpdater2(InnerTubeManager innerTubeManager, String str, long j, int i, StoreListener storeListener) {
        this.store = innerTubeManager;
        this.key = str;
        this.timestamp = j;
        this.type = i;
        this.listener = storeListener;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        String str = this.key;
        TaskPeriodSchema taskPeriodSchema = (TaskPeriodSchema) obj;
        str.getClass();
        Long l = (Long) taskPeriodSchema.timestamps.get(str);
        // A missing key reads as -1, so any new timestamp other than -1 counts as changed.
        long longValue = l == null ? -1L : l.longValue();
        StoreListener storeListener = this.listener;
        int i = this.type;
        long j2 = this.timestamp;
        InnerTubeManager innerTubeManager = this.store;
        // For example, stored 100 and new 100 give false, so the schema is returned as is; new 120
        // gives true and the entry becomes 120.
        boolean z = j2 != longValue;
        innerTubeManager.scheduleNetworkTask(str, j2, i, z, storeListener);
        if (z) {
            TaskPeriodSchemaBuilder builder = taskPeriodSchema.toBuilder();
            str.getClass();
            // copyOnWrite before each change keeps the original schema unmodified; only the
            // builder's copy is edited.
            BuilderAccess.copyOnWrite(builder);
            ((TaskPeriodSchema) BuilderAccess.instance(builder)).getTimestampMap().remove(str);
            str.getClass();
            long j3 = this.timestamp;
            BuilderAccess.copyOnWrite(builder);
            ((TaskPeriodSchema) BuilderAccess.instance(builder)).getTimestampMap().put(str, j3);
            // build produces the new schema, which replaces the input as the function's result.
            taskPeriodSchema = (TaskPeriodSchema) builder.build();
        }
        return taskPeriodSchema;
    }
}
