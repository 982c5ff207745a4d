/*
 * Serves media-browser children for locally stored items from two maps, downloadedItems and
 * sideloadedItems, both keyed by media id. loadChildren maps a request's parent id to a container
 * or to a stored node, grants the calling package access, resolves the node's children and hands
 * them to the request. refreshContent rebuilds one of these maps from a snapshot while either
 * readiness flag is set, and clears the map once both flags are false. Lookups that may create a
 * node go through loadContent, which holds loadLock, so they run one at a time.
 */
package unnamed;
import com.google.common.collect.Sets;
import kotlin.Result;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import dagger.Lazy;

public final class LocalContentService implements MediaTreeCallback {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentService");
   public final Context context;
   private final Clock5 resources;
   public final Lazy downloadedProvider;
   public final Lazy downloadPermissionProvider;
   public final Lazy sideloadPermissionProvider;
   private final Lazy imageProvider;
   private final Lazy playbackProvider;
   public final Lazy mediaStoreProvider;
   public final Lazy contentProvider;
   public final Lazy clientProvider;
   public final Lazy analyticsProvider;
   public final Executor executor;
   public final Lazy dispatcherProvider;
   public final ReentrantLock loadLock;
   public final ReentrantLock mapLock;
   public final ConcurrentHashMap downloadedItems;
   public final ConcurrentHashMap sideloadedItems;
   public final Listener2 scheduler;
   /**
    * Volatile, so a flag written on one thread is seen by refreshContent's checks between
    * iterations on another thread.
    */
   public volatile boolean downloadsReady;
   public volatile boolean sideloadsReady;
   public final ResultCache cache;
   public ContentListener listener;

   /**
    * Each getClass call is a null check that throws NullPointerException before any field is
    * assigned.
    */
   public LocalContentService(Context context, Clock5 resources, Lazy downloadedProvider, Lazy downloadPermissionProvider, Lazy sideloadPermissionProvider, Lazy imageProvider, Lazy playbackProvider, Lazy mediaStoreProvider, Lazy contentProvider, Lazy clientProvider, Executor unusedExecutor, Lazy analyticsProvider, Executor executor, Lazy dispatcherProvider) {
      context.getClass();
      resources.getClass();
      downloadedProvider.getClass();
      downloadPermissionProvider.getClass();
      sideloadPermissionProvider.getClass();
      imageProvider.getClass();
      playbackProvider.getClass();
      mediaStoreProvider.getClass();
      contentProvider.getClass();
      clientProvider.getClass();
      unusedExecutor.getClass();
      analyticsProvider.getClass();
      executor.getClass();
      dispatcherProvider.getClass();
      this.context = context;
      this.resources = resources;
      this.downloadedProvider = downloadedProvider;
      this.downloadPermissionProvider = downloadPermissionProvider;
      this.sideloadPermissionProvider = sideloadPermissionProvider;
      this.imageProvider = imageProvider;
      this.playbackProvider = playbackProvider;
      this.mediaStoreProvider = mediaStoreProvider;
      this.contentProvider = contentProvider;
      this.clientProvider = clientProvider;
      this.analyticsProvider = analyticsProvider;
      this.executor = executor;
      this.dispatcherProvider = dispatcherProvider;
      this.loadLock = new ReentrantLock();
      this.mapLock = new ReentrantLock();
      this.downloadedItems = new ConcurrentHashMap<>();
      this.sideloadedItems = new ConcurrentHashMap<>();
      this.cache = new ResultCache(0);
      this.scheduler = new Builder().build();
   }

