/*
 * Acts as one load callback whose behaviour is chosen by the integer kind fixed at construction,
 * and both onSuccess and onError branch on it. Kind 0 turns downloaded bytes into a region decoder
 * stored per Uri on a StoryboardClient. Kind 1 brings a MdxSessionManager's screen list in line
 * with a freshly loaded one. Kind 2 scales a loaded bitmap into a large image and a thumbnail and
 * passes the pair to the loader's callback. Any other kind hands such a pair to the
 * ThumbnailLoader only when its key is still the loader's lastUri.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;
import android.util.LruCache;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadCallback implements Callback9 {
    /**
     * Decides the branch and so the runtime type target must have: StoryboardClient for 0,
     * MdxSessionManager for 1, ThumbnailLoader otherwise; a mismatch throws ClassCastException on
     * the first callback.
     */
    private final int kind;
    final Object target;

    public LoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object key, Object result) {
        int kind = this.kind;
        int index = 0;
        if (kind != 0) {
            if (kind == 1) {
                // Stays 1 only when both lists have the same size and pairwise equal routes in
                // order, so the same routes in a different order still count as a change and
                // trigger the update.
                int unchanged = 1;
                List list = (List) result;
                MdxSessionManager manager = (MdxSessionManager) this.target;
                MdxSession mdxSession = ((DevicePickerSession) manager.sessionProvider.get()).session;
                CopyOnWriteArrayList screens = manager.screens;
                if (screens.size() != list.size()) {
                    unchanged = 0;
                } else {
                    while (true) {
                        if (index >= screens.size()) {
                            break;
                        } else if (!((MetadataRoute) screens.get(index)).equals(list.get(index))) {
                            unchanged = 0;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                if (unchanged == 0) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so the loop is not
                    // disturbed if removeScreen alters screens while it runs.
                    synchronized (manager) {
                        for (MetadataRoute route : (CopyOnWriteArrayList<MetadataRoute>) screens) {
                            // The route of the active session is kept even when it is no longer listed.
                            if ((mdxSession == null || !mdxSession.getRoute().equals(route)) && !list.contains(route)) {
                                ((MdxSessionManager) this.target).removeScreen(route);
                            }
                        }
                        // Every loaded route is passed to addScreen, including routes that were
                        // already present.
                        for (MetadataRoute route2 : (List<MetadataRoute>) list) {
                            ((MdxSessionManager) this.target).addScreen(route2);
                        }
                    }
                    return;
                }
                return;
            } else if (kind == 2) {
                Uri uri = (Uri) key;
                Bitmap bitmap = (Bitmap) result;
                // A null bitmap ends the call without reaching the loader's callback.
                if (bitmap != null) {
                    ThumbnailLoader loader = (ThumbnailLoader) this.target;
                    // Converts 64 density-independent pixels to pixels, e.g. density 2.0 gives
                    // 128.0, truncated to 128 when cast below.
                    float size = loader.context.getResources().getDisplayMetrics().density * 64.0f;
                    PlayerSettings settings = loader.settings;
                    ExperimentFlags flags = settings.flags;
                    // With the first flag on, the large image is bounded to 1024; with it off,
                    // compact settings shrink it to BitmapSizes.DEFAULT_SIZE and otherwise the
                    // bitmap is used as loaded.
                    Bitmap scaledBitmap = flags.getBooleanFlagSafe(236, 45851439L, false) ? settings.useCompactBitmaps() ? MediaSessionWrapper.downscale(bitmap, 1024) : ThumbnailLoader.scaleBitmap(bitmap, 1024) : settings.useCompactBitmaps() ? MediaSessionWrapper.downscale(bitmap, BitmapSizes.DEFAULT_SIZE) : bitmap;
                    int sizePx = (int) size;
                    Bitmap thumbnail;
                    // With this flag on, the thumbnail is cached per Uri and rebuilt only when
                    // absent or recycled.
                    if (flags.getBooleanFlagSafe(250, 45866148L, false)) {
                        LruCache lruCache = loader.bitmapCache;
                        thumbnail = (Bitmap) lruCache.get(uri);
                        if (thumbnail == null || thumbnail.isRecycled()) {
                            thumbnail = ThumbnailLoader.scaleBitmap(bitmap, sizePx);
                            lruCache.put(uri, thumbnail);
                        }
                    } else {
                        thumbnail = ThumbnailLoader.scaleBitmap(bitmap, sizePx);
                    }
                    loader.getCallback().onResult(uri, new ObjectPair(scaledBitmap, thumbnail));
                }
            } else {
                Uri uri2 = (Uri) key;
                ObjectPair pair = (ObjectPair) result;
                ThumbnailLoader loader2 = (ThumbnailLoader) this.target;
                // Results for any Uri other than the most recent request are dropped, and clearing
                // lastUri stops a repeat delivery for the same Uri.
                if (uri2.equals(loader2.lastUri)) {
                    loader2.sendThumbnails((Bitmap) pair.first, (Bitmap) pair.second);
                    loader2.lastUri = null;
                }
            }
        } else {
            Uri uri3 = (Uri) key;
            byte[] bytes = (byte[]) result;
            try {
                ((StoryboardClient) this.target).decoders.put(uri3, BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, true));
            } catch (IOException e) {
                // A mosaic that cannot be decoded is left out.
            }
        }
    }

    @Override
    public final void onError(Object key, Exception exception) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // A failed screen load is only logged, so the current screens stay as they were.
                SharedHelpers.logDebugWithCause(MdxSessionManager.logger.atSevere().with(LogTags.TAG, "MDX.remote"), "Error loading available screens", "com/google/android/libraries/youtube/mdx/remote/internal/DefaultMdxScreensMonitor$RequestCloudScreensCallback", "onError", '\u03a9', "DefaultMdxScreensMonitor.java", exception);
                return;
            }
            Uri uri = (Uri) key;
            ThumbnailLoader loader = (ThumbnailLoader) this.target;
            // Kind 2 forwards the error, while other kinds send a null pair, but only for the
            // current lastUri.
            if (kind != 2) {
                if (uri.equals(loader.lastUri)) {
                    loader.sendThumbnails(null, null);
                    loader.lastUri = null;
                }
            } else {
                loader.getCallback().onError(uri, exception);
            }
        } else {
            // A failed mosaic load is only logged, so no decoder is stored for that Uri.
            Uri uri2 = (Uri) key;
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) StoryboardClient.logger.atWarning()).withCause(exception)).withInjectedLogSite("com/google/android/libraries/youtube/player/features/storyboard/StoryboardClient$1", "onError", 254, "StoryboardClient.java")).log("Failed to load video storyboard mosaic at: %s", uri2);
        }
    }
}
