/*
 * Deletes or refreshes an offline playlist, either by submitting an ActionItem to the
 * orchestration queue or by calling the account's playlist manager directly. Both orchestrated
 * paths build the item through one builder in the same order: action type, then an entity key
 * derived from the entity type and playlist id, then a payload from an overridable hook. Bits 1, 2
 * and 4 of bitField0 are marked as each field is set. removePlaylist uses orchestration when
 * settings are enabled and entityType is nonzero; syncPlaylist also needs a boolean flag and a
 * nonzero getSyncVersion. Orchestration failures are logged and never fall back to the direct
 * path.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public class DefaultPlaylistDownloadController {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/ui/DefaultPlaylistDownloadController");
   public final QueueHolder orchestrator;
   public final OfflineEventBus tracker;
   public final ConfigReader settings;
   public final AccountComponent offlineContentManager;

   public DefaultPlaylistDownloadController(QueueHolder orchestrator, AccountComponent offlineContentManager, ConfigReader settings, OfflineEventBus tracker) {
      this.orchestrator = orchestrator;
      this.offlineContentManager = offlineContentManager;
      this.settings = settings;
      this.tracker = tracker;
   }

   /**
    * Returns 0 here, so syncPlaylist takes the direct refresh path unless a subclass returns a
    * nonzero version.
    */
   public int getSyncVersion() {
      return 0;
   }

   /**
    * Cancels all work on the current account through its cancelAll.
    */
   public void cancelPending() {
      OfflineAccount offlineAccount = this.offlineContentManager.getAccount();
      offlineAccount.cancelAll();
   }

   public final void removePlaylist(String playlistId, OfflineRequestSource locationHelper, int entityType) {
      // entityType 0 sends the call to the direct delete even when settings are enabled.
      if (settings.isEnabled() && (entityType != 0)) {
         try {
            // Keeps the catch clause below valid for the checked exception
            if (false) {
               throw (AdditionException) null;
            }
            String entityKey = EntityProtos.encodeStringWithTimestamp(entityType, playlistId);
            // When tracking is on, a local filter predicate for the same key is scheduled before
            // the action is submitted.
            if (settings.isTracking()) {
               this.orchestrator.scheduleLocal(new FilterPredicate(entityKey, 14));
            }
            QueueHolder orchestrator = this.orchestrator;
            ActionItemBuilder actionItemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite precedes every direct field write on the builder's instance, so each
            // write lands on the builder's own copy.
            BuilderAccess.copyOnWrite(actionItemBuilder);
            ActionItem actionTypeItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
            // Action type 2 sets presence bit 1; the entity key adds bit 2 and the payload bit 4,
            // so the built item marks all three fields present.
            actionTypeItem.actionType = 2;
            actionTypeItem.bitField0 |= 1;
            BuilderAccess.copyOnWrite(actionItemBuilder);

            ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
            // getClass() acts as a null check and throws before a null key or payload could be
            // stored.
            entityKey.getClass();
            actionItem.bitField0 |= 2;
            actionItem.entityKey = entityKey;
            // The payload comes from the overridable hook called with status 1; the base returns
            // the default payload.
            ActionPayload createPlaylistStateFor = createPlaylistStateFor(locationHelper, 1);
            BuilderAccess.copyOnWrite(actionItemBuilder);
            ActionItem orchestratorAction = (ActionItem) BuilderAccess.instance(actionItemBuilder);
            createPlaylistStateFor.getClass();
            orchestratorAction.payload = createPlaylistStateFor;
            orchestratorAction.bitField0 |= 4;
            ActionItem build = (ActionItem) actionItemBuilder.build();
            orchestrator.submit(build);
         } catch (AdditionException e) {
            SharedHelpers.logErrorWithCause(logger.atWarning(),
                  "[Offline] Couldn't delete playlist through orchestration: %s", playlistId, "com/google/android/libraries/youtube/offline/ui/DefaultPlaylistDownloadController", "removePlaylist", '\u00a2', "DefaultPlaylistDownloadController.java", e);
         }
      } else {
         OfflineAccount offlineAccount = this.offlineContentManager.getAccount();
         OfflinePlaylistManager offlinePlaylistManager = offlineAccount.getPlaylistManager();
         offlinePlaylistManager.deletePlaylist(playlistId, null);
      }
   }

   /**
    * Returns true when an orchestrated refresh was submitted and false when building it failed;
    * otherwise it returns the direct refresh result. expiration is used only on the direct path.
    */
   public final boolean syncPlaylist(String playlistId, long expiration, boolean refresh, int entityType) {
      boolean syncThroughOrchestration = settings.isEnabled() && settings.flags.getBooleanFlagSafe(11, 45358948L, false);
      if (syncThroughOrchestration && (entityType != 0)) {
         int syncVersion = getSyncVersion();
         if (syncVersion != 0) {
            try {
               // Keeps the catch clause below valid for the checked exception
               if (false) {
                  throw (AdditionException) null;
               }
               // Same build sequence as removePlaylist, but with action type 3 and the payload
               // from createPlaylistState(refresh).
               ActionItemBuilder actionItemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(actionItemBuilder);
               ActionItem actionTypeItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
               actionTypeItem.actionType = 3;
               actionTypeItem.bitField0 |= 1;
               String encodeStringWithTimestamp = EntityProtos.encodeStringWithTimestamp(entityType, playlistId);
               BuilderAccess.copyOnWrite(actionItemBuilder);
               ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
               encodeStringWithTimestamp.getClass();
               actionItem.bitField0 |= 2;
               actionItem.entityKey = encodeStringWithTimestamp;
               ActionPayload createPlaylistState = this.createPlaylistState(refresh);
               BuilderAccess.copyOnWrite(actionItemBuilder);
               ActionItem orchestratorAction = (ActionItem) BuilderAccess.instance(actionItemBuilder);
               createPlaylistState.getClass();
               orchestratorAction.payload = createPlaylistState;
               orchestratorAction.bitField0 |= 4;
               ActionItem build = (ActionItem) actionItemBuilder.build();
               OfflineAccount offlineAccount = offlineContentManager.getAccount();
               OfflinePlaylistsStore offlinePlaylistStore = offlineAccount.getPlaylistsStore();
               // A missing store or entry yields an empty id list instead of failing.
               final AccountEntry entry = (offlinePlaylistStore != null) ? offlinePlaylistStore.getEntry(playlistId) : null;

               // submit runs while the arguments are evaluated, so the item is queued before
               // scheduleEvent receives the submit result.
               OfflineStatusHelper.scheduleEvent(build, entry != null ? ListUtils.copyOf(entry.playlistIds) : ImmutableList.of(),
                     orchestrator.submit(build), tracker, offlineAccount, syncVersion);

               return true;
            } catch (AdditionException e) {
               SharedHelpers.logErrorWithCause(logger.atWarning(),
                     "[Offline] Couldn't refresh playlist through orchestration: %s", playlistId, "com/google/android/libraries/youtube/offline/ui/DefaultPlaylistDownloadController", "syncPlaylist", '\u00d5', "DefaultPlaylistDownloadController.java", e);
               return false;
            }
         }
      }
      // Reached when orchestration is off, entityType is 0, or the sync version is 0.
      OfflineAccount offlineAccount = this.offlineContentManager.getAccount();
      OfflinePlaylistManager offlinePlaylistManager = offlineAccount.getPlaylistManager();
      return offlinePlaylistManager.refreshPlaylist(playlistId, expiration);
   }

   /**
    * Hooks for subclasses; both return the default payload here and ignore their arguments.
    */
   protected ActionPayload createPlaylistState(boolean syncAllPlaylistVideos) {
      return ActionPayload.DEFAULT_INSTANCE;
   }

   protected ActionPayload createPlaylistStateFor(OfflineRequestSource locationHelper, int newStatus) {
      return ActionPayload.DEFAULT_INSTANCE;
   }
}
