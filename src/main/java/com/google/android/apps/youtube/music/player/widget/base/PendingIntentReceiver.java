/*
 * Turns home-screen widget button broadcasts into player commands. onReceive injects the
 * receiver's dependencies once, behind a double-checked initialized flag and lock, and then routes
 * by intent action. A data request refreshes the widget and the launch action goes straight to
 * handleAction. Any other action goes to handleAction too, unless restorePaused() is true, in
 * which case it is handed to a subscriber on the restored-queue stream. handleAction runs the
 * matching PlayerControls or rating call, logs a generic click and, for known actions, sends a
 * DetailedRecordMessage through the cached ClientLogger.
 */
package com.google.android.apps.youtube.music.player.widget.base;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.BaseBroadcastReceiver;
import unnamed.ClientLogger;
import unnamed.CommonUtils;
import unnamed.ComponentLookup;
import unnamed.ComponentUtils;
import unnamed.DetailedRecordMessage;
import unnamed.ErrorLoggingConsumer3;
import unnamed.FilterPredicate6;
import unnamed.InteractionLoggingGestureType;
import unnamed.LayersInteractionLogger;
import unnamed.LikeStateManager;
import unnamed.LogTag;
import unnamed.LogTags;
import unnamed.PendingIntentReceiverInjector;
import unnamed.PlaybackRestoreState;
import unnamed.PlayerControls;
import dagger.Lazy;
import javax.inject.Provider;
import unnamed.QueueRestorationController;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ResultHandler4;
import unnamed.StatsStore;
import unnamed.VeType;
import unnamed.VeTypeRegistry;
import unnamed.VisualElementWrapper;
import unnamed.WidgetDataUpdater;
import io.reactivex.Scheduler;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;

public class PendingIntentReceiver extends BaseBroadcastReceiver {
    /**
     * onReceive reads these only after its one-time injectReceiver call; the Lazy and Provider
     * wrappers are resolved with get() at the moment an action needs them.
     */
    public Provider dataRequester;
    public LayersInteractionLogger interactionLogger;
    public Scheduler mainScheduler;
    public Lazy playbackStateProvider;
    public Lazy playerControllerProvider;
    public Lazy sessionProvider;
    public LikeStateManager ratingController;

