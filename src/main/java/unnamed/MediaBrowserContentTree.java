/*
 * Keeps one client's browse tree of MediaItemData nodes in two maps: itemsById for the main tree
 * and itemsByCategory for search and section results. Callers fill the tree through
 * loadTopLevelItems, loadSections, loadSearchResults, updateAll and the replace, append, prepend
 * and remove methods; loadChildren then reads it back, trying itemsById, then itemsByCategory,
 * then sending an empty list. Children are mostly read through getChildren, which resolves them
 * against the current accountSet. While items are converted, any item flagged as recommended
 * becomes the top result. When that node is requested, loadChildren inserts the item stored by
 * setTopResult at the front of its children, at most once. promoteLastPlayed puts a new item at
 * the front of selected nodes.
 */
package unnamed;
import com.google.common.collect.Lists;
import kotlin.Result;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import dagger.Lazy;

public final class MediaBrowserContentTree implements MusicItemTree {
   /**
    * Sections that loadSections shows, in this order; the static block fills it.
    */
   private static final ImmutableList supportedSections;
   private final Context context;
   private final Clock5 mediaStore;
   private final Lazy dataProvider;
   public final Lazy mediaBrowserProvider;
   private final Lazy playbackProvider;
   private final Lazy recommendationProvider;
   private final Lazy analyticsProvider;
   private final MediaClientName clientName;
   /**
    * Main tree of nodes by media id: the root, top-level items and nodes created on request.
    */
   private final ConcurrentHashMap itemsById;
   /**
    * Nodes for search and section results. It is cleared at the start of each loadSections and
    * loadSearchResults call and by clearAll.
    */
   private final ConcurrentHashMap itemsByCategory;
   /**
    * Passed to every resolveChildren and createMediaItem call in this class; loadTopLevelItems
    * replaces it.
    */
   private Set accountSet;
   private MediaBrowserCompat.MediaItem recommendedItem;
   /**
    * Last item seen with the IS_RECOMMENDED extra set; loadChildren compares requested ids against
    * its media id.
    */
   private MediaBrowserCompat.MediaItem topResultItem;
   /**
    * Set once the promotion has been inserted. No method of this class resets it, so the promotion
    * is inserted at most once per tree.
    */
   private boolean recommendedItemShown;

   public MediaBrowserContentTree(Context context, Clock5 mediaStore, Lazy dataProvider, Lazy mediaBrowserProvider, Lazy playbackProvider, Lazy recommendationProvider, Lazy analyticsProvider, MediaClientName clientName) {
      this.context = context;
      this.mediaStore = mediaStore;
      this.dataProvider = dataProvider;
      this.mediaBrowserProvider = mediaBrowserProvider;
      this.playbackProvider = playbackProvider;
      this.recommendationProvider = recommendationProvider;
      this.analyticsProvider = analyticsProvider;
      this.clientName = clientName;
      this.itemsById = new ConcurrentHashMap<>();
      this.itemsByCategory = new ConcurrentHashMap<>();
      EmptyCodecs emptySet = EmptyCodecs.INSTANCE;
      emptySet.getClass();
      this.accountSet = emptySet;
   }

   /**
    * True only when the node exists in the given map and its resolved children are non-null and
    * non-empty; a failed resolution counts as having no children.
    */
   private final boolean hasItems(Map items, MediaItemId mediaId) {
      MediaItemData item = (MediaItemData) items.get(mediaId);
      boolean result = false;
      if (item != null) {
         List children = this.getChildren(item);
         if (children != null && !children.isEmpty()) {
            result = true;
         }
      }

      return result;
   }

   /**
    * Looks up itemsById only, unlike getOrCreateItem, which also tries itemsByCategory before
    * creating a node.
    */
   private final MediaItemData getItemOrNull(MediaItemId mediaId) {
      return MusicVideoUtils.getItem(this.itemsById, mediaId);
   }

   /**
    * Prefers itemsById, then itemsByCategory, and creates a node in itemsById only when both miss,
    * so a search node is returned instead of being duplicated into the main tree.
    */
   private final MediaItemData getOrCreateItem(MediaItemId mediaId) {
      MediaItemData item = (MediaItemData) this.itemsById.get(mediaId);
      if (item == null) {
         item = (MediaItemData) this.itemsByCategory.get(mediaId);
         if (item == null) {
            item = this.createItem(mediaId);
         }
      }

      return item;
   }

