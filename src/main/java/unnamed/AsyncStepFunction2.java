/*
 * Guava AsyncFunction that packs many unrelated asynchronous continuation steps into one class.
 * The constructor stores two captured objects and a case number, and apply picks its behavior by
 * that number, casting first and second to the types that case expects. Most cases either hand the
 * incoming value to a store, downloader or request helper and return that helper's future, or
 * finish at once with an immediate value or failure. The cases cover account stores, offline
 * account lists, media generation responses, bitmap saving, file-group adds and downloads, cast
 * route filtering and retry state. A caller must pair each case number with objects of the
 * matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.CastDevice;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.mediarouter.media.MediaRouter;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

/**
 * Raw AsyncFunction, so input and output types are unchecked and every case casts obj, first and
 * second itself.
 */
public final class AsyncStepFunction2 implements AsyncFunction {
   /**
    * Selects the branch in apply; values 0 to 19 have their own cases and any other value falls to
    * the default branch.
    */
   private final int caseId;
   /**
    * Public captured operands whose meaning changes per case; in case 0, for example, first is the
    * AccountIdentityStore and second is the Identity to sync.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores the arguments in the order given; the four-argument constructor below takes first and
    * second swapped.
    */
   public AsyncStepFunction2(Object first, Object second, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final ListenableFuture apply(Object obj) {
      switch (this.caseId) {
         case 0:
            // Gets a fresh object from the store's syncProvider on every call and returns the
            // future its O method gives for the identity, passing the direct executor.
            return ((aiak) ((AccountIdentityStore) this.first).syncProvider.get()).O((Identity) this.second, MoreExecutors.directExecutor());
         case 1:
            // Error step: obj is the failure, each element of first gets a DispatchConsumer2 built
            // from second and that exception, and the same exception is returned so the chain
            // stays failed.
            Exception exception = (Exception) obj;
            ((Iterable) this.first).forEach(new DispatchConsumer2(this.second, exception, 18));
            return Futures.immediateFailedFuture(exception);
         case 2:
            // Same as case 0, but syncProvider is read from an IdentityStoreImpl.
            return ((aiak) ((IdentityStoreImpl) this.first).syncProvider.get()).O((Identity) this.second, MoreExecutors.directExecutor());
         case 3:
            // Looks for the first offline account entry whose header type resolves to 2 and then
            // looks up its AccountId; obj is used only in the log call when nothing matches.
            AccountLookupResult lookupResult = (AccountLookupResult) obj;
            Iterator entryIterator = ((ReelConfigAccessor) this.first).getEntries().iterator();
            Optional foundIdentity;
            while (true) {
               if (!entryIterator.hasNext()) {
                  foundIdentity = Optional.empty();
                  break;
               }
               OfflineAccountInfo accountInfo = ((OfflineAccountEntry) entryIterator.next()).accountInfo;
               // Entries with no account info, or with bit 0x100 of bitField0 clear, are passed
               // over without being considered.
               if (accountInfo == null || (accountInfo.bitField0 & 0x100) == 0) {
                  continue;
               }
               AccountHeader header = accountInfo.header;
               if (header == null) {
                  // A null header falls back to the default instance, so fromHeader and the type
                  // lookup below never see null.
                  header = AccountHeader.DEFAULT_INSTANCE;
               }
               AccountIdentity2 candidateIdentity = AccountIdentity2.fromHeader(header);
               AccountHeader typeHeader = accountInfo.header;
               if (typeHeader == null) {
                  typeHeader = AccountHeader.DEFAULT_INSTANCE;
               }
               // The header type goes through mapInt1 and a result of 0 is treated as 1, so only
               // an explicit 2 selects the entry; a mapped 0 becomes 1 and the loop moves on.
               int headerType = EnumNumberHelpers.mapInt1(typeHeader.type);
               if (headerType == 0) {
                  headerType = 1;
               }
               if (headerType == 2) {
                  foundIdentity = Optional.of(candidateIdentity);
                  break;
               }
            }
            // A match returns the AccountId lookup future; with no match a severe log is written
            // and an empty Optional is returned instead of a failure.
            if (foundIdentity.isPresent()) {
               return ((AccountFetchers) this.second).store.lookupAccountId((AccountIdentity2) foundIdentity.get());
            }
            SharedHelpers.logDebugWithCause(AccountFetchers.logger.atSevere(), "Could not resolve accountId while saving offline account items", "com/google/android/libraries/youtube/account/offline/OfflineAccountSwitcherStoreImpl", "getOrCreateAccountId", '\u01a3', "OfflineAccountSwitcherStoreImpl.java", lookupResult);
            return Futures.immediateFuture(Optional.empty());
         case 4:
            // obj is an Optional AccountId; when it is empty, ERROR is recorded and a void future
            // returned, so the save is skipped without failing the chain.
            Optional optional = (Optional) obj;
            if (optional.isPresent()) {
               ReelConfigAccessor reelConfigAccessor = (ReelConfigAccessor) this.first;
               // Every entry is mapped with ItemMapper(11) into an immutable list that is then
               // saved to the account switcher store.
               List list = (ImmutableList) reelConfigAccessor.getEntries().stream().map(new ItemMapper(11)).collect(ImmutableList.toImmutableList());
               AccountFetchers accountFetchers = (AccountFetchers) this.second;
               AccountSwitcherStore accountSwitcher = accountFetchers.getAccountSwitcher((AccountId) optional.get());
               OfflineAccountsListResponse offlineResponse = (OfflineAccountsListResponse) reelConfigAccessor.delegate;
               ResponseCommand responseCommand = null;
               // Only when bit 0x800 is set is the command read, and its responseCommand extension
               // (or the extension's default when absent) is saved along with the list; otherwise
               // null goes to AccountListUpdater.
               if ((offlineResponse.bitField0 & 0x800) != 0) {
                  GeneratedMessageLite.ExtendableMessage command = offlineResponse.command;
                  if (command == null) {
                     command = CommandMessage.DEFAULT_INSTANCE;
                  }
                  // Protobuf-lite extension read: the extension is checked to be lite, verified to
                  // belong to the command's type, and its raw field value converted to the
                  // extension's type.
                  GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ResponseCommandExtensions.responseCommand);
                  ExtensionAccess.verifyExtensionContainingType(command, extension);
                  Object extensionValue = ExtensionAccess.getField(command, extension);
                  responseCommand = (ResponseCommand) (extensionValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, extensionValue));
               }
               ListenableFuture saveFuture;
               // An empty list skips the data store write entirely, yet SUCCESS is still recorded
               // below.
               if (list.isEmpty()) {
                  saveFuture = Futures.immediateVoidFuture();
               } else {
                  // Saved accounts expire after 30 days.
                  com.google.protobuf.Timestamp expiry = ProtoTimeConversions.toProtoTimestamp(accountSwitcher.clock.now().plusSeconds(2592000L));
                  // The data store update is mapped through ResultMapper(15) on the direct
                  // executor, so the returned future completes when the write does.
                  saveFuture = Futures.transform(accountSwitcher.dataStore.update(new AccountListUpdater(list, expiry, responseCommand)), new ResultMapper(15), MoreExecutors.directExecutor());
               }
               // SUCCESS is recorded as soon as the write has been started, before the returned
               // future completes.
               accountFetchers.statusRecorder.record("SUCCESS");
               return saveFuture;
            }
            ((AccountFetchers) this.second).statusRecorder.record("ERROR");
            ((GoogleLogger.Api) ((GoogleLogger.Api) AccountFetchers.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/account/offline/OfflineAccountSwitcherStoreImpl", "saveOfflineAccountsListResponse", 123, "OfflineAccountSwitcherStoreImpl.java")).log("Could not resolve accountId while saving offline account items");
            return Futures.immediateVoidFuture();
         case 5:
            // obj is the settings store; its update with the Function in first is then mapped by a
            // SlotLayoutFunction built from second.
            return Futures.transform(((ProtoDataStoreSettingsStore) obj).update((Function) this.first), new SlotLayoutFunction(this.second, 9), MoreExecutors.directExecutor());
         case 6:
            // Handles a generation response: bit 128 triggers visibility logging, bit 8 marks an
            // error, an empty item list is rejected, and otherwise the prompts are collected and
            // cached.
            PlaybackRequest2 playbackRequest2 = (PlaybackRequest2) obj;
            // Visibility logging comes before the error check, so it also runs for a response that
            // is failed just after.
            if ((playbackRequest2.version & 128) != 0) {
               GenerationStream stream = playbackRequest2.stream;
               if (stream == null) {
                  stream = GenerationStream.DEFAULT_INSTANCE;
               }
               VisualElementWrapper visualElementWrapper = new VisualElementWrapper(stream);
               MediaComponentWrapper mediaComponentWrapper = ((MediaGenerationManager) this.second).callbackRegistry;
               // Two separate VisibilityLogger instances share the same registry and wrapper, one
               // reporting the change and one the visible state.
               new VisibilityLogger(mediaComponentWrapper, visualElementWrapper).logVisibilityChange();
               new VisibilityLogger(mediaComponentWrapper, visualElementWrapper).logVisible();
            }
            // Error path: the error command (the default instance when null) is dispatched, the
            // error reported, latency stage aa recorded, and the chain failed with that same
            // IllegalStateException.
            if ((playbackRequest2.version & 8) != 0) {
               MediaGenerationManager mediaGenerationManager = (MediaGenerationManager) this.second;
               CommandRouter2 commandRouter2 = mediaGenerationManager.eventSink;
               CommandProto commandProto = playbackRequest2.errorCommand;
               if (commandProto == null) {
                  commandProto = CommandProto.DEFAULT_INSTANCE;
               }
               commandRouter2.dispatch(commandProto);
               IllegalStateException illegalStateException = new IllegalStateException("Received error during YouTube Video to Video.");
               mediaGenerationManager.reportError(illegalStateException, "Received error during YouTube Video to Video.", 0);
               mediaGenerationManager.recordLatencyStage("aa");
               return Futures.immediateFailedFuture(illegalStateException);
            } else if (playbackRequest2.items.size() == 0) {
               MediaGenerationManager mediaGenerationManager2 = (MediaGenerationManager) this.second;
               mediaGenerationManager2.logWarning("[MediaGeneration][Android] Received zero prompt.");
               mediaGenerationManager2.recordLatencyStage("aa");
               return Futures.immediateFailedFuture(new IllegalArgumentException("Received zero prompt."));
            } else {
               GeneratedMessageLite.Builder createBuilder = ListStringMessage.DEFAULT_INSTANCE.newBuilderForType();
               // Only items with b equal to 6 are added, their c cast to PromptEntry; others are
               // skipped, so the built list can be empty even when items is not.
               for (ActionList3 actionList3 : (Iterable<ActionList3>) playbackRequest2.items) {
                  if (actionList3.b == 6) {
                     createBuilder.cI(actionList3.b == 6 ? (PromptEntry) actionList3.c : PromptEntry.DEFAULT_INSTANCE);
                  }
               }
               // The built prompt list is cached under first before being returned as the result.
               Object cacheKey = this.first;
               ListStringMessage listStringMessage = (ListStringMessage) createBuilder.build();
               ((MediaGenerationManager) this.second).callbackCache.put(cacheKey, listStringMessage);
               return Futures.immediateFuture(listStringMessage);
            }
         case 7:
            // Same error handling as case 6 but with no latency stage; on success the response is
            // wrapped in a SuggestedAudioResult and cached under the request's media key.
            PlaybackRequest2 suggestionResponse = (PlaybackRequest2) obj;
            if ((suggestionResponse.version & 8) != 0) {
               MediaGenerationManager mediaGenerationManager3 = (MediaGenerationManager) this.second;
               CommandRouter2 commandRouter22 = mediaGenerationManager3.eventSink;
               CommandProto commandProto2 = suggestionResponse.errorCommand;
               if (commandProto2 == null) {
                  commandProto2 = CommandProto.DEFAULT_INSTANCE;
               }
               commandRouter22.dispatch(commandProto2);
               IllegalStateException illegalStateException2 = new IllegalStateException("Received error during suggested audio generation.");
               mediaGenerationManager3.reportError(illegalStateException2, "Received error during suggested audio generation.", 0);
               return Futures.immediateFailedFuture(illegalStateException2);
            }
            Object suggestionRequest = this.first;
            GeneratedMessageLite.Builder resultBuilder = SuggestedAudioResult.DEFAULT_INSTANCE.newBuilderForType();
            // The builder's instance is written directly: copyOnWrite makes it private to this
            // builder before response and presence bit 1 are set.
            BuilderAccess.copyOnWrite(resultBuilder);
            SuggestedAudioResult resultInstance = (SuggestedAudioResult) BuilderAccess.instance(resultBuilder);
            // getClass serves as a null check, so a null response throws NullPointerException
            // here.
            suggestionResponse.getClass();
            resultInstance.response = suggestionResponse;
            resultInstance.bitField0 |= 1;
            SuggestedAudioResult builtResult = (SuggestedAudioResult) resultBuilder.build();
            Map map = ((MediaGenerationManager) this.second).mediaCache;
            MediaKey mediaKey = ((SuggestedAudioRequest) suggestionRequest).mediaKey;
            // A missing media key falls back to the default instance, so all such requests share
            // one cache slot.
            if (mediaKey == null) {
                mediaKey = MediaKey.DEFAULT_INSTANCE;
            }
            map.put(mediaKey, builtResult);
            return Futures.immediateFuture(builtResult);
         case 8:
            // obj is the bitmap, written to the project's staging file using the scheduled
            // executor held in first; case 9 does exactly the same.
            Bitmap bitmap = (Bitmap) obj;
            ImageProject imageProject = (ImageProject) this.second;
            File file = imageProject.getStagingFile();
            return imageProject.saveBitmapAsync(bitmap, (ListeningScheduledExecutorService) this.first, file);
         case 9:
            Bitmap bitmap2 = (Bitmap) obj;
            ImageProject imageProject2 = (ImageProject) this.second;
            File file2 = imageProject2.getStagingFile();
            return imageProject2.saveBitmapAsync(bitmap2, (ListeningScheduledExecutorService) this.first, file2);
         case 10:
            // obj is the store, null-checked by getClass; its update gets a ProtoUpdater with
            // first as a String key and second as the value.
            Clock3 clock3 = (Clock3) obj;
            clock3.getClass();
            Object updateValue = this.second;
            Object updateKey = this.first;
            return clock3.update(new ProtoUpdater((String) updateKey, updateValue, 0));
         case 11:
            // Adds the file group held in second through a fresh component from clientSupplier,
            // after making sure the group carries conditions, and logs stats once the add
            // finishes.
            Lifecycle4 downloadComponentFactory = (Lifecycle4) ((DataPushClient) this.first).clientSupplier.get();
            Object fileGroupObject = this.second;
            com.google.common.base.Optional absent = com.google.common.base.Optional.absent();
            GeneratedMessageLite.Builder builder = ((GeneratedMessageLite) fileGroupObject).toBuilder();
            obp fileGroup = (obp) fileGroupObject;
            obq conditions;
            // With bit 2048 set, the group's own conditions are kept (default instance when null);
            // otherwise the value from obl.a.e is used, and either way the rebuilt group gets it
            // with bit 2048 raised.
            if ((fileGroup.b & 2048) != 0) {
               conditions = fileGroup.f;
               if (conditions == null) {
                  conditions = obq.a;
               }
            } else {
               conditions = (obq) obl.a.e(obq.a);
            }
            BuilderAccess.copyOnWrite(builder);
            obp updatedGroup = (obp) BuilderAccess.instance(builder);
            conditions.getClass();
            updatedGroup.f = conditions;
            updatedGroup.b |= 2048;
            obp builtGroup = (obp) builder.build();
            // A null build result throws NullPointerException with the message Null dataFileGroup
            // rather than returning a failed future.
            if (builtGroup != null) {
               obh addRequest = new obh(builtGroup, absent, absent);
               // The clock value is read before the add is scheduled and is passed on to the stats
               // logger.
               long clockValue = ((MediaPlayerBridge) downloadComponentFactory.listener).getClockValue();
               ListenableFuture scheduleRunnable = ((MediaPlayerBridge) downloadComponentFactory.cache).scheduleRunnable(new AsyncTask2(downloadComponentFactory, addRequest, 8, null), (Executor) downloadComponentFactory.provider);
               // The stats copy the group's c, h, i, e, d and the size of g and set two booleans
               // false; each setter raises its own presence bit, 1, 64, 128, 32, 256, 2, 4 and 8
               // in turn.
               GeneratedMessageLite.Builder statsBuilder = ahhm.a.newBuilderForType();
               obp requestGroup = addRequest.a;
               String groupName = requestGroup.c;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithName = (ahhm) BuilderAccess.instance(statsBuilder);
               // These getClass calls are null checks: a null name or string throws before the
               // stats are built.
               groupName.getClass();
               statsWithName.b |= 1;
               statsWithName.c = groupName;
               long groupLong = requestGroup.h;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithLong = (ahhm) BuilderAccess.instance(statsBuilder);
               statsWithLong.b |= 64;
               statsWithLong.i = groupLong;
               String groupString = requestGroup.i;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithString = (ahhm) BuilderAccess.instance(statsBuilder);
               groupString.getClass();
               statsWithString.b |= 128;
               statsWithString.j = groupString;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithFlag = (ahhm) BuilderAccess.instance(statsBuilder);
               statsWithFlag.b |= 32;
               statsWithFlag.h = false;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithSecondFlag = (ahhm) BuilderAccess.instance(statsBuilder);
               statsWithSecondFlag.b |= 256;
               statsWithSecondFlag.k = false;
               int groupInt = requestGroup.e;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithInt = (ahhm) BuilderAccess.instance(statsBuilder);
               statsWithInt.b |= 2;
               statsWithInt.d = groupInt;
               String groupSecondString = requestGroup.d;
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithSecondString = (ahhm) BuilderAccess.instance(statsBuilder);
               groupSecondString.getClass();
               statsWithSecondString.b |= 4;
               statsWithSecondString.e = groupSecondString;
               int size = requestGroup.g.size();
               BuilderAccess.copyOnWrite(statsBuilder);
               ahhm statsWithCount = (ahhm) BuilderAccess.instance(statsBuilder);
               statsWithCount.b |= 8;
               statsWithCount.f = size;
               ahhm builtStats = (ahhm) statsBuilder.build();
               CloseConfirmationHost closeConfirmationHost = new CloseConfirmationHost(builtStats, null);
               // The stats listener runs on the direct executor once the add future completes, and
               // that same future is returned to the caller.
               scheduleRunnable.addListener(agdk.i(new DownloadStatsLogger(downloadComponentFactory, clockValue, builtStats, scheduleRunnable, closeConfirmationHost, 3)), MoreExecutors.directExecutor());
               return scheduleRunnable;
            }
            throw new NullPointerException("Null dataFileGroup");
         case 12:
            // obj is the add result: false logs event 6 with the group name and fails with
            // IOException, true completes with null.
            if (!((Boolean) obj).booleanValue()) {
               NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper) ((DataPushClient) this.first).storeSupplier.get();
               obp failedGroup = (obp) this.second;
               networkCacheHelper.sendLogEvent(6, failedGroup.c);
               return Futures.immediateFailedFuture(new IOException("Unable to add filegroup: ".concat(String.valueOf(failedGroup.c))));
            }
            return Futures.immediateVoidFuture();
         case 13:
            Object clientObject = this.first;
            // Downloads the group in second: an obw request with its name, its conditions (or
            // obl.a), and an EventForwarder2 for first is submitted on the component's provider
            // executor, then mapped by DownloadStepFunction(12) on the client's executor.
            EventForwarder2 eventForwarder2 = new EventForwarder2(clientObject);
            DataPushClient dataPushClient = (DataPushClient) clientObject;
            Lifecycle4 componentFactory = (Lifecycle4) dataPushClient.clientSupplier.get();
            Object downloadGroupObject = this.second;
            com.google.common.base.Optional absentValue = com.google.common.base.Optional.absent();
            obp downloadGroup = (obp) downloadGroupObject;
            String downloadGroupName = downloadGroup.c;
            // A null group name or null conditions throws NullPointerException at once rather than
            // returning a failed future.
            if (downloadGroupName != null) {
               com.google.common.base.Optional conditionsOptional;
               if ((downloadGroup.b & 2048) != 0) {
                  obq groupConditions = downloadGroup.f;
                  conditionsOptional = com.google.common.base.Optional.of(groupConditions == null ? obq.a : groupConditions);
               } else {
                  conditionsOptional = obl.a;
               }
               if (conditionsOptional != null) {
                  obw downloadRequest = new obw(downloadGroupName, absentValue, absentValue, absentValue, absentValue, absentValue, conditionsOptional, com.google.common.base.Optional.of(eventForwarder2), 2, true);
                  return FluentFuture.from(Futures.submitAsync(new AsyncTask2(componentFactory, downloadRequest, 7, null), (Executor) componentFactory.provider)).transform(new DownloadStepFunction(clientObject, 12), dataPushClient.executor);
               }
               throw new NullPointerException("Null downloadConditionsOptional");
            }
            throw new NullPointerException("Null groupName");
         case 14:
            // Delegates to failWithMessage with the message string stored in first.
            return ((DownloadCoordinator) this.second).failWithMessage((String) this.first);
         case 15:
            ChunkError chunkError = (ChunkError) obj;
            AccountBoundTask task = (AccountBoundTask) this.first;
            AccountResolver accountResolver = task.accountResolver;
            AccountRequest accountRequest = (AccountRequest) this.second;
            AccountId accountId = accountResolver.resolveAccountId(accountRequest.accountIdentity);
            AccountEntryPoint entryPoint = (AccountEntryPoint) EntryPointLookup.get(task.context, AccountEntryPoint.class, accountId);
            return FluentFuture.from(Futures.immediateFailedFuture(new Exception("Not implemented"))).transformAsync(new AsyncDispatcher(task, accountRequest, (Object) chunkError, 9, (char[]) null), MoreExecutors.directExecutor());
         case 16:
            PanelRequest2 panelRequest2 = (PanelRequest2) obj;
            // obj is the panel request; fetch runs it using the executor held in first.
            return ((PanelContentService) this.second).requestFactory.fetch(panelRequest2, (Executor) this.first);
         case 17:
            // obj maps each route to an Optional CastDevice; a null map logs a severe message and
            // fails with a bare Throwable.
            Map deviceByRoute = (Map) obj;
            if (deviceByRoute != null) {
               // Builds an index keyed by routeKey for each route with a present device; on
               // duplicate keys buildKeepingLast keeps the later entry instead of throwing.
               ImmutableMap.Builder deviceMapBuilder = ImmutableMap.builderWithExpectedSize(4);
               for (Map.Entry entry : (Set<Map.Entry>) deviceByRoute.entrySet()) {
                  DeviceId route = (DeviceId) entry.getKey();
                  Optional deviceValue = (Optional) entry.getValue();
                  if (deviceValue != null && !deviceValue.isEmpty()) {
                     deviceMapBuilder.put(MdxMediaRouteFilter.routeKey(route, (CastDevice) deviceValue.get()), (CastDevice) deviceValue.get());
                  }
               }
               Object routes = this.first;
               Object filterObject = this.second;
               ImmutableMap deviceMap = deviceMapBuilder.buildKeepingLast();
               MdxMediaRouteFilter routeFilter = (MdxMediaRouteFilter) filterObject;
               Set knownDeviceIds = routeFilter.knownDeviceIds();
               // Filters a copy of the route list in first, leaving the input untouched; removal
               // goes through the iterator so iteration stays valid.
               ArrayList arrayList = new ArrayList((Collection) routes);
               Iterator it = arrayList.iterator();
               while (it.hasNext()) {
                  DeviceId candidate = (DeviceId) it.next();
                  String allowedIds = routeFilter.allowedRouteIds;
                  // A non-empty allowedRouteIds is a comma-separated list and routes whose
                  // description is not in it are dropped first; with "a,b" a route described b
                  // stays and one described c goes, and entries are not trimmed.
                  if (!Strings.isNullOrEmpty(allowedIds) && !Arrays.asList(allowedIds.split(",")).contains(candidate.getDescription())) {
                     it.remove();
                  } else {
                     Optional mappedDevice = (Optional) deviceByRoute.get(candidate);
                     Optional castDevice = Optional.empty();
                     if (MediaRouteSession.isCastRoute(candidate)) {
                        castDevice = routeFilter.findCastDevice(candidate, deviceMap);
                     }
                     // inDeviceSet is computed only for routes that support device sets; all other
                     // routes count as false.
                     boolean inDeviceSet = MdxMediaRouteFilter.supportsDeviceSet(candidate) ? MdxMediaRouteFilter.isInDeviceSet(candidate, knownDeviceIds) : false;
                     // Checks run in order: route not allowed, cast device not allowed,
                     // audio-capable mapped device while audio devices are off, excluded type and
                     // state, hidden route in the device set; the first match removes the route.
                     if (!routeFilter.routeChecker.isRouteAllowed(candidate)) {
                        it.remove();
                     } else if (castDevice.isPresent() && !routeFilter.isDeviceAllowed((CastDevice) castDevice.get())) {
                        it.remove();
                     } else if (mappedDevice != null && mappedDevice.isPresent() && RouteUtils.isAudioCapable((CastDevice) mappedDevice.get()) && !routeFilter.allowAudioDevices) {
                        it.remove();
                     } else if (!routeFilter.isExcludedType(candidate) || !routeFilter.isExcludedState(candidate)) {
                        if (inDeviceSet && routeFilter.isHiddenRoute(candidate)) {
                           it.remove();
                        }
                     } else {
                        it.remove();
                     }
                  }
               }
               return Futures.immediateFuture(arrayList);
            }
            ((GoogleLogger.Api) ((GoogleLogger.Api) MdxMediaRouteFilter.logger.atSevere().with(LogTags.TAG, "MDX.MediaRouteFilter")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/MdxMediaRouteFilter", "filterRoutesAsync", 464, "MdxMediaRouteFilter.java")).log("Could not retrieve RouteInfo to CastDevice map.");
            return Futures.immediateFailedFuture(new Throwable());
         case 18:
            // obj is the connection flag, handed to applyState along with the Optional in first.
            Boolean connected = (Boolean) obj;
            return ((RemoteSessionManager) this.second).applyState((Optional) this.first, connected);
         case 19:
            // Retry step: resets the runner, increments attemptCounter[0] in the shared array so
            // later attempts see the new count, and requests again with first, both counters, 2
            // and an empty Optional.
            RequestRetryState retryState = (RequestRetryState) this.second;
            RetryingRequestRunner runner = retryState.runner;
            runner.reset();
            int[] attemptCounter = retryState.attemptCounter;
            attemptCounter[0]++;
            Optional noExtra = Optional.empty();
            int[] retryCounter = retryState.retryCounter;
            return runner.request((Optional) this.first, attemptCounter, retryCounter, 2, noExtra);
         default:
            // Any other caseId: obj is a payload; the store is updated with PayloadFunction(first,
            // 1), then the result is mapped by PayloadFunction(payload, 0), both on the direct
            // executor.
            ByteString payload = (ByteString) obj;
            PayloadFunction storeFunction = new PayloadFunction(this.first, 1);
            Object storeHolder = this.second;
            Executor executor = MoreExecutors.directExecutor();
            return Futures.transform(((DataStoreHandle) ((StoreHolder) storeHolder).dataStore).updateAsync(storeFunction, executor), new PayloadFunction(payload, 0), MoreExecutors.directExecutor());
      }
   }

   // Same fields as the main constructor, taken in swapped order; the array only tells the signatures apart.
   public AsyncStepFunction2(Object second, Object first, int caseId, byte[] unused) {
      this.caseId = caseId;
      this.second = second;
      this.first = first;
   }
}
