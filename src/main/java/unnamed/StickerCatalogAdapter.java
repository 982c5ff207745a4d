/*
 * Backs a sticker grid. It holds the catalog items, maps each one to a view type, creates square
 * cells sized from the screen width and the span count, and binds the item into its holder.
 * setItems replaces the data and hands image cache keys to the prefetch controller, while
 * pendingUris tracks images still loading; when that set empties or an empty list arrives, the
 * visibility listener hears false. Callbacks posted through postWithToken carry a shared token, so
 * the fragment can cancel them together.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class StickerCatalogAdapter extends Adapter {
    // Token for callbacks posted on the main handler, so they can be removed together.
    public static final Object handlerToken = new Object();
    public final StickerFetcher downloadFetcher;
    public final StickerCacheStore cacheStore;
    public final ItemRepository scheduler;
    public Fragment fragment;
    public RefreshListener refreshListener;
    public final StickerGridImageLoader pagerState;
    public boolean ready;
    public final ChannelMentionPanel menuController;
    public final StickerFetcher stickerFetcher;
    public final StickerLoader thumbnailLoader;
    private final HandlerThread workerThread;
    public final LocationSearchController repository;
    public final SessionHolder2 eventLogger;
    /**
     * Synchronized set of image URIs not yet shown; DispatchRunnable19 removes each one once its
     * drawable is set.
     */
    public final Set pendingUris;
    public final Handler mainHandler;
    public final StickerLoader imageLoader;
    private final LayersInteractionLoggerProvider logContextSource;
    private final int screenWidth;
    public VisibilityListener3 visibilityListener;
    private final Context context;
    private final List items;
    private final SessionController2 prefetchController;
    /**
     * Number of grid columns, 4 by default; the cell side is screenWidth / spanCount, so 1080 / 4
     * gives 270 px.
     */
    public int spanCount;

    public StickerCatalogAdapter(Context context, LocationSearchController repository, ChannelMentionPanel menuController, StickerLoader imageLoader, StickerLoader thumbnailLoader, StickerFetcher stickerFetcher, StickerFetcher downloadFetcher, StickerCacheStore cacheStore, LayersInteractionLoggerProvider logContextSource, StickerGridImageLoader pagerState, ItemRepository scheduler, SessionController2 prefetchController, SessionHolder2 eventLogger) {
        this.spanCount = 4;
        this.items = new ArrayList();
        this.pendingUris = java.util.Collections.synchronizedSet(new HashSet());
        this.context = context;
        this.repository = repository;
        this.menuController = menuController;
        this.imageLoader = imageLoader;
        this.eventLogger = eventLogger;
        this.thumbnailLoader = thumbnailLoader;
        this.stickerFetcher = stickerFetcher;
        this.downloadFetcher = downloadFetcher;
        this.cacheStore = cacheStore;
        this.logContextSource = logContextSource;
        this.scheduler = scheduler;
        this.pagerState = pagerState;
        this.prefetchController = prefetchController;
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Width is read once here into a final field, so later display size changes do not alter
        // cell sizes.
        this.screenWidth = point.x;
        this.workerThread = new HandlerThread("ved");
        this.workerThread.start();
        // prefetchController is asked to schedule its task during construction, before any items
        // exist.
        prefetchController.scheduleTask();
        Looper mainLooper = context.getMainLooper();
        // Bound to the main looper, so anything posted through postWithToken runs on the UI
        // thread.
        this.mainHandler = new Handler(mainLooper);
        Looper looper = this.workerThread.getLooper();
        new Handler(looper);
        this.workerThread.quit();
    }

    public final void postWithToken(Runnable runnable) {
        // Posting at the current uptime runs the callback as soon as possible, and the token lets
        // StickerCatalogFragment remove every such callback in onSaveInstanceState.
        this.mainHandler.postAtTime(runnable, handlerToken, SystemClock.uptimeMillis());
    }

    public final void removeUri(Uri uri) {
        // Removing an absent URI changes nothing, yet the listener is still told false whenever
        // the set is empty after the call.
        this.pendingUris.remove(uri);
        if (this.pendingUris.isEmpty()) {
            VisibilityListener3 visibilityListener3 = this.visibilityListener;
            if (visibilityListener3 != null) {
                visibilityListener3.onVisibilityChanged(false);
            }
        }
    }

    public final void removeItem(CatalogItem item) {
        // The item's image URI, if any, leaves the pending set first, which may notify the
        // visibility listener.
        Optional uri = SpanUtils.getImageUri(item);
        if (uri.isPresent()) {
            removeUri((Uri) uri.get());
        }
        // The index is taken before removal so RecyclerView is told which position disappeared;
        // only the first equal item is removed.
        int indexOf = this.items.indexOf(item);
        this.items.remove(item);
        notifyItemRemoved(indexOf);
    }

    /**
     * Replaces the contents without notifying the view; submitStickers calls notifyDataSetChanged() afterwards.
     * Cache keys are gathered only while a prefetch target is present. Items with no image URI or
     * no cache key are skipped.
     */
    public final void setItems(List list) {
        this.items.clear();
        this.items.addAll(list);
        SessionController2 controller = this.prefetchController;
        if (!((Optional) controller.prefetchTarget).isEmpty()) {
            HashSet appCacheStore = new HashSet();
            for (CatalogItem item : (List<CatalogItem>) list) {
                Optional uri = SpanUtils.getImageUri(item);
                Optional optional = uri.isEmpty() ? Optional.empty() : SpanUtils.getCacheKey((Uri) uri.get());
                if (optional.isPresent()) {
                    appCacheStore.add((String) optional.get());
                }
            }
            ((Executor) controller.executor).execute(new CacheWriteTask(controller, (Set) appCacheStore, 17));
        }
        // An empty list reports false at once instead of waiting on pendingUris.
        if (list.isEmpty()) {
            VisibilityListener3 visibilityListener3 = this.visibilityListener;
            if (visibilityListener3 != null) {
                visibilityListener3.onVisibilityChanged(false);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Object extension;
        CatalogItem item = (CatalogItem) this.items.get(i);
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(StickerExtensions.typedSticker);
        ExtensionAccess.verifyExtensionContainingType(item, checkIsLite);
        // Items without the typedSticker extension get Integer.MIN_VALUE, which onCreateViewHolder
        // maps to the StickerViewHolder cell.
        if (!ExtensionAccess.hasField(item, checkIsLite)) {
            return Integer.MIN_VALUE;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(StickerExtensions.typedSticker);
        CatalogItem item2 = (CatalogItem) this.items.get(i);
        ExtensionAccess.verifyExtensionContainingType(item2, checkIsLite2);
        Object k = ExtensionAccess.getField(item2, checkIsLite2);
        // A stored null falls back to the extension's default value.
        if (k == null) {
            extension = checkIsLite2.getDefaultValue();
        } else {
            extension = ExtensionAccess.fromFieldSetType(checkIsLite2, k);
        }
        // A mapped value of 0 is treated as 1 before one is subtracted, so 0 or 1 give type 0 and
        // 5 gives type 4.
        int viewType = EnumNumberHelpers.mapInt16(((TypedSticker) extension).c);
        if (viewType == 0) {
            viewType = 1;
        }
        return viewType - 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CatalogViewHolder holder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int cellSize = this.screenWidth / this.spanCount;
        View inflate;
        if (i != Integer.MIN_VALUE) {
            // Only these typed view types get an ImageLoader3 cell; any other value, including 0
            // and 6, throws IllegalArgumentException.
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 7 || i == 8) {
                inflate = from.inflate(2131624972, viewGroup, false);
                ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                layoutParams.getClass();
                // Height and width both get cellSize, making every cell square.
                layoutParams.height = cellSize;
                layoutParams = inflate.getLayoutParams();
                layoutParams.getClass();
                layoutParams.width = cellSize;
                holder = new ImageLoader3(inflate, this, this.pagerState, this.fragment);
            } else {
                throw new IllegalArgumentException(SharedHelpers.concatIntAfter(i, "Unexpected view type: "));
            }
        } else {
            // Items without a typed sticker use this layout, also square.
            inflate = from.inflate(2131624974, viewGroup, false);
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            layoutParams.getClass();
            layoutParams.height = cellSize;
            layoutParams = inflate.getLayoutParams();
            layoutParams.getClass();
            layoutParams.width = cellSize;
            holder = new StickerViewHolder(inflate, this, this.pagerState, this.fragment);
        }
        // View type 3 on API level 28 is drawn with a software layer (type 1).
        if (i == 3 && Build.VERSION.SDK_INT == 28) {
            inflate.setLayerType(1, null);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CatalogViewHolder holder = (CatalogViewHolder) viewHolder;
        // The item is assigned before bind so the holder draws the item at this position.
        holder.item = (CatalogItem) this.items.get(i);
        holder.bind();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ((CatalogViewHolder) viewHolder).unbind();
    }

    public final LayersInteractionLogger getLoggingContext() {
        // May return null; DispatchRunnable19 checks for null before logging an interaction.
        return this.logContextSource.hR();
    }
}
