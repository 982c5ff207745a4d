/*
 * Builds and manages a horizontal strip of media thumbnails inside a scroll view. createThumbnail
 * inflates a view per DeviceLocalFile, sizes it from the config, starts loading its image and
 * registers a holder in viewHolders keyed by that file. mediaItems gives the display order and
 * must be assigned before getViews or moveItem are used; moveItem keeps the container's child
 * order, mediaItems and the session's pendingItems in step. Drag reordering is created lazily and
 * only when config.reorderEnabled is set, and openOriginal hands a tapped image's original uri to
 * the session.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import androidx.appcompat.content.res.AppCompatResources;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.mediapicker.greenscreen.GreenScreenMediaThumbnailContainer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class MediaThumbnailStrip {
    public final MediaComponentWrapper loggingContext;
    public final CloseConfirmationHost mediaSession;
    private final StyleProvider styleProvider;
    public final boolean enableDrag;
    public final ClientErrorListener errorLogger;
    private final CloseConfirmationHost componentProvider;
    private final MediaItemAccessibilityDelegate touchHelper;
    /**
     * Maps each DeviceLocalFile to the holder whose secondary field is its thumbnail view; filled
     * by createThumbnail and read by viewFor and getViews.
     */
    public final HashMap viewHolders = new HashMap();
    public final HashMap itemsByKey = new HashMap();
    public final ArrayList viewList;
    public final Context context;
    private final Executor executor;
    /**
     * Width of the default display in pixels, read once at construction; it stays 0 if no window
     * manager is available.
     */
    private final int screenWidth;
    public final HorizontalScrollView scrollView;
    public final ViewGroup container;
    private final AdSlotCoordinator mediaLoader;
    public final ImageLoader imageLoader;
    /**
     * Created lazily by getDragController; stays null while reordering is disabled.
     */
    public ThumbnailDragController dragController;
    public final HorizontalMediaListConfig options;
    /**
     * Display order of the strip's items; null until assigned, in which case getViews returns an
     * empty list.
     */
    public ArrayList mediaItems;
    public View placeholderView;
    private final GradientDrawable backgroundDrawable;
    public ServiceHelper selectedVew;

    public MediaThumbnailStrip(Context context,
                               HorizontalScrollView scrollView,
                               ViewGroup container,
                               Executor executor,
                               MediaComponentWrapper loggingContext,
                               CloseConfirmationHost mediaSession,
                               AdSlotCoordinator loader,
                               CloseConfirmationHost componentProvider,
                               HorizontalMediaListConfig config,
                               StyleProvider styleProvider,
                               boolean enableDrag,
                               ImageLoader imageLoader,
                               ClientErrorListener errorReporter) {
        DisplayMetrics displayMetrics;
        WindowManager localWindowManager;
        this.viewList = new ArrayList();
        this.context = context;
        this.scrollView = scrollView;
        this.container = container;
        this.executor = executor;
        this.mediaLoader = loader;
        this.imageLoader = imageLoader;
        this.errorLogger = errorReporter;
        // With no window manager the metrics keep their default zero width, so scrollToView then
        // centres against a width of 0.
        displayMetrics = new DisplayMetrics();
        localWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (localWindowManager != null) {
            Display display = localWindowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }
        this.screenWidth = displayMetrics.widthPixels;
        this.loggingContext = loggingContext;
        this.mediaSession = mediaSession;
        this.componentProvider = componentProvider;
        this.options = config;
        this.styleProvider = styleProvider;
        this.enableDrag = enableDrag;
        this.backgroundDrawable = new GradientDrawable();
        this.backgroundDrawable.setColor(CommonUtils3.resolveColor(context, 2130971005));

        // Spacing comes from config.spacingRes when present, otherwise from a default dimension
        // resource.
        int finalHorizontalSpace = context.getResources()
                .getDimensionPixelSize((int)(((Integer) config.spacingRes.orElse(2131166707))));

        int thumbnailGap = context.getResources().getDimensionPixelSize(2131166706);
        // Side padding is the base gap minus the item spacing, floored at 0; for example a 16 px
        // gap and 4 px spacing give 12 px on each side, and spacing of 20 px gives 0.
        thumbnailGap = Math.max(0, thumbnailGap - finalHorizontalSpace);

        container.setPaddingRelative(thumbnailGap,
                container.getPaddingTop(),
                thumbnailGap,
                container.getPaddingBottom());

        boolean allowAccessibility = config.reorderEnabled;
        // The accessibility delegate exists only when reordering is enabled; otherwise
        // createThumbnail installs a null delegate.
        this.touchHelper = allowAccessibility ? new MediaItemAccessibilityDelegate(this) : null;
    }

    /**
     * Resolves an item to its thumbnail view through viewHolders; throws IllegalArgumentException
     * naming the uri when the item never went through createThumbnail.
     */
    private View viewFor(DeviceLocalFile media) {
        ServiceHelper holder = (ServiceHelper) this.viewHolders.get(media);
        if (holder == null) {
            throw new IllegalArgumentException("Media has no view: ".concat(String.valueOf(String.valueOf(media.uri))));
        }
        return (View) holder.secondary;
    }

    /**
     * The value from styleProvider is used as a drawable resource id. The drawable is tinted with
     * one fixed colour in SRC_ATOP mode, so the tint replaces its colours but keeps its alpha
     * shape. Returns null when the resource does not resolve.
     */
    public final Drawable createTintedIcon(IconType icon) {
        Context context = this.context;
        int color = this.styleProvider.getPrimaryColor(icon);
        Drawable drawable = AppCompatResources.getDrawable(context, color);
        if (drawable != null) {
            drawable.setTint(context.getColor(2131103646));
            drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        return drawable;
    }

    /**
     * Inflates with the container as parent so layout params are generated, but without attaching.
     * Returns null when no inflater service exists.
     */
    public final View inflateThumbnail(int template) {
        View view;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            view = null;
        } else {
            view = inflater.inflate(template, this.container, false);
            View child = view.findViewById(R.id.thumbnail_mask);

            // Clips a green-screen mask container to its outline so the thumbnail corners follow
            // the outline provider.
            if (child instanceof GreenScreenMediaThumbnailContainer) {
                GreenScreenMediaThumbnailContainer container = (GreenScreenMediaThumbnailContainer)child;
                container.setOutlineProvider(new ThumbnailOutlineProvider(container));
                container.setClipToOutline(true);
            }
        }
        return view;
    }

    /**
     * Returns null when inflation fails. Otherwise it applies margins and sizes, starts the image
     * load, registers the view holder and wires click, drag and accessibility handling.
     */
    public final View createThumbnail(DeviceLocalFile item) {
        final View view;
        View layout = inflateThumbnail(2131624287);
        if (layout == null) {
            view = null;
        } else {
            Optional spacingOption = this.options.spacingRes;
            // Only the presence of spacingRes matters here; both horizontal margins get the same
            // fixed dimension.
            if (spacingOption.isPresent()) {
                Resources resources = this.context.getResources();
                ((Integer) spacingOption.get()).intValue();
                int sideSpacing = resources.getDimensionPixelSize(2131168351);

                ArrayDeque decorations = new ArrayDeque();
                decorations.add(new MarginDecoration2(sideSpacing, 0));
                decorations.add(new MarginDecoration(sideSpacing, 0));
                DecorationList list = new DecorationList(decorations);

                CommonUtils3.updateLayoutParams(layout, list, LinearLayout.LayoutParams.class);
            }
            applyDimensions(layout);
            bindThumbnail(item, layout);
            view = layout;
        }
        if (view == null) {
            return null;
        }
        // Registration must precede any viewFor or getViews lookup; creating a second view for an
        // equal item replaces the earlier holder.
        this.viewHolders.put(item, createViewHolder(view));
        view.setContentDescription(item.displayName);

        // Only file types 0, 1 and 2 get a click listener; views for other types are not
        // clickable.
        switch (item.fileType) {
            case 0:
            case 1:
            case 2:
                view.setOnClickListener(new MultiActionClickListener(this, item, 17));
                break;
        }
        // Long-press and touch listeners that drive reordering are attached only when a drag
        // controller exists.
        final ThumbnailDragController dragController = getDragController();
        if (dragController != null) {
            view.setOnLongClickListener(new ThumbnailLongClickListener(dragController, 0));
            view.setOnTouchListener(new MultiTouchListener(dragController, 2));
        }
        ViewCompat.setAccessibilityDelegate(view, this.touchHelper);
        return view;
    }

    /**
     * Creates the controller at most once, and only when reordering is enabled, registering it for
     * the container's attach state changes. Otherwise it returns whatever is already stored,
     * possibly null.
     */
    public final ThumbnailDragController getDragController() {
        if (this.dragController == null && options.reorderEnabled) {
            HorizontalScrollView sv = this.scrollView;
            ThumbnailDragController thumbnailDragController = new ThumbnailDragController(this, sv);
            container.addOnAttachStateChangeListener(new AttachStateListener2(thumbnailDragController, 6));
            dragController = thumbnailDragController;
        }
        return  dragController;
    }

    /**
     * Returns thumbnail views in mediaItems order, skipping items that have no holder, so an index
     * here can differ from the same item's index in mediaItems.
     */
    final List getViews() {
        List views = new ArrayList();
        List items = this.mediaItems;
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                DeviceLocalFile item = (DeviceLocalFile) items.get(i);
                ServiceHelper holder = (ServiceHelper) this.viewHolders.get(item);
                if (holder != null) {
                    views.add(holder.secondary);
                }
            }
        }
        return views;
    }

    /**
     * Each optional config entry only switches on a fixed resource. The outer view and the
     * thumbnail and mask views are made square, and the border gets a fixed background.
     */
    public final void applyDimensions(View templateView) {
        HorizontalMediaListConfig config = this.options;
        Optional borderDimen = config.itemSizeRes;
        if (borderDimen.isPresent()) {
            Resources resources = context.getResources();
            ((Integer) borderDimen.get()).intValue();
            int borderSize = resources.getDimensionPixelSize(2131168352);
            CommonUtils3.setSize(templateView, borderSize, borderSize);
        }
        Optional thumbnailDimen = config.thumbnailSizeRes;
        if (thumbnailDimen.isPresent()) {
            Resources resources = context.getResources();
            ((Integer) thumbnailDimen.get()).intValue();
            int dimension = resources.getDimensionPixelSize(2131168353);
            CommonUtils3.setSize(templateView.findViewById(R.id.thumbnail), dimension, dimension);
            CommonUtils3.setSize(templateView.findViewById(R.id.thumbnail_mask), dimension, dimension);
        }
        Optional borderColor = config.borderRes;
        if (borderColor.isPresent()) {
            View border = templateView.findViewById(R.id.border);
            ((Integer) borderColor.get()).intValue();
            border.setBackgroundResource(2131232090);
        }
    }

    /**
     * Pairs the item view with a ResourceHolder built from the app component's resource provider.
     */
    public final ServiceHelper createViewHolder(View itemView) {
        final AppComponent appComponent = ((SwitchingProvider3) this.componentProvider.target).component.appComponent;
        Clock5 clock = (Clock5)appComponent.clockProvider.get();
        ResourceProvider dependency = (ResourceProvider)appComponent.resourceProvider.get();
        ResourceHolder visitor = new ResourceHolder(dependency);

        ServiceHelper result = new ServiceHelper(itemView, visitor);

        return result;
    }

    /**
     * Type 0 opens nothing. Types 1 and 2 map the thumbnail uri to the original through the
     * session's pendingUploads before opening it. The interaction log entry is written whenever
     * loggingContext is non-null, including when no original was found.
     */
    public final void openOriginal(DeviceLocalFile item) {
        switch (item.fileType) {
            case 0:
                break;
            case 1 :
            case 2 : {
                CloseConfirmationHost host = mediaSession;
                Uri thumbnailUri = item.uri;

                ImageEditorController2 sessionCenter = (ImageEditorController2)host.target;
                Uri originalUri = (Uri) sessionCenter.pendingUploads.get(thumbnailUri);

                // When there is no original for this thumbnail, an error-level client error is
                // reported and nothing is opened.
                if (originalUri == null) {
                    ClientErrorListener errorLogger = sessionCenter.errorReporter;
                    ErrorBuilder2 builder = ClientErrorLoggable.builder();
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder.category = 70;
                    builder.type = 278;
                    builder.setMessage("No original image uri found for thumbnail uri");
                    errorLogger.onLoggable(builder.build());
                    break;
                }
                sessionCenter.onImageSelected(originalUri);
                break;
            }
        }

        MediaComponentWrapper parent = this.loggingContext;

        if (parent != null) {
            parent.createSubscription(VeTypeRegistry.createVeType(128645)).log();
        }
    }

    /**
     * Shows a duration label for type 0 files, then loads the preview either through the image
     * loader or through an async future whose result is applied on this strip's executor.
     */
    public final void bindThumbnail(DeviceLocalFile file, View wrapper) {
        if (file.fileType == 0) {
            TextView labelView = (TextView) wrapper.findViewById(R.id.duration);
            long length = file.duration;

            final int defaultFlags = ThumbnailDefaults.flags;

            // Durations are in milliseconds and passed to the formatter in whole seconds: 65000
            // becomes 65. Values of 1000 or less show "0:00".
            String duration = length > 1000 ? TextUtils2.formatDuration(length / 1000, 3) : "0:00";
            labelView.setText(duration);
            // The label is hidden only for a zero or negative duration, so a 500 ms clip shows
            // "0:00".
            labelView.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        }

        ImageView bitmapView = (ImageView)wrapper.findViewById(R.id.thumbnail);

        if (this.options.useImageLoader) {
            Transform transform = file.previewCoordinates;
            // A non-default preview transform switches the view to MATRIX scaling so the load
            // callback can apply it; otherwise the image is centre-cropped.
            boolean isScaled = transform != null && !Transform.defaultInstance.equals(transform);
            bitmapView.setScaleType(isScaled ? ImageView.ScaleType.MATRIX : ImageView.ScaleType.CENTER_CROP);

            ImageLoader loader = imageLoader;
            Uri uri = file.uri;

            ImageLoadOptionsBuilder builder = ImageLoadOptions.builder();
            builder.animation = 1;
            // The memory cache is skipped for these loads, and the method returns early so the
            // future-based path below is not also run.
            builder.setSkipMemoryCache(true);
            builder.callback = new GreenScreenThumbnailCallback(this, isScaled, transform);

            loader.loadUriWithOptions(bitmapView, uri, builder.build());
            return;
        }

        // Target size comes from config.thumbnailSizeRes, or from a default dimension resource.
        int size = context.getResources().getDimensionPixelSize
                ((Integer) this.options.thumbnailSizeRes.orElse(2131166710));

        Transform transform = file.previewCoordinates;
        AdSlotCoordinator coordinator = mediaLoader;
        ListenableFuture dataFuture;

        // Without a transform, the loader is asked for a bitmap of the computed size; with one, a
        // task that also receives the content resolver is used. Both run on the coordinator's main
        // executor.
        if (transform == null) {
            ContentResolver resolver = context.getContentResolver();
            final int passedCase = 0;
            AsyncLoadCallable provider = new AsyncLoadCallable(coordinator, file, size, passedCase);
            dataFuture = Futures.submit(provider, (Executor) coordinator.mainExecutor);
        } else {
            ContentResolver resolver = context.getContentResolver();
            SwitchTask provider = new SwitchTask(coordinator, file, resolver, 18);
            dataFuture = Futures.submit(provider, (Executor) coordinator.mainExecutor);
        }

        ErrorHandler3 errorHandler = new ErrorHandler3(this, 8);
        ResultHandler2 resultHandler = new ResultHandler2((Object)this,
                (Object)bitmapView, (Object)file, 8, (char[]) null);

        // Failures go to ErrorHandler3 and success to ResultHandler2, which receives the image
        // view and file; both run on this strip's executor.
        FutureCallbacks.addCallback(dataFuture, executor, errorHandler, resultHandler, null);
    }

    /**
     * Moves one item to a new position in three places that must stay index-aligned: the
     * container's children, mediaItems and the session's pendingItems.
     */
    public final void moveItem(int fromIndex, int toIndex) {
        List items = this.mediaItems;
        // Throws NullPointerException if mediaItems has not been assigned.
        items.getClass();

        // Both indices must lie in 0..size.
        Preconditions.checkPositionIndex(fromIndex, items.size(), "fromIndex");
        Preconditions.checkPositionIndex(toIndex, items.size(), "toIndex");

        // Equal indices leave everything unchanged.
        if (fromIndex == toIndex) {
            return;
        }

        View view1 = viewFor((DeviceLocalFile) items.get(fromIndex));
        ViewGroup sibling = this.container;
        View view2 = viewFor((DeviceLocalFile) items.get(toIndex));

        // The target's child index is read before removal, which gives correct placement in both
        // directions. For children [A,B,C], moving 0 to 2 reads index 2, removes A and inserts at
        // 2, giving [B,C,A]; moving 2 to 0 gives [C,A,B].
        int index = sibling.indexOfChild(view2);
        sibling.removeView(view1);
        sibling.addView(view1, index);

        List mediaObjects = items;
        // Remove then insert at toIndex produces the same order as the views: [A,B,C] with 0 to 2
        // becomes [B,C,A].
        Object item = mediaObjects.remove(fromIndex);

        mediaObjects.add(toIndex, item);
        ImageEditorController2 imageEditorController = (ImageEditorController2)mediaSession.target;

        // The session's list is shifted with the same indices, so it must mirror mediaItems
        // one-to-one.
        List data = imageEditorController.pendingItems;

        Object selection = data.remove(fromIndex);
        data.add(toIndex, selection);
    }

    /**
     * Turns the session's overlay animation off; it is the counterpart of the long-click listener
     * switching it on when a drag starts.
     */
    public final void updateSessionState() {
        ImageEditorController2 session = (ImageEditorController2) mediaSession.target;
        session.updateOverlayAnimation(false);
    }

    /**
     * Animates scrollX over 225 ms so the view's centre lines up with the screen centre.
     */
    public final void scrollToView(View view) {
        int left = view.getLeft();
        // Target is left - screenWidth/2 + width/2; for example left 600, screen 1080 and width
        // 200 give 600 - 540 + 100 = 160.
        int halfScreen = this.screenWidth / 2;
        int halfItem = view.getWidth() / 2;
        int targetX = left - halfScreen + halfItem;

        int[] range = new int[1];
        range[0] = targetX;

        ObjectAnimator animator =
                ObjectAnimator.ofInt(this.scrollView, "scrollX", range)
                .setDuration(225L);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }
}
