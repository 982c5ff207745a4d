/*
 * Serves the synchronous methods of block 646200271 against a ContinuationManager; the
 * asynchronous and streaming entry points reject every identifier. The manager's fields
 * continuableController, continuation and continuationSource are shared state. They are read under
 * the manager's monitor and read again after any step taken outside it. Two methods may resolve a
 * missing controller through resolveContinuation() outside the lock, then take the lock again
 * before using the result. The other calls either parse their request and hand it to
 * addContinuation or handleReload, or remove a single pending subscription.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Timer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FormBlockProxy extends InstanceProxy {
    public final ContinuationManager service;
    public final BlockDescriptor descriptor;

    public FormBlockProxy(ContinuationManager continuationManager, BlockDescriptor blockDescriptor) {
        this.service = continuationManager;
        this.descriptor = blockDescriptor;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        // Returns the descriptor handed in by FormBlockClientCreator.
        return this.descriptor;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '646200271'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '646200271'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        // Accepts exactly the five identifiers that e() handles.
        return i == -489221090 || i == -639656544 || i == 731856425 || i == 765280538 || i == 860258342;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        try {
        // -489221090 replies with a ContinuationClientResponse naming a new continuation client.
        // It replies with the default, empty response when any precondition fails: the manager is
        // done, the request lacks the bounds presence bit, the bounds yield no continuation data,
        // or there are no subscriptions or controller.
        if (i == -489221090) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            ContinuationManager continuationManager2 = this.service;
            ViewportInfo3 viewportInfo3 = (ViewportInfo3) MessageAccess.parseFrom(ViewportInfo3.DEFAULT_INSTANCE, bArr, generatedRegistry);
            PanelSubscriptions panelSubscriptions;
            ItemInsertionController itemInsertionController;
            StreamLoader streamLoader;
            // The three fields are copied under the lock so the checks below see one consistent
            // set; a done manager gets the empty response at once.
            synchronized (continuationManager2) {
                if (continuationManager2.isDone()) {
                    return ContinuationClientResponse.DEFAULT_INSTANCE.toByteArray();
                }
                panelSubscriptions = continuationManager2.continuableController;
                itemInsertionController = continuationManager2.continuation;
                streamLoader = continuationManager2.continuationSource;
            }
            ContinuationClientResponse response = ContinuationClientResponse.DEFAULT_INSTANCE;
            // Bit 1 of fieldPresence marks the bounds as set. A null ChannelInfo is replaced by
            // its default instance before continuation data is derived.
            if ((viewportInfo3.fieldPresence & 1) != 0) {
                ChannelInfo channelInfo = viewportInfo3.bounds;
                ContinuationData continuationData = ErrorCodes.continuationFromChannelInfo(channelInfo == null ? ChannelInfo.DEFAULT_INSTANCE : channelInfo);
                if (continuationData != null) {
                    // resolveContinuation() is called, outside the lock, only when there is no
                    // controller but a source exists; otherwise the copied value is kept, even if
                    // it is null.
                    ItemInsertionController resolvedController = itemInsertionController == null && streamLoader != null ? continuationManager2.resolveContinuation() : itemInsertionController;
                    if (panelSubscriptions != null && resolvedController != null) {
                        synchronized (continuationManager2) {
                            PanelSubscriptions currentSubscriptions;
                            ItemInsertionController currentController;
                            // The lock is taken again and the fields read again, because the
                            // copies may be stale after the unlocked steps. The client is built
                            // from these current values rather than from resolvedController.
                            if (!continuationManager2.isDone() && (currentSubscriptions = continuationManager2.continuableController) != null && (currentController = continuationManager2.continuation) != null) {
                                // Creates a client through FormBlockClientCreator kind 1, bound to
                                // this manager, the subscriptions, the continuation data and the
                                // controller.
                                BaseClient client = (ContinuationRequestClient) continuationManager2.container.b(new FormBlockClientCreator(ContinuationRequestDescriptor.descriptor, 1),
                                        new ContinuationClientFactory(continuationManager2, currentSubscriptions, continuationData, currentController));
                                GeneratedMessageLite.Builder createBuilder = ContinuationClientResponse.DEFAULT_INSTANCE.newBuilderForType();
                                GeneratedMessageLite.Builder createBuilder2 = CountedLabel2.DEFAULT_INSTANCE.newBuilderForType();
                                // The identifier from h() goes into a CountedLabel2 with presence
                                // bit 1 set, and that label becomes the response's client field,
                                // also with presence bit 1 set.
                                String clientId = client.h();
                                BuilderAccess.copyOnWrite(createBuilder2);
                                CountedLabel2 countedLabel2 = (CountedLabel2) BuilderAccess.instance(createBuilder2);
                                clientId.getClass();
                                countedLabel2.fieldPresence |= 1;
                                countedLabel2.clientId = clientId;
                                CountedLabel2 countedLabel22 = (CountedLabel2) createBuilder2.build();
                                BuilderAccess.copyOnWrite(createBuilder);
                                ContinuationClientResponse responseInstance = (ContinuationClientResponse) BuilderAccess.instance(createBuilder);
                                countedLabel22.getClass();
                                responseInstance.client = countedLabel22;
                                responseInstance.fieldPresence |= 1;
                                response = (ContinuationClientResponse) createBuilder.build();
                            }
                        }
                    }
                }
            }
            return response.toByteArray();
        } else if (i == -639656544) {
            ExtensionRegistryLite generatedRegistry2 = ExtensionAccess.generatedRegistry();
            EmptyMessage emptyMessage = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bArr, generatedRegistry2);
            ContinuationManager continuationManager3 = this.service;
            ProtoMessageBase token;
            tokenLookup:
            {
                synchronized (continuationManager3) {
                    if (continuationManager3.isDone()) {
                        token = ContinuationTokenResponse.DEFAULT_INSTANCE;
                        break tokenLookup;
                    }
                    ItemInsertionController current = continuationManager3.continuation;
                    if (current != null || continuationManager3.continuationSource == null) {
                        current.getClass();
                        token = continuationManager3.buildToken(current);
                        break tokenLookup;
                    }
                }
                // resolveContinuation() runs without the lock. Its result is only tested for null,
                // and the controller is read again under the lock before the token is built.
                if (continuationManager3.resolveContinuation() == null) {
                    token = ContinuationTokenResponse.DEFAULT_INSTANCE;
                } else {
                    synchronized (continuationManager3) {
                        ItemInsertionController resolved;
                        if (!continuationManager3.isDone() && (resolved = continuationManager3.continuation) != null) {
                            token = continuationManager3.buildToken(resolved);
                        } else {
                            token = ContinuationTokenResponse.DEFAULT_INSTANCE;
                        }
                    }
                }
            }
            return token.toByteArray();
        } else if (i == 731856425) {
            ExtensionRegistryLite generatedRegistry3 = ExtensionAccess.generatedRegistry();
            return this.service.addContinuation((AddContinuationRequest) MessageAccess.parseFrom(AddContinuationRequest.DEFAULT_INSTANCE, bArr, generatedRegistry3)).toByteArray();
        } else if (i == 765280538) {
            ExtensionRegistryLite generatedRegistry4 = ExtensionAccess.generatedRegistry();
            return this.service.handleReload((StatusReport6) MessageAccess.parseFrom(StatusReport6.DEFAULT_INSTANCE, bArr, generatedRegistry4)).toByteArray();
        } else if (i == 860258342) {
            ExtensionRegistryLite generatedRegistry5 = ExtensionAccess.generatedRegistry();
            EmptyMessage emptyMessage2 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bArr, generatedRegistry5);
            ContinuationManager continuationManager4 = this.service;
            PanelSubscriptions subscriptions;
            synchronized (continuationManager4) {
                // Only the subscriptions reference is read under the lock; the timer map is
                // handled afterwards, once ThreadGuard.verify() has run.
                subscriptions = !continuationManager4.isDone() ? continuationManager4.continuableController : null;
            }
            ProtoMessageBase result;
            if (subscriptions != null) {
                ThreadGuard.verify();
                HashMap pendingTimers = subscriptions.pendingTimers;
                ScheduledSubscription scheduledSubscription;
                boolean removed = true;
                // Only a single pending subscription is removed and cancelled.
                if (pendingTimers.size() == 1 && (scheduledSubscription = (ScheduledSubscription) pendingTimers.remove(pendingTimers.keySet().iterator().next())) != null) {
                    ((Timer) scheduledSubscription.timer).cancel();
                    RunnableGuards.wrap(new DeferredAction(subscriptions, scheduledSubscription, 16, null)).run();
                } else {
                    removed = false;
                }
                result = BoolMessage.of(removed);
            } else {
                result = BoolMessage.of(false);
            }
            return result.toByteArray();
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '646200271'."));
        }
        } catch (InvalidProtocolBufferException e) {
            // Malformed request bytes for any method become IllegalArgumentException, the same
            // exception type as an unknown identifier.
            throw new IllegalArgumentException(e);
        }
    }
}
