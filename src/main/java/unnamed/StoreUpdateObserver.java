/*
 * Relays changes of one ByteStore entry to a result stream. After each store update it reads the
 * entry named in the request from the transaction's end state and, when present, offers it to the
 * writer wrapped in a StoreEntryValue.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Observer;
import com.google.android.libraries.elements.interfaces.TransactionRecord;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/** Simple ByteStore Observer implementation that relays updates via a stream. */
public final class StoreUpdateObserver extends Observer {

  final StoreObserveRequest request;
  final ResultObserver writer;

  public StoreUpdateObserver(StoreObserveRequest request, ResultObserver writer) {
    this.request = request;
    this.writer = writer;
  }

  @Override
  public Status storeDidUpdate(ByteStore store, TransactionRecord transactionRecord) {
    byte[] data = transactionRecord.endState().findNoCopy(request.name);
    // When the entry is absent from the end state, nothing is sent.
    if (data != null) {
      ResultObserver writer = this.writer;

      GeneratedMessageLite.Builder builder = StoreEntryValue.defaultInstance.newBuilderForType();
      ByteString value = ByteString.copyFrom(data);
      // The builder copies its instance before the fields are set directly, so the shared default
      // instance is left unchanged; bit 1 of count marks data as present.
      BuilderAccess.copyOnWrite(builder);
      StoreEntryValue result = (StoreEntryValue) BuilderAccess.instance(builder);
      result.count |= 1;
      result.data = value;

      boolean isOpen = writer.offer((StoreEntryValue) builder.build());
      // A false offer closes the writer, cast to RuntimeStreamWriter; the update still returns OK.
      if (!isOpen) {
        ((RuntimeStreamWriter) writer).close();
      }
    }
    return Status.OK;
  }
}
