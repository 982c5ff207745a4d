/*
 * Backs OfflineStorage with an entity database, turning stored transfer records into TransferEntry
 * objects and writing entries back. fromTransfer builds an entry and packs the record's status
 * reasons into a bit mask. unregisterObserver, which addListener also calls, rebuilds the stored
 * record from an entry and saves it along with its failure count. findStream blocks the calling
 * thread until an asynchronous lookup finishes, listStreams runs a store query, and several
 * interface methods do nothing.
 */
package unnamed;
import io.reactivex.internal.util.ExceptionHelper;
import com.google.common.base.Supplier;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class TransferStateRepository implements OfflineStorage {
  private final QueryFactory database;
  private final ResultSource3 accountSource;
  private final Supplier lazyQuery;

  public TransferStateRepository(QueryFactory database, DownloadCoordinator accountService,
      ResultSource3 accountSource) {
    this.database = database;
    this.accountSource = accountSource;
    this.lazyQuery = SupplierUtils.memoize(new ServiceSupplier(accountService, 1));
  }

  public static TransferEntry fromTransfer(Identity identity, EntityRecord3 record,
      EntityMetadata metadata) {
    ConfigPreferences preferences = new ConfigPreferences(metadata);
    String recordId = record.getRecordId();
    // The failure count is read from preferences backed by the metadata, under the same key that
    // unregisterObserver writes back.
    int failureCount = preferences.getInt("transferFailureCount");
    TransferState transferState = record.getTransferState();
    EntityStatus2 failureReason = record.getFailureReason();
    record.getCotn();
    final TransferEntry transferEntry =
        new TransferEntry(identity, recordId, preferences, failureCount, transferState, failureReason);
    // Each reason's ordinal sets one bit, e.g. ordinals 2 and 5 give 0x2 | 0x40 = 0x42; ordinal 0,
    // ordinals above 9 and repeats add nothing, and bits 0x10, 0x20, 0x400 and 0x800 are never set
    // here.
    int i = 0;
    Iterator it = record.getTransferStatusReason().iterator();
    while (it.hasNext()) {
      switch (((TransferStatusReason) it.next()).ordinal()) {
        case 1 :
          i |= 0x1;
          break;
        case 2 :
          i |= 0x2;
          break;
        case 3 :
          i |= 0x4;
          break;
        case 4 :
          i |= 0x8;
          break;
        case 5 :
          i |= 0x40;
          break;
        case 6 :
          i |= 0x80;
          break;
        case 7 :
          i |= 0x100;
          break;
        case 8 :
          i |= 0x200;
          break;
        case 9 :
          i |= 0x1000;
          break;
        default :
          break;
      }
    }
    transferEntry.statusBits = i;
    return transferEntry;
  }

  @Override
  public final String getStorageId() {
    return "";
  }

  @Override
  public final LookupResult findStream(String recordId) {
    QueryFactory database = this.database;
    Identity identity = accountSource.getEmpty();
    PrimaryRequest q =
        database.queriesFor(identity).getTypeFuture(recordId)
            .transform(new SwitchFunction(identity, 4))
            .transform(new ResultMapper2(5));
    Object defaultValue = EmptyLookupResult.INSTANCE;
    Waiter waiter = new Waiter();
    q.subscribe(waiter);
    // A nonzero count means the result has not arrived, so the thread waits; on interrupt the
    // subscription is cancelled before the exception is rethrown wrapped.
    if (waiter.getCount() != 0L) {
      try {
        boolean awaitEnabled = Tuning.awaitEnabled;
        waiter.await();
      } catch (InterruptedException e) {
        waiter.cancel();
        throw ExceptionHelper.wrapOrThrow(e);
      }
    }
    // A query failure is rethrown, and a null result becomes EmptyLookupResult.INSTANCE, so a
    // successful lookup never returns null.
    Throwable exception = waiter.failure;
    if (exception != null) {
      throw ExceptionHelper.wrapOrThrow(exception);
    }
    Object result = waiter.result;
    return (LookupResult) (result != null ? result : defaultValue);
  }

  @Override
  public final List listStreams(Identity identity) {
    Supplier lazyQuery2 = lazyQuery;
    EntityQueries queries = database.queriesFor(identity);
    return (List) queries.getByStore((InnerTubeManager) lazyQuery2.get())
        .transformEach(new QueryMapper(queries, identity, 3))
        .execute();
  }

  @Override
  public final void unregisterObserver(TransferEntry streamRecord) {
    // Nothing is written when no record exists for the entry's recordId.
    EntityQueries queries = database.queriesFor(streamRecord.identity);
    EntityRecord3 entry =
        (EntityRecord3) queries.keyed(streamRecord.recordId).ofType(EntityRecord3.class).execute();
    if (entry != null) {
      EntityBuilder builder = entry.edit();
      builder.setKind(streamRecord.kind);
      // Status and flags are cleared before the entry's values are applied, so a null
      // failureReason leaves the record with no status; item keys derived from statusBits are then
      // added.
      builder.clearStatus();
      BuilderAccess.copyOnWrite(builder.builder);
      ((EntityProto3) BuilderAccess.instance(builder.builder)).flags = MessageAccess.emptyIntList();
      builder.addAllItemKeys(OfflineStatusHelper.reasonsFromBits(streamRecord.statusBits));
      EntityStatus2 status = streamRecord.failureReason;
      if (status != null) {
        builder.setStatus(status);
      }
      EntityEditor editor = queries.getEditor();
      editor.remove(builder.build(queries));
      Preferences preferences = streamRecord.prefs;
      // The failure count is written only when prefs is a ConfigPreferences, which fromTransfer
      // always creates, and that store is then put under the record id.
      if (preferences instanceof ConfigPreferences) {
        preferences.setInt("transferFailureCount", streamRecord.failureCount);
        ConfigPreferences configPreferences = (ConfigPreferences) streamRecord.prefs;
        editor.put(entry.getRecordId(), configPreferences.getStore());
      }
      // The save is started by subscribe, and its outcome is not observed by this method.
      editor.saveAll().subscribe();
    }
  }

  /**
   * registerObserver, removeStream, removeListener and clearAll have empty bodies, so calls to
   * them change nothing.
   */
  @Override
  public final void registerObserver(TransferEntry streamRecord) {
  }

  @Override
  public final void removeStream(String videoId) {
  }

  /**
   * Performs the same write-back as unregisterObserver.
   */
  @Override
  public final void addListener(TransferEntry app) {
    unregisterObserver(app);
  }

  @Override
  public final void removeListener(TransferEntry app) {
  }

  @Override
  public final void clearAll() {
  }
}
