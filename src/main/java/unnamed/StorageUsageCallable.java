/*
 * Estimates storage use for one package and database while holding the core's read lock. It
 * queries the engine's storage info and keeps the namespaces that start with the prefix built from
 * those two names. It probes blob files for those namespaces, then scales the total storage size
 * by the prefix's share of documents. The result is a TimedEvent3 with the estimated size, the
 * alive document count, and the number of namespaces that hold alive documents. Each exit shown
 * records the elapsed time with code 27 and releases the read lock.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArraySet;

public final class StorageUsageCallable implements Callable {
    /**
     * Supplies the core, whose lock, engine and namespace map are used, and the package and
     * database names that form the prefix.
     */
    public final AppSearchSession request;

    public StorageUsageCallable(AppSearchSession appSearchSession) {
        this.request = appSearchSession;
    }

    @Override
    public final Object call() {
        try {
            SystemClock.elapsedRealtime();
            AppSearchSession appSearchSession = this.request;
            AppSearchCore appSearchCore = appSearchSession.impl;
            ReentrantReadWriteLockWrapper lock = appSearchCore.lock;
            // First read-lock hold. With the second hold below, it is released by the unlock after
            // the engine query and by the final unlock.
            lock.readLock().lock();
            String packageName = appSearchSession.packageName;
            String databaseName = appSearchSession.databaseName;
            // Set to 0 because the catch blocks read it and Java requires definite assignment.
            long startTime = 0L;
            String prefix;
            Throwable error;
            try {
                startTime = SystemClock.elapsedRealtime();
                appSearchCore.throwIfClosed();
                prefix = CompatUtils3.buildPrefix(packageName, databaseName);
                // Second hold on the same lock. A failure before this point leaves only one hold,
                // which is why the first catch unlocks once.
                lock.readLock().lock();
            } catch (Throwable t) {
                error = t;
                appSearchCore.recordLatency(startTime, SystemClock.elapsedRealtime(), 27);
                appSearchCore.lock.readLock().unlock();
                throw error;
            }
            StorageInfo3 storageInfo;
            try {
                // The closed check runs again under the second hold, right before the engine is
                // used.
                appSearchCore.throwIfClosed();
                boolean engBuild = RiveBuildFlags.isEngBuild;
                OptimizeResponse2 storageInfoResult = appSearchCore.engine.getStorageInfoResult();
                storageInfoResult.getStatus();
                // If the status check throws, control goes to the catch below, which releases both
                // holds.
                AppSearchCore.checkSuccess(storageInfoResult.getStatus());
                storageInfo = storageInfoResult.getStorageInfo();
            } catch (Throwable t) {
                // Rethrowing t inside this inner try sends it to the inner catch. That catch
                // records latency and releases the second hold, for two unlocks in total.
                try {
                    appSearchCore.lock.readLock().unlock();
                    throw t;
                } catch (Throwable t2) {
                    error = t2;
                    appSearchCore.recordLatency(startTime, SystemClock.elapsedRealtime(), 27);
                    appSearchCore.lock.readLock().unlock();
                    throw error;
                }
            }
            TimedEvent3 result;
            try {
                // Drops one hold. The remaining work reads the local storage info and the
                // namespace map under the single hold left.
                appSearchCore.lock.readLock().unlock();
                int index = 0;
                Set namespaces = new ArraySet(0);
                List blobStorageInfos = storageInfo.namespaceBlobStorageInfo_;
                // Collects blob namespaces that begin with the prefix. A namespace equal to the
                // prefix followed by "a" is kept, and one starting with any other text is skipped.
                for (int i = 0; i < blobStorageInfos.size(); i++) {
                    String namespace = ((NamespaceBlobInfo) blobStorageInfos.get(i)).namespace_;
                    if (namespace.startsWith(prefix)) {
                        namespaces.add(namespace);
                    }
                }
                if (storageInfo.namespaceBlobStorageInfo_.size() != 0) {
                    List blobInfos = storageInfo.namespaceBlobStorageInfo_;
                    for (int i = 0; i < blobInfos.size(); i++) {
                        NamespaceBlobInfo blobInfo = (NamespaceBlobInfo) blobInfos.get(i);
                        if (namespaces.contains(blobInfo.namespace_)) {
                            List blobFileNames = blobInfo.blobFileNames_;
                            for (int j = 0; j < blobFileNames.size(); j++) {
                                String fileName = (String) blobFileNames.get(j);
                                // A file name that fails to resolve is logged with its exception
                                // and skipped, so one bad name does not stop the loop.
                                try {
                                    appSearchCore.resolveBlobFile(fileName).length();
                                } catch (ErrorCodeException4 | IOException e) {
                                    Log.e("AppSearchImpl", "Path traversal/resolution error for blob storage info file name: ".concat(String.valueOf(fileName)), e);
                                }
                            }
                            blobFileNames.size();
                        }
                    }
                }
                Set matchingNamespaces = appSearchCore.namespaceMap.getNamespaces(prefix);
                // A null or empty namespace set gives a result of size 0 and two zero counts.
                if (matchingNamespaces != null && !matchingNamespaces.isEmpty()) {
                    int aliveDocuments;
                    int namespacesWithAliveDocuments;
                    long estimatedSize;
                    // Size and document counts are read only when bit 2 of bitField0_ is set.
                    // Otherwise all three values stay zero.
                    if ((storageInfo.bitField0_ & 2) != 0) {
                        long totalStorageSize = storageInfo.totalStorageSize_;
                        StorageInfo2 documentStorageInfo = storageInfo.getDocumentStorageInfo();
                        int totalDocuments = documentStorageInfo.numAliveDocuments_ + documentStorageInfo.numExpiredDocuments_;
                        // Prevents division by a zero document total. Zero documents or zero size
                        // gives an estimate of 0.
                        if (totalStorageSize != 0L && totalDocuments != 0) {
                            List namespaceStorageInfos = documentStorageInfo.namespaceStorageInfo_;
                            aliveDocuments = 0;
                            int expiredDocuments = 0;
                            namespacesWithAliveDocuments = 0;
                            // Alive documents count only in namespaces with more than zero of
                            // them, while expired documents always add. Example: A has 3 alive and
                            // 1 expired, and B has 0 alive and 2 expired, which gives 3 alive, 1
                            // namespace and 3 expired.
                            for (; index < namespaceStorageInfos.size(); index++) {
                                NamespaceStorageInfo namespaceStorageInfo = (NamespaceStorageInfo) namespaceStorageInfos.get(index);
                                if (matchingNamespaces.contains(namespaceStorageInfo.namespace_)) {
                                    int numAliveDocuments = namespaceStorageInfo.numAliveDocuments_;
                                    if (numAliveDocuments > 0) {
                                        aliveDocuments += numAliveDocuments;
                                        namespacesWithAliveDocuments++;
                                    }
                                    expiredDocuments += namespaceStorageInfo.numExpiredDocuments_;
                                }
                            }
                            // Share of the total storage size, in proportion to the prefix's documents
                            estimatedSize = (long) ((double) (expiredDocuments + aliveDocuments) / totalDocuments * totalStorageSize);
                        } else {
                            aliveDocuments = 0;
                            namespacesWithAliveDocuments = 0;
                            estimatedSize = 0L;
                        }
                    } else {
                        aliveDocuments = 0;
                        namespacesWithAliveDocuments = 0;
                        estimatedSize = 0L;
                    }
                    result = new TimedEvent3(estimatedSize, aliveDocuments, namespacesWithAliveDocuments);
                } else {
                    result = new TimedEvent3(0L, 0, 0);
                }
            } catch (Throwable t) {
                error = t;
                appSearchCore.recordLatency(startTime, SystemClock.elapsedRealtime(), 27);
                appSearchCore.lock.readLock().unlock();
                throw error;
            }
            // Normal exit. Latency is recorded, then the last hold is released.
            appSearchCore.recordLatency(startTime, SystemClock.elapsedRealtime(), 27);
            appSearchCore.lock.readLock().unlock();
            return result;
        } catch (Throwable t) {
            // call declares no checked exceptions, so the throwable goes back out through
            // rethrowUnchecked as the same object, without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, this cast does no check, so checked throwables pass. The method
        // never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
