/*
 * Android service that hosts background playback and coordinates injected collaborators across the
 * service lifecycle. Whichever of onBind or onCreate runs first makes sure injection has happened
 * and then calls activate(). onTaskRemoved notifies an observer and may release player resources,
 * and onDestroy releases them and detaches from the bridge. Each collaborator field is public and
 * checked for null before use.
 */
package com.google.android.libraries.youtube.player.background.service;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import unnamed.InjectableService;
import com.google.common.flogger.MetadataKey;
import unnamed.LogTags;
import unnamed.PlaybackModalityManager;
import unnamed.PlaybackService;
import unnamed.PlayerFactories;
import unnamed.ServiceBinder;
import unnamed.TaskRemovalDelegate;
import unnamed.LifecycleObserver;
import unnamed.TaskRemovalGate;
import unnamed.ServiceBridge;
import com.google.common.collect.ImmutableSet;

public class BackgroundPlayerService extends InjectableService {
    /**
     * Task-removal intents whose component class is in this set are ignored by onTaskRemoved.
     */
    private static final ImmutableSet contentPipActivityName = ImmutableSet.of(
        "androidx.core.pip.contentpip.ContentPipInternalActivity");
    private final IBinder binder = new ServiceBinder();
    public ServiceBridge serviceBridge;
    public PlaybackModalityManager notificationController;
    public PlaybackService playerController;
    public LifecycleObserver destroyObserver;
    /**
     * Set by onCreate or onBind so that onBind calls inject() only when onCreate has not already
     * run.
     */
    private boolean created;
    public LifecycleObserver taskRemovedObserver;
    public TaskRemovalGate taskRemovalGate;
    /**
     * Makes activate() run once per lifetime; onDestroy clears it so a later create or bind
     * activates again.
     */
    private boolean started;

    /**
     * Posts a player update first, then attaches this service to the bridge; a second call does
     * nothing until onDestroy resets started.
     */
    private final void activate() {
        if (this.started) {
            return;
        }
        this.started = true;

        PlaybackService controller = this.playerController;
        if (controller != null) {
            controller.postUpdate();
        }

        ServiceBridge bridge = this.serviceBridge;
        if (bridge != null) {
            bridge.attach(this);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        MetadataKey logTag = LogTags.TAG;
        if (!this.created) {
            // Binding may happen before onCreate has run the injection
            inject();
            this.created = true;
        }
        this.activate();
        return this.binder;
    }

    @Override
    public final void onCreate() {
        MetadataKey logTag = LogTags.TAG;
        super.onCreate();
        this.created = true;
        this.activate();
    }

    @Override
    public final void onDestroy() {
        boolean isBackgrounded;

        MetadataKey logTag = LogTags.TAG;

        if (this.destroyObserver != null) {
            this.destroyObserver.onEvent(PlayerFactories.playbackListenerFactory);
        }

        PlaybackService controller = this.playerController;
        // Computed once and reused, so the release decision and the value passed to finish()
        // always agree; without a controller it is false.
        isBackgrounded = controller != null && controller.isBackgrounded();

        if (this.playerController != null && isBackgrounded) {
            this.playerController.releaseResources();
        }

        if (this.serviceBridge != null) {
            this.serviceBridge.detach(this);
            this.serviceBridge.finish(isBackgrounded);
        }

        if (this.notificationController != null) {
            this.notificationController.setBackground(false);
        }

        // Cleared so a recreated or rebound instance can run activate() again.
        this.started = false;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MetadataKey logTag = LogTags.TAG;

        if (this.serviceBridge != null) {
            this.serviceBridge.start(this);
        }

        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service on its own
        // after killing it.
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        MetadataKey logTag = LogTags.TAG;

        // A null intent or component falls through to normal handling; only a matching class name
        // returns early.
        if (intent != null) {
            ComponentName component = intent.getComponent();
            if (component != null) {
                String className = component.getClassName();
                if (contentPipActivityName.contains(className)) {
                    return;
                }
            }
        }

        if (this.taskRemovedObserver != null) {
            this.taskRemovedObserver.onEvent(PlayerFactories.playbackEventFactory);
        }

        if (this.taskRemovalGate != null) {
            // The gate's delegate decides whether the gate's host releases its resources when the
            // task is removed.
            if (((TaskRemovalDelegate) this.taskRemovalGate.delegate).shouldReleaseOnRemoval()) {
                ((PlaybackService) this.taskRemovalGate.host).releaseResources();
            }
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        MetadataKey logTag = LogTags.TAG;
        // Returning false means later binds call onBind again rather than onRebind.
        return false;
    }
}
