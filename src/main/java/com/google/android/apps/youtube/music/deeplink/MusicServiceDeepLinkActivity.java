/*
 * Hosts an incoming deep link: it shows a loading frame, then either resolves a yt.be link
 * asynchronously through DynamicLinkResolver or passes the URI straight to the peer's
 * handleDeepLink. Almost every lifecycle and menu callback runs its super call inside a
 * TraceScope, and that scope is closed on both the normal and the exceptional path. The real work
 * lives in a MusicServiceDeepLinkActivityPeer, fetched once through a Hilt entry point, and it may
 * only be created while onCreate is running. attachBaseContext wraps the context first, and
 * onCreate then builds the peer before the intent is read. After that, onStart registers the peer
 * and onStop removes its pending runnable.
 */
package com.google.android.apps.youtube.music.deeplink;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import app.landadex.extension.shared.theme.ThemeColorPatch;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.ApiClient;
import unnamed.AppLocaleList;
import unnamed.ComponentActivityBase;
import unnamed.CompletionListener;
import unnamed.ActivityComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentSupport;
import unnamed.ContextAvailableCallback;
import unnamed.DeepLinkBackCallback;
import unnamed.DeepLinkResultListener;
import unnamed.DynamicLinkResolver;
import unnamed.LifecycleCallbackHost;
import unnamed.LinkDataParcel;
import unnamed.MainExecutors;
import unnamed.MusicServiceDeepLinkActivityPeer;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import unnamed.PeerEntryPoint;
import unnamed.PeerProvider;
import unnamed.PendingLinkData;
import unnamed.PendingTask;
import unnamed.PendingTaskImpl;
import unnamed.ResolveLinkRequest;
import unnamed.ResolverConnector;
import unnamed.TaskFactory;
import unnamed.TaskOnStopCallback;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracing;
import androidx.fragment.app.Fragment;

