/*
 * Builds MediaBrowserCompat items that describe downloaded music, and also builds several
 * unrelated objects from provider slots. The media path starts in loadLibrary or refreshPlaylists.
 * These clear the shared URI sets and join futures read from the entity store on the background
 * executor. createItem, createAlbumItem and createShuffleItem then turn results into items whose
 * extras carry download status, artwork and, on large screens, encoded custom actions. Thumbnail
 * URIs collected while items are built go into sets that grantToGrantedUris and grantToPendingUris
 * later grant read access on. Each method casts the slots to the types that one particular
 * constructor stores there, so an instance only supports the methods that match the constructor
 * that built it.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.Container;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds media browser items for offline content. The fields are shared slots: each constructor
 * fills them with the dependencies of a different factory method.
 */
public final class MediaItemBuilder {
   /**
    * With the Context-taking constructor, the executor that runs the fetch transforms and most
    * loadLibrary mapping steps.
    */
   public final Object backgroundExecutor;
   public final Object sessionHelper;
   /**
    * With the Context-taking constructor, a concurrent URI set that refreshPlaylists clears and
    * grantToPendingUris iterates. Because it is a ConcurrentHashMap key set, iterating it does not
    * throw ConcurrentModificationException while another thread adds to it.
    */
   public final Object pendingUris;
   /**
    * With the Context-taking constructor, the ExperimentFlags read by getPlaceholderIcon.
    */
   public final Object iconFlags;
   /**
    * Packages already granted read access on artworkUris. loadLibrary empties it, so every package
    * is granted again after a reload.
    */
   public final Object grantedPackages;
   /**
    * Thumbnail URIs that createItem adds through resolveArtwork. loadLibrary clears it together
    * with grantedPackages.
    */
   public final Object artworkUris;
   public final Object constantsHolder;
   public final Object orderComparator;
   /**
    * With the Context-taking constructor, the source of the downloads library. The boolean passed
    * to the fetch methods chooses between its fetchEntity and fetchEntityById calls.
    */
   public final Object entityStore;
   public final Object artworkFlags;
   /**
    * With the Context-taking constructor, the executor for the playlist steps in loadLibrary: the
    * syncing transform on large screens and the small-screen fallback.
    */
   public final Object callbackExecutor;
   public final Object context;
   public final Object downloadStatusSource;

   /**
    * Serializes a command with no entity id, the given playlist, shuffle on and display options
    * off. createItem uses the result as the id of every playable item, so that id always has
    * shuffle set. Example: encodeId("PPSV") equals serializeMessage(buildCommand(null, "PPSV",
    * true, false)).
    */
   public static String encodeId(String playlistId) {
      return MusicVideoUtils.serializeMessage(buildCommand((String)null, playlistId, true, false));
   }

   /**
    * Reads the downloads library key and runs FlagAsyncTransform case 5 on the result, on the
    * background executor. If primary is true it calls fetchEntity; otherwise it calls
    * fetchEntityById with the same key. There is no failure handling here; loadLibrary adds a
    * catching step in two of its three branches.
    */
   private final ListenableFuture fetchItems(boolean primary) {
      ListenableFuture future;
      if (primary) {
         future = ((EntityStore)this.entityStore).fetchEntity(ApiHelpers.getDownloadsLibraryKey());
      } else {
         future = ((EntityStore)this.entityStore).fetchEntityById(ApiHelpers.getDownloadsLibraryKey());
      }

      return FutureWrapper.wrap(future).transform(new FlagAsyncTransform(this, primary, 5), (Executor)this.backgroundExecutor);
   }

   /**
    * Does the same fetch as fetchItems, but passes mapper into an OptionalListFetcher. Any failure
    * from the fetch or the transform goes to OfflineMappingFunction case 18 on the direct
    * executor. The returned future therefore completes with whatever that fallback returns, unless
    * the fallback itself throws.
    */
   private final ListenableFuture fetchMappedItems(boolean primary, Function mapper) {
      ListenableFuture future;
      if (primary) {
         future = ((EntityStore)this.entityStore).fetchEntity(ApiHelpers.getDownloadsLibraryKey());
      } else {
         future = ((EntityStore)this.entityStore).fetchEntityById(ApiHelpers.getDownloadsLibraryKey());
      }

      return FutureWrapper.wrap(future).transform(new OptionalListFetcher(this, primary, mapper), (Executor)this.backgroundExecutor).catching(new OfflineMappingFunction(18), MoreExecutors.directExecutor());
   }

   /**
    * Differs from fetchSecondaryItems only in the FunctionDispatch case passed as mapper: 0 here,
    * 1 there.
    */
   private final ListenableFuture fetchPrimaryItems(boolean primary) {
      return this.fetchMappedItems(primary, new FunctionDispatch(0));
   }

   private final ListenableFuture fetchSecondaryItems(boolean primary) {
      return this.fetchMappedItems(primary, new FunctionDispatch(1));
   }

   /**
    * Builds on fetchSecondaryItems, not fetchPrimaryItems. It then maps the list with
    * TrackEntityMapper case 15 on the background executor. fetchSortedSecondary is the mirror
    * image: it uses the primary list and case 17.
    */
   private final ListenableFuture fetchSortedPrimary(boolean primary) {
      return CommonHelpers.transform(this.fetchSecondaryItems(primary), new TrackEntityMapper(this, 15), (Executor)this.backgroundExecutor);
   }

   private final ListenableFuture fetchSortedSecondary(boolean primary) {
      return CommonHelpers.transform(this.fetchPrimaryItems(primary), new TrackEntityMapper(this, 17), (Executor)this.backgroundExecutor);
   }

   /**
    * Starts from MusicVideoUtils' default command state. The entity id is written only when it is
    * non-empty, so null and "" give the same command. Example: buildCommand(null, "PPAD", true,
    * false) has data "PPAD", shuffle on, display options off and no id.
    */
   private static CommandProto buildCommand(String entityId, String playlistId, boolean shuffle, boolean displayOptions) {
      CommandBuilder builder = MusicVideoUtils.createDefaultState();
      builder.data = playlistId;
      builder.setShuffle(shuffle);
      builder.setDisplayOptions(displayOptions);
      if (!TextUtils.isEmpty(entityId)) {
         builder.id = entityId;
      }

      return builder.build();
   }

   /**
    * When the thumbnail resolves to a URI, that URI is added to uris so the grant methods can
    * expose it to other packages, and it is returned. Otherwise the method returns a bundled
    * resource URI and, if the artwork flag allows, stores the same resource id in extras. The
    * fallback URI is never added to the set, so it is never granted.
    */
   private final Uri resolveArtwork(ArtworkThumbnail thumbnail, Set uris, Bundle extras) {
      Context context = (Context)this.context;
      Optional thumbnailUri = MusicVideoUtils.getThumbnailUri(context, thumbnail);
      Uri artworkUri;
      if (thumbnailUri.isPresent()) {
         uris.add(thumbnailUri.get());
         artworkUri = (Uri)thumbnailUri.get();
      } else {
         this.putArtworkResId(extras, "com.google.android.libraries.youtube.mediaservices.EXTRA_ARTWORK_RES_ID", 2131232217);
         artworkUri = MusicVideoUtils.getResourceUri(context, 2131232217);
      }

      return artworkUri;
   }

