/*
 * Hosts a CustomThumbnailComponent peer and wraps almost every lifecycle and menu callback in a
 * TraceScope. Each wrapper follows one pattern: open a scope and call super. If that throws, close
 * the scope, attach any close error as suppressed and rethrow the original; otherwise close the
 * scope once afterwards. onCreate sets the required order: mark created, build the peer while
 * created is true, force the light UI mode and theme, install the peer's root view and initialize
 * its container. peer() then hands out the component until onDestroy sets destroyed.
 */
package com.google.android.apps.youtube.music.playlist.customthumbnail;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.shared.theme.ThemeColorPatch;

import com.google.android.apps.youtube.music.R;

import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.CommonUtils;
import unnamed.ComponentBaseActivity;
import unnamed.ComponentLifecycleRegistry;
import unnamed.ComponentManagerOwner;
import unnamed.ComponentProvider3;
import unnamed.CustomThumbnailComponent;
import unnamed.EngagementPanelController4;
import unnamed.MenuTracing;
import unnamed.PeeredComponent;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.ActivityComponentManager;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class CustomThumbnailCreationActivity extends ComponentBaseActivity implements PeeredComponent, ComponentManagerOwner {
    /**
     * True only while onCreate's body runs; createPeer refuses to work unless it is set, and it
     * stays true if onCreate throws before resetting it.
     */
    private boolean created;
    /**
     * Built once by createPeer and never replaced; peer() hands it out only between creation and
     * destruction.
     */
    private CustomThumbnailComponent peerComponent;
    /**
     * Set once super.onDestroy returns; it makes peer() throw, and it blocks a late createPeer
     * unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * One tracer serves all the lifecycle wrappers; onCreate also hands it to the lifecycle
     * registry before super.onCreate.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    /**
     * Non-null only during super.attachBaseContext, so applyOverrideConfiguration can still find a
     * context while the base context may not be set yet.
     */
    private Context attachedContext;
    /**
     * Created on the first getLifecycle() call and reused after that.
     */
    private LifecycleRegistry lifecycleRegistry;

    public CustomThumbnailCreationActivity() {
        SystemClock.elapsedRealtime();
        // Registers an ActivityInjector to run when the activity's context becomes available,
        // which is before onCreate's own body needs injected state.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // Prefers the real base context and falls back to attachedContext, so the check also has a
        // context when this is called from inside attachBaseContext.
        Context baseContext = getBaseContext();
        CommonUtils.checkNotNull(baseContext == null ? this.attachedContext : baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // The ThemeColorPatch wrapper, not the raw context, becomes the base context, so later
        // resource lookups on this activity go through it.
        Context wrappedContext = ThemeColorPatch.wrapContext(context);
        this.attachedContext = wrappedContext;
        CommonUtils.checkAttachBaseContext(wrappedContext);
        super.attachBaseContext(wrappedContext);
        // Cleared so the field does not hold the context past attachment; getBaseContext() covers
        // every later call.
        this.attachedContext = null;
    }

    /**
     * Does nothing once the peer exists, so repeat calls return at once. Otherwise it needs
     * onCreate to be in progress, and it throws after destruction unless the activity is
     * finishing.
     */
    public final void createPeer() {
        if (this.peerComponent == null) {
            if (!this.created) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The generated component is built inside its own trace span before the peer is
            // requested through EntryPoints in a second span; each span is closed on both success
            // and failure.
            TraceScope componentSection = Tracing.beginSpan(23, "CreateComponent");
            try {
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
            TraceScope peerSection = Tracing.beginSpan(24, "CreatePeer");
            try {
                this.peerComponent = ((ComponentProvider3) EntryPoints.get(this, ComponentProvider3.class)).createPeer();
            } catch (Throwable th) {
                try {
                    peerSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            peerSection.close();
            // The back-reference to this activity is set only after the peer was created without
            // error.
            this.peerComponent.owner = this;
        }
    }

    @Override
    public final void finish() {
        TraceScope traceScopeTraceFinish = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                traceScopeTraceFinish.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceFinish.close();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Lazy so that whichever caller comes first, including onCreate before super.onCreate,
        // creates the registry; every later call gets the same instance.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new ComponentLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return CustomThumbnailComponent.class;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Menu callbacks open their scope through MenuTracing instead of this activity's tracer.
        TraceScope traceScopeBeginMenu = MenuTracing.beginMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScopeBeginMenu.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeBeginMenu.close();
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        TraceScope traceScopeTraceActivityResult = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                traceScopeTraceActivityResult.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceActivityResult.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope traceScopeTraceAttachedToWindow = this.tracer.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                traceScopeTraceAttachedToWindow.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceAttachedToWindow.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope traceScopeTraceBackPressed = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                traceScopeTraceBackPressed.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceBackPressed.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Callbacks without a dedicated tracer method use traceCall with the callback's name and a
        // null second argument.
        TraceScope traceScopeTraceCall = this.tracer.traceCall("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable th) {
            try {
                traceScopeTraceCall.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceCall.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityTracer activityTracer = this.tracer;
        // The create scope spans the whole body, including peer creation and view setup, and
        // closes only after traceCreateDone.
        TraceScope traceScopeTraceCreate = activityTracer.traceCreate();
        try {
            // Must come before createPeer below, which throws while created is false.
            this.created = true;
            ((ComponentLifecycleRegistry) getLifecycle()).g(activityTracer);
            super.onCreate(bundle);
            // Runs after super.onCreate, so the peer is built on an activity whose base creation
            // has finished.
            createPeer();
            CustomThumbnailComponent customThumbnailComponent = this.peerComponent;
            CustomThumbnailCreationActivity customThumbnailCreationActivity = customThumbnailComponent.activity;
            // Example of the mask below: uiMode 0x21 keeps 0x01 after the AND with -49 (which
            // clears bits 0x30) and becomes 0x11 once 16 is ORed in.
            Configuration configuration = customThumbnailCreationActivity.getResources().getConfiguration();
            // Clear the night-mode bits and force the non-night UI mode.
            configuration.uiMode = (configuration.uiMode & (-49)) | 16;
            Resources resources = customThumbnailCreationActivity.getResources();
            DisplayMetrics displayMetrics = customThumbnailCreationActivity.getResources().getDisplayMetrics();
            // The forced configuration goes through ThemeColorPatch.keepThemeVariant and is
            // applied with the current display metrics; the light settings theme is set before the
            // peer's prebuilt root view becomes the content.
            resources.updateConfiguration(ThemeColorPatch.keepThemeVariant(configuration), displayMetrics);
            customThumbnailCreationActivity.setTheme(R.style.Theme_YouTubeMusicLight_Settings);
            customThumbnailCreationActivity.setContentView(customThumbnailComponent.rootView);
            ((EngagementPanelController4) customThumbnailComponent.container.get()).initialize();
            // Reset so any createPeer call after onCreate throws, unless the peer already exists
            // and the call returns early.
            this.created = false;
            activityTracer.traceCreateDone();
        } catch (Throwable th) {
            try {
                traceScopeTraceCreate.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceCreate.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceScope traceScopeTraceCreatePanelMenu = this.tracer.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            try {
                traceScopeTraceCreatePanelMenu.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceCreatePanelMenu.close();
        // super's answer is discarded: the panel is always reported as created.
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope traceScopeTraceDestroy = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so peer() still works during super's
            // teardown; if super throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScopeTraceDestroy.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceDestroy.close();
    }

    /**
     * Empty override: no base handling runs when the locales change.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The new intent is passed to the tracer when the scope opens, before super sees it.
        TraceScope traceScopeTraceNewIntent = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            try {
                traceScopeTraceNewIntent.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceNewIntent.close();
    }

    /**
     * Also empty, matching onCreate pinning the non-night mode; a night-mode change triggers
     * nothing here.
     */
    @Override
    protected final void onNightModeChanged(int i) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope traceScopeTraceOptionsItemSelected = this.tracer.traceOptionsItemSelected();
        // The result is kept in a local so it can be returned after the scope is closed;
        // onPrepareOptionsMenu and onSupportNavigateUp do the same.
        boolean selected;
        try {
            selected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                traceScopeTraceOptionsItemSelected.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceOptionsItemSelected.close();
        return selected;
    }

    @Override
    protected final void onPause() {
        TraceScope traceScopeTracePause = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                traceScopeTracePause.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTracePause.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceScope traceScopeTracePictureInPictureModeChanged = this.tracer.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable th) {
            try {
                traceScopeTracePictureInPictureModeChanged.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTracePictureInPictureModeChanged.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope traceScopeTracePostCreate = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            try {
                traceScopeTracePostCreate.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTracePostCreate.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope traceScopeTracePostResume = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScopeTracePostResume.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTracePostResume.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope traceScopeBeginMenu = MenuTracing.beginMenu();
        boolean prepared;
        try {
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                traceScopeBeginMenu.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeBeginMenu.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope traceScopeTraceCall = this.tracer.traceCall("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable th) {
            try {
                traceScopeTraceCall.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceCall.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope traceScopeTraceRestart = this.tracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                traceScopeTraceRestart.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceRestart.close();
    }

    @Override
    protected final void onResume() {
        TraceScope traceScopeTraceResume = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                traceScopeTraceResume.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceResume.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope traceScopeTraceSaveInstanceState = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                traceScopeTraceSaveInstanceState.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceSaveInstanceState.close();
    }

    @Override
    protected final void onStart() {
        TraceScope traceScopeTraceStart = this.tracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                traceScopeTraceStart.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceStart.close();
    }

    @Override
    protected final void onStop() {
        TraceScope traceScopeTraceStop = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                traceScopeTraceStop.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceStop.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope traceScopeTraceSupportNavigateUp = this.tracer.traceSupportNavigateUp();
        boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (Throwable th) {
            try {
                traceScopeTraceSupportNavigateUp.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceSupportNavigateUp.close();
        return navigated;
    }

    @Override
    public final void onUserInteraction() {
        TraceScope traceScopeTraceUserInteraction = this.tracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                traceScopeTraceUserInteraction.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScopeTraceUserInteraction.close();
    }

    /**
     * Checks for null before checking destroyed, so a peer that was never created reports "before
     * initialized" even after destruction.
     */
    @Override
    public final Object peer() {
        CustomThumbnailComponent customThumbnailComponent = this.peerComponent;
        if (customThumbnailComponent != null) {
            if (!this.destroyed) {
                return customThumbnailComponent;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void startActivity(Intent intent) {
        // Every launch first goes through RunnableWrapper.validateIntent with the application
        // context; both overloads do this before passing the intent to super.
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent, bundle);
    }
}
