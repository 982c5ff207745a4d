/*
 * Runs an image editor screen as a fragment that hands its work to an ImageEditorController2 peer,
 * which a Hilt entry point supplies on the first attach. Each lifecycle callback opens a trace,
 * calls the matching super method, acts on the peer, and ends the trace on both the normal and the
 * exceptional path, adding any close failure as suppressed. onCreateView does most of the work: it
 * inflates the layout, maps the input items into the controller, builds and fills a horizontal
 * thumbnail strip when configured, selects the starting image and shows optional text. onResume
 * and onPause register and unregister the presenter in pairs, and onDetach makes the instance
 * unusable.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import com.google.common.collect.ImmutableMap;import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.creation.mediapicker.greenscreen.GreenScreenMediaPickerView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class ImageEditorFragment2 extends HiltFragment3 implements ComponentFragment, EventHandlerSource {
    /**
     * Set only in onDetach; after that peer() throws and onAttach refuses to run, so each instance
     * serves a single attach.
     */
    private boolean destroyed;
    /**
     * Created lazily in the first onAttach and kept afterwards; every other callback reaches it
     * through peer(), which enforces that ordering.
     */
    private ImageEditorController2 peer;
    /**
     * Source of event handlers for getHandler; it is released in onDestroyView once the fragment
     * has no view.
     */
    public final FragmentEventDispatcher lifecycleHelper = new FragmentEventDispatcher((byte[]) null, (byte[]) null, (byte[]) null);
    /**
     * Cached so that repeated getContext calls return one wrapper instead of building a new one
     * each time.
     */
    private Context wrappedContext;

    @Override
    public final ImageEditorController2 peer() {
        // Reached when a callback runs before onAttach has created the peer.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final EventHandler getHandler(EventKey eventKey) {
        // Handler lookup is delegated entirely to lifecycleHelper.
        return this.lifecycleHelper.findHandler(eventKey);
    }

    @Override
    public final Context getContext() {
        Context actualContext = super.getContext();
        // Returns null while the fragment is not attached. Once built, the wrapper is reused even
        // if super later returns a different context.
        if (actualContext == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            this.wrappedContext = new PeerContextWrapper(this, actualContext);
        }
        return this.wrappedContext;
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        MutableViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
        // Replaces the ARGS_KEY entry in the extras passed to view model creation with a new empty
        // Bundle.
        extras.set(SavedStateDefaults.ARGS_KEY, new Bundle());
        return extras;
    }

    @Override
    public final Class getPeerClass() {
        return ImageEditorController2.class;
    }

    @Override
    public final void onAttach(Context context) {
        // Every branch below reaches Tracing.end(): in the catch before rethrowing, or after the
        // try on success, so the trace opened by enter() is closed on both paths.
        tracer.enter();
        try {
            // A detached instance cannot be reattached; a new fragment must be created instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach creates the peer; later attaches keep the existing one.
            if (this.peer == null) {
                ControllerProvider provider = (ControllerProvider) EntryPoints.get(this, ControllerProvider.class);
                // The CreatePeer span covers only the provider call; if that call throws, the span
                // is closed before rethrowing and any close error is added as suppressed.
                FutureListener span = Tracing.beginSpan(75, ImageEditorFragment2.class, "CreatePeer");
                try {
                    this.peer = provider.getController();
                } catch (Throwable throwable) {
                    try {
                        span.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                span.close();
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.enter();
        try {
            superOnCreate(savedInstanceState);
            ImageEditorController2 controller = peer();
            // With this flag on, back presses go to a callback bound to the fragment as lifecycle
            // owner. ImageEditorFragmentPeer.onBackPressed checks the same flag and skips its
            // logging send in that case.
            if (controller.experimentFlags.getBooleanFlagSafe(52, 45726969L, false)) {
                controller.creationSession = new BackPressCallback9(controller);
                Fragment fragment = controller.fragment;
                fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, controller.creationSession);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.tracer.enter();
        View view;
        try {
            superOnCreateView(layoutInflater, viewGroup, bundle);
            ImageEditorController2 controller = this.peer();
            // The view is inflated without attaching it to viewGroup; attaching is left to the
            // fragment manager.
            view = layoutInflater.inflate(2131624582, viewGroup, false);
            MediaGenConfig editorInput = controller.editorArgs;
            // An empty item list throws IllegalArgumentException here, before any controller state
            // is written.
            Preconditions.checkArgument(editorInput.items.size() > 0, "ImageEditorInput did not have any images.");
            // Collects the input items into an ImmutableMap and stores it as the controller's
            // imageUriMap.
            ImmutableMap uriMap = (ImmutableMap) editorInput.items.stream().collect(MapCollectors.toMap(new TypedFunction(8), new TypedFunction(9), new MergeOperator(8)));
            controller.imageUriMap = uriMap;
            ImageEditorConfig config = controller.editorConfig;
            // The thumbnail strip and all of its setup exist only when showThumbnailList is set;
            // otherwise control goes straight to the AI-editing, selection and text steps.
            if (config.showThumbnailList) {
                GreenScreenMediaPickerView pickerView = (GreenScreenMediaPickerView) view.findViewById(2131428746);
                HorizontalScrollView scrollView = pickerView.mediaScrollView;
                LinearLayout container = pickerView.mediaContainer;
                // Reordering comes from an experiment flag and applies to both layouts, but the
                // drag header view is attached only in fullscreen.
                boolean dragEnabled = controller.experimentFlags.getBooleanFlagSafe(79, 45860956L, false);
                Context ctx = controller.context;
                Executor exec = controller.executor;
                MediaComponentWrapper keyManager = controller.dialogLauncher;
                CloseConfirmationHost longPressProvider = new CloseConfirmationHost(controller);
                AdSlotCoordinator resultDelegate = controller.uploadRequester;
                CloseConfirmationHost dragDelegate = controller.eventLogger;
                boolean fullscreen = config.isFullscreenImage;
                HorizontalMediaListConfig listConfig;
                // The fullscreen layout centers the strip and sets thumbnail size, border, border
                // background and item margin explicitly. The other layout leaves those Optional
                // fields unset and is not centered. Both layouts turn off the deselect and
                // more-media entries.
                if (fullscreen) {
                    HorizontalMediaListConfigBuilder builder = HorizontalMediaListConfig.builder();
                    builder.setShowDeselectItem(false);
                    builder.setShowMoreMediaItem(false);
                    builder.setCenterHorizontal(true);
                    builder.setEnableReorder(dragEnabled);
                    builder.thumbnailSize = Optional.of(2131168353);
                    builder.thumbnailBorderSize = Optional.of(2131168352);
                    builder.thumbnailBorderBackgroundResource = Optional.of(2131232090);
                    builder.listItemHorizontalMargin = Optional.of(2131168351);
                    builder.setUseGlideForGreenScreenPicker(controller.uploadOnlyEnabled);
                    listConfig = builder.build();
                } else {
                    HorizontalMediaListConfigBuilder builder = HorizontalMediaListConfig.builder();
                    builder.setShowDeselectItem(false);
                    builder.setShowMoreMediaItem(false);
                    builder.setCenterHorizontal(false);
                    builder.setEnableReorder(dragEnabled);
                    builder.setUseGlideForGreenScreenPicker(controller.uploadOnlyEnabled);
                    listConfig = builder.build();
                }
                EventSink eventBuffer = controller.imageProcessor;
                boolean autoPlay = controller.overlayEnabled;
                ImageLoader qualityPolicy = controller.uiStateHolder;
                ClientErrorListener errorSink = controller.errorReporter;
                // The strip takes all of its collaborators at construction; the rest of this block
                // drives it directly through its fields.
                MediaThumbnailStrip stripController = new MediaThumbnailStrip(ctx, scrollView, container, exec, keyManager, longPressProvider, resultDelegate, dragDelegate, listConfig, eventBuffer, autoPlay, qualityPolicy, errorSink);
                controller.overlayController = stripController;
                // getDragController may return null, in which case no header view is set.
                if (dragEnabled && fullscreen) {
                    MediaThumbnailStrip strip = controller.overlayController;
                    View dragHost = view.findViewById(2131429398);
                    ThumbnailDragController dragController = strip.getDragController();
                    if (dragController != null) {
                        dragController.headerView = dragHost;
                    }
                }
                // Each pending item becomes one list entry, so the expected size is only a hint
                // for the builder.
                ImmutableList.Builder audioBuilder = ImmutableList.builderWithExpectedSize(4);
                Iterator deletions = controller.pendingItems.iterator();
                int idSequence = 0;
                while (deletions.hasNext()) {
                    TextStickerSettings dto = (TextStickerSettings) deletions.next();
                    // The parsed URI is resolved before use. pendingUploads maps each resolved URI
                    // back to the parsed original.
                    Uri uri = Uri.parse(dto.uri);
                    Uri resolvedUri = controller.resolveImageUri(uri);
                    VideoSourceBuilder audioBuilder2 = DeviceLocalFile.createDefault();
                    // Indexes are sequential from 0 in iteration order, so three pending items get
                    // 0, 1 and 2. Each entry has media type 1, zero duration, zero start and end
                    // times and an empty id.
                    int id = idSequence++;
                    audioBuilder2.setIndex(id);
                    audioBuilder2.setUri(resolvedUri);
                    audioBuilder2.setMediaType(1);
                    audioBuilder2.setDuration(0L);
                    audioBuilder2.setStartTime(0L);
                    audioBuilder2.setEndTime(0L);
                    audioBuilder2.id = "";
                    Transform transform = dto.transform;
                    // A missing transform falls back to Transform.defaultInstance, so the builder
                    // never receives null.
                    if (transform == null) {
                        transform = Transform.defaultInstance;
                    }
                    audioBuilder2.transform = transform;
                    audioBuilder.add(audioBuilder2.build());
                    controller.pendingUploads.put(resolvedUri, uri);
                }
                // The strip is repopulated in place in this order: end any drag, release the old
                // thumbnails, clear the child views and maps, then add the deselect entry, the
                // media thumbnails and any queued extra views.
                MediaThumbnailStrip strip = controller.overlayController;
                HorizontalMediaListConfig options = strip.options;
                ImmutableList audioList = audioBuilder.build();
                Optional videoListSync = Optional.empty();
                Optional audioOverlayActivator = Optional.empty();
                ThumbnailDragController dragController = strip.dragController;
                // Any drag in progress is ended before the child views are removed below.
                if (dragController != null) {
                    dragController.endDrag();
                }

                ViewGroup parent = strip.container;
                // Each old thumbnail releases its image before removal, through the image loader
                // when the options enable it, otherwise by recycling a bitmap held by a
                // BitmapDrawable. Children without that image view are skipped.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    ImageView imageView = (ImageView) parent.getChildAt(i).findViewById(2131428741);
                    if (imageView != null) {
                        if (strip.options.useGlideForGreenScreenPicker) {
                            strip.imageLoader.clearImage(imageView);
                        } else if (imageView.getDrawable() instanceof BitmapDrawable) {
                            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                            if (drawable != null) {
                                Bitmap bmp = drawable.getBitmap();
                                if (bmp != null) {
                                    // After recycle the bitmap's pixel memory is freed and it must
                                    // not be drawn again.
                                    bmp.recycle();
                                }
                            }
                        }
                    }
                }
                parent.removeAllViews();
                strip.viewHolders.clear();
                ArrayList extraViews = strip.viewList;
                extraViews.clear();
                HashMap itemsByKey = strip.itemsByKey;
                itemsByKey.clear();
                // Centering requires the scroll view to fill its viewport and a LinearLayout
                // parent. Gravity 1 is Gravity.CENTER_HORIZONTAL, and any other parent type throws
                // IllegalStateException.
                if (options.centerHorizontal) {
                    strip.scrollView.setFillViewport(true);
                    if (!(parent instanceof LinearLayout)) {
                        throw new IllegalStateException("parent must be a LinearLayout if centerHorizontal is true");
                    }
                    LinearLayout ll = (LinearLayout) parent;
                    ll.setGravity(1);
                }
                // The strip keeps its own mutable copy of the built list.
                strip.mediaItems = new ArrayList<>(audioList);
                // The deselect entry is inflated once and cached in selectedHolder; later rebuilds
                // only re-add its view.
                if (options.showDeselectItem) {
                    if (strip.selectedHolder == null) {
                        View view2 = strip.inflateThumbnail(2131624284);
                        if (view2 != null) {
                            if (strip.enableDrag) {
                                View icon = view2.findViewById(2131428740);
                                Drawable denyThumbnail = strip.createTintedIcon(IconName.DESELECT);
                                if (denyThumbnail != null && icon != null) {
                                    icon.setBackground(denyThumbnail);
                                }
                            }
                            view2.setOnClickListener(new ClickHandler5(strip, 4));
                        }

                        if (view2 != null) {
                            strip.selectedHolder = strip.createViewHolder(view2);
                        }
                    }
                    ServiceHelper selectedHolder = strip.selectedHolder;
                    if (selectedHolder != null) {
                        parent.addView((View) selectedHolder.secondary);
                    }
                }
                videoListSync.isPresent();
                // count tracks the thumbnails actually added, so at most 30 appear, while every
                // item still enters itemsByKey. For example, 45 items give 30 thumbnails and up to
                // 45 map entries, fewer if URIs repeat, and a null thumbnail does not use up a
                // slot.
                int count = 0;
                List mediaItems = strip.mediaItems;
                if (mediaItems != null) {
                    int mediaSize = mediaItems.size();
                    for (int i = 0; i < mediaSize; ++i) {
                        DeviceLocalFile item = (DeviceLocalFile) mediaItems.get(i);
                        itemsByKey.put(item.uri, item);
                        if (count < 30) {
                            audioOverlayActivator.isPresent();
                            View thumbnail = strip.createThumbnail(item);
                            if (thumbnail != null) {
                                parent.addView(thumbnail);
                                ++count;
                            }
                        }
                    }
                }
                // The more-media placeholder is cached in the same way as the deselect entry, but
                // it is queued in extraViews so it is added after the thumbnails.
                if (options.showMoreMediaItem && strip.mediaItems != null) {
                    if (strip.placeholderView == null) {
                        View placeholder = strip.inflateThumbnail(2131624288);
                        if (placeholder != null) {
                            if (strip.enableDrag) {
                                View icon = placeholder.findViewById(2131428748);
                                Drawable more = strip.createTintedIcon(IconName.MORE_MEDIA);
                                if (more != null && icon != null) {
                                    icon.setBackground(more);
                                }
                            }
                            placeholder.setOnClickListener(new DropdownClickListener(7));
                        }
                        strip.placeholderView = placeholder;
                    }
                    View placeholder = strip.placeholderView;
                    if (placeholder != null) {
                        extraViews.add(placeholder);
                    }
                }

                // extraViews was cleared above, so only views queued during this rebuild are
                // appended here.
                int vi = 0;
                int vs = extraViews.size();
                while (vi < vs) {
                    View v = (View) extraViews.get(vi);
                    parent.addView(v);
                    ++vi;
                }
                // Outside fullscreen, a LayoutAligner is registered for the root view's global
                // layout events, which fire after layout passes.
                if (!fullscreen) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAligner(controller, view, pickerView));
                }
            }

            // AI editing gets a TransitionGate whose fade setting comes from another flag;
            // onDestroyView resets this gate's animator and view.
            if (config.isAiEditingEnabled) {
                ExperimentFlags flags = controller.experimentFlags;
                boolean dismissAnimation = flags.getBooleanFlagSafe(66, 45791091L, false);
                Optional overlays = Optional.of(new TransitionGate(flags, dismissAnimation));
                controller.greenScreenOverlay = overlays;
            }

            // selectedIndex must lie within the item list, because get throws otherwise.
            if (editorInput.items.size() > 0) {
                int selectedIndex = editorInput.selectedIndex;
                TextStickerSettings firstDto = (TextStickerSettings) editorInput.items.get(selectedIndex);
                String firstUri = firstDto.uri;
                Uri firstImageUri = Uri.parse(firstUri);
                controller.onImageSelected(firstImageUri);
            } else {
                // Logs a client error at ERROR level with fixed category and type values.
                ClientErrorListener errorListener = controller.errorReporter;
                ErrorBuilder2 builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 70;
                builder.type = 278;
                builder.setMessage("ImageEditorInput is null or empty");
                errorListener.onLoggable(builder.build());
            }

            // The input text is shown only when bit value 8 is set in bitField. Fullscreen shows
            // it in a snackbar with duration 0; the other layout puts it in a text view and makes
            // that view visible (0 is View.VISIBLE).
            if ((editorInput.bitField & 8) != 0) {
                if (config.isFullscreenImage) {
                    SnackbarController snackbars = controller.toolbarRegistry;
                    SnackbarBuilder snackBuilder = snackbars.newBuilderForType();
                    FormattedText imageText = editorInput.text;
                    // A null text falls back to FormattedText.DEFAULT_INSTANCE before formatting.
                    if (imageText == null) {
                        imageText = FormattedText.DEFAULT_INSTANCE;
                    }
                    CharSequence charSequence = SnackbarViewPool.formatText(null, imageText, null, false);
                    snackBuilder.setText(charSequence);
                    snackBuilder.setDuration(0);
                    snackbars.show(snackBuilder.build());
                } else {
                    YouTubeAppCompatTextView textView = (YouTubeAppCompatTextView) view.findViewById(2131428880);
                    FormattedText editorText = editorInput.text;
                    if (editorText == null) {
                        editorText = FormattedText.DEFAULT_INSTANCE;
                    }
                    CharSequence charSequence = SnackbarViewPool.formatText(null, editorText, null, false);
                    textView.setText(charSequence);
                    textView.setVisibility(0);
                }
            }

            // In the isShortsFlow case, the presenter's targetRef is offered a new
            // CloseConfirmationHost through compareAndSetNull.
            if (controller.isShortsFlow()) {
                ActivityVisibilityTracker presenter = controller.imageEditorPresenter;
                CloseConfirmationHost actionHost = new CloseConfirmationHost(controller, null);
                SharedHelpers.compareAndSetNull(presenter.targetRef, actionHost);
                controller.optionalCallback.isPresent();
            }

            if (view == null) {
                peer();
                PeerViewChecks.checkView(this);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onDestroyView() {
        // This callback closes its trace through a TraceScope instead of Tracing.end(), again on
        // both paths.
        TraceScope scope = this.tracer.openScope();
        try {
            superOnDestroyView();
            ImageEditorController2 controller = this.peer();
            Optional optOverlay = controller.greenScreenOverlay;
            // If a TransitionGate was created, its running animation is cancelled and the animated
            // view is restored to full opacity. Both references are then dropped, so the gate
            // holds no view after the view is destroyed.
            if (true == optOverlay.isPresent()) {
                Object overlay = optOverlay.get();
                TransitionGate gate = (TransitionGate) overlay;
                AnimatorSet animatorSet = gate.animator;
                if (animatorSet != null) {
                    animatorSet.cancel();
                    gate.animator = null;
                }
                Object v = gate.animatedView;
                if (v != null) {
                    ((View) v).setAlpha(1.0f);
                    gate.animatedView = null;
                }
            }
            controller.editState = null;
            // lifecycleHelper is released only once no view remains.
            if (this.getView() == null) {
                this.lifecycleHelper.release();
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onDetach() {
        TraceScope scope = tracer.openDetachScope();
        try {
            superOnDetach();
            // From here on, peer() and onAttach both throw for this instance.
            destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.enter();
        LayoutInflater cloned;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned with a PeerContextWrapper context, so views inflated for this
            // fragment receive that wrapper as their context.
            cloned = inflater.cloneInContext(new PeerContextWrapper(this, inflater));
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
        return cloned;
    }

    @Override
    public final void onPause() {
        tracer.enter();
        try {
            // Mirrors onResume: in the isShortsFlow case, the presenter leaves the event set and
            // is disabled while the fragment is paused.
            superOnPause();
            ImageEditorController2 controller = peer();
            if (controller.isShortsFlow()) {
                MediaUtil2 eventBus = controller.eventListener;
                ActivityVisibilityTracker presenter = controller.imageEditorPresenter;
                Set eventBusBackingSet = (Set) eventBus.delegate;
                eventBusBackingSet.remove(presenter);
                presenter.enabled = false;
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onResume() {
        TraceScope scope = tracer.openScope();
        try {
            // In the isShortsFlow case, the presenter rejoins the event set and is enabled again.
            // The set does not hold duplicates, so resuming twice without a pause adds the
            // presenter only once.
            superOnResume();
            ImageEditorController2 controller = peer();
            if (controller.isShortsFlow()) {
                MediaUtil2 eventBus = controller.eventListener;
                ActivityVisibilityTracker presenter = controller.imageEditorPresenter;
                Set eventBusBackingSet = (Set) eventBus.delegate;
                eventBusBackingSet.add(presenter);
                presenter.enabled = true;
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.tracer.enter();
        try {
            // Records the root view with FragmentViews before the peer view checks run.
            FragmentViews.of(this).rootView = view;
            peer();
            peer();
            PeerViewChecks.checkView(this);
            view.getClass();
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        // Arguments can be set once. Passing the same Bundle again is allowed; any other Bundle
        // after the first throws IllegalStateException.
        Preconditions.checkState(
                getArguments() == null || getArguments() == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers.md#argument"
        );
        super.setArguments(bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        // This Activity overload only traces around the super call; the peer is created in the
        // Context overload.
        this.tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracing.end();
    }
}
