/*
 * Packs twenty-one small callbacks into one Consumer: the constructor fixes a payload and a case
 * index, and accept runs the action for that index on the consumed object. In cases 0, 2, 3, 6 to
 * 10, 19 and the default, the consumed object is a listener, completer or view, and the payload is
 * what gets delivered to it. In the other cases the payload is the receiver and the consumed
 * object is the argument. Case 14 creates a case-11 instance of this class, which feeds lists from
 * an asset requester into a new thumbnail loader.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.research.xeno.effect.RemoteAssetManager;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

/** Consumer whose behaviour is selected by {@link #caseIndex}. */
public final class DispatchConsumer6 implements Consumer {
    /**
     * The caller chooses the index, and accept's casts assume a payload and argument of the
     * matching types, so a mismatched pairing fails with ClassCastException.
     */
    private final int caseIndex;
    public final Object payload;

    public DispatchConsumer6(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * Every index uses the interface default, so chaining behaves the same whatever the case.
     */
    public Consumer andThen(Consumer consumer) {
        switch (this.caseIndex) {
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

    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((PlayerListener2) obj).onPlaybackState((PlaybackStateProto) this.payload);
                return;
            case 1:
                // Logs the peer's view model as hidden for the consumed container; getClass()
                // throws a NullPointerException on a null view model before any logging happens.
                VeContainer veContainer = (VeContainer) obj;
                Object peer = this.payload;
                MediaComponentWrapper viewModel = ((MediaGenInputViewPeer) peer).viewModel;
                viewModel.getClass();
                new VisibilityLogger(viewModel, veContainer).logHidden();
                return;
            case 2:
                ((PlayerListener2) obj).onPlaybackEvent((PlaybackEventProto) this.payload);
                return;
            case 3:
                ((CompositionChangeListener) obj).onCompositionChanged((Composition) this.payload);
                return;
            case 4:
                // Adds the consumed Long to the payload set builder; duplicates collapse when that
                // set is built.
                Long l = (Long) obj;
                ((ImmutableSet.Builder) this.payload).add(l);
                return;
            case 5:
                SegmentProto segment = (SegmentProto) obj;
                ((EditSessionRepository) this.payload).addSegment(segment);
                return;
            case 6:
                ((OverlayListener2) obj).onPanelEvent((PlaybackEventProto) this.payload);
                return;
            case 7:
                ((OverlayListener2) obj).onOverlayUpdate((SegmentProto) this.payload);
                return;
            case 8:
                ((OverlayListener2) obj).onPanelState((PlaybackStateProto) this.payload);
                return;
            case 9:
                ((OverlayListener2) obj).onPanelEntryRemoved((EffectsSource) this.payload);
                return;
            case 10:
                ((OverlayListener2) obj).onPanelEntry((EffectsSource) this.payload);
                return;
            case 11:
                List list = (List) obj;
                ((ThumbnailLoader2) this.payload).dispatchPending(list);
                return;
            case 12:
                String effectName = (String) obj;
                EffectsProvider provider = (EffectsProvider) this.payload;
                // The name comparison decides only whether applyEffect runs. In both branches the
                // display name is refreshed only when an observer is attached.
                if (VideoEffect.namesEqual(provider.currentEffectName(), effectName)) {
                    provider.applyEffect(effectName);
                    if (provider.observer != null) {
                        provider.refreshDisplayName(effectName);
                        return;
                    }
                    return;
                }
                if (provider.observer != null) {
                    provider.refreshDisplayName(effectName);
                }
                return;
            case 13:
                Optional optional = (Optional) obj;
                // The payload's owner is cast to EffectsProvider, and its request is ended for
                // every consumed value.
                EffectsProvider owner = (EffectsProvider) ((EffectAssetHandler) this.payload).owner;
                owner.endRequest();
                if (owner.observer != null) {
                    optional.isPresent();
                    return;
                }
                return;
            case 14:
                RemoteAssetHost remoteAssetHost = (RemoteAssetHost) obj;
                // A null host does nothing. Otherwise the new loader subscribes a case-11 consumer
                // to the asset requester, keeps that subscription in renderer and becomes the
                // layout's stateHolder, all before any fetch is scheduled.
                if (remoteAssetHost != null) {
                    Object layout = this.payload;
                    ThumbnailLoader2 thumbnailLoader2 = new ThumbnailLoader2(remoteAssetHost);
                    DispatchConsumer6 pendingConsumer = new DispatchConsumer6(thumbnailLoader2, 11);
                    SelectedEntityObserver layout2 = (SelectedEntityObserver) layout;
                    thumbnailLoader2.renderer = layout2.assetRequester.subscribe(pendingConsumer);
                    layout2.stateHolder = thumbnailLoader2;
                    ThumbnailLoader2 activeLoader = layout2.stateHolder;
                    RemoteAssetHost remoteAssetHost2 = activeLoader.host;
                    RemoteAssetManager remoteAssetManager = remoteAssetHost2.getRemoteAssetManager();
                    Iterator it = remoteAssetHost2.getExecutor().keyIterator();
                    // Schedules one fetch per key from the host executor's key iterator on
                    // RemoteAssetManager.a. Each task gets a callback bound to the active loader
                    // and its own key, so three keys give three separate tasks.
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        ThumbnailFetchCallback thumbnailFetchCallback = new ThumbnailFetchCallback(activeLoader, str);
                        FetchCallbackAdapter callbackAdapter = new FetchCallbackAdapter(thumbnailFetchCallback);
                        RemoteAssetManager.a.execute(new TaskRunnable6(remoteAssetManager, str, callbackAdapter, 9));
                    }
                    return;
                }
                return;
            case 15:
                VideoEffect effect = (VideoEffect) obj;
                ((AssetItemSelectionPresenter) this.payload).removeAllEntities();
                return;
            case 16:
                VolumeLevelsProto levelsProto = (VolumeLevelsProto) obj;
                // Acts only when presence bit 2 of the levels message is set; otherwise the item
                // builder is left as it was.
                if ((levelsProto.presenceBits & 2) != 0) {
                    Function volumeCodec = VolumeLevelsWriter.volumeCodec;
                    FloatListMessage levels = levelsProto.levels;
                    // An unset message field reads as null, so the default instance is converted
                    // instead.
                    if (levels == null) {
                        levels = FloatListMessage.DEFAULT_INSTANCE;
                    }
                    Object converted = volumeCodec.apply(levels);
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.payload;
                    BuilderAccess.copyOnWrite(builder);
                    ItemProto itemProto = (ItemProto) BuilderAccess.instance(builder);
                    ItemProto defaultItem = ItemProto.DEFAULT_INSTANCE;
                    // getClass() makes a null conversion result throw before it reaches the list.
                    converted.getClass();
                    Internal.ProtobufList entries = itemProto.entries;
                    // The builder's entries list may be unmodifiable, so it is replaced by a
                    // mutable copy before the first add; later adds reuse that copy.
                    if (!entries.isModifiable()) {
                        itemProto.entries = MessageAccess.mutableCopy(entries);
                    }
                    itemProto.entries.add(converted);
                    return;
                }
                return;
            case 17:
                SegmentProto changedSegment = (SegmentProto) obj;
                int kindCase = changedSegment.kindCase;
                Map map = (Map) this.payload;
                // A segment with kindCase 101 maps its id to its ProtoElementData content. Any
                // other segment maps its id to ProtoTextElementData content, which comes from the
                // default instance when kindCase is not 110. A later segment with the same id
                // overwrites the earlier entry.
                if (kindCase == 101) {
                    ProtoElementData elementData;
                    if (changedSegment.kindCase == 101) {
                        elementData = (ProtoElementData) changedSegment.kind;
                    } else {
                        elementData = ProtoElementData.DEFAULT_INSTANCE;
                    }
                    map.put(changedSegment.id, elementData.content);
                    return;
                }
                ProtoTextElementData textElementData;
                if (changedSegment.kindCase == 110) {
                    textElementData = (ProtoTextElementData) changedSegment.kind;
                } else {
                    textElementData = ProtoTextElementData.DEFAULT_INSTANCE;
                }
                map.put(changedSegment.id, textElementData.content);
                return;
            case 18:
                StickerCommitTask commitTask = (StickerCommitTask) obj;
                // getClass() throws if the controller has no edit layer. The same layer is then
                // used both as a PromptStickerEditLayer and as a StickerInputController.
                StickerEditLayer editLayer = ((StickerEditLayerController) this.payload).editLayer;
                editLayer.getClass();
                PromptStickerEditLayer promptStickerEditLayer = (PromptStickerEditLayer) editLayer;
                EditText promptEditText = promptStickerEditLayer.promptEditText;
                if (promptEditText != null) {
                    ((StickerInputController) editLayer).hideKeyboard(promptEditText);
                }
                // The prompt text is normalized whether or not an edit text exists.
                promptStickerEditLayer.normalizePromptText();
                InteractionLogger2 interactionLogger2 = promptStickerEditLayer.dataHandler;
                if (interactionLogger2 != null) {
                    interactionLogger2.addVisualElementContainer(new ByteArrayRequest(StringResources.createVeType(185132)));
                }
                ListenableFuture future;
                // Without a view the commit is skipped, and an already-completed future of FALSE
                // goes through the same callbacks, so both outcomes share one callback path.
                if (promptStickerEditLayer.getView() != null) {
                    promptStickerEditLayer.getStickerModel();
                    future = commitTask.commit();
                } else {
                    future = Futures.immediateFuture(Boolean.FALSE);
                }
                // The direct executor runs the callbacks on whichever thread completes the future;
                // for the FALSE future they run at once, inside this call.
                FutureCallbacks.addCallback(future, MoreExecutors.directExecutor(), new ErrorHandler3(editLayer, 17), new CallbackConsumer2(editLayer, 12), null);
                return;
            // Fails the consumed completer's future with the payload throwable.
            case 19:
                ((CallbackToFutureAdapter.Completer) obj).setException((Throwable) this.payload);
                return;
            // Any index above 19 applies the payload tint list to the consumed view.
            default:
                ((View) obj).setBackgroundTintList((ColorStateList) this.payload);
                return;
        }
    }
}