   /**
    * Runs the lookup-or-create in MusicVideoUtils.getOrCreateItem under loadLock with a null
    * client name, so concurrent callers on the same map are serialized.
    */
   private final MediaItemData loadContent(MediaItemId mediaId, ConcurrentMap itemsById) {
      Lock lock = this.loadLock;
      lock.lock();
      try {
         GoogleLogger itemLogger = MediaItemData.logger;
         return MusicVideoUtils.getOrCreateItem(mediaId, null, itemsById);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Unknown calling packages are skipped. A failure from the permission provider is logged as a
    * warning and swallowed, so loadChildren still answers the request.
    */
   private final void grantDownloadedPermission(LoadChildrenResult result) {
      PackageName callingPackage = result.callingPackage;
      if (!callingPackage.isUnknown()) {
         try {
            ((MediaLibraryProvider) this.downloadPermissionProvider.get()).grantToGrantedUris(callingPackage.packageName);
         } catch (Exception e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentService", "grantDownloadedPermission", 445, "LocalContentService.kt")).log("Failed to grant downloaded permissions to %s", callingPackage.packageName);
         }
      }
   }

   /**
    * Same shape as grantDownloadedPermission, with the sideload provider: unknown packages are
    * skipped and failures are only logged.
    */
   private final void grantSideloadedPermission(LoadChildrenResult result) {
      PackageName callingPackage = result.callingPackage;
      if (!callingPackage.isUnknown()) {
         try {
            ((MediaBrowseHelper) this.sideloadPermissionProvider.get()).grantPermission(callingPackage.packageName);
         } catch (Exception e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentService", "grantSideloadedPermission", 429, "LocalContentService.kt")).log("Failed to grant sideloaded permissions to %s", callingPackage.packageName);
         }
      }
   }

   /**
    * True while either readiness flag is set; refreshContent stops early and clears its map once
    * this turns false.
    */
   private final boolean isContentChanged() {
      return this.downloadsReady || this.sideloadsReady;
   }

   @Override
   public final Object loadChildren(LoadChildrenResult result) {
      // The parent id is first mapped to a container through its container type; when that fails,
      // the raw parent id is looked up directly in the two maps.
      Map containerTypes = MediaItemId.CONTAINER_TYPES_BY_ID;
      MediaItemId parentId = result.parentMediaId;
      MediaItemId foundId = (MediaItemId) containerTypes.get(parentId.getContainerType());
      MediaClientName client = result.mediaClient;
      MediaItemData content;
      // The first container branch needs a supported client and the second a car or wear client;
      // any other client falls through to the direct lookup.
      if (foundId != null && foundId.isLocalContainer() && client.isSupportedClient()) {
         this.grantSideloadedPermission(result);
         content = this.loadContent(foundId, this.downloadedItems);
      } else if (foundId != null && foundId.isBrowsableContainer() && client.isCarOrWear()) {
         this.grantDownloadedPermission(result);
         content = this.loadContent(foundId, this.sideloadedItems);
      } else {
         // A node found in downloadedItems is used only for a supported client. Otherwise
         // sideloadedItems is tried, and a node there needs a car or wear client, or else content
         // ends as null.
         content = (MediaItemData) this.downloadedItems.get(parentId);
         if (content != null && client.isSupportedClient()) {
            this.grantSideloadedPermission(result);
         } else {
            content = (MediaItemData) this.sideloadedItems.get(parentId);
            if (content != null && client.isCarOrWear()) {
               this.grantDownloadedPermission(result);
            } else {
               content = null;
            }
         }
      }

      Object value;
      // With no match, an immediately failed future carrying IllegalArgumentException is returned
      // and nothing is sent to the request.
      if (content == null) {
         String id = parentId.value;
         value = Futures.immediateFailedFuture(new IllegalArgumentException("LCS: No content for MediaId: ".concat(id)));
      } else {
         // A failed resolution is answered with an empty list so the client still gets a reply.
         // The method then returns that empty list; otherwise it returns the resolved list.
         value = content.resolveChildren(this.imageProvider, client, this.resources, null, null);
         if (!(value instanceof Result.Failure)) {
            FutureUtils.throwOnFailure(value);
            result.sendResult((List) value, content);
         } else {
            kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
            value = empty;
            result.sendResult(empty, content);
         }
      }

      return value;
   }

   @Override
   public final void onClientDisconnect(MediaClientName client) {
      // Work for the disconnected client is handed to executor, so this returns without waiting
      // for it.
      Preconditions.executeOn(new DispatchRunnable4(this, client, 10), this.executor);
   }

   /**
    * Example: with keys {A, B} and input {"A": [x], "C": [y]}, A gets [x], C is obtained through
    * loadContent and gets [y], and B, which received nothing, is reset to no children. Each loop
    * rechecks the readiness flags and stops as soon as both are false; in that case the whole map
    * is then cleared.
    */
   public final void refreshContent(ConcurrentMap itemsById, Map unparsableMediaItemsByMediaId) {
      if (this.isContentChanged()) {
         // Copy of the current keys. Ids that receive new children are removed from it, so the
         // ones left over are reset below.
         Set processedIds = Sets.newHashSet(itemsById.keySet());

         for (Map.Entry entry : (Set<Map.Entry>) unparsableMediaItemsByMediaId.entrySet()) {
            String stringMediaId = (String) entry.getKey();
            List newChildren = (List) entry.getValue();
            if (!this.isContentChanged()) {
               break;
            }

            MediaItemId empty = MediaItemId.EMPTY;
            Object parsed = GlUtil.lookupMediaId(stringMediaId);
            // A failed lookup becomes null, so that entry is skipped rather than failing the whole
            // refresh.
            if (parsed instanceof ResultFailure) {
               parsed = null;
            }

            MediaItemId mediaId = (MediaItemId) parsed;
            if (mediaId != null) {
               this.loadContent(mediaId, itemsById).setChildrenFromMediaItems(newChildren, this.resources, this.playbackProvider);
               processedIds.remove(mediaId);
            }
         }

         // Ids that got no new children are reset to an empty child list.
         for (Object element : processedIds) {
            MediaItemId it = (MediaItemId) element;
            if (!this.isContentChanged()) {
               break;
            }

            MediaItemData item = this.loadContent(it, itemsById);
            Clock5 resources = this.resources;
            Lazy playbackProvider = this.playbackProvider;
            item.setChildrenFromMediaItems(kotlin.collections.EmptyList.INSTANCE, resources, playbackProvider);
         }

         if (!this.isContentChanged()) {
            itemsById.clear();
         }
      }
   }
}
