/*
 * A foreground service that, given a Bluetooth device in its start intent, submits a connection
 * task to an executor and shows a low-importance notification naming the device. An AtomicBoolean
 * makes the first start command the only one that submits work while the service is running;
 * onDestroy clears it, and so does a successful socket close. The submitted future is kept so
 * onDestroy can cancel it. closeBluetoothSocketResources closes streams and socket, then stops the
 * service. startBackgroundPlaybackForWidget passes a command to the media-session player
 * controller and logs a playback event. The dagger Lazy fields are resolved with get() at the
 * point of use.
 */
package com.google.android.apps.youtube.music.bluetooth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.IBinder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BluetoothHeadphonesFlags;
import unnamed.CommandProto;
import unnamed.CompatUtils2;
import unnamed.DevicePickerSession;
import unnamed.DispatchRunnable;
import unnamed.EventTracker;
import unnamed.ExperimentFlags;
import unnamed.GeneratedService;
import com.google.common.flogger.MetadataKey;
import unnamed.LogTags;
import unnamed.MdxSession2;
import unnamed.MediaBrowserPackageNameSource;
import unnamed.MediaClientInfo;
import unnamed.MediaClientName;
import unnamed.MediaPlaybackEventInfo;
import unnamed.MediaSessionPlayerController;
import unnamed.MusicVideoUtils;
import unnamed.NotificationBuilder;
import unnamed.PlaybackEventDetails;
import unnamed.PlaybackLoader;
import unnamed.PlaybackService;
import unnamed.PlaybackStartDescriptor;
import unnamed.PlaybackStartDescriptorBuilder;
import dagger.Lazy;
import unnamed.QueueOperationsManager;
import unnamed.SharedHelpers;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class BluetoothA2dpService extends GeneratedService {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService");
    private final static PlaybackEventDetails defaultSource = PlaybackEventDetails.DEFAULT_INSTANCE;
    private final static MediaClientName defaultSourceInfo = BluetoothHeadphonesFlags.INSTANCE;
    public Lazy executorProvider;
    /**
     * Flipped false to true by compareAndSet in onStartCommand, so repeated start commands while
     * connected do not submit a second connection task.
     */
    public final AtomicBoolean isStarted;
    public Lazy playlistProvider;
    public Lazy playbackProvider;
    /**
     * Empty until the first successful start, then holds the connection future so onDestroy can
     * cancel it.
     */
    private Optional pendingFuture;
    public Lazy playerControllerProvider;
    public EventTracker eventLogger;
    /**
     * Cleared in both teardown paths, closeBluetoothSocketResources and onDestroy.
     */
    public boolean isConnected;
    /**
     * Built once in the static block from the headphone client name, an unknown package-name
     * source and an empty string, then reused for every playback event this service logs.
     */
    private final static MediaClientInfo emptyRequest;
    public ExperimentFlags notificationHelper;
    public Lazy sessionProvider;

    static {
        emptyRequest = new MediaClientInfo(BluetoothA2dpService.defaultSourceInfo.getPackageName(), MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_UNKNOWN, BluetoothA2dpService.defaultSourceInfo, "");
    }

    public BluetoothA2dpService() {
        this.pendingFuture = Optional.empty();
        this.isStarted = new AtomicBoolean(false);
    }

    /**
     * Closes the input stream, output stream and socket in that order, skipping any that are null.
     * Each close failure is logged and does not prevent the later closes. stopSelf runs in every
     * case.
     */
    public final void closeBluetoothSocketResources(BluetoothSocket socket, InputStream inputStream, OutputStream outputStream) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "shutDownService", 374, "BluetoothA2dpService.java")).log("Disconnected from bluetooth. Shutting down bluetooth service.");
        this.isConnected = false;
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception exception) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error closing Bluetooth input stream", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", 'ś', "BluetoothA2dpService.java", exception);
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Exception exception) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error closing Bluetooth output stream", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", 'Ť', "BluetoothA2dpService.java", exception);
            }
        }
        if (socket != null) {
            try {
                socket.close();
                // The start guard is cleared only when the socket closes without throwing;
                // otherwise it stays set until onDestroy clears it.
                this.isStarted.set(false);
            } catch (Exception exception) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error closing Bluetooth socket", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", 'Ů', "BluetoothA2dpService.java", exception);
            }
        }
        this.stopSelf();
    }

    /**
     * Accepts the command only if it carries music data and the controller reports background
     * playback allowed and premium, logging a warning otherwise. The playback event at the end is
     * added on every path, including rejected commands.
     */
    public final void startBackgroundPlaybackForWidget(CommandProto command) {
        MediaSessionPlayerController mediaSessionPlayerController = (MediaSessionPlayerController)this.playerControllerProvider.get();

        if (!MusicVideoUtils.hasMusicData(command)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atWarning().with(LogTags.TAG, "MediaSessionPlayerCtlr")).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController", "startBackgroundPlaybackForWidget", 860, "MusicMediaSessionPlayerController.java")).log("startBackgroundPlaybackForWidget but command was not playable");
        } else if (mediaSessionPlayerController.playbackPolicy.isBackgroundPlaybackAllowed() && mediaSessionPlayerController.accountStatus.hasPremium()) {
            DevicePickerSession session = ((MdxSession2)mediaSessionPlayerController.accountSupplier.get()).session;
            // The command is rewritten with details from the device-picker session before the
            // start descriptor is built from it.
            command = MusicVideoUtils.updateDetails(command, session);
            PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
            playbackStartDescriptorBuilder.descriptorProto = command;
            PlaybackStartDescriptor playbackStartDescriptor = playbackStartDescriptorBuilder.build();
            // With a session, the descriptor goes to the queue operations manager; without one, it
            // is loaded through the local playback loader.
            if (session != null) {
                MetadataKey tag = LogTags.TAG;
                ((QueueOperationsManager)mediaSessionPlayerController.playQueueSupplier.get()).fetchQueue(playbackStartDescriptor);
            } else {
                mediaSessionPlayerController.audioRouteHelper.reset();
                // The audio route and the queue are reset before loading, so the new descriptor is
                // loaded into a cleared queue.
                mediaSessionPlayerController.clearQueue();
                ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atWarning().with(LogTags.TAG, "MediaSessionPlayerCtlr")).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController", "startBackgroundPlaybackForWidget", 883, "MusicMediaSessionPlayerController.java")).log("startBackgroundPlaybackForWidget: loading PSD %s", playbackStartDescriptor);
                mediaSessionPlayerController.applyDisplayState();
                ((PlaybackLoader)mediaSessionPlayerController.queueManagerSupplier.get()).load(playbackStartDescriptor);
                // The playback service queue is reset only when the account flag is not set.
                if (!mediaSessionPlayerController.isAccountFlagSet()) {
                    ((PlaybackService)mediaSessionPlayerController.sessionPlayerSupplier.get()).resetQueue();
                }
            }
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atWarning().with(LogTags.TAG, "MediaSessionPlayerCtlr")).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController", "startBackgroundPlaybackForWidget", 864, "MusicMediaSessionPlayerController.java")).log("startBackgroundPlaybackForWidget but user is missing premium");
        }
        MediaPlaybackEventInfo mediaPlaybackEventInfo = new MediaPlaybackEventInfo(5, defaultSource, emptyRequest, null);
        this.eventLogger.addEvent(mediaPlaybackEventInfo);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        IBinder iBinder = null;
        return iBinder;
    }

    @Override
    public final void onDestroy() {
        Optional optional = this.pendingFuture;
        if (true == optional.isPresent()) {
            ((ListenableFuture)optional.get()).cancel(false);
        }
        this.isConnected = false;
        // Clearing the guard lets a later start command submit a fresh connection task.
        this.isStarted.set(false);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service on its own
        // after it is killed. A null intent stops the service immediately.
        int startMode = 2;
        if (intent == null) {
            this.stopSelf();
            return startMode;
        }
        BluetoothDevice bluetoothDevice = (BluetoothDevice)CompatUtils2.getParcelableExtraCompat(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        // Without a device extra there is nothing to connect to, so the service stops and returns
        // START_NOT_STICKY.
        if (bluetoothDevice == null) {
            this.stopSelf();
        } else if (this.isStarted.compareAndSet(false, true)) {
            // Connect in the background while the service runs in the foreground
            ListenableFuture listenableFuture = Futures.submit(new DispatchRunnable((Object) this, (Object) bluetoothDevice, 20, (byte[]) null), (Executor) this.executorProvider.get());
            this.pendingFuture = Optional.of(listenableFuture);
            // Importance 2 is NotificationManager.IMPORTANCE_LOW. Recreating an existing channel
            // with the same id does not add a second one.
            NotificationChannel notificationChannel = new NotificationChannel("BluetoothA2DPServiceChannel", this.getApplicationContext().getString(2132017570), 2);
            this.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, "BluetoothA2DPServiceChannel");
            String title = this.getApplicationContext().getString(2132017570);
            notificationBuilder.setContentTitle(title);
            // The content text is a resource string formatted with the device name.
            String text = this.getApplicationContext().getString(2132017764, bluetoothDevice.getName());
            notificationBuilder.setContentText(text);
            notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_headset);
            // Calling startForeground satisfies the startForegroundService call made by
            // BluetoothA2dpReceiver.
            this.startForeground(18, notificationBuilder.build());
            // 1 is Service.START_STICKY, returned only when a new connection task was submitted.
            startMode = 1;
        }
        return startMode;
    }
}