    /**
     * Every known action reports a generic-click gesture for its visual element type, with no
     * extra data.
     */
    private final void logGenericClick(VeType veType) {
        this.interactionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(veType), null);
    }

    /**
     * Each recognised action runs one player or rating call, logs its click and replaces the
     * default "YTM Play Pause" name with its own. Pause and play keep that default, so both report
     * the same command name. label is the widget key extra and feeds the record's name.
     */
    public final void handleAction(Context context, String action, String label) {
        String commandName = "YTM Play Pause";
        switch (action) {
            // Forward skips by 30000 while rewind further down goes back by 10000, so the two
            // steps are not symmetric.
            case "com.google.android.youtube.music.pendingintent.controller_widget_forward":
                ((PlayerControls) this.playerControllerProvider.get()).seekRelative(30000L);
                logGenericClick(VeTypeRegistry.createVeType(147861));
                commandName = "YTM Forward";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_pause":
                ((PlayerControls) this.playerControllerProvider.get()).pause();
                logGenericClick(VeTypeRegistry.createVeType(79496));
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_retry":
                ((PlayerControls) this.playerControllerProvider.get()).retry();
                logGenericClick(VeTypeRegistry.createVeType(80295));
                commandName = "YTM Retry";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_like":
                this.ratingController.stateRegistry.like();
                logGenericClick(VeTypeRegistry.createVeType(79497));
                commandName = "YTM Like";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_next":
                ((PlayerControls) this.playerControllerProvider.get()).skipNext();
                logGenericClick(VeTypeRegistry.createVeType(79495));
                commandName = "YTM Next";
                break;
            // restoreEnabled on the playback state is cleared before play() is called, so it is
            // already off when playback starts.
            case "com.google.android.youtube.music.pendingintent.controller_widget_play":
                ((PlaybackRestoreState) this.playbackStateProvider.get()).restoreEnabled = false;
                ((PlayerControls) this.playerControllerProvider.get()).play();
                logGenericClick(VeTypeRegistry.createVeType(79496));
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_dislike":
                this.ratingController.stateRegistry.dislike();
                logGenericClick(VeTypeRegistry.createVeType(79498));
                commandName = "YTM Dislike";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_previous":
                ((PlayerControls) this.playerControllerProvider.get()).skipPrevious();
                logGenericClick(VeTypeRegistry.createVeType(79494));
                commandName = "YTM Previous";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_replay":
                ((PlayerControls) this.playerControllerProvider.get()).replay();
                logGenericClick(VeTypeRegistry.createVeType(79499));
                commandName = "YTM Replay";
                break;
            case "com.google.android.youtube.music.pendingintent.controller_widget_rewind":
                ((PlayerControls) this.playerControllerProvider.get()).seekRelative(-10000L);
                logGenericClick(VeTypeRegistry.createVeType(147862));
                commandName = "YTM Rewind";
                break;
            // Unknown actions, including the launch action that onReceive passes in, land here;
            // the empty name makes the check below skip the record entirely.
            default:
                commandName = "";
                break;
        }
        // Builds one DetailedRecordMessage per handled command. Example: action
        // controller_widget_next with label L gives name "YTM " + toLabel(L), summary "YTM Next",
        // index 1, and code ORed with 2, 4 and 1 as each field is written.
        if (!commandName.isEmpty()) {
            ConcurrentHashMap cache = StatsStore.cache;
            ClientLogger logger = ComponentUtils.getCachedInstance(context);
            GeneratedMessageLite.Builder builder = DetailedRecordMessage.DEFAULT_INSTANCE.newBuilderForType();
            String formattedLabel = CommonUtils.toLabel(label);
            // copyOnWrite is repeated before every edit, so each write goes to the builder's own
            // instance before build() is called.
            BuilderAccess.copyOnWrite(builder);
            DetailedRecordMessage record = (DetailedRecordMessage) BuilderAccess.instance(builder);
            record.code |= 2;
            record.name = "YTM ".concat(formattedLabel);
            BuilderAccess.copyOnWrite(builder);
            DetailedRecordMessage record2 = (DetailedRecordMessage) BuilderAccess.instance(builder);
            record2.code |= 4;
            record2.summary = commandName;
            BuilderAccess.copyOnWrite(builder);
            DetailedRecordMessage record3 = (DetailedRecordMessage) BuilderAccess.instance(builder);
            record3.index = 1;
            record3.code |= 1;
            logger.log((DetailedRecordMessage) builder.build());
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Double-checked under lock: concurrent first broadcasts run injectReceiver only once, and
        // later calls skip the lock altogether.
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    ((PendingIntentReceiverInjector) ComponentLookup.fromContext(context)).injectReceiver(this);
                    this.initialized = true;
                }
            }
        }
        String action = intent.getAction();
        // An intent without an action carries no command, so nothing is refreshed or logged.
        if (action == null) {
            return;
        }
        // May be null when the sender did not add the widget_key extra; it is passed on as the
        // label unchanged.
        String stringExtra = intent.getStringExtra("widget_key");
        if (action.equals("com.google.android.youtube.music.pendingintent.controller_widget_request_data")) {
            ((WidgetDataUpdater) this.dataRequester.get()).refresh();
        } else if (action.equals("com.google.android.youtube.music.pendingintent.controller_widget_launch_app")) {
            // This action reaches handleAction's default branch, so no player call and no record
            // result from it.
            MetadataKey logTag = LogTags.TAG;
            handleAction(context, action, stringExtra);
        } else {
            // When restorePaused() is true the action is not run now: a handler built from this
            // receiver, the context, the action and the key is subscribed to the filtered
            // restored-queue stream on mainScheduler, and errors go to ErrorLoggingConsumer3.
            if (((QueueRestorationController) this.sessionProvider.get()).restorePaused()) {
                ((QueueRestorationController) this.sessionProvider.get()).observeRestoredQueue().filter(new FilterPredicate6(13)).av().s(this.mainScheduler).E(new ResultHandler4(this, context, action, stringExtra, 1), new ErrorLoggingConsumer3(0));
                return;
            }
            handleAction(context, action, stringExtra);
        }
    }
}
