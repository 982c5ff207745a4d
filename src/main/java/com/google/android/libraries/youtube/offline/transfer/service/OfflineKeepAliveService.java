/*
 * Keeps the process running as a foreground service while offline transfers run. onCreate fills
 * its fields from the application component and only then starts foreground with the offline
 * notification. onStartCommand repeats that on each start. onDestroy may announce that downloads
 * finished, and a flag-gated onTimeout stops the service when the platform reports a foreground
 * timeout.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AndroidUtils;
import unnamed.AppComponent;
import unnamed.ForegroundServiceNotifier;
import unnamed.ConfigReader;
import unnamed.ExperimentFlags;
import unnamed.ForegroundNotificationHandler;
import unnamed.MediaComponentWrapper;
import javax.inject.Provider;
import unnamed.SharedHelpers;
import unnamed.OfflineKeepAliveServiceEntryPoint;
import unnamed.DownloadEvent;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;

public class OfflineKeepAliveService extends Service {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService");
    public Provider completionNotifier;
    public ConfigReader downloadState;
    public ExperimentFlags experimentFlags;
    public ForegroundServiceNotifier notificationManager;
    public Provider notificationProvider;

    @Override
    public final void onCreate() {
        // These fields must be set before startForegroundIfApplicable runs below, because it reads
        // notificationProvider and notificationManager.
        OfflineKeepAliveServiceEntryPoint component = OfflineKeepAliveServiceEntryPoint.class.cast(AndroidUtils.requireGeneratedComponent(getApplication()));
        AppComponent appComponent = (AppComponent) component.componentHolder().component;
        this.notificationProvider = appComponent.offlineNotificationProvider;
        this.notificationManager = (ForegroundServiceNotifier) appComponent.notificationManagerProvider.get();
        this.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        this.downloadState = (ConfigReader) appComponent.downloadStateProvider.get();
        this.completionNotifier = appComponent.mediaComponentWrapperProvider;
        super.onCreate();
        startForegroundIfApplicable();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundIfApplicable();
        // 1 is START_STICKY, so the platform recreates the service after killing it and calls
        // onStartCommand again with a null intent. The intent is not read here.
        return 1;
    }

    @Override
    public final void onDestroy() {
        if (this.downloadState.isDownloadFinishedNotificationEnabled()) {
            ((MediaComponentWrapper) this.completionNotifier.get()).submitRequest(DownloadEvent.DOWNLOAD_FINISHED);
        }
        super.onDestroy();
    }

    private final void startForegroundIfApplicable() {
        // Foreground start applies only when the target SDK is 26 or above; older targets skip it.
        // Notification id 17 is the same id the transfer job service uses.
        if (getApplicationInfo().targetSdkVersion >= 26) {
            Notification foregroundNotification = ((ForegroundNotificationHandler) this.notificationProvider.get()).getNotification();
            try {
                startForeground(17, foregroundNotification);
            } catch (RuntimeException e) {
                SharedHelpers.logDebugWithCause(logger.atFine(), "[Offline] OfflineKeepAliveService: Cannot start foreground notification.", "com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService", "startForegroundIfApplicable", 'y', "OfflineKeepAliveService.java", e);
                // If startForeground throws, the failure is logged at fine level and the
                // notification is not posted.
                return;
            }
            this.notificationManager.postNotification(null, 17, foregroundNotification);
        }
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        if (this.experimentFlags.getBooleanFlagSafe(195, 45740256, false)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService", "onTimeout", 80, "OfflineKeepAliveService.java")).log("[Offline] OfflineKeepAliveService: Foreground service timed out! Stopping service...");
            stopSelf();
        }
    }
}
