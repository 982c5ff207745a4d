/*
 * Maps one pager item to the playback item to show for it. The given start descriptor is used only
 * for the item whose timestamp equals the target position. The per-item data source is built
 * lazily, cached on the item for normal pages, and never cached for the command page. When a page
 * is empty and such pages are not allowed, or when no playback item can be produced, the adapter's
 * listener object is returned in its place. In the second case a warning is also logged and
 * recorded with the page position, whether a command was used, the descriptor's video id, and the
 * endpoint's input type and source.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.function.Function;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelPageItemResolver implements Function {
   public final ReelPageAdapter adapter;
   /**
    * Compared with each item's timestamp to decide whether command applies. Only an exact match
    * counts.
    */
   public final long targetPosition;
   public final PlaybackStartDescriptor command;

   public ReelPageItemResolver(ReelPageAdapter adapter, long targetPosition, PlaybackStartDescriptor command) {
      super();
      this.adapter = adapter;
      this.targetPosition = targetPosition;
      this.command = command;
   }

   @Override
   public final Function andThen(Function function) {
      // Returns a function that applies this resolver first and then the given function.
      return Function.super.andThen(function);
   }

   @Override
   public final Object apply(Object item) {
      ReelPageItem pageItem = (ReelPageItem) item;
      // The empty-page test looks at the outer item's config, before any switch to a child item.
      boolean emptyPage = ElementsUtil2.isTypeFourEmpty(pageItem.pageConfig);
      ReelPageAdapter adapter = this.adapter;
      // Returns early with the listener as the result, so nothing is built or cached for this
      // page.
      if (emptyPage && !adapter.config.allowEmptyPages()) {
         return adapter.listener;
      }

      // The position is read before the child swap below. Target matching and the logged position
      // therefore always use the outer item's timestamp.
      long position = pageItem.timestamp;
      // The current child is used only if the item has children, child items are enabled, and a
      // child is actually returned. Otherwise the outer item stays.
      if (pageItem.hasChildren() && adapter.config.useChildItems()) {
         ReelPageItem child = pageItem.currentChild();
         if (child != null) {
            pageItem = child;
         }
      }

      PageDataSource dataSource = null;
      PlaybackStartDescriptor startCommand;
      boolean useCommand;
      // For example, with targetPosition 5 and a non-null command, the item at timestamp 5 uses
      // the command, while the item at timestamp 6 gets a null startCommand and the normal cached
      // path.
      if (position == this.targetPosition && (startCommand = this.command) != null) {
         useCommand = true;
      } else {
         startCommand = null;
         useCommand = false;
      }

      // A page built from an explicit command is neither read from nor stored in the page cache.
      if (!useCommand) {
         // The cache is read from whichever item was chosen above, so a child item has its own
         // cached source apart from its parent.
         dataSource = pageItem.dataSource;
      }

      if (dataSource == null) {
         // Built when nothing is cached, and always on the command path. startCommand is null
         // unless this is the target page.
         dataSource = UiHelpers.buildPlayerResult(pageItem.pageConfig, adapter.listener, startCommand, adapter.config);
         if (!useCommand) {
            // Storing only on the normal path keeps a command-built source from being reused when
            // the same item is resolved again without the command.
            pageItem.dataSource = dataSource;
         }
      }

      // A missing sequence item marks the built source as unusable. The rest of this block only
      // gathers diagnostics and then falls back.
      VideoPlaybackItem playbackItem = dataSource.sequenceItem;
      if (playbackItem == null) {
         ExtendableProto pageConfig = pageItem.pageConfig;
         PlaybackStartDescriptor descriptorUsed = dataSource.playbackStartDescriptorUsed;
         ReelWatchEndpoint endpoint;
         if (pageConfig != null) {
            // The reel watch endpoint is read as a protobuf extension of the page config after its
            // containing type is checked. An unset extension yields the extension's default value
            // instead of null.
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(pageConfig, extension);
            Object fieldValue = ExtensionAccess.getField(pageConfig, extension);
            endpoint = (ReelWatchEndpoint) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
         } else {
            // A page without a config is described with the default endpoint, so the fields below
            // can always be read.
            endpoint = ReelWatchEndpoint.DEFAULT_INSTANCE;
         }

         // The logged id is the empty string when the source recorded no descriptor.
         String videoId = descriptorUsed != null ? descriptorUsed.getVideoId() : "";
         String message = SharedHelpers.concatLongSandwich(position, "ReelPageAdapter generated invalid VideoPlaybackItem at reelPagePosition ",
               ". PlaybackStartDescriptor command is null?%b, PSD video id is empty?%s, RWE video id is empty?%b, input_type=%s, source=%s");
         // The same failure goes to the timer as well as to the logger below.
         adapter.timer.record(28, message);
         // The log site is fixed explicitly, so every entry from here is grouped under one site
         // name.
         GoogleLogger.Api logEntry = (GoogleLogger.Api) ((GoogleLogger.Api) ReelPageAdapter.logger.atWarning())
               .withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/pager/ReelPageAdapter", "logInvalidItem",
               2274, "ReelPageAdapter.java");
         // Boxed so they can be passed as the logger's varargs.
         Long positionValue = position;
         Boolean commandIsNull = startCommand == null;
         Boolean endpointVideoIdEmpty = endpoint.videoId.isEmpty();
         int inputType = SharedHelpers.decodeInputType(endpoint.inputType);
         // Decoded values 0 and 1 both read as unknown, 2 as default and 3 as seedless. Any other
         // value, such as 4, is reported as the seedless sequence type.
         String inputTypeName = inputType != 0 && inputType != 1
               ? inputType != 2 ? inputType != 3 ? "REEL_WATCH_INPUT_TYPE_SEEDLESS_SEQUENCE" : "REEL_WATCH_INPUT_TYPE_SEEDLESS"
               : "REEL_WATCH_INPUT_TYPE_DEFAULT" : "REEL_WATCH_INPUT_TYPE_UNKNOWN";
         // The endpoint source is turned into its number before being mapped to a readable name
         // for the log.
         int sourceNumber = ReelWatchSources.toNumber(endpoint.source);
         String sourceName;
         if (sourceNumber != 0) {
            switch (sourceNumber) {
               case 1:
                  // Number 1 gives the same unknown name that the else branch uses for 0.
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_UNKNOWN";
                  break;
               case 2:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CREATOR_NOTIFICATION_VIEWS";
                  break;
               case 3:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CREATOR_NOTIFICATION_SUBS";
                  break;
               case 4:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CREATOR_NOTIFICATION_CHANNEL_MENTION";
                  break;
               case 5:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REELS_TAB";
                  break;
               case 6:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HOME";
                  break;
               case 7:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT";
                  break;
               case 8:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SUBSCRIPTIONS";
                  break;
               case 9:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REEL_ITEM_WATCH";
                  break;
               case 10:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REEL_WATCH_SEQUENCE";
                  break;
               case 11:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CHANNEL_HOME_AVATAR";
                  break;
               case 12:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT_AVATAR";
                  break;
               case 13:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_RESOLVE_URL_HANDLER";
                  break;
               case 14:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SFV_PIVOT";
                  break;
               case 15:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_HOME_CHIP";
                  break;
               case 16:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_PIVOT_BAR";
                  break;
               case 17:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_TOP_BAR_BUTTON";
                  break;
               case 18:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_CHANNEL_SHELF";
                  break;
               case 19:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_NOTIFICATION";
                  break;
               case 20:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_YOUR_VIDEOS";
                  break;
               case 21:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SEARCH";
                  break;
               case 22:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HASHTAG_LANDING_PAGE";
                  break;
               case 23:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_EXPLORE";
                  break;
               case 24:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PROMO";
                  break;
               case 25:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_ANALYTICS_TOP_REMIX_SHELF";
                  break;
               case 26:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HOME_FEED_AVATAR";
                  break;
               case 27:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT_FEED_AVATAR";
                  break;
               case 28:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_PIVOT_BAR_RESUME_TO_SHORTS";
                  break;
               case 29:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_TRENDS_BADGE_ON_VOD_WATCH";
                  break;
               case 30:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HISTORY";
                  break;
               case 31:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT_REMIX";
                  break;
               case 32:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_STRUCTURED_DESCRIPTION_REMIX";
                  break;
               case 33:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PAUSED_STATE_SUBSCRIPTIONS";
                  break;
               case 34:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SUBSCRIPTIONS_FEED_AVATAR";
                  break;
               case 35:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_AUDIENCE_OTHER_CONTENT";
                  break;
               case 36:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_MULTIMIX_PLAYER_ATTRIBUTION_LABEL";
                  break;
               case 37:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_GAMING_SHORTS_SHELF";
                  break;
               case 38:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_GAME_SHORTS_PIVOT_PAGE";
                  break;
               case 39:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HOME_SINGLETON";
                  break;
               case 40:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PLAYLIST";
                  break;
               case 41:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_ANALYTICS_SUMMARY";
                  break;
               case 42:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_SINGLETON";
                  break;
               case 43:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT_COMMENTS";
                  break;
               case 44:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_COMMENTS";
                  break;
               // There is no case for 45, so that number falls to the default branch.
               case 46:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_WATCH_NEXT_FAMILY_TARGETED_SHORTS";
                  break;
               case 47:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HOME_FAMILY_TARGETED_SHORTS";
                  break;
               case 48:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_LIVE_AVATAR_RING";
                  break;
               case 49:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_PIVOT_BAR_SHORTS_TARGETED";
                  break;
               case 50:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_LIVE_CHANNEL_PAGE";
                  break;
               case 51:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CHANNEL_PAGE_VIDEOS_TAB";
                  break;
               case 52:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_CHANNEL_PAGE_SHORTS_TAB";
                  break;
               case 53:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_LIVE_NOTIFICATION";
                  break;
               case 54:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_LIBRARY_SINGLETON";
                  break;
               case 55:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_CONTEXTUAL_SEARCH";
                  break;
               case 56:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_TRENDING";
                  break;
               case 57:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHOPPING_DESTINATION_SHORTS_SHELF";
                  break;
               // There is no case for 58, so that number also reaches the default branch.
               case 59:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_LINK_COMMAND";
                  break;
               case 60:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_TRENDING_SHORTS_TRENDS";
                  break;
               case 61:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_HOME_TRENDING_HASHTAG";
                  break;
               case 62:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PAUSED_STATE_IMMERSIVE_LIVE";
                  break;
               case 63:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_IMMERSIVE_LIVE_PREVIEW";
                  break;
               case 64:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_ON_POSTS";
                  break;
               case 65:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PAUSED_STATE_SHOPPING";
                  break;
               case 66:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_MAX_VIDEO_LENGTH_FILTER_CHIP";
                  break;
               case 67:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_LIVE_CREATION_COOLOFF";
                  break;
               case 68:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REDIRECT_CLASSIC_LIVE_AUTOPLAY";
                  break;
               case 69:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REDIRECT_CLASSIC_LIVE_HEARTBEAT";
                  break;
               case 70:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_REDIRECT_IMMERSIVE_LIVE_ENDSCREEN";
                  break;
               case 71:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PLACE_SHORTS_PIVOT_PAGE";
                  break;
               case 72:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SEARCH_FAMILY_TARGETED_SHORTS";
                  break;
               case 73:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_RELATED_VIDEOS_CHIP";
                  break;
               case 74:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_COMMENT_STICKER";
                  break;
               case 75:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_PIVOT_BAR_START_TO_MIXED_FEED";
                  break;
               case 76:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_ZERO_PREFIX_SEARCH";
                  break;
               case 77:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_MEDIA_HUB";
                  break;
               case 78:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_SHORTS_MINI_BROWSE";
                  break;
               case 79:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PROJECT_SANDBOX_PIVOT_BAR";
                  break;
               case 80:
                  sourceName = "REEL_WATCH_ENDPOINT_SOURCE_PROJECT_SANDBOX_CHAT";
                  break;
               default:
                  // Any number without a case, including those above 80, is logged as the
                  // four-letter text null, not as a null reference.
                  sourceName = "null";
                  break;
            }
         } else {
            // Zero skips the switch and is reported as unknown, the same name as case 1.
            sourceName = "REEL_WATCH_ENDPOINT_SOURCE_UNKNOWN";
         }

         // The arguments follow the placeholders in order: position for %d, the command flag, the
         // descriptor id, the endpoint id flag, then the input type and source names.
         logEntry.log("ReelPageAdapter generated invalid VideoPlaybackItem at reelPagePosition %d. PlaybackStartDescriptor command is null?%b, PSD video id is empty?%s, RWE video id is empty?%b, input_type=%s, source=%s",
               positionValue, commandIsNull, videoId, endpointVideoIdEmpty, inputTypeName, sourceName);
         // Falls back to the same listener object as the empty-page case, so callers get one value
         // for both outcomes.
         playbackItem = adapter.listener;
      }

      return playbackItem;
   }

   public final Function compose(Function function) {
      // Returns a function that applies the given function first and passes its result to this
      // resolver.
      return Function.super.compose(function);
   }
}
