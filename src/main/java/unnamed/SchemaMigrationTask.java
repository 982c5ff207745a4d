/*
 * Sets a schema for an AppSearchSession and, when supplied migrators apply, migrates the documents
 * already stored. call() first builds one config per requested schema type from the request's
 * maps. It then either sets the schema directly through the session, or runs a migration. The
 * migration makes a first setSchema attempt, checks that rejected types are covered by migrators,
 * and writes the migrated form of each stored document of a migrated type to a temp file owned by
 * MigrationState. It may retry setSchema, then puts every document back into the Icing engine
 * under the core's write lock. Per-document put failures go into the result, while other failures
 * are rethrown unchanged through sneakyThrow.
 */
package unnamed;
import androidx.collection.ArrayMap;

import androidx.core.util.Preconditions;

import android.accounts.Account;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.icing.IcingSearchEngineImpl;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.collection.ArraySet;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SchemaMigrationTask implements Callable {
    public final AppSearchSession session;
    /**
     * The schema request, holding the types, per-type maps, migrators (aliases) and forceOverride;
     * it is read but never modified here.
     */
    public final CacheConfig6 migrationInput;

    public SchemaMigrationTask(AppSearchSession session, CacheConfig6 migrationInput) {
        this.session = session;
        this.migrationInput = migrationInput;
    }

    @Override
    public final Object call() {
        // Catches every Throwable, checked ones included, and rethrows it unchanged, since this
        // override declares no exceptions.
        try {
            SystemClock.elapsedRealtime();
            AppSearchSession session = this.session;
            String packageName = session.packageName;
            CompositionError callStats = new CompositionError(packageName);
            CacheConfig6 migrationInput = this.migrationInput;
            Set names = migrationInput.names;
            Set schemas = migrationInput.getKeys();
            // Names listed here mark a type as enabled in its config at 235.
            final Set unmodifiableNames2 = java.util.Collections.unmodifiableSet(names);
            ArrayMap valuesMap = new ArrayMap();
            // Each header entry is copied into an ArrayMap from type name to a new ArraySet of
            // PackageSignature, which is looked up per type at 236.
            for (Map.Entry entry : (Set<Map.Entry>) migrationInput.headers.entrySet()) {
                valuesMap.put((String) entry.getKey(), new ArraySet((Collection) entry.getValue()));
            }
            Map queryParams = migrationInput.queryParams;
            Map cookies = migrationInput.cookies;
            final Map deepCopy2 = CacheConfig6.deepCopy(queryParams);
            final Map unmodifiableHashMap = java.util.Collections.unmodifiableMap(cookies);
            ArrayMap valuesMap2 = new ArrayMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) migrationInput.fields.entrySet()) {
                valuesMap2.put((String) entry2.getKey(), new ArraySet((Collection) entry2.getValue()));
            }
            // Builds one config per schema from getKeys(), in iteration order. For each type the
            // enabled flag, the header rules, the rule sets from the deep copy of queryParams, the
            // cookie signature and the field items are applied in that order.
            ArrayList arrayList = new ArrayList(schemas.size());
            Iterator iterator = schemas.iterator();
            while (iterator.hasNext()) {
                String schemaType = ((ObjectSchema) iterator.next()).schemaType;
                ConfigBuilder5 configBuilder5 = new ConfigBuilder5(schemaType);
                configBuilder5.setEnabled(unmodifiableNames2.contains(schemaType));
                Set set = (Set) valuesMap.get(schemaType);
                if (set != null) {
                    Iterator iterator2 = set.iterator();
                    while (iterator2.hasNext()) {
                        configBuilder5.addRule((PackageSignature) iterator2.next());
                    }
                }
                Set set2 = (Set) deepCopy2.get(schemaType);
                if (set2 != null) {
                    Iterator iterator4 = set2.iterator();
                    while (iterator4.hasNext()) {
                        configBuilder5.addRuleSet((Set) iterator4.next());
                    }
                }
                // cookies maps a type to a single PackageSignature, and removeRule is applied
                // after all additions for that type.
                PackageSignature packageSignature = (PackageSignature) unmodifiableHashMap.get(schemaType);
                if (packageSignature != null) {
                    configBuilder5.removeRule(packageSignature);
                }
                Set set3 = (Set) valuesMap2.get(schemaType);
                if (set3 != null) {
                    Iterator iterator3 = set3.iterator();
                    while (iterator3.hasNext()) {
                        configBuilder5.addItem((TrackingSpec) iterator3.next());
                    }
                }
                arrayList.add(configBuilder5.build());
            }
            ArrayMap valuesMap3 = new ArrayMap();
            // The extras are copied the same way, and valuesMap3 is passed to every setSchema call
            // below.
            for (Map.Entry entry3 : (Set<Map.Entry>) migrationInput.extras.entrySet()) {
                valuesMap3.put((String) entry3.getKey(), new ArraySet((Collection) entry3.getValue()));
            }
            final Map unmodifiableMap = java.util.Collections.unmodifiableMap(migrationInput.aliases);
            ListSetHolder listSetHolder;
            // An empty aliases map skips all migration work and falls through to the direct set at
            // 522.
            if (!unmodifiableMap.isEmpty()) {
                packageName.getClass();
                SystemClock.elapsedRealtime();
                AppSearchCore appSearchCore2 = session.impl;
                String databaseName = session.databaseName;
                SchemaSnapshot currentSchema = appSearchCore2.getSchema(packageName, session.callerAccess);
                int currentVersion = currentSchema.version;
                SystemClock.elapsedRealtime();
                Set currentSchemas = currentSchema.getSchemas();
                // Only migrators of types that already exist and that ask to migrate are used.
                Map activeMigrators;
                // With a current version of exactly 1, no migrator is selected, so the direct path
                // at 298 runs.
                if (currentVersion == 1) {
                    activeMigrators = Collections.EMPTY_MAP;
                } else {
                    // Example: the stored schema has types A and B, and aliases holds A
                    // (shouldMigrate true) and C. existingTypes is {A, B}, so activeMigrators ends
                    // as {A}.
                    Set existingTypes = new ArraySet(currentSchemas.size());
                    for (ObjectSchema existingSchema : (Set<ObjectSchema>) currentSchemas) {
                        existingTypes.add(existingSchema.schemaType);
                    }
                    activeMigrators = new ArrayMap();
                    for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Migrator migrator = (Migrator) entry.getValue();
                        if (existingTypes.contains(key) && migrator.shouldMigrate()) {
                            activeMigrators.put(key, migrator);
                        }
                    }
                }
                // None of the supplied migrators applies. The schema is set directly, and this
                // branch returns after flushing observers.
                if (activeMigrators.isEmpty()) {
                    ListSetHolder result = session.setSchema(migrationInput, arrayList, valuesMap3, callStats);
                    SystemClock.elapsedRealtime();
                    session.flushObservers();
                    return result;
                }
                SystemClock.elapsedRealtime();
                Preconditions.checkArgumentInRange(1, 0, 2, "schemaMigrationCallType");
                // The first attempt passes false as the sixth argument, while the retry at 387
                // passes true; the outcome is kept in setSchema2 for later checks.
                SchemaUpdateResult setSchema2 = appSearchCore2.setSchema(packageName, databaseName,
                        new ArrayList(migrationInput.getKeys()), arrayList, valuesMap3, false, 1, callStats);
                SystemClock.elapsedRealtime();
                boolean success = setSchema2.success;
                boolean forceOverride = migrationInput.forceOverride;
                SystemClock.elapsedRealtime();
                // When the first attempt failed without forceOverride, every deleted or
                // incompatible type must have a migrator. For example, deleted {A, B} with
                // migrated {A} leaves {B}, and error code 7 is thrown before any document is
                // touched.
                if (!forceOverride) {
                    Set migratedTypes = activeMigrators.keySet();
                    if (!success) {
                        ListSetHolder response = setSchema2.response;
                        Set deletedTypes = new ArraySet(response.getNames());
                        deletedTypes.removeAll(migratedTypes);
                        Set incompatibleTypes = new ArraySet(response.getTags());
                        incompatibleTypes.removeAll(migratedTypes);
                        if (!deletedTypes.isEmpty() || !incompatibleTypes.isEmpty()) {
                            throw new ErrorCodeException4(7, setSchema2.errorMessage, null);
                        }
                    }
                }
                // try-with-resources closes MigrationState once migration ends, on success or on
                // exception.
                try (MigrationState migrationState = new MigrationState(appSearchCore2, packageName,
                        migrationInput.getKeys(), session.listener)) {
                    File tempFile = migrationState.tempFile;
                    // Throws IllegalStateException if MigrationState did not create its temp file.
                    Preconditions.checkState(tempFile.exists(), "Internal temp file does not exist.");
                    // Write the migrated form of every stored document of a migrated type to the temp file.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile, true)) {
                        DelimitedWriter delimitedWriter = new DelimitedWriter(fileOutputStream);
                        AppSearchCore queryCore = migrationState.core;
                        String queryPackageName = migrationState.packageName;
                        String queryDatabaseName = migrationState.databaseName;
                        SearchSpecBuilder searchSpecBuilder = new SearchSpecBuilder();
                        Set migratedTypes = activeMigrators.keySet();
                        Preconditions.checkNotNull(migratedTypes);
                        searchSpecBuilder.ensureMutable();
                        // The query is filtered to the migrated types, so the lookup at 345 finds
                        // a migrator for each result's type.
                        searchSpecBuilder.filters.addAll(migratedTypes);
                        searchSpecBuilder.setLimit(1);
                        SearchResultPage searchSuggestions = queryCore.query(queryPackageName, queryDatabaseName, "",
                                searchSpecBuilder.build(), null);
                        // Pages are processed until an empty one arrives, and each next page is
                        // fetched with the previous page's nextPageToken.
                        while (!searchSuggestions.getItems().isEmpty()) {
                            for (int i = 0; i < searchSuggestions.getItems().size(); i++) {
                                Migrator migrator = (Migrator) activeMigrators.get(
                                        ((SearchResultItem) searchSuggestions.getItems().get(i)).getDocument().getSchemaType());
                                SearchDocument migratedDocument;
                                // A current version above 0 selects downgrade; 0 or below
                                // selects upgrade.
                                if (currentVersion > 0) {
                                    migratedDocument = migrator.downgrade();
                                } else {
                                    migratedDocument = migrator.upgrade();
                                }
                                // A migrated document whose type is not in the request aborts the
                                // whole migration with code 7.
                                if (!migrationState.schemaTypes.contains(migratedDocument.getSchemaType())) {
                                    throw new ErrorCodeException4(7,
                                            "Receive a migrated document with schema type: " + migratedDocument.getSchemaType()
                                            + ". But the schema types doesn't exist in the request", null);
                                }
                                DocumentParcel documentParcel = migratedDocument.documentParcel;
                                // The Parcel is recycled in finally even if writing fails, and
                                // marshall() copies the bytes out before that.
                                Parcel obtain = Parcel.obtain();
                                byte[] marshall;
                                try {
                                    DocumentParcelWriter.write(documentParcel, obtain);
                                    marshall = obtain.marshall();
                                } finally {
                                    obtain.recycle();
                                }
                                int length = marshall.length;
                                // Each record is a length prefix followed by that many bytes, the
                                // layout DelimitedReader reads back at 410.
                                delimitedWriter.writeLength(length);
                                delimitedWriter.writeBytes(marshall, 0, length);
                            }
                            // Buffered bytes are written out after each page, and then the file
                            // stream is flushed.
                            if (delimitedWriter.count > 0) {
                                delimitedWriter.flushBuffer();
                            }
                            // count grows by the page size, and at 403 a total of 0 means nothing
                            // is read back.
                            migrationState.count += searchSuggestions.getItems().size();
                            searchSuggestions = queryCore.getNextPage(queryPackageName, searchSuggestions.nextPageToken, null);
                            fileOutputStream.flush();
                        }
                    }
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                    // The retry runs only after all documents are saved in the temp file, and a
                    // second failure throws code 2.
                    if (!setSchema2.success) {
                        String retryPackageName = session.packageName;
                        CompositionError retryStats = new CompositionError(retryPackageName);
                        Preconditions.checkArgumentInRange(2, 0, 2, "schemaMigrationCallType");
                        setSchema2 = session.impl.setSchema(retryPackageName, session.databaseName,
                                new ArrayList(migrationInput.getKeys()), arrayList, valuesMap3, true, 1, retryStats);
                        if (!setSchema2.success) {
                            throw new ErrorCodeException4(2, setSchema2.errorMessage, null);
                        }
                    }
                    SystemClock.elapsedRealtime();
                    // The result starts from the response of the last setSchema call, with the
                    // migrated type names appended.
                    ListStateBuilder listState = new ListStateBuilder(setSchema2.response);
                    Set migratedTypes = activeMigrators.keySet();
                    Preconditions.checkNotNull(migratedTypes);
                    listState.ensureMutable();
                    ((ArrayList) listState.migratedTypes).addAll(migratedTypes);
                    session.dirty = true;
                    SystemClock.elapsedRealtime();
                    File file = migrationState.tempFile;
                    Preconditions.checkState(file.exists(), "Internal temp file does not exist.");
                    // When no document was migrated, the temp file is not read and the result is
                    // built at once.
                    if (migrationState.count == 0) {
                        listSetHolder = listState.build();
                    } else {
                        // Put the migrated documents back; a document that fails is recorded as a migration failure.
                        try (InputStream fileInputStream = new FileInputStream(file)) {
                            DelimitedReader reader = DelimitedReader.create(fileInputStream);
                            while (!reader.isAtEnd()) {
                                byte[] nextBytes = reader.nextBytes();
                                Parcel obtain2 = Parcel.obtain();
                                DocumentParcel documentParcel;
                                try {
                                    obtain2.unmarshall(nextBytes, 0, nextBytes.length);
                                    // unmarshall leaves the data position at the end, so it is
                                    // reset to 0 before CREATOR reads the parcel.
                                    obtain2.setDataPosition(0);
                                    documentParcel = (DocumentParcel) DocumentParcel.CREATOR.createFromParcel(obtain2);
                                } finally {
                                    obtain2.recycle();
                                }
                                SearchDocument document = new SearchDocument(documentParcel);
                                // Anything thrown while putting this document is caught at 503 and
                                // recorded as a MigrationFailure, and the loop goes on to the next
                                // record.
                                try {
                                    AppSearchCore documentCore = migrationState.core;
                                    String documentPackageName = migrationState.packageName;
                                    String documentDatabaseName = migrationState.databaseName;
                                    SystemClock.elapsedRealtime();
                                    // The core's write lock is held for the whole put and released
                                    // in finally, after latency is logged.
                                    documentCore.readWriteLock.writeLock().lock();
                                    long startTime = 0L;
                                    try {
                                        startTime = SystemClock.elapsedRealtime();
                                        documentCore.throwIfClosed();
                                        // The prefix built from package and database names is used
                                        // both for the account-property lookup and to prefix the
                                        // stored document.
                                        String prefix = PrefixUtil.createPrefix(documentPackageName, documentDatabaseName);
                                        if (documentCore.accountResolver != null) {
                                            Set accountProperties = (Set) ((Map) documentCore.schemaIndex.accountProperties)
                                                    .get(prefix.concat(document.getSchemaType()));
                                            if (accountProperties != null) {
                                                for (String path : (Set<String>) accountProperties) {
                                                    SearchDocument[] accountDocuments = document.getPropertyDocumentArray(path);
                                                    // Only the first document of a non-empty array at an
                                                    // account property path is checked. A missing
                                                    // accountName or accountType throws code 3, which
                                                    // becomes a migration failure.
                                                    if (accountDocuments != null && accountDocuments.length > 0) {
                                                        int accountMode = AccountSupport.mode;
                                                        SearchDocument firstAccount = accountDocuments[0];
                                                        SearchDocument accountDocument = new SearchDocument(firstAccount);
                                                        String accountName = accountDocument.getPropertyString("accountName");
                                                        if (accountName == null) {
                                                            throw new ErrorCodeException4(3,
                                                                    "The account name at 0 of " + path
                                                                    + " is missing.", null);
                                                        }
                                                        String accountType = accountDocument.getPropertyString("accountType");
                                                        if (accountType == null) {
                                                            throw new ErrorCodeException4(3,
                                                                    "The account type at 0 of " + path
                                                                    + " is missing.", null);
                                                        }
                                                        new Account(accountName, accountType);
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                        SystemClock.elapsedRealtime();
                                        GeneratedMessageLite.Builder documentBuilder = DocumentConverter.toDocumentRecord(document).toBuilder();
                                        SystemClock.elapsedRealtime();
                                        SystemClock.elapsedRealtime();
                                        PrefixUtil.addPrefixesToDocument(documentBuilder, prefix);
                                        SystemClock.elapsedRealtime();
                                        DocumentRecord documentRecord = (DocumentRecord) documentBuilder.build();
                                        String uri = documentRecord.uri_;
                                        documentRecord.updateUri(null);
                                        // Package limits are checked before the document bytes
                                        // reach nativePut.
                                        documentCore.checkPackageLimits(documentPackageName);
                                        String updatedUri = documentRecord.uri_;
                                        boolean debugEnabled = DebugFlags.enabled;
                                        IcingSearchEngineImpl icing = documentCore.icingHolder.engine;
                                        byte[] documentBytes = documentRecord.toByteArray();
                                        icing.a();
                                        byte[] resultBytes = IcingSearchEngineImpl.nativePut(icing, documentBytes);
                                        int length = documentBytes.length;
                                        int parseFlags = ProtoParsing.flags;
                                        // The engine's reply bytes are parsed into a PutResult.
                                        // The request size is then recorded with bit 0x80, and the
                                        // response size with bit 0x100 only when reply bytes came
                                        // back.
                                        ParsedMessage parsed = ProtoParsing.parse(resultBytes, PutResult.getDefaultInstance(),
                                                new ParseOption(5));
                                        BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) parsed));
                                        PutResult requestStats = (PutResult) BuilderAccess.instance(((GeneratedMessageLite.Builder) parsed));
                                        requestStats.bitField0_ |= 0x80;
                                        requestStats.requestBytes_ = length;
                                        if (resultBytes != null) {
                                            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) parsed));
                                            PutResult responseStats = (PutResult) BuilderAccess.instance(((GeneratedMessageLite.Builder) parsed));
                                            responseStats.bitField0_ |= 0x100;
                                            responseStats.responseBytes_ = resultBytes.length;
                                        }
                                        PutResult putResult = (PutResult) ((GeneratedMessageLite.Builder) parsed).build();
                                        documentCore.recordStats(AppSearchCore.PUT_STATS);
                                        putResult.getStatus();
                                        // The status is checked before the namespace is registered
                                        // and observers are marked.
                                        AppSearchCore.checkSuccess(putResult.getStatus());
                                        documentCore.namespaceTracker.addNamespace(prefix, documentRecord.namespace_);
                                        // Observers of the package are marked changed only when
                                        // the put did not replace an existing document.
                                        if (!putResult.wasReplacement_) {
                                            documentCore.observerManager.markChanged(documentPackageName);
                                        }
                                        long documentExpirationTimestampMs = putResult.documentExpirationTimestampMs_;
                                    } finally {
                                        documentCore.logLatency(startTime, SystemClock.elapsedRealtime(), 6);
                                        documentCore.readWriteLock.writeLock().unlock();
                                    }
                                } catch (Throwable e) {
                                    MigrationFailure failure = new MigrationFailure(document.getNamespace(), document.getId(),
                                            document.getSchemaType(), ResultUtil.toResult(e));
                                    listState.ensureMutable();
                                    ((List) listState.migrationFailures).add(failure);
                                }
                            }
                            // Once every record is handled, the core is persisted with
                            // PersistMode.FULL.
                            migrationState.core.persistToDisk(PersistMode.FULL, migrationState.listener);
                        }
                        listSetHolder = listState.build();
                    }
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                    session.flushObservers();
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                }
                return listSetHolder;
            }
            // Without migrators, the schema is set through the session, and observers are flushed
            // before returning.
            listSetHolder = session.setSchema(migrationInput, arrayList, valuesMap3, callStats);
            SystemClock.elapsedRealtime();
            session.flushObservers();
            SystemClock.elapsedRealtime();
            SystemClock.elapsedRealtime();
            return listSetHolder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so ex is thrown as it is, checked or not. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
