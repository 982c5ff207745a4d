/*
 * A second case-dispatching Function, this one holding two captured values, first and second,
 * whose types depend on the case id. Cases 0 to 2 serve the browse pipeline: storing an error or a
 * loaded response on a browse model and notifying the controller, or adding a continuation panel
 * to offline and sideloaded responses. The other cases expand queued entries into commands,
 * collect download file locations, stamp a file group's update time, look up a credential, filter
 * file groups, copy profile statistics, and build, check or find account info. The four-argument
 * constructor assigns the two values in reverse order.
 */
package unnamed;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;
import com.google.common.base.Function;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ResourceLoader;


import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/** Holds two captured values and runs the mapping selected by its case id. */
public final class DispatchingMapper implements Function {
    /**
     * For the browse cases this is the BrowseController.
     */
    public final Object first;
    /**
     * For the browse cases this is the BrowseModel or the browse id.
     */
    public final Object second;
    private final int caseId;

    public DispatchingMapper(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Error path: the model is updated only when it is not canceled, but the error is
                // logged and the model returned in every case.
                Exception exc = (Exception) obj;
                BaseLoadable loadable = (BaseLoadable) this.second;
                if (loadable.loadState != LoadState.CANCELED) {
                    loadable.setLoadState(LoadState.ERROR);
                    loadable.error = ((BrowseController) this.first).loader.describeError(exc);
                    loadable.failure = exc;
                    ((BrowseModel) loadable).resultRef = null;
                    ((BrowseController) this.first).onSectionFinished((BrowseModel) loadable);
                    Context context = ((BrowseController) this.first).context;
                    // The error section is shown only on devices that are not restricted, embedded
                    // or companion, and only for request or network errors.
                    if (!DeviceChecks.isRestrictedDevice(context) && !DeviceChecks.isEmbeddedDevice(context) && !DeviceChecks.isCompanionDevice(context) && (exc instanceof RequestException2 || (exc instanceof NetworkError))) {
                        ((BrowseController) this.first).sectionFactory.show(((BrowseController) this.first).fragmentManager, null);
                    }
                }
                SharedHelpers.logErrorWithCause(BrowseController.LOG.atSevere(), "Encountered error for browse model: %s", loadable, "com/google/android/apps/youtube/music/browse/BrowseController", "onBrowseErrorResponse", '\u022a', "BrowseController.java", exc);
                return loadable;
            case 1:
                // Loaded path: for a model that is not canceled, stores the response and its
                // metadata, clears the error and resultRef, then notifies the controller.
                BrowseResponseWithMetadata browseResponseWithMetadata = (BrowseResponseWithMetadata) obj;
                BaseLoadable baseLoadable = (BaseLoadable) this.second;
                if (baseLoadable.loadState != LoadState.CANCELED) {
                    baseLoadable.setLoadState(LoadState.LOADED);
                    baseLoadable.response = browseResponseWithMetadata.response;
                    BrowseResponseMetadata browseResponseMetadata = browseResponseWithMetadata.metadata;
                    ((BrowseModel) baseLoadable).flags2 = browseResponseMetadata;
                    ((BrowseModel) baseLoadable).resultRef = null;
                    baseLoadable.error = null;
                    ((BrowseController) this.first).onSectionFinished((BrowseModel) baseLoadable);
                    // When the model has any flag and the response was stale on read, as
                    // BrowseFallbackMapper marks for an incomplete model, a copy is reset, given
                    // refresh mode 2 and selected with 4. The loaded model itself is left as is.
                    if (((BrowseModel) baseLoadable).hasAnyFlag() && browseResponseMetadata.wasStaleOnRead) {
                        BrowseModel copy = ((BrowseModel) baseLoadable).copy();
                        copy.prepareForReload();
                        copy.setRefreshMode(2);
                        ((BrowseController) this.first).selectSection(copy, 4);
                    }
                }
                return baseLoadable;
            case 2:
                BrowseResponseWithMetadata browseResponseWithMetadata2 = (BrowseResponseWithMetadata) obj;
                // The response is returned unchanged when the flag is on or when the id is in
                // neither the offline nor the sideloaded set; otherwise its right panel is
                // replaced.
                if (((BrowseController) this.first).experimentFlags.getBooleanFlagSafe(199, 45734052L, false) || !(FeatureIds.offlinePages.contains(this.second) || FeatureIds.sideloadedPages.contains(this.second))) {
                    return browseResponseWithMetadata2;
                }
                GeneratedMessageLite.Builder createBuilder = PanelRenderer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder2 = PanelContainer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder3 = PanelItem.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder4 = CacheRequest3.defaultInstance.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder5 = CacheConfig4.defaultInstance.newBuilderForType();
                // The panel built here has the same shape as BrowseFallbackMapper's, but its cache
                // request lacks the 0x10 bit and the enabled field.
                Endpoint3 buildContinuation = BrowseController.buildContinuation((String) this.second);
                BuilderAccess.copyOnWrite(createBuilder5);
                CacheConfig4 cacheConfig4 = (CacheConfig4) BuilderAccess.instance(createBuilder5);
                buildContinuation.getClass();
                cacheConfig4.config = buildContinuation;
                cacheConfig4.version |= 1;
                BuilderAccess.copyOnWrite(createBuilder4);
                CacheRequest3 cacheRequest3 = (CacheRequest3) BuilderAccess.instance(createBuilder4);
                CacheConfig4 cacheConfig42 = (CacheConfig4) createBuilder5.build();
                cacheConfig42.getClass();
                cacheRequest3.config = cacheConfig42;
                cacheRequest3.flags |= 0x4000;
                BuilderAccess.copyOnWrite(createBuilder3);
                PanelItem panelItem = (PanelItem) BuilderAccess.instance(createBuilder3);
                CacheRequest3 cacheRequest32 = (CacheRequest3) createBuilder4.build();
                cacheRequest32.getClass();
                panelItem.payload = cacheRequest32;
                panelItem.kindCase = 58174010;
                createBuilder2.addBuilt(createBuilder3);
                BuilderAccess.copyOnWrite(createBuilder);
                PanelRenderer panelRenderer = (PanelRenderer) BuilderAccess.instance(createBuilder);
                PanelContainer panelContainer = (PanelContainer) createBuilder2.build();
                panelContainer.getClass();
                panelRenderer.payload = panelContainer;
                panelRenderer.kindCase = 58173949;
                PanelRenderer panelRenderer2 = (PanelRenderer) createBuilder.build();
                // Starting from the existing response's builder keeps its contents and other
                // fields; only rightPanel and its bit 64 are written.
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) browseResponseWithMetadata2.response.response.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                BrowseResponseMessage responseProto = (BrowseResponseMessage) BuilderAccess.instance(builder);
                responseProto.rightPanel = panelRenderer2;
                responseProto.id |= 64;
                // The original metadata is carried over unchanged.
                return new BrowseResponseWithMetadata(new ResponseWrapper((BrowseResponseMessage) builder.build()), browseResponseWithMetadata2.metadata);
            case 3:
                int unusedFlags = HostConstants.FLAGS;
                ((ActionHost) this.first).handleAction((String) this.second);
                return null;
            case 4:
                // Reads the entry list stored under the key in second, or an empty default list
                // when the key is absent.
                QueueEntryList entryList = (QueueEntryList) (java.util.Collections.unmodifiableMap(((QueueStateMap) obj).payload)).getOrDefault(this.second, QueueEntryList.DEFAULT_INSTANCE);
                ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                Iterator it = entryList.items.iterator();
                while (it.hasNext()) {
                    QueueEntry entry = (QueueEntry) it.next();
                    int kind = entry.kind;
                    // Kind 1 runs a single command and kind 2 a batch with the queue helper;
                    // entries of any other kind are skipped and add nothing.
                    if (kind == 1) {
                        PersistentQueueStore2 queueStore = (PersistentQueueStore2) this.first;
                        listBuilder.add(queueStore.commandExecutor.executeCommand((QueueCommand) entry.value));
                    } else if (kind == 2) {
                        PersistentQueueStore2 persistentQueueStore2 = (PersistentQueueStore2) this.first;
                        listBuilder.add(persistentQueueStore2.commandExecutor.executeBatch((BatchRequest2) entry.value, persistentQueueStore2.queueHelper));
                    }
                }
                MetadataKey logTag2 = LogTags.TAG;
                int size = entryList.items.size();
                return listBuilder.build();
            case 5:
                // Results are appended into the list held in second, and that same list is
                // returned, so it keeps growing if the mapper is applied again.
                Iterator it2 = ((List) obj).iterator();
                while (it2.hasNext()) {
                    FileGroup fileGroup = ((GroupEntry) it2.next()).group;
                    // File groups that are not eligible add no locations.
                    if (DownloadKeyHelper.isEligible(fileGroup)) {
                        for (FileInfo fileInfo : (Iterable<FileInfo>) fileGroup.files) {
                            try {
                                Object context2 = ((DownloadEnvironment) this.first).context;
                                Object keyScheme = ((DownloadEnvironment) this.first).keyScheme;
                                ((DownloadPaths) ((DownloadEnvironment) this.first).paths).ensureInitialized();
                                ((List) this.second).add(DownloadKeyHelper.fileLocation(DownloadKeyHelper.groupLocation((Context) context2, (Optional) keyScheme, fileGroup), fileInfo));
                            } catch (IllegalArgumentException e) {
                                ((DownloadPaths) ((DownloadEnvironment) this.first).paths).ensureInitialized();
                                throw e;
                            }
                        }
                    }
                }
                return this.second;
            case 6:
                MediaPlayerBridge navigationContext = ((SyncRepository) this.first).navigation;
                FileGroup2 fileGroup2 = (FileGroup2) obj;
                Long valueOf = Long.valueOf(navigationContext.getCurrentTimeMillis());
                Timestamp storedTime = fileGroup2.lastUpdated;
                // A missing stored time counts as the default Timestamp, which is epoch zero.
                Long valueOf2 = Long.valueOf(TimestampUtil.toMillis(storedTime == null ? Timestamp.getDefaultInstance() : storedTime));
                GeneratedMessageLite.Builder builder2 = fileGroup2.toBuilder();
                // Splits milliseconds into seconds and nanos; for example, 1500 ms becomes 1 s and
                // 500 * 1,000,000 = 500,000,000 ns.
                Timestamp nowTimestamp = TimestampUtil.fromSecondsAndNanos(valueOf.longValue() / 1000, (int) ((valueOf.longValue() % 1000) * 1000000));
                BuilderAccess.copyOnWrite(builder2);
                FileGroup2 fileGroup22 = (FileGroup2) BuilderAccess.instance(builder2);
                nowTimestamp.getClass();
                fileGroup22.lastUpdated = nowTimestamp;
                fileGroup22.presenceBits |= 1;
                FileGroup2 fileGroup23 = (FileGroup2) builder2.build();
                // Checks the presence bit of the input, not the rebuilt copy, so a day count is
                // published only when an update time was stored before. It counts UTC day
                // boundaries: a stored time late on one day and a current time early the next give
                // 1.
                if ((fileGroup2.presenceBits & 1) != 0) {
                    ((AtomicReference) this.second).set(Optional.of(FutureUtils.toIntBoxed(TimeUnit.MILLISECONDS.toDays(SyncRepository.startOfDayUtc(valueOf.longValue()) - SyncRepository.startOfDayUtc(valueOf2.longValue())))));
                }
                return fileGroup23;
            case 7:
                String str = (String) obj;
                String namespace = ((SettingsHolder) this.first).namespace;
                // The credential is keyed by the pair (input string, namespace); ConcurrentMap.get
                // yields null when no bytes are stored for it.
                Pair layoutPair = new Pair(str, namespace);
                return CredentialStore.buildCredential(namespace, str, (byte[]) ((ConcurrentMap) ((CredentialStore) ((ExtensionHolder9) this.second).store).backend).get(layoutPair));
            case 8:
                ImmutableList.Builder listBuilder2 = ImmutableList.builderWithExpectedSize(4);
                Iterator it3 = ((IndexedCollection) obj).valuesCollection().unmodifiableIterator();
                while (it3.hasNext()) {
                    MatchCriterion criterion = (MatchCriterion) this.second;
                    FileGroup3 fileGroup3 = (FileGroup3) it3.next();
                    // Only file groups that match the criterion are transformed, with mode 2, and
                    // collected.
                    if (fileGroup3.hasMatch(criterion)) {
                        listBuilder2.add(((DataPushClient) this.first).mapper.transform(fileGroup3, 2));
                    }
                }
                return listBuilder2.build();
            case 9:
                ProfileStatsStore profileStatsStore = (ProfileStatsStore) this.first;
                ((BlockingReader) profileStatsStore.clientProvider.get()).readBlocking();
                int[] iArr = profileStatsStore.dailyCounts;
                UserProfileStore userProfileStore = (UserProfileStore) this.second;
                // Exactly 28 entries are copied from each source array; arraycopy throws
                // IndexOutOfBoundsException if either side is shorter.
                System.arraycopy(iArr, 0, userProfileStore.counts, 0, 28);
                System.arraycopy(profileStatsStore.dailyExtras, 0, userProfileStore.totals, 0, 28);
                // Completing ready with TRUE comes last, after both arrays are filled.
                userProfileStore.ready.complete(Boolean.TRUE);
                return null;
            case 10:
                ((ElementsUpdateTransport) this.first).processUpdate((ElementsUpdate) this.second, new ServiceSupplier((ResourceLoader) obj, 5));
                return null;
            case 11:
                AccountWithInfo accountWithInfo = (AccountWithInfo) obj;
                AccountId accountId = accountWithInfo.id;
                AccountInfo2 accountInfo2 = accountWithInfo.info;
                AccountState accountState = (AccountState) this.second;
                // Fails with the given message when the account state is not valid.
                CheckUtils.checkCondition(accountState.isValid, "Trying to propagate AccountInfo for invalid account.");
                return new AccountInfo(accountId, accountInfo2, accountState, null, (StringMapParcelable) this.first);
            case 12:
                // The span is closed on both the success and the failure path; a failure to close
                // is added as suppressed to the original exception.
                FutureListener span = Tracing.beginSpanWithExtras(122, "AccountUiService useAccount", ExtrasImpl.EMPTY, true);
                AccountInfo accountInfo3;
                try {
                    accountInfo3 = new AccountInfo((AccountId) this.first, AccountInfo2.DEFAULT_INSTANCE, null, null, (StringMapParcelable) this.second);
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                return accountInfo3;
            case 13:
                ImmutableList accountInfos = (ImmutableList) obj;
                int size2 = accountInfos.size();
                // Each account's displayName must equal the declared value in second, or the check
                // fails with a message naming both values; on success the input is returned
                // unchanged.
                for (int i = 0; i < size2; i++) {
                    Object obj2 = this.first;
                    AccountInfo2 accountInfo22 = (AccountInfo2) accountInfos.get(i);
                    String str2 = accountInfo22.displayName;
                    CheckUtils.checkConditionFormat(((String) this.second).equals(str2), "AccountProvider %s provides account(s) of different type from the declared one. Declared type: %s provided type: %s", obj2, this.second, accountInfo22.displayName);
                }
                return obj;
            case 14:
                // Returns the id of the first stored account whose displayName equals first and
                // whose name equals second; missing info is treated as the default instance.
                Iterator it4 = java.util.Collections.unmodifiableMap(((AccountSnapshot) obj).accounts).values().iterator();
                while (it4.hasNext()) {
                    StoredAccount storedAccount = (StoredAccount) it4.next();
                    AccountInfo2 accountInfo23 = storedAccount.info;
                    if (accountInfo23 == null) {
                        accountInfo23 = AccountInfo2.DEFAULT_INSTANCE;
                    }
                    if (accountInfo23.displayName.equals(this.first)) {
                        AccountInfo2 accountInfo24 = storedAccount.info;
                        if (accountInfo24 == null) {
                            accountInfo24 = AccountInfo2.DEFAULT_INSTANCE;
                        }
                        if (accountInfo24.name.equals(this.second)) {
                            return AccountId.of(storedAccount.id);
                        }
                    }
                }
                String str3 = (String) this.first;
                // When no account matches, it throws, and the message names the value in first.
                throw new AccountLookupException("No account is found for ".concat(str3));
            default:
                // The mapping function yields a result and a state; the state is published through
                // the reference in second, and the result is returned.
                ResultPair resultPair = (ResultPair) ((MappingFunction) this.first).apply((AccountSnapshot) obj);
                ((AtomicReference) this.second).set(resultPair.state);
                return resultPair.result;
        }
    }

    /**
     * Assigns obj to second and obj2 to first, the reverse of the three-argument constructor.
     */
    public DispatchingMapper(Object obj, Object obj2, int i, byte[] bArr) {
        this.caseId = i;
        this.second = obj;
        this.first = obj2;
    }
}
