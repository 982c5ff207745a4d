/*
 * Completes a future with a TaggedEntries wrapped in one of two message types: LabelledCounter
 * when clientId is nonzero, SizedRecord when it is zero. Both store the entry in field c and set
 * bit 1 of b as its presence flag. Consumers must therefore expect the type that matches the
 * clientId the sender was built with.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MutationRequestSender implements MutationSender {
    // Selects which response message type is produced.
    private final int clientId;
    /**
     * Each send call sets a value on this completer.
     */
    public final CallbackToFutureAdapter.Completer controller;

    public MutationRequestSender(CallbackToFutureAdapter.Completer controller, int clientId) {
        this.clientId = clientId;
        this.controller = controller;
    }

    @Override // unnamed.MutationSender
    public final void send(TaggedEntries entry) {
        // Any nonzero clientId, not only 1, selects LabelledCounter.
        if (this.clientId != 0) {
            GeneratedMessageLite.Builder builder = LabelledCounter.DEFAULT_INSTANCE.newBuilderForType();
            
            BuilderAccess.copyOnWrite(builder);
            ((LabelledCounter)BuilderAccess.instance(builder)).c = entry;
            ((LabelledCounter)BuilderAccess.instance(builder)).b |= 1;
            LabelledCounter counter = (LabelledCounter)builder.build();
            CallbackToFutureAdapter.Completer handle = this.controller;
            handle.set(counter);
        } else {
            GeneratedMessageLite.Builder builder = SizedRecord.DEFAULT_INSTANCE.newBuilderForType();
            
            BuilderAccess.copyOnWrite(builder);
            ((SizedRecord)BuilderAccess.instance(builder)).c = entry;
            ((SizedRecord)BuilderAccess.instance(builder)).b |= 1;
            SizedRecord record = (SizedRecord)builder.build();
            CallbackToFutureAdapter.Completer handle = this.controller;
            handle.set(record);
        }
    }
}
