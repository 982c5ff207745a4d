/*
 * Applies one of a fixed set of synchronous Guava Function steps, selected by caseId. The steps
 * cover list mapping, a preference write, handing lists and metadata entries through an
 * AtomicReference, filling in a missing metadata id and timestamp, opening a SQLite database with
 * checks and one retry, and matching accounts to a user. Others release permits, forward messages
 * to caches, and unwrap an application component. The single captured object primary is cast per
 * case, so a mismatch throws ClassCastException only when apply runs. Several cases perform a side
 * effect and return their input unchanged, so they can sit in a chain without altering the value.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Function;

public final class SharedFileFunction implements Function {
    /**
     * 0 through 19 select named cases; any other value runs the default branch.
     */
    private final int caseId;
    public final Object primary;

    public SharedFileFunction(Object primary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
    }

    @Override // unnamed.Transformer
    public final Object apply(Object input) {

        switch (this.caseId) {
            case 0:
                {
                    List list = (List) input;
                    // Maps each list element through MultiMapFunction(14).
                    return Preconditions.mapList(list, new MultiMapFunction(14));
                }
            case 1:
                {
                    Void ignored = (Void) input;
                    boolean migrationFlag = DownloadContext.MIGRATION_FLAG;
                    ((SharedPreferences) this.primary).edit().putBoolean("mdd_migrated_to_offroad", true).commit();
                    return null;
                }
            case 2:
                {
                    Void ignored = (Void) input;
                    int num1 = SyncRepository.DEFAULT_FLAGS;
                    // Reads back the list that case 5 stores in the same AtomicReference.
                    return (List) ((AtomicReference) this.primary).get();
                }
            case 3:
                {
                    FileMetadata meta1 = (FileMetadata) input;
                    FileMetadata meta2 = meta1;
                    FileMetadataDetails details = meta1.details;
                    FileMetadataDetails resolvedDetails = details == null ? FileMetadataDetails.DEFAULT_INSTANCE : details;

                    int flag1 = resolvedDetails.flags & 1;
                    // Only metadata whose details lack bit 1 gets a new random id and timestamp;
                    // metadata that already has it is returned unchanged.
                    if (flag1 == 0) {
                        SyncRepository sync1 = (SyncRepository) this.primary;
                        long new_id = sync1.random.nextLong();

                        GeneratedMessageLite.Builder pb1 = meta1.toBuilder();
                        FileMetadataDetails optionalDetails = meta1.details;
                        FileMetadataDetails currentDetails = optionalDetails == null ? FileMetadataDetails.DEFAULT_INSTANCE : optionalDetails;
                        GeneratedMessageLite.Builder pb2 = currentDetails.toBuilder();

                        BuilderAccess.copyOnWrite(pb2);
                        FileMetadataDetails detailsInstance = (FileMetadataDetails) BuilderAccess.instance(pb2);
                        detailsInstance.flags |= 1;
                        detailsInstance.id = new_id;

                        // Splits milliseconds into seconds and nanoseconds; for example 1234567 ms
                        // gives 1234 s and 567 × 1000000 = 567000000 ns.
                        long num2 = sync1.sink.nowMillis();
                        long timeMs = num2 / 1000;
                        int nanos = (int) (num2 % 1000 * 1000000);
                        Timestamp timestamp1 = Timestamps.create(timeMs, nanos);

                        BuilderAccess.copyOnWrite(pb2);
                        FileMetadataDetails timedDetails = (FileMetadataDetails) BuilderAccess.instance(pb2);
                        timestamp1.getClass();
                        timedDetails.timestamp = timestamp1;
                        // Bit 2 records that the timestamp is set, next to bit 1 for the id.
                        timedDetails.flags |= 2;

                        BuilderAccess.copyOnWrite(pb1);
                        FileMetadata metadataInstance = (FileMetadata) BuilderAccess.instance(pb1);

                        FileMetadataDetails newDetails = (FileMetadataDetails) pb2.build();
                        newDetails.getClass();

                        metadataInstance.details = newDetails;
                        // Bit 4 on the metadata records that details is set.
                        metadataInstance.flags |= 4;

                        return (FileMetadata) pb1.build();
                    }
                    return meta2;
                }
            case 4:
                {
                    Void ignored = (Void) input;
                    int flags = SyncRepository.DEFAULT_FLAGS;
                    Object ref = this.primary;
                    AtomicReference atomicRef = (AtomicReference) ref;
                    Object optionalValue = (Optional) atomicRef.get();
                    return optionalValue;
                }
            case 5:
                {
                    FileMetadata metaData = (FileMetadata) input;
                    int flags = SyncRepository.DEFAULT_FLAGS;
                    Object protoList = metaData.entries;
                    AtomicReference atomicRef = (AtomicReference) this.primary;
                    // The entries are stashed in the reference before being cleared, so a later
                    // case 2 step can return them.
                    atomicRef.set(protoList);

                    GeneratedMessageLite.Builder protoBuilder = metaData.toBuilder();
                    BuilderAccess.copyOnWrite(protoBuilder);

                    FileMetadata metadataInstance = (FileMetadata) BuilderAccess.instance(protoBuilder);
                    // The returned metadata keeps every other field but has an empty entries list.
                    metadataInstance.entries = MessageAccess.emptyProtobufList();

                    return (FileMetadata) protoBuilder.build();
                }
            case 6:
                {
                    String packageName2 = (String) input;
                    String packageName3 = "";
                    CredentialStore credentialStore1 = (CredentialStore) this.primary;
                    ConcurrentMap settings1 = (ConcurrentMap) credentialStore1.settings;
                    // An absent package gives a null hash, which is passed to buildCredential as
                    // is, with the empty string as the first argument.
                    byte[] hash = (byte[]) settings1.get(packageName2);
                    return CredentialStore.buildCredential(packageName3, packageName2, hash);
                }
            case 7:
                {
                    MessageLite msg = (MessageLite) input;
                    // Ignores the message and returns the captured object; case 11 does the same
                    // without reading input.
                    return this.primary;
                }
            case 8:
                {
                    String input2 = (String) input;
                    AsyncSqliteHelper sqliteHelper = (AsyncSqliteHelper) this.primary;
                    Context context = sqliteHelper.context;
                    File dbFile = context.getDatabasePath(input2);
                    boolean opened = sqliteHelper.opened;
                    // The first open registers the database path in a shared set; a second helper
                    // opening the same path throws.
                    if (!opened) {
                        EventConverter eventConverter = sqliteHelper.converter;
                        Object target = eventConverter.target;
                        String path = dbFile.getPath();
                        Set targetSet = (Set) target;
                        if (!targetSet.add(path)) {
                            String errMsg = "DB ";
                            String concatenated = SharedHelpers.concatSandwich(path, errMsg, " opened from different AsyncSQLiteOpenHelper. Are you missing a scope on your binding?");
                            throw new IllegalStateException(concatenated);
                        }
                        sqliteHelper.opened = true;
                        String name = sqliteHelper.name;
                        // The cache flag from isInternal is narrowed by checking whether the
                        // canonical database path starts with the canonical cache directory path;
                        // an IOException leaves the earlier value.
                        boolean inCache = AsyncSqliteHelper.isInternal(context, name);
                        sqliteHelper.inCache = inCache;
                        if (inCache) {
                            try {
                                File cacheDir = context.getCacheDir();
                                if (cacheDir != null) {
                                    String dbCanonical = dbFile.getCanonicalPath();
                                    String cacheCanonical = cacheDir.getCanonicalPath();
                                    boolean startsWith = dbCanonical.startsWith(cacheCanonical);
                                    sqliteHelper.inCache = startsWith;
                                }
                            } catch (IOException e2) {
                                // ignored
                            }
                        }
                    }
                    // Weak references that have been cleared are pruned; a database that is still
                    // open throws, and one that is closed stays in the set.
                    Set openDbRefs = sqliteHelper.openDatabases;
                    boolean isEmpty = openDbRefs.isEmpty();
                    if (!isEmpty) {
                        Iterator iterator = openDbRefs.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            WeakReference weakRef = (WeakReference) next;
                            SQLiteDatabase db = (SQLiteDatabase) weakRef.get();
                            if (db != null) {
                                boolean isOpen = db.isOpen();
                                if (!isOpen) {
                                    continue;
                                }
                                String databasePath = db.getPath();
                                StringBuilder sb = new StringBuilder();
                                String msg = "Open database reference to ";
                                sb.append(msg);
                                sb.append(databasePath);
                                String msg2 = " already exists. Follow instructions in source to file a bug against TikTok.";
                                sb.append(msg2);
                                String errorMsg = sb.toString();
                                throw new IllegalStateException(errorMsg);
                            }
                            iterator.remove();
                        }
                    }
                    SQLiteDatabase database;
                    try {
                        // A DatabaseException on the second attempt is not caught here and
                        // propagates unchanged.
                        database = AsyncSqliteHelper.openDatabase(sqliteHelper.context, dbFile, sqliteHelper.name,
                                sqliteHelper.version, sqliteHelper.flags, sqliteHelper.callback);
                    } catch (DatabaseException | StorageException | UpgradeException e3) {
                        // Retry once; only a second failure is treated as unrecoverable.
                        try {
                            database = AsyncSqliteHelper.openDatabase(sqliteHelper.context, dbFile, sqliteHelper.name,
                                    sqliteHelper.version, sqliteHelper.flags, sqliteHelper.callback);
                        } catch (StorageException e) {
                            throw new DatabaseException("Probably-recoverable database upgrade failure.", e);
                        } catch (UpgradeException e) {
                            String errMsg2 = "Fatal Exception when trying to upgrade database. Proceeding to delete.";
                            SharedHelpers.logDebugWithCause(AsyncSqliteHelper.LOGGER.log(), errMsg2, "com/google/android/libraries/storage/sqlite/AsyncSQLiteOpenHelper", "innerOpenDatabase", '\u01d2', "AsyncSQLiteOpenHelper.java", e);
                            try {
                                // Deletes the database files so that the next open creates a new
                                // database; if deletion fails, that failure becomes the cause
                                // instead.
                                AsyncSqliteHelper.deleteDatabase(dbFile);
                            } catch (Throwable e4) {
                                throw new DatabaseException("Recovery by deletion failed.", e4);
                            }
                            String errorMsg = "Failed to open the database with an unrecoverable Exception. Deleted its files so the next open attempt will create a new instance.";
                            throw new DatabaseException(errorMsg, e);
                        }
                    }
                    // The new database is tracked weakly, so the check above can spot a second
                    // live reference.
                    sqliteHelper.openDatabases.add(new WeakReference<>(database));
                    Context ctx0 = sqliteHelper.context;
                    // primary is registered for component callbacks on every successful open.
                    ctx0.registerComponentCallbacks((ComponentCallbacks) this.primary);
                    return database;
                }

            case 9:
                {
                    List<AccountEntry> list2 = (List<AccountEntry>) input;
                    Key2 key1 = (Key2) this.primary;
                    String userId = AdUtils.getUserId(key1);
                    Iterator iterator2 = list2.iterator();
                    // Returns the id of the first entry whose name equals the user id; with no
                    // match it throws AccountNotFoundException.
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        AccountEntry entry = (AccountEntry) next;
                        AccountInfo2 info = entry.info;
                        String name2 = info.name;
                        boolean isEqual = userId.equals(name2);
                        if (isEqual) {
                            Object id = entry.id;
                            return id;
                        }
                    }
                    String errorMsg2 = "UserId didn't map to Account: ".concat(userId);
                    throw new AccountNotFoundException(errorMsg2);
                }
            case 10:
                {
                    AccountEntry entry2 = (AccountEntry) input;
                    AccountInfo2 info2 = entry2.info;
                    String displayName = info2.displayName;

                    String primary2 = "";
                    String selectedAccount = primary2;
                    // The three named account kinds set the account name and fall through into the
                    // lookup; "pseudonymous" looks up with the empty string; any other kind throws
                    // IllegalArgumentException.
                    switch (displayName) {
                        case "youtube-delegated":
                        case "youtube-direct":
                        case "youtube-incognito": {
                            selectedAccount = info2.name;
                        }
                        case "pseudonymous":
                        {
                            AccountServiceHolder accountServiceHolder1 = (AccountServiceHolder) this.primary;
                            return accountServiceHolder1.service.lookup(selectedAccount);
                        }
                        default:
                            IllegalArgumentException e5 = new IllegalArgumentException();
                            throw e5;
                    }
                }
            case 11:
                {
                    Object obj2 = this.primary;
                    return obj2;
                }
            case 12:
                {
                    AccountEntry entry3 = (AccountEntry) input;
                    AccountInfo2 info3 = entry3.info;
                    Key2 key2 = (Key2) this.primary;
                    String name3 = info3.name;
                    String userId2 = AdUtils.getUserId(key2);
                    // Both the user id and the provider name must match the entry; otherwise an
                    // AuthFailureException is thrown.
                    boolean userMatches = userId2.equals(name3);
                    if (userMatches) {
                        String info4 = info3.displayName;
                        String providerName = AdUtils.getProviderName(key2);
                        boolean providerMatches = providerName.equals(info4);
                        if (providerMatches) {
                            return AccountSelection.getInstance();
                        }
                    }
                    AuthFailureException e6 = new AuthFailureException(new AuthError());
                    throw e6;
                }
            case 13:
                {
                    CookieRecord record = (CookieRecord) input;
                    long timestampMs = record.timestamp;
                    AdsTimestampTracker tracker1 = (AdsTimestampTracker) this.primary;
                    long lastAdsTimestampMs = tracker1.lastAdsTimestampMs;
                    // Returns the earlier of the two times, boxed as a Long; for example 500 and
                    // 300 give 300.
                    long min = Math.min(lastAdsTimestampMs, timestampMs);
                    return min;
                }
            case 14:
                {
                    BackupSettingsStoreManager manager11 = (BackupSettingsStoreManager) this.primary;
                    // Releases the permit and passes the input through unchanged.
                    manager11.transactionGuard.releasePermit();
                    return input;
                }
            case 15:
                {
                    BackgroundTaskScheduler pair1 = (BackgroundTaskScheduler) this.primary;
                    ValueHolder7 ctx0 = (ValueHolder7) pair1.environment;
                    // Releases the environment's permit and passes the input through unchanged.
                    ctx0.releasePermit();
                    return input;
                }
            case 16:
                {
                    CronetRequest cronet0 = (CronetRequest) this.primary;
                    Request request1 = cronet0.request;
                    Void ignored = (Void) input;
                    // The request is released before the cancel, and the Void input is returned.
                    request1.release();
                    cronet0.cancel();
                    return input;
                }
            case 17:
                {
                    Exception exception = (Exception) input;
                    boolean isInterrupt = exception instanceof InterruptedException;
                    // Restores the thread's interrupt flag that catching InterruptedException
                    // cleared, then fails the controller with the same exception.
                    if (isInterrupt) {
                        Thread currentThread = Thread.currentThread();
                        currentThread.interrupt();
                    }
                    RequestController controller1 = (RequestController) this.primary;
                    controller1.fail(exception);
                    return exception;
                }
            case 18:
                {
                    MessageLite msg = (MessageLite) input;
                    JetpackDataStoreSettingsStore store1 = (JetpackDataStoreSettingsStore) this.primary;
                    // Pushes the message into the cache and returns null; case 19 does the same
                    // for the other store type.
                    store1.cache.onNext(msg);
                    return null;
                }
            case 19:
                {
                    MessageLite msg1 = (MessageLite) input;
                    ProtoDataStoreSettingsStore store0 = (ProtoDataStoreSettingsStore) this.primary;
                    store0.cache.onNext(msg1);
                    return null;
                }
            default:
                {
                    Application app1 = (Application) input;
                    Object unwrapped = ImageFactory2.unwrapComponent(app1);
                    Class class1 = (Class) this.primary;
                    // When the unwrapped component is not an instance of the class, an absent
                    // value is returned instead of a cast value.
                    return Optional.fromNullable(class1.isInstance(unwrapped) ? class1.cast(unwrapped) : null);
                }
        }
    }
}
