/*
 * Hosts an audio preview screen whose behavior lives in an AudioPreviewPeer fetched through a Hilt
 * entry point. The peer can only be created while onCreate runs. onCreate then either sets the
 * peer up or, when the required permission is missing, installs an error listener; later
 * permission results are forwarded to the peer's delegate. Most lifecycle and menu callbacks run
 * inside a trace scope that is closed on both normal and exceptional exit. onStop may schedule a
 * delayed task, onDestroy cancels it and tears down the player, listeners and receiver, and
 * onKeyUp maps media and back keys to peer actions or finishing.
 */
package com.google.android.apps.youtube.music.audiopreview;
import unnamed.RunnableWrapper;

import dagger.hilt.EntryPoints;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.shared.theme.ThemeColorPatch;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

import unnamed.BaseSeekBar;
import unnamed.PeerFragment;
import unnamed.FragmentHost;
import unnamed.LifecycleAdapter;
import unnamed.ActivityComponentTracker;
import unnamed.Tracing;
import unnamed.TraceScope;
import unnamed.Tracer;
import com.google.common.flogger.MetadataKey;
import unnamed.LogTags;
import unnamed.Preconditions;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import androidx.core.content.PermissionChecker;
import unnamed.LocaleListCompat;
import unnamed.ActivityComponentManager;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.Task3;
import unnamed.ActivityInjector;
import unnamed.ErrorEventListener;
import unnamed.NoisyAudioReceiver;
import unnamed.PreviewPlayer;
import unnamed.AudioPreviewPeer;
import unnamed.AudioPreviewPeerProvider;
import unnamed.InjectableAudioPreviewActivity;
import unnamed.PermissionHelper;

public final class AudioPreviewPlayerActivity extends InjectableAudioPreviewActivity implements PeerFragment, FragmentHost {
    /**
     * Created once by createPeer3 and never cleared; getPeerComponent and peer() both return it.
     */
    private AudioPreviewPeer peerComponent;
    /**
     * True from the start of onCreate's body until that body completes normally; createPeer3
     * refuses to build the peer at any other time.
     */
    private boolean inOnCreate;
    /**
     * Holds the wrapped context only while attachBaseContext runs, so applyOverrideConfiguration
     * has a context before the base context exists.
     */
    private Context themedContext;
    private androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    /**
     * Set as the last step of onDestroy; from then on peer() throws.
     */
    private boolean destroyed;
    /**
     * Opens the trace scopes for lifecycle callbacks and is added as a lifecycle observer in
     * onCreate.
     */
    private final ActivityComponentTracker componentTracker = new ActivityComponentTracker(this, this);

