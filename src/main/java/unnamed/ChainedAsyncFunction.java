/*
 * Gathers several unrelated asynchronous continuation steps into one AsyncFunction, with caseId
 * picking the step that apply runs. The three Object fields mean different things per case, and
 * the five constructors differ only in which argument lands in which field, so each constructor
 * must be paired with the case it serves. The steps cover collecting file metadata futures,
 * deciding whether a browse response needs a reload, reconciling two finished futures, data-store
 * updates, parsing and caching a container manifest, and checking or loading account data.
 * Branches that do more work chain it onto another future, except case 5, which parses its bytes
 * inside apply.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Intent;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class ChainedAsyncFunction implements AsyncFunction {
    // Selects which of the merged functions this instance performs.
    private final int caseId;
    /**
     * Per case: the list that collects futures (0), the browse id checked against BROWSE_IDS (1),
     * the pending future (2), an Executor (3, 4), the container entry (5), a fallback future (6)
     * or the AccountRequirementChecker (default).
     */
    public final Object payload;
    /**
     * Per case: the owning manager, controller, coordinator or store; the file group for the
     * version info (5); the Intent (6); or the AccountId (default).
     */
    public final Object context;

    /**
     * Per case: the object given to each metadata step (0), the model to copy (1), the reference
     * future (2), the update function (3, 4), the container factory (5), the requirement checker
     * (6) or the extras map (default).
     */
    public final Object delegate;

    public ChainedAsyncFunction(Object context, Object payload, Object delegate, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.payload = payload;
        this.delegate = delegate;
    }

    /**
     * The trailing byte array only selects this overload and is not stored.
     */
    public ChainedAsyncFunction(Object context, Object delegate, Object payload, int caseId, byte[] ignored) {
        this.caseId = caseId;
        this.context = context;
        this.delegate = delegate;
        this.payload = payload;
    }

    public ChainedAsyncFunction(AccountRequirementChecker payload, AccountId context, StringMapParcelable delegate, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.context = context;
        this.delegate = delegate;
    }

    public ChainedAsyncFunction(AccountRequirementChecker delegate, Intent context, ListenableFuture payload, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.payload = payload;
        this.delegate = delegate;

    }

    public ChainedAsyncFunction(DataPushBlocksContainerFactory delegate, ItemEntry2 payload, ForwardingFileGroup context, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        Iterator i;
        switch (this.caseId) {
            case 0:

                // The payload list is added to rather than replaced, so futures from any earlier
                // call on this instance stay in it.
                for (i = ((List) input).iterator(); i.hasNext(); ) {
                    DestinationInfo destinationInfo = (DestinationInfo) i.next();
                    SharedFileManager fileManager = (SharedFileManager) ((FileGroupManager) this.context).sharedFileManager;
                    ListenableFuture metadataFuture = fileManager.getFileMetadata(destinationInfo);
                    Object delegateObject = this.delegate;
                    AsyncChainFunction step = new AsyncChainFunction(delegateObject, destinationInfo, 13);
                    ListenableFuture chained = ((FileGroupManager) this.context).transformAsync(metadataFuture, step);
                    ((List) this.payload).add(chained);
                }

                // Copies the list so that later additions cannot change the set being combined.
                ImmutableList fileFutures = ImmutableList.copyOf(((List) this.payload));
                ImmutableList combinedInput = (fileFutures);
                ListenableFuture combined = (new MediaPlayerBridge(new AdapterFactory(false, combinedInput)).transform(new ResultStepFunction(2), (Executor) ((FileGroupManager) this.context).executor));
                return combined;
            case 1:
                BrowseResponseWithMetadata result = ((BrowseResponseWithMetadata) input);
                BrowseController controller = (BrowseController) this.context;
                // A reload needs the config flag (false by default), the eligibility bit and a
                // known browse id; failing any check falls through to returning the response.
                if (controller.configFlags.getBoolean(199, 45734052L, false) && result.metadata.eligible) {
                    if (BrowseConstants.BROWSE_IDS.contains(this.payload)) {
                        ContentProto content = result.response.content;
                        // Each missing message is replaced by its DEFAULT_INSTANCE, whose unset
                        // bits fail the checks that follow, so absent data leads to the
                        // pass-through path.
                        if (content != null && (content.bitField0_ & 2) != 0) {
                            ContentRenderer renderer = content.renderer;
                            if ((renderer == null ? ContentRenderer.DEFAULT_INSTANCE : renderer).rendererCase == 99965204) {
                                ContentRenderer contentRenderer = content.renderer;
                                if (contentRenderer == null) {
                                    contentRenderer = ContentRenderer.DEFAULT_INSTANCE;
                                }
                                RendererProto rendererProto;
                                if (contentRenderer.rendererCase == 99965204) {
                                    rendererProto = (RendererProto) contentRenderer.renderer;
                                } else {
                                    rendererProto = RendererProto.DEFAULT_INSTANCE;
                                }
                                if ((rendererProto.bitField0_ & 4) != 0) {
                                    GeneratedMessageLite.ExtendableMessage command = rendererProto.command;
                                    if (command == null) {
                                        command = CommandMessage.DEFAULT_INSTANCE;
                                    }
                                    // The extension is checked against the command's type before
                                    // hasField and again before getField; a null field value falls
                                    // back to the extension's default.
                                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(BrowseCommandExtension.EXTENSION);
                                    ExtensionAccess.verifyExtensionContainingType(command, extension);
                                    if (ExtensionAccess.hasField(command, extension)) {
                                        GeneratedMessageLite.ExtendableMessage extendedCommand = rendererProto.command;
                                        if (extendedCommand == null) {
                                            extendedCommand = CommandMessage.DEFAULT_INSTANCE;
                                        }
                                        GeneratedMessageLite.GeneratedExtension browseExtension = ExtensionAccess.checkIsLite(BrowseCommandExtension.EXTENSION);
                                        ExtensionAccess.verifyExtensionContainingType(extendedCommand, browseExtension);
                                        Object value = ExtensionAccess.getField(extendedCommand, browseExtension);
                                        // Bit 0x10 decides the reload, which works on a copy of
                                        // the delegate's model, reset and set to mode 2, with
                                        // TaskStep kind 1 running after the load.
                                        if ((((BrowseCommand) (value == null ? browseExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(browseExtension, value))).bitField0_ & 0x10) != 0) {
                                            BrowseModel model = ((BrowseModel) this.delegate).copy();
                                            model.reset();
                                            model.setMode(2);
                                            return FluentFuture.from(controller.load(model)).transformAsync(new TaskStep(controller, model, 1), controller.executor);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (result == null) {
                    return Futures.immediateVoidFuture();
                }
                return (Futures.immediateFuture((Object) result));
            case 2:
                Future delegateFuture = ((Future) this.delegate);
                // Both futures must already be done, or checkState throws IllegalStateException
                // before that future's value is read.
                Preconditions.checkState(delegateFuture.isDone(), "Future was expected to be done: %s", delegateFuture);
                Future payloadFuture = (Future) this.payload;
                Object current = SharedHelpers.q(delegateFuture);
                Preconditions.checkState(payloadFuture.isDone(), "Future was expected to be done: %s", payloadFuture);
                // Equal values pass the input through; otherwise DispatchingAsyncFunction kind 11,
                // wrapped with a fresh clock, runs after the payload future on the coordinator's
                // executor.
                if (current.equals(SharedHelpers.q(payloadFuture))) {
                    if (input == null) {
                        return Futures.immediateVoidFuture();
                    }
                    return Futures.immediateFuture(input);
                }
                DispatchingAsyncFunction updateFunction = new DispatchingAsyncFunction(this.context, this.payload, 11);
                long updateTraceTime = RunnableWrapper.DELAY;
                Clock2 updateTrace = ClockFactory.create(false);
                ScheduledFunction tracedUpdate = new ScheduledFunction(updateTrace, updateFunction, 1);
                StoreUpdateCoordinator coordinator = (StoreUpdateCoordinator) this.context;
                Executor updateExecutor = coordinator.executor;
                ListenableFuture pendingFuture = (ListenableFuture) this.payload;
                ListenableFuture updateResult = Futures.transformAsync(pendingFuture, tracedUpdate, updateExecutor);
                synchronized (coordinator.lock) {}
                return updateResult;
            case 3:

                // Cases 3 and 4 call the store's update with the function in delegate and the
                // executor in payload; case 4 ignores its Void input and reaches the store through
                // the listener.
                return ((DataStore) context).storage.update((AsyncFunction) this.delegate, (Executor) this.payload);
            case 4:
                Void unused = ((Void) input);
                return ((DataStore) ((StateListener3) this.context).dataStore).storage.update((AsyncFunction) this.delegate, (Executor) this.payload);
            case 5:
                ResourceEntry entry = ((ResourceEntry) input);
                byte[] resourceBytes = entry.getResourceBytes();
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                // Parsing comes before the cache write, so if it throws, nothing is cached;
                // otherwise the entry is cached under the item's name, and that name is returned
                // with the manifest.
                ContainerManifest resourceProto = (ContainerManifest) MessageAccess.parseFrom(ContainerManifest.defaultInstance, resourceBytes, registry);

                ((DataPushBlocksContainerFactory) this.delegate).containerCache.put(((ItemEntry2) this.payload).name, entry);
                return (Futures.immediateFuture(new ContainerVersionInfo(resourceProto, ((ItemEntry2) this.payload).name, (ForwardingFileGroup) this.context)));

            case 6:
                AccountInfo accountInfo = (AccountInfo) input;
                // Validation runs only for an account with no pending update and a known id;
                // otherwise the prepared future in payload is returned.
                if (accountInfo.update == null) {
                    AccountId accountId = accountInfo.accountId;
                    if (accountId != null) {
                        return ((AccountRequirementChecker) this.delegate).validateRequirements(accountId, (Intent) this.context, accountInfo.extras);
                    }
                }
                return (ListenableFuture) this.payload;
            default:
                AccountUpdate accountUpdate = (AccountUpdate) input;
                // An invalid update returns at once an AccountInfo built from the id, a default
                // record, the update and the extras, without loading the account.
                if (!accountUpdate.isValid) {
                    AccountInfo accountInfo3 = new AccountInfo((AccountId) this.context, AccountInfo2.DEFAULT_INSTANCE, accountUpdate, null, (StringMapParcelable) this.delegate);
                    return Futures.immediateFuture(accountInfo3);
                }
                // Otherwise the account is loaded; the task is added as a listener on that load,
                // runs when it completes, and is itself the returned future.
                ListenableFuture accountFuture = ((AccountDataSource) ((AccountRequirementChecker) this.payload).source).loadAccount((AccountId) this.context);
                DispatchingMapper mapper = new DispatchingMapper(accountUpdate, this.delegate, 11, null);
                long loadTraceTime = RunnableWrapper.DELAY;
                Clock2 loadTrace = ClockFactory.create(false);
                TracedFunction tracedMapper = new TracedFunction(loadTrace, mapper);
                Executor directExecutor = MoreExecutors.directExecutor();
                ListenableTask task = new ListenableTask(accountFuture, tracedMapper);
                accountFuture.addListener(task, MoreExecutors.c(directExecutor, task));
                return task;
        }
    }
}
