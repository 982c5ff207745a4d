/*
 * The three fields change meaning with the constructor: payload is the SQL text or the entity
 * list, extra is the work spec id or the map of existing entries, and timestamp is the enqueue
 * time or the new expiry. classId alone decides how invoke reads them, so it must match the
 * constructor used.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds one of two actions, chosen by the int passed as type. Nonzero runs one SQL update on a SQLiteConnection
 * receiver. Zero rewrites the expiry of each listed entry in an EntityEditor.
 */
public final class WorkSpecEnqueueUpdate implements Function1 {
    private final int classId;

    public final Object extra;
    public final Object payload;
    public final long timestamp;

    public WorkSpecEnqueueUpdate(long timestamp, String name, int type) {
        this.classId = type;
        this.payload = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        this.timestamp = timestamp;
        this.extra = name;
    }

    public WorkSpecEnqueueUpdate(List entities, Map entityMap, long newExpiry, int type) {
        this.classId = type;
        this.payload = entities;
        this.extra = entityMap;
        this.timestamp = newExpiry;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object obj;
        if (classId != 0) {
            SQLiteConnection db = (SQLiteConnection) receiver;
            db.getClass();
            // Parameter 1 binds the enqueue time and parameter 2 the id, in the order of the
            // placeholders in the SQL text.
            SQLiteStatement stmt = db.prepare((String) payload);
            Object id = extra;
            long lastEnqueue = timestamp;

            try {
                stmt.bindLong(1, lastEnqueue);
                stmt.bindText(2, (String) id);
                stmt.step();
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                stmt.close();
            }

            obj = Unit.INSTANCE;
        } else {
            EntityEditor editor = (EntityEditor) receiver;
            Iterator it = ((List) payload).iterator();

            while (it.hasNext()) {
                long expiryTime = timestamp;
                Object errorEntityId = extra;
                StoredEntityModel errorEntity = (StoredEntityModel) it.next();
                // MapsKt.getValue throws NoSuchElementException when the map has no entry for the
                // key, so every listed entity needs a prior stored entry.
                Entity2 existingEntry = (Entity2) MapsKt.getValue((Map) errorEntityId, errorEntity.getKey());
                // The old entry is removed before the rebuilt copy is added, so the editor ends up
                // with one entry per key carrying the new expiry.
                editor.remove(existingEntry);
                StoredEntityWrapper builder = errorEntity.toBuilder();
                builder.setExpiryTimeMillis(expiryTime);
                editor.addBuilder(builder);
            }

            obj = Unit.INSTANCE;
        }

        return obj;
    }
}
