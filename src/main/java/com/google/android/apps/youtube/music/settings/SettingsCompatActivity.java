/*
 * Hosts the settings screen as an activity that hands its state and behavior to a
 * SettingsCompatActivityPeer, built lazily and only while onCreate is running. Most lifecycle and
 * menu callbacks open a trace scope, call the superclass and close the scope on both the success
 * and the failure path. onCreate builds the peer, tints the up arrow and reads an optional
 * navigation endpoint from the intent to choose an initial setting item. It then logs the screen,
 * tries the offline store and, when no response is available, starts a fetch. The find and get
 * lookups search the loaded settings response and return null until one exists. peer() throws
 * before the peer is built and after onDestroy.
 */
package com.google.android.apps.youtube.music.settings;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.landadex.extension.shared.theme.ThemeColorPatch;

import com.google.android.apps.youtube.music.settings.fragment.SettingsHeadersFragment;
import com.google.android.apps.youtube.music.settings.innertube.InnerTubeSettingsFragmentCompat;
import com.google.android.apps.youtube.music.settings.preference.SelectablePreference;


import java.io.IOException;
import java.util.Iterator;

import unnamed.ActivityHelpers;
import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityRestarter;
import unnamed.ActivityTraceCreator;
import unnamed.BaseFragment;
import unnamed.BaseInjectedActivity;
import unnamed.ComponentProvider;
import unnamed.DelegateFlags;
import unnamed.EndpointParser;
import unnamed.FragmentEntry;
import unnamed.FragmentEntrySet;
import unnamed.FragmentSelectionListener;
import unnamed.HeadersFragmentSelectionListener;
import unnamed.IconType;
import unnamed.InteractionLogger;
import unnamed.LayoutHelpers;
import unnamed.LifecycleTracedActivity;
import unnamed.LiteMessage;
import unnamed.LocaleSet;
import unnamed.LogTags;
import unnamed.Logs;
import unnamed.NavigationEndpoint;
import unnamed.PeerProvider;
import unnamed.RecyclerAdapter;
import unnamed.SettingCategory;
import unnamed.SettingCategoryId;
import unnamed.SettingGroup;
import unnamed.SettingItem;
import unnamed.SettingItemEntry;
import unnamed.SettingTypes;
import unnamed.SettingsCompatActivityPeer;
import unnamed.SettingsEndpoint;
import unnamed.SettingsEndpointExtension;
import unnamed.SettingsFragmentRegistry;
import unnamed.SettingsLayout;
import unnamed.SettingsLoadedListener;
import unnamed.SettingsPeerEntryPoint;
import unnamed.SettingsResponse;
import unnamed.SupportActionBar;
import unnamed.SwitchingContextListener;
import unnamed.SwitchingFunction;
import unnamed.SwitchingPredicate;
import unnamed.TintedDrawableBuilder;
import unnamed.TraceScope;
import unnamed.FutureListener;
import unnamed.Tracing;
import unnamed.TracedComponentManager;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.TwoPaneSettingsLayout;
import unnamed.VisualElementType;
import unnamed.WindowHelper;
import android.support.v7.widget.RecyclerView.Adapter;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsCompatActivity extends BaseInjectedActivity implements PeerProvider, LifecycleTracedActivity {

    /**
     * True only while onCreate runs; createPeer refuses to build the peer otherwise, so the first
     * requirePeer call must happen inside onCreate.
     */
    private boolean inOnCreate;
    /**
     * Holds the wrapped context only for the duration of attachBaseContext, so
     * applyOverrideConfiguration has a context even while getBaseContext still returns null.
     */
    private Context attachingBaseContext;
    /**
     * Created on the first getLifecycle call; onCreate casts it to TracedLifecycleRegistry, which
     * holds because that is the only type ever assigned here.
     */
    private ActivityLifecycleRegistry lifecycleRegistry;
    /**
     * Set once super.onDestroy returns; after that peer() always throws, and createPeer throws
     * unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Supplies one trace scope per traced callback; onCreate also registers it as a lifecycle
     * observer and calls endCreate on it.
     */
    private final ActivityTraceCreator traceCreator = new ActivityTraceCreator(this, this);
    /**
     * Null until createPeer assigns it, then kept for the life of the activity.
     */
    private SettingsCompatActivityPeer peer;

    public SettingsCompatActivity() {
        SystemClock.elapsedRealtime();
        // Registering in the constructor puts the listener in place before a context becomes
        // available, so it is already active when creation starts.
        addOnContextAvailableListener(new SwitchingContextListener(this, 12));
    }

    /**
     * Returns the existing peer, or builds it; outside onCreate this only works if the peer
     * already exists, otherwise createPeer throws.
     */
    private final SettingsCompatActivityPeer requirePeer() {
        createPeer();
        return peer;
    }

    /**
     * The component is generated first and the peer is then read through the Hilt entry point,
     * since the entry point lookup depends on that component. Each step runs in its own trace
     * span, which is closed on failure too, with any close error added as suppressed. Once the
     * peer is set, calls do nothing.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Being destroyed is tolerated while finishing; destroyed and not finishing is
            // rejected.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            FutureListener span = Tracing.beginSpan(25, "CreateComponent");
            try {
                generatedComponent();
            } catch (Throwable th) {
                try {
                    span.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            span.close();
            span = Tracing.beginSpan(26, "CreatePeer");
            try {
                this.peer = ((SettingsPeerEntryPoint) EntryPoints.get(this, SettingsPeerEntryPoint.class)).getSettingsPeer();
            } catch (Throwable th) {
                try {
                    span.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            span.close();
            // The back-reference is set only after the peer is fully obtained, so the peer sees
            // its host activity only once it has been built.
            this.peer.hostActivity = this;
        }
    }

    /**
     * Both startActivity overloads pass the intent to RunnableWrapper.validateIntent with the
     * application context before the platform starts it.
     */
    @Override
    public final void startActivity(Intent intent) {
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getApplicationContext());
        super.startActivity(intent, bundle);
    }

    /**
     * Returns a new TracedComponentManager on every call rather than a cached instance.
     */
    @Override
    public final ComponentProvider componentProvider() {
        return new TracedComponentManager(this);
    }

    @Override
    public final ActivityLifecycle getLifecycle() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    /**
     * Goes through requirePeer, so a call made before onCreate throws instead of returning false.
     */
    @Override
    public final boolean hasSettingsResponse() {
        return requirePeer().hasSettingsResponse();
    }

    /**
     * Steps run in a fixed order: the flag and trace observer first, then super.onCreate, then the
     * peer, then the endpoint, logging and loading. The scope is closed on both paths.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityTraceCreator creator = this.traceCreator;
        TraceScope traceScope = creator.traceCreate();
        try {
            // Must come before super.onCreate and requirePeer, because createPeer throws while
            // this flag is false.
            this.inOnCreate = true;
            ((TracedLifecycleRegistry) getLifecycle()).addTraceObserver(creator);
            super.onCreate(bundle);
            SettingsCompatActivityPeer settingsPeer = requirePeer();
            // DelegateFlags.enabled is static, so clearing it affects every user of the flag, not
            // just this activity.
            DelegateFlags.enabled = false;
            SettingsCompatActivity activity = settingsPeer.activity;
            SupportActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                // The up arrow is rebuilt as a tinted drawable and auto-mirrored, so it flips in
                // right-to-left layouts; without an action bar this step is skipped.
                int iconRes = settingsPeer.iconResolver.getIconRes(IconType.UP_ARROW);
                TintedDrawableBuilder drawableBuilder = new TintedDrawableBuilder(activity, iconRes);
                drawableBuilder.setTint(activity.getColor(2131103734));
                Drawable drawable = drawableBuilder.build();
                drawable.setAutoMirrored(true);
                supportActionBar.setHomeAsUpIndicator(drawable);
            }
            Intent intent = activity.getIntent();
            NavigationEndpoint navigationEndpoint;
            // With no intent or no extras the endpoint stays null; the screen is still logged,
            // just with a null endpoint.
            if (intent != null && intent.getExtras() != null) {
                navigationEndpoint = EndpointParser.parse(intent.getExtras().getByteArray("navigation_endpoint"));
            } else {
                navigationEndpoint = null;
            }
            if (navigationEndpoint != null) {
                // The extension is resolved once to test whether it is present and again to read
                // it; a null stored value falls back to the extension's default SettingsEndpoint.
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SettingsEndpointExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(navigationEndpoint, extension);
                if (ExtensionAccess.hasField(navigationEndpoint, extension)) {
                    GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(SettingsEndpointExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(navigationEndpoint, valueExtension);
                    Object value = ExtensionAccess.getField(navigationEndpoint, valueExtension);
                    SettingsEndpoint settingsEndpoint = (SettingsEndpoint) (value == null ? valueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(valueExtension, value));
                    // Bit 4 marks the setting item as present; for example, bitField 5 (binary
                    // 101) sets the initial item, while bitField 3 (binary 011) leaves it unset.
                    if ((settingsEndpoint.bitField & 4) != 0) {
                        settingsPeer.initialSettingItem = settingsEndpoint.settingItem;
                    }
                }
            }
            settingsPeer.interactionLogger.logScreen(VisualElementType.of(12924), navigationEndpoint, null);
            // The offline read is attempted only when the peer has no response yet.
            if (settingsPeer.settingsResponse == null) {
                try {
                    // Lets the IOException handler compile when the store does not declare it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The store's read result is awaited here, so onCreate does not continue until
                    // the read finishes or throws.
                    settingsPeer.settingsResponse = (SettingsResponse) settingsPeer.offlineStore.readSettings().await();
                    SettingsResponse settingsResponse = settingsPeer.settingsResponse;
                    // prepare runs only on a non-null response, but markLoaded and
                    // notifySettingsLoaded run even when the store returned nothing.
                    if (settingsResponse != null) {
                        settingsResponse.prepare();
                    }
                    settingsPeer.loadTracker.markLoaded();
                    settingsPeer.notifySettingsLoaded();
                } catch (IOException e) {
                    Logs.logException(SettingsCompatActivityPeer.logger.atError().with(LogTags.TAG, "SettingsActivityPeer"), "Failed to load settings response",
                            "com/google/android/apps/youtube/music/settings/SettingsCompatActivityPeer",
                            "maybeFetchSettingsResponseFromOfflineStore", '\u0114', "SettingsCompatActivityPeer.java",
                            e);
                }
            }
            // Runs after the offline attempt, so a fetch starts whenever the peer still reports no
            // response.
            if (!settingsPeer.hasSettingsResponse()) {
                settingsPeer.fetchSettingsResponse();
            }
            // Reached only on success; if anything above throws, inOnCreate stays true and
            // endCreate is never called.
            this.inOnCreate = false;
            creator.endCreate();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Like the other traced callbacks, this opens a scope, returns super's result unchanged and
     * closes the scope on both paths; an error during close is attached as suppressed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope traceScope = this.traceCreator.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        return onOptionsItemSelected;
    }

    /**
     * Empty override: locale changes trigger no handling in this activity.
     */
    @Override
    protected final void onLocalesChanged(LocaleSet locales) {
    }

    @Override
    protected final void onStart() {
        TraceScope traceScope = this.traceCreator.traceStart();
        try {
            super.onStart();
            SettingsCompatActivityPeer settingsPeer = requirePeer();
            // Registering here and unregistering in onStop means the peer receives bus events only
            // while the activity is started.
            settingsPeer.eventBus.register(settingsPeer);
            SettingsCompatActivity activity = settingsPeer.activity;
            Window window = activity.getWindow();
            // Applied on every start, so the window is laid out behind the system bars with a
            // transparent navigation bar each time the activity returns.
            WindowHelper.setDecorFitsSystemWindows(window, false);
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope traceScope = this.traceCreator.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope traceScope = this.traceCreator.traceStop();
        try {
            // super.onStop runs first, and the peer is removed from the bus afterwards.
            super.onStop();
            SettingsCompatActivityPeer settingsPeer = requirePeer();
            settingsPeer.eventBus.unregister(settingsPeer);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void finish() {
        TraceScope traceScope = this.traceCreator.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope traceScope = this.traceCreator.traceAttachedToWindow();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope traceScope = this.traceCreator.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroy() {
        TraceScope traceScope = this.traceCreator.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns normally; if super throws, the flag stays
            // false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope traceScope = this.traceCreator.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope traceScope = this.traceCreator.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onPause() {
        TraceScope traceScope = this.traceCreator.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Unlike requirePeer, this never builds the peer, so it throws before onCreate has created it.
     */
    @Override
    public final Object peer() {
        SettingsCompatActivityPeer settingsPeer = this.peer;
        if (settingsPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return settingsPeer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final Class getPeerClass() {
        return SettingsCompatActivityPeer.class;
    }

    /**
     * Stored on the peer and read back by onFragmentSelected.
     */
    @Override
    public final void setFragmentSelectionListener(FragmentSelectionListener listener) {
        requirePeer().fragmentSelectionListener = listener;
    }

    /**
     * Marks as selected every SelectablePreference whose stored class name equals the fragment's
     * class name and clears the rest, notifying the adapter only for rows whose state changed. For
     * example, if row 0 was selected and the fragment matches row 2, only rows 0 and 2 get
     * notifyItemChanged. The listener is cast to HeadersFragmentSelectionListener, so any other
     * listener type fails with a ClassCastException.
     */
    @Override
    public final void onFragmentSelected(BaseFragment fragment) {
        FragmentSelectionListener listener = requirePeer().fragmentSelectionListener;
        if (listener != null) {
            String name = fragment.getClass().getName();
            SettingsHeadersFragment settingsHeadersFragment = ((HeadersFragmentSelectionListener) listener).headersFragment;
            PreferenceGroup preferenceScreen = settingsHeadersFragment.getPreferenceScreen();
            for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
                Preference preference = preferenceScreen.getPreference(i);
                if (preference instanceof SelectablePreference) {
                    SelectablePreference selectablePreference = (SelectablePreference) preference;
                    boolean equals = name.equals(selectablePreference.v);
                    if (equals != selectablePreference.selected) {
                        selectablePreference.selected = equals;
                        RecyclerView listView = settingsHeadersFragment.getListView();
                        // Without a list view or adapter the selected flag still changes, but no
                        // redraw is requested.
                        if (listView != null) {
                            Adapter adapter = listView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return requirePeer().interactionLogger;
    }

    /**
     * Returns true whatever super returns, so the panel menu is always reported as ready to show.
     */
    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceScope traceScope = this.traceCreator.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope traceScope = this.traceCreator.traceMethod("onRequestPermissionsResult", null);
        try {
            // The base permission handling runs before the peer's permission handler receives the
            // same request code, permissions and results.
            SettingsCompatActivityPeer settingsPeer = requirePeer();
            super.onRequestPermissionsResult(i, strArr, iArr);
            settingsPeer.permissionHandler.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceScope traceScope = this.traceCreator.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Empty override: night mode changes trigger no handling here.
     */
    @Override
    protected final void onNightModeChanged(int i) {
    }

    @Override
    public final void onUserInteraction() {
        TraceScope traceScope = this.traceCreator.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * The current pane mode is read from the type of the peer's layout object and compared with
     * what the screen now supports.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope traceScope = this.traceCreator.traceMethod("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
            SettingsCompatActivityPeer settingsPeer = requirePeer();
            SettingsLayout settingsLayout = settingsPeer.layout;
            boolean isTwoPane = settingsLayout instanceof TwoPaneSettingsLayout;
            SettingsCompatActivity settingsCompatActivity = settingsPeer.activity;
            // Restart the activity when the current layout no longer fits the screen.
            if (isTwoPane != LayoutHelpers.isTwoPane(settingsCompatActivity)) {
                // finish is called before the restart with the same intent, so the new instance
                // replaces this one instead of stacking on top of it.
                settingsCompatActivity.finish();
                ActivityRestarter.restart(settingsCompatActivity, settingsCompatActivity.getIntent());
            }
            // refresh runs even when a restart has just been scheduled.
            settingsLayout.refresh();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope traceScope = this.traceCreator.traceSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        return onSupportNavigateUp;
    }

    /**
     * The flag chooses between two modes. When it is on, listeners live in a collection and are
     * removed from it; when it is off, the single slot is cleared only if it holds this exact
     * listener.
     */
    @Override
    public final void removeSettingsLoadedListener(SettingsLoadedListener listener) {
        SettingsCompatActivityPeer settingsPeer = requirePeer();
        if (settingsPeer.experimentFlags.getBoolean(52, 45868965L, false)) {
            settingsPeer.settingsLoadedListeners.remove(listener);
        } else if (settingsPeer.settingsLoadedListener == listener) {
            settingsPeer.settingsLoadedListener = null;
        }
    }

    /**
     * In collection mode a null listener is ignored and a new listener is called back at once,
     * even before anything has loaded. In single-slot mode the listener replaces the previous one
     * (null clears it), and notifySettingsLoaded decides whether to call it.
     */
    @Override
    public final void addSettingsLoadedListener(SettingsLoadedListener listener) {
        SettingsCompatActivityPeer settingsPeer = requirePeer();
        if (settingsPeer.experimentFlags.getBoolean(52, 45868965L, false)) {
            if (listener != null) {
                settingsPeer.settingsLoadedListeners.add(listener);
                listener.onSettingsLoaded();
            }
        } else {
            settingsPeer.settingsLoadedListener = listener;
            settingsPeer.notifySettingsLoaded();
        }
    }

    /**
     * Returns the response content only when it is a SettingCategory; with no response, or with
     * other content, the result is null.
     */
    @Override
    public final SettingCategory getCurrentSettingCategory() {
        SettingsResponse settingsResponse = requirePeer().settingsResponse;
        if (settingsResponse != null) {
            Object content = settingsResponse.getContent();
            if (content instanceof SettingCategory) {
                return (SettingCategory) content;
            }
        }
        return null;
    }

    /**
     * Returns the first category whose id matches. Numbers unknown to SettingCategoryId count as
     * SETTING_CAT_UNKNOWN, so asking for SETTING_CAT_UNKNOWN also matches them; with no response
     * the result is null.
     */
    @Override
    public final SettingCategory findSettingCategory(SettingCategoryId categoryType) {
        SettingsCompatActivityPeer settingsPeer = requirePeer();
        if (settingsPeer.settingsResponse != null) {
            for (Object item : settingsPeer.getSettingItems()) {
                if (item instanceof SettingCategory) {
                    SettingCategory settingCategory = (SettingCategory) item;
                    SettingCategoryId itemType = SettingCategoryId.forNumber(settingCategory.category);
                    if (itemType == null) {
                        itemType = SettingCategoryId.SETTING_CAT_UNKNOWN;
                    }
                    if (itemType != categoryType) {
                        continue;
                    }
                    return settingCategory;
                }
            }
        }
        return null;
    }

    /**
     * Same search as findSettingCategory, but over SettingGroup items, with the same first-match
     * rule and the same handling of unknown numbers.
     */
    @Override
    public final SettingGroup findSettingGroup(SettingCategoryId categoryType) {
        SettingsCompatActivityPeer settingsPeer = requirePeer();
        if (settingsPeer.settingsResponse != null) {
            for (Object item : settingsPeer.getSettingItems()) {
                if (item instanceof SettingGroup) {
                    SettingGroup settingGroup = (SettingGroup) item;
                    SettingCategoryId itemType = SettingCategoryId.forNumber(settingGroup.category);
                    if (itemType == null) {
                        itemType = SettingCategoryId.SETTING_CAT_UNKNOWN;
                    }
                    if (itemType != categoryType) {
                        continue;
                    }
                    return settingGroup;
                }
            }
        }
        return null;
    }

    /**
     * Looks only inside categories and only at entries with bit 2 set. An unset item becomes the
     * default instance, and the first item whose type is 9 is returned; for example, an entry with
     * bitField 1 is skipped without its item being looked at.
     */
    @Override
    public final SettingItem findSettingItem() {
        SettingsCompatActivityPeer settingsPeer = requirePeer();
        if (settingsPeer.settingsResponse != null) {
            for (Object item : settingsPeer.getSettingItems()) {
                if (item instanceof SettingCategory) {
                    for (SettingItemEntry entry : (Iterable<SettingItemEntry>) ((SettingCategory) item).items) {
                        if ((entry.bitField & 2) != 0) {
                            SettingItem settingItem = entry.item;
                            if (settingItem == null) {
                                settingItem = SettingItem.defaultInstance;
                            }
                            if (SettingTypes.getType(settingItem) != 9) {
                                continue;
                            }
                            return settingItem;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope traceScope = this.traceCreator.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope traceScope = this.traceCreator.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Traced through Tracer.traceMenu rather than traceCreator, like invalidateOptionsMenu;
     * super's result is returned unchanged.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope traceScope = Tracer.traceMenu();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        return onPrepareOptionsMenu;
    }

    /**
     * During attachBaseContext getBaseContext can still be null, so the context being attached is
     * used instead; the helper runs before super applies the configuration.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            baseContext = this.attachingBaseContext;
        }
        ActivityHelpers.onApplyOverrideConfiguration(baseContext);
        super.applyOverrideConfiguration(configuration);
    }

    /**
     * The incoming context is wrapped first, so the helper and super both receive the wrapped
     * context; the temporary field is cleared once super returns.
     */
    @Override
    protected final void attachBaseContext(Context context) {
        Context wrapContext = ThemeColorPatch.wrapContext(context);
        this.attachingBaseContext = wrapContext;
        ActivityHelpers.onAttachBaseContext(wrapContext);
        super.attachBaseContext(wrapContext);
        this.attachingBaseContext = null;
    }

    @Override
    public final void invalidateOptionsMenu() {
        TraceScope traceScope = Tracer.traceMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * The name check sits inside the loop over fragment entries, so it can return true only when
     * the peer has at least one entry. Otherwise the registry's fragment classes are mapped and
     * tested against the name, and any match allows the fragment.
     */
    @Override
    protected final boolean isAllowedFragment(String str) {
        Iterator iterator = ((FragmentEntrySet) requirePeer().fragmentEntries).entryIterator();
        while (iterator.hasNext()) {
            FragmentEntry entry = (FragmentEntry) iterator.next();
            if (InnerTubeSettingsFragmentCompat.class.getName().equals(str)) {
                return true;
            }
        }
        SettingsFragmentRegistry registry = SettingsFragmentRegistry.INSTANCE;
        return registry.fragmentClasses().stream().map(new SwitchingFunction(16)).anyMatch(new SwitchingPredicate(str, 4));
    }
}
