/*
 * Packs twenty-one small actions behind one Consumer. The case number fixed at construction
 * decides, in accept, how the input and the stored payload are cast and combined. Most branches
 * forward the input to a callback held in the payload, or write it into a protobuf builder held
 * there. Case 5 instead starts an asynchronous load of saved panel state and registers callbacks
 * on the result. Numbers outside 0 to 19 reach the default branch, which stores a ByteString.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.facebook.litho.ComponentContext;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchConsumer11 implements Consumer {
    /**
     * Chooses the branch in accept; any value other than 0 to 19 runs the default branch.
     */
    private final int caseId;
    /**
     * Its required type depends on caseId, and a mismatch fails only when accept casts it.
     */
    public final Object payload;

    public SwitchConsumer11(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final void accept(Object input) {
        switch (this.caseId) {
            case 0:
                ErrorReporter reporter = (ErrorReporter) input;
                // Here the payload is the throwable and the input is the reporter that receives
                // it.
                reporter.reportError((Throwable) this.payload);
                break;
            case 1:
                BitmapBuffer buffer = (BitmapBuffer) input;
                RollingNumberSpec.emitBitmap((ComponentContext) this.payload, buffer);
                break;
            case 2:
                ViewTreeObserver.OnGlobalLayoutListener layoutListener =
                        (ViewTreeObserver.OnGlobalLayoutListener) input;
                ScrollHolder holder = (ScrollHolder) this.payload;
                RecyclerView recyclerView = (RecyclerView) holder.recyclerView;
                ViewTreeObserver observer = recyclerView.getViewTreeObserver();
                // The input is the listener itself and the payload is the holder whose list it is
                // removed from.
                observer.removeOnGlobalLayoutListener(layoutListener);
                break;
            case 3:
                ScrollHolder scrollHolder = (ScrollHolder) input;
                Endpoint3 endpoint = (Endpoint3) this.payload;

                float value = 0.0F;
                // scale is used only when bit 0x100000 of the flags is set; otherwise 0.0 is
                // passed. For example, flags 0 with scale 1.5 sets 0.0.
                if ((endpoint.flags & 0x100000) != 0) {
                    value = endpoint.scale;
                }
                scrollHolder.setValue(value);
                break;
            case 4:
                EffectModel effectModel1 = (EffectModel) input;
                Completion2 completion2 = (Completion2) this.payload;
                // The effect model is ignored; its arrival only completes the payload's
                // completion.
                completion2.complete();
                break;
            case 5: {
                String uuidValue = (String) input;
                EngagementPanelController4 callback = (EngagementPanelController4) this.payload;

                // The UUID is stored on the controller before loading starts, so the controller
                // always names the state being requested.
                callback.stateUuid = uuidValue;

                DownloadCoordinator stateLoader = (DownloadCoordinator) callback.savedStates.get();
                ListenableFuture future;
                // Use the state kept for this UUID if there is one, otherwise load it.
                loadState: {
                    TreeNode savedNode;
                    // With the flag on, remove takes any state stored under this UUID out of the
                    // map, so a stored state is used at most once. A stored state with
                    // inconsistent ids is logged and turned into an empty Optional. A valid one is
                    // returned at once. With no stored state, the code falls through to a fresh
                    // fetch with no saved node.
                    if (((ExperimentFlags) stateLoader.quaternaryHolder)
                            .getBooleanFlagSafe(368, 45812899L, false)) {

                        SessionHolder2 savedState =
                                (SessionHolder2) ((Map) stateLoader.tertiaryHolder).remove(uuidValue);

                        if (savedState != null) {
                            if (!DownloadCoordinator.hasConsistentIds((Record3) savedState.primary)) {
                                LogUtil2.log(5, "Dropping invalid EngagementPanelSavedState.", null);
                                future = Futures.immediateFuture(Optional.empty());
                                break loadState;
                            }
                            future = Futures.immediateFuture(Optional.of(savedState));
                            break loadState;
                        }
                        savedNode = null;
                    } else {
                        // With the flag off, the first matching entry gives the saved node. The
                        // node is null when there is no match or the entry's state is null. The
                        // collection is then pruned with a second predicate built from the same
                        // UUID.
                        Collection state = (Collection) stateLoader.primaryHolder;

                        Optional raw = state.stream()
                                .filter(new FilterPredicate9(uuidValue, 19))
                                .findFirst();

                        savedNode = (TreeNode) (raw.isPresent()
                                ? Optional.ofNullable(((UuidState) raw.get()).state)
                                : raw).orElse(null);

                        state.removeIf(new FilterPredicate9(uuidValue, 16));
                    }

                    // Reached only when no stored state was found. The fetched data passes through
                    // two transforms on the direct executor, and the last one combines it with the
                    // UUID and the saved node, which may be null.
                    future = FluentFuture.from(((DownloadCoordinator) ((Lazy) stateLoader.secondaryHolder).get())
                                    .fetchAndConvert())
                            .transformAsync(new SwitchedAsyncFunction(5), MoreExecutors.directExecutor())
                            .transform(new DispatchFunction6(uuidValue, savedNode, 8, null),
                                    MoreExecutors.directExecutor());
                }

                ActionRunnable4 actionRunnable = new ActionRunnable4(18);
                ResultDispatcher3 resultDispatcher = new ResultDispatcher3(this.payload, 13);

                // Every path above assigns future. The callbacks are then attached under the
                // controller's lifecycle owner, and the dispatcher gets the controller as its
                // payload.
                FutureCallbacks.addCallback(callback.lifecycleOwner, future, actionRunnable, resultDispatcher);
                break;
            }
            case 6:
                SessionHolder2 tempItem = (SessionHolder2) input;
                Object primaryObj = tempItem.primary;
                Object secondaryObj = tempItem.secondary;

                EngagementPanelController4 engagementPanelInternal2 = (EngagementPanelController4) this.payload;
                EngagementPanelController panelController = engagementPanelInternal2.panelController;

                // The pair is unpacked as a record and a tree node, which update the panel
                // controller.
                panelController.updateFromResponse((Record3) primaryObj, (TreeNode) secondaryObj);
                break;
            case 7:
                VideoWrapper videoWrapper = (VideoWrapper) input;
                // After the release, the presenter clears its pending cancel, its load task and
                // its loaded flag. pendingCancel uses java.util.Optional while loadTask uses
                // Guava's Optional, so the two empties differ in type.
                videoWrapper.release();

                CardPresenter cardPresenter = (CardPresenter) this.payload;

                Optional emptyOptional = Optional.empty();
                cardPresenter.pendingCancel = emptyOptional;

                cardPresenter.loadTask = com.google.common.base.Optional.absent();

                cardPresenter.loaded = false;
                break;
            case 8:
                LoadingFrameProvider provider = (LoadingFrameProvider) input;
                LoadingFramePresenter presenter = (LoadingFramePresenter) this.payload;
                // Case 8 reports that loading started and case 9 that it finished, both to the
                // same callback.
                presenter.loadingCallback.onLoadingStart(provider);
                break;
            case 9:
                LoadingFrameProvider provider2 = (LoadingFrameProvider) input;
                LoadingFramePresenter presenter2 = (LoadingFramePresenter) this.payload;
                presenter2.loadingCallback.onLoadingFinish(provider2);
                break;
            case 10:
                UncheckedThrower thrower1 = (UncheckedThrower) this.payload;
                // Cases 10 to 13 all pass the input unchanged to the payload's invoke.
                thrower1.invoke(input);
                break;
            case 11:
                UncheckedThrower thrower2 = (UncheckedThrower) this.payload;
                thrower2.invoke(input);
                break;
            case 12:
                UncheckedThrower thrower3 = (UncheckedThrower) this.payload;
                thrower3.invoke(input);
                break;
            case 13:
                UncheckedThrower thrower4 = (UncheckedThrower) this.payload;
                thrower4.invoke(input);
                break;
            case 14:
                LikeEvent likeEvent = (LikeEvent) input;
                LikeSink likeSink = (LikeSink) this.payload;
                likeSink.onLike(likeEvent);
                break;
            case 15:
                MetaMessage metaMessage = (MetaMessage) input;
                ByteString messageBytes = metaMessage.toByteString();
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.payload;
                // copyOnWrite makes the builder's message writable first. Bit 0x800000 is then
                // ORed into the sequenceNumber field, and the meta message's serialized bytes go
                // into itemsC.
                BuilderAccess.copyOnWrite(builder);

                PlaybackEvent event2 = (PlaybackEvent) BuilderAccess.instance(builder);

                PlaybackEvent defaultInstance2 = PlaybackEvent.DEFAULT_INSTANCE;
                int flags = event2.sequenceNumber | 0x800000;
                event2.sequenceNumber = flags;
                event2.itemsC = messageBytes;
                break;
            case 16:
                Payload payload1 = (Payload) input;
                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(builder2);

                EventEntry event3 = (EventEntry) BuilderAccess.instance(builder2);

                EventEntry defaultInstance3 = EventEntry.DEFAULT_INSTANCE;
                // getClass throws NullPointerException on a null payload before it is stored with
                // bit 0x10 set.
                payload1.getClass();
                event3.payload = payload1;
                event3.bitField0 |= 0x10;
                break;
            case 17:
                Payload payload2 = (Payload) input;
                GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(builder3);

                EventEntry2 event4 = (EventEntry2) BuilderAccess.instance(builder3);

                EventEntry2 defaultInstance4 = EventEntry2.DEFAULT_INSTANCE;
                // Same pattern as case 16, writing into EventEntry2.
                payload2.getClass();
                event4.payload = payload2;
                event4.bitField0 |= 0x10;
                break;
            case 18:
                Payload payload3 = (Payload) input;
                GeneratedMessageLite.Builder builder4 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(builder4);

                EventEntry3 event5 = (EventEntry3) BuilderAccess.instance(builder4);

                EventEntry3 defaultInstance5 = EventEntry3.DEFAULT_INSTANCE;
                // Same pattern as case 16, writing into EventEntry3.
                payload3.getClass();
                event5.payload = payload3;
                event5.bitField0 |= 0x10;
                break;
            case 19:
                Info info1 = (Info) input;
                GeneratedMessageLite.Builder builder6 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(builder6);

                InnertubeRequestBodyMessage body = (InnertubeRequestBodyMessage) BuilderAccess.instance(builder6);

                InnertubeRequestBodyMessage defaultInstance6 = InnertubeRequestBodyMessage.DEFAULT_INSTANCE;
                // Same pattern on a request body: the info is stored with bit 0x10 ORed into b.
                info1.getClass();
                body.info = info1;
                body.b |= 0x10;
                break;
            default:
                ByteString byteString = (ByteString) input;
                GeneratedMessageLite.Builder builder5 = (GeneratedMessageLite.Builder) this.payload;
                BuilderAccess.copyOnWrite(builder5);

                EventMessage event6 = (EventMessage) BuilderAccess.instance(builder5);

                EventMessage defaultInstance7 = EventMessage.DEFAULT_INSTANCE;
                // The default branch accepts a ByteString for any case number outside 0 to 19 and
                // stores it with bit 0x8 set.
                byteString.getClass();
                event6.bitField0 |= 0x8;
                event6.payload = byteString;
                break;
        }
    }

    /**
     * Every case number uses the default Consumer.andThen, so composition behaves the same for
     * every case.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