    public AudioPreviewPlayerActivity() {
        SystemClock.elapsedRealtime();
        // Registered in the constructor so the ActivityInjector listener is in place before the
        // activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    /**
     * Goes through createPeer3, so the first call must happen inside onCreate. Once the peer
     * exists, later calls from any callback return it without further checks.
     */
    private final AudioPreviewPeer getPeerComponent() {
        createPeer3();
        return this.peerComponent;
    }

    @Override
    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        // While attachBaseContext has not yet passed its context to super, getBaseContext is null
        // and the themed context stored there is used instead.
        Preconditions.onApplyOverrideConfiguration(baseContext == null ? this.themedContext : baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // The wrapper, not the incoming context, becomes the base context, so later getBaseContext
        // calls return ThemeColorPatch's wrapped context.
        Context wrapContext = ThemeColorPatch.wrapContext(context);
        this.themedContext = wrapContext;
        Preconditions.onAttachBaseContext(wrapContext);
        super.attachBaseContext(wrapContext);
        // Cleared once super returns; from then on applyOverrideConfiguration uses the real base
        // context.
        this.themedContext = null;
    }

    /**
     * Builds the peer at most once. It calls generatedComponent inside a CreateComponent span,
     * then fetches the peer from the AudioPreviewPeerProvider entry point inside a CreatePeer
     * span, then gives the peer this activity as hostActivity. Both guard checks apply only while
     * the peer is still null.
     */
    public final void createPeer3() {
        if (this.peerComponent == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity that is still finishing may create the peer; one that is
            // destroyed and not finishing may not.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceScope componentSection = Tracing.beginSpan(16, "CreateComponent");
            // Each span is closed on failure as well, with any close error added as suppressed
            // before rethrowing, the same result as try-with-resources.
            try {
                // Called only for its effect; the return value is ignored, and it runs before
                // EntryPoints.get looks up the entry point on this activity.
                generatedComponent();
            } catch (Throwable th) {
                try {
                    componentSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            componentSection.close();
            TraceScope peerSection = Tracing.beginSpan(17, "CreatePeer");
            try {
                this.peerComponent = ((AudioPreviewPeerProvider) EntryPoints.get(this, AudioPreviewPeerProvider.class)).getAudioPreviewPeer();
            } catch (Throwable th) {
                try {
                    peerSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            peerSection.close();
            // Set after the provider returns, so the peer has no host activity while it is being
            // obtained.
            this.peerComponent.hostActivity = this;
        }
    }

    @Override
    public final void finish() {
        // The scope stays open across super.finish and is closed whether it returns or throws; the
        // callbacks below wrap their super calls the same way.
        TraceScope scope = this.componentTracker.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Lifecycle getLifecycle() {
        if (this.lifecycleRegistry == null) {
            // Created on first call and reused; onCreate casts the result to LifecycleAdapter,
            // which holds only because this method creates that type.
            this.lifecycleRegistry = new LifecycleAdapter(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return AudioPreviewPeer.class;
    }

    @Override
    public final void invalidateOptionsMenu() {
        TraceScope scope = Tracing.traceMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope scope = this.componentTracker.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope scope = this.componentTracker.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope scope = this.componentTracker.traceLifecycleMethod("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityComponentTracker activityComponentTracker = this.componentTracker;
        TraceScope scope = activityComponentTracker.traceCreate();
        try {
            // Set before super.onCreate so createPeer3 accepts the getPeerComponent call below and
            // any request made during super.onCreate. The tracker is added as an observer before
            // super.onCreate as well, so it sees the lifecycle events dispatched from then on.
            this.inOnCreate = true;
            ((LifecycleAdapter) getLifecycle()).addObserver(activityComponentTracker);
            super.onCreate(bundle);
            AudioPreviewPeer peerComponent = getPeerComponent();
            // PermissionChecker returns 0 for a granted permission. Any other result installs an
            // ErrorEventListener on the delegate instead of calling setUp, and later permission
            // results reach that delegate through onRequestPermissionsResult.
            if (PermissionChecker.checkSelfPermission(peerComponent.activity3.getApplicationContext(), PermissionHelper.requiredPermission()) != 0) {
                MetadataKey tag = LogTags.TAG;
                peerComponent.delegate.setErrorListener(Optional.of(new ErrorEventListener(peerComponent)));
            } else {
                peerComponent.setUp();
            }
            // Reached only on normal completion; an exception from the block skips both this reset
            // and onCreateCompleted.
            this.inOnCreate = false;
            activityComponentTracker.onCreateCompleted();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope scope = this.componentTracker.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        // Returns true whatever super.onCreatePanelMenu returned.
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope scope = this.componentTracker.traceDestroy();
        try {
            super.onDestroy();
            // Teardown runs after super.onDestroy in this order, with each step guarded by a null
            // check so parts that were never created are skipped.
            AudioPreviewPeer peerComponent = getPeerComponent();
            ListenableScheduledFuture scheduledResult = peerComponent.mediaInfo;
            if (scheduledResult != null) {
                // cancel(false) cancels the delayed task scheduled by onStop but does not
                // interrupt it if it is already running.
                scheduledResult.cancel(false);
            }
            PreviewPlayer previewPlayer = peerComponent.mediaPlayer;
            if (previewPlayer != null) {
                // The field is nulled before onPlayerReleased runs. A player handed off by
                // onRetainCustomNonConfigurationInstance is already null here, so it is not
                // released.
                previewPlayer.release();
                peerComponent.mediaPlayer = null;
                peerComponent.onPlayerReleased();
            }
            TouchImageView touchImageView = peerComponent.playButton;
            if (touchImageView != null) {
                touchImageView.setOnClickListener(null);
            }
            BaseSeekBar baseSeekBar = peerComponent.timeBar;
            if (baseSeekBar != null) {
                baseSeekBar.removeListener(peerComponent);
            }
            NoisyAudioReceiver noisyAudioReceiver = peerComponent.noisyReceiver;
            // The initialized flag gates the call, since unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered; clearing it prevents
            // a second unregister.
            if (noisyAudioReceiver != null && peerComponent.initialized) {
                peerComponent.activity3.unregisterReceiver(noisyAudioReceiver);
                peerComponent.initialized = false;
            }
            peerComponent.cleanUp();
            // Set last, so peer() still succeeds during the teardown above.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Key codes are Android KeyEvent constants; 4 is KEYCODE_BACK and falls through to
        // finishing.
        AudioPreviewPeer peerComponent = getPeerComponent();
        if (keyCode != 4) {
            // 79 is HEADSETHOOK, 126 MEDIA_PLAY and 127 MEDIA_PAUSE.
            if (keyCode == 79) {
                peerComponent.togglePlayPause();
                return true;
            }
            if (keyCode == 126) {
                peerComponent.play();
                return true;
            }
            if (keyCode == 127) {
                peerComponent.pause();
                return true;
            }
            switch (keyCode) {
                // 85 is MEDIA_PLAY_PAUSE, handled like the headset button; 86 is MEDIA_STOP, which
                // breaks out to finish.
                case 85:
                    peerComponent.togglePlayPause();
                    return true;
                case 86:
                    break;
                // 87 to 90 (next, previous, rewind, fast forward) are consumed with no action, so
                // the superclass never sees them.
                case 87:
                case 88:
                case 89:
                case 90:
                    return true;
                default:
                    // Every other key goes to the default handling.
                    return super.onKeyUp(keyCode, keyEvent);
            }
        }
        // Back and media stop close the preview.
        peerComponent.activity3.finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope scope = this.componentTracker.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        TraceScope scope = this.componentTracker.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceScope scope = this.componentTracker.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope scope = this.componentTracker.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope scope = this.componentTracker.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope scope = Tracing.traceMenu();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope scope = this.componentTracker.traceLifecycleMethod("onRequestPermissionsResult", null);
        try {
            // The peer is fetched before super is called, so it must already exist. The delegate
            // then receives the same arguments after the superclass has handled them.
            AudioPreviewPeer peerComponent = getPeerComponent();
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            peerComponent.delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope scope = this.componentTracker.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope scope = this.componentTracker.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // Hands the player to the framework for the next instance and nulls the peer's field, so
        // the onDestroy that follows skips releasing it; returns null when there is no player.
        AudioPreviewPeer peerComponent = getPeerComponent();
        PreviewPlayer previewPlayer = peerComponent.mediaPlayer;
        peerComponent.mediaPlayer = null;
        return previewPlayer;
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope scope = this.componentTracker.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onStart() {
        TraceScope scope = this.componentTracker.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope scope = this.componentTracker.traceStop();
        try {
            super.onStop();
            AudioPreviewPeer peerComponent = getPeerComponent();
            AudioPreviewPlayerActivity audioPreviewPlayerActivity = peerComponent.activity3;
            // "power" is Context.POWER_SERVICE; a null result from getSystemService means nothing
            // is scheduled.
            PowerManager powerManager = (PowerManager) audioPreviewPlayerActivity.getApplicationContext().getSystemService("power");
            if (powerManager != null && powerManager.isInteractive()) {
                // Only while the device is interactive is Task3 scheduled 1000 ms out, with its
                // future stored in mediaInfo for onDestroy to cancel. A later onStop replaces the
                // stored future.
                peerComponent.mediaInfo = peerComponent.scheduler.schedule(new Task3(audioPreviewPlayerActivity, 18), 1000L, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope scope = this.componentTracker.traceSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
        return onSupportNavigateUp;
    }

    @Override
    public final void onUserInteraction() {
        TraceScope scope = this.componentTracker.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Object peer() {
        // Unlike getPeerComponent, this never creates the peer: it throws before createPeer3 has
        // run and after onDestroy has finished.
        AudioPreviewPeer audioPreviewPeer = this.peerComponent;
        if (audioPreviewPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return audioPreviewPeer;
    }

    /**
     * Empty override, so a locale change does no extra work here.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat localeListCompat) {
    }

    /**
     * Empty override, so a night-mode change does no extra work here.
     */
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent and the application context to
        // RunnableWrapper.validateIntent before launching; if that call throws, nothing is
        // started.
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent, bundle);
    }
}
