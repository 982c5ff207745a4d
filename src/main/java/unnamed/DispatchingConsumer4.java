/*
 * Takes one success value and sends it to one of twenty-one branches, chosen by the case number
 * given at construction. Each branch casts the stored target and the argument to the types it
 * expects. Branches 0 to 2 fill an audio preview's artist, title and artwork views;
 * DispatchingResultHandler case 2 creates them as the success side of three loads. Other branches
 * forward responses to listeners, write to a Bundle, feed a one-shot emitter, or update a
 * ProtoCache snapshot under its write lock. No branch changes this object, so one instance can
 * receive repeated calls.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;

/* Routes one success callback to the handler selected by caseId. */
public final class DispatchingConsumer4 implements Callback10 {
    /**
     * Branch selector fixed at construction; 0 to 19 pick explicit cases and every other value,
     * negative ones included, takes the default branch.
     */
    private final int caseId;
    /**
     * Receiver of the dispatched value; its required type differs per case, so pairing a case with
     * the wrong target fails with ClassCastException at the cast.
     */
    public final Object target;

    public DispatchingConsumer4(Object objectR, int i) {
        this.caseId = i;
        target = objectR;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                String str = (String) obj;
                // TextUtils.isEmpty treats null and "" alike, so a missing artist hides the
                // loading view instead of writing text; a null view on either side is skipped.
                if (!TextUtils.isEmpty(str)) {
                    TextView textView = ((AudioPreviewPeer) target).artistView;
                    if (textView != null) {
                        textView.setText(str);
                        break;
                    }
                } else {
                    View view = ((AudioPreviewPeer) target).loadingView;
                    if (view != null) {
                        // 8 is View.GONE, so the view is removed from layout as well as hidden.
                        view.setVisibility(8);
                        break;
                    }
                }
                break;
            case 1:
                TextView textView2 = ((AudioPreviewPeer) target).titleView;
                if (textView2 != null) {
                    // The raw string goes through FutureTransforms.toDisplayString first; a null
                    // title view drops the value.
                    textView2.setText(FutureTransforms.toDisplayString((String) obj));
                    break;
                }
                break;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                // A null bitmap or a missing artwork view leaves the current image untouched.
                if (bitmap != null) {
                    AudioPreviewPeer audioPreviewPeer = (AudioPreviewPeer) target;
                    ImageView imageView = audioPreviewPeer.artworkView;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        break;
                    }
                }
                break;
            case 3:
                CommandProto commandProto = ((DeepLinkResponse) obj).first;
                // An absent command is replaced by the default instance, so handleCommand never
                // receives null.
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                ((BluetoothA2dpService) target).handleCommand(commandProto);
                break;
            case 4:
                ((AutoconnectGateCommandResolver) target).autoconnectSettings.reset();
                break;
            case 5:
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                GetSurveyCommandResolver getSurveyCommandResolver = (GetSurveyCommandResolver) target;
                // The visual element is logged before either payload is inspected, so it is
                // recorded even when neither a command nor a survey follows.
                getSurveyCommandResolver.surveyService.getLayersInteractionLogger().logVisualElement(new VisualElementWrapper(responseEnvelope.token, null));
                ExtensionContainer commandBody;
                // Bit 2 of sequence marks the body as present; when it is set, a null body falls
                // back to the default instance, and when it is clear, readExtension is handed
                // null.
                if ((responseEnvelope.sequence & 2) != 0) {
                    commandBody = responseEnvelope.body;
                    if (commandBody == null) {
                        commandBody = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                } else {
                    commandBody = null;
                }
                CommandHolder commandHolder = (CommandHolder) PlaybackUtils.readExtension(commandBody, CommandHolderExtension.holderExtension);
                ExtensionContainer extensionMessage = null;
                // The same presence test is repeated to pick the container for the resource
                // extension.
                if ((responseEnvelope.sequence & 2) != 0) {
                    extensionMessage = responseEnvelope.body;
                    if (extensionMessage == null) {
                        extensionMessage = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                }
                ResourceRecord2 resourceRecord = (ResourceRecord2) PlaybackUtils.readExtension(extensionMessage, ResourceExtensions.extension);
                // A command with bit 1 set wins: it is dispatched and the survey branch is not
                // evaluated. Only without one is the resource record checked for bit 16 and its
                // config, or the default config, shown.
                if (commandHolder != null && (commandHolder.b & 1) != 0) {
                    CommandRouter2 commandRouter2 = getSurveyCommandResolver.surveyRegistry;
                    CommandProto commandProto2 = commandHolder.command;
                    if (commandProto2 == null) {
                        commandProto2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandProto2);
                    break;
                } else if (resourceRecord != null && (resourceRecord.bitField0 & 16) != 0) {
                    SurveyController surveyController = getSurveyCommandResolver.surveyConfig;
                    AppConfig appConfig = resourceRecord.config;
                    if (appConfig == null) {
                        appConfig = AppConfig.DEFAULT_INSTANCE;
                    }
                    surveyController.showSurvey(appConfig, 1);
                    break;
                }
                break;
            case 6:
                // The update function wraps the target, and failures of the returned future go to
                // ErrorCallback3 with case 11; nothing is awaited here.
                FutureCallbacks.addCallback(((Clock3) ((LibraryPrefsStore) obj).store.get()).update(new AdditionalEffectInfoMapper(target, 1)), new ErrorCallback3(11));
                return;
            case 7:
                ((EndpointResponseCallback) target).handleResponse((CompositeRequestMessage) obj);
                break;
            case 8:
                ((Retryable) target).retry();
                break;
            case 9:
                ((Bundle) target).putString("restricted_mode", String.valueOf((Boolean) obj));
                break;
            case 10:
                ObservableEmitter materializationCallback = (ObservableEmitter) target;
                // Exactly one item is emitted and the stream is then completed, adapting a single
                // result to the emitter.
                materializationCallback.onNext(obj);
                materializationCallback.onComplete();
                break;
            case 11:
                ((LikeResponseListener) target).handleResponse((LikeResponse) obj);
                break;
            case 12:
                ((RemoveLikeResponseListener) target).handleResponse((RemoveLikeResponse) obj);
                break;
            case 13:
                ((DislikeResponseListener) target).handleResponse((DislikeResponse) obj);
                break;
            case 14:
                Boolean bool = (Boolean) obj;
                // A null Boolean counts as false.
                boolean enabled = bool != null ? bool.booleanValue() : false;
                MediaBrowseCache.requireValidMediaId((LoadChildrenResult) target, enabled);
                break;
            case 15:
                ((ChildrenCallback) target).handleChildrenResponse((ContentSection) obj);
                break;
            case 16:
                ((RootCallback) target).handleRootResponse((RootResponse) obj);
                break;
            case 17:
                ((SearchCallback) target).handleSearchResponse((SearchResponse) obj);
                break;
            case 18:
                DeepLinkResponseProto deepLinkResponseProto = (DeepLinkResponseProto) obj;
                ProtoCache protoCache = (ProtoCache) target;
                // The fresh snapshot is installed under the write lock; loading is cleared in the
                // finally block after the lock is released.
                protoCache.rwLock.writeLock().lock();
                try {
                    ((ProtoCache) target).cachedSnapshot = deepLinkResponseProto;
                } finally {
                    protoCache.rwLock.writeLock().unlock();
                    protoCache.loading = false;
                }
                // A null snapshot triggers another load and skips the drain, leaving
                // pendingUpdates queued.
                if (protoCache.cachedSnapshot == null) {
                    protoCache.load();
                    return;
                }
                // The whole drain runs under one write-lock hold, so the loop stops only when
                // pendingUpdates is empty and no merge happens outside the lock; each removed
                // update is unwrapped and merged with the current snapshot, and the result
                // replaces it.
                protoCache.rwLock.writeLock().lock();
                try {
                    // Apply every queued update on top of the current snapshot.
                    while (!((ProtoCache) target).pendingUpdates.isEmpty()) {
                        ((ProtoCache) target).cachedSnapshot = (DeepLinkResponseProto) ProtoMerger.merge(ProtoMerger.unwrap(((ProtoCache) target).pendingUpdates.remove()), ((ProtoCache) target).cachedSnapshot);
                    }
                } finally {
                    protoCache.rwLock.writeLock().unlock();
                }
                // A refresh is scheduled only after a non-null snapshot has been installed and
                // merged.
                protoCache.scheduleRefresh(3);
                return;
            case 19:
                ((ProtoCache) target).refreshing = false;
                return;
            default:
                // Only a false result shows the feedback snackbar; true does nothing, and a null
                // argument throws NullPointerException on unboxing.
                if (!((Boolean) obj).booleanValue()) {
                    Object obj2 = target;
                    SnackbarBuilder2 newBuilder = SnackbarPresenter.newBuilder();
                    OfflineRemovalDialogs offlineRemovalDialogs = ((PlaylistAddController) obj2).feedback;
                    ((SnackbarBuilderImpl) newBuilder).setTextValue(offlineRemovalDialogs.context.getText(2132018398));
                    offlineRemovalDialogs.dialogQueue.show(newBuilder.build5());
                    break;
                }
                break;
        }
    }
}
