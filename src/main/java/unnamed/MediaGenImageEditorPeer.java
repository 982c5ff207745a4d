/*
 * Controls an image-editing screen that sends edit prompts to a generation service and shows the
 * results. showPost is the main path. It shows the loading overlay and cancels the single pending
 * request. It then either edits a result already in requestHistory by its external post id, or
 * first registers the original image as a reference and edits from that. Callbacks are attached
 * and the request is stored in pendingLoad. handleCommand turns a result into an image fetch or a
 * dispatched command, and setProgressVisible switches the views between loading and idle.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.AppCompatImageButton;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class MediaGenImageEditorPeer extends PeerBase {
    public final Executor listenableHelper;
    public final ClientErrorListener errorReporter;
    public final FeatureFlags featureFlags;
    public final ImageCacheFactory imageCacheFactory;
    public final MediaComponentWrapper uiCoordinator;
    private final ImageLoader uriLoader;
    private final DialogPresenter eventDispatcher;
    /**
     * Blur drawn over the image while loading. It is null below API 31, where RenderEffect does
     * not exist, and setProgressVisible skips effects there.
     */
    private final RenderEffect blurEffect;
    /**
     * Assigned outside this class and may stay null. setProgressVisible enables it only when idle
     * and when the history has a current item.
     */
    public MenuItem menuItem;
    private final CommandRouter2 actionHandler;
    final AdSlotCoordinator postUploader;
    public final MediaGenRequest config;
    public final Executor executor;
    public final CloseConfirmationHost storage;
    public final Uri imageUri;
    private final DrawableProvider drawableProvider;
    public final MediaGenImageEditorFragment fragment;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Set by showPost only while still null, so it keeps the first prompt shown rather than the
     * latest one.
     */
    public EditPrompt currentItem;
    /**
     * History of past requests. Its current group and next entry drive the back and forward
     * buttons, the close confirmation and the reference ids sent with edits.
     */
    public final NavigationCursor requestHistory = new NavigationCursor();
    /**
     * At most one in-flight request. showPost replaces it after cancelling the old one through
     * cancelPendingLoad.
     */
    public EditingRequest pendingLoad = null;
    /**
     * Assigned from outside; while it is null, closeMediaGenEditor does nothing.
     */
    public ImageEditorController2 editorHost = null;
    /**
     * Must be set before handleCommand receives a result with an image, because it is dereferenced
     * there with no null fallback. setProgressVisible tolerates null.
     */
    FeedbackButtonsController feedbackController;

    public MediaGenImageEditorPeer(MediaGenImageEditorFragment mediaGenImageEditorFragment, MediaGenRequest mediaGenRequest, AdSlotCoordinator postUploader, DrawableProvider drawableProvider, FeatureFlags featureFlags, Executor executor, CloseConfirmationHost storage, Executor taskExecutor, ImageCacheFactory imageCacheFactory, ImageLoader imageLoader, ClientErrorListener clientErrorListener, CommandRouter2 commandRouter2, DialogPresenter dialogPresenter, MediaComponentWrapper mediaComponentWrapper) {
        this.fragment = mediaGenImageEditorFragment;
        this.postUploader = postUploader;
        this.config = mediaGenRequest;
        this.imageCacheFactory = imageCacheFactory;
        this.uriLoader = imageLoader;
        this.executor = executor;
        this.listenableHelper = taskExecutor;
        this.drawableProvider = drawableProvider;
        this.featureFlags = featureFlags;
        this.errorReporter = clientErrorListener;
        this.storage = storage;
        // Parsed once. When no earlier result exists, showPost uses this original image URI as the
        // reference source.
        this.imageUri = Uri.parse(mediaGenRequest.imageUrl);
        this.actionHandler = commandRouter2;
        this.eventDispatcher = dialogPresenter;
        this.uiCoordinator = mediaComponentWrapper;
        // Radius 75 on both axes with CLAMP edges, created only on API 31 or later, the level that
        // added RenderEffect.
        this.blurEffect = Build.VERSION.SDK_INT >= 31 ? RenderEffect.createBlurEffect(75.0f, 75.0f, Shader.TileMode.CLAMP) : null;
    }

    /**
     * Reads the predictor extension from the response's track and returns the first candidate's
     * asset. It returns empty when the extension is missing, when the candidate list is empty, or
     * when the first candidate fails the b == 2 and valueCase == 2 checks. When c is not 1,
     * resultValue is not read; the default candidates with their empty list are used, which also
     * gives empty.
     */
    public static final Optional findImageAsset(PlaybackRequest2 playbackRequest2) {
        Optional empty;
        GeneratedMessageLite.ExtendableMessage extendableMessage = playbackRequest2.track;
        // A missing track falls back to the default instance, so the extension lookup still runs
        // and reports the field as absent instead of throwing.
        if (extendableMessage == null) {
            extendableMessage = TrackInfo.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extensionInfo = PredictorRequest.messageExtension;
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extensionInfo);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, checkIsLite);
        if (ExtensionAccess.hasField(extendableMessage, checkIsLite)) {
            GeneratedMessageLite.ExtendableMessage extendableMessage2 = playbackRequest2.track;
            if (extendableMessage2 == null) {
                extendableMessage2 = TrackInfo.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extensionInfo);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage2, checkIsLite2);
            Object field = ExtensionAccess.getField(extendableMessage2, checkIsLite2);
            // An unset extension value falls back to the extension's declared default.
            PredictorRequest predictorRequest = (PredictorRequest) (field == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, field));
            if (!(predictorRequest.c == 1 ? (PredictorCandidates) predictorRequest.resultValue : PredictorCandidates.DEFAULT_INSTANCE).candidates.isEmpty()) {
                ActionList3 actionList3 = (ActionList3) (predictorRequest.c == 1 ? (PredictorCandidates) predictorRequest.resultValue : PredictorCandidates.DEFAULT_INSTANCE).candidates.get(0);
                if ((actionList3.b == 2 ? (AssetWrapper) actionList3.c : AssetWrapper.DEFAULT_INSTANCE).valueCase == 2) {
                    ActionList3 actionList32 = (ActionList3) (predictorRequest.c == 1 ? (PredictorCandidates) predictorRequest.resultValue : PredictorCandidates.DEFAULT_INSTANCE).candidates.get(0);
                    return Optional.of(actionList32.b == 2 ? (AssetWrapper) actionList32.c : AssetWrapper.DEFAULT_INSTANCE);
                }
            }
            empty = Optional.empty();
        } else {
            empty = Optional.empty();
        }
        return empty;
    }

    /**
     * Resolves a string resource by id and wraps it with TextFormatter for the text fields built
     * in requestClose.
     */
    private final ItemList getLocalizedText(int i) {
        return TextFormatter.format(this.fragment.getString(i));
    }

    /**
     * Tints the provider's drawable for icon with the theme color at attribute i, using 0 when
     * that attribute does not resolve. Returns null when the provider has no drawable for the
     * icon.
     */
    public final Drawable getTintedDrawable(IconType icon, int i) {
        MediaGenImageEditorFragment fragment2 = this.fragment;
        new DrawableTinter(fragment2.getContext());
        int color = CommonUtils3.getOptionalColor(fragment2.getContext(), i).orElse(0);
        Drawable backgroundDrawable = this.drawableProvider.getBackgroundDrawable(fragment2.getContext(), icon);
        if (backgroundDrawable != null) {
            return DrawableTinter.tint(backgroundDrawable, color);
        }
        return null;
    }

    /**
     * The getClass calls act as null checks: this throws NullPointerException if the fragment has
     * no view yet or the layout lacks the button.
     */
    public final AppCompatImageButton getPrimaryButton() {
        View view = this.fragment.getView();
        view.getClass();
        AppCompatImageButton button = (AppCompatImageButton) view.findViewById(R.id.media_gen_next_button);
        button.getClass();
        return button;
    }

    /**
     * Same null-check pattern as getPrimaryButton, applied to the previous button.
     */
    public final AppCompatImageButton getSecondaryButton() {
        View view = this.fragment.getView();
        view.getClass();
        AppCompatImageButton button = (AppCompatImageButton) view.findViewById(R.id.media_gen_previous_button);
        button.getClass();
        return button;
    }

    /**
     * Returns null when the fragment view is not created. showPost and setProgressVisible check
     * the result with getClass and fail fast.
     */
    public final ViewGroup getContainerView() {
        View view = this.fragment.getView();
        if (view != null) {
            return (ViewGroup) view.findViewById(R.id.media_gen_loading_container);
        }
        return null;
    }

    /**
     * Null when the fragment has no view; showPost then treats the drawable as not ready.
     */
    public final ImageView getImageView() {
        View view = this.fragment.getView();
        if (view != null) {
            return (ImageView) view.findViewById(R.id.generated_image);
        }
        return null;
    }

    public final TextView getStatusView(View view) {
        // Bit 128 of config.b selects the edit-status view, and the same bit selects the edit
        // controls in setProgressVisible. requireViewById throws when the chosen view is absent.
        return (TextView) view.requireViewById((this.config.b & 128) != 0 ? R.id.media_gen_edit_status : R.id.media_gen_status);
    }

    public final VisibilityLogger createCoordinator() {
        MediaGenRequest mediaGenRequest = this.config;
        // Uses the request's veTypeId only when bit 2 of b marks it as set; otherwise it uses the
        // fixed fallback id.
        int i = (mediaGenRequest.b & 2) != 0 ? mediaGenRequest.veTypeId : 298157;
        MediaComponentWrapper mediaComponentWrapper = this.uiCoordinator;
        VeType veType = VeTypeRegistry.createDefaultVeType(i);
        return new VisibilityLogger(mediaComponentWrapper, veType);
    }

    /**
     * The flag is set before cancelling, so callbacks that are already running see the request as
     * cancelled and reportFailure stays silent. cancel(false) does not interrupt running work.
     * Clearing the field makes a second call a no-op.
     */
    public final void cancelPendingLoad() {
        EditingRequest editingRequest = this.pendingLoad;
        if (editingRequest != null) {
            editingRequest.isCancelled.set(true);
            editingRequest.editingRequestFuture.cancel(false);
            this.pendingLoad = null;
        }
    }

    /**
     * Wraps plain text as a prompt and bases it on the current history item rather than the
     * previous one.
     */
    public final void showMessage(String str) {
        showPost(new StringEditPrompt(str), false);
    }

    /**
     * Starts one edit request for editPrompt and wires up its result handling. z selects the base:
     * true uses the history item before the current one, false uses the current one. When neither
     * is present, the original image is sent as a reference first. Every path, including an
     * immediate failure, ends up in pendingLoad, so the error button and final callbacks apply the
     * same way.
     */
    public final void showPost(EditPrompt editPrompt, boolean z) {
        if (this.currentItem == null) {
            this.currentItem = editPrompt;
        }
        View containerView = getContainerView();
        // Throws NullPointerException if the fragment view is gone, before any request is started.
        containerView.getClass();
        ((TextView) containerView.findViewById(R.id.media_gen_loading_text)).setText(TextFormatter.format(null, editPrompt.getLoadingText(), null, false));
        // Cancelling before the new request starts keeps pendingLoad to a single request and
        // silences failure reporting from the old one.
        cancelPendingLoad();
        setProgressVisible(true);
        // Cancellation flag for the request created here; it is handed to EditingRequest below.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        NavigationCursor navigationCursor = this.requestHistory;
        Optional optional;
        if (z) {
            optional = Optional.ofNullable(navigationCursor.getPreviousItem());
        } else {
            optional = navigationCursor.getCurrentItemOptional();
        }
        // Ids of up to the last few history entries, sent along with an edit of an existing result
        ImmutableList recentReferenceIds;
        if (optional.isPresent()) {
            NavigationCursor history = this.requestHistory;
            ImmutableList.Builder idsBuilder = ImmutableList.builderWithExpectedSize(4);
            // Walks from currentIndex - 4, floored at 0, through currentIndex inclusive, so it
            // reads at most five groups. With currentIndex 6 it reads groups 2 to 6; with
            // currentIndex 1 it reads groups 0 and 1. Only the first entry of each group is read,
            // and null ids are skipped. The expected size of 4 is only a capacity hint.
            for (int index = Math.max(0, history.currentIndex - 4); index <= history.currentIndex; index++) {
                String id = ((HistoryEntry) ((ArrayList) ((RequestGroup) history.groups.get(index)).items).get(0)).reference.getId();
                if (id != null) {
                    idsBuilder.add(id);
                }
            }
            recentReferenceIds = idsBuilder.build();
        } else {
            recentReferenceIds = ImmutableList.of();
        }
        // Empty if the image view is missing or has no drawable yet. The drawable's intrinsic size
        // is needed for the reference request below.
        Optional ofNullable2 = Optional.ofNullable(getImageView());
        if (true == ofNullable2.isPresent()) {
            ofNullable2 = Optional.ofNullable(((ImageView) ofNullable2.get()).getDrawable());
        }
        ListenableFuture future;
        if (ofNullable2.isEmpty()) {
            // Fails at once without contacting the service. This future skips the per-edit
            // callbacks added below but still reaches pendingLoad and its result callbacks.
            future = Futures.immediateFailedFuture(new IllegalStateException("Image view drawable not ready"));
        } else {
            EmptyResult emptyResult = new EmptyResult();
            MediaGenImageEditorFragment hostFragment = this.fragment;
            // Sent to the host fragment only when a request is about to be built, never on the
            // drawable-missing path.
            FragmentEvents.send(emptyResult, hostFragment);
            if (optional.isPresent()) {
                // Editing an earlier result needs that result's image asset and the asset's
                // external post id. If either is missing, the future fails immediately.
                Optional imageAsset = findImageAsset(((HistoryEntry) optional.get()).result.response);
                if (imageAsset.isEmpty()) {
                    future = Futures.immediateFailedFuture(new IllegalStateException("Unable to find the image assets"));
                } else {
                    AssetSource assetSource = ((AssetWrapper) imageAsset.get()).source;
                    ExternalPost externalPost = (assetSource == null ? AssetSource.DEFAULT_INSTANCE : assetSource).externalPost;
                    // Bit 1 of the post's bitField marks postId as set.
                    if (((externalPost == null ? ExternalPost.DEFAULT_INSTANCE : externalPost).bitField & 1) != 0) {
                        AssetSource assetSource2 = ((AssetWrapper) imageAsset.get()).source;
                        ExternalPost externalPost2 = (assetSource2 == null ? AssetSource.DEFAULT_INSTANCE : assetSource2).externalPost;
                        ExternalPost post = externalPost2 == null ? ExternalPost.DEFAULT_INSTANCE : externalPost2;
                        AdSlotCoordinator coordinator = this.postUploader;
                        MediaGenRequest request = this.config;
                        String postId = post.postId;
                        CreationContext creationContext = request.creationContext;
                        // The context id falls back to the default CreationContext's value.
                        // Additional context is passed only when bit 8 of b marks it as set, and
                        // is null otherwise.
                        future = coordinator.createEditRequest(editPrompt, recentReferenceIds, postId, (creationContext == null ? CreationContext.DEFAULT_INSTANCE : creationContext).contextId, (request.b & 8) != 0 ? request.additionalContext : null);
                    } else {
                        future = Futures.immediateFailedFuture(new IllegalStateException("Unable to get the external post id"));
                    }
                }
            } else {
                // No earlier result exists: describe the shown image as a reference, send it, then
                // build the edit request from the response. The reference carries the URI,
                // intrinsic width and height, aspect ratio and a fixed name.
                String imageUriString = this.imageUri.toString();
                int intrinsicWidth = ((Drawable) ofNullable2.get()).getIntrinsicWidth();
                int intrinsicHeight = ((Drawable) ofNullable2.get()).getIntrinsicHeight();
                AdSlotCoordinator coordinator = this.postUploader;
                MediaGenRequest request = this.config;
                CreationContext creationContext = request.creationContext;
                String contextId = (creationContext == null ? CreationContext.DEFAULT_INSTANCE : creationContext).contextId;
                String additionalContext = (request.b & 8) != 0 ? request.additionalContext : null;
                // Null checks that throw NullPointerException before the request is built.
                recentReferenceIds.getClass();
                imageUriString.getClass();
                contextId.getClass();
                Object client = coordinator.blocksClient;
                GeneratedMessageLite.Builder requestBuilder = ImageReferenceRequest.DEFAULT_INSTANCE.newBuilderForType();
                requestBuilder.getClass();
                // copyOnWrite runs before each field write, so the builder owns its message before
                // mutating it. Each write also sets that field's presence bit in bitField.
                BuilderAccess.copyOnWrite(requestBuilder);
                ImageReferenceRequest instance = (ImageReferenceRequest) BuilderAccess.instance(requestBuilder);
                instance.sourceCase = 1;
                instance.sourceUri = imageUriString;
                BuilderAccess.copyOnWrite(requestBuilder);
                ImageReferenceRequest instance1 = (ImageReferenceRequest) BuilderAccess.instance(requestBuilder);
                instance1.bitField |= 2;
                instance1.width = intrinsicWidth;
                BuilderAccess.copyOnWrite(requestBuilder);
                ImageReferenceRequest instance2 = (ImageReferenceRequest) BuilderAccess.instance(requestBuilder);
                instance2.bitField |= 4;
                instance2.height = intrinsicHeight;
                // width is read back as a float, so the ratio uses float division. For example,
                // 1080 by 1920 gives 0.5625, and a zero height gives infinity instead of throwing.
                float width = instance2.width;
                BuilderAccess.copyOnWrite(requestBuilder);
                ImageReferenceRequest instance3 = (ImageReferenceRequest) BuilderAccess.instance(requestBuilder);
                instance3.bitField |= 8;
                instance3.aspectRatio = width / intrinsicHeight;
                BuilderAccess.copyOnWrite(requestBuilder);
                ImageReferenceRequest instance4 = (ImageReferenceRequest) BuilderAccess.instance(requestBuilder);
                instance4.bitField |= 1;
                instance4.referenceName = "reference_to_image";
                GeneratedMessageLite built = requestBuilder.build();
                built.getClass();
                ImageReferenceRequest imageReferenceRequest = (ImageReferenceRequest) built;
                // When a handler override is present, it answers the request. Otherwise the
                // client's invoke call is used, and it parses the reply with
                // ImageReferenceResponse's parser.
                ImageReferenceHandler handler = ((BlocksServiceClient) client).getOverride();
                ListenableFuture referenceFuture;
                if (handler != null) {
                    referenceFuture = handler.handle(imageReferenceRequest);
                } else {
                    ImageReferenceResponse defaultResponse = ImageReferenceResponse.DEFAULT_INSTANCE;
                    aiqb parserForClass = ImageReferenceResponse.DEFAULT_INSTANCE.getParserForType();
                    referenceFuture = ((BaseClient) client).invoke(-120201251, imageReferenceRequest, parserForClass);
                }
                ResponseMapper responseMapper = new ResponseMapper(coordinator, 16);
                AsyncStep asyncStep = new AsyncStep(responseMapper, 1);
                Object backgroundExecutor = coordinator.backgroundExecutor;
                // Both steps run on the coordinator's background executor. First the reference
                // response is mapped; then EditRequestStep builds the edit request from it with
                // the same prompt, ids and context.
                ListenableFuture mappedFuture = Futures.transformAsync(referenceFuture, asyncStep, (Executor) backgroundExecutor);
                EditRequestStep editRequestStep = new EditRequestStep(coordinator, editPrompt, recentReferenceIds, contextId, additionalContext);
                future = Futures.transformAsync(mappedFuture, new AsyncStepAdapter(editRequestStep, 20), (Executor) backgroundExecutor);
            }
            // Callbacks bound to the host fragment for this edit future only; the drawable-missing
            // failure never receives them.
            FutureCallbacks.addCallback(hostFragment, future, new EditorPeerCallback(this, 3), new EditorPeerCallback(this, 4));
        }
        // Replaces pendingLoad even for a failed future, so later cancellation and the error
        // button always address the newest request.
        EditingRequest editingRequest = this.pendingLoad = new EditingRequest(atomicBoolean, future);
        Button button = (Button) containerView.findViewById(R.id.media_gen_error_button);
        button.getClass();
        // Logs an element's visibility each time a request starts, whatever its outcome.
        showSnackbar(293229);
        // The listener captures this specific request and button, so a click acts on the request
        // that was current when the listener was set.
        button.setOnClickListener(new InteractionClickListener2((Object) this, (Object) editingRequest, (Object) button, 12, (char[]) null));
        // Final handlers for the stored request; EditResultCallback also receives the prompt and
        // z.
        FutureCallbacks.addCallback(this.fragment, editingRequest.editingRequestFuture, new CallbackDispatcher7(this, editingRequest, 16), new EditResultCallback(this, editingRequest, editPrompt, z, 0));
    }

    /**
     * Closes at once when the history has neither a current group nor a next entry. Otherwise it
     * shows a dismissible dialog with two buttons and hands the outcome to CloseDialogAction.
     */
    public final void requestClose() {
        NavigationCursor navigationCursor = this.requestHistory;
        if (!navigationCursor.hasCurrentGroup() && !navigationCursor.hasNext()) {
            closeMediaGenEditor();
            return;
        }
        CloseDialogAction closeDialogAction = new CloseDialogAction(this, 2);
        DialogSpecBuilder dialogSpecBuilder = DialogSpec.builder();
        dialogSpecBuilder.setDismissible(true);
        dialogSpecBuilder.listener = closeDialogAction;
        GeneratedMessageLite.Builder rendererBuilder = DialogRenderer.DEFAULT_INSTANCE.newBuilderForType();
        // The dialog texts come from string resources looked up by raw id through
        // getLocalizedText.
        rendererBuilder.aW(getLocalizedText(2132018577));
        GeneratedMessageLite buttonWrapperDefault = ButtonWrapper.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder firstWrapperBuilder = buttonWrapperDefault.newBuilderForType();
        GeneratedMessageLite buttonRendererDefault = ButtonRenderer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder firstButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) buttonRendererDefault.newBuilderForType();
        ItemList firstText = getLocalizedText(2132018576);
        BuilderAccess.copyOnWrite(firstButtonBuilder);
        ButtonRenderer firstButton = (ButtonRenderer) BuilderAccess.instance(firstButtonBuilder);
        firstText.getClass();
        firstButton.text = firstText;
        // Bit 0x40 on ButtonRenderer marks text as set, and styleCase 1 records which branch of
        // the style oneof is filled.
        firstButton.bitField |= 0x40;
        BuilderAccess.copyOnWrite(firstButtonBuilder);
        ButtonRenderer firstButtonStyle = (ButtonRenderer) BuilderAccess.instance(firstButtonBuilder);
        firstButtonStyle.style = 42;
        firstButtonStyle.styleCase = 1;
        BuilderAccess.copyOnWrite(firstWrapperBuilder);
        ButtonWrapper firstWrapper = (ButtonWrapper) BuilderAccess.instance(firstWrapperBuilder);
        ButtonRenderer builtFirstButton = (ButtonRenderer) firstButtonBuilder.build();
        builtFirstButton.getClass();
        firstWrapper.button = builtFirstButton;
        firstWrapper.bitField |= 1;
        ButtonWrapper builtFirstWrapper = (ButtonWrapper) firstWrapperBuilder.build();
        BuilderAccess.copyOnWrite(rendererBuilder);
        DialogRenderer renderer = (DialogRenderer) BuilderAccess.instance(rendererBuilder);
        builtFirstWrapper.getClass();
        // Presence bits on DialogRenderer: 0x40 for the primary button, and 0x80 for the secondary
        // button set further down.
        renderer.primaryButton = builtFirstWrapper;
        renderer.bitField |= 0x40;
        GeneratedMessageLite.Builder secondWrapperBuilder = buttonWrapperDefault.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder secondButtonBuilder = (GeneratedMessageLite.ExtendableBuilder) buttonRendererDefault.newBuilderForType();
        ItemList secondText = getLocalizedText(2132018575);
        BuilderAccess.copyOnWrite(secondButtonBuilder);
        ButtonRenderer secondButton = (ButtonRenderer) BuilderAccess.instance(secondButtonBuilder);
        secondText.getClass();
        secondButton.text = secondText;
        secondButton.bitField |= 0x40;
        BuilderAccess.copyOnWrite(secondButtonBuilder);
        ButtonRenderer secondButtonStyle = (ButtonRenderer) BuilderAccess.instance(secondButtonBuilder);
        secondButtonStyle.style = 43;
        secondButtonStyle.styleCase = 1;
        BuilderAccess.copyOnWrite(secondWrapperBuilder);
        ButtonWrapper secondWrapper = (ButtonWrapper) BuilderAccess.instance(secondWrapperBuilder);
        ButtonRenderer builtSecondButton = (ButtonRenderer) secondButtonBuilder.build();
        builtSecondButton.getClass();
        secondWrapper.button = builtSecondButton;
        secondWrapper.bitField |= 1;
        BuilderAccess.copyOnWrite(rendererBuilder);
        DialogRenderer renderer2 = (DialogRenderer) BuilderAccess.instance(rendererBuilder);
        ButtonWrapper builtSecondWrapper = (ButtonWrapper) secondWrapperBuilder.build();
        builtSecondWrapper.getClass();
        renderer2.secondaryButton = builtSecondWrapper;
        renderer2.bitField |= 0x80;
        dialogSpecBuilder.setRenderer((DialogRenderer) rendererBuilder.build());
        DialogSpec dialogSpec = dialogSpecBuilder.build();
        this.eventDispatcher.show(dialogSpec);
    }

    /**
     * Does nothing for a cancelled request, so a request that has been superseded cannot report.
     * Otherwise it posts a PeerTask on executor and logs an error-level loggable with the given
     * message, attaching th only when it is non-null.
     */
    public final void reportFailure(EditingRequest editingRequest, Throwable th, String str) {
        if (!editingRequest.isCancelled.get()) {
            this.executor.execute(RunnableWrappers.wrap(new PeerTask(this, 13)));
            ErrorBuilder2 errorBuilder2 = ClientErrorLoggable.builder();
            errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder2.category = 70;
            errorBuilder2.type = 278;
            errorBuilder2.setMessage(str);
            if (th != null) {
                errorBuilder2.setThrowableException(th);
            }
            this.errorReporter.onLoggable(errorBuilder2.build());
        }
    }

    /**
     * Logs a click on the element built from id i; no views change.
     */
    public final void dismissSnackbar(int i) {
        this.uiCoordinator.createSubscription(VeTypeRegistry.createVeType(i)).logClick();
    }

    /**
     * Marks the element for id i visible and logs the visibility change; no views are touched.
     */
    public final void showSnackbar(int i) {
        VisibilityLogger createSubscription = this.uiCoordinator.createSubscription(VeTypeRegistry.createVeType(i));
        createSubscription.setVisible(true);
        createSubscription.logVisibilityChange();
    }

    /**
     * Acts only when editorHost is set and its child fragment manager holds a fragment under the
     * peer tag.
     */
    public final void closeMediaGenEditor() {
        ImageEditorController2 imageEditorController2 = this.editorHost;
        if (imageEditorController2 != null) {
            ImageEditorFragment2 imageEditorFragment2 = imageEditorController2.fragment;
            if (imageEditorFragment2.getChildFragmentManager().findFragmentByTag("MediaGenImageEditorFragmentPeer") != null) {
                // Pops the top back-stack entry synchronously, then hides the edit view (GONE) and
                // shows fil_view (VISIBLE). It then rebinds the input view, requests insets again
                // and clears the input text.
                imageEditorFragment2.getChildFragmentManager().popBackStackImmediate(null, 0);
                imageEditorFragment2.requireView().findViewById(R.id.media_gen_edit_view).setVisibility(8);
                imageEditorFragment2.requireView().findViewById(R.id.fil_view).setVisibility(0);
                MediaGenInputView mediaGenInputView = (MediaGenInputView) imageEditorFragment2.requireView().findViewById(R.id.media_gen_input_view);
                if (mediaGenInputView != null) {
                    mediaGenInputView.peer().bindFragment();
                    View rootView = mediaGenInputView.peer().view2.getRootView();
                    if (rootView != null) {
                        int unusedFlags = AccessibilityUtils.DEFAULT_FLAGS;
                        rootView.requestApplyInsets();
                    }
                    mediaGenInputView.peer().setInputText("", false);
                }
            }
        }
    }

    /**
     * Handles one generation result. The predictor extension is read as in findImageAsset but left
     * null when absent. With an image asset and c not equal to 2, it binds feedback commands,
     * logging an error if they cannot be bound, and fetches the image. Otherwise a result with c
     * == 2 dispatches its command, and the loading overlay is hidden.
     */
    public final void handleCommand(EditPrompt editPrompt, GenerationResult generationResult, EditingRequest editingRequest, Optional optional, boolean z) {
        PlaybackRequest2 playbackRequest2 = generationResult.response;
        GeneratedMessageLite.ExtendableMessage extendableMessage = playbackRequest2.track;
        if (extendableMessage == null) {
            extendableMessage = TrackInfo.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extensionInfo = PredictorRequest.messageExtension;
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extensionInfo);
        ExtensionAccess.verifyExtensionContainingType(extendableMessage, checkIsLite);
        PredictorRequest predictorRequest;
        if (ExtensionAccess.hasField(extendableMessage, checkIsLite)) {
            GeneratedMessageLite.ExtendableMessage extendableMessage2 = playbackRequest2.track;
            if (extendableMessage2 == null) {
                extendableMessage2 = TrackInfo.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extensionInfo);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage2, checkIsLite2);
            Object field = ExtensionAccess.getField(extendableMessage2, checkIsLite2);
            predictorRequest = (PredictorRequest) (field == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, field));
        } else {
            predictorRequest = null;
        }
        Optional imageAsset = findImageAsset(playbackRequest2);
        // A non-empty asset means the extension was present, so predictorRequest is non-null here.
        // A result with c == 2 takes the command path even when an asset exists.
        if (!imageAsset.isEmpty() && predictorRequest != null && predictorRequest.c != 2) {
            FeedbackButtonsController feedbackButtonsController = this.feedbackController;
            // Throws NullPointerException if feedbackController was never set.
            feedbackButtonsController.getClass();
            if (!feedbackButtonsController.bindFeedbackCommands(playbackRequest2)) {
                ClientErrorListener clientErrorListener = this.errorReporter;
                ErrorBuilder2 errorBuilder2 = ClientErrorLoggable.builder();
                errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                errorBuilder2.category = 70;
                errorBuilder2.type = 278;
                errorBuilder2.setMessage("Invalid State: Feedback commands not available");
                clientErrorListener.onLoggable(errorBuilder2.build());
            }
            String str;
            if (optional.isPresent()) {
                // A local file, when one is given, takes priority over the asset's value and
                // becomes a URI string built from its absolute path.
                str = UriUtil.fromFilePath(((File) optional.get()).getAbsolutePath()).toString();
            } else {
                AssetWrapper assetWrapper = (AssetWrapper) imageAsset.get();
                // findImageAsset returns only assets with valueCase 2, so the empty-string
                // fallback is not reached from this path.
                str = assetWrapper.valueCase == 2 ? (String) assetWrapper.value : "";
            }
            // Progress stays visible here. The callback receives the request, file, prompt, result
            // and z for the next step.
            this.uriLoader.fetchUri(Uri.parse(str), new ImageFetchCallback(this, editingRequest, optional, editPrompt, generationResult, z));
        } else {
            if (predictorRequest != null) {
                int i = predictorRequest.c;
                if (i == 2) {
                    CommandRouter2 commandRouter2 = this.actionHandler;
                    CommandProto commandProto = (i == 2 ? (PredictorResult) predictorRequest.resultValue : PredictorResult.DEFAULT_INSTANCE).command;
                    // A missing command falls back to the default CommandProto, so dispatch never
                    // receives null.
                    commandRouter2.dispatch(commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto);
                }
            }
            // Reached for command results and for results that have neither an asset nor a
            // command.
            setProgressVisible(false);
        }
    }

    /**
     * Switches between loading (z true) and idle views. Loading shows the container, blur and
     * scrim, hides the input and buttons, disables the menu item, and hides feedback, status and
     * edit controls. Idle reverses this, but edit controls, feedback and status appear only when
     * the history has a current group. Throws NullPointerException if a required view is missing.
     */
    public final void setProgressVisible(boolean z) {
        View containerView = getContainerView();
        containerView.getClass();
        containerView.setVisibility(true != z ? 8 : 0);
        ImageView imageView = getImageView();
        imageView.getClass();
        // Render effects exist only from API 31; passing null removes the blur.
        if (Build.VERSION.SDK_INT >= 31) {
            if (z) {
                RenderEffect renderEffect = this.blurEffect;
                if (renderEffect != null) {
                    imageView.setRenderEffect(renderEffect);
                }
            } else {
                imageView.setRenderEffect(null);
            }
        }
        // Opposite of the loading state: 0 (VISIBLE) when idle and 8 (GONE) while loading.
        int idleVisibility = true != z ? 0 : 8;
        MediaGenImageEditorFragment mediaGenImageEditorFragment = this.fragment;
        View view = mediaGenImageEditorFragment.getView();
        View viewProperty = view != null ? (ViewGroup) view.findViewById(R.id.media_gen_generate_image_scrim) : null;
        viewProperty.getClass();
        viewProperty.setVisibility(true != z ? 8 : 0);
        // True only when idle and the history has a current group; it gates edit controls,
        // feedback and status.
        boolean z4 = !z && this.requestHistory.hasCurrentGroup();
        if ((this.config.b & 128) != 0) {
            mediaGenImageEditorFragment.requireView().requireViewById(R.id.media_gen_edit_controls).setVisibility(true != z4 ? 8 : 0);
        } else {
            View view1 = mediaGenImageEditorFragment.getView();
            MediaGenInputView mediaGenInputView = view1 != null ? (MediaGenInputView) view1.findViewById(R.id.media_gen_input) : null;
            mediaGenInputView.getClass();
            mediaGenInputView.setVisibility(idleVisibility);
        }
        View view2 = mediaGenImageEditorFragment.getView();
        View findViewById = view2 != null ? view2.findViewById(R.id.media_gen_button_container) : null;
        findViewById.getClass();
        findViewById.setVisibility(idleVisibility);
        MenuItem menuItem = this.menuItem;
        if (menuItem != null) {
            if (z) {
                menuItem.setEnabled(false);
            } else {
                // Enabled only when the history cursor has a current item.
                menuItem.setEnabled(this.requestHistory.getCurrentItemOptional().isPresent());
            }
        }
        FeedbackButtonsController feedbackButtonsController = this.feedbackController;
        if (feedbackButtonsController != null) {
            feedbackButtonsController.view.setVisibility(true == z4 ? 0 : 8);
        }
        // Uses 4 (INVISIBLE) rather than GONE, so the status view keeps its layout space while
        // hidden.
        getStatusView(mediaGenImageEditorFragment.requireView()).setVisibility(true != z4 ? 4 : 0);
    }

    /**
     * Requires the input view and throws if it is absent; the text and flag go to the view's peer.
     */
    public final void setInputText(String str, boolean z) {
        MediaGenInputView mediaGenInputView = (MediaGenInputView) this.fragment.requireView().findViewById(R.id.media_gen_input);
        mediaGenInputView.getClass();
        mediaGenInputView.peer().setInputText(str, z);
    }

    /**
     * Back is enabled when the history has a current group, and forward when it has a next entry.
     * With the icon-refresh flag on, each icon is retinted with one theme color when enabled and
     * another when disabled.
     */
    public final void updateButtonStates() {
        NavigationCursor navigationCursor = this.requestHistory;
        boolean hasCurrentGroup = navigationCursor.hasCurrentGroup();
        ImageButton secondaryButton = getSecondaryButton();
        secondaryButton.setEnabled(hasCurrentGroup);
        if (this.featureFlags.isIconRefreshEnabled()) {
            secondaryButton.setImageDrawable(getTintedDrawable(IconType.ARROW_BACK, true != hasCurrentGroup ? R.attr.ytOverlayIcon : R.attr.ytStaticBrandRed));
        }
        boolean hasNext = navigationCursor.hasNext();
        ImageButton primaryButton = getPrimaryButton();
        primaryButton.setEnabled(hasNext);
        if (this.featureFlags.isIconRefreshEnabled()) {
            primaryButton.setImageDrawable(getTintedDrawable(IconType.ARROW_FORWARD, true == hasNext ? R.attr.ytStaticBrandRed : R.attr.ytOverlayIcon));
        }
    }
}
