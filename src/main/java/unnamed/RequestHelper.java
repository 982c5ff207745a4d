/*
 * Builds protobuf entity messages for offline storage, browse and queue requests, and small
 * registries, all from one final class whose four Object slots are filled differently by each
 * constructor. Every method casts mapA to mapD to the types it expects, so a method works only on
 * an instance built by the constructor that put those types in those slots; a mismatched slot
 * fails with a ClassCastException at the cast. The entity builders follow one pattern: they call
 * BuilderAccess.copyOnWrite before each write so the builder's message is a private copy, set the
 * value, and OR a presence bit. Several builders then ask the AccountWriter in mapC for the
 * identity from the ResultSource3 in mapA before calling build() or withAccount.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.base.Strings;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RequestHelper {
   // What each slot holds depends on the constructor that was used.
   public final Object mapA;
   /**
    * Like mapA, its type is fixed only by the constructor; for example it is a Set of Long ids for
    * acquire and release, and a ConcurrentHashMap of account flags for setAccountFlag.
    */
   public final Object mapB;
   public final Object mapC;
   public final Object mapD;

   /**
    * Gives get, values, keys and remove a primary HashMap in mapD keyed by EntryKey, plus three
    * insertion-ordered side maps that remove keeps in step: mapA for type 1 keys, mapB for type 2
    * keys grouped by key.group, and mapC for every other type.
    */
   public RequestHelper() {
      this.mapA = new LinkedHashMap<>();
      this.mapB = new LinkedHashMap<>();
      this.mapC = new LinkedHashMap<>();
      this.mapD = new HashMap<>();
   }

   /**
    * Fills an AlbumEntryBuilder from a cached playlist request. It picks the title, the view
    * count, an optional share link and thumbnail, then name, description, image, visibility, the
    * playback infos and the playlist key. It needs the ValueHolder7 constructor, because the "RD"
    * case reads a Context out of the ValueHolder7 in mapD. Callers may overwrite the view count
    * afterwards, as toAlbumEntryWithCounts does.
    */
   private final AlbumEntryBuilder buildAlbumEntry(CacheRequest request, List playbackInfos) {
      String id = request.playlistId;
      AlbumEntryBuilder builder = AlbumEntry.newBuilder(ApiHelpers.getPlaylistEntityKey(id));
      // The title has three sources tried in order: the section header when
      // ValueHolder7.usesHeaderTitle holds, a string resource for ids that Optional2.startsWith
      // matches against "RD", and otherwise request.details. A null header or details leaves the
      // title null, and then no title is written at all.
      boolean usesHeaderTitle = ValueHolder7.usesHeaderTitle(request);
      Object shareId = null;
      Object title;
      if(usesHeaderTitle) {
         PlaylistHeader header = UiHelpers3.getHeaderFromSection(request);
         if(header != null) {
            title = header.title;
         } else {
            title = null;
         }
      } else if(Optional2.startsWith(id, "RD", false)) {
         title = ((Context)((ValueHolder7)this.mapD).context).getString(2132017812);
      } else {
         PlaylistDetails details = request.details;
         if(details != null) {
            title = details.title;
         } else {
            title = null;
         }
      }

      if(title != null) {
         // copyOnWrite must come before the instance cast and the field writes, so the change
         // lands on the builder's own copy and not on a message that was already built or shared;
         // bit 0x8000 marks the title as present.
         GeneratedMessageLite.Builder protoBuilder = builder.builder;
         BuilderAccess.copyOnWrite(protoBuilder);
         AlbumEntryProto entry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
         AlbumEntryProto defaultEntry = AlbumEntryProto.DEFAULT_INSTANCE;
         entry.b |= 0x8000;
         entry.title = (String)title;
      }

      PlaylistHeader header = UiHelpers3.getHeaderFromSection(request);
      // The header's trackCount is used only when the header exists and bit 0x200 is set in its
      // bitField0. For example, a header with that bit and trackCount 12 gives 12 views; a missing
      // header, or one without the bit, falls back to request.total, say 30.
      builder.setNumberOfViews((long)(header != null && (header.bitField0 & 0x200) != 0 ? header.trackCount : request.total));
      if(header != null && header.shareable) {
         PlaylistDetails details = request.details;
         if(details != null) {
            shareId = details.shareId;
         }

         // A null shareId becomes the empty string, so a link is attached only when the header is
         // shareable and the details carry a non-empty shareId.
         String shareKey = (String)(shareId == null ? "" : shareId);
         if(!shareKey.isEmpty()) {
            GeneratedMessageLite.Builder linkBuilder = LinkInfo.DEFAULT_INSTANCE.newBuilderForType();
            String encoded = EntityProtos.encodeStringWithTimestamp(447, shareKey);
            BuilderAccess.copyOnWrite(linkBuilder);
            LinkInfo linkInfo = (LinkInfo)BuilderAccess.instance(linkBuilder);
            // getClass() on the encoded string is a null check; a null result throws
            // NullPointerException here, before it is stored in the link.
            encoded.getClass();
            linkInfo.b |= 1;
            linkInfo.value = encoded;
            ShareOptions options = header.shareOptions;
            // A null shareOptions is read as the default instance, so the enabled flag (bit 2) is
            // set only when the header's options explicitly have enabled true.
            if((options == null ? ShareOptions.DEFAULT_INSTANCE : options).enabled) {
               BuilderAccess.copyOnWrite(linkBuilder);
               LinkInfo enabledLinkInfo = (LinkInfo)BuilderAccess.instance(linkBuilder);
               enabledLinkInfo.b |= 2;
               enabledLinkInfo.enabled = true;
            }

            // The link message is built once it is complete and stored with presence bit 0x100 on
            // the album entry.
            GeneratedMessageLite.Builder protoBuilder = builder.builder;
            BuilderAccess.copyOnWrite(protoBuilder);
            AlbumEntryProto entry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
            LinkInfo builtLinkInfo = (LinkInfo)linkBuilder.build();
            AlbumEntryProto defaultEntry = AlbumEntryProto.DEFAULT_INSTANCE;
            builtLinkInfo.getClass();
            entry.linkInfo = builtLinkInfo;
            entry.b |= 0x100;
         }
      }

      PlaylistRenderer renderer = request.renderer;
      // Bit 0x2000 in the renderer's bitField0 guards the thumbnail; when that bit is set but the
      // field is null, the default ThumbnailDetails instance is stored in its place.
      if(renderer != null && (renderer.bitField0 & 0x2000) != 0) {
         ThumbnailDetails thumbnail = renderer.thumbnail;
         if(thumbnail == null) {
            thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.Builder protoBuilder = builder.builder;
         BuilderAccess.copyOnWrite(protoBuilder);
         AlbumEntryProto entry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
         AlbumEntryProto defaultEntry = AlbumEntryProto.DEFAULT_INSTANCE;
         thumbnail.getClass();
         entry.thumbnail = thumbnail;
         entry.b |= 0x10;
      }

      builder.setName(request.title);
      // The raw playlist id, not a derived key, goes into the description field.
      builder.setDescription(id);
      builder.setImage(request.image.toProto());
      // Any request not marked private is stored as public, so there is no unknown visibility
      // state.
      PlaylistVisibility visibility = request.isPrivate ? PlaylistVisibility.PLAYLIST_ENTITY_VISIBILITY_PRIVATE : PlaylistVisibility.PLAYLIST_ENTITY_VISIBILITY_PUBLIC;
      GeneratedMessageLite.Builder protoBuilder = builder.builder;
      BuilderAccess.copyOnWrite(protoBuilder);
      AlbumEntryProto entry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
      AlbumEntryProto defaultEntry = AlbumEntryProto.DEFAULT_INSTANCE;
      entry.visibility = visibility.number;
      entry.b |= 0x40;
      BuilderAccess.copyOnWrite(protoBuilder);
      AlbumEntryProto listEntry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
      ProtobufList infos = listEntry.playbackInfos;
      // The repeated field may hold an unmodifiable list, such as the shared empty one, so it is
      // replaced with a mutable copy before addAll appends the given playback infos.
      if(!infos.isModifiable()) {
         listEntry.playbackInfos = MessageAccess.mutableCopy(infos);
      }

      MessageAccess.addAll(playbackInfos, listEntry.playbackInfos);
      // The derived playlist key is stored with presence bit 0x1000; getClass() makes a null key
      // throw before it is stored.
      String playlistKey = ApiHelpers.getPlaylistKey(id);
      BuilderAccess.copyOnWrite(protoBuilder);
      AlbumEntryProto keyEntry = (AlbumEntryProto)BuilderAccess.instance(protoBuilder);
      playlistKey.getClass();
      keyEntry.b |= 0x1000;
      keyEntry.playlistKey = playlistKey;
      return builder;
   }

   /**
    * Static counterpart of buildAlbumEntry for playlist download metadata. The key is checked
    * first, then the optional download context and auto-offline info are added, followed by the
    * timestamp, the playback infos and a creation time. The header is looked up once and shared by
    * both optional sections.
    */
   private static final MusicPlaylistDownloadMetadataBuilder buildOfflineEntry(CacheRequest request, List playbackInfos, long timestamp, OfflineRequestSource source) {
      String key = ApiHelpers.getPlaylistKey(request.playlistId);
      key.getClass();
      // An empty playlist key fails this check with the message "key cannot be empty", so no
      // metadata is built for a blank playlist id.
      CommonUtils.checkArgument(!key.isEmpty(), "key cannot be empty");
      GeneratedMessageLite.Builder protoBuilder = PlaylistDownloadMetadata.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(protoBuilder);
      PlaylistDownloadMetadata metadata = (PlaylistDownloadMetadata)BuilderAccess.instance(protoBuilder);
      metadata.bitField0 |= 1;
      metadata.key = key;
      MusicPlaylistDownloadMetadataBuilder builder = new MusicPlaylistDownloadMetadataBuilder(protoBuilder);
      PlaylistHeader header = UiHelpers3.getHeaderFromSection(request);
      // The download context is copied only when the header has bit 0x4000; a null context field
      // under that bit is stored as the default DownloadContext, with presence bit 0x80.
      if(header != null && (header.bitField0 & 0x4000) != 0) {
         DownloadContext context = header.downloadContext;
         if(context == null) {
            context = DownloadContext.defaultInstance;
         }

         GeneratedMessageLite.Builder metadataBuilder = builder.builder;
         BuilderAccess.copyOnWrite(metadataBuilder);
         PlaylistDownloadMetadata contextMetadata = (PlaylistDownloadMetadata)BuilderAccess.instance(metadataBuilder);
         context.getClass();
         contextMetadata.downloadContext = context;
         contextMetadata.bitField0 |= 0x80;
      }

      // Only auto-offline requests get a StringPair. Its two halves are set only when the header
      // exists and the values are non-null, so a missing header still attaches an empty pair
      // flagged with bit 8.
      if(source == OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE) {
         GeneratedMessageLite.Builder pairBuilder = StringPair.DEFAULT_INSTANCE.newBuilderForType();
         String second = null;
         String first;
         if(header != null) {
            first = header.autoOfflineId;
         } else {
            first = null;
         }

         if(first != null) {
            BuilderAccess.copyOnWrite(pairBuilder);
            StringPair firstPair = (StringPair)BuilderAccess.instance(pairBuilder);
            firstPair.b |= 1;
            firstPair.first = first;
         }

         if(header != null) {
            second = header.autoOfflineParams;
         }

         if(second != null) {
            BuilderAccess.copyOnWrite(pairBuilder);
            StringPair secondPair = (StringPair)BuilderAccess.instance(pairBuilder);
            secondPair.b |= 2;
            secondPair.second = second;
         }

         GeneratedMessageLite.Builder metadataBuilder = builder.builder;
         BuilderAccess.copyOnWrite(metadataBuilder);
         PlaylistDownloadMetadata autoMetadata = (PlaylistDownloadMetadata)BuilderAccess.instance(metadataBuilder);
         StringPair pair = (StringPair)pairBuilder.build();
         pair.getClass();
         autoMetadata.autoOfflineInfo = pair;
         autoMetadata.bitField0 |= 8;
      }

      Long boxedTimestamp = timestamp;
      GeneratedMessageLite.Builder metadataBuilder = builder.builder;
      boxedTimestamp.getClass();
      BuilderAccess.copyOnWrite(metadataBuilder);
      PlaylistDownloadMetadata timestampMetadata = (PlaylistDownloadMetadata)BuilderAccess.instance(metadataBuilder);
      timestampMetadata.bitField0 |= 4;
      // The caller's timestamp is stored with presence bit 4, and separately from createdAt, which
      // comes from the request.
      timestampMetadata.timestamp = timestamp;
      BuilderAccess.copyOnWrite(metadataBuilder);
      PlaylistDownloadMetadata listMetadata = (PlaylistDownloadMetadata)BuilderAccess.instance(metadataBuilder);
      ProtobufList infos = listMetadata.playbackInfos;
      // As in buildAlbumEntry, an unmodifiable repeated list is swapped for a mutable copy before
      // the playback infos are appended.
      if(!infos.isModifiable()) {
         listMetadata.playbackInfos = MessageAccess.mutableCopy(infos);
      }

      MessageAccess.addAll(playbackInfos, listMetadata.playbackInfos);
      // createdAt is the request's updatedAt in epoch milliseconds; a null updatedAt throws
      // NullPointerException here.
      long time = request.updatedAt.getTime();
      Long.valueOf(time).getClass();
      BuilderAccess.copyOnWrite(metadataBuilder);
      PlaylistDownloadMetadata timeMetadata = (PlaylistDownloadMetadata)BuilderAccess.instance(metadataBuilder);
      timeMetadata.bitField0 |= 0x20;
      timeMetadata.createdAt = time;
      return builder;
   }

   /**
    * Returns true unless a playback start command is found whose media type is 2 or whose video
    * type is MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK. A null session, descriptor or command
    * therefore gives true. removeUnplayableItems treats true as "remove this item".
    */
   public static boolean buildOfflineStatus(PlaybackSession2 session) {
      boolean result = true;
      if(session != null) {
         PlaybackStartDescriptor descriptor = session.getPlaybackStartDescriptor();
         if(descriptor != null) {
            CommandProto command = descriptor.descriptorProto;
            if(command != null) {
               int mediaType = MusicVideoUtils.getMediaType(command);
               MusicVideoType videoType = MusicVideoUtils.getMusicVideoType(command);
               if(mediaType == 2 || MusicVideoType.MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK.equals(videoType)) {
                  result = false;
               }
            }
         }
      }

      return result;
   }

   /**
    * A null player response counts as not video-only instead of throwing.
    */
   public static boolean isVideoOnly(PlaybackItem item) {
      PlayerResponse response = item.playerResponse;
      return response != null && MusicVideoUtils.isVideoOnly(response);
   }

   /**
    * The music video type is read from the item's command and passed to MusicVideoTypes; a null
    * item throws NullPointerException.
    */
   public static boolean isPodcastEpisode(PlaybackItem item) {
      return MusicVideoTypes.isPodcastEpisode(MusicVideoUtils.getMusicVideoType(item.command));
   }

   /**
    * Maps each item with SwitchFunction4(7) into an immutable list of playback infos and builds
    * the album entry. It needs the constructor that places an AccountWriter in mapC and a
    * ResultSource3 in mapA, because the writer lookup for the current identity runs before
    * build().
    */
   public final AlbumEntry toAlbumEntry(CacheRequest request, List items) {
      AlbumEntryBuilder builder = this.buildAlbumEntry(request, (List)items.stream().map(new SwitchFunction4(7)).collect(ImmutableList.toImmutableList()));
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   /**
    * Turns a browse command into a BrowseRequest. The command must carry
    * CaptionProto.captionExtension, otherwise an IllegalArgumentException is thrown. Slots used:
    * mapA as ExperimentFlags, mapB as a Provider of a client parameter string, mapC as
    * BrowseRequestHandler2 and mapD as Clock5.
    */
   public final BrowseRequest createBrowseRequest(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      if(!ExtensionAccess.hasField(command, extension)) {
         throw new IllegalArgumentException("command must be a BrowseEndpoint");
      }

      GeneratedMessageLite.GeneratedExtension browseExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, browseExtension);
      Object value = ExtensionAccess.getField(command, browseExtension);
      // An extension value that reads as null falls back to the extension's default value;
      // otherwise the stored field value is converted to its lite message type.
      CaptionText endpoint = (CaptionText)(value == null ? browseExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(browseExtension, value));
      BrowseRequest request;
      if(endpoint.browseId.equals("FEmusic_home")) {
         // The flag is treated as a cache lifetime in milliseconds. A value of 60000 yields a
         // policy that expires one minute after the clock's current instant; zero or a negative
         // value skips caching and uses the handler's plain createRequest.
         long cacheMillis = ((ExperimentFlags)this.mapA).getLongFlagFromProvider(1, 45358178L);
         if(cacheMillis > 0L) {
            GeneratedMessageLite.Builder policyBuilder = BrowseCachePolicy.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(policyBuilder);
            BrowseCachePolicy policy = (BrowseCachePolicy)BuilderAccess.instance(policyBuilder);
            policy.bitField0 |= 1;
            policy.enabled = true;
            com.google.protobuf.Timestamp expiry = CommonUtils.toTimestamp(((Clock5)this.mapD).getInstant().plusMillis(cacheMillis));
            BuilderAccess.copyOnWrite(policyBuilder);
            BrowseCachePolicy expiryPolicy = (BrowseCachePolicy)BuilderAccess.instance(policyBuilder);
            expiry.getClass();
            expiryPolicy.expiry = expiry;
            expiryPolicy.bitField0 |= 2;
            BrowseCachePolicy builtPolicy = (BrowseCachePolicy)policyBuilder.build();
            BrowseRequestHandler2 handler = (BrowseRequestHandler2)this.mapC;
            String clientVersion = handler.clientVersion;
            DownloadCoordinator coordinator = handler.downloadCoordinator;
            Identity identity = handler.identitySource.getEmpty();
            boolean signedIn = handler.isSignedIn();
            boolean offline = handler.isOffline();
            boolean prefetch = handler.prefetch;
            FlagBufferStore experiments = handler.experiments;
            int flagsVersion = FeatureFlags6.flagsVersion;
            // The experiments boolean is negated before it is passed as the request's last
            // constructor argument.
            boolean flagDisabled = !experiments.getBoolean(1073815177);
            request = new BrowseRequest(coordinator, identity, false, signedIn, offline, prefetch, builtPolicy, flagDisabled);
            // A request built by hand here is handed to the handler's initialize, so it is set up
            // like one from createRequest.
            handler.initialize(request);
         } else {
            request = ((BrowseRequestHandler2)this.mapC).createRequest();
         }
      } else {
         request = ((BrowseRequestHandler2)this.mapC).createRequest();
      }

      String browseId = endpoint.browseId;
      // Ids in the offline set are rewritten to "FEmusic_offline" and ids in the sideloaded set to
      // "FEmusic_library_sideloaded_tracks". The offline set is checked first, so an id in both
      // sets takes the offline target.
      if(FeatureIds.offlinePages.contains(browseId)) {
         browseId = "FEmusic_offline";
      } else if(FeatureIds.sideloadedPages.contains(browseId)) {
         browseId = "FEmusic_library_sideloaded_tracks";
      }

      request.setBrowseId(browseId);
      // The test uses the remapped id, so an id rewritten to an offline or sideloaded page never
      // gets the client param; a null or empty param from the provider is ignored.
      if(browseId.equals("SPunlimited") || browseId.equals("FEmusic_home")) {
         String param = (String)((Provider)this.mapB).get();
         if(!TextUtils.isEmpty(param)) {
            request.clientParam = param;
         }
      }

      request.setTrackingParams(command.trackingParams);
      request.setParams(endpoint.params);
      // Bit 0x40 marks form data on the endpoint. Selected and deselected values are copied into a
      // new BrowseFormData, each list made mutable first, and a null formData source reads as the
      // default instance, giving empty lists.
      if((endpoint.bitField0 & 0x40) != 0) {
         GeneratedMessageLite.Builder formBuilder = BrowseFormData.DEFAULT_INSTANCE.newBuilderForType();
         BrowseFormSource source = endpoint.formData;
         ProtobufList selected = (source == null ? BrowseFormSource.DEFAULT_INSTANCE : source).selectedValues;
         BuilderAccess.copyOnWrite(formBuilder);
         BrowseFormData formData = (BrowseFormData)BuilderAccess.instance(formBuilder);
         ProtobufList currentSelected = formData.selectedValues;
         if(!currentSelected.isModifiable()) {
            formData.selectedValues = MessageAccess.mutableCopy(currentSelected);
         }

         MessageAccess.addAll(selected, formData.selectedValues);
         BrowseFormSource deselectedSource = endpoint.formData;
         ProtobufList deselected = (deselectedSource == null ? BrowseFormSource.DEFAULT_INSTANCE : deselectedSource).deselectedValues;
         BuilderAccess.copyOnWrite(formBuilder);
         BrowseFormData deselectedFormData = (BrowseFormData)BuilderAccess.instance(formBuilder);
         ProtobufList currentDeselected = deselectedFormData.deselectedValues;
         if(!currentDeselected.isModifiable()) {
            deselectedFormData.deselectedValues = MessageAccess.mutableCopy(currentDeselected);
         }

         MessageAccess.addAll(deselected, deselectedFormData.deselectedValues);
         BrowseFormSource batchSource = endpoint.formData;
         // The CacheBatch is copied only when the source's oneof case equals this case number; the
         // value and its case number are written together so the oneof stays consistent.
         if((batchSource == null ? BrowseFormSource.DEFAULT_INSTANCE : batchSource).valueCase == 393677516) {
            if(batchSource == null) {
               batchSource = BrowseFormSource.DEFAULT_INSTANCE;
            }

            CacheBatch batch;
            if(batchSource.valueCase == 393677516) {
               batch = (CacheBatch)batchSource.value;
            } else {
               batch = CacheBatch.defaultInstance;
            }

            BuilderAccess.copyOnWrite(formBuilder);
            BrowseFormData batchFormData = (BrowseFormData)BuilderAccess.instance(formBuilder);
            batch.getClass();
            batchFormData.value = batch;
            batchFormData.valueCase = 393677516;
         }

         request.formData = (BrowseFormData)formBuilder.build();
      }

      return request;
   }

   /**
    * Keeps only weak references in the CopyOnWriteArrayList in mapD, so a registered listener can
    * still be garbage collected. A null listener is ignored, and nothing stops the same listener
    * from being added twice.
    */
   public final void addListener(ThemeAccountListener listener) {
      if(listener != null) {
         Object listeners = this.mapD;
         WeakReference reference = new WeakReference<>(listener);
         ((CopyOnWriteArrayList)listeners).add(reference);
      }
   }

   /**
    * Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop is allowed.
    * Each entry equal to the listener is removed, and so is any entry whose referent has already
    * been cleared; all duplicates go in one call.
    */
   public final void removeListener(ThemeAccountListener listener) {
      if(listener != null) {
         CopyOnWriteArrayList listeners = (CopyOnWriteArrayList)this.mapD;
         for(WeakReference reference : (CopyOnWriteArrayList<WeakReference>)listeners) {
            if(reference != null) {
               ThemeAccountListener current = (ThemeAccountListener)reference.get();
               if(current != null && !listener.equals(current)) {
                  continue;
               }

               listeners.remove(reference);
            }
         }
      }
   }

   /**
    * Stores a per-identity Boolean in the ConcurrentHashMap in mapB and notifies listeners only on
    * a change. For example, the first call with true for an id stores it and sends only
    * handleAccountWithFlags; a repeat with true does nothing; a later call with false also sends
    * handleAccount first.
    */
   public final void setAccountFlag(Identity identity, boolean flag) {
      String id = identity.getId();
      ConcurrentHashMap flags = (ConcurrentHashMap)this.mapB;
      if(!flags.containsKey(id) || ((Boolean)flags.get(identity.getId())).booleanValue() != flag) {
         boolean containsKey = flags.containsKey(identity.getId());
         int changed = 0;
         // changed is 1 only when the id already had a value and that value differs, which
         // separates a real flip from the first time a flag is recorded.
         if(containsKey && ((Boolean)flags.get(identity.getId())).booleanValue() != flag) {
            changed = 1;
         }

         flags.put(identity.getId(), flag);
         // Cleared weak references are skipped but left in the list here; removeListener is what
         // drops them.
         for(WeakReference reference : (CopyOnWriteArrayList<WeakReference>)this.mapD) {
            if(reference != null) {
               ThemeAccountListener listener = (ThemeAccountListener)reference.get();
               if(listener != null) {
                  if(changed != 0) {
                     listener.handleAccount(identity);
                  }

                  listener.handleAccountWithFlags(identity, this);
               }
            }
         }
      }
   }

   /**
    * Only the enabled field of the settings is used, passed through the same change detection and
    * notification path.
    */
   public final void onAccountSettings(Identity identity, AccountSettings settings) {
      this.setAccountFlag(identity, settings.enabled);
   }

   /**
    * Each Provider result is checked with Objects.requireNonNull, so a provider returning null
    * fails here instead of inside the router; the callback is passed unchecked.
    */
   public final MusicCommandRouter createCommandRouter(RouterCallback callback) {
      Object contextProvider = this.mapC;
      return new MusicCommandRouter(Objects.requireNonNull((Context)((Provider)contextProvider).get()),
            Objects.requireNonNull((HttpPingService)((Provider)this.mapA).get()), Objects.requireNonNull((SnackbarPresenter)((Provider)this.mapB).get()),
            Objects.requireNonNull((Executor)((Provider)this.mapD).get()), callback);
   }

   /**
    * mapC must be a LayoutBuilder whose pending object is a PageLoader; the result is null when
    * the loader has no current holder.
    */
   public final Page getCurrentPage() {
      PageHolder holder = ((PageLoader)((LayoutBuilder)this.mapC).pending).getCurrent();
      return holder != null ? (Page)holder.value : null;
   }

   /**
    * Records the id in the Set in mapB, which the PageConfig constructor creates. Acquiring an id
    * twice throws before any loading happens. With load true, the item is loaded only when the
    * loader has a source, the id is in it, and that index is not loaded yet; otherwise the id is
    * still recorded as acquired.
    */
   public final void acquire(long id, boolean load) {
      if(!((Set)this.mapB).add(id)) {
         throw new IllegalStateException("Cannot acquire the same reference more than once.");
      }

      if(load) {
         PageLoader loader = (PageLoader)((LayoutBuilder)this.mapC).pending;
         PageSource source = loader.source;
         if(source != null) {
            int index = source.indexOf(id);
            if(index >= 0 && loader.getLoaded(index) == null) {
               PageItem item = loader.source.get(index);
               loader.load(index, item, PageKeys.keyOf(item), loader.source);
            }
         }
      }
   }

   /**
    * Every element is unboxed as a Long while iterating, then the whole set is cleared, so a later
    * release of any earlier id throws IllegalStateException.
    */
   public final void releaseAll() {
      Object references = this.mapB;
      Iterator iterator = ((Set)references).iterator();
      while(iterator.hasNext()) {
         ((Long)iterator.next()).longValue();
      }

      ((Set)references).clear();
   }

   public final boolean isAcquired(long id) {
      return ((Set)this.mapB).contains(id);
   }

   /**
    * Mirrors acquire: each acquired id can be released once, and releasing an unknown or already
    * released id throws.
    */
   public final void release(long id) {
      if(!((Set)this.mapB).remove(id)) {
         throw new IllegalStateException("Trying to release a reference that wasn't acquired.");
      }
   }

   public final Object get(EntryKey key) {
      return ((Map)this.mapD).get(key);
   }

   /**
    * Returns the HashMap's live values view, so later puts or removes show through it; the same
    * holds for keys.
    */
   public final Collection values() {
      return ((Map)this.mapD).values();
   }

   public final Set keys() {
      return ((Map)this.mapD).keySet();
   }

   /**
    * Removes the key from the primary map and, only if an entry was actually there, also from the
    * matching side map. Type 1 keys are cleared from mapA, type 2 keys from the per-group map in
    * mapB, and every other type from mapC. A group's inner map is dropped once its last id is
    * removed, so no empty groups remain.
    */
   public final void remove(EntryKey key) {
      if(((Map)this.mapD).remove(key) != null) {
         int type = key.type;
         if(type != 1) {
            if(type != 2) {
               ((Map)this.mapC).remove(key.id);
            } else {
               String group = key.group;
               Object groups = this.mapB;
               Map map = (Map)((Map)groups).get(group);
               map.remove(key.id);
               if(map.isEmpty()) {
                  ((Map)groups).remove(group);
               }
            }
         } else {
            ((Map)this.mapA).remove(key.id);
         }
      }
   }

   /**
    * The value 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. mapC must be the
    * FragmentActivity, and nothing happens while getWindow() returns null.
    */
   public final void setKeepScreenOn(boolean enabled) {
      Window window = ((FragmentActivity)this.mapC).getWindow();
      if(window != null) {
         if(enabled) {
            window.addFlags(128);
         } else {
            window.clearFlags(128);
         }
      }
   }

   /**
    * The page, dispatcher and each Provider result are checked against null; options and logger
    * are passed as they are.
    */
   public final LibraryGridPresenter createGridPresenter(GridPage page, GridOptions options, Dispatcher3 dispatcher, LayersInteractionLogger logger) {
      return new LibraryGridPresenter(Objects.requireNonNull(page), options, Objects.requireNonNull((Context)((Provider)this.mapD).get()),
            Objects.requireNonNull(dispatcher), Objects.requireNonNull((EventBus)((Provider)this.mapA).get()),
            Objects.requireNonNull((ElementLogger2)((Provider)this.mapB).get()), Objects.requireNonNull((CommandRouter2)((Provider)this.mapC).get()), logger);
   }

   /**
    * Needs all four slots to be Providers; the prefs file itself is not null-checked.
    */
   public final MusicPlaybackPrefsStoreHelper createPrefsStore(PrefsFile file) {
      Object contextProvider = this.mapA;
      return new MusicPlaybackPrefsStoreHelper(Objects.requireNonNull((Context)((Provider)contextProvider).get()), file,
            Objects.requireNonNull((Executor)((Provider)this.mapB).get()), Objects.requireNonNull((ResultSource3)((Provider)this.mapD).get()),
            Objects.requireNonNull((BackgroundTaskScheduler)((Provider)this.mapC).get()));
   }

   /**
    * Fetches the playback queue one of two ways, chosen by an ExperimentFlags flag in mapC. With
    * the flag on, a DispatchCallable for this helper is submitted on the given executor. With it
    * off, a queue-only WatchNextRequest is built from the factory in mapB, given the playback
    * context from the Clock3 in mapA, and sent through the controller in mapD.
    */
   public final ListenableFuture fetchQueue(Executor executor) {
      ListenableFuture future;
      if(((ExperimentFlags)this.mapC).getBooleanFlagSafe(35, 45672931L, false)) {
         future = CommonUtils.submitAsync(new DispatchCallable(this, 6), executor);
      } else {
         // The request is created with a null video id, since only the queue is requested.
         WatchNextRequest request = ((WatchNextRequestFactory)this.mapB).createRequest(null);
         request.setWatchNextType(WatchNextType.WATCH_NEXT_TYPE_GET_QUEUE);
         request.setQueueOnly();
         request.playbackContext = ((Clock3)this.mapA).getPlaybackContext();
         future = ((WatchNextController)this.mapD).sendAsync(request, executor);
      }

      return future;
   }

   /**
    * Resolves the items a queue command refers to, taking one of three paths. A command with the
    * artists extension goes to the queue manager held by mapD. Otherwise the command must carry an
    * InsertItemsMessage with bit 1 set. An offline target is served through the
    * OfflineQueueItemRequester in mapA, and anything else is sent online using the
    * OnlineQueueItemRequesterParams in mapC.
    */
   public final ListenableFuture resolveQueueItems(CommandProto command, Executor executor) {
      GeneratedMessageLite.GeneratedExtension artistsKey = SideloadedLibraryConstants.artistsKey;
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(artistsKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      boolean hasArtists = ExtensionAccess.hasField(command, extension);
      boolean online = true;
      if(hasArtists) {
         Object pool = this.mapD;
         GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(artistsKey);
         ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
         CommonUtils.checkCondition(ExtensionAccess.hasField(command, checkedExtension));
         GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(artistsKey);
         ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);
         Object payloadValue = ExtensionAccess.getField(command, payloadExtension);
         PairedText names = ((ComplexPayload)(payloadValue == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, payloadValue))).names;
         if(names == null) {
            names = PairedText.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.Builder recordBuilder = ScopedRecord.DEFAULT_INSTANCE.newBuilderForType();
         // The names message's bits 2 and 1 mark the secondary and primary names; each present
         // name is copied with the matching bit in the record's version field, and an absent one
         // is left unset.
         if((names.b & 2) != 0) {
            String secondary = names.secondary;
            BuilderAccess.copyOnWrite(recordBuilder);
            ScopedRecord record = (ScopedRecord)BuilderAccess.instance(recordBuilder);
            secondary.getClass();
            record.version |= 2;
            record.secondaryName = secondary;
         }

         if((names.b & 1) != 0) {
            String primary = names.primary;
            BuilderAccess.copyOnWrite(recordBuilder);
            ScopedRecord record = (ScopedRecord)BuilderAccess.instance(recordBuilder);
            primary.getClass();
            record.version |= 1;
            record.primaryName = primary;
         }

         Object queueManager = ((ByteArrayPool)pool).buffersBySize;
         ScopedRecord record = (ScopedRecord)recordBuilder.build();
         return CommonUtils.transform(((PlaybackQueueManager2)queueManager).resolveTracks(record), new IndexedMapper(pool, 4), executor);
      }

      GeneratedMessageLite.GeneratedExtension insertExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, insertExtension);
      CommonUtils.checkCondition(ExtensionAccess.hasField(command, insertExtension));
      GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, messageExtension);
      Object value = ExtensionAccess.getField(command, messageExtension);
      InsertItemsMessage message = (InsertItemsMessage)(value == null ? messageExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageExtension, value));
      // Bit 1 of message.c is the bit set together with target, as requestOnlineQueueForVideo
      // shows, so the command must carry a target.
      CommonUtils.checkCondition(1 == (message.c & 1));
      VideoIdMessage target = message.target;
      if(target == null) {
         target = VideoIdMessage.defaultInstance;
      }

      // A target counts as offline only when its presence bit 4 is set and offline is true; a
      // default or null target is online.
      if((target.b & 4) != 0 && target.offline) {
         Object requester = this.mapA;
         GeneratedMessageLite.GeneratedExtension offlineCheckExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
         ExtensionAccess.verifyExtensionContainingType(command, offlineCheckExtension);
         CommonUtils.checkCondition(ExtensionAccess.hasField(command, offlineCheckExtension));
         GeneratedMessageLite.GeneratedExtension offlineValueExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
         ExtensionAccess.verifyExtensionContainingType(command, offlineValueExtension);
         Object offlineValue = ExtensionAccess.getField(command, offlineValueExtension);
         InsertItemsMessage offlineMessage = (InsertItemsMessage)(offlineValue == null ? offlineValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(offlineValueExtension, offlineValue));
         CommonUtils.checkCondition(1 == (offlineMessage.c & 1));
         VideoIdMessage offlineTarget = offlineMessage.target;
         if(offlineTarget == null) {
            offlineTarget = VideoIdMessage.defaultInstance;
         }

         CommonUtils.checkCondition((offlineTarget.b & 4) != 0 && offlineTarget.offline);
         // A non-empty video id takes precedence, fetching by show key and then chaining TaskStep
         // and ConvertingFunction2(17); the playlist id is used only when the video id is empty.
         if(!offlineTarget.videoId.isEmpty()) {
            String itemId = offlineTarget.videoId;
            return CommonUtils.transform(CommonUtils.transformAsync(((OfflineQueueItemRequester)requester).playlistRepository.get(ApiHelpers.getShowKey(itemId)), new TaskStep(requester, executor, 13), executor), new ConvertingFunction2(17),
                  executor);
         }

         String playlistId = offlineTarget.playlistId;
         ListenableFuture future;
         // The three ids "PPSV", "PPSE" and "PPSDST" are read through the downloads library key
         // with AsyncCaseTask; every other id is read directly from the offline store.
         if(!java.util.Objects.equals(playlistId, "PPSV") && !java.util.Objects.equals(playlistId, "PPSE")
               && !java.util.Objects.equals(playlistId, "PPSDST")) {
            future = CommonUtils.transform(((OfflineQueueItemRequester)requester).offlineStore.getPlaylist(playlistId, false), new ConvertingFunction2(20), executor);
         } else {
            future = CommonUtils.transformAsync(((OfflineQueueItemRequester)requester).playlistRepository.get(ApiHelpers.getDownloadsLibraryKey()), new AsyncCaseTask(requester, playlistId, executor, 4), executor);
         }

         // The follow-up step depends on the playlist future, and whenAllComplete waits for both,
         // so CombineTask can read both results before the two mapping steps run.
         ListenableFuture followUp = CommonUtils.transformAsync(future, new OfflineAsyncFunction(requester, 15), executor);
         CombinedFutures combined = CommonUtils.whenAllComplete(future, followUp);
         CombineTask task = new CombineTask(requester, future, followUp, 7);
         return CommonUtils.transform(FluentFuture.from(((CombinedFutures)combined.combiner).call(task, executor)).transform(new IndexedMapper(requester, 1), executor), new ConvertingFunction2(19),
               executor);
      }

      Object params = this.mapC;
      GeneratedMessageLite.GeneratedExtension onlineCheckExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, onlineCheckExtension);
      CommonUtils.checkCondition(ExtensionAccess.hasField(command, onlineCheckExtension));
      GeneratedMessageLite.GeneratedExtension onlineValueExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, onlineValueExtension);
      Object onlineValue = ExtensionAccess.getField(command, onlineValueExtension);
      InsertItemsMessage onlineMessage = (InsertItemsMessage)(onlineValue == null ? onlineValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(onlineValueExtension, onlineValue));
      CommonUtils.checkCondition(1 == (onlineMessage.c & 1));
      VideoIdMessage onlineTarget = onlineMessage.target;
      if(onlineTarget == null) {
         onlineTarget = VideoIdMessage.defaultInstance;
      }

      // An unrecognized mode number falls back to MODE_UNSPECIFIED, and queue params are attached
      // only when bit 2 of the message flags is set.
      InsertMode mode = InsertMode.forNumber(onlineMessage.mode);
      InsertMode resolvedMode = mode == null ? InsertMode.MODE_UNSPECIFIED : mode;
      Optional queueParams = (onlineMessage.c & 2) != 0 ? Optional.of(onlineMessage.params) : Optional.empty();
      // By this point offline targets have already returned, so the check only asserts that the
      // target is online.
      CommonUtils.checkCondition((onlineTarget.b & 4) != 0 && onlineTarget.offline ? false : online);
      byte[] trackingParams = command.trackingParams.toByteArray();
      OnlineQueueItemRequesterParams requesterParams = (OnlineQueueItemRequesterParams)params;
      InnerTubeManager innerTube = requesterParams.innerTubeManager;
      ResultSource3 identitySource = requesterParams.identitySource;
      Object scheduler = innerTube.store;
      Identity identity = identitySource.getEmpty();
      AccountId accountId = ((BackgroundTaskScheduler)scheduler).resolveAccountId(identity);
      RequestContext requestContext = ((RequestContextProvider)EntryPointLookup.get((Context)innerTube.delegate, RequestContextProvider.class, accountId)).getRequestContext();
      String playlistId = onlineTarget.playlistId;
      String videoId = onlineTarget.videoId;
      // A null or empty video id becomes an empty list, so the request can name only a playlist.
      ImmutableList videoIds = Strings.isNullOrEmpty(videoId) ? ImmutableList.of() : ImmutableList.of(videoId);
      Optional playbackContext = ((Clock3)requesterParams.clock.get()).getPlaybackContext();
      DownloadCoordinator coordinator = requestContext.downloadCoordinator;
      Identity resultIdentity = ((ResultProvider2)requestContext.resultProvider).getResult();
      // The request context must hold a queue config; Optional.get throws NoSuchElementException
      // when it is empty.
      Optional configs = (Optional)requestContext.queueConfig;
      configs.isPresent();
      QueueConfig config = (QueueConfig)configs.get();
      // Player queue params are added only when the flag read through the config's lazily provided
      // ExperimentFlags is on; otherwise the setting stays empty.
      Optional queueSettings = ((ExperimentFlags)((Lazy)config.flags).get()).getBooleanFlagSafe(78, 45418012L, false)
            ? Optional.of(((PlayerConfig)((Provider)config.playerConfig).get()).queueParams) : Optional.empty();
      MusicQueueRequest request = new MusicQueueRequest(coordinator, resultIdentity, playlistId, videoIds, resolvedMode, playbackContext, queueParams, queueSettings);
      request.setTrackingParams(trackingParams);
      ListenableFuture future = ((ProtoCall)requestContext.protoCall).fetchAsync(request, executor);
      // The result callback and the IndexedMapper both run on the direct executor, on whichever
      // thread completes the fetch.
      Futures.addCallback(future, new ResultCallback8(params, 13), MoreExecutors.directExecutor());
      return CommonUtils.transform(future, new IndexedMapper(params, 2), MoreExecutors.directExecutor());
   }

   /**
    * Sends a WatchNextRequest for the target's video and playlist. The command must carry an
    * InsertItemsMessage with a target, and that target must be online. The mapped result reaches
    * the caller's callback through ResultCallback8 on the Executor in mapB.
    */
   public final void requestOnlineQueue(CommandProto command, QueueCallback callback) {
      Executor executor = MoreExecutors.directExecutor();
      GeneratedMessageLite.GeneratedExtension checkExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkExtension);
      CommonUtils.checkCondition(ExtensionAccess.hasField(command, checkExtension));
      GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(InsertItemsMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, valueExtension);
      Object value = ExtensionAccess.getField(command, valueExtension);
      InsertItemsMessage message = (InsertItemsMessage)(value == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, value));
      int messageFlags = message.c;
      boolean online = true;
      CommonUtils.checkCondition(1 == (messageFlags & 1));
      VideoIdMessage target = message.target;
      if(target == null) {
         target = VideoIdMessage.defaultInstance;
      }

      // notOffline is false only for a target that has presence bit 4 with offline true, and the
      // check below then fails.
      boolean notOffline = (target.b & 4) != 0 && target.offline ? false : online;
      Object params = this.mapC;
      CommonUtils.checkCondition(notOffline);
      byte[] trackingParams = command.trackingParams.toByteArray();
      String videoId = target.videoId;
      OnlineQueueItemRequesterParams requesterParams = (OnlineQueueItemRequesterParams)params;
      WatchNextRequest request = requesterParams.requestFactory.createRequest(videoId);
      request.setPlaylistId(target.playlistId);
      request.onResponseBytes(trackingParams);
      request.playbackContext = ((Clock3)requesterParams.clock.get()).getPlaybackContext();
      ListenableFuture future = requesterParams.controller.sendAsync(request, executor);
      Futures.addCallback(future, new ResultCallback8(params, 14), MoreExecutors.directExecutor());
      Futures.addCallback(CommonUtils.transform(future, new IndexedMapper(params, 3), MoreExecutors.directExecutor()), new ResultCallback8(callback, 12), (Executor)this.mapB);
   }

   /**
    * Wraps a bare video id in a minimal command: a target with only videoId set, and bit 1 of
    * message.c set with it. This meets requestOnlineQueue's checks, and because the offline bit
    * stays clear the target counts as online.
    */
   public final void requestOnlineQueueForVideo(String videoId, QueueCallback callback) {
      GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder messageBuilder = InsertItemsMessage.defaultInstance.newBuilderForType();
      GeneratedMessageLite.Builder targetBuilder = VideoIdMessage.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(targetBuilder);
      VideoIdMessage target = (VideoIdMessage)BuilderAccess.instance(targetBuilder);
      videoId.getClass();
      target.b |= 1;
      target.videoId = videoId;
      BuilderAccess.copyOnWrite(messageBuilder);
      InsertItemsMessage message = (InsertItemsMessage)BuilderAccess.instance(messageBuilder);
      VideoIdMessage builtTarget = (VideoIdMessage)targetBuilder.build();
      builtTarget.getClass();
      message.target = builtTarget;
      message.c |= 1;
      InsertItemsMessage builtMessage = (InsertItemsMessage)messageBuilder.build();
      commandBuilder.setExtension(InsertItemsMessage.extension, builtMessage);
      this.requestOnlineQueue((CommandProto)commandBuilder.build(), callback);
   }

   /**
    * Removes items for which buildOfflineStatus is true and shifts index so it keeps pointing at
    * the same kept item. For example, with [a, b, c], index 2, and a and b removable, a leaves at
    * position 0 and index becomes 1, then b leaves at position 0 and index becomes 0, which still
    * points at c. When the item at index is itself removed, index moves to the item before it. If
    * index is 0 it stays 0.
    */
   public final int removeUnplayableItems(List items, List others, int index, boolean notify) {
      ListIterator iterator = items.listIterator();
      boolean removed = false;
      while(iterator.hasNext()) {
         int nextIndex = iterator.nextIndex();
         if(buildOfflineStatus((PlaybackSession2)iterator.next())) {
            iterator.remove();
            removed = true;
            if(nextIndex <= index && index > 0) {
               index--;
            }
         }
      }

      // The non-short-circuit | makes removeIf run on others even when items already lost
      // something; the upsell launcher in mapB is launched only when something was removed from
      // either list and notify is true.
      if((others != null ? removed | others.removeIf(new PredicateDispatch(9)) : removed) && notify) {
         ((UnlimitedUpsellLauncher)this.mapB).launch();
      }

      // -1 means every item was removed.
      return items.isEmpty() ? -1 : index;
   }

   /**
    * mapD must be a Provider of Boolean; a null value throws NullPointerException on unboxing.
    */
   public final boolean isEnabled() {
      return (Boolean)((Provider)this.mapD).get();
   }

   /**
    * share() lets all subscribers use one upstream subscription, and distinctUntilChanged drops
    * consecutive equal values for each subscriber.
    */
   public final Observable observeChanges() {
      return ((Observable)this.mapD).share().distinctUntilChanged();
   }

   /**
    * Needs the constructor that takes a Lazy store, a TaskScheduler and ExperimentFlags. The store
    * is fetched lazily, its state is observed on the scheduler in mapA, and values go to
    * ConsumerAdapter2 while errors go to OfflineSyncObserver.
    */
   public final void subscribe() {
      ((PlayerStateStore)((Lazy)this.mapC).get()).observeState().observeOn((TaskScheduler)this.mapA).subscribe(new ConsumerAdapter2(this, 20), new OfflineSyncObserver(15));
   }

   /**
    * The BehaviorSubject starts with FALSE in that constructor, so this is false until a true
    * value is pushed; a null value also reads as false.
    */
   public final boolean isActive() {
      Boolean value = (Boolean)((BehaviorSubject)this.mapD).getValue();
      return value != null && value;
   }

   /**
    * Builds a stored-entity message for an item. It sets the history key, song key and mood key,
    * plus one entity reference whose id comes from the ValueHolder7 in mapD and whose type is
    * "PPOM". A download context and auto-offline info are added only when they apply. An empty
    * history key fails the argument check.
    */
   public final StoredEntityWrapper buildStoredEntity(RequestAnimator item) {
      String key = ApiHelpers.getHistoryKey(item.getUrl());
      key.getClass();
      CommonUtils.checkArgument(!key.isEmpty(), "key cannot be empty");
      GeneratedMessageLite.ExtendableBuilder protoBuilder = (GeneratedMessageLite.ExtendableBuilder)StoredEntityProto.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(protoBuilder);
      StoredEntityProto entity = (StoredEntityProto)BuilderAccess.instance(protoBuilder);
      entity.bitField0 |= 1;
      entity.key = key;
      StoredEntityWrapper wrapper = new StoredEntityWrapper(protoBuilder);
      String songKey = ApiHelpers.getSongKey(item.getUrl());
      GeneratedMessageLite.Builder wrapperBuilder = wrapper.builder;
      BuilderAccess.copyOnWrite(wrapperBuilder);
      StoredEntityProto songEntity = (StoredEntityProto)BuilderAccess.instance(wrapperBuilder);
      songKey.getClass();
      songEntity.bitField0 |= 4;
      songEntity.songKey = songKey;
      String moodKey = ApiHelpers.getMoodKey(item.getUrl());
      BuilderAccess.copyOnWrite(wrapperBuilder);
      StoredEntityProto moodEntity = (StoredEntityProto)BuilderAccess.instance(wrapperBuilder);
      moodKey.getClass();
      moodEntity.bitField0 |= 0x40;
      moodEntity.moodKey = moodKey;
      GeneratedMessageLite.Builder referenceBuilder = EntityReference.defaultInstance.newBuilderForType();
      ValueHolder7 holder = (ValueHolder7)this.mapD;
      String referenceId = holder.getReferenceId(item);
      BuilderAccess.copyOnWrite(referenceBuilder);
      EntityReference reference = (EntityReference)BuilderAccess.instance(referenceBuilder);
      reference.b |= 1;
      reference.id = referenceId;
      BuilderAccess.copyOnWrite(referenceBuilder);
      EntityReference typedReference = (EntityReference)BuilderAccess.instance(referenceBuilder);
      typedReference.b |= 2;
      typedReference.type = "PPOM";
      EntityReference builtReference = (EntityReference)referenceBuilder.build();
      BuilderAccess.copyOnWrite(wrapperBuilder);
      StoredEntityProto referenceEntity = (StoredEntityProto)BuilderAccess.instance(wrapperBuilder);
      builtReference.getClass();
      ProtobufList references = referenceEntity.references;
      if(!references.isModifiable()) {
         referenceEntity.references = MessageAccess.mutableCopy(references);
      }

      referenceEntity.references.add(builtReference);
      TrackMetadata metadata = UiHelpers3.extractFirstThumbnail(item);
      // The download context is copied only when the first thumbnail's metadata has bit 0x2000,
      // and it is stored with presence bit 0x100; a null context under that bit becomes the
      // default instance.
      if(metadata != null && (metadata.b & 0x2000) != 0) {
         DownloadContext context = metadata.downloadContext;
         if(context == null) {
            context = DownloadContext.defaultInstance;
         }

         BuilderAccess.copyOnWrite(wrapperBuilder);
         StoredEntityProto contextEntity = (StoredEntityProto)BuilderAccess.instance(wrapperBuilder);
         context.getClass();
         contextEntity.downloadContext = context;
         contextEntity.bitField0 |= 0x100;
      }

      // Auto-offline items get the empty default StringPair with bit 0x20, unlike
      // buildOfflineEntry, which fills the pair from the header.
      if(OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE.equals(holder.getRequestSource(item))) {
         StringPair pair = StringPair.DEFAULT_INSTANCE;
         BuilderAccess.copyOnWrite(wrapperBuilder);
         StoredEntityProto autoEntity = (StoredEntityProto)BuilderAccess.instance(wrapperBuilder);
         pair.getClass();
         autoEntity.autoOfflineInfo = pair;
         autoEntity.bitField0 |= 0x20;
      }

      return wrapper;
   }

   /**
    * Adds the request's creation time and size to the stored entity; the AccountWriter lookup in
    * mapC runs before buildEntity.
    */
   public final ItemEntry toItemEntry(AccountRequest request) {
      StoredEntityWrapper wrapper = this.buildStoredEntity(request.item);
      wrapper.setCreationTimeMillis(request.creationTimeMillis);
      wrapper.setSizeBytes(request.sizeBytes);
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return wrapper.buildEntity();
   }

   /**
    * Fills a MusicItemDetails message for an item. Optional parts are format, extras, region and
    * thumbnail. Always written are subtitle, label, URL, video type, last play time, video name,
    * source id, icon name, ranking, history and genre keys, the podcast flag and the added date.
    * It needs the ValueHolder7 in mapD and expects item.config to be a SessionRequest3.
    */
   public final EligibilityInfo buildItemDetails(RequestAnimator item) {
      String key = ApiHelpers.getShowKey(item.getUrl());
      key.getClass();
      CommonUtils.checkArgument(!key.isEmpty(), "key cannot be empty");
      GeneratedMessageLite.Builder protoBuilder = MusicItemDetails.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(protoBuilder);
      MusicItemDetails details = (MusicItemDetails)BuilderAccess.instance(protoBuilder);
      details.flags |= 1;
      details.itemId = key;
      EligibilityInfoBuilder builder = new EligibilityInfoBuilder(protoBuilder);
      ArtworkThumbnail format = item.getCurrentFormat();
      if(format != null) {
         GeneratedMessageLite.Builder detailsBuilder = builder.builder;
         BuilderAccess.copyOnWrite(detailsBuilder);
         MusicItemDetails formatDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
         formatDetails.endpoint = format;
         formatDetails.flags |= 0x10;
      }

      TrackMetadata metadata = UiHelpers3.extractFirstThumbnail(item);
      if(metadata != null) {
         // Extras need bit 0x800 and region needs bit 0x1000 in the metadata; both are skipped
         // when there is no metadata.
         if((metadata.b & 0x800) != 0) {
            ItemExtras extras = metadata.extras;
            if(extras == null) {
               extras = ItemExtras.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.Builder detailsBuilder = builder.builder;
            BuilderAccess.copyOnWrite(detailsBuilder);
            MusicItemDetails extrasDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
            extras.getClass();
            extrasDetails.extras = extras;
            extrasDetails.flags |= 0x1000000;
         }

         if((metadata.b & 0x1000) != 0) {
            String region = metadata.region;
            GeneratedMessageLite.Builder detailsBuilder = builder.builder;
            BuilderAccess.copyOnWrite(detailsBuilder);
            MusicItemDetails regionDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
            region.getClass();
            regionDetails.flags |= 0x4000000;
            regionDetails.region = region;
         }
      }

      SessionRequest3 config = (SessionRequest3)item.config;
      if((config.b & 0x1000) != 0) {
         ThumbnailDetails thumbnail = config.thumbnail;
         if(thumbnail == null) {
            thumbnail = ThumbnailDetails.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.Builder detailsBuilder = builder.builder;
         BuilderAccess.copyOnWrite(detailsBuilder);
         MusicItemDetails thumbnailDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
         thumbnail.getClass();
         thumbnailDetails.thumbnail = thumbnail;
         thumbnailDetails.flags |= 8;
      }

      Object holderObject = this.mapD;
      item.getClass();
      ValueHolder7 holder = (ValueHolder7)holderObject;
      TrackMetadata subtitleMetadata = holder.metadata(item);
      String subtitle;
      if(subtitleMetadata != null) {
         subtitle = subtitleMetadata.subtitle;
      } else {
         subtitle = null;
      }

      String label = "";
      // A missing subtitle is stored as the empty string, so bit 4 is always set.
      String itemSubtitle = subtitle == null ? "" : subtitle;
      GeneratedMessageLite.Builder detailsBuilder = builder.builder;
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails subtitleDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      subtitleDetails.flags |= 4;
      subtitleDetails.itemSubtitle = itemSubtitle;
      item.getClass();
      TrackMetadata labelMetadata = holder.metadata(item);
      if(labelMetadata != null) {
         // An empty label falls back to altLabel; with no metadata the label stays "".
         label = labelMetadata.label;
         if(label.length() == 0) {
            label = labelMetadata.altLabel;
         }

         label.getClass();
      }

      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails labelDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      labelDetails.flags |= 0x20;
      labelDetails.label = label;
      String url = item.getUrl();
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails urlDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      url.getClass();
      urlDetails.flags |= 0x40;
      // The item URL is written into the field named description, and the lines that follow
      // similarly write the video type number into trackCount and the video name into imageUrl.
      urlDetails.description = url;
      MusicVideoType videoType = holder.videoType(item);
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails typeDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      typeDetails.trackCount = videoType.number;
      typeDetails.flags |= 0x100;
      // The item's last play time is multiplied by 1000 before storing; for example 1700 becomes
      // 1700000.
      builder.setLastPlayTime(item.getLastPlayTime() * 1000L);
      String videoName = holder.videoName(item);
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails nameDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      nameDetails.flags |= 0x4000;
      nameDetails.imageUrl = videoName;
      String sourceId = config.sourceId;
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails sourceDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      sourceId.getClass();
      sourceDetails.flags |= 0x10000000;
      sourceDetails.sourceId = sourceId;
      String iconName = config.iconName;
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails iconDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      iconName.getClass();
      iconDetails.flags |= 0x20000000;
      iconDetails.iconName = iconName;
      GeneratedMessageLite.Builder rankingBuilder = RankingInfo.DEFAULT_INSTANCE.newBuilderForType();
      item.getClass();
      TrackMetadata rankingMetadata = holder.metadata(item);
      int rankingType;
      // A null metadata or a mapped ranking of 0 becomes 1, and the value is decremented before
      // storing. A mapped 3 is stored as 2, and a missing ranking is stored as 0.
      if(rankingMetadata == null || (rankingType = EnumNumberHelpers.mapInt1(rankingMetadata.rankingType)) == 0) {
         rankingType = 1;
      }

      BuilderAccess.copyOnWrite(rankingBuilder);
      RankingInfo ranking = (RankingInfo)BuilderAccess.instance(rankingBuilder);
      rankingType--;
      ranking.type = rankingType;
      ranking.bitField0 |= 1;
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails rankingDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      RankingInfo builtRanking = (RankingInfo)rankingBuilder.build();
      builtRanking.getClass();
      rankingDetails.ranking = builtRanking;
      rankingDetails.flags |= 0x40000;
      String historyKey = ApiHelpers.getHistoryKey(item.getUrl());
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails historyDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      historyKey.getClass();
      historyDetails.flags |= 0x200000;
      // The history key goes into colorHex and the genre key into language, and the podcast check
      // result goes into explicitFlag below.
      historyDetails.colorHex = historyKey;
      String genreKey = ApiHelpers.getGenreKey(item.getUrl());
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails genreDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      genreKey.getClass();
      genreDetails.flags |= 0x400000;
      genreDetails.language = genreKey;
      boolean podcast = MusicVideoTypes.isPodcastEpisode(holder.videoType(item));
      Boolean.valueOf(podcast).getClass();
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails podcastDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      podcastDetails.flags |= 0x800000;
      podcastDetails.explicitFlag = podcast;
      // item.addedDate must be a Date; its epoch milliseconds become createdAt under bit
      // 0x2000000.
      long time = ((Date)item.addedDate).getTime();
      Long.valueOf(time).getClass();
      BuilderAccess.copyOnWrite(detailsBuilder);
      MusicItemDetails timeDetails = (MusicItemDetails)BuilderAccess.instance(detailsBuilder);
      timeDetails.flags |= 0x2000000;
      timeDetails.createdAt = time;
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   /**
    * Uses only the request's item; the request's other fields are ignored.
    */
   public final EligibilityInfo toItemDetails(AccountRequest request) {
      return this.buildItemDetails(request.item);
   }

   /**
    * Converts an offline stream entry into an OfflineVideoPolicy keyed by the album key. The state
    * is added if bit 0x200 is set, and the options only when the oneof case is 15. The whole
    * config is kept as source bytes.
    */
   public final OfflineVideoPolicy toStreamEntity(OfflineStreamEntry entry) {
      OfflineVideoPolicyBuilder builder = OfflineVideoPolicy.newBuilder(ApiHelpers.getAlbumKey(entry.key));
      RequestConfig config = entry.config;
      if((config.sequence & 0x200) != 0) {
         PolicyState state = config.state;
         builder.setState(state == null ? PolicyState.DEFAULT_INSTANCE : state);
      }

      int optionsCase = config.c;
      if(optionsCase == 15) {
         builder.setOptions(optionsCase == 15 ? (PolicyOptions)config.options : PolicyOptions.DEFAULT_INSTANCE);
      }

      builder.setSource(config.toByteString());
      ItemStatus status = ItemStatus.forNumber(config.position);
      // The item status ordinal picks the action: ordinal 1 gives OK, ordinal 3 gives DISABLE, and
      // every other value, including an unknown status number mapped to UNKNOWN, gives UNKNOWN.
      int ordinal = (status == null ? ItemStatus.UNKNOWN : status).ordinal();
      builder.setKind(ordinal != 1
            ? ordinal != 3 ? OfflineVideoPolicyAction.OFFLINE_VIDEO_POLICY_ACTION_UNKNOWN : OfflineVideoPolicyAction.OFFLINE_VIDEO_POLICY_ACTION_DISABLE
            : OfflineVideoPolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Milliseconds are cut to whole seconds by integer division, so 1500 ms is stored as 1.
      builder.setTimestamp(entry.getExpiryTimeMs() / 1000L);
      long expiresAt = entry.expiresAt;
      TimeUnit expiryUnit = TimeUnit.MILLISECONDS;
      builder.setExpiry(expiresAt / 1000L);
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   /**
    * Keyed by the artist key of the request's video id and filled with the stream states that
    * OfflineStatusHelper derives from the request.
    */
   public final StreamGroup toStreamGroup(AccountRequest request) {
      EntityListMutation builder = StreamGroup.newBuilder(ApiHelpers.getArtistKey(request.getVideoId()));
      builder.addAll(OfflineStatusHelper.buildStreamStates(request));
      Object identitySource = this.mapA;
      ((AccountWriter)this.mapC).get(((ResultSource3)identitySource).getEmpty());
      return builder.build();
   }

   /**
    * Keys the download state by the video's song key and adds channel, mood and album keys. The
    * player response payload is stored only when its proto is non-null. applyPlayerResponse on the
    * OfflineVideoSignalHandler in mapB runs whenever a response exists.
    */
   public final DownloadState2 toDownloadState(AccountRequest request) {
      String videoId = request.getVideoId();
      DownloadStateBuilder builder = DownloadState2.newBuilder(ApiHelpers.getSongKey(videoId));
      PlayerResponse response = request.getPlayerResponse();
      if(response != null) {
         AbstractProto proto = response.getProto();
         if(proto != null) {
            builder.setPayload(proto.toByteString());
         }

         ((OfflineVideoSignalHandler)this.mapB).applyPlayerResponse(builder, response);
      }

      builder.setTimestamp(request.timestamp);
      builder.setName(ApiHelpers.getChannelKey(videoId));
      builder.setUrl(ApiHelpers.getMoodKey(videoId));
      builder.setDescription(ApiHelpers.getAlbumKey(videoId));
      return builder.withAccount(((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty()));
   }

   /**
    * Records the transfer state, sets a failure status only when a reason is present, adds the
    * status reasons as item keys, and tags the record with the artist key.
    */
   public final EntityRecord3 toEntityRecord(AccountRequest request) {
      String videoId = request.getVideoId();
      EntityRecordBuilder builder = EntityRecord3.newBuilder(ApiHelpers.getChannelKey(videoId));
      TransferStateWithReasons state = OfflineStatusHelper.buildTransferStatus(request);
      builder.setKind(state.transferState);
      Optional failureReason = state.transferFailureReason;
      BuilderHolder2 holder = new BuilderHolder2(builder, 12);
      if(true == failureReason.isPresent()) {
         Object reason = failureReason.get();
         ((EntityRecordBuilder)holder.builder).setStatus((EntityStatus)reason);
      }

      builder.addAllItemKeys(state.transferStatusReasons);
      builder.addTag(ApiHelpers.getArtistKey(videoId));
      return builder.withAccount(((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty()));
   }

   /**
    * Uses SwitchFunction4(6) for the playback infos, where the album path uses SwitchFunction4(7).
    * It then marks lastRefreshed as explicitly present with the value 0 (bit 0x40), which the
    * plain buildDownloadMetadata path leaves unset.
    */
   public final MusicPlaylistDownloadMetadataEntity toDownloadMetadata(AccountEntry entry) {
      List playbackInfos = (List)entry.items.stream().map(new SwitchFunction4(6)).collect(ImmutableList.toImmutableList());
      long timestamp = entry.timestamp;
      OfflineRequestSource source = entry.source;
      MusicPlaylistDownloadMetadataBuilder builder = buildOfflineEntry(entry.request, playbackInfos, timestamp, source);
      GeneratedMessageLite.Builder protoBuilder = builder.builder;
      BuilderAccess.copyOnWrite(protoBuilder);
      PlaylistDownloadMetadata metadata = (PlaylistDownloadMetadata)BuilderAccess.instance(protoBuilder);
      PlaylistDownloadMetadata defaultMetadata = PlaylistDownloadMetadata.DEFAULT_INSTANCE;
      metadata.bitField0 |= 0x40;
      metadata.lastRefreshed = 0L;
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   public final MusicPlaylistDownloadMetadataEntity buildDownloadMetadata(CacheRequest request, List items, long timestamp, OfflineRequestSource source) {
      MusicPlaylistDownloadMetadataBuilder builder = buildOfflineEntry(request, (List)items.stream().map(new SwitchFunction4(6)).collect(ImmutableList.toImmutableList()), timestamp, source);
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   /**
    * Builds the album entry and then replaces its view count. When
    * ValueHolder7.countsDownloadedTracks holds, the count is the number of items accepted by
    * FilterPredicate2 against the offline playlists store, or 0 when there is no store. Otherwise
    * it is the header's trackCount when bit 0x200 is set, else entry.request.trackCount. For
    * example, 8 items with 5 accepted gives 5.
    */
   public final AlbumEntry toAlbumEntryWithCounts(AccountEntry entry) {
      List items = entry.items;
      List playbackInfos = (List)items.stream().map(new SwitchFunction4(7)).collect(ImmutableList.toImmutableList());
      CacheRequest request = entry.request;
      AlbumEntryBuilder builder = this.buildAlbumEntry(request, playbackInfos);
      Optional count = Optional.empty();
      if(ValueHolder7.countsDownloadedTracks(request)) {
         DefaultOfflinePlaylistsStore store = ((OfflineStoreProvider)((Provider)this.mapB).get()).getStore().getPlaylists();
         count = Optional.of(store == null ? 0L : items.stream().filter(new FilterPredicate2(store, 14)).count());
      }

      PlaylistHeader header = UiHelpers3.getHeaderFromSection(request);
      LazyValueSupplier2 supplier = new LazyValueSupplier2(header, entry, 1);
      Object value;
      if(true != count.isPresent()) {
         Object first = supplier.first;
         Object second = supplier.second;
         PlaylistHeader headerValue;
         int trackCount;
         if(first != null && ((headerValue = (PlaylistHeader)first).bitField0 & 0x200) != 0) {
            trackCount = headerValue.trackCount;
         } else {
            trackCount = ((AccountEntry)second).request.trackCount;
         }

         value = (long)trackCount;
      } else {
         value = count.get();
      }

      builder.setNumberOfViews((Long)value);
      ((AccountWriter)this.mapC).get(((ResultSource3)this.mapA).getEmpty());
      return builder.build();
   }

   /**
    * Fills the slots used by removeUnplayableItems (the launcher in mapB) and isEnabled (the
    * Boolean provider in mapD).
    */
   public RequestHelper(Provider enabledProvider, UnlimitedUpsellLauncher upsellLauncher, Provider provider, ExperimentFlags flags) {
      this.mapD = enabledProvider;
      this.mapB = upsellLauncher;
      this.mapA = provider;
      this.mapC = flags;
   }

   /**
    * Places arbitrary objects so that first goes to mapC, second to mapA, third to mapD and fourth
    * to mapB; the caller must match whatever casts the chosen methods perform.
    */
   public RequestHelper(Object first, Object second, Object third, Object fourth) {
      this.mapC = first;
      this.mapA = second;
      this.mapD = third;
      this.mapB = fourth;
   }

   public RequestHelper(ElementLogger2 logger, InteractionTracker tracker, SyncRunner runner, RequestGate gate) {
      this.mapC = logger;
      this.mapA = tracker;
      this.mapD = runner;
      this.mapB = gate;
   }

   /**
    * Serves the entity builders: the AccountWriter goes to mapC, the ValueHolder7 to mapD and the
    * identity source to mapA; extra becomes mapB, which the download paths read as a Provider or a
    * signal handler.
    */
   public RequestHelper(AccountWriter writer, ValueHolder7 holder, ResultSource3 identitySource, Object extra) {
      this.mapC = writer;
      this.mapD = holder;
      this.mapA = identitySource;
      this.mapB = extra;
   }

   /**
    * Matches fetchQueue: controller in mapD, request factory in mapB, clock in mapA, flags in
    * mapC.
    */
   public RequestHelper(WatchNextController controller, WatchNextRequestFactory requestFactory, Clock3 clock, ExperimentFlags flags) {
      this.mapD = controller;
      this.mapB = requestFactory;
      this.mapA = clock;
      this.mapC = flags;
   }

   public RequestHelper(Application application, Lazy firstProvider, Lazy secondProvider, ExperimentFlags experiments) {
      this.mapC = application;
      this.mapB = firstProvider;
      this.mapD = secondProvider;
      this.mapA = experiments;
   }

   /**
    * All five arguments are null-checked, but the context goes to mapB, and the first three
    * providers to mapD, mapC and mapA.
    */
   public RequestHelper(Context context, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider extraProvider) {
      context.getClass();
      firstProvider.getClass();
      secondProvider.getClass();
      thirdProvider.getClass();
      extraProvider.getClass();
      this.mapB = context;
      this.mapD = firstProvider;
      this.mapC = secondProvider;
      this.mapA = thirdProvider;
   }

   /**
    * All four arguments are null-checked before they are stored.
    */
   public RequestHelper(Lazy firstProvider, Lazy secondProvider, SchedulerProvider schedulerProvider, Executor executor) {
      firstProvider.getClass();
      secondProvider.getClass();
      schedulerProvider.getClass();
      executor.getClass();
      this.mapC = firstProvider;
      this.mapA = secondProvider;
      this.mapB = schedulerProvider;
      this.mapD = executor;
   }

   /**
    * Seeds mapD with a BehaviorSubject holding FALSE, so isActive is false until subscribe's
    * consumer pushes a value.
    */
   public RequestHelper(Lazy storeProvider, TaskScheduler scheduler, ExperimentFlags flags) {
      Boolean initial = Boolean.FALSE;
      this.mapD = BehaviorSubject.createDefault(initial);
      this.mapC = storeProvider;
      this.mapA = scheduler;
      this.mapB = flags;
   }

   /**
    * The char[] marker is not read; it only selects this overload among the four-Provider
    * constructors.
    */
   public RequestHelper(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, char[] marker) {
      firstProvider.getClass();
      this.mapC = firstProvider;
      secondProvider.getClass();
      this.mapA = secondProvider;
      thirdProvider.getClass();
      this.mapB = thirdProvider;
      fourthProvider.getClass();
      this.mapD = fourthProvider;
   }

   /**
    * The byte[] marker only selects this overload; here the fourth provider goes to mapC without a
    * null check.
    */
   public RequestHelper(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, byte[] marker) {
      firstProvider.getClass();
      this.mapA = firstProvider;
      secondProvider.getClass();
      this.mapB = secondProvider;
      thirdProvider.getClass();
      this.mapD = thirdProvider;
      this.mapC = fourthProvider;
   }

   public RequestHelper(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
      firstProvider.getClass();
      this.mapD = firstProvider;
      secondProvider.getClass();
      this.mapA = secondProvider;
      this.mapB = thirdProvider;
      fourthProvider.getClass();
      this.mapC = fourthProvider;
   }

   /**
    * mapB starts as an empty HashSet for acquire, release and isAcquired, and mapC holds the
    * LayoutBuilder whose pending loader acquire and getCurrentPage use.
    */
   public RequestHelper(PageConfig config, LayoutBuilder layoutBuilder, Object owner) {
      this.mapB = new HashSet<>();
      this.mapA = config;
      this.mapC = layoutBuilder;
      this.mapD = owner;
   }

   /**
    * Creates the weak listener list in mapD and the per-identity flag map in mapB, both concurrent
    * collections, for addListener, removeListener and setAccountFlag.
    */
   public RequestHelper(ResultSource3 identitySource, EventDispatcher dispatcher) {
      this.mapA = identitySource;
      this.mapC = dispatcher;
      this.mapD = new CopyOnWriteArrayList<>();
      this.mapB = new ConcurrentHashMap<>();
   }

   /**
    * Only the handler and features are null-checked; the param provider in mapB is the one read by
    * createBrowseRequest.
    */
   public RequestHelper(Provider paramProvider, BrowseCache cache, BrowseRequestHandler2 handler, BrowseFeatures features) {
      handler.getClass();
      features.getClass();
      this.mapB = paramProvider;
      this.mapA = cache;
      this.mapC = handler;
      this.mapD = features;
   }

   /**
    * mapC must be this activity for setKeepScreenOn; mapA gets a new SubscriptionHolder(0).
    */
   public RequestHelper(FragmentActivity activity, ScreenController controller, TaskScheduler scheduler) {
      activity.getClass();
      controller.getClass();
      scheduler.getClass();
      this.mapC = activity;
      this.mapD = controller;
      this.mapB = scheduler;
      this.mapA = new SubscriptionHolder(0);
   }

   /**
    * Returns true for every instance, whichever constructor built it.
    */
   public final boolean isSupported() {
      return true;
   }
}