   /**
    * Works only on an instance from the constructor that takes contextProvider first. There,
    * callbackExecutor holds the context provider, artworkUris holds the input view holder, and so
    * on, regardless of the field names. spec and every fetched value except the input view holder
    * pass through getClass(), so a null throws NullPointerException before the holder is built.
    * The image size util is fetched only for that check.
    */
   public final CabinetApplication createViewHolder(HolderSpec spec, ViewGroup group) {
      Object logger = CabinetApplication.logger;
      Context context = (Context)((Provider4)this.callbackExecutor).get();
      context.getClass();
      InputViewHolder2 inputViewHolder = (InputViewHolder2)((Provider4)this.artworkUris).get();
      Activity activity = (Activity)((Provider4)this.orderComparator).get();
      activity.getClass();
      InteractionLogger2 interactionLogger = (InteractionLogger2)((Provider4)this.iconFlags).get();
      interactionLogger.getClass();
      ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory)((Provider4)this.constantsHolder).get();
      imageLoaderFactory.getClass();
      Executor executor = (Executor)((Provider4)this.grantedPackages).get();
      executor.getClass();
      Executor secondExecutor = (Executor)((Provider4)this.context).get();
      secondExecutor.getClass();
      spec.getClass();
      AccountHelper accountHelper = (AccountHelper)((Provider4)this.backgroundExecutor).get();
      accountHelper.getClass();
      TypographyStyler typographyStyler = (TypographyStyler)((Provider4)this.sessionHelper).get();
      typographyStyler.getClass();
      ((ImageSizeUtil)((Provider4)this.pendingUris).get()).getClass();
      ImageFactory imageFactory = (ImageFactory)((Provider4)this.artworkFlags).get();
      imageFactory.getClass();
      SpanSizeProvider iconResolver = (SpanSizeProvider)((Provider4)this.entityStore).get();
      iconResolver.getClass();
      ProtoRegistry protoRegistry = (ProtoRegistry)((Provider4)this.downloadStatusSource).get();
      protoRegistry.getClass();
      return new CabinetApplication(context, inputViewHolder, activity, interactionLogger, imageLoaderFactory, executor, secondExecutor, spec, accountHelper, typographyStyler, imageFactory, iconResolver, protoRegistry, group);
   }

   /**
    * Returns one fixed icon while the experiment flag is off. When the flag is on, it masks uiMode
    * with 48 (Configuration.UI_MODE_NIGHT_MASK) and picks a second icon for night mode off. Every
    * other value gives a third icon, including night mode on (32) and undefined (0). iconFlags is
    * read as ExperimentFlags, so this needs the Context-taking constructor.
    */
   public final int getPlaceholderIcon() {
      boolean enabled = ((ExperimentFlags)this.iconFlags).getBooleanFlagSafe(52, 45785190L, false);
      if (!enabled) {
         return 2131232833;
      } else {
         // 16 is the night-mode-off value of the UI mode
         int nightMode = ((Context)this.context).getResources().getConfiguration().uiMode & 48;
         return nightMode == 16 ? 2131232834 : 2131232835;
      }
   }

   /**
    * Delegates to createItem with a localized title and a quantity-string subtitle. For example, 3
    * tracks pick the plural form for 3 and format the number 3. It also passes playlist id "PPSV",
    * media id "offline_PPSV" and no playable hint. An empty list fails in createItem's argument
    * check.
    */
   public final MediaBrowserCompat.MediaItem createPlaylistItem(boolean playable, List tracks) {
      Context context = (Context)this.context;
      return this.createItem(playable, tracks, context.getString(2132018897), context.getResources().getQuantityString(2131886118, tracks.size(), new Object[]{tracks.size()}), "PPSV", "offline_PPSV", false);
   }

   /**
    * Builds one item for a list of downloaded tracks. Flag 2 (playable) is used when playable is
    * true; otherwise flag 1 (browsable). Every item carries the downloaded status. The screen size
    * and playableHint decide whether the item gets a play action, thumbnail artwork or the
    * playable content-style hint.
    */
   public final MediaBrowserCompat.MediaItem createItem(boolean playable, List tracks, String title, String subtitle, String playlistId, String mediaId, boolean playableHint) {
      tracks.getClass();
      boolean empty = tracks.isEmpty();
      int browsableFlag = 1;
      // An empty track list is rejected here, so callers must drop empty collections before
      // calling.
      CommonHelpers.checkArgument(!empty);
      Context context = (Context)this.context;
      String description = context.getResources().getString(2132017829);
      // A playable item gets a shuffled command for playlistId as its id (see encodeId). A
      // browsable item uses mediaId unchanged.
      String itemId = playable ? encodeId(playlistId) : mediaId;
      Bundle extras = new Bundle();
      Uri artworkUri;
      // The labeled blocks pick one of three paths. On a large screen with playableHint, the
      // method builds a play action and breaks out of addHint, skipping the thumbnail lookup; the
      // large-screen check below then skips the hint. When playableHint is false on either screen
      // size, it looks up the thumbnail and breaks out of hintDone. On a small screen with
      // playableHint, it looks up the thumbnail and falls through to set the hint.
      hintDone: {
         addHint: {
            boolean showHint;
            if (ContextResolver.isLargeScreen(context)) {
               showHint = false;
               if (playableHint) {
                  // On this path the artwork is the first entry of seIconIds rather than a track
                  // thumbnail, so artworkUris gains nothing.
                  artworkUri = MusicVideoUtils.getResourceUri(context, (Integer)PlaylistTextUtils.seIconIds.get(0));
                  // The play action carries a command with shuffle off for the same playlist. The
                  // item id from encodeId has shuffle on.
                  CommandProto command = buildCommand((String)null, playlistId, false, false);
                  ArrayList<String> actions = new ArrayList<>();
                  GeneratedMessageLite.Builder actionBuilder = ClientInfoMessage.DEFAULT_INSTANCE.newBuilderForType();
                  // In protobuf lite, copyOnWrite has to come before each direct field write, so
                  // the builder's instance is private before it is mutated. Every message built in
                  // this file repeats that pattern.
                  BuilderAccess.copyOnWrite(actionBuilder);
                  ClientInfoMessage action = (ClientInfoMessage)BuilderAccess.instance(actionBuilder);
                  command.getClass();
                  action.extraInfo = command;
                  action.b |= 2;
                  GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                  IconType iconType = IconType.PLAY_ARROW;
                  BuilderAccess.copyOnWrite(iconBuilder);
                  Dimensions3 icon = (Dimensions3)BuilderAccess.instance(iconBuilder);
                  icon.height = iconType.number;
                  icon.width |= 1;
                  BuilderAccess.copyOnWrite(actionBuilder);
                  ClientInfoMessage actionWithIcon = (ClientInfoMessage)BuilderAccess.instance(actionBuilder);
                  Dimensions3 builtIcon = (Dimensions3)iconBuilder.build();
                  builtIcon.getClass();
                  actionWithIcon.clientInfoValue = builtIcon;
                  actionWithIcon.b |= 1;
                  LabelMessage label = TextHelpers.getLocalizedText(context, 2132017833);
                  BuilderAccess.copyOnWrite(actionBuilder);
                  ClientInfoMessage actionWithLabel = (ClientInfoMessage)BuilderAccess.instance(actionBuilder);
                  label.getClass();
                  actionWithLabel.label = label;
                  actionWithLabel.b |= 4;
                  // Each action is encoded to a string and collected. The list is stored under the
                  // custom actions key, where it is read back as a string array list.
                  actions.add(MusicVideoUtils.encodeMediaIdBytes((ClientInfoMessage)actionBuilder.build()));
                  extras.putStringArrayList("com.google.android.apps.youtube.music.mediabrowser.custom_actions", actions);
                  break addHint;
               }
            } else {
               showHint = playableHint;
            }

            // Takes the first track that FilterPredicate case 20 accepts. A match whose thumbnail
            // details are null becomes an empty Optional, so it falls back to the default artwork
            // just like having no match.
            Optional thumbnail = tracks.stream().filter(new FilterPredicate(20)).findFirst();
            if (true == thumbnail.isPresent()) {
               thumbnail = Optional.ofNullable(((MediaTrack)thumbnail.get()).getThumbnailDetails());
            }

            if (thumbnail.isPresent()) {
               // Passing artworkUris makes this URI visible to grantToGrantedUris, but only for
               // packages first granted after it was added.
               artworkUri = this.resolveArtwork((ArtworkThumbnail)thumbnail.get(), (Set)this.artworkUris, extras);
            } else {
               artworkUri = MusicVideoUtils.getDefaultArtworkUri(context);
               // The fallback artwork's resource id goes into extras only when the artwork flag is
               // on (see putArtworkResId).
               this.putArtworkResId(extras, "com.google.android.libraries.youtube.mediaservices.EXTRA_ARTWORK_RES_ID", 2131231158);
            }

            if (!showHint) {
               break hintDone;
            }
         }

         // Reached from two paths: the large-screen play-action path and a small screen with
         // showHint. Only the small-screen path sets the hint.
         if (!ContextResolver.isLargeScreen(context)) {
            extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
         }
      }

      // 2 is MediaDescriptionCompat's downloaded status. Every item returned here carries it.
      extras.putLong("android.media.extra.DOWNLOAD_STATUS", 2L);
      // 2 marks the item playable, 1 browsable
      return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(itemId, title, subtitle, description, null, artworkUri, extras, null), true == playable ? 2 : browsableFlag);
   }

   /**
    * Builds a playable item (flag 2 on every path) for one downloaded entity. On small screens,
    * "PPSV" is swapped for "PPAD" and shuffle is on. On large screens the playlist id is kept and
    * shuffle is off. One command serves as the item id and, for PPSV or PPSE, as the play action.
    */
   public final MediaBrowserCompat.MediaItem createAlbumItem(String entityId, String title, String subtitle, ArtworkThumbnail thumbnail, Set uris, String groupTitle, String playlistId, boolean displayOptions, boolean hideArtwork) {
      Context context = (Context)this.context;
      CommandProto command = buildCommand(entityId, !ContextResolver.isLargeScreen(context) && playlistId.equals("PPSV") ? "PPAD" : playlistId, !ContextResolver.isLargeScreen(context), displayOptions);
      String description = context.getResources().getString(2132017829);
      String itemId = MusicVideoUtils.serializeMessage(command);
      Bundle extras = new Bundle();
      // On a large screen with hideArtwork, the item has null artwork and uris gets nothing. In
      // every other case resolveArtwork runs and may add the thumbnail URI.
      Uri artworkUri = ContextResolver.isLargeScreen(context) && hideArtwork ? null : this.resolveArtwork(thumbnail, uris, extras);
      extras.putLong("android.media.extra.DOWNLOAD_STATUS", 2L);
      // A null or empty groupTitle is treated the same way: no group title hint is written.
      if (!TextUtils.isEmpty(groupTitle)) {
         extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
      }

      // On large screens the custom actions key is always written. For playlist ids other than
      // PPSV and PPSE the list is empty.
      if (ContextResolver.isLargeScreen(context)) {
         ArrayList<String> actions = new ArrayList<>();
         if (playlistId.equals("PPSV") || playlistId.equals("PPSE")) {
            ClientInfoMessage defaultAction = ClientInfoMessage.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder playBuilder = defaultAction.newBuilderForType();
            BuilderAccess.copyOnWrite(playBuilder);
            ClientInfoMessage playAction = (ClientInfoMessage)BuilderAccess.instance(playBuilder);
            command.getClass();
            playAction.extraInfo = command;
            playAction.b |= 2;
            Dimensions3 defaultIcon = Dimensions3.defaultInstance;
            GeneratedMessageLite.Builder playIconBuilder = (GeneratedMessageLite.Builder)defaultIcon.newBuilderForType();
            IconType playIconType = IconType.PLAY_ARROW;
            BuilderAccess.copyOnWrite(playIconBuilder);
            Dimensions3 playIcon = (Dimensions3)BuilderAccess.instance(playIconBuilder);
            playIcon.height = playIconType.number;
            playIcon.width |= 1;
            BuilderAccess.copyOnWrite(playBuilder);
            ClientInfoMessage playActionWithIcon = (ClientInfoMessage)BuilderAccess.instance(playBuilder);
            Dimensions3 builtPlayIcon = (Dimensions3)playIconBuilder.build();
            builtPlayIcon.getClass();
            playActionWithIcon.clientInfoValue = builtPlayIcon;
            playActionWithIcon.b |= 1;
            LabelMessage playLabel = TextHelpers.getLocalizedText(context, 2132017833);
            BuilderAccess.copyOnWrite(playBuilder);
            ClientInfoMessage playActionWithLabel = (ClientInfoMessage)BuilderAccess.instance(playBuilder);
            playLabel.getClass();
            playActionWithLabel.label = playLabel;
            playActionWithLabel.b |= 4;
            actions.add(MusicVideoUtils.encodeMediaIdBytes((ClientInfoMessage)playBuilder.build()));
            // The delete action wraps a removal request for entityId with kind 1 and code 2. Its
            // detail holds the menu items from TextHelpers as an extension. The request is
            // attached as an extension of an otherwise default command.
            GeneratedMessageLite.Builder removeBuilder = ExtraInfoHolder5.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(removeBuilder);
            ExtraInfoHolder5 removeRequest = (ExtraInfoHolder5)BuilderAccess.instance(removeBuilder);
            // entityId must be non-null on this path, even though buildCommand above accepts null.
            entityId.getClass();
            removeRequest.kind = 1;
            removeRequest.payload = entityId;
            BuilderAccess.copyOnWrite(removeBuilder);
            ExtraInfoHolder5 removeRequestWithCode = (ExtraInfoHolder5)BuilderAccess.instance(removeBuilder);
            removeRequestWithCode.code = 2;
            removeRequestWithCode.count |= 2;
            GeneratedMessageLite.ExtendableBuilder extraInfoBuilder = (GeneratedMessageLite.ExtendableBuilder)ExtraInfo.DEFAULT_INSTANCE.newBuilderForType();
            extraInfoBuilder.setExtension(ExtraInfoKey.key, TextHelpers.getMenuItems(context));
            ExtraInfo extraInfo = (ExtraInfo)extraInfoBuilder.build();
            BuilderAccess.copyOnWrite(removeBuilder);
            ExtraInfoHolder5 removeRequestWithDetail = (ExtraInfoHolder5)BuilderAccess.instance(removeBuilder);
            extraInfo.getClass();
            removeRequestWithDetail.detail = extraInfo;
            removeRequestWithDetail.count |= 8;
            ExtraInfoHolder5 builtRemoveRequest = (ExtraInfoHolder5)removeBuilder.build();
            GeneratedMessageLite.ExtendableBuilder removeCommandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            removeCommandBuilder.setExtension(ExtraInfoHolder5.sessionExtension, builtRemoveRequest);
            CommandProto removeCommand = (CommandProto)removeCommandBuilder.build();
            GeneratedMessageLite.Builder deleteBuilder = defaultAction.newBuilderForType();
            BuilderAccess.copyOnWrite(deleteBuilder);
            ClientInfoMessage deleteAction = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
            removeCommand.getClass();
            deleteAction.extraInfo = removeCommand;
            deleteAction.b |= 2;
            GeneratedMessageLite.Builder deleteIconBuilder = (GeneratedMessageLite.Builder)defaultIcon.newBuilderForType();
            IconType deleteIconType = IconType.DELETE;
            BuilderAccess.copyOnWrite(deleteIconBuilder);
            Dimensions3 deleteIcon = (Dimensions3)BuilderAccess.instance(deleteIconBuilder);
            deleteIcon.height = deleteIconType.number;
            deleteIcon.width |= 1;
            BuilderAccess.copyOnWrite(deleteBuilder);
            ClientInfoMessage deleteActionWithIcon = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
            Dimensions3 builtDeleteIcon = (Dimensions3)deleteIconBuilder.build();
            builtDeleteIcon.getClass();
            deleteActionWithIcon.clientInfoValue = builtDeleteIcon;
            deleteActionWithIcon.b |= 1;
            LabelMessage deleteLabel = TextHelpers.getLocalizedText(context, 2132017420);
            BuilderAccess.copyOnWrite(deleteBuilder);
            ClientInfoMessage deleteActionWithLabel = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
            deleteLabel.getClass();
            deleteActionWithLabel.label = deleteLabel;
            deleteActionWithLabel.b |= 4;
            actions.add(MusicVideoUtils.encodeMediaIdBytes((ClientInfoMessage)deleteBuilder.build()));
         }

         extras.putStringArrayList("com.google.android.apps.youtube.music.mediabrowser.custom_actions", actions);
         // displayOptions adds a display configuration with both flags set to true, encoded under
         // its own key. On small screens displayOptions only reaches the command.
         if (displayOptions) {
            GeneratedMessageLite.Builder configBuilder = DisplayConfigMessage.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder optionsBuilder = DisplayConfigOptions.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(optionsBuilder);
            DisplayConfigOptions options = (DisplayConfigOptions)BuilderAccess.instance(optionsBuilder);
            options.bitField |= 2;
            options.flagB = true;
            BuilderAccess.copyOnWrite(optionsBuilder);
            DisplayConfigOptions optionsWithFlagA = (DisplayConfigOptions)BuilderAccess.instance(optionsBuilder);
            optionsWithFlagA.bitField |= 1;
            optionsWithFlagA.flagA = true;
            DisplayConfigOptions builtOptions = (DisplayConfigOptions)optionsBuilder.build();
            BuilderAccess.copyOnWrite(configBuilder);
            DisplayConfigMessage config = (DisplayConfigMessage)BuilderAccess.instance(configBuilder);
            builtOptions.getClass();
            config.options = builtOptions;
            config.bitField = 2;
            extras.putString("com.google.android.apps.youtube.music.mediabrowser.display_configuration", MusicVideoUtils.encodeMediaIdBytesV2((DisplayConfigMessage)configBuilder.build()));
         }
      }

      return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(itemId, title, subtitle, description, null, artworkUri, extras, null), 2);
   }

   /**
    * Clears pendingUris synchronously, then schedules AsyncTask2 with playlists through
    * DelayConstant.callAsync. A grantToPendingUris call made after this returns therefore sees no
    * URIs from earlier refreshes. CommonHelpers.ensureFuture ties the result to the background
    * executor.
    */
   public final ListenableFuture refreshPlaylists(LinkedHashMap playlists) {
      ((Set)this.pendingUris).clear();
      return CommonHelpers.ensureFuture(DelayConstant.callAsync(new AsyncTask2(this, playlists, 4)), (Executor)this.backgroundExecutor);
   }

   /**
    * Clears grantedPackages and artworkUris, then builds several futures and joins them with
    * FutureJoins.allAsList. A task run on the direct executor receives the joined futures along
    * with a fresh items list and sections map. Large screens join three futures. While the entity
    * store is syncing, the playlist future comes from fetchEntity with no fallback. Otherwise it
    * comes from fetchEntityById with a fallback. Small screens join four futures, all read with
    * fetchEntity.
    */
   public final ListenableFuture loadLibrary() {
      ArrayList items = new ArrayList<>();
      HashMap sections = new HashMap<>();
      ((Set)this.grantedPackages).clear();
      ((Set)this.artworkUris).clear();
      boolean largeScreen = ContextResolver.isLargeScreen((Context)this.context);
      ListenableFuture future;
      if (largeScreen) {
         if (((EntityStore)this.entityStore).isSyncing()) {
            FutureWrapper playlists = FutureWrapper.wrap(this.fetchItems(true)).transform(new OfflineAsyncFunction(this, 6), (Executor)this.callbackExecutor);
            ListenableFuture sortedPrimary = this.fetchSortedPrimary(true);
            ListenableFuture sortedSecondary = this.fetchSortedSecondary(true);
            // The BatchTask arguments are ordered differently from the non-syncing branch:
            // sections comes before sortedPrimary here, and there is a trailing null. The
            // non-syncing call uses case 5 and puts sections after sortedPrimary.
            return FutureJoins.allAsList(playlists, sortedPrimary, sortedSecondary).callAsync(DelayConstant.wrapTask(new BatchTask(playlists, items, sections, sortedPrimary, sortedSecondary, 6, null)), MoreExecutors.directExecutor());
         }

         // Failures of the playlist fetch are handled by TrackEntityMapper case 20 on the
         // background executor. The two sorted futures already have fallbacks from
         // fetchMappedItems.
         FutureWrapper playlists = FutureWrapper.wrap(this.fetchItems(false)).catching(new TrackEntityMapper(this, 20), (Executor)this.backgroundExecutor);
         ListenableFuture sortedPrimary = this.fetchSortedPrimary(false);
         ListenableFuture sortedSecondary = this.fetchSortedSecondary(false);
         future = FutureJoins.allAsList(playlists, sortedPrimary, sortedSecondary).callAsync(DelayConstant.wrapTask(new BatchTask(playlists, items, sortedPrimary, sections, sortedSecondary, 5)), MoreExecutors.directExecutor());
      } else {
         ListenableFuture library = ((EntityStore)this.entityStore).fetchEntity(ApiHelpers.getDownloadsLibraryKey());
         TrackEntityMapper libraryMapper = new TrackEntityMapper(this, 14);
         Object executor = this.backgroundExecutor;
         ListenableFuture mappedLibrary = CommonHelpers.transform(library, libraryMapper, (Executor)executor);
         ListenableFuture secondary = CommonHelpers.transform(this.fetchSecondaryItems(true), new TrackEntityMapper(this, 19), (Executor)executor);
         // On small screens only the playlist future gets an extra fallback, and it runs on the
         // callback executor. The three mapped futures are transformed on the background executor.
         FutureWrapper playlists = FutureWrapper.wrap(this.fetchItems(true)).catching(new TrackEntityMapper(this, 16), (Executor)this.callbackExecutor);
         ListenableFuture primary = CommonHelpers.transform(this.fetchPrimaryItems(true), new TrackEntityMapper(this, 18), (Executor)executor);
         future = FutureJoins.allAsList(mappedLibrary, secondary, playlists, primary).callAsync(DelayConstant.wrapTask(new DownloadsCallable(mappedLibrary, items, secondary, primary, sections, playlists, 3)), MoreExecutors.directExecutor());
      }

      return future;
   }

   /**
    * Sums whole seconds per track, because each track's milliseconds are truncated by integer
    * division before adding. It splits the total into whole hours and rounded leftover minutes.
    * With 0 hours only the minutes text is returned; otherwise both texts are combined through a
    * format string.
    */
   public final String formatDuration(List tracks) {
      long totalSeconds = 0L;
      Iterator iterator = tracks.iterator();

      while(iterator.hasNext()) {
         totalSeconds += ((MediaTrack)iterator.next()).getLengthMs() / 1000L;
      }

      // Example: tracks of 90500 ms and 3700000 ms give 90 + 3700 = 3790 s. That is 1 hour,
      // leaving 190 s, and 190 / 60 = 3.17 rounds to 3 minutes. A 29 s total gives 0 hours and
      // round(0.48) = 0 minutes.
      int hours = (int)(totalSeconds / 3600L);
      int minutes = Math.round((float)(totalSeconds - 3600L * (long)hours) / 60.0F);
      Context context = (Context)this.context;
      String text = context.getResources().getQuantityString(2131886112, minutes, new Object[]{minutes});
      if (hours > 0) {
         String hoursText = context.getResources().getQuantityString(2131886094, hours, new Object[]{hours});
         Resources resources = context.getResources();
         Object[] parts = new Object[]{hoursText, text};
         text = resources.getString(2132017943, parts);
      }

      return text;
   }

   /**
    * Pairs each media item with a list. When pendingIds is non-empty, a placeholder is placed
    * first that carries those ids in its extras, paired with an empty ImmutableList. An empty
    * pendingIds adds no placeholder. Capacity is sized to items, one short when the placeholder is
    * added.
    */
   public final List withPendingDownloads(List items, ArrayList pendingIds) {
      List result = new ArrayList<>(items.size());
      if (!pendingIds.isEmpty()) {
         Bundle extras = new Bundle();
         extras.putStringArrayList("com.google.android.apps.youtube.music.mediabrowser.pending_downloads", pendingIds);
         // The placeholder has a fixed id, no texts and flag 1 (browsable); only its extras carry
         // data.
         MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat("__NO_OP_DOWNLOADS_PROGRESS_ID__", (CharSequence)null, (CharSequence)null, (CharSequence)null, null, (Uri)null, extras, (Uri)null), 1);
         result.add(new Pair(item, ImmutableList.of()));
      }

      // Every item accepted by PredicateDispatch case 0 is handed to DispatchConsumer2 case 16,
      // which holds the result list.
      items.stream().filter(new PredicateDispatch(0)).forEach(new DispatchConsumer2(this, result, 16));
      return result;
   }

   /**
    * Writes resId under key only while the artwork experiment flag is on. When the flag is off,
    * extras are left unchanged, so readers must cope with the key being absent.
    */
   public final void putArtworkResId(Bundle extras, String key, int resId) {
      boolean enabled = ((ExperimentFlags)this.artworkFlags).getBooleanFlagSafe(59, 45873661L, false);
      if (enabled) {
         extras.putInt(key, resId);
      }

   }

   /**
    * Grants every URI currently in pendingUris on every call. Nothing records earlier grants, so
    * calling twice for the same package repeats them.
    */
   public final void grantToPendingUris(String packageName) {
      Iterator iterator = ((Set)this.pendingUris).iterator();

      while(iterator.hasNext()) {
         Uri uri = (Uri)iterator.next();
         // 1 grants read access
         ((Context)this.context).grantUriPermission(packageName, uri, 1);
      }

   }

   /**
    * Grants artworkUris to a package only on its first call since loadLibrary last cleared
    * grantedPackages. URIs added after that first grant are not granted to that package until the
    * next reload clears the set.
    */
   public final void grantToGrantedUris(String packageName) {
      if (!((Set)this.grantedPackages).contains(packageName)) {
         ((Set)this.grantedPackages).add(packageName);
         Iterator iterator = ((Set)this.artworkUris).iterator();

         while(iterator.hasNext()) {
            Uri uri = (Uri)iterator.next();
            ((Context)this.context).grantUriPermission(packageName, uri, 1);
         }

      }
   }

   /**
    * Works only on an instance from the constructor that takes downloadsRepositoryProvider first
    * and a single byte array. There, artworkFlags holds the repository, entityStore the context,
    * and so on. The constants value is fetched only for its null check. The device and panel
    * commands values are passed on without a check.
    */
   public final MusicOfflineHomeBlockImpl createSongsCollector(ClientContext clientContext) {
      Object logger = MusicOfflineHomeBlockImpl.logger;
      DownloadsRepository repository = (DownloadsRepository)((Provider4)this.artworkFlags).get();
      repository.getClass();
      ((ConstantsHolder)((Provider4)this.sessionHelper).get()).getClass();
      Executor executor = (Executor)((Provider4)this.pendingUris).get();
      executor.getClass();
      ScopeProvider scopeProvider = (ScopeProvider)((Provider4)this.constantsHolder).get();
      scopeProvider.getClass();
      ApplicationContextHolder contextHolder = (ApplicationContextHolder)((Provider4)this.context).get();
      contextHolder.getClass();
      Context context = (Context)((Provider4)this.entityStore).get();
      context.getClass();
      ConditionChecker conditionChecker = (ConditionChecker)((Provider4)this.orderComparator).get();
      conditionChecker.getClass();
      Device device = (Device)((Provider4)this.grantedPackages).get();
      EventLoggerRegistry eventLoggerRegistry = (EventLoggerRegistry)((Provider4)this.artworkUris).get();
      eventLoggerRegistry.getClass();
      ExperimentFlags experimentFlags = (ExperimentFlags)((Provider4)this.callbackExecutor).get();
      experimentFlags.getClass();
      Object source = ((Provider4)this.downloadStatusSource).get();
      source.getClass();
      AdSlotFactory adSlotFactory = (AdSlotFactory)((Provider4)this.iconFlags).get();
      adSlotFactory.getClass();
      PanelCommands panelCommands = (PanelCommands)((Provider4)this.backgroundExecutor).get();
      return new MusicOfflineHomeBlockImpl(clientContext, repository, executor, scopeProvider, contextHolder, context, conditionChecker, device, eventLoggerRegistry, experimentFlags, (Lazy)source, adSlotFactory, panelCommands);
   }

   /**
    * Works only on an instance from the constructor with two byte arrays. All thirteen values are
    * checked with requireNonNull in argument order, so the first provider that returns null throws
    * before any later provider is asked.
    */
   public final MusicDownloadsResponseBlock createDownloadsProvider(ClientContext clientContext) {
      return new MusicDownloadsResponseBlock(
         Objects.requireNonNull((DownloadsRepository)((Provider4)this.sessionHelper).get()),
         Objects.requireNonNull((Container)((Provider4)this.orderComparator).get()),
         Objects.requireNonNull((ContainerSource)((Provider4)this.pendingUris).get()),
         Objects.requireNonNull((Executor)((Provider4)this.artworkUris).get()),
         Objects.requireNonNull((ContainerSource)((Provider4)this.downloadStatusSource).get()),
         Objects.requireNonNull((Executor)((Provider4)this.context).get()),
         Objects.requireNonNull((Context)((Provider4)this.constantsHolder).get()),
         Objects.requireNonNull((DownloadStatusSource)((Provider4)this.artworkFlags).get()),
         Objects.requireNonNull((RequestBuilder2)((Provider4)this.iconFlags).get()),
         Objects.requireNonNull((DisplayInfo)((Provider4)this.backgroundExecutor).get()),
         Objects.requireNonNull((PlaylistTextUtils)((Provider4)this.callbackExecutor).get()),
         Objects.requireNonNull((ConstantsHolder)((Provider4)this.entityStore).get()),
         Objects.requireNonNull((ExperimentFlags)((Provider4)this.grantedPackages).get())
      );
   }

   /**
    * The item id uses a command with shuffle off, while the large-screen shuffle action carries a
    * shuffled command for the same playlist. A delete action for the playlist is added alongside
    * it. Artwork always goes through resolveArtwork, and a null source passes a null thumbnail.
    */
   public final MediaBrowserCompat.MediaItem createShuffleItem(String playlistId, String title, String subtitle, ThumbnailSource source, Set uris, String groupTitle, boolean playable, boolean playableHint) {
      CommandProto mediaCommand = buildCommand((String)null, playlistId, false, false);
      CommandProto shuffleCommand = buildCommand((String)null, playlistId, true, false);
      Context context = (Context)this.context;
      String description = context.getResources().getString(2132017829);
      String itemId = MusicVideoUtils.serializeMessage(mediaCommand);
      Bundle extras = new Bundle();
      Uri artworkUri = this.resolveArtwork(source != null ? source.getThumbnail() : null, uris, extras);
      extras.putLong("android.media.extra.DOWNLOAD_STATUS", 2L);
      if (!TextUtils.isEmpty(groupTitle)) {
         extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
      }

      if (ContextResolver.isLargeScreen(context)) {
         ArrayList<String> actions = new ArrayList<>();
         ClientInfoMessage defaultAction = ClientInfoMessage.DEFAULT_INSTANCE;
         GeneratedMessageLite.Builder shuffleBuilder = defaultAction.newBuilderForType();
         BuilderAccess.copyOnWrite(shuffleBuilder);
         ClientInfoMessage shuffleAction = (ClientInfoMessage)BuilderAccess.instance(shuffleBuilder);
         shuffleCommand.getClass();
         shuffleAction.extraInfo = shuffleCommand;
         shuffleAction.b |= 2;
         Dimensions3 defaultIcon = Dimensions3.defaultInstance;
         GeneratedMessageLite.Builder shuffleIconBuilder = (GeneratedMessageLite.Builder)defaultIcon.newBuilderForType();
         IconType shuffleIconType = IconType.SHUFFLE;
         BuilderAccess.copyOnWrite(shuffleIconBuilder);
         Dimensions3 shuffleIcon = (Dimensions3)BuilderAccess.instance(shuffleIconBuilder);
         shuffleIcon.height = shuffleIconType.number;
         shuffleIcon.width |= 1;
         BuilderAccess.copyOnWrite(shuffleBuilder);
         ClientInfoMessage shuffleActionWithIcon = (ClientInfoMessage)BuilderAccess.instance(shuffleBuilder);
         Dimensions3 builtShuffleIcon = (Dimensions3)shuffleIconBuilder.build();
         builtShuffleIcon.getClass();
         shuffleActionWithIcon.clientInfoValue = builtShuffleIcon;
         shuffleActionWithIcon.b |= 1;
         LabelMessage shuffleLabel = TextHelpers.getLocalizedText(context, 2132017280);
         BuilderAccess.copyOnWrite(shuffleBuilder);
         ClientInfoMessage shuffleActionWithLabel = (ClientInfoMessage)BuilderAccess.instance(shuffleBuilder);
         shuffleLabel.getClass();
         shuffleActionWithLabel.label = shuffleLabel;
         shuffleActionWithLabel.b |= 4;
         actions.add(MusicVideoUtils.encodeMediaIdBytes((ClientInfoMessage)shuffleBuilder.build()));
         // The remove request names playlistId and uses ExtraInfoHolder, where createAlbumItem
         // names an entity id through ExtraInfoHolder5. Both attach the same menu-item detail.
         GeneratedMessageLite.Builder removeBuilder = ExtraInfoHolder.defaultInstance.newBuilderForType();
         BuilderAccess.copyOnWrite(removeBuilder);
         ExtraInfoHolder removeRequest = (ExtraInfoHolder)BuilderAccess.instance(removeBuilder);
         playlistId.getClass();
         removeRequest.count |= 1;
         removeRequest.name = playlistId;
         BuilderAccess.copyOnWrite(removeBuilder);
         ExtraInfoHolder removeRequestWithCode = (ExtraInfoHolder)BuilderAccess.instance(removeBuilder);
         removeRequestWithCode.code = 2;
         removeRequestWithCode.count |= 2;
         GeneratedMessageLite.ExtendableBuilder extraInfoBuilder = (GeneratedMessageLite.ExtendableBuilder)ExtraInfo.DEFAULT_INSTANCE.newBuilderForType();
         extraInfoBuilder.setExtension(ExtraInfoKey.key, TextHelpers.getMenuItems(context));
         ExtraInfo extraInfo = (ExtraInfo)extraInfoBuilder.build();
         BuilderAccess.copyOnWrite(removeBuilder);
         ExtraInfoHolder removeRequestWithDetail = (ExtraInfoHolder)BuilderAccess.instance(removeBuilder);
         extraInfo.getClass();
         removeRequestWithDetail.detail = extraInfo;
         removeRequestWithDetail.count |= 8;
         ExtraInfoHolder builtRemoveRequest = (ExtraInfoHolder)removeBuilder.build();
         GeneratedMessageLite.ExtendableBuilder removeCommandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
         removeCommandBuilder.setExtension(ExtraInfoHolder.sessionExtension, builtRemoveRequest);
         CommandProto removeCommand = (CommandProto)removeCommandBuilder.build();
         GeneratedMessageLite.Builder deleteBuilder = defaultAction.newBuilderForType();
         BuilderAccess.copyOnWrite(deleteBuilder);
         ClientInfoMessage deleteAction = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
         removeCommand.getClass();
         deleteAction.extraInfo = removeCommand;
         deleteAction.b |= 2;
         GeneratedMessageLite.Builder deleteIconBuilder = (GeneratedMessageLite.Builder)defaultIcon.newBuilderForType();
         IconType deleteIconType = IconType.DELETE;
         BuilderAccess.copyOnWrite(deleteIconBuilder);
         Dimensions3 deleteIcon = (Dimensions3)BuilderAccess.instance(deleteIconBuilder);
         deleteIcon.height = deleteIconType.number;
         deleteIcon.width |= 1;
         BuilderAccess.copyOnWrite(deleteBuilder);
         ClientInfoMessage deleteActionWithIcon = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
         Dimensions3 builtDeleteIcon = (Dimensions3)deleteIconBuilder.build();
         builtDeleteIcon.getClass();
         deleteActionWithIcon.clientInfoValue = builtDeleteIcon;
         deleteActionWithIcon.b |= 1;
         LabelMessage deleteLabel = TextHelpers.getLocalizedText(context, 2132017421);
         BuilderAccess.copyOnWrite(deleteBuilder);
         ClientInfoMessage deleteActionWithLabel = (ClientInfoMessage)BuilderAccess.instance(deleteBuilder);
         deleteLabel.getClass();
         deleteActionWithLabel.label = deleteLabel;
         deleteActionWithLabel.b |= 4;
         actions.add(MusicVideoUtils.encodeMediaIdBytes((ClientInfoMessage)deleteBuilder.build()));
         extras.putStringArrayList("com.google.android.apps.youtube.music.mediabrowser.custom_actions", actions);
      }

      // Chooses the flags. A large screen with playable gives 3. A small screen with playable and
      // playableHint gives 1 plus the playable hint. Every other case gives 2. Example: a small
      // screen with playable true and playableHint false returns flag 2 with no hint.
      if (ContextResolver.isLargeScreen(context)) {
         if (playable) {
            // 3 marks the item both browsable and playable
            return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(itemId, title, subtitle, description, null, artworkUri, extras, null), 3);
         }
      } else if (playable && playableHint) {
         extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
         return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(itemId, title, subtitle, description, null, artworkUri, extras, null), 1);
      }

      return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(itemId, title, subtitle, description, null, artworkUri, extras, null), 2);
   }

   /**
    * Fills the slots that createSongsCollector reads; for example, artworkFlags holds the
    * repository provider and entityStore the context provider. getClass() rejects nulls for all
    * providers except those for the condition checker, device, source and panel commands.
    */
   public MediaItemBuilder(Provider4 downloadsRepositoryProvider, Provider4 constantsProvider, Provider4 executorProvider, Provider4 scopeProvider, Provider4 contextHolderProvider, Provider4 contextProvider, Provider4 conditionCheckerProvider, Provider4 deviceProvider, Provider4 eventLoggerRegistryProvider, Provider4 experimentFlagsProvider, Provider4 sourceProvider, Provider4 adSlotFactoryProvider, Provider4 panelCommandsProvider, byte[] marker) {
      downloadsRepositoryProvider.getClass();
      this.artworkFlags = downloadsRepositoryProvider;
      constantsProvider.getClass();
      this.sessionHelper = constantsProvider;
      executorProvider.getClass();
      this.pendingUris = executorProvider;
      scopeProvider.getClass();
      this.constantsHolder = scopeProvider;
      contextHolderProvider.getClass();
      this.context = contextHolderProvider;
      contextProvider.getClass();
      this.entityStore = contextProvider;
      this.orderComparator = conditionCheckerProvider;
      this.grantedPackages = deviceProvider;
      eventLoggerRegistryProvider.getClass();
      this.artworkUris = eventLoggerRegistryProvider;
      experimentFlagsProvider.getClass();
      this.callbackExecutor = experimentFlagsProvider;
      this.downloadStatusSource = sourceProvider;
      adSlotFactoryProvider.getClass();
      this.iconFlags = adSlotFactoryProvider;
      this.backgroundExecutor = panelCommandsProvider;
   }

   /**
    * Stores an event bus, an executor and assorted sources in the shared slots. getClass() rejects
    * a null event bus, executor, granted-packages provider, session-helper provider, artwork-URIs
    * provider or component. Every other argument is stored as given.
    */
   public MediaItemBuilder(EventBus eventBus, Executor executor, Provider4 grantedPackagesProvider, Provider4 sessionHelperProvider, Provider4 pendingUrisProvider, Provider4 artworkUrisProvider, BrowseComponent component, ConfigSource4 configSource, OptionalSource optionalSource, Map map, Settings2 settings, EventLoggerRegistry eventLoggerRegistry, TrackingComponent trackingComponent) {
      eventBus.getClass();
      this.backgroundExecutor = eventBus;
      executor.getClass();
      this.iconFlags = executor;
      grantedPackagesProvider.getClass();
      this.grantedPackages = grantedPackagesProvider;
      sessionHelperProvider.getClass();
      this.sessionHelper = sessionHelperProvider;
      this.pendingUris = pendingUrisProvider;
      artworkUrisProvider.getClass();
      this.artworkUris = artworkUrisProvider;
      component.getClass();
      this.constantsHolder = component;
      this.orderComparator = configSource;
      this.entityStore = optionalSource;
      this.artworkFlags = map;
      this.callbackExecutor = settings;
      this.context = eventLoggerRegistry;
      this.downloadStatusSource = trackingComponent;
   }

   /**
    * The only constructor that supports the media methods. It stores each dependency under its
    * matching name, builds an OrderComparator from iconFlags, and starts the three URI and package
    * slots as empty concurrent key sets.
    */
   public MediaItemBuilder(Context context, EntityStore entityStore, ConstantsHolder constantsHolder, Executor backgroundExecutor, Executor callbackExecutor, DownloadStatusSource downloadStatusSource, ExperimentFlags iconFlags, ExperimentFlags artworkFlags, BrowseSessionHelper sessionHelper) {
      this.context = context;
      this.entityStore = entityStore;
      this.constantsHolder = constantsHolder;
      this.backgroundExecutor = backgroundExecutor;
      this.callbackExecutor = callbackExecutor;
      this.downloadStatusSource = downloadStatusSource;
      this.iconFlags = iconFlags;
      this.artworkFlags = artworkFlags;
      this.sessionHelper = sessionHelper;
      this.orderComparator = new OrderComparator(3, true, iconFlags);
      this.grantedPackages = ConcurrentHashMap.newKeySet();
      this.artworkUris = ConcurrentHashMap.newKeySet();
      this.pendingUris = ConcurrentHashMap.newKeySet();
   }

   /**
    * Here artworkUris holds the package name string and pendingUris a PackageHelper built from
    * context. artworkFlags and iconFlags hold memoized suppliers, and entityStore is null. No
    * argument is null-checked.
    */
   public MediaItemBuilder(Context context, OptionalSource accountSource, String name, Provider4 grantedPackagesProvider, Provider4 bindingProvider, ConfigOptions configOptions, OptionalSource callbackSource, OptionalSource constantsSource, OptionalSource statusSource) {
      this.backgroundExecutor = context;
      this.grantedPackages = grantedPackagesProvider;
      this.artworkUris = context.getPackageName();
      this.pendingUris = PackageHelper.fromContext(context);
      if (accountSource.isPresent()) {
         AccountInfo accountInfo = (AccountInfo)accountSource.get();
      }

      this.entityStore = null;
      this.sessionHelper = name;
      this.artworkFlags = CommonHelpers.memoize(new ContextBinding(context, bindingProvider, 4, null));
      this.orderComparator = new SessionController2(context);
      this.iconFlags = CommonHelpers.memoize(new ClickOrSupplierTask(this, 4));
      this.context = configOptions;
      this.callbackExecutor = callbackSource;
      this.constantsHolder = constantsSource;
      this.downloadStatusSource = statusSource;
   }

   /**
    * Fills the slots that createDownloadsProvider reads. getClass() rejects nulls for every
    * provider except those for the container, download status source and request builder. Those
    * three are caught by requireNonNull when createDownloadsProvider runs.
    */
   public MediaItemBuilder(Provider4 downloadsRepositoryProvider, Provider4 containerProvider, Provider4 containerSourceProvider, Provider4 executorProvider, Provider4 secondContainerSourceProvider, Provider4 secondExecutorProvider, Provider4 contextProvider, Provider4 downloadStatusSourceProvider, Provider4 requestBuilderProvider, Provider4 displayInfoProvider, Provider4 playlistTextUtilsProvider, Provider4 constantsProvider, Provider4 experimentFlagsProvider, byte[] marker, byte[] otherMarker) {
      downloadsRepositoryProvider.getClass();
      this.sessionHelper = downloadsRepositoryProvider;
      this.orderComparator = containerProvider;
      containerSourceProvider.getClass();
      this.pendingUris = containerSourceProvider;
      executorProvider.getClass();
      this.artworkUris = executorProvider;
      secondContainerSourceProvider.getClass();
      this.downloadStatusSource = secondContainerSourceProvider;
      secondExecutorProvider.getClass();
      this.context = secondExecutorProvider;
      contextProvider.getClass();
      this.constantsHolder = contextProvider;
      this.artworkFlags = downloadStatusSourceProvider;
      this.iconFlags = requestBuilderProvider;
      displayInfoProvider.getClass();
      this.backgroundExecutor = displayInfoProvider;
      playlistTextUtilsProvider.getClass();
      this.callbackExecutor = playlistTextUtilsProvider;
      constantsProvider.getClass();
      this.entityStore = constantsProvider;
      experimentFlagsProvider.getClass();
      this.grantedPackages = experimentFlagsProvider;
   }

   /**
    * Fills the slots that createViewHolder reads; for example, callbackExecutor holds the context
    * provider and backgroundExecutor the account helper provider. getClass() rejects nulls for
    * every provider except those for the input view holder, image size util and icon resolver.
    */
   public MediaItemBuilder(Provider4 contextProvider, Provider4 inputViewHolderProvider, Provider4 activityProvider, Provider4 interactionLoggerProvider, Provider4 imageLoaderFactoryProvider, Provider4 executorProvider, Provider4 secondExecutorProvider, Provider4 accountHelperProvider, Provider4 typographyStylerProvider, Provider4 imageSizeUtilProvider, Provider4 imageFactoryProvider, Provider4 iconResolverProvider, Provider4 protoRegistryProvider) {
      contextProvider.getClass();
      this.callbackExecutor = contextProvider;
      this.artworkUris = inputViewHolderProvider;
      activityProvider.getClass();
      this.orderComparator = activityProvider;
      interactionLoggerProvider.getClass();
      this.iconFlags = interactionLoggerProvider;
      imageLoaderFactoryProvider.getClass();
      this.constantsHolder = imageLoaderFactoryProvider;
      executorProvider.getClass();
      this.grantedPackages = executorProvider;
      secondExecutorProvider.getClass();
      this.context = secondExecutorProvider;
      accountHelperProvider.getClass();
      this.backgroundExecutor = accountHelperProvider;
      typographyStylerProvider.getClass();
      this.sessionHelper = typographyStylerProvider;
      this.pendingUris = imageSizeUtilProvider;
      imageFactoryProvider.getClass();
      this.artworkFlags = imageFactoryProvider;
      this.entityStore = iconResolverProvider;
      protoRegistryProvider.getClass();
      this.downloadStatusSource = protoRegistryProvider;
   }
}
