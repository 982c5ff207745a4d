/*
 * Builds one of two nested callbacks, chosen by classId. A nonzero id treats source as a
 * PersistentEntityStoreWriter and index as a time; given an EligibilityInfo receiver, it enqueues
 * a write whose action is a fresh instance with classId 0 carrying that entry and time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainerEntityAction implements Function1 {
    private final int classId;

    public final Object source;
    public final long index;

    public ContainerEntityAction(Object source, long index, int classId) {
        this.classId = classId;

        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object result;
        if (classId != 0) {
            EligibilityInfo entry = (EligibilityInfo) receiver;
            long timestamp = index;
            // The inner action swaps the roles: source becomes the entry and index keeps the time,
            // so the editor branch below can rebuild the entry.
            ContainerEntityAction action = new ContainerEntityAction(entry, timestamp, 0);
            result = ((PersistentEntityStoreWriter) source).enqueueWrite(action);
        } else {
            // Write step: copies the captured entry through its builder, stamps index as its time
            // in millis and adds the builder to the editor.
            EntityEditor editor = (EntityEditor) receiver;
            EligibilityInfoBuilder builder = ((EligibilityInfo) source).toBuilder();
            builder.setTimeMillis(index);
            editor.addBuilder(builder);
            result = Unit.INSTANCE;
        }

        return result;
    }
}
