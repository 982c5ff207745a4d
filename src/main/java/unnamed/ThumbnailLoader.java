/*
 * Chooses, fetches and delivers player artwork. loadThumbnailWithOptions picks a thumbnail sized
 * to the screen, or clears the artwork when none is found or settings forbid it. Otherwise it
 * prefetches the image, with a callback run on the background executor. sendThumbnails routes
 * bitmaps on the main thread to either the PlayerUi or the PlayerControlsView, depending on the
 * low-latency setting; scaleBitmap shrinks oversize bitmaps to fit a square bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.LruCache;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ThumbnailLoader {
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    public final Context context;
    public final LruCache bitmapCache;
    private final InstanceProvider firstProvider;
    private final InstanceProvider secondProvider;
    private final InstanceProvider thirdProvider;
    /**
     * URI of the most recent fetch, set just before prefetching.
     */
    public Uri lastUri;
    private final int maxSize;
    public final PlayerConfig settings;
    private ImageCallback callback;

    public ThumbnailLoader(Context context, InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, PlayerConfig settings, Executor backgroundExecutor, Executor callbackExecutor) {
        this.context = context;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.settings = settings;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.bitmapCache = new LruCache(4);
        int i = context.getResources().getDisplayMetrics().heightPixels;
        // The longer screen side, capped at 1024: a 1080×2400 screen gives 1024, a 480×800 screen
        // gives 800.
        this.maxSize = Math.min(1024, Math.max(i, context.getResources().getDisplayMetrics().widthPixels));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i) {
        Bitmap result;
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        // The scale factor is never above 1, so images are only shrunk. A 2048×1024 bitmap with
        // bound 1024 gets min(0.5, 1.0) = 0.5 and becomes 1024×512; a bitmap that already fits is
        // returned as the same object.
        float min = Math.min(1.0f, Math.min(((float) i) / width, ((float) i) / height));
        if (min >= 1.0f) {
            result = bitmap;
        } else {
            Bitmap createBitmap = Bitmap.createBitmap((int) (((float) bitmap.getWidth()) * min), (int) (((float) bitmap.getHeight()) * min), Bitmap.Config.ARGB_8888);
            int width2 = createBitmap.getWidth();
            int height2 = createBitmap.getHeight();
            float width3 = (float) bitmap.getWidth();
            float height3 = (float) bitmap.getHeight();
            float f = (float) width2;
            float f2 = (float) height2;
            Matrix matrix = new Matrix();
            float f3 = f / 2.0f;
            float f4 = f2 / 2.0f;
            // Scaling about the target centre, with the source drawn centred on it, maps the whole
            // source onto the new bitmap. Paint flag 2 enables bitmap filtering.
            matrix.setScale(f / width3, f2 / height3, f3, f4);
            Canvas canvas = new Canvas(createBitmap);
            canvas.setMatrix(matrix);
            canvas.drawBitmap(bitmap, f3 - (width3 / 2.0f), f4 - (height3 / 2.0f), new Paint(2));
            result = createBitmap;
        }
        return result;
    }

    public final ImageCallback getCallback() {
        // Created lazily once and reused; its action runs on the callback executor.
        if (this.callback == null) {
            Executor executor = this.callbackExecutor;
            LoaderAction action = new LoaderAction(this, 3);
            this.callback = new ExecutorImageCallback(executor, action);
        }
        return this.callback;
    }

    public final void sendThumbnails(Bitmap bitmap, Bitmap bitmap2) {
        // Must be called on the main thread.
        AndroidUtils.checkOnMainThread();
        if (this.settings.isLowLatencyEnabled()) {
            ((PlayerUi) this.secondProvider.get()).setThumbnails(bitmap, bitmap2);
        } else {
            ((PlayerControlsView) this.firstProvider.get()).setArtwork(bitmap, bitmap2);
        }
    }

    public final void loadThumbnail(ThumbnailDetails thumbnails) {
        loadThumbnailWithOptions(thumbnails, Optional.empty());
    }

    public final void loadThumbnailWithOptions(ThumbnailDetails thumbnails, Optional optional) {
        Uri uri;
        int i = this.maxSize;
        // Requests a 16:9 size from the bound, e.g. 1024 wide by 576 high.
        ImageCacheKey key = thumbnails.selectThumbnail(i, (i * 9) / 16);
        if (key == null) {
            uri = null;
        } else {
            uri = key.getUri();
        }
        boolean z = false;
        // Thumbnails are suppressed when disabled outright, or when restricted thumbnails are
        // disabled and the caller passed an explicit false. An empty Optional, as from
        // loadThumbnail, never triggers the second case.
        if (PlayerConfig.getWatchConfig(this.settings.watchResponse).thumbnailsDisabled || (PlayerConfig.getWatchConfig(this.settings.watchResponse).restrictedThumbnailsDisabled && optional.isPresent() && !((Boolean) optional.get()).booleanValue())) {
            z = true;
        }
        if (uri == null || z) {
            // Sending nulls clears any artwork left from the previous video.
            sendThumbnails((Bitmap) null, (Bitmap) null);
            return;
        }
        this.lastUri = uri;
        ImageLoader imageLoader = (ImageLoader) this.thirdProvider.get();
        Executor executor = this.backgroundExecutor;
        LoaderAction action = new LoaderAction(this, 2);
        ExecutorImageCallback imageCallback = new ExecutorImageCallback(executor, action);
        ImageLoadOptionsBuilder builder = ImageLoadOptions.newBuilder();
        // Hardware bitmaps are disallowed so the result stays a normal software bitmap.
        builder.setDisallowHardwareBitmap(true);
        imageLoader.prefetchUriWithOptions(uri, imageCallback, builder.build());
    }
}