   private final MediaItemData createItem(MediaItemId mediaId) {
      GoogleLogger logger = MediaItemData.logger;
      return MusicVideoUtils.getOrCreateItem(mediaId, this.clientName, this.itemsById);
   }

   /**
    * A ResultFailure from resolution becomes null, so callers treat a failed resolution the same
    * as an unresolved node.
    */
   private final List getChildren(MediaItemData item) {
      Set accountSet = this.accountSet;
      GoogleLogger logger = MediaItemData.logger;
      Object children = item.resolveChildren(this.dataProvider, this.clientName, this.mediaStore, accountSet, null);
      return (List) (children instanceof ResultFailure ? null : children);
   }

   /**
    * Empty contents return an empty list at once and leave the parent and the top result
    * untouched. With a parent, the parent's children are set from contents and read back; without
    * a parent, or when nothing is read back, nodes are built into itemsByCategory. A node whose
    * conversion fails is logged with its media id and dropped, so three contents with one failure
    * give two items.
    */
   private final List getOrCreateMediaCompatMediaItems(List contents, ConcurrentMap tree, CounterMessage2 metadata, MediaItemData parent) {
      if (contents.isEmpty()) {
         ImmutableList empty = ImmutableList.of();
         empty.getClass();
         return empty;
      }

      List items;
      if (parent != null) {
         parent.setChildren(contents, metadata, this.mediaStore, this.analyticsProvider);
         items = parent.getChildren();
         if (items == null) {
            GoogleLogger logger = MediaItemData.logger;
            items = MusicVideoUtils.buildMediaItems(contents, this.itemsByCategory, this.clientName, this.mediaStore, this.analyticsProvider);
         }
      } else {
         GoogleLogger logger = MediaItemData.logger;
         items = MusicVideoUtils.buildMediaItems(contents, this.itemsByCategory, this.clientName, this.mediaStore, this.analyticsProvider);
      }

      Lazy dataProvider = this.dataProvider;
      MediaClientName clientName = this.clientName;
      Set accountSet = this.accountSet;
      items.getClass();
      ArrayList compatItems = new ArrayList<>();
      Iterator iterator = ((MutableItemList) items).listIterator(0);

      while (iterator.hasNext()) {
         MediaItemData child = (MediaItemData) iterator.next();
         Object created = child.createMediaItem(dataProvider, clientName, accountSet);
         Throwable throwable = created instanceof Result.Failure ? ((Result.Failure) created).exception : null;
         if (throwable != null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaItemData.logger.atWarning()).withCause(throwable).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaItemData$Companion", "getOrCreateMediaCompatMediaItems$<anonymous>$<anonymous>", 757, "MediaItemData.kt")).log("Failed to create MediaCompatMediaItem. mediaId: %s", child.mediaId.value);
         }

         if (created instanceof ResultFailure) {
            created = null;
         }

         MediaBrowserCompat.MediaItem compatItem = (MediaBrowserCompat.MediaItem) created;
         if (compatItem != null) {
            compatItems.add(compatItem);
         }
      }

      // The returned items are scanned for the recommended flag first, then the children of every
      // node in tree, so a flagged child in tree overrides one in the returned list.
      Iterator compatIterator = compatItems.iterator();
      while (compatIterator.hasNext()) {
         this.trackRecommended((MediaBrowserCompat.MediaItem) compatIterator.next());
      }

      for (Object value : tree.values()) {
         List children = this.getChildren((MediaItemData) value);
         if (children != null) {
            for (MediaBrowserCompat.MediaItem childItem : (List<MediaBrowserCompat.MediaItem>) children) {
               this.trackRecommended(childItem);
            }
         }
      }

