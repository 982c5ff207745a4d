/*
 * Runnable that SignalDispatcher queues on an EntityStore4's callbackExecutor to clear that
 * store's transaction queue. It is given either a built TransactionContext or null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import java.util.function.BooleanSupplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextUpdateTask implements Runnable {
  public final BooleanSupplier condition;
  public final boolean flag;
  public final EntityStore4 store;

  public ContextUpdateTask(BooleanSupplier condition, boolean flag, EntityStore4 store) {
    this.condition = condition;
    this.flag = flag;
    this.store = store;
  }

  public void run() {
    // Clears the store only while the condition still reports false.
    if (!condition.getAsBoolean()) {
      EntityStore4 store = this.store;
      boolean flag = this.flag;
      TransactionContextOuterClass$TransactionContext transactionContext;
      // A context is built unless flag and useNewTransactions are both true. For example,
      // flag=true with new transactions passes null, while flag=false builds a context whose
      // extension flag is set to true.
      if (!flag || !store.useNewTransactions) {
        TransactionContextBuilder builder = (TransactionContextBuilder)
            TransactionContextOuterClass$TransactionContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        GeneratedExtension descriptor = TransactionExtension.extension;
        descriptor.getClass();
        GeneratedMessageLite.Builder extensionBuilder = TransactionExtension.defaultInstance.newBuilderForType();
        extensionBuilder.getClass();
        TransactionContextHelper.setFlag(!flag, extensionBuilder);
        // The extension is attached under the same TransactionExtension.extension descriptor that
        // EntityStore4.storeDidUpdate reads back.
        builder.setExtension(descriptor, TransactionContextHelper.buildExtension(extensionBuilder));
        transactionContext = TransactionContextHelper.buildContext(builder);
      } else {
        transactionContext = null;
      }
      store.transactionQueue.clearStore(transactionContext);
    }
  }
}
