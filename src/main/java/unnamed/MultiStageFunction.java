/*
 * Holds twenty-one independent transforms behind one Function: cases 0 to 19 plus a default. Each
 * case reads its inputs from primary and secondary with casts set by caseId, so a caller must pair
 * the right objects with the right case or apply throws ClassCastException. Many cases update
 * protobuf-lite messages the same way: take a builder, run copyOnWrite before touching its
 * instance, make a map or list mutable if needed, and build a new message. Others handle download
 * bookkeeping, account registration, preference writes or ad layout construction. Cases 2, 14 and
 * 15 change builders held in fields, so reusing one instance carries state across calls.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreListPreference;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Function;

// Bundles several small transforms; caseId picks the one that apply() runs.
public final class MultiStageFunction implements Function {
    /**
     * Fixed at construction; any value outside 0 to 19 runs the default branch.
     */
    private final int caseId;
    /**
     * primary and secondary have no fixed type. For example, case 0 treats primary as a
     * FileGroupManager and returns secondary, while the default treats primary as a
     * ProtoDataStoreListPreference and secondary as the preference key.
     */
    public final Object secondary;
    public final Object primary;

    /**
     * Here secondary is the empty string, so a case that returns or stores secondary yields "".
     */
    public MultiStageFunction(String primary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = "";
    }

    /**
     * Note the parameter order: this constructor takes secondary first, while the four-argument
     * constructor takes primary first.
     */
    public MultiStageFunction(Object secondary, Object primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiStageFunction(Object primary, Object secondary, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object o) {
        // Only case 10 uses this counter for its commit retries, and it starts at zero on every
        // call.
        int attempts = 0;
        switch (this.caseId) {
            case 0:
                // Case 0 sends 1036 through the manager's dispatcher only on a false input; either
                // way it returns secondary, passing on a value fixed at construction.
                if (!((Boolean) o).booleanValue()) {
                    ((RequestDispatcher) ((FileGroupManager) this.primary).context).sendSimple(1036);
                }
                return this.secondary;
            case 1:
                KeyedMap fileUris = (KeyedMap) o;
                Object groupObject = this.primary;
                Object managerObject = this.secondary;
                KeyedMap storedState;
                // Case 1 checks that every file of the group is still present after merging the
                // stored group state with the URIs given as input.
                try {
                    storedState = ((FileGroupManager) managerObject).readGroup((FileGroup) groupObject);
                } catch (IllegalArgumentException e) {
                    ((DownloadPaths) ((FileGroupManager) managerObject).paths).reportFailure();
                    throw e;
                }
                KeyedMap mergedState = ((FileGroupManager) managerObject).mergeState(storedState, fileUris);
                FileGroup fileGroup = (FileGroup) groupObject;
                Iterator fileIterator = fileGroup.files.iterator();
                while (fileIterator.hasNext()) {
                    FileInfo fileInfo = (FileInfo) fileIterator.next();
                    // The first file missing from the merged state logs a corruption warning and
                    // returns FALSE; a group with no files returns TRUE.
                    if (!mergedState.containsKey(fileInfo)) {
                        Object[] logArgs = {"FileGroupManager", fileGroup.groupName, fileInfo.fileName};
                        int loggerContext = AppLogger.context;
                        FluentLogger fluentLogger = LogHolder.logger;
                        ((GoogleLogger.Api) ((GoogleLogger.Api) fluentLogger.level()).withInjectedLogSite("com/google/android/libraries/mdi/download/internal/logging/LogUtil", "w", 178, "LogUtil.java")).logVarargs("%s: Detected corruption of isolated structure for group %s %s", logArgs);
                        ((GoogleLogger.Api) fluentLogger.level()).log();
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 2:
                KeyedMap resolvedUris = (KeyedMap) o;
                Object uriBuilder = this.primary;
                // Case 2 maps each FileInfo in secondary to the URI resolved for its FileKey;
                // entries with a null key or no resolved URI are left out.
                for (Object entryObject : ((KeyedMap) this.secondary).entrySet()) {
                    FileKey fileKey = (FileKey) ((Map.Entry) entryObject).getValue();
                    if (fileKey != null && resolvedUris.containsKey(fileKey)) {
                        ((ImmutableMap.Builder) uriBuilder).put((FileInfo) ((Map.Entry) entryObject).getKey(), (Uri) resolvedUris.get(fileKey));
                    }
                }
                // primary is a builder kept in a field, so a repeat call adds to earlier entries;
                // buildKeepingLast lets a later put for the same FileInfo win instead of throwing.
                return ((ImmutableMap.Builder) uriBuilder).buildKeepingLast();
            case 3:
                // Case 3 deserializes every stored group key into the list in secondary, and drops
                // keys that fail from the store it returns.
                GroupKeyStore groupKeyStore = (GroupKeyStore) o;
                GeneratedMessageLite.Builder groupStoreBuilder = groupKeyStore.toBuilder();
                Iterator groupKeyIterator = java.util.Collections.unmodifiableMap(groupKeyStore.groups).keySet().iterator();
                Object groupKeys = this.secondary;
                while (groupKeyIterator.hasNext()) {
                    String groupKey = (String) groupKeyIterator.next();
                    try {
                        ((List) groupKeys).add(AdFeatureFlags.deserializeGroupKey(groupKey));
                    } catch (WrappedException2 e) {
                        AppLogger.logError(e, "Failed to deserialize groupKey:".concat(String.valueOf(groupKey)));
                        // The builder's message is copied before its map is touched, and the map
                        // is made mutable only when it is not already, so the removal happens on
                        // the builder's copy.
                        BuilderAccess.copyOnWrite(groupStoreBuilder);
                        if (!((GroupKeyStore) BuilderAccess.instance(groupStoreBuilder)).groups.isMutable()) {
                            ((GroupKeyStore) BuilderAccess.instance(groupStoreBuilder)).groups = ((GroupKeyStore) BuilderAccess.instance(groupStoreBuilder)).groups.mutableCopy();
                        }
                        ((GroupKeyStore) BuilderAccess.instance(groupStoreBuilder)).groups.remove(groupKey);
                    }
                }
                return (GroupKeyStore) groupStoreBuilder.build();
            case 4:
                // Cases 4 and 6 store primary under the string key in secondary and return a newly
                // built message.
                GeneratedMessageLite.Builder groupPutBuilder = ((GroupKeyStore) o).toBuilder();
                Object groupToStore = this.primary;
                groupPutBuilder.putGroup((String) this.secondary, (FileGroup) groupToStore);
                return (GroupKeyStore) groupPutBuilder.build();
            case 5:
                SyncStateMessage syncState = (SyncStateMessage) o;
                // Case 5 looks up each requested key from secondary in the state's items, encoding
                // the key with primary's context and utils; keys without details are skipped. The
                // expected size of 4 only presizes the builder.
                ImmutableMap.Builder detailsBuilder = ImmutableMap.builderWithExpectedSize(4);
                Iterator fileKeyIterator = ((FileKeySet) this.secondary).iterator();
                while (fileKeyIterator.hasNext()) {
                    Object keyContextObject = this.primary;
                    FileKey requestedKey = (FileKey) fileKeyIterator.next();
                    Map items = java.util.Collections.unmodifiableMap(syncState.items);
                    FileDetails fileDetails = (FileDetails) items.get(FileKeyCodec.encode(requestedKey, ((FileKeyContext) keyContextObject).context, ((FileKeyContext) keyContextObject).utils));
                    if (fileDetails != null) {
                        detailsBuilder.put(requestedKey, fileDetails);
                    }
                }
                return detailsBuilder.buildKeepingLast();
            case 6:
                GeneratedMessageLite.Builder filePutBuilder = ((SyncStateMessage) o).toBuilder();
                Object detailsToStore = this.primary;
                filePutBuilder.putFile((String) this.secondary, (FileDetails) detailsToStore);
                return (SyncStateMessage) filePutBuilder.build();
            case 7:
                // Case 7 decodes every item key. Keys that throw ConfigException are removed from
                // the rebuilt state and logged. The decoded keys are published through the
                // AtomicReference in secondary, replacing what it held.
                SyncStateMessage storedSyncState = (SyncStateMessage) o;
                ArrayList decodedKeys = new ArrayList();
                GeneratedMessageLite.Builder syncStateBuilder = storedSyncState.toBuilder();
                Iterator newKeyIterator = java.util.Collections.unmodifiableMap(storedSyncState.items).keySet().iterator();
                Object codecContext = this.primary;
                while (newKeyIterator.hasNext()) {
                    String newKey = (String) newKeyIterator.next();
                    try {
                        decodedKeys.add(FileKeyCodec.decode(newKey, ((FileKeyContext) codecContext).context, ((FileKeyContext) codecContext).utils));
                    } catch (ConfigException e) {
                        BuilderAccess.copyOnWrite(syncStateBuilder);
                        ((SyncStateMessage) BuilderAccess.instance(syncStateBuilder)).getMutableItems().remove(newKey);
                        AppLogger.logError(e, "Failed to deserialize newFileKey:".concat(String.valueOf(newKey)));
                        Splitter.on("|").splitToList(newKey).size();
                    }
                }
                ((AtomicReference) this.secondary).set(decodedKeys);
                return (SyncStateMessage) syncStateBuilder.build();
            case 8:
                AuthResult authResult = (AuthResult) o;
                // Case 8: a failed account read logs and returns null without registering
                // anything.
                if (authResult.isFailure()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) RegistrationHandler.logger.level()).withInjectedLogSite("com/google/android/libraries/notifications/registration/impl/RegistrationHandler", "storeAllAccountsAsync", 172, "RegistrationHandler.java")).log("Failed fetching accounts from storage, not storing accounts");
                    return null;
                }
                for (AccountEntity accountEntity : (List<AccountEntity>) authResult.getOrNull()) {
                    String accountName = accountEntity.accountName;
                    int registrationStatus = accountEntity.registrationStatus;
                    // Only accounts whose status is 1, 2 or 3 are registered; all others are
                    // skipped.
                    if (registrationStatus == 1 || registrationStatus == 2 || registrationStatus == 3) {
                        Object handlerObject = this.primary;
                        RegistrationHandler registrationHandler = (RegistrationHandler) handlerObject;
                        // These checks throw IllegalArgumentException, which leaves the loop and
                        // fails the whole call. An unavailable account or an insert error only
                        // skips that account.
                        Preconditions.checkArgument(!TextUtils.isEmpty(accountName), "Account name must not be empty.");
                        Preconditions.checkArgument(registrationHandler.settings.senderProjectId != null, "GcmSenderProjectId must be set on GnpConfig");
                        if (!registrationHandler.accountManager.isAccountAvailable(accountName)) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) RegistrationHandler.logger.level()).withInjectedLogSite("com/google/android/libraries/notifications/registration/impl/RegistrationHandler", "register", 96, "RegistrationHandler.java")).log("Registration failed. Provided account is not available on device.");
                            new Exception("Account intended to register is not available on device.");
                        } else {
                            AccountEntity storedAccount;
                            try {
                                // The account is inserted first. refreshAccount and register run
                                // only when the insert succeeds, and register gets the stored
                                // entity with the reason from secondary.
                                storedAccount = ((RegistrationHandler) handlerObject).store.insert(new StringParcel(accountName));
                            } catch (StoreException e) {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) RegistrationHandler.logger.errorLevel()).withCause(e)).withInjectedLogSite("com/google/android/libraries/notifications/registration/impl/RegistrationHandler", "register", 107, "RegistrationHandler.java")).log("Registration failed. Error inserting account.");
                                continue;
                            }
                            Object registrationReason = this.secondary;
                            registrationHandler.store.refreshAccount(accountName);
                            registrationHandler.registrar.register(storedAccount, (RegistrationReason) registrationReason);
                        }
                    }
                }
                return null;
            case 9:
                RequestResult requestResult = (RequestResult) o;
                Object samplingBuilder = this.secondary;
                // Case 9: listeners see the response only on success, but the sampling builder in
                // secondary is built and returned either way, with whatever the listeners added.
                if (requestResult.isSuccess()) {
                    ResponseData responseData = (ResponseData) requestResult.getValue();
                    for (Listener listener : (Set<Listener>) ((ListenerHolder) this.primary).listeners) {
                        listener.onEvent(responseData, (SamplingInfoBuilder) samplingBuilder);
                    }
                }
                return (ExitEvent) ((GeneratedMessageLite.Builder) samplingBuilder).build();
            case 10:
                Void ignored = (Void) o;
                // Case 10 ignores its input and saves the process name and timestamp of the first
                // exit record in secondary.
                ExitEvent lastExit = (ExitEvent) ((RecordList) this.secondary).get(0);
                // Try the commit up to three times before giving up.
                while (true) {
                    Object binding = this.primary;
                    String processName = lastExit.processName;
                    long timestamp = lastExit.timestamp;
                    if (!((SharedPreferences) ((ListenerBinding) binding).provider.get()).edit().putString("lastExitProcessName", processName).putLong("lastExitTimestamp", timestamp).commit()) {
                        // Trace: three failed commits take attempts to 1, 2 and 3, and then the
                        // warning is logged; a successful commit at any point returns at once. The
                        // preferences are fetched from the provider again on each try.
                        attempts++;
                        if (attempts >= 3) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) AppExitMetricService.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitMetricServiceImpl", "updateLastRecordedAppExit", 220, "ApplicationExitMetricServiceImpl.java")).log("Failed to persist most recent App Exit");
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            case 11:
                FlagsMap flagsMap = (FlagsMap) o;
                int flagConstants = FlagConstants.flags;
                String flagName = (String) this.primary;
                FlagValues flagValues = FlagValues.DEFAULT_INSTANCE;
                // Case 11: getClass throws NullPointerException for a null flag name before any
                // lookup; a flag with no entry starts from the default FlagValues.
                flagName.getClass();
                FlagValues storedValues = (FlagValues) flagsMap.map.get(flagName);
                if (storedValues != null) {
                    flagValues = storedValues;
                }
                Object flagValue = this.secondary;
                GeneratedMessageLite.Builder valuesBuilder = flagValues.toBuilder();
                // The value is appended only if it is absent, so values holds no duplicates: [a]
                // plus b gives [a, b], while [a] plus a stays [a]. In both cases name is then set
                // to the new value.
                if (!java.util.Collections.unmodifiableList(((FlagValues) BuilderAccess.instance(valuesBuilder)).values).contains(flagValue)) {
                    BuilderAccess.copyOnWrite(valuesBuilder);
                    if (!((FlagValues) BuilderAccess.instance(valuesBuilder)).values.isModifiable()) {
                        ((FlagValues) BuilderAccess.instance(valuesBuilder)).values = MessageAccess.mutableCopy(((FlagValues) BuilderAccess.instance(valuesBuilder)).values);
                    }
                    ((FlagValues) BuilderAccess.instance(valuesBuilder)).values.add((String) flagValue);
                }
                GeneratedMessageLite.Builder flagsMapBuilder = flagsMap.toBuilder();
                BuilderAccess.copyOnWrite(valuesBuilder);
                FlagValues updatedValues = (FlagValues) BuilderAccess.instance(valuesBuilder);
                updatedValues.bits |= 1;
                updatedValues.name = (String) flagValue;
                FlagValues builtValues = (FlagValues) valuesBuilder.build();
                // The rebuilt values replace the entry for flagName in a new FlagsMap.
                flagsMapBuilder.put(flagName, builtValues);
                return (FlagsMap) flagsMapBuilder.build();
            case 12:
                FrameHolder frameHolder = (FrameHolder) this.primary;
                // Case 12 ignores its input. The frame size comes from the pending result's
                // metadata, with the size provider used when it is null, and the source gets that
                // size before start3.
                Size pixelSize = ((SkottieFrameMetadata) frameHolder.pendingResult.get()).frameSize;
                if (pixelSize == null) {
                    pixelSize = frameHolder.sizeProvider.computeSize();
                }
                SurfaceTextureSource surfaceTextureSource = (SurfaceTextureSource) this.secondary;
                surfaceTextureSource.setInputSize(pixelSize);
                surfaceTextureSource.start3();
                return null;
            case 13:
                AccountId accountId = (AccountId) o;
                Object identity = this.primary;
                IdentityStoreImpl identityStoreImpl = (IdentityStoreImpl) this.secondary;
                // Case 13 sets the identity first and only then notifies the sync controller of
                // the account id given as input.
                identityStoreImpl.setCurrentIdentity((AccountIdentity2) identity);
                ((SyncController) identityStoreImpl.syncProvider.get()).notifyRequirementChanged(accountId);
                return null;
            case 14:
                SelectorState selectorState = (SelectorState) o;
                // Case 14: a non-default selector is written into the builder held in secondary,
                // with bit 8 set. A default selector leaves whatever that builder already held,
                // since the builder outlives the call.
                if (!SelectorState.DEFAULT_INSTANCE.equals(selectorState)) {
                    GeneratedMessageLite.Builder selectorBuilder = (GeneratedMessageLite.Builder) this.secondary;
                    BuilderAccess.copyOnWrite(selectorBuilder);
                    SelectorStateMessage selectorStateMessage = (SelectorStateMessage) BuilderAccess.instance(selectorBuilder);
                    SelectorStateMessage defaultSelectorMessage = SelectorStateMessage.DEFAULT_INSTANCE;
                    selectorState.getClass();
                    selectorStateMessage.selector = selectorState;
                    selectorStateMessage.bits |= 8;
                }
                Object settings = this.primary;
                GeneratedMessageLite.Builder eventBuilder = (GeneratedMessageLite.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                SelectorStateMessage builtSelectorMessage = (SelectorStateMessage) ((GeneratedMessageLite.Builder) this.secondary).build();
                builtSelectorMessage.getClass();
                // The event carries the built selector message, with 23 stored in b.
                clientErrorEvent.d = builtSelectorMessage;
                clientErrorEvent.b = 23;
                ClientErrorEvent builtEvent = (ClientErrorEvent) eventBuilder.build();
                Provider controller = ((IncognitoController) settings).historyProvider;
                controller.getClass();
                ((MediaPlayerBridge) controller.get()).setEntryTimestamp(builtEvent, TimeUnit.HOURS.toMillis(((IncognitoController) settings).signInHelper.getInstant().toEpochMilli() / 3600000));
                // Cases 14 and 15 both return the default selector state whatever their input.
                return SelectorState.DEFAULT_INSTANCE;
            case 15:
                SelectorState newSelectorState = (SelectorState) o;
                // Case 15 repeats case 14's selector update and its event with 23 in b,
                // timestamped by currentHourMillis. It then logs a second event, with 24 in b,
                // carrying a SelectorEventMessage of type 1.
                if (!SelectorState.DEFAULT_INSTANCE.equals(newSelectorState)) {
                    GeneratedMessageLite.Builder stateBuilder = (GeneratedMessageLite.Builder) this.secondary;
                    BuilderAccess.copyOnWrite(stateBuilder);
                    SelectorStateMessage stateMessage = (SelectorStateMessage) BuilderAccess.instance(stateBuilder);
                    SelectorStateMessage defaultStateMessage = SelectorStateMessage.DEFAULT_INSTANCE;
                    newSelectorState.getClass();
                    stateMessage.selector = newSelectorState;
                    stateMessage.bits |= 8;
                }
                Object cacheObject = this.primary;
                GeneratedMessageLite.Builder stateEventBuilder = (GeneratedMessageLite.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(stateEventBuilder);
                ClientErrorEvent stateEvent = (ClientErrorEvent) BuilderAccess.instance(stateEventBuilder);
                SelectorStateMessage builtStateMessage = (SelectorStateMessage) ((GeneratedMessageLite.Builder) this.secondary).build();
                builtStateMessage.getClass();
                stateEvent.d = builtStateMessage;
                stateEvent.b = 23;
                DefaultSignInController accountCache = (DefaultSignInController) cacheObject;
                Provider loggingStore = accountCache.loggingStore;
                ((MediaPlayerBridge) loggingStore.get()).setEntryTimestamp((ClientErrorEvent) stateEventBuilder.build(), accountCache.currentHourMillis());
                GeneratedMessageLite.Builder selectorEventBuilder = SelectorEventMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(selectorEventBuilder);
                SelectorEventMessage selectorEventMessage = (SelectorEventMessage) BuilderAccess.instance(selectorEventBuilder);
                selectorEventMessage.type = 1;
                selectorEventMessage.bits = 1 | selectorEventMessage.bits;
                SelectorEventMessage builtSelectorEvent = (SelectorEventMessage) selectorEventBuilder.build();
                GeneratedMessageLite.Builder selectorEventRequestBuilder = (GeneratedMessageLite.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(selectorEventRequestBuilder);
                ClientErrorEvent selectorEvent = (ClientErrorEvent) BuilderAccess.instance(selectorEventRequestBuilder);
                builtSelectorEvent.getClass();
                selectorEvent.d = builtSelectorEvent;
                selectorEvent.b = 24;
                ((MediaPlayerBridge) loggingStore.get()).setEntry((ClientErrorEvent) selectorEventRequestBuilder.build(), EmptyResultHolder.EMPTY);
                return SelectorState.DEFAULT_INSTANCE;
            case 16:
                Object slotData = this.secondary;
                AdSlot adSlot = (AdSlot) o;
                TaggedValue5 taggedValue = (TaggedValue5) slotData;
                LayoutHolder layoutHolder = (LayoutHolder) this.primary;
                AdLayoutBuilder adLayoutBuilder = layoutHolder.layoutBuilder;
                int valueKind = taggedValue.b;
                // Case 16 builds a layout from the tagged value in secondary. When b matches this
                // constant, c holds the extended metadata used for the layout; any other kind
                // builds a companion layout that wraps the whole tagged value.
                if (valueKind == 361588638) {
                    ExtendedTaskMetadata extendedTaskMetadata = valueKind == 361588638 ? (ExtendedTaskMetadata) taggedValue.c : ExtendedTaskMetadata.DEFAULT_INSTANCE;
                    ImageSource imageSource = extendedTaskMetadata.header;
                    if (imageSource == null) {
                        imageSource = ImageSource.DEFAULT_INSTANCE;
                    }
                    int headerBits = imageSource.bits;
                    LayoutType layoutType;
                    // The type is read only when bit 2 is set, and an unknown number falls back to
                    // LAYOUT_TYPE_UNSPECIFIED.
                    if ((headerBits & 2) != 0) {
                        layoutType = LayoutType.forNumber(imageSource.type);
                        if (layoutType == null) {
                            layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                        }
                    } else {
                        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                    }
                    // With bit 1 set, the header's name is the key; otherwise a key is generated
                    // from the layout type and the slot id.
                    String layoutKey = (headerBits & 1) != 0 ? imageSource.name : ((AdIdGenerator) adLayoutBuilder.helper).generateKey(layoutType, adSlot.slotId);
                    RenderParams renderParams = null;
                    // Render params are used only when bit 4 is set. Otherwise they stay null, so
                    // createPostClick gets null and no extras are set.
                    if ((imageSource.bits & 4) != 0) {
                        renderParams = imageSource.params;
                        if (renderParams == null) {
                            renderParams = RenderParams.DEFAULT_INSTANCE;
                        }
                    }
                    PostClickAction postClick = ((PostClickFactory) adLayoutBuilder.postClickFactory).createPostClick(adSlot, layoutKey, layoutType, renderParams);
                    AdOpportunityBuilder opportunityBuilder = AdOpportunity.builder();
                    opportunityBuilder.setId(layoutKey);
                    opportunityBuilder.layoutType = layoutType;
                    opportunityBuilder.setVersion(1);
                    // Both branches give version 1 and a single enter trigger on a self-exit
                    // request that refers back to the layout's own key.
                    opportunityBuilder.setEnterTriggers(RecordList.of(new TriggerRecord(((AdIdGenerator) adLayoutBuilder.helper).generateKeyFor(TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED), TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, false, layoutKey)));
                    opportunityBuilder.setPostClickLog(postClick);
                    opportunityBuilder.layoutData = ValueHolders.of(new ValueSupplier(extendedTaskMetadata));
                    if (renderParams != null) {
                        opportunityBuilder.setExtras(renderParams);
                    }
                    return opportunityBuilder.build();
                }
                LayoutType companionType = LayoutType.LAYOUT_TYPE_COMPANION;
                String companionKey = ((AdIdGenerator) adLayoutBuilder.helper).generateKey(companionType, adSlot.slotId);
                PostClickAction companionPostClick = ((PostClickFactory) adLayoutBuilder.postClickFactory).createPostClick(adSlot, companionKey, companionType, null);
                AdOpportunityBuilder companionBuilder = AdOpportunity.builder();
                companionBuilder.setId(companionKey);
                companionBuilder.layoutType = companionType;
                companionBuilder.setVersion(1);
                companionBuilder.setEnterTriggers(RecordList.of(new TriggerRecord(((AdIdGenerator) adLayoutBuilder.helper).generateKeyFor(TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED), TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED, false, companionKey)));
                companionBuilder.setPostClickLog(companionPostClick);
                companionBuilder.layoutData = ValueHolders.of(new LazySupplier(taggedValue));
                return companionBuilder.build();
            case 17:
                // Case 17 builds a below-player layout only if the playback model is an
                // ExtendedVideoAd with a non-empty ad id and secondary holds a non-empty VideoRef;
                // otherwise it returns null.
                AdSlot belowPlayerSlot = (AdSlot) o;
                AdSlotHolder adSlotHolder = (AdSlotHolder) belowPlayerSlot.get(AdSlotKey.class);
                PlayerResponse playerResponse = (PlayerResponse) belowPlayerSlot.get(PlayerResponseKey.class);
                AdCountMetadata adCountMetadata = (AdCountMetadata) belowPlayerSlot.get(AdCountKey.class);
                String videoId = (String) belowPlayerSlot.get(VideoIdKey.class);
                String metadata = (String) belowPlayerSlot.get(MetadataKey.class);
                AbstractPlaybackModel playbackModel = adSlotHolder.playbackModel;
                if ((playbackModel instanceof ExtendedVideoAd) && !TextUtils.isEmpty(((ExtendedVideoAd) playbackModel).getAdId())) {
                    Object videoRefObject = this.secondary;
                    if (videoRefObject != null && !Objects.equals(videoRefObject, VideoRef.EMPTY)) {
                        LayoutHolder2 layoutHolder2 = (LayoutHolder2) this.primary;
                        return layoutHolder2.layoutHelper.buildBelowPlayerLayout(layoutHolder2.slotContext, metadata, adSlotHolder, (VideoRef) videoRefObject, playerResponse, videoId, adCountMetadata);
                    }
                } else {
                    // Only a missing ad id is logged; a null or EMPTY video ref returns null
                    // without a log.
                    AdFeatureFlags.logWarning(null, "Missing ad video id.");
                }
                return null;
            case 18:
                AdSlot fulfillSlot = (AdSlot) o;
                AdSlotHolder fulfillSlotHolder = (AdSlotHolder) fulfillSlot.get(AdSlotKey.class);
                PlayerResponse fulfillPlayerResponse = (PlayerResponse) fulfillSlot.get(PlayerResponseKey.class);
                AdCountMetadata fulfillAdCount = (AdCountMetadata) fulfillSlot.get(AdCountKey.class);
                String fulfillVideoId = (String) fulfillSlot.get(VideoIdKey.class);
                String fulfillMetadata = (String) fulfillSlot.get(MetadataKey.class);
                AbstractPlaybackModel fulfillPlaybackModel = fulfillSlotHolder.playbackModel;
                // Case 18 works like case 17, except that the VideoRef comes from the future in
                // secondary.
                Object videoRefFuture = this.secondary;
                if ((fulfillPlaybackModel instanceof ExtendedVideoAd) && !TextUtils.isEmpty(((ExtendedVideoAd) fulfillPlaybackModel).getAdId())) {
                    VideoRef videoRef;
                    try {
                        // get blocks until the future completes and is called only after the ad id
                        // check passes. An interruption or a failed future is rethrown wrapped in
                        // a RuntimeException.
                        videoRef = (VideoRef) ((ListenableFuture) videoRefFuture).get();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new RuntimeException(e);
                    }
                    if (videoRef != null && !Objects.equals(videoRef, VideoRef.EMPTY)) {
                        BelowPlayerFulfillTask belowPlayerFulfillTask = (BelowPlayerFulfillTask) this.primary;
                        return belowPlayerFulfillTask.layoutHelper.buildBelowPlayerLayout(belowPlayerFulfillTask.slotContext, fulfillMetadata, fulfillSlotHolder, videoRef, fulfillPlayerResponse, fulfillVideoId, fulfillAdCount);
                    }
                } else {
                    AdFeatureFlags.logWarning(null, "Missing ad video id.");
                }
                return null;
            case 19:
                // Case 19: the input must be a MapProto. It is combined with the current prefs key
                // and passed through the Function in secondary, and the resulting EntryProto is
                // stored under that key in a rebuilt map.
                MergingSettingsStore mergingSettingsStore = (MergingSettingsStore) this.primary;
                Combiner combiner = mergingSettingsStore.serializer;
                MessageLite message = (MessageLite) o;
                Object prefsKey = mergingSettingsStore.prefsProvider.get();
                Object combined = combiner.combine(prefsKey, message);
                MessageLite updatedMessage = (MessageLite) ((Function) this.secondary).apply(combined);
                MapProto mapProto = (MapProto) message;
                EntryProto entry = (EntryProto) updatedMessage;
                EntryProto defaultSettings = DefaultFlagsHolder.DEFAULT_SETTINGS;
                GeneratedMessageLite.Builder mapBuilder = mapProto.toBuilder();
                entry.getClass();
                BuilderAccess.copyOnWrite(mapBuilder);
                MapProto mutableMap = (MapProto) BuilderAccess.instance(mapBuilder);
                MapFieldLite entries = mutableMap.entries;
                // The entries map is copied into a mutable map only when needed, so the put lands
                // on the builder's copy.
                if (!entries.isMutable()) {
                    mutableMap.entries = entries.mutableCopy();
                }
                mutableMap.entries.put(prefsKey, entry);
                return (MapProto) mapBuilder.build();
            default:
                // Default: saves the selected string under the key in secondary and returns it
                // unchanged.
                String selectedValue = (String) o;
                Object preferenceKey = this.secondary;
                ((ProtoDataStoreListPreference) this.primary).saveValue((String) preferenceKey, selectedValue);
                return selectedValue;
        }
    }
}
