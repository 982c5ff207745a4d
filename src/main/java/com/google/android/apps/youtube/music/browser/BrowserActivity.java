/*
 * Hosts an in-app web page chosen by an integer "destination" intent extra, and forwards its
 * lifecycle callbacks to an injected peer object that owns the WebView, loading layout, account
 * lookup and URL. The peer is built lazily from a dependency-injection entry point, and only while
 * onCreate is running; after that, getPeer and peer() return the same instance. Most lifecycle and
 * menu overrides only wrap the superclass call in a tracing scope from the shared ActivityTracer.
 * onStart, onStop and onDestroy also resume, pause or destroy the peer's WebView when one was
 * created. Intents started from here pass through a validation call before launch.
 */
package com.google.android.apps.youtube.music.browser;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.landadex.extension.shared.theme.ThemeColorPatch;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import unnamed.AccountAccessException;
import unnamed.AccountIdentity;
import unnamed.AccountServiceException;
import unnamed.ActivityComponentHandle;
import unnamed.ActivityHelpers;
import unnamed.ActivityTracer;
import unnamed.GeneratedComponentActivity2;
import unnamed.BrowserActivityPeer;
import unnamed.BrowserActivityPeerComponent;
import unnamed.BrowserWebView;
import unnamed.ComponentHandle;
import unnamed.ComponentHandleProvider;
import unnamed.ContextAvailableCallback;
import unnamed.IndexedLongClickListener;
import unnamed.IndexedRunnable;
import unnamed.SharedHelpers;
import unnamed.PeerHolder;
import unnamed.PeerKeyListener;
import unnamed.PeerWebViewClient;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import androidx.appcompat.app.ActionBar;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class BrowserActivity extends GeneratedComponentActivity2 implements ComponentHandleProvider, PeerHolder {
    /**
     * Created once by createPeer and never reset, so later calls return the same instance.
     */
    private BrowserActivityPeer peer;
    /**
     * True only for the span of onCreate; createPeer refuses to build the peer when it is false.
     */
    private boolean inOnCreate;
    /**
     * Holds the wrapped context only while attachBaseContext runs, giving
     * applyOverrideConfiguration a context before the base context exists.
     */
    private Context themedContext;
    private final ActivityTracer activityComponent;
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Set at the end of onDestroy; afterwards peer() throws, and createPeer throws unless the
     * activity is finishing.
     */
    private boolean destroyed;

    public BrowserActivity() {
        activityComponent = new ActivityTracer(this, this);
        SystemClock.elapsedRealtime();
        // The listener is registered in the constructor, so it is in place before any
        // context-available event.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
    }

    /**
     * Builds the peer if needed and returns it, so it carries the same onCreate-only rule as
     * createPeer while the peer does not yet exist.
     */
    private final BrowserActivityPeer getPeer() {
        createPeer();
        return peer;
    }

    @Override
    public final ComponentHandle componentHandle() {
        return new ActivityComponentHandle(this);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // getBaseContext() is null until super.attachBaseContext has set it; the fallback covers a
        // call made during that attach.
        Context base = getBaseContext();
        if (base == null) {
            base = themedContext;
        }
        ActivityHelpers.onApplyOverrideConfiguration(base);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected final void attachBaseContext(Context base) {
        // The wrapped context is what the superclass stores, so every later resource and theme
        // lookup goes through it.
        Context context = ThemeColorPatch.wrapContext(base);
        themedContext = context;
        ActivityHelpers.onAttachBaseContext(context);
        super.attachBaseContext(context);
        // Cleared after attaching so the override path reads the real base context from then on.
        themedContext = null;
    }

    /**
     * Does nothing once peer is set; on first use it checks that onCreate is running and that the
     * activity is not destroyed, unless it is finishing.
     */
    public final void createPeer() {
        if (peer == null) {
            if (!inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            try (TraceScope traceSection = Tracing.beginSpan(18, "CreateComponent")) {
                // The component is built first, in its own trace span, because the entry-point
                // lookup below reads from it.
                generatedComponent();
            }
            try (TraceScope traceSection2 = Tracing.beginSpan(19, "CreatePeer")) {
                BrowserActivityPeerComponent peerComponent =
                        (BrowserActivityPeerComponent) EntryPoints.get(this, BrowserActivityPeerComponent.class);
                peer = peerComponent.getBrowserActivityPeer();
            }
            // Gives the peer a back-reference to this activity; onOptionsItemSelected relies on it
            // to reach superOnOptionsItemSelected.
            peer.browserActivity = this;
        }
    }

    @Override
    public final void finish() {
        try (TraceScope traceSection = activityComponent.traceFinish()) {
            super.finish();
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Created lazily, because the superclass may ask for the lifecycle before this field would
        // be set by an initializer.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return BrowserActivityPeer.class;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Unlike most overrides here, this uses a generic scope instead of a named method from the
        // ActivityTracer.
        try (TraceScope traceSection = Tracing.beginScope()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try (TraceScope traceSection = activityComponent.traceOnActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try (TraceScope traceSection = activityComponent.traceOnAttachedToWindow()) {
            super.onAttachedToWindow();
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope traceSection = activityComponent.traceOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try (TraceScope traceSection = activityComponent.traceMethod("onConfigurationChanged", null)) {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer = activityComponent;
        try (TraceScope traceSection = tracer.traceOnCreate()) {
            // Set before super.onCreate so createPeer is allowed anywhere inside onCreate,
            // including callbacks triggered by the superclass.
            inOnCreate = true;
            ((TracedLifecycleRegistry) getLifecycle()).attachTracer(tracer);
            super.onCreate(savedInstanceState);
            // The peer is created before the destination check, so even a rejected intent leaves a
            // peer whose webView is still null.
            BrowserActivityPeer peer = getPeer();
            BrowserActivity host = peer.activity;
            host.getWindow().setLayout(-1, -1);
            // Remote WebView debugging is turned on only when bit 2 of the application-info flags
            // is set.
            if ((host.getApplicationInfo().flags & 2) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            AccountIdentity account = peer.identityProvider.getIdentity();
            // The "destination" extra selects which page is shown; anything else closes the activity.
            switch (host.getIntent().getIntExtra("destination", -1)) {
                case 1:
                    peer.url = "https://history.google.com/history/youtube/watch";
                    host.setTitle(2132019259);
                    break;
                case 2:
                    peer.url = "https://history.google.com/history/youtube/search";
                    host.setTitle(2132019249);
                    // This destination also posts a task that wraps the peer's history service to
                    // the peer's executor, before any view exists.
                    peer.executor.execute(new IndexedRunnable(peer.historyService, 17));
                    break;
                case 3:
                    peer.url = "https://www.youtube.com/signin?feature=masthead_switcher&authuser=0&skip_identity_prompt=True&action_handle_signin=true&next=%2Faccount_privacy%3F";
                    // The page id is appended only when the identity has one; otherwise the fixed
                    // URL is loaded unchanged.
                    if (account.hasPageId()) {
                        peer.url = peer.url + "&pageid=" + account.getPageId();
                    }
                    host.setTitle(2132019186);
                    break;
                case 4:
                    peer.url = "https://support.google.com/youtubemusic/answer/6313542";
                    host.setTitle(2132019202);
                    break;
                // Any missing or unknown extra, including the -1 default, finishes the activity at
                // once.
                default:
                    peer.activity.finish();
                    // This early return does the same cleanup as the normal end of onCreate, so
                    // the flag is reset and the tracer sees completion.
                    this.inOnCreate = false;
                    activityComponent.onCreateCompleted();
                    return;
            }
            ViewGroup view = (ViewGroup) host.getLayoutInflater().inflate(2131624069, null);
            LoadingFrameLayout loadingLayout = (LoadingFrameLayout) view.findViewById(2131429171);
            // getClass() on the result throws NullPointerException here if the layout lacks this
            // view, rather than failing later.
            loadingLayout.getClass();
            peer.loadingLayout = loadingLayout;
            Toolbar toolbar = (Toolbar) view.findViewById(2131430822);
            toolbar.getClass();
            host.setSupportActionBar(toolbar);
            ActionBar supportActionBar = host.getSupportActionBar();
            // The action bar takes the window's status-bar color as its background.
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.y();
                supportActionBar.setBackgroundDrawable(new ColorDrawable(host.getWindow().getStatusBarColor()));
            }
            peer.webView = new BrowserWebView(host, peer.webViewOptions);
            // Disables content-provider URL loading in this WebView.
            peer.webView.getSettings().setAllowContentAccess(false);
            peer.loadingLayout.addView(peer.webView);
            // If the account cannot be resolved, the error is logged and setup continues, so the
            // page still loads.
            try {
                peer.webView.account = peer.accountResolver.resolveAccount(account);
            } catch (AccountAccessException | AccountServiceException | RemoteException e) {
                SharedHelpers.logWithCause(BrowserActivityPeer.logger.atError(), "Error getting account", "com/google/android/apps/youtube/music/browser/BrowserActivityPeer", "onCreate", '©', "BrowserActivityPeer.java", e);
            }
            peer.webView.setWebViewClient(new PeerWebViewClient(peer));
            peer.webView.setOnKeyListener(new PeerKeyListener(peer, 0));
            // Long presses go to a listener built only from a fixed index.
            peer.webView.setOnLongClickListener(new IndexedLongClickListener(1));
            // The page is loaded before the inflated view becomes the content view.
            peer.loadPage();
            peer.activity.setContentView(view);
            this.inOnCreate = false;
            this.activityComponent.onCreateCompleted();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope traceSection = this.activityComponent.traceOnCreatePanelMenu()) {
            // Returns true whatever the superclass call returns.
            super.onCreatePanelMenu(featureId, menu);
        }
        return true;
    }

    @Override
    protected final void onDestroy() {
        try (TraceScope traceSection = this.activityComponent.traceOnDestroy()) {
            super.onDestroy();
            // webView is null when onCreate ended early on an unknown destination, hence the
            // check.
            BrowserWebView webView = getPeer().webView;
            if (webView != null) {
                webView.destroy();
                // CookieManager.getInstance() is shared across the process, so this clears cookies
                // for every WebView in the app, not only this one.
                CookieManager.getInstance().removeAllCookie();
            }
            // Set last, so the getPeer call above still works during destruction.
            this.destroyed = true;
        }
    }

    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        try (TraceScope traceSection = this.activityComponent.traceOnNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected;
        try (TraceScope traceSection = this.activityComponent.traceOnOptionsItemSelected()) {
            BrowserActivityPeer browserPeer = getPeer();
            // A fixed item id finishes the activity; any other item falls through to the default
            // menu handling.
            if (item.getItemId() == 16908332) {
                browserPeer.activity.finish();
                onOptionsItemSelected = true;
            } else {
                // browserActivity is this same activity, set in createPeer.
                onOptionsItemSelected = browserPeer.browserActivity.superOnOptionsItemSelected(item);
            }
        }
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        try (TraceScope traceSection = this.activityComponent.traceOnPause()) {
            super.onPause();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        try (TraceScope traceSection = this.activityComponent.traceOnPictureInPictureModeChanged()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope traceSection = this.activityComponent.traceOnPostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope traceSection = this.activityComponent.traceOnPostResume()) {
            super.onPostResume();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        boolean onPrepareOptionsMenu;
        try (TraceScope traceSection = Tracing.beginScope()) {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        }
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try (TraceScope traceSection = this.activityComponent.traceMethod("onRequestPermissionsResult", null)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected final void onRestart() {
        try (TraceScope traceSection = this.activityComponent.traceOnRestart()) {
            super.onRestart();
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope traceSection = this.activityComponent.traceOnResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        try (TraceScope traceSection = this.activityComponent.traceOnSaveInstanceState()) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope traceSection = this.activityComponent.traceOnStart()) {
            super.onStart();
            // The WebView resumes on start and pauses on stop, so it runs only while the activity
            // is visible.
            BrowserWebView webView = getPeer().webView;
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope traceSection = this.activityComponent.traceOnStop()) {
            super.onStop();
            BrowserWebView webView = getPeer().webView;
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        boolean onSupportNavigateUp;
        try (TraceScope traceSection = this.activityComponent.traceOnSupportNavigateUp()) {
            onSupportNavigateUp = super.onSupportNavigateUp();
        }
        return onSupportNavigateUp;
    }

    @Override
    public final void onUserInteraction() {
        try (TraceScope traceSection = this.activityComponent.traceOnUserInteraction()) {
            super.onUserInteraction();
        }
    }

    /**
     * Unlike getPeer, this never creates the peer; it throws before onCreate has built one and
     * after onDestroy.
     */
    @Override
    public final Object peer() {
        BrowserActivityPeer current = this.peer;
        if (current == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return current;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads run the same validation with the application context before
        // launching.
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent, options);
    }

    // Gives the peer access to the default menu item handling.
    private boolean superOnOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
