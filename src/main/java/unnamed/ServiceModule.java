/*
 * Assembles activity-level panel objects from an AppComponent, an ActivityBindingsComponent and a
 * Boolean switch. The constructor fills the provider fields with SwitchingProvider2 instances,
 * each given both components, this module and a binding index. Some are wrapped by
 * ScopedProvider.ensureScoped or DoubleCheckProvider.doubleCheck, and a DelegateFactory is pointed
 * at the index-0 binding. The create and get methods then pull values from those fields and from
 * the components' own providers, and pass them positionally into constructors such as
 * EngagementPanelController and PanelRegistry. flagEnabled chooses between paired bindings for the
 * presenter, the state controller and the visibility policy. Two ClientConfig lookups gate further
 * optional parts.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import dagger.internal.DelegateFactory;
import dagger.Lazy;
import javax.inject.Provider;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.youtube.music.engagementpanel.WatchEngagementPanelResizeInputSource;
import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ServiceModule {
    private final ServiceModule self = this;
    private final AppComponent appComponent;
    private final ActivityBindingsComponent activityComponent;
    /**
     * Unboxed wherever it is read. A null passed to the constructor therefore makes
     * getPanelPresenter, getPanelStateController and createEngagementPanelController throw
     * NullPointerException.
     */
    private final Boolean flagEnabled;
    final DependencyProvider providerA;
    final DependencyProvider providerB;
    final DependencyProvider providerC;
    final DependencyProvider providerD;
    final DependencyProvider providerE;
    final DependencyProvider providerF;
    final DependencyProvider providerG;
    /**
     * A Dagger DelegateFactory standing in for the index-0 binding.
     * createEngagementPanelController reads it twice as a PanelStateTracker.
     */
    final Provider providerSet;
    final DependencyProvider providerI;
    final DependencyProvider providerJ;
    final DependencyProvider providerK;
    final DependencyProvider providerL;
    final DependencyProvider providerM;
    final DependencyProvider providerN;
    final DependencyProvider providerO;
    final DependencyProvider providerP;
    final DependencyProvider providerQ;
    final DependencyProvider providerR;
    final DependencyProvider providerS;
    final DependencyProvider providerT;
    final DependencyProvider providerU;
    final DependencyProvider providerV;
    final DependencyProvider providerW;
    final DependencyProvider providerX;
    final DependencyProvider providerY;
    final DependencyProvider providerZ;
    final DependencyProvider providerAa;
    final DependencyProvider providerAb;
    final DependencyProvider providerAc;
    final DependencyProvider providerAd;
    final DependencyProvider providerAe;
    final DependencyProvider providerAf;
    final DependencyProvider providerAg;
    final DependencyProvider providerAh;
    final DependencyProvider providerAi;
    final DependencyProvider providerAj;
    final DependencyProvider providerAk;
    final DependencyProvider providerAl;
    final DependencyProvider providerAm;
    final DependencyProvider providerAn;
    final DependencyProvider providerAo;
    final DependencyProvider providerAp;
    final DependencyProvider providerAq;
    final DependencyProvider providerAr;
    final DependencyProvider providerAs;
    final DependencyProvider providerAt;
    final DependencyProvider providerAu;
    final DependencyProvider providerAv;
    final DependencyProvider providerAw;
    final DependencyProvider providerAx;
    final DependencyProvider providerAy;
    final DependencyProvider providerAz;
    final DependencyProvider providerAA;
    final DependencyProvider providerAB;
    final DependencyProvider providerAC;
    final DependencyProvider providerAD;
    final DependencyProvider providerAE;
    final DependencyProvider providerAF;
    final DependencyProvider providerAG;
    final DependencyProvider providerAH;
    final DependencyProvider providerAI;
    final DependencyProvider providerAJ;
    final DependencyProvider providerAK;
    final DependencyProvider providerAL;
    final DependencyProvider providerAM;
    final DependencyProvider providerAN;
    final DependencyProvider providerAO;
    final DependencyProvider providerAP;
    final DependencyProvider providerAQ;
    final DependencyProvider providerAR;
    final DependencyProvider providerAS;
    final DependencyProvider providerAT;
    final DependencyProvider providerAU;
    final DependencyProvider providerAV;
    final DependencyProvider providerAW;
    final DependencyProvider providerAX;
    final DependencyProvider providerAY;
    final DependencyProvider providerAZ;
    final DependencyProvider providerBa;
    final DependencyProvider providerBb;
    final DependencyProvider providerBc;
    final DependencyProvider providerBd;
    final DependencyProvider providerBe;
    final DependencyProvider providerBf;
    final DependencyProvider providerBg;
    final DependencyProvider providerBh;
    final DependencyProvider providerBi;
    final DependencyProvider providerBj;
    final DependencyProvider providerBk;
    final DependencyProvider providerBl;

    /**
     * Binding indices are not in field order: providerN is index 1 and providerA is index 2, so
     * find a binding by its index. Wrapping with ensureScoped or doubleCheck belongs to the index,
     * so keep it with that index when lines move.
     */
    public ServiceModule(AppComponent appComponent, ActivityBindingsComponent activityComponent, Boolean flagEnabled) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.flagEnabled = flagEnabled;
        // This module is passed in before the remaining fields are assigned. Until the constructor
        // returns, any read of its fields through a provider sees null for every later field.
        this.providerA = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 2));
        this.providerB = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 4));
        this.providerC = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 3));
        this.providerD = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 6));
        this.providerE = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 7));
        this.providerF = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 5));
        this.providerG = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 11));
        // Created after providerA through providerG, so those seven were built while this field
        // was still null. providerI onwards are built with it already non-null.
        this.providerSet = new DelegateFactory();
        this.providerI = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 10));
        this.providerJ = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 9));
        this.providerK = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 12));
        this.providerL = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 13));
        this.providerM = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 8));
        this.providerN = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 1));
        this.providerO = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 14));
        this.providerP = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 15));
        // providerQ is the one provider in this first group left without a wrapper.
        this.providerQ = new SwitchingProvider2(appComponent, activityComponent, this, 16);
        this.providerR = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 17));
        this.providerS = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 18));
        this.providerT = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 19));
        // Built after providerA through providerT and kept only as a local, so the index-0 binding
        // is reachable solely through providerSet.
        DependencyProvider rootProvider = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 0));
        // The delegate is set before providerU and the rest are built. A second setDelegate call
        // on the same placeholder would throw IllegalStateException.
        DelegateFactory.setDelegate((DelegateFactory) this.providerSet, rootProvider);
        // From here most providers are bare SwitchingProvider2 instances. ensureScoped appears
        // only for providerAi, providerAj, providerBe, providerBf and providerBh through
        // providerBl, and doubleCheck only for providerAD and providerBb.
        this.providerU = new SwitchingProvider2(appComponent, activityComponent, this, 23);
        // providerV, providerW, providerX and later providerAW all end up as this one shared
        // ConstantProviders.defaultProvider object rather than as separate providers.
        this.providerV = ConstantProviders.defaultProvider;
        this.providerW = this.providerV;
        this.providerX = this.providerW;
        this.providerY = new SwitchingProvider2(appComponent, activityComponent, this, 25);
        this.providerZ = new SwitchingProvider2(appComponent, activityComponent, this, 24);
        this.providerAa = new SwitchingProvider2(appComponent, activityComponent, this, 22);
        this.providerAb = new SwitchingProvider2(appComponent, activityComponent, this, 26);
        this.providerAc = new SwitchingProvider2(appComponent, activityComponent, this, 27);
        this.providerAd = new SwitchingProvider2(appComponent, activityComponent, this, 28);
        this.providerAe = new SwitchingProvider2(appComponent, activityComponent, this, 29);
        this.providerAf = new SwitchingProvider2(appComponent, activityComponent, this, 30);
        this.providerAg = new SwitchingProvider2(appComponent, activityComponent, this, 32);
        this.providerAh = new SwitchingProvider2(appComponent, activityComponent, this, 31);
        this.providerAi = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 34));
        this.providerAj = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 35));
        this.providerAk = new SwitchingProvider2(appComponent, activityComponent, this, 33);
        this.providerAl = new SwitchingProvider2(appComponent, activityComponent, this, 37);
        this.providerAm = new SwitchingProvider2(appComponent, activityComponent, this, 36);
        this.providerAn = new SwitchingProvider2(appComponent, activityComponent, this, 38);
        this.providerAo = new SwitchingProvider2(appComponent, activityComponent, this, 21);
        this.providerAp = new SwitchingProvider2(appComponent, activityComponent, this, 41);
        this.providerAq = new SwitchingProvider2(appComponent, activityComponent, this, 43);
        this.providerAr = new SwitchingProvider2(appComponent, activityComponent, this, 42);
        this.providerAs = new SwitchingProvider2(appComponent, activityComponent, this, 40);
        this.providerAt = new SwitchingProvider2(appComponent, activityComponent, this, 44);
        this.providerAu = new SwitchingProvider2(appComponent, activityComponent, this, 39);
        this.providerAv = new SwitchingProvider2(appComponent, activityComponent, this, 45);
        this.providerAw = new SwitchingProvider2(appComponent, activityComponent, this, 46);
        this.providerAx = new SwitchingProvider2(appComponent, activityComponent, this, 47);
        this.providerAy = new SwitchingProvider2(appComponent, activityComponent, this, 48);
        this.providerAz = new SwitchingProvider2(appComponent, activityComponent, this, 49);
        this.providerAA = new SwitchingProvider2(appComponent, activityComponent, this, 50);
        this.providerAB = new SwitchingProvider2(appComponent, activityComponent, this, 51);
        this.providerAC = new SwitchingProvider2(appComponent, activityComponent, this, 53);
        this.providerAD = DoubleCheckProvider.doubleCheck(new SwitchingProvider2(appComponent, activityComponent, this, 54));
        this.providerAE = new SwitchingProvider2(appComponent, activityComponent, this, 52);
        this.providerAF = new SwitchingProvider2(appComponent, activityComponent, this, 55);
        this.providerAG = new SwitchingProvider2(appComponent, activityComponent, this, 58);
        this.providerAH = new SwitchingProvider2(appComponent, activityComponent, this, 59);
        this.providerAI = new SwitchingProvider2(appComponent, activityComponent, this, 57);
        this.providerAJ = new SwitchingProvider2(appComponent, activityComponent, this, 56);
        this.providerAK = new SwitchingProvider2(appComponent, activityComponent, this, 61);
        this.providerAL = new SwitchingProvider2(appComponent, activityComponent, this, 62);
        this.providerAM = new SwitchingProvider2(appComponent, activityComponent, this, 63);
        this.providerAN = new SwitchingProvider2(appComponent, activityComponent, this, 64);
        this.providerAO = new SwitchingProvider2(appComponent, activityComponent, this, 65);
        this.providerAP = new SwitchingProvider2(appComponent, activityComponent, this, 66);
        this.providerAQ = new SwitchingProvider2(appComponent, activityComponent, this, 67);
        this.providerAR = new SwitchingProvider2(appComponent, activityComponent, this, 68);
        this.providerAS = new SwitchingProvider2(appComponent, activityComponent, this, 60);
        this.providerAT = new SwitchingProvider2(appComponent, activityComponent, this, 70);
        this.providerAU = new SwitchingProvider2(appComponent, activityComponent, this, 71);
        this.providerAV = new SwitchingProvider2(appComponent, activityComponent, this, 69);
        // Aliases the constant provider through providerX instead of creating a new
        // SwitchingProvider2.
        this.providerAW = this.providerX;
        this.providerAX = new SwitchingProvider2(appComponent, activityComponent, this, 72);
        this.providerAY = new SwitchingProvider2(appComponent, activityComponent, this, 73);
        this.providerAZ = new SwitchingProvider2(appComponent, activityComponent, this, 74);
        this.providerBa = new SwitchingProvider2(appComponent, activityComponent, this, 75);
        this.providerBb = DoubleCheckProvider.doubleCheck(new SwitchingProvider2(appComponent, activityComponent, this, 76));
        this.providerBc = new SwitchingProvider2(appComponent, activityComponent, this, 20);
        this.providerBd = new SwitchingProvider2(appComponent, activityComponent, this, 78);
        this.providerBe = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 77));
        this.providerBf = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 79));
        this.providerBg = new SwitchingProvider2(appComponent, activityComponent, this, 80);
        this.providerBh = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 81));
        this.providerBi = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 82));
        this.providerBj = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 83));
        this.providerBk = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 84));
        this.providerBl = ScopedProvider.ensureScoped(new SwitchingProvider2(appComponent, activityComponent, this, 85));
    }

    /**
     * Builds a new WatchSessionHelper on each call. Only the settings store comes from the
     * activity component; the identity resolver, clock, host activity, identity store and
     * scheduler are read from the app component. Every get() runs at call time, in argument order.
     */
    final WatchSessionHelper createWatchSessionHelper() {
        SettingsStore settingsStore = (SettingsStore) this.activityComponent.settingsStore.get();
        AppComponent appComponent = this.appComponent;
        IdentityResolver identityResolver = (IdentityResolver) appComponent.identityResolver.get();
        Clock5 timeSource = (Clock5) appComponent.timeSource.get();
        FragmentActivity hostActivity = (FragmentActivity) appComponent.hostActivity.get();
        IdentityStore identityStore = (IdentityStore) appComponent.identityStore.get();
        BackgroundScheduler backgroundScheduler = (BackgroundScheduler) appComponent.backgroundScheduler.get();
        return new WatchSessionHelper(settingsStore, identityResolver, timeSource, hostActivity, identityStore,
                backgroundScheduler);
    }

    /**
     * Returns whatever providerBj yields. A value of another runtime type fails here with
     * ClassCastException.
     */
    public final PanelCoordinator getPanelCoordinator() {
        return (PanelCoordinator) this.providerBj.get();
    }

    /**
     * Builds a PanelRegistry from a long positional argument list made up almost entirely of
     * unresolved providers, so constructing the registry fetches none of them. Many slots share
     * one type, so argument order must match the PanelRegistry constructor exactly.
     */
    final PanelRegistry createPanelRegistry() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        AppComponent appComponent = this.appComponent;
        // The same absent placeholder fills two separate constructor slots.
        AbsentProvider absent = AbsentProviders.INSTANCE;
        // requireNonNull checks the provider fields themselves, not their values. A null
        // commandHandler or panelOverlay provider throws NullPointerException before the registry
        // is built. The provider objects, not get() results, are what InstanceProvider receives.
        InstanceProvider commandHandlerInstance = new InstanceProvider(Objects.requireNonNull(activityComponent.commandHandler));
        InstanceProvider panelOverlayInstance = new InstanceProvider(Objects.requireNonNull(activityComponent.panelOverlay));
        return new PanelRegistry(activityComponent.activityProvider, appComponent.viewPool, this.providerAu,
                this.providerAh, this.providerAv, this.providerAk, this.providerAw, absent, this.providerAx,
                this.providerAn, activityComponent.panelContentSource, appComponent.providerI,
                activityComponent.panelEventDispatcher, this.providerAy, this.providerAz, appComponent.configDataSource,
                activityComponent.panelTracker, appComponent.commandRegistry, appComponent.uiConfig, this.providerAA,
                this.providerAB, activityComponent.panelStyleSource, this.providerAm, this.providerAE, this.providerAF,
                this.providerAJ, this.providerAS, this.providerAV, this.providerAX, activityComponent.panelAccessibility,
                this.providerAY, this.providerAZ, appComponent.experimentConfig, appComponent.panelCache,
                commandHandlerInstance, activityComponent.panelMetrics, this.providerBa, absent, this.providerBb,
                panelOverlayInstance);
    }

    /**
     * Resolves the activity provider as a Context plus the clock, UI config and theme resolver
     * from the app component, and returns a new PanelViewFactory on each call.
     */
    final PanelViewFactory createPanelViewFactory() {
        Context context = (Context) this.activityComponent.activityProvider.get();
        AppComponent appComponent = this.appComponent;
        Clock5 timeSource = (Clock5) appComponent.timeSource.get();
        ClientConfig uiConfig = (ClientConfig) appComponent.uiConfig.get();
        ThemeResolver themeResolver = (ThemeResolver) appComponent.themeResolver.get();
        return new PanelViewFactory(context, timeSource, uiConfig, themeResolver);
    }

    /**
     * Both presenters are fetched before the flag is tested, so providerBk and providerBl are both
     * resolved on every call even though only one is returned. flagEnabled true returns the
     * MusicPanelPresenter; false returns the DefaultPanelPresenter.
     */
    public final PanelPresenter getPanelPresenter() {
        boolean enabled = this.flagEnabled;
        MusicPanelPresenter musicPresenter = (MusicPanelPresenter) this.providerBk.get();
        // This cast runs even when the flag is true, so providerBl must still yield a
        // DefaultPanelPresenter or the call throws ClassCastException.
        PanelPresenter presenter = (DefaultPanelPresenter) this.providerBl.get();
        if (enabled) {
            presenter = musicPresenter;
        }
        // Throws NullPointerException if the chosen provider yielded null.
        Objects.requireNonNull(presenter);
        return presenter;
    }

    /**
     * Same selection as getPanelPresenter. providerA and providerC are both resolved and cast, so
     * either cast failing throws regardless of the flag. flagEnabled true returns the
     * MusicPanelStateController; false returns the DefaultPanelStateController.
     */
    final PanelStateController getPanelStateController() {
        boolean enabled = this.flagEnabled;
        MusicPanelStateController musicController = (MusicPanelStateController) this.providerA.get();
        BasePanelStateController controller = (DefaultPanelStateController) this.providerC.get();
        if (enabled) {
            controller = musicController;
        }
        Objects.requireNonNull(controller);
        return controller;
    }

    /**
     * Resolves each dependency in the order written and passes all of them positionally to a new
     * EngagementPanelController. The controller is initialized before it is returned, so callers
     * of this method never receive one that has not run initialize.
     */
    public final EngagementPanelController createEngagementPanelController() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        Activity activity = (Activity) activityComponent.activityProvider.get();
        AppComponent appComponent = this.appComponent;
        BackgroundScheduler backgroundScheduler = (BackgroundScheduler) appComponent.backgroundScheduler.get();
        LifecycleHost lifecycleHost = (LifecycleHost) activityComponent.lifecycleHost.get();
        FragmentActivity hostActivity = (FragmentActivity) activityComponent.hostActivity.get();
        // providerSet received its delegate in the constructor, so this get reaches the index-0
        // binding.
        PanelStateTracker stateTracker = (PanelStateTracker) this.providerSet.get();
        InteractionLogger interactionLogger = (InteractionLogger) appComponent.interactionLogger.get();
        // The context supplies secondaryLogger here and, further down, a second route to the app's
        // configDataSource for ConfigReader.
        AppComponentContext context = appComponent.context;
        InteractionLogger secondaryLogger = (InteractionLogger) context.secondaryLogger.get();
        PanelAnimator animator = (PanelAnimator) this.providerD.get();
        ScreenInfo screenInfo = (ScreenInfo) this.providerO.get();
        PanelContainer container = (PanelContainer) this.providerG.get();
        // This dependency and some later ones are handed over as dagger.Lazy handles from
        // ScopedProvider.wrap instead of being resolved in this method.
        Lazy lazyProviderBc = ScopedProvider.wrap(this.providerBc);
        ConfigDataSource configDataSource = (ConfigDataSource) appComponent.configDataSource.get();
        PanelTransitionManager transitionManager = (PanelTransitionManager) this.providerBe.get();
        PanelHeightCalculator heightCalculator = (PanelHeightCalculator) this.providerI.get();
        PanelEventDispatcher eventDispatcher = (PanelEventDispatcher) activityComponent.panelEventDispatcher.get();
        boolean enabled = this.flagEnabled;
        ClientConfig panelConfig = (ClientConfig) appComponent.panelConfig.get();
        PanelVisibilityPolicy visibilityPolicy;
        // The && short-circuits. With flagEnabled false the config is never consulted and
        // providerBg is used. Only flagEnabled true together with that config flag set selects
        // providerBf.
        if (enabled && panelConfig.getBoolean(123, 45845054L, false)) {
            visibilityPolicy = (PanelVisibilityPolicy) this.providerBf.get();
        } else {
            visibilityPolicy = (PanelVisibilityPolicy) this.providerBg.get();
        }
        Objects.requireNonNull(visibilityPolicy);
        Lazy lazyProviderBh = ScopedProvider.wrap(this.providerBh);
        // The PanelStateBinder gets its own, second round of calls to providerD, providerSet and
        // providerG, plus the layout state from providerB, which is also what getPanelLayoutState
        // returns.
        PanelLayoutState layoutState = (PanelLayoutState) this.providerB.get();
        PanelAnimator binderAnimator = (PanelAnimator) this.providerD.get();
        PanelStateTracker binderStateTracker = (PanelStateTracker) this.providerSet.get();
        PanelContainer binderContainer = (PanelContainer) this.providerG.get();
        PanelStateBinder stateBinder = new PanelStateBinder(layoutState, binderAnimator, binderStateTracker, binderContainer);
        ClientConfig playerConfig = (ClientConfig) appComponent.playerConfig.get();
        ClientConfig defaultConfig = appComponent.defaultConfig();
        ClientConfig uiConfig = (ClientConfig) appComponent.uiConfig.get();
        ClientConfig experimentConfig = (ClientConfig) appComponent.experimentConfig.get();
        CommandResolver commandResolver = (CommandResolver) activityComponent.commandResolver.get();
        // Reached through context.appComponent rather than the local appComponent. ConfigReader
        // wraps that source and is then boxed in a ValueHolder.
        ConfigDataSource sharedConfigSource = (ConfigDataSource) context.appComponent.configDataSource.get();
        ConfigReader configReader = new ConfigReader(sharedConfigSource);
        ValueHolder configReaderHolder = new ValueHolder(configReader);
        Lazy lazyProviderBi = ScopedProvider.wrap(this.providerBi);
        ClientConfig activityConfig = activityComponent.activityConfig();
        AccountSession accountSession = (AccountSession) appComponent.accountSession.get();
        ElementRenderer elementRenderer = (ElementRenderer) activityComponent.elementRenderer.get();
        ClientErrorListener errorReporter = (ClientErrorListener) appComponent.errorReporter.get();
        Clock5 timeSource = (Clock5) appComponent.timeSource.get();
        IdentityStore identityStore = (IdentityStore) appComponent.identityStore.get();
        MainScheduler mainScheduler = (MainScheduler) activityComponent.mainScheduler.get();
        ClientConfig loggingConfig = (ClientConfig) appComponent.loggingConfig.get();
        CommandHandler commandHandler = (CommandHandler) activityComponent.commandHandler.get();
        // panelExtras from the activity component is also passed as a Lazy handle rather than a
        // resolved value.
        Lazy lazyPanelExtras = ScopedProvider.wrap(activityComponent.panelExtras);
        RendererRegistry rendererRegistry = (RendererRegistry) appComponent.rendererRegistry.get();
        // A null RendererRegistry from the app component throws NullPointerException here, before
        // the controller is constructed.
        ValueHolder rendererRegistryHolder = new ValueHolder(Objects.requireNonNull(rendererRegistry));
        Lazy lazyProviderAj = ScopedProvider.wrap(this.providerAj);
        NetworkStatus networkStatus = (NetworkStatus) appComponent.networkStatus.get();
        ClientConfig networkConfig = (ClientConfig) appComponent.networkConfig.get();
        EngagementPanelController controller = new EngagementPanelController(activity, backgroundScheduler,
                lifecycleHost, hostActivity, stateTracker, interactionLogger, secondaryLogger, animator, screenInfo,
                container, lazyProviderBc, configDataSource, transitionManager, heightCalculator, eventDispatcher,
                visibilityPolicy, lazyProviderBh, stateBinder, playerConfig, defaultConfig, uiConfig, experimentConfig,
                commandResolver, configReaderHolder, lazyProviderBi, activityConfig, accountSession, elementRenderer,
                errorReporter, timeSource, identityStore, mainScheduler, loggingConfig, commandHandler, lazyPanelExtras,
                rendererRegistryHolder, lazyProviderAj, networkStatus, networkConfig);
        // Runs only after the full constructor call. Any exception from initialize propagates out
        // of this method, and no controller is returned.
        controller.initialize();
        return controller;
    }

    /**
     * Fetches the config store and the data source, then calls the static
     * AppComponent.prepareConfig, then builds a ClientConfig with the label
     * GrowthPlatformClientConfig. createGamingConfig repeats the same steps with only the label
     * changed.
     */
    final ClientConfig createGrowthPlatformConfig() {
        AppComponent appComponent = this.appComponent;
        ConfigStore configStore = (ConfigStore) appComponent.configStore.get();
        ConfigDataSource configDataSource = (ConfigDataSource) appComponent.configDataSource.get();
        // In both config methods this call sits after the two get() calls and before the
        // ClientConfig constructor.
        AppComponent.prepareConfig();
        return new ClientConfig(configStore, configDataSource, "GrowthPlatformClientConfig");
    }

    final ClientConfig createGamingConfig() {
        AppComponent appComponent = this.appComponent;
        ConfigStore configStore = (ConfigStore) appComponent.configStore.get();
        ConfigDataSource configDataSource = (ConfigDataSource) appComponent.configDataSource.get();
        AppComponent.prepareConfig();
        return new ClientConfig(configStore, configDataSource, "GamingClientShared");
    }

    /**
     * Passes providers unresolved. The only object created here besides the router is the
     * InstanceProvider.wrap of panelCommandSource, and the final two constructor arguments are
     * null.
     */
    final PanelCommandRouter createPanelCommandRouter() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        AppComponent appComponent = this.appComponent;
        AppComponentContext context = appComponent.context;
        DependencyProvider commandSource = InstanceProvider.wrap(activityComponent.panelCommandSource);
        return new PanelCommandRouter(activityComponent.panelEventDispatcher, appComponent.commandRouter,
                appComponent.timeSource, context.commandLogger, commandSource, activityComponent.commandExecutor,
                null, null);
    }

    /**
     * The arguments are positional and mix fields: providerU sits between providerAe and
     * providerAf. Rearranging them by field name would feed the wrong provider into a slot.
     */
    final ElementActionHandler createElementActionHandler() {
        AppComponentContext context = this.appComponent.context;
        return new ElementActionHandler(this.providerAa, this.providerAb, this.providerAc, this.providerAd,
                this.providerAe, this.providerU, this.providerAf, context.elementActions, null, null);
    }

    /**
     * Returns providerB's value, the same layout-state source that createEngagementPanelController
     * gives to PanelStateBinder.
     */
    public final PanelLayoutState getPanelLayoutState() {
        return (PanelLayoutState) this.providerB.get();
    }

    /**
     * Collects resize inputs into an array. The drag input and the size behavior are always
     * included, and the activity's resize input source is added when a panel config flag is on.
     * For example, with the flag on the result is [drag, behavior, source], three entries; with it
     * off it is [drag, behavior], two entries.
     */
    final ResizeInputAggregator createResizeInputAggregator() {
        DragResizeInput dragInput = (DragResizeInput) this.providerK.get();
        EngagementPanelSizeBehavior behavior = (EngagementPanelSizeBehavior) this.providerL.get();
        ActivityBindingsComponent activityComponent = this.activityComponent;
        // The source is resolved even when the flag is off and it ends up unused.
        WatchEngagementPanelResizeInputSource source = (WatchEngagementPanelResizeInputSource) activityComponent.resizeInputSource.get();
        ImmutableList optionalInputs;
        // The flag is read through the activity component's own component reference, not through
        // this module's appComponent.
        if (((ClientConfig) activityComponent.component.panelConfig.get()).getBoolean(100, 45795183L, false)) {
            optionalInputs = new SingletonFixedList(source);
        } else {
            optionalInputs = EmptyFixedList.INSTANCE;
        }
        Objects.requireNonNull(optionalInputs);
        // The copied ImmutableList is appended after the fixed pair, so the source, when present,
        // always lands third.
        ImmutableList extraInputs = ImmutableList.copyOf(optionalInputs);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and calling
        // addAll on it would throw UnsupportedOperationException.
        List list = Arrays.asList(new ResizeInput[]{dragInput, behavior});
        List inputs = new ArrayList<>(list);
        inputs.addAll(extraInputs);
        // The zero-length ResizeInput array gives toArray its runtime element type, which is what
        // lets the cast to ResizeInput[] succeed; a plain Object[] would fail that cast.
        Object[] emptyArray = (Object[]) Array.newInstance(ResizeInput.class, 0);
        ResizeInput[] resizeInputs = (ResizeInput[]) ListUtils.normalize(inputs).toArray(emptyArray);
        return new ResizeInputAggregator(resizeInputs);
    }

    /**
     * Passes providerBd itself, not its value, together with the resolved panel config. Both are
     * upcast to Object for the constructor.
     */
    final ConfigGatedProvider createConfigGatedProvider() {
        ClientConfig panelConfig = (ClientConfig) this.appComponent.panelConfig.get();
        return new ConfigGatedProvider((Object) this.providerBd, (Object) panelConfig);
    }

    /**
     * Every argument except the two trailing nulls is an unresolved provider, so creating the
     * factory fetches no dependency.
     */
    final ClientRequestFactory createClientRequestFactory() {
        AppComponent appComponent = this.appComponent;
        ActivityBindingsComponent activityComponent = this.activityComponent;
        return new ClientRequestFactory(activityComponent.requestContext, appComponent.providerI,
                appComponent.requestExecutor, activityComponent.requestQueue, activityComponent.requestLogger,
                appComponent.configStore, appComponent.requestInterceptors, null, null);
    }

    /**
     * Each provider is cast to InjectProvider, and one that is not an InjectProvider throws
     * ClassCastException at this call. The typed null casts fix which constructor signature the
     * call matches.
     */
    final ElementRequestFactory createElementRequestFactory() {
        AppComponent appComponent = this.appComponent;
        ActivityBindingsComponent activityComponent = this.activityComponent;
        DependencyProvider elementDispatcher = appComponent.context.elementDispatcher;
        return new ElementRequestFactory((InjectProvider) activityComponent.requestContext,
                (InjectProvider) appComponent.providerI, (InjectProvider) appComponent.requestExecutor,
                (InjectProvider) activityComponent.requestLogger, (InjectProvider) activityComponent.elementCache,
                (InjectProvider) activityComponent.elementLoader, (InjectProvider) elementDispatcher,
                (InjectProvider) this.providerAr, (InjectProvider) appComponent.requestInterceptors, (char[]) null,
                (byte[]) null);
    }
}
