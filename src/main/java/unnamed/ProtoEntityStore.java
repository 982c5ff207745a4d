/*
 * Byte-value store that obtains the legacy entity store from an AccountWriter on every call. get
 * maps the named query's stream through SwitchMapper. put defers a MultiTaskCallable until
 * subscription and subscribes at once, with DefaultTaskRunnable and SwitchConsumer12 as handlers,
 * so the caller gets nothing to wait on.
 */
package unnamed;

import io.reactivex.Completable;
import javax.inject.Provider;
import io.reactivex.Observable;

public final class ProtoEntityStore implements ByteValueStore {
  private final AccountWriter transactionSource;
  public final Provider proto;

  public ProtoEntityStore(Provider proto, AccountWriter transactionSource) {
    this.transactionSource = transactionSource;
    this.proto = proto;
  }

  private final EntityStore5 getTransaction() {
    return transactionSource.getLegacy();
  }

  @Override
  public final Observable get(String key) {
    return getTransaction().getQueryByName(key).L(new SwitchMapper(14));
  }

  @Override
  public final void put(String key, byte[] bytes) {
    EntityStore5 transaction = getTransaction();
    Completable.defer(new MultiTaskCallable(this, transaction, key, bytes, 15))
        .subscribe(new DefaultTaskRunnable(6), new SwitchConsumer12(4));
  }
}
