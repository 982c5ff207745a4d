/*
 * Called back with a Void value, builds a record stamped with the store clock's current time and a
 * priority of index minus one, adds it to the store's pending entries, and then marks the owner
 * ready.
 */
package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TimestampRecorder implements Callback10 {
    public final UserProfileStore owner;
    public final int index;

    public TimestampRecorder(UserProfileStore owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        Void unused = (Void) value;
        final GeneratedMessageLite.Builder builder = NestedRecord5.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final NestedRecord5 record = (NestedRecord5) BuilderAccess.instance(builder);
        record.mode |= 2;
        // An index of 1 gives priority 0; mode bit 2 marks the priority as set and bit 1 the
        // timestamp.
        record.priority = this.index - 1;
        final UserProfileStore owner = this.owner;
        final ProfileStatsStore store = owner.store;

        final Timestamp amount = TimeConversions.fromEpochMillis(store.clock.getInstant().toEpochMilli());

        BuilderAccess.copyOnWrite(builder);
        final NestedRecord5 timed = (NestedRecord5) BuilderAccess.instance(builder);
        // Throws on a null timestamp before the payload is set.
        amount.getClass();
        timed.payload = amount;
        timed.mode |= 1;

        final NestedRecord5 nestedRec = (NestedRecord5) builder.build();
        store.pendingEntries.add(nestedRec);
        owner.markReady();
    }
}
