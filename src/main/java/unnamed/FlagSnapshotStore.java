/*
 * Holds the flag snapshot for one named store, loading it lazily and publishing its secret bytes
 * into the backend's shared maps. getSnapshot loads under the instance lock with a double check,
 * schedules follow-up tasks on the environment executor, and registers the secret for this store's
 * name and for each extra alias. fetchSnapshotAsync fetches values, stores them through
 * AsyncDispatchFunction case 0 and then runs a TaskRunnable10 with the fetch future.
 * updateSnapshot merges a finished fetch into the cached snapshot and notifies the client callback
 * only when an existing snapshot's etag differs, and pushSnapshot commits the current snapshot's
 * records token by one of two paths chosen by the storage info.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Suppliers;

public final class FlagSnapshotStore {
    public final ExecutorHolder environment;
    public final String namespace;
    public final boolean encrypted;
    /**
     * When set, getSnapshot does not cache a result whose sizeBytes is 17, and updateSnapshot
     * first checks for a non-empty local cache file.
     */
    public final boolean directRead;
    private final FallbackSource extraKeys;
    public final String resolvedName;
    public final FlagSource remoteLoader;
    public final LocalStore localStore;
    /**
     * Read without a lock on the fast path and written under the instance lock; null makes the
     * next getSnapshot load again.
     */
    public volatile FlagSnapshot snapshot;
    public static final ElementsManager cacheRegistry =
            new ElementsManager();
    /**
     * Default options: enabled and localOnly both false, an empty alias set, and names from
     * DefaultNameFunction case 2.
     */
    static final FlagOptions defaultOptions = new FlagOptions(new DefaultNameFunction(2), false, false, EmptyCodecs.EMPTY);

    /**
     * The name is resolved from the options first because the FlagSource is built with it;
     * namespace is fixed to the empty string, so getSnapshot's namespace-specific task is not
     * scheduled for stores built here.
     */
    public FlagSnapshotStore(ExecutorHolder c, FlagOptions config) {
        this.environment = c;
        this.resolvedName = config.getCachedName(c.context);
        this.namespace = "";
        boolean enc = config.enabled;
        this.encrypted = enc;
        this.directRead = config.localOnly;
        boolean dbg = config.debugMode;
        this.extraKeys = config.fallbackSource;
        this.snapshot = null;
        this.localStore = new LocalStore(null);
        String resolved = this.resolvedName;
        this.remoteLoader = new FlagSource(c, resolved, "", enc);
    }

    /**
     * The volatile read avoids the lock once a snapshot is cached, and the second read under the
     * lock stops a caller that waited for it from loading again.
     */
    public final FlagSnapshot getSnapshot() {
        FlagSnapshot result = this.snapshot;
        if (result == null) {
            synchronized (this) {
                result = this.snapshot;
                if (result == null) {
                    // Disk writes are permitted only for the synchronous load, and the previous
                    // StrictMode policy is restored even if load throws.
                    StrictMode.ThreadPolicy policy =
                            StrictMode.allowThreadDiskWrites();
                    try {
                        result = this.remoteLoader.load();
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    SnapshotResult sr = result.result;
                    // status is sizeBytes minus 2; for statuses 15 and 16 the whole follow-up
                    // block is skipped and the loaded snapshot is used as it is.
                    int status = sr.sizeBytes - 2;
                    if (status != 15 && status != 16) {
                        ExecutorHolder monitor = this.environment;
                        FlagStorage storage = monitor.storage;
                        // Staleness is checked only when storage is usable; the update argument is
                        // false only when g is zero and bit 1 of c is clear.
                        if (StorageUtils.isUsable(storage.context)) {
                            long updatedAt = storage.getFlags().g;
                            TimeUnit unit = TimeUnit.HOURS;
                            // Refresh stored flags once they are older than a day.
                            if (updatedAt + 86400000L < System.currentTimeMillis()) {
                                ExtensionFlags flags = storage.getFlags();
                                storage.update(!(flags.g == 0L && (flags.c & 1) == 0));
                            } else {
                                ListenableFuture ignored = Futures.immediateVoidFuture();
                            }
                        } else {
                            ListenableFuture ignored = Futures.immediateVoidFuture();
                        }
                        // A result with records present but empty schedules DispatchRunnable16
                        // case 15 and is replaced by a snapshot with empty flag values and the
                        // same result; any other result publishes its secret and schedules
                        // DispatchingRunnable3 case 18.
                        if (result.hasRecords() && result.records.isEmpty()) {
                            monitor.executor()
                                    .execute(new DispatchRunnable16(this, 15));
                            FlagValues emptyFlags = FlagValues.EMPTY;
                            result = new FlagSnapshot(emptyFlags, sr);
                        } else {
                            monitor.executor()
                                    .execute(new DispatchingRunnable3(this, 18));
                            FlagBackend backend = monitor.flagBackend;
                            SecretBytes secretBytes = result.secret;
                            Set extra = this.extraKeys;
                            String name = this.resolvedName;
                            // getAndSet(true) on the backend handle lets only the first caller
                            // with a non-empty alias set insert the holder at the front of the
                            // helper's delegate list.
                            if (!extra.isEmpty() && !((AtomicBoolean) backend.handle).getAndSet(true)) {
                                SharedHelper helper =
                                        SharedHelper.getInstance();
                                ExtensionHolder9 holder = new ExtensionHolder9(backend);
                                ((List) helper.delegate).add(0, holder);
                            }
                            byte[] keyBytes = secretBytes.toByteArray();
                            ((ConcurrentMap) backend.settings).compute(name,
                                    new ConfiguredBiFunction(keyBytes, 1));
                            // For each alias, putIfAbsent installs a single holder when the alias
                            // is new; a non-null return means an entry already exists and must be
                            // merged.
                            for (String alias : (Set<String>) extra) {
                                AtomicReference ref = (AtomicReference) ((ConcurrentMap) backend.dependency)
                                        .putIfAbsent(alias, new AtomicReference<>(new FlagValueHolder(name, keyBytes)));
                                if (ref == null) {
                                    continue;
                                }
                                // Insert or update this store's holder in the alias entry, keeping arrays sorted by name.
                                Object current;
                                FlagValueHolder[] newArr;
                                // Lock-free update: the entry holds either one holder or an array
                                // sorted by name, a replacement is built from the value just read
                                // and installed by compare-and-set, retrying if another thread
                                // changed it; a matching name only updates that holder's bytes and
                                // leaves the loop without a swap.
                                do {
                                    current = ref.get();
                                    if (current instanceof FlagValueHolder) {
                                        FlagValueHolder fv = (FlagValueHolder) current;
                                        String existingName = fv.name;
                                        if (name.equals(existingName)) {
                                            fv.update(keyBytes);
                                            break;
                                        }
                                        FlagValueHolder fv2 =
                                                new FlagValueHolder(name, keyBytes);
                                        // Example: existing "b" with new "a" gives [a, b], and
                                        // existing "a" with new "c" gives [a, c].
                                        if (name.compareTo(existingName) < 0) {
                                            newArr = new FlagValueHolder[]{fv2, fv};
                                        } else {
                                            newArr = new FlagValueHolder[]{fv, fv2};
                                        }
                                    } else {
                                        FlagValueHolder[] arr =
                                                (FlagValueHolder[]) current;
                                        // Depends on the array staying sorted by name; a negative
                                        // result encodes the insertion point, recovered as ~idx.
                                        int idx = Arrays.binarySearch(arr, name);
                                        if (idx >= 0) {
                                            arr[idx].update(keyBytes);
                                            break;
                                        }
                                        // Example: an array of length 3 with idx -2 gives pos 1
                                        // and tail 2, so element 0 is copied, elements 1 and 2
                                        // move to 2 and 3, and the new holder goes at 1; when pos
                                        // equals the length the array is just extended.
                                        int pos = ~idx;
                                        int len = arr.length;
                                        int newLen = len + 1;
                                        int tail = len - pos;
                                        if (tail == 0) {
                                            newArr = Arrays.copyOf(arr, newLen);
                                        } else {
                                            newArr = new FlagValueHolder[newLen];
                                            System.arraycopy(arr, 0, newArr, 0, pos);
                                            System.arraycopy(arr, pos, newArr,
                                                    pos + 1, tail);
                                        }
                                        newArr[pos] =
                                                new FlagValueHolder(name, keyBytes);
                                    }
                                } while (!SharedHelpers.compareAndSetValue(ref, current, newArr));
                            }
                            if (!this.namespace.equals("")) {
                                monitor.executor()
                                        .execute(new DispatchRunnable16(this, 16));
                            }
                            FlagSource loader = this.remoteLoader;
                            FlagStorage fs = loader.holder.storage;
                            // useBackend chooses between the extension flags and the DE flags;
                            // either way a DispatchingRunnable3 case 19 task is scheduled when e
                            // is set, FILE is among the listed storage types and o (or n) is
                            // clear.
                            if (!loader.useBackend) {
                                ExtensionFlags ef = fs.getFlags();
                                if (ef.e && new Internal.ListAdapter(
                                        ef.j, ExtensionFlags.a)
                                        .contains(StorageType.FILE) &&
                                        !ef.o) {
                                    monitor.executor()
                                            .execute(new DispatchingRunnable3(this, 19));
                                }
                            } else {
                                DeFlags df = fs.getDeFlags();
                                if (df.e && new Internal.ListAdapter(
                                        df.i, DeFlags.a)
                                        .contains(StorageType.FILE) &&
                                        !df.n) {
                                    monitor.executor()
                                            .execute(new DispatchingRunnable3(this, 19));
                                }
                            }
                        }
                    }
                    // With directRead on, a result whose sizeBytes is 17 is returned but not
                    // cached, so the next call loads again; every other result is cached.
                    if (!this.directRead || result.result.sizeBytes != 17) {
                        this.snapshot = result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stores the fetched values through AsyncDispatchFunction case 0, which calls storeSnapshot on
     * the loader, then runs a TaskRunnable10 holding the original fetch future once that step
     * finishes, whether it succeeded or failed, on the environment executor.
     */
    public final void fetchSnapshotAsync() {
        FlagSource source = this.remoteLoader;
        ListenableFuture future = source.fetchSnapshot(this.namespace);
        AsyncDispatchFunction transform = new AsyncDispatchFunction(source, 0);
        ExecutorHolder c = this.environment;
        Futures.transformAsync(future, transform, c.executor())
                .addListener(new TaskRunnable10(this, future, 15, null), c.executor());
    }

    /**
     * The future must already be finished, since getDone throws IllegalStateException, which is
     * not caught, when it is pending; a failed or cancelled fetch is logged unless its cause is a
     * SecurityException, and the snapshot stays as it was.
     */
    public final void updateSnapshot(ListenableFuture future) {
        try {
            FlagValues values = (FlagValues) Futures.getDone(future);
            SnapshotResult result = new SnapshotResult(6, 2, false);
            FlagSnapshot fresh = new FlagSnapshot(values, result);
            boolean unchanged;
            synchronized (this) {
                boolean direct = this.directRead;
                unchanged = true;
                checkCache: {
                    if (direct) {
                        // A non-empty local cache file means the snapshot is read directly from disk.
                        FlagSource src = this.remoteLoader;
                        try {
                            ExecutorHolder holder = src.holder;
                            FlagStorage fs = holder.storage;
                            boolean flag = src.useBackend;
                            SharedStorageInfo si = fs.storageInfo(flag);
                            StorageType st = StorageType.FILE;
                            String resolved = src.name;
                            String cachePath;
                            resolvePath: {
                                noPath: {
                                    // A cache path is built only when classifyAccess returns 0 for
                                    // FILE storage; an empty dirPath falls back to the app's data
                                    // directory, the device-protected one when useBackend is set,
                                    // and a missing ApplicationInfo means no path.
                                    if (si.classifyAccess(st, Hashing.hashKey(resolved)) == 0) {
                                        String dirPath = si.dirPath;
                                        Base64Codec encoding = Encoders.encoding;
                                        SecretBytes secret = si.secret;
                                        String ownerPkg = src.packageName;
                                        Supplier secretSupplier =
                                                Suppliers.memoize(new SecretSupplier(secret, 19));
                                        Supplier nameSupplier =
                                                Suppliers.memoize(new ContextualSupplierFactory(
                                                        resolved, ownerPkg, 4));
                                        // An empty secret throws IllegalArgumentException here,
                                        // outside the inner try but inside the outer catch, which
                                        // ends the check and continues with the normal update.
                                        Preconditions.checkArgument(!secret.isEmpty(),
                                                "secret must not be empty");
                                        String gmsDir = si.gmsCoreDirPath;
                                        try {
                                            if (dirPath.isEmpty()) {
                                                Optional appInfo = holder.applicationInfo();
                                                if (!appInfo.isPresent()) {
                                                    break noPath;
                                                }
                                                if (flag) {
                                                    int deviceMode = StorageUtils.DEVICE_PROTECTED;
                                                    dirPath = ((ApplicationInfo) appInfo.get()).deviceProtectedDataDir;
                                                } else {
                                                    dirPath = ((ApplicationInfo) appInfo.get()).dataDir;
                                                }
                                            }
                                            // Path is the data directory, then gmsDir, then a file
                                            // name built from the memoized secret and name
                                            // suppliers; a RuntimeException while building it is
                                            // swallowed and leads to a null path.
                                            cachePath = dirPath + File.separator + gmsDir
                                                    + File.separator
                                                    + Encoders.fileName(secretSupplier, nameSupplier).toString();
                                            break resolvePath;
                                        } catch (RuntimeException ex) {
                                        }
                                    }
                                }
                                cachePath = null;
                            }
                            if (cachePath == null) {
                                break checkCache;
                            }
                            if (new File(cachePath).length() <= 0L) {
                                break checkCache;
                            }
                        } catch (RuntimeException ex) {
                            break checkCache;
                        }
                        // The cached snapshot is dropped and the local store invalidated, while
                        // the fresh values are neither stored nor reported to any callback.
                        this.snapshot = null;
                        this.localStore.invalidate();
                        return;
                    }
                }
                // Without directRead an existing snapshot is kept and only compared by etag; with
                // directRead, or when nothing is cached, fresh replaces it and unchanged stays
                // true, so no change callback runs. The inner synchronized block re-enters the
                // lock already held.
                boolean directAgain = this.directRead;
                storeFresh: {
                    FlagSnapshot existing;
                    compare: {
                        if (directAgain || (existing = this.snapshot) == null) {
                            synchronized (this) {
                                if (!directAgain) {
                                    existing = this.snapshot;
                                    if (existing != null) {
                                        break compare;
                                    }
                                }
                                this.snapshot = fresh;
                                this.localStore.invalidate();
                                break storeFresh;
                            }
                        }
                    }
                    // Objects.equal treats two null etags as equal.
                    unchanged = Objects.equal(existing.etag, fresh.etag);
                }
            }
            // Unchanged values in directRead mode commit the snapshot token in the background,
            // with Throwable failures routed to ExceptionMapper case 10; only a differing etag
            // reaches the client callback, which may be absent.
            if (unchanged) {
                if (this.directRead) {
                    ExecutorHolder c2 = this.environment;
                    FutureChains.addExpiring(c2.extensionHolder().commitToken(values.snapshotToken),
                            Throwable.class, new ExceptionMapper(this, 10), c2.executor());
                }
                return;
            }
            ClientCallback callback =
                    (ClientCallback) this.environment.callbackProvider.get();
            if (callback != null) {
                callback.onFlagsChanged();
            }
        } catch (ExecutionException | CancellationException ex) {
            if (!(ex.getCause() instanceof SecurityException)) {
                Log.w("FlagSnapshotStore", "Unable to update local snapshot for "
                        + this.resolvedName + ", may result in stale flags.", ex);
            }
        }
    }

    /**
     * Loads the snapshot first if needed. With storage info enabled, a SnapshotRequest with
     * version and status, the records when present and the store name when allowed goes to the
     * snapshot client; otherwise the records string alone is committed. Empty records end the call
     * early unless the enabled path allows empty tokens.
     */
    public final void pushSnapshot() {
        FlagSnapshot snap = this.getSnapshot();
        String records = snap.records;
        ExecutorHolder c = this.environment;
        SharedStorageInfo si = c.storage.storageInfo(this.encrypted);
        ListenableFuture result;
        if (si.enabled) {
            if (Strings.isNullOrEmpty(records) && !si.allowEmptySnapshotToken) {
                ListenableFuture ignored = Futures.immediateVoidFuture();
                return;
            }
            ComponentVersionProto cvp = SnapshotRequest.a.newBuilderForType();
            SnapshotResult sr = snap.result;
            ComponentVersionProto fp = FlagOptionsProto.a.newBuilderForType();
            BuilderAccess.copyOnWrite(fp);
            FlagOptionsProto fpProto = (FlagOptionsProto) BuilderAccess.instance(fp);
            // Both fields store the value minus 2, for example sizeBytes 5 becomes 3; a sizeBytes
            // of 1 is instead written as ErrorLevelHelper.unrecognizedValue().
            fpProto.c = sr.version - 2;
            fpProto.b |= 1;
            BuilderAccess.copyOnWrite(fp);
            fpProto = (FlagOptionsProto) BuilderAccess.instance(fp);
            int status = sr.sizeBytes;
            if (status == 1) {
                status = ErrorLevelHelper.unrecognizedValue();
            } else {
                status -= 2;
            }
            fpProto.d = status;
            fpProto.b |= 2;
            FlagOptionsProto opts = (FlagOptionsProto) fp.build();
            BuilderAccess.copyOnWrite(cvp);
            SnapshotRequest req = (SnapshotRequest) BuilderAccess.instance(cvp);
            opts.getClass();
            req.d = opts;
            req.b |= 2;
            if (!Strings.isNullOrEmpty(records)) {
                BuilderAccess.copyOnWrite(cvp);
                req = (SnapshotRequest) BuilderAccess.instance(cvp);
                records.getClass();
                req.b |= 1;
                req.c = records;
            }
            // The store name is attached only under the same setting that lets the request go out
            // without records.
            if (si.allowEmptySnapshotToken) {
                String resolved = this.resolvedName;
                BuilderAccess.copyOnWrite(cvp);
                req = (SnapshotRequest) BuilderAccess.instance(cvp);
                resolved.getClass();
                req.b |= 4;
                req.e = resolved;
            }
            ExtensionHolder9 ext = c.extensionHolder();
            SnapshotRequest finalReq = (SnapshotRequest) cvp.build();
            SnapshotClient client = (SnapshotClient) ext.target;
            result = ExtensionHolder9.adapt(client.commit(finalReq)
                    .chain(MoreExecutors.directExecutor(), new AsyncAdapter(client, finalReq, 1)));
        } else {
            if (Strings.isNullOrEmpty(records)) {
                ListenableFuture ignored = Futures.immediateVoidFuture();
                return;
            }
            result = c.extensionHolder().commitToken(records);
        }
        // A FallbackFuture listener handles completion on an executor derived from the environment
        // executor, given FlagCommitException and a DispatchingFutureCallback case 10 holding the
        // pushed snapshot.
        DispatchingFutureCallback callback =
                new DispatchingFutureCallback(this, snap, 10);
        ListeningScheduledExecutorService executor = c.executor();
        FallbackFuture fallback =
                new FallbackFuture(result, FlagCommitException.class, callback);
        result.addListener(fallback, MoreExecutors.c(executor, fallback));
    }
}
