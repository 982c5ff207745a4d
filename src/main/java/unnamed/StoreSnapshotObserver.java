/*
 * Reacts to each store update by building a snapshot of the transaction's end state and keys
 * through StoreHost.buildSnapshot. It marks the snapshot enabled and stamps it with the current
 * time, then passes the built message to the owner's publishSnapshot. Each mutation is preceded by
 * copyOnWrite, so only the builder's own instance is changed.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.TransactionRecord;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class StoreSnapshotObserver extends Observer {
    final StoreHost owner;

    public StoreSnapshotObserver(StoreHost owner) {
        this.owner = owner;
    }

    @Override
    public final Status storeDidUpdate(ByteStore store, TransactionRecord record) {
        GeneratedMessageLite.Builder roundtripBuilder = StoreHost.buildSnapshot(record.endState(), record.keys());
        BuilderAccess.copyOnWrite(roundtripBuilder);
        StoreSnapshot roundtrip = (StoreSnapshot) BuilderAccess.instance(roundtripBuilder);
        StoreSnapshot defaultInstance = StoreSnapshot.DEFAULT_INSTANCE;
        // Bit 2 records that enabled is set; without it the true value would not count as present.
        roundtrip.count |= 2;
        roundtrip.enabled = true;

        BuilderAccess.copyOnWrite(roundtripBuilder);
        StoreSnapshot roundtrip2 = (StoreSnapshot) BuilderAccess.instance(roundtripBuilder);
        Timestamp amount = DebuggerUtils.buildCurrentTimestamp();
        // A null timestamp throws NullPointerException here, before options is assigned.
        amount.getClass();
        roundtrip2.options = amount;
        // Bit 4 marks options as present alongside the earlier bit 2.
        roundtrip2.count |= 4;

        StoreSnapshot roundtrip3 = (StoreSnapshot) roundtripBuilder.build();

        this.owner.publishSnapshot(roundtrip3);

        return Status.OK;
    }
}
