/*
 * Background task that first deletes cached files the settings response lists as obsolete. It then
 * makes sure each requested asset URL is either reported as available or queued for download at
 * most once. It reaches the loader, the response and the URL set through weak references, and does
 * nothing if any of them has been collected by the time it runs. Both phases hold the loader's
 * lock while changing loadedNames or pendingUrls.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

final class ObsoleteAssetCleanupTask extends AsyncTask
{
    /**
     * Weak references let the loader, the response and the URL set be garbage-collected while this
     * task is still queued.
     */
    private final WeakReference ownerRef;
    private final WeakReference assetListRef;
    private final WeakReference pendingUrlsRef;

    public ObsoleteAssetCleanupTask(EffectsLoader effectsloader, EffectsSettingsResponse effectsSettingsResponse, Set set)
    {
        ownerRef = new WeakReference<>(effectsloader);
        assetListRef = new WeakReference<>(effectsSettingsResponse);
        pendingUrlsRef = new WeakReference<>(set);
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        EffectsLoader effectsloader = (EffectsLoader) ownerRef.get();
        EffectsSettingsResponse effectssettingsresponse = (EffectsSettingsResponse) assetListRef.get();
        Set urls = (Set) pendingUrlsRef.get();
        if (effectsloader != null && effectssettingsresponse != null && urls != null)
        {
            List obsoleteAssets = effectssettingsresponse.obsoleteAssets;
            ImageFactory2.checkBackgroundThread();
            effectsloader.prepare();
            // A null or empty obsolete list skips only the deletion phase; the URL phase still
            // runs.
            if (obsoleteAssets != null && !obsoleteAssets.isEmpty())
            {
                for (String name : (List<String>) obsoleteAssets)
                {
                    // Names are resolved against cacheDir, and isInsideDirectory skips any that
                    // resolve outside it, such as a name with .. segments.
                    File file = new File(effectsloader.cacheDir, name);
                    if (file.exists() && isInsideDirectory(file, new File(effectsloader.cacheDir, ".")))
                    {
                        synchronized (effectsloader.lock)
                        {
                            try
                            {
                                file.delete();
                                // The name leaves loadedNames in the same locked step. A later URL
                                // phase then sees the asset as missing and requests it again
                                // unless it is already pending.
                                effectsloader.loadedNames.remove(name);
                            }
                            catch (SecurityException e)
                            {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) EffectsLoader.logger.atSevere()).withCause(e))
                                        .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/deprecated/model/VideoEffectsFileManager",
                                        "deleteObsoleteAssets", 122, "VideoEffectsFileManager.java"))
                                        .log("unable to delete asset: %s", name);
                            }
                        }
                    }
                }
            }
            ImageFactory2.checkBackgroundThread();
            effectsloader.prepare();
            if (!urls.isEmpty())
            {
                for (String url : (Set<String>) urls)
                {
                    // A URL's file name is its last path segment: a URL ending in /effects/a.bin
                    // maps to a.bin. getClass throws NullPointerException when the URL has no path
                    // segment.
                    String lastPathSegment = Uri.parse(url).getLastPathSegment();
                    lastPathSegment.getClass();
                    synchronized (effectsloader.lock)
                    {
                        if (effectsloader.loadedNames.contains(lastPathSegment))
                        {
                            effectsloader.assetListener.onAssetAvailable(url);
                        }
                        else
                        {
                            Set pendingUrls = effectsloader.pendingUrls;
                            // The loader's pendingUrls set, not this task's input set, stops a
                            // second request for a URL already in flight. The URL is added after
                            // enqueueing, inside the same lock.
                            if (!pendingUrls.contains(url))
                            {
                                InnertubeClient innertubeclient = effectsloader.client;
                                InnertubeResultCallback innertuberesultcallback = new InnertubeResultCallback(url, 1);
                                NetworkRequest request = new AssetDownloadRequest(effectsloader, url, innertuberesultcallback, lastPathSegment, url);
                                // When this flag is on, the request is also given a network
                                // request type before it is enqueued.
                                if (effectsloader.flags.isEnabled(14, 45627566L))
                                {
                                    request.setRequestType(NetworkRequestType.CREATION_VIDEO_EFFECTS_FILE_MANAGER);
                                }
                                innertubeclient.enqueue(request);
                                pendingUrls.add(url);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Canonicalizes both paths, resolving .. and symbolic links, then requires the file path to
     * start with the directory path plus a separator. With dir /c, the file /c2/x is rejected even
     * though its path starts with /c. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File file, File dir)
    {
        try
        {
            String dirPath = dir.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