public final class MusicServiceDeepLinkActivity extends ComponentActivityBase
        implements ComponentManagerHolder, PeerProvider {
    /**
     * Set only after super.onDestroy returns normally. From then on peer() always throws, and
     * createPeer throws unless the activity is finishing.
     */
    private boolean destroyed;

    /**
     * Built in the constructor. It opens the named trace scope for each callback and is handed to
     * the lifecycle registry at the start of onCreate.
     */
    private final ActivityTracer tracer;
    /**
     * Null until createPeer runs inside onCreate. No shown code clears it afterwards, so later
     * requirePeer calls just return this value.
     */
    private MusicServiceDeepLinkActivityPeer peerComponent;
    /**
     * True only while onCreate's body runs. createPeer checks it, which keeps a missing peer from
     * being built from any other callback.
     */
    private boolean inCreate;
    /**
     * Created lazily by getLifecycle as a TracedLifecycleRegistry. onCreate depends on that
     * concrete type when it casts to set the tracer.
     */
    private ActivityLifecycleRegistry lifecycleRegistry;
    /**
     * Holds the themed context only while super.attachBaseContext is running.
     * applyOverrideConfiguration can then still reach a context at a point where getBaseContext
     * returns null.
     */
    private Context wrappedBaseContext;

    public MusicServiceDeepLinkActivity() {
        this.tracer = new ActivityTracer(this, this);
        SystemClock.elapsedRealtime();
        // Registered in the constructor, so the callback is in place before any context is
        // attached.
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
    }

    /**
     * Returns the cached peer once it exists. When no peer exists yet, createPeer throws unless it
     * is called inside onCreate.
     */
    private final MusicServiceDeepLinkActivityPeer requirePeer() {
        this.createPeer();
        return this.peerComponent;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = this.getBaseContext();
        // A null base context means attachBaseContext has not finished yet, so the temporarily
        // stored themed context is used instead.
        if (baseContext == null) {
            baseContext = this.wrappedBaseContext;
        }
        ComponentSupport.onApplyOverrideConfiguration(baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context base) {
        // The themed wrapper, not the raw base, is what ComponentSupport and the framework see.
        // Every later getBaseContext call returns this wrapper.
        Context themed = ThemeColorPatch.wrapContext(base);
        this.wrappedBaseContext = themed;
        ComponentSupport.onAttachBaseContext(themed);
        super.attachBaseContext(themed);
        // Cleared once the base context is attached, so the field does not keep a second reference
        // alive.
        this.wrappedBaseContext = null;
    }

    @Override
    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Does nothing once a peer exists. Otherwise it needs to be inside onCreate and not yet
     * destroyed, though a destroyed activity that is finishing still passes.
     */
    public final void createPeer() {
        if (this.peerComponent == null) {
            if (!this.inCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // If the body throws, closing the span runs inside a nested try, and any failure from
            // close is added as suppressed, so the original throwable is the one that propagates.
            // The same pattern wraps every traced callback below.
            TraceScope section = Tracing.beginSpan(20, "CreateComponent");
            try {
                // Builds the activity component before EntryPoints.get reads from it. That is why
                // the two spans run in this order.
                this.generatedComponent();
            } catch (Throwable t) {
                try {
                    section.close();
                } catch (Throwable ex) {
                    t.addSuppressed(ex);
                }
                throw t;
            }
            section.close();
            TraceScope peerSection = Tracing.beginSpan(21, "CreatePeer");
            try {
                // Only a successful lookup sets peerComponent. If this throws, the field stays
                // null and a later call in the same onCreate would try again.
                this.peerComponent = ((PeerEntryPoint) EntryPoints.get(this, PeerEntryPoint.class)).getPeer();
            } catch (Throwable t2) {
                try {
                    peerSection.close();
                } catch (Throwable ex2) {
                    t2.addSuppressed(ex2);
                }
                throw t2;
            }
            peerSection.close();
        }
    }

    @Override
    public final void finish() {
        // The trace scope covers the framework finish call and is closed whether or not that call
        // throws.
        TraceScope scope = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final ActivityLifecycle getLifecycle() {
        // Built on first call, so the cast in onCreate works even if this is the first time the
        // registry is needed.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return MusicServiceDeepLinkActivityPeer.class;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the general Tracing scope rather than a tracer-specific one, the same as
        // onPrepareOptionsMenu.
        TraceScope scope = Tracing.beginScope();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope scope = this.tracer.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope scope = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope scope = this.tracer.traceNamed("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer = this.tracer;
        TraceScope scope = tracer.traceCreate();
        try {
            // Has to be set before requirePeer below, because createPeer refuses to run when this
            // flag is false.
            this.inCreate = true;
            ((TracedLifecycleRegistry) this.getLifecycle()).setTracer(tracer);
            super.onCreate(savedInstanceState);
            // First call, so this is where the peer is actually created. Later callbacks only read
            // the cached value.
            MusicServiceDeepLinkActivityPeer peer = this.requirePeer();
            MusicServiceDeepLinkActivity act = peer.activity;
            act.setContentView(2131624896);
            // A touch outside the window does not finish the activity, so only the link handling
            // or back handling ends it.
            act.setFinishOnTouchOutside(false);
            // The loading frame is stored on the peer, which makes it reachable by the peer's
            // later result handling.
            peer.loadingFrame = (LoadingFrameLayout) act.findViewById(2131429176);
            peer.loadingFrame.setState(3);
            Intent i = act.getIntent();
            // Without an intent, or without a data URI in it, nothing can be resolved, so the
            // activity finishes at once.
            if (i == null) {
                act.finish();
            } else {
                Uri deepLinkUri = i.getData();
                if (deepLinkUri == null) {
                    act.finish();
                } else {
                    // The back callback is registered only once a URI exists, and it is tied to
                    // this activity's lifecycle as owner.
                    act.getOnBackPressedDispatcher().addCallback(act, new DeepLinkBackCallback(peer));
                    // For example, a URI whose host is yt.be takes the resolver branch. Any other
                    // host, or a null or empty host, goes straight to handleDeepLink.
                    String host = deepLinkUri.getHost();
                    // yt.be links are resolved as dynamic links before they are handled.
                    if (host != null && !host.isEmpty() && host.equals("yt.be")) {
                        DynamicLinkResolver resolver = DynamicLinkResolver.getInstance();
                        ApiClient client = (ApiClient) resolver.client;
                        // Sends the full data string of the intent as the link to resolve and
                        // keeps the pending task.
                        PendingTask result = client.execute(1,
                                new ResolveLinkRequest((ResolverConnector) resolver.connector, i.getDataString()));
                        // The intent may already carry parsed link data under the dynamic-links
                        // extra key. Deserialization yields null when that extra is absent.
                        LinkDataParcel dynamicLinkData = (LinkDataParcel) SafeParcelableSerializer.deserializeFromIntentExtra(i,
                                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", LinkDataParcel.CREATOR);
                        PendingLinkData pendingData = null;
                        if (dynamicLinkData != null) {
                            pendingData = new PendingLinkData(dynamicLinkData);
                        }
                        // When that extra exists, result is replaced by an already-completed task
                        // holding the data. The listener below is attached to that task, even
                        // though the request above was already issued.
                        if (pendingData != null) {
                            result = TaskFactory.fromResult(pendingData);
                        }
                        // The result listener goes inside a completion listener that runs on the
                        // main executor, so the peer's result handling happens on the UI thread.
                        DeepLinkResultListener resultListener = new DeepLinkResultListener(peer, 1);
                        CompletionListener completionListener =
                                new CompletionListener(MainExecutors.MAIN, resultListener, 2);
                        ((PendingTaskImpl) result).listenerQueue.add(completionListener);
                        // Looks up, by tag, the stop callback kept by this activity's lifecycle
                        // host. Holding the host's lock keeps two callers from each creating one.
                        LifecycleCallbackHost callbackHost = TaskOnStopCallback.hostFor(act);
                        TaskOnStopCallback stopCallback;
                        synchronized (callbackHost) {
                            stopCallback = (TaskOnStopCallback) callbackHost.getCallback("TaskOnStopCallback",
                                    TaskOnStopCallback.class);
                            if (stopCallback == null) {
                                stopCallback = new TaskOnStopCallback(callbackHost);
                            }
                        }
                        // The completion listener is added as a weak reference, so this list does
                        // not by itself keep it alive. Registration is done before the listeners
                        // are notified.
                        List listeners = stopCallback.listeners;
                        synchronized (listeners) {
                            listeners.add(new WeakReference(completionListener));
                        }
                        ((PendingTaskImpl) result).notifyListeners();
                    } else {
                        // Non-yt.be links are handled synchronously, inside onCreate, with both
                        // the URI and the original intent.
                        peer.handleDeepLink(deepLinkUri, i);
                    }
                }
            }
            // Reset only on normal completion, after which createPeer no longer accepts calls for
            // a missing peer.
            this.inCreate = false;
            tracer.endCreate();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returns true whatever the superclass returns, which tells the framework that the panel
        // menu should be shown.
        TraceScope scope = this.tracer.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope scope = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set after the superclass teardown, so peer() still works for code running inside
            // super.onDestroy.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    /**
     * Locale-change notifications get an empty body here.
     */
    @Override
    protected final void onLocalesChanged(AppLocaleList localeList) {
    }

    /**
     * Night-mode change notifications get an empty body here.
     */
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope scope = this.tracer.traceOptionsItemSelected();
        boolean handled;
        try {
            // The superclass result is captured inside the try so it can be returned only after
            // the scope closes.
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
        return handled;
    }

    @Override
    protected final void onPause() {
        TraceScope scope = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                                    Configuration newConfig) {
        TraceScope scope = this.tracer.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        TraceScope scope = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope scope = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Like invalidateOptionsMenu, this uses the general Tracing scope and returns the
        // superclass result unchanged.
        TraceScope scope = Tracing.beginScope();
        boolean prepared;
        try {
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        TraceScope scope = this.tracer.traceNamed("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope scope = this.tracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope scope = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceScope scope = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onStart() {
        TraceScope scope = this.tracer.traceStart();
        try {
            super.onStart();
            // The peer already exists from onCreate. Here it is registered with its own registrar
            // every time the activity starts.
            MusicServiceDeepLinkActivityPeer peer = this.requirePeer();
            peer.registrar.register(peer);
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope scope = this.tracer.traceStop();
        try {
            super.onStop();
            // A runnable the peer posted to its handler is removed on stop so it cannot run while
            // the activity is stopped. A null callback means nothing is pending.
            MusicServiceDeepLinkActivityPeer peer = this.requirePeer();
            Runnable cb = peer.pendingCallback;
            if (cb != null) {
                peer.handler.removeCallbacks(cb);
            }
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope scope = this.tracer.traceNavigateUp();
        boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
        return navigated;
    }

    @Override
    public final void onUserInteraction() {
        TraceScope scope = this.tracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable ex) {
                t.addSuppressed(ex);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final Object peer() {
        // Unlike requirePeer, this never creates the peer. It throws if onCreate has not built one
        // or if onDestroy has already run.
        MusicServiceDeepLinkActivityPeer peer = this.peerComponent;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Every outgoing intent goes through RunnableWrapper.validateIntent with the application
        // context before the framework starts it. The overload with options does the same.
        RunnableWrapper.validateIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        RunnableWrapper.validateIntent(intent, this.getApplicationContext());
        super.startActivity(intent, options);
    }
}