      return compatItems;
   }

   /**
    * front chooses between prepending and appending. force creates a missing parent and gives an
    * unresolved parent an empty child list; without force, either case returns without changes.
    */
   private final void addChildren(MediaItemId parentId, List newItems, boolean front, boolean force) {
      MediaItemData parent = this.getItemOrNull(parentId);
      if (parent == null) {
         if (!force) {
            return;
         }

         parent = this.createItem(parentId);
         force = true;
      }

      List children = this.getChildren(parent);
      if (children == null) {
         if (!force) {
            return;
         }

         children = new ArrayList<>();
         this.setChildren(parent, children);
      }

      // Duplicates are dropped by media id, both against existing children and within newItems.
      // For example, children [a, b] with newItems [b, c, c] keep only [c], giving [c, a, b] at
      // the front or [a, b, c] at the end.
      HashSet existingMediaIds = new HashSet<>();
      for (MediaBrowserCompat.MediaItem it : (List<MediaBrowserCompat.MediaItem>) children) {
         existingMediaIds.add(it.getMediaId());
      }

      List filteredItems = new ArrayList<>();
      for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) newItems) {
         if (existingMediaIds.add(item.getMediaId())) {
            filteredItems.add(item);
         }
      }

      // When nothing new remains, the parent's children are not rewritten.
      if (!filteredItems.isEmpty()) {
         List updatedList = new ArrayList<>(children);
         if (front) {
            updatedList.addAll(0, filteredItems);
         } else {
            updatedList.addAll(filteredItems);
         }

         this.setChildren(parent, updatedList);
      }
   }

   /**
    * Overwrites topResultItem for each flagged item and never clears it, so the last flagged item
    * seen wins.
    */
   private final void trackRecommended(MediaBrowserCompat.MediaItem item) {
      Bundle extras = item.getDescription().getExtras();
      if (extras != null && extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.IS_RECOMMENDED")) {
         this.topResultItem = item;
      }
   }

   private final void setChildren(MediaItemData item, List items) {
      item.setChildrenFromMediaItems(items, this.mediaStore, this.analyticsProvider);
   }

   @Override
   public final MediaClientName getAccount() {
      return this.clientName;
   }

   @Override
   public final CommandProto getPlaybackTrackingParams(MediaClientInfo clientInfo, MediaItemId mediaId) {
      Lazy playbackProvider = this.playbackProvider;
      // getOrCreateItem means an unknown id gets a fresh node in itemsById instead of failing;
      // logItemClick and logQuery behave the same way.
      MediaItemData item = this.getOrCreateItem(mediaId);
      return ((InteractionLogger) playbackProvider.get()).createInitiatePlaybackCommand(clientInfo, item);
   }

   @Override
   public final void prependItem(MediaItemId parentId, MediaBrowserCompat.MediaItem item) {
      List toPrepend = new ArrayList<>();
      toPrepend.add(item);
      // force is true, so a missing parent is created and the item is added unless a child with
      // the same media id is already there.
      this.addChildren(parentId, toPrepend, true, true);
   }

   @Override
   public final void invalidateNode(LoadChildrenResult result) {
      // The node is created in itemsById if it is absent, before it is passed to
      // MusicVideoUtils.sendResult.
      MusicVideoUtils.sendResult(this.createItem(result.requestedMediaId), result);
   }

   @Override
   public final void clearAll() {
      // Only the two maps are emptied; accountSet, the promotion and the top-result fields keep
      // their values.
      this.itemsById.clear();
      this.itemsByCategory.clear();
   }

   @Override
   public final void setTopResult(PromotionMessage promotion) {
      promotion.getClass();
      // Only stored here; loadChildren inserts it when the top-result node is requested.
      this.recommendedItem = ((MediaItemFactory) this.dataProvider.get()).createPromotionItem(promotion);
   }

   @Override
   public final void loadTopLevelItems(List contents, CounterMessage2 metadata, LoadChildrenResult result, Set accountSet, byte[] entityData) {
      contents.getClass();
      accountSet.getClass();
      // Stored before any conversion, so the conversions below and later child resolution use the
      // new accounts.
      this.accountSet = accountSet;
      GoogleLogger logger = MediaItemData.logger;
      MediaClientName clientName = this.clientName;
      ConcurrentHashMap itemsById = this.itemsById;
      // Top-level contents become the children of the root node in itemsById; that map is also the
      // tree scanned for recommended items.
      MediaItemData item = MusicVideoUtils.getOrCreateRootItem(clientName, itemsById, this.mediaStore);
      item.setEntityData(EntityData.parseFrom(entityData));

      for (MediaBrowserCompat.MediaItem mediaItem : (List<MediaBrowserCompat.MediaItem>) this.getOrCreateMediaCompatMediaItems(contents, itemsById, metadata, item)) {
         // Playable top-level items get applyVisualState called with their parsed media id.
         if (mediaItem.isPlayable()) {
            PlaylistBuilder playlistBuilder = (PlaylistBuilder) this.analyticsProvider.get();
            MediaItemId empty = MediaItemId.EMPTY;
            playlistBuilder.applyVisualState(GlUtil.toMediaId(mediaItem.getMediaId()));
         }
      }

      MediaItemFactory factory = (MediaItemFactory) this.dataProvider.get();
      String callingPackage = result.callingPackage.packageName;
      factory.onTopLevelItemsLoaded();
   }

   @Override
   public final void loadSections(Map sections, SearchResult2 result) {
      // Earlier search nodes are dropped before the new sections are gathered.
      this.itemsByCategory.clear();
      // Insertion order follows supportedSections, so the sections keep that order in the map
      // passed on.
      LinkedHashMap categorizedResults = new LinkedHashMap<>();
      ImmutableListIterator sectionIterator = supportedSections.listIterator(0);
      sectionIterator.getClass();

      while (sectionIterator.hasNext()) {
         SearchResultCategory category = (SearchResultCategory) sectionIterator.next();
         List items = (List) sections.get(category);
         if (items != null && !items.isEmpty()) {
            // Each section shows at most five results.
            int limit = Math.min(5, items.size());
            String sectionName;
            // The section title is a string resource chosen by the category's ordinal; a category
            // with no title is left out.
            switch (category.ordinal()) {
            case 0:
               sectionName = this.context.getString(2132019459);
               break;
            case 1:
               sectionName = this.context.getString(2132018320);
               break;
            case 2:
               sectionName = this.context.getString(2132018317);
               break;
            case 3:
               sectionName = this.context.getString(2132018293);
               break;
            default:
               sectionName = null;
            }

            if (sectionName != null) {
               // subList is a view of the caller's list: eight songs give entries 0 to 4, while
               // three give all three.
               categorizedResults.put(sectionName, items.subList(0, limit));
            }
         }
      }

      // The gathered sections go to refreshPlaylists, and the reply is delivered through a
      // callback that carries the calling package and the search result.
      ListenableFuture playlistRefresh = ((MediaLibraryProvider) this.mediaBrowserProvider.get()).refreshPlaylists(categorizedResults);
      PackageName callingPackage = result.callingPackage;
      FutureCallbacks.addCallback(playlistRefresh, new CallbackDispatcher4(this, callingPackage, result, 13, null));
   }

   @Override
   public final void logItemClick(MediaClientInfo clientInfo, MediaItemId mediaId) {
      clientInfo.getClass();
      mediaId.getClass();
      MediaItemData item = this.getOrCreateItem(mediaId);
      Object logger = this.playbackProvider.get();
      logger.getClass();
      ((InteractionLogger) logger).logClickForMediaItemData(item);
   }

   @Override
   public final void logQuery(MediaItemId mediaId, String query) {
      Lazy playbackProvider = this.playbackProvider;
      MediaItemData item = this.getOrCreateItem(mediaId);
      ((InteractionLogger) playbackProvider.get()).logPlaybackStarted(item, query);
   }

   @Override
   public final void appendChildren(MediaItemId parentId, List items) {
      // force is false, so nothing happens when the parent is missing from itemsById or its
      // children are unresolved.
      this.addChildren(parentId, items, false, false);
   }

   @Override
   public final void removeChild(MediaItemId parentId, MediaItemId childId) {
      // Only itemsById is searched. A missing parent, unresolved children or an absent child leave
      // everything unchanged, and only the first equal item is removed.
      MediaItemData parent = (MediaItemData) this.itemsById.get(parentId);
      if (parent != null) {
         List children = this.getChildren(parent);
         if (children != null) {
            MediaBrowserCompat.MediaItem item = MusicRendererUtils.findMediaItem(children, childId);
            if (item != null) {
               List updatedList = new ArrayList<>(children);
               updatedList.remove(item);
               this.setChildren(parent, updatedList);
            }
         }
      }
   }

   @Override
   public final void updateAll(Map tree) {
      tree.getClass();
      // Collects the media id strings of every child in the new tree, so child nodes are not
      // treated as stale below.
      Set updatedRoots = new LinkedHashSet<>();

      for (Map.Entry entry : (Set<Map.Entry>) tree.entrySet()) {
         MediaItemId id = (MediaItemId) entry.getKey();
         List items = (List) entry.getValue();
         this.replaceChildren(id, items);

         for (MediaBrowserCompat.MediaItem item : (List<MediaBrowserCompat.MediaItem>) items) {
            CharSequence mediaId = item.getMediaId();
            if (mediaId != null && mediaId.length() > 0) {
               updatedRoots.add(mediaId);
            }
         }
      }

      // Items missing from the new tree lose their cached children.
      for (Object value : this.itemsById.values()) {
         MediaItemData item = (MediaItemData) value;
         MediaItemId mediaId = item.mediaId;
         boolean containsKey = tree.containsKey(mediaId);
         boolean isChild = updatedRoots.contains(mediaId.value);
         // Example: for tree {root: [a, b]}, root is replaced, a and b are kept, and any other
         // node with cached children is cleared and notified.
         if (!containsKey && !isChild) {
            Lazy analyticsProvider = this.analyticsProvider;
            Lock lock = item.lock;
            lock.lock();
            try {
               // Nodes without cached children are skipped with no notification; the finally block
               // still releases the lock.
               if (item.cachedChildren == null) {
                  continue;
               }

               item.cachedChildren = null;
               item.cachedMediaItems = null;
               item.cachedResult = null;
            } finally {
               lock.unlock();
            }

            // Notification runs only after the node's lock has been released.
            item.notifyChildrenChanged(analyticsProvider);
         }
      }
   }

   @Override
   public final void replaceChildren(MediaItemId parentId, List items) {
      parentId.getClass();
      items.getClass();
      // createItem makes sure the parent exists, so this also works for ids never seen before.
      this.setChildren(this.createItem(parentId), items);
   }

   @Override
   public final void loadChildren(LoadChildrenResult result) {
      // The promotion is inserted only when the requested id matches the top result, a promotion
      // with a non-empty id exists and has not yet been shown, and the top-result node has
      // resolved children. It is then put first and its id is reported to the recommendation
      // provider.
      MediaBrowserCompat.MediaItem currentTopResult = this.topResultItem;
      String topResultMediaId = currentTopResult != null ? currentTopResult.getMediaId() : null;
      MediaItemId requestedId = result.requestedMediaId;
      if (Intrinsics.areEqual(requestedId.value, topResultMediaId)) {
         MediaBrowserCompat.MediaItem recommendedItem = this.recommendedItem;
         MediaBrowserCompat.MediaItem topResultItem = this.topResultItem;
         if (!this.recommendedItemShown) {
            CharSequence recommendedId;
            if (recommendedItem != null) {
               recommendedId = recommendedItem.getMediaId();
            } else {
               recommendedId = null;
            }

            if (recommendedId != null && recommendedId.length() != 0 && topResultItem != null) {
               MediaItemData topResultData = this.getItemOrNull(GlUtil.toMediaId(topResultItem.getMediaId()));
               if (topResultData != null) {
                  List children = this.getChildren(topResultData);
                  if (children != null) {
                     List updatedList = new ArrayList<>(children.size() + 1);
                     updatedList.add(0, recommendedItem);
                     updatedList.addAll(children);
                     this.setChildren(topResultData, updatedList);
                     this.recommendedItemShown = true;
                     String shownId = recommendedItem.getMediaId();
                     if (shownId != null) {
                        ((ProtoCache) this.recommendationProvider.get()).update(this.clientName, shownId);
                     }
                  }
               }
            }
         }
      }

      // The requested node is created in itemsById if absent. When its children don't resolve, the
      // same id in itemsByCategory is tried, and failing that an empty list is sent with no node.
      MediaItemData nodeData = this.createItem(requestedId);
      MusicVideoUtils.sendResult(nodeData, result);
      List items = this.getChildren(nodeData);
      if (items != null) {
         result.sendResult(items, nodeData);
      } else {
         MediaItemData categoryData = MusicVideoUtils.getItem(this.itemsByCategory, requestedId);
         if (categoryData != null) {
            MusicVideoUtils.sendResult(categoryData, result);
            List categoryItems = this.getChildren(categoryData);
            if (categoryItems != null) {
               result.sendResult(categoryItems, categoryData);
               return;
            }
         }

         result.sendResult(ImmutableList.of(), null);
      }
   }

   @Override
   public final void promoteLastPlayed(DetailRecord record) {
      // Candidates are nodes with browsable ids, plus other nodes whose playback request context
      // has a type code that SharedHelpers.mapTypeCode maps to 2.
      MediaBrowserCompat.MediaItem collectionItem = ((MediaItemFactory) this.dataProvider.get()).createBrowsableItem(record);
      Iterable values = this.itemsById.values();
      values.getClass();
      ArrayList candidates = new ArrayList<>();

      for (Object element : values) {
         MediaItemData it = (MediaItemData) element;
         if (!it.mediaId.isBrowsable()) {
            Lock lock = it.lock;
            lock.lock();
            PlaybackRequestMessage playbackRequest;
            try {
               // The playback request is read under the node's lock; the checks after it run
               // without the lock.
               playbackRequest = it.playbackRequest;
            } finally {
               lock.unlock();
            }

            if (playbackRequest == null) {
               continue;
            }

            MediaItemProto proto = playbackRequest.context;
            if (proto == null) {
               proto = MediaItemProto.DEFAULT_INSTANCE;
            }

            if (proto == null) {
               continue;
            }

            int typeCode = SharedHelpers.mapTypeCode(proto.typeCode);
            if (typeCode == 0 || typeCode != 2) {
               continue;
            }
         }

         candidates.add(element);
      }

      // For each candidate, the new item goes first and the first child with a matching title is
      // removed, so [x, "Mix A", y] with record title "Mix A" becomes [new, x, y]. A candidate
      // with unresolved children ends the loop, and later candidates are left unchanged.
      for (MediaItemData parent : (ArrayList<MediaItemData>) candidates) {
         List children = this.getChildren(parent);
         if (children == null) {
            break;
         }

         List newChildren = Lists.newArrayList(children);
         Iterator iterator = newChildren.iterator();
         Object duplicate;
         // Find the child with the same title as the promoted record.
         while (true) {
            String childTitle = null;
            if (!iterator.hasNext()) {
               duplicate = null;
               break;
            }

            duplicate = iterator.next();
            MediaBrowserCompat.MediaItem child = (MediaBrowserCompat.MediaItem) duplicate;
            // Children without a media id are skipped and never removed.
            if (child.getMediaId() == null) {
               continue;
            }

            String childId = child.getMediaId();
            if (childId != null) {
               CommandProto command = CommandProto.DEFAULT_INSTANCE;
               command.getClass();
               MediaItemId empty = MediaItemId.EMPTY;
               // A child's title comes from the command inside its parsed media id when bit 0 of
               // the proto flags is set, and from the default command otherwise.
               MediaItemProto childProto = GlUtil.toMediaId(childId).getMediaItemProto();
               if (childProto != null && (childProto.flags & 1) != 0) {
                  CommandProto childCommand = childProto.command;
                  if (childCommand == null) {
                     childCommand = command;
                  }

                  childCommand.getClass();
                  command = childCommand;
               }

               childTitle = MusicVideoUtils.getTitle(command);
            }

            CommandProto recordCommand = record.endpointRenderer;
            if (recordCommand == null) {
               recordCommand = CommandProto.DEFAULT_INSTANCE;
            }

            // The first child whose title equals the title of the record's endpoint is the one
            // removed.
            if (Intrinsics.areEqual(childTitle, MusicVideoUtils.getTitle(recordCommand))) {
               break;
            }
         }

         MediaBrowserCompat.MediaItem duplicateItem = (MediaBrowserCompat.MediaItem) duplicate;
         if (duplicateItem != null) {
            newChildren.remove(duplicateItem);
         }

         newChildren.add(0, collectionItem);
         this.setChildren(parent, newChildren);
         ((PlaylistBuilder) this.analyticsProvider.get()).applyVisualState(parent.mediaId);
      }
   }

   @Override
   public final boolean hasChildren(MediaItemId mediaId) {
      mediaId.getClass();
      // Checks itemsById first and falls back to itemsByCategory.
      return this.hasItems(this.itemsById, mediaId) || this.hasItems(this.itemsByCategory, mediaId);
   }

   @Override
   public final void loadSearchResults(List searchResults, SearchResult2 result) {
      searchResults.getClass();
      ConcurrentHashMap itemsByCategory = this.itemsByCategory;
      // Search results replace all earlier category nodes. With no parent, they are built into
      // itemsByCategory, which is also the tree scanned for the recommended flag.
      itemsByCategory.clear();
      result.sendResult(this.getOrCreateMediaCompatMediaItems(searchResults, itemsByCategory, null, null));
   }

   static {
      ImmutableList sections = ImmutableList.of(SearchResultCategory.TOP_RESULT, SearchResultCategory.SONGS_AND_VIDEOS, SearchResultCategory.PLAYLISTS, SearchResultCategory.ALBUMS);
      sections.getClass();
      supportedSections = sections;
   }
}
