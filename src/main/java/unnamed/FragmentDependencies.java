/*
 * Mostly static methods that each build one object for a fragment-level dependency graph from the
 * inputs passed to them. Several choose between injected Providers based on a flag or a mode.
 * Others look up a Provider by the fragment's exact runtime class in an injected map and fall back
 * to a default, and the find methods walk up the parent-fragment chain until something matches.
 * Many results are passed through getClass() so that a null fails at once with
 * NullPointerException. provideFontCatalog registers font specs into a shared holder, starts a
 * load task over them, and returns a catalog carrying a future built over the task's shared state.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.optionals.OptionalsKt;
import java.util.concurrent.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.graphics.Paint;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;

public final class FragmentDependencies implements Factory {

    /**
     * Returns the static SharedComponents.INSTANCE; getClass() throws NullPointerException if that
     * field holds null.
     */
    public static SharedComponent provideSharedComponent() {
        SharedComponent sharedComponent = SharedComponents.INSTANCE;
        sharedComponent.getClass();

        return sharedComponent;
    }

    /**
     * A true flag picks flaggedProvider and false picks defaultProvider. Only the chosen
     * Provider's get() is called, so the other's object is not created here.
     */
    public static GatedController provideGatedController(FlagBufferStore flags,
            Provider defaultProvider,
            Provider flaggedProvider) {
        int flagDefault = FlagConstants.DEFAULT;
        GatedController controller;
        // provideGatedManager reads the same flag, so while its value is unchanged the controller
        // and the manager both come from their flagged providers or both from their defaults.
        if (flags.getBoolean(1073815692)) {
            controller = (GatedController) flaggedProvider.get();
        } else {
            controller = (GatedController) defaultProvider.get();
        }
        // Calling getClass() on a null result throws NullPointerException, so a provider that
        // returns null fails here rather than at first use.
        controller.getClass();
        return controller;
    }

    public static GatedManager provideGatedManager(FlagBufferStore flags,
            Provider defaultProvider,
            Provider flaggedProvider) {
        int flagDefault = FlagConstants.DEFAULT;
        GatedManager manager;
        if (flags.getBoolean(1073815692)) {
            manager = (GatedManager) flaggedProvider.get();
        } else {
            manager = (GatedManager) defaultProvider.get();
        }
        manager.getClass();
        return manager;
    }

    /**
     * A true result from the flag read picks defaultRunnerProvider and a false one picks
     * virusSectionRunnerProvider; false is passed as the read's last argument.
     */
    public static TraceRunner provideTraceRunner(Provider defaultRunnerProvider,
            Provider virusSectionRunnerProvider,
            ExperimentFlags flags) {
        TraceRunner runner;
        if (flags.getBooleanFlagSafe(17, 45400744L, false)) {
            runner = (TraceRunner) defaultRunnerProvider.get();
        } else {
            runner = (TraceRunner) virusSectionRunnerProvider.get();
        }
        runner.getClass();
        return runner;
    }

    /**
     * Exposes the owner's lifecycle as its own binding; a null lifecycle throws
     * NullPointerException.
     */
    public static androidx.lifecycle.Lifecycle provideLifecycle(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.getClass();
        return lifecycle;
    }

    /**
     * The map is keyed by exact runtime class, so a subclass of a registered fragment class gets
     * the default. The DefaultProvider wrapper is built on every call even when an entry exists,
     * and get() runs only on the chosen Provider.
     */
    public static FragmentHandler provideFragmentHandler(Provider defaultProvider, Fragment fragment, Map handlerProviders) {
        // Falls back to the default provider when the fragment class has no own entry
        FragmentHandler handler = (FragmentHandler) ((Provider) handlerProviders.getOrDefault(fragment.getClass(), new DefaultProvider(defaultProvider, 7))).get();
        handler.getClass();
        return handler;
    }

    /**
     * Tries the fragment's own class first and, if that has no provider, each ancestor's class in
     * turn. A provider that returns null fails with NullPointerException.
     */
    public static Effect3 findEffect(Map effectsProviderMap, Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        Class<?> fragmentClass = fragment.getClass();
        Provider effectsProvider = (Provider) effectsProviderMap.get(fragmentClass);
        // Walk up the parent fragments until one has a registered provider
        while (effectsProvider == null
                && parent != null) {
            // Example: fragment C sits inside P, which sits inside G, and only G's class is in the
            // map. C misses, P misses and G hits, so the loop stops because a provider is set,
            // even if G has a parent of its own.
            effectsProvider = (Provider) effectsProviderMap.get(parent.getClass());
            parent = parent.getParentFragment();
        }

        Effect3 effects;
        if (effectsProvider != null) {
            effects = (Effect3) effectsProvider.get();
        } else {
            // When no class in the chain is registered, the shared NULL_INSTANCE is returned
            // instead of throwing.
            effects = Effect3.NULL_INSTANCE;
        }
        effects.getClass();
        return effects;
    }

    /**
     * Options come from the Provider registered for the exact fragment class. The two Lazy values
     * are passed on without calling get() here.
     */
    public static EditSession provideEditSession(Fragment fragment, Lazy firstLazy, EditSessionState state,
            Lazy secondLazy, Map optionsProviders) {
        Provider optionsProvider = (Provider) optionsProviders.get(fragment.getClass());
        EditSessionOptions options;
        // The assignment inside the condition runs only when a Provider exists; a missing Provider
        // and a null result both give EditSessionOptions(0).
        if (optionsProvider == null || (options = (EditSessionOptions) optionsProvider.get()) == null) {
            options = new EditSessionOptions(0);
        }
        return new EditSession(firstLazy, state, secondLazy, options);
    }

    /**
     * Mode ordinals 0 and 2 both use defaultHandlerProvider, 1 uses secondaryHandlerProvider, and
     * 3 gets a new NoOpModeHandler. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public static ModeHandler provideModeHandler(ModeProvider modeProvider, Provider defaultHandlerProvider,
            Provider secondaryHandlerProvider) {
        // Example: ordinal 2 enters the outer if, fails ordinal == 1, and fails ordinal != 2, so
        // control drops out to the default provider below.
        int ordinal = modeProvider.getMode().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Object handler = secondaryHandlerProvider.get();
                handler.getClass();
                return (ModeHandler) handler;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                return new NoOpModeHandler();
            }
        }
        Object handler = defaultHandlerProvider.get();
        handler.getClass();
        return (ModeHandler) handler;
    }

    /**
     * Uses the same exact-class lookup; a missing Provider or a null result yields a new
     * DefaultModeProvider on each call.
     */
    public static ModeProvider provideModeProvider(Fragment fragment, Map modeProviders) {
        Provider provider = (Provider) modeProviders.get(fragment.getClass());
        ModeProvider modeProvider;
        if (provider != null) {
            modeProvider = (ModeProvider) provider.get();
            if (modeProvider != null) {
                return modeProvider;
            }
        }
        modeProvider = new DefaultModeProvider();
        return modeProvider;
    }

    /**
     * Takes the controller from the component's own Provider field; a null controller fails with
     * NullPointerException.
     */
    public static EffectsController provideEffectsController(VideoEffectsComponent component) {
        EffectsController controller = (EffectsController) component.effectsControllerProvider.get();
        controller.getClass();
        return controller;
    }

    /**
     * A fragment implementing VideoEffectsComponentSupplier supplies the component directly;
     * otherwise a PeerHolder's peer is used if it implements the supplier. The first match returns
     * even if its get() gives null, and reaching the top of the chain without a match throws
     * IllegalStateException.
     */
    public static VideoEffectsComponent findVideoEffectsComponent(Fragment fragment) {
        while (fragment != null) {
            Object component;
            if (fragment instanceof VideoEffectsComponentSupplier) {
                component = ((VideoEffectsComponentSupplier) fragment).get();
            } else {
                Object peer = null;
                PeerHolder peerHolder;
                if (fragment instanceof PeerHolder) {
                    peerHolder = (PeerHolder) fragment;
                } else {
                    peerHolder = null;
                }
                if (peerHolder != null) {
                    peer = peerHolder.peer();
                }
                // Non-holders, and holders whose peer is null or not a supplier, move up one
                // level.
                if (!(peer instanceof VideoEffectsComponentSupplier)) {
                    fragment = fragment.getParentFragment();
                    continue;
                }
                component = ((VideoEffectsComponentSupplier) peer).get();
            }
            return (VideoEffectsComponent) component;
        }
        throw new IllegalStateException("Could not find VideoEffectsComponent from a parent fragment. Make sure the current fragment is a child of VideoEffectsComponentSupplier.");
    }

    /**
     * Takes the data from the component's Provider; a null result fails with NullPointerException.
     */
    public static EffectsData provideEffectsData(VideoEffectsComponent component) {
        EffectsData data = (EffectsData) component.effectsDataProvider.get();
        data.getClass();
        return data;
    }

    /**
     * The Optional from FragmentAncestors.findAll is unwrapped with getOrNull. An empty result
     * becomes null and turns into an IllegalStateException naming the fragment.
     */
    public static TextUiShowingCallback findTextUiShowingCallback(Fragment fragment) {
        Object callback = OptionalsKt.getOrNull(FragmentAncestors.findAll(fragment, TextUiShowingCallback.class));
        if (callback == null) {
            throw new IllegalStateException("TextUiShowingCallback not found in fragment: " + fragment);
        }
        return (TextUiShowingCallback) callback;
    }

    /**
     * A true flag picks virusSectionRequestQueueProvider and anything else picks
     * directRequestQueueProvider; only the chosen Provider's get() runs.
     */
    public static RequestQueue provideRequestQueue(InnertubeRequestConfig config,
            Provider directRequestQueueProvider,
            Provider executorRequestQueueProvider,
            Provider virusSectionRequestQueueProvider,
            FlagBufferStore flags) {
        int flagDefault = FlagConstants.DEFAULT;
        RequestQueue queue;
        if (flags.getBoolean(1073815016)) {
            Object provided = virusSectionRequestQueueProvider.get();
            provided.getClass();
            queue = (RequestQueue) provided;
            return queue;
        }
        Object provided = directRequestQueueProvider.get();
        provided.getClass();
        queue = (RequestQueue) provided;
        return queue;
    }

    /**
     * Works like provideEffectsController but reads the component's secondary Provider field.
     */
    public static EffectsController provideSecondaryEffectsController(VideoEffectsComponent component) {
        EffectsController controller = (EffectsController) component.secondaryEffectsControllerProvider.get();
        controller.getClass();
        return controller;
    }

    /**
     * Builds a new runner on each call from the executor, coroutine context and config it is
     * given.
     */
    public static BackgroundTaskRunner provideBackgroundTaskRunner(Executor executor, CoroutineContext scope, TaskConfig config) {
        return new BackgroundTaskRunner(executor, scope, config);
    }

    /**
     * Uses the same exact-class lookup and fallback as provideFragmentHandler, passing 6 rather
     * than 7 to the DefaultProvider wrapper.
     */
    public static FragmentBinder provideFragmentBinder(Fragment fragment, Map binderProviders, Provider defaultProvider) {
        // Falls back to the default provider when the fragment class has no own entry
        FragmentBinder binder = (FragmentBinder) ((Provider) binderProviders.getOrDefault(fragment.getClass(), new DefaultProvider(defaultProvider, 6))).get();
        binder.getClass();
        return binder;
    }

    /**
     * Fills the spec holder in two passes and starts loading before returning. With expanded fonts
     * enabled, nine built-in expanded specs and those derived from EXPANDED_REGISTERED_FONTS go in
     * first. The eight default specs and those derived from REGISTERED_FONTS always go in after.
     * The flag is read once, and that value also picks the catalog's font list and initial style.
     */
    public static FontCatalog provideFontCatalog(Context context, StateHolder listenerHolder, FontConfig fontConfig) {
        boolean expandedFontsEnabled = fontConfig.isExpandedFontsEnabled();
        StateHolder fontSpecs = new StateHolder(null, null, null);
        if (expandedFontsEnabled) {
            // Expanded font set, registered before the default one
            TextStyle defaultStyle = TextFonts.DEFAULT_STYLE;
            Paint.Join defaultJoin = FontSpec.DEFAULT_STROKE_JOIN;
            FontSpecBuilder classicInterTight = new FontSpecBuilder(TextStyle.CLASSIC_INTER_TIGHT, 2132019342, 16);
            classicInterTight.setSpacing(0.16666667F);
            classicInterTight.setFontQuery("name=Inter Tight&weight=700");
            classicInterTight.setStrokeWidth(0.075F);
            classicInterTight.setStrokeJoin(Paint.Join.ROUND);
            // Only this expanded spec sets an outline width; every other expanded spec sets it to
            // empty explicitly.
            classicInterTight.outlineWidth = Optional.of(2.0F);
            FontSpec classicInterTightSpec = classicInterTight.build();
            FontSpecBuilder lightInterTight = new FontSpecBuilder(TextStyle.LIGHT_INTER_TIGHT, 2132019349, 17);
            lightInterTight.setSpacing(0.16666667F);
            lightInterTight.setFontQuery("name=Inter Tight&weight=300");
            lightInterTight.setStrokeWidth(0.07F);
            lightInterTight.setStrokeJoin(Paint.Join.ROUND);
            lightInterTight.outlineWidth = Optional.empty();
            FontSpec lightInterTightSpec = lightInterTight.build();
            FontSpecBuilder marker = new FontSpecBuilder(TextStyle.MARKER, 2132019350, 18);
            marker.setSpacing(0.16666667F);
            marker.setFontQuery("name=Sriracha");
            marker.setStrokeWidth(0.075F);
            marker.setStrokeJoin(Paint.Join.ROUND);
            marker.outlineWidth = Optional.empty();
            FontSpec markerSpec = marker.build();
            FontSpecBuilder script = new FontSpecBuilder(TextStyle.SCRIPT, 2132019354, 19);
            script.setSpacing(1.0F);
            script.setFontQuery("name=Petit Formal Script");
            script.setStrokeWidth(0.07F);
            script.setStrokeJoin(Paint.Join.ROUND);
            script.outlineWidth = Optional.empty();
            // Script and cozy are the only expanded specs marked as handwriting.
            script.setHandwriting();
            FontSpec scriptSpec = script.build();
            FontSpecBuilder printer = new FontSpecBuilder(TextStyle.PRINTER, 2132019353, 20);
            printer.setSpacing(0.0F);
            printer.setFontQuery("name=Google Sans Mono&weight=500");
            printer.setStrokeWidth(0.07F);
            printer.setStrokeJoin(Paint.Join.ROUND);
            printer.outlineWidth = Optional.empty();
            FontSpec printerSpec = printer.build();
            FontSpecBuilder narrow = new FontSpecBuilder(TextStyle.NARROW, 2132019352, 4);
            narrow.setSpacing(0.0F);
            narrow.setFontQuery("name=Oswald&weight=700");
            narrow.setStrokeWidth(0.07F);
            narrow.setStrokeJoin(Paint.Join.ROUND);
            narrow.outlineWidth = Optional.empty();
            FontSpec narrowSpec = narrow.build();
            FontSpecBuilder cozy = new FontSpecBuilder(TextStyle.COZY, 2132019344, 21);
            cozy.setSpacing(1.0F);
            cozy.setFontQuery("name=Gaegu");
            cozy.setStrokeWidth(0.07F);
            cozy.setStrokeJoin(Paint.Join.ROUND);
            cozy.outlineWidth = Optional.empty();
            cozy.setHandwriting();
            FontSpec cozySpec = cozy.build();
            FontSpecBuilder journal = new FontSpecBuilder(TextStyle.JOURNAL, 2132019348, 22);
            journal.setSpacing(0.0F);
            journal.setFontQuery("name=Crimson Pro&weight=500");
            journal.setStrokeWidth(0.07F);
            journal.setStrokeJoin(Paint.Join.ROUND);
            journal.outlineWidth = Optional.empty();
            FontSpec journalSpec = journal.build();
            FontSpecBuilder chisel = new FontSpecBuilder(TextStyle.CHISEL, 2132019341, 23);
            chisel.setSpacing(0.16666667F);
            chisel.setFontQuery("name=Platypi&weight=800");
            chisel.setStrokeWidth(0.075F);
            chisel.setStrokeJoin(Paint.Join.ROUND);
            chisel.outlineWidth = Optional.empty();
            // The list order here is the order in which these specs reach the holder below.
            ImmutableList expandedSpecs = ImmutableList.of(classicInterTightSpec, lightInterTightSpec, markerSpec, scriptSpec,
                    printerSpec, narrowSpec, cozySpec, journalSpec, chisel.build());
            ImmutableList.Builder registeredSpecs = ImmutableList.builderWithExpectedSize(4);
            Set expandedRegisteredFonts = TextFonts.EXPANDED_REGISTERED_FONTS;
            // The stream runs while holding the set's monitor, so code that changes the set under
            // the same lock cannot do so mid-iteration. Each entry is mapped and then flattened
            // into zero or more specs.
            synchronized (expandedRegisteredFonts) {
                registeredSpecs.addAll((Iterable) expandedRegisteredFonts.stream()
                        .map(new FontStreamFunction(14))
                        .flatMap(new FontStreamFunction(13))
                        .collect(ImmutableList.toImmutableList()));
            }
            ImmutableList.Builder allSpecs = ImmutableList.builderWithExpectedSize(4);
            allSpecs.addAll(expandedSpecs);
            allSpecs.addAll(registeredSpecs.build());
            // Each spec is handed, in list order, to a consumer bound to fontSpecs, with built-in
            // specs ahead of registered ones.
            allSpecs.build().forEach(new FontSpecConsumer(fontSpecs, 1));
        }
        // Default font set
        TextStyle defaultStyle = TextFonts.DEFAULT_STYLE;
        Paint.Join defaultJoin = FontSpec.DEFAULT_STROKE_JOIN;
        // Default specs set only spacing and a font query, except this first one, which takes a
        // typeface loaded from the context instead.
        FontSpecBuilder youtubeSans = new FontSpecBuilder(TextStyle.YOUTUBE_SANS, 2132019356, 8);
        youtubeSans.setSpacing(0.25F);
        youtubeSans.typeface = Optional.of(YouTubeFont.YOUTUBE_SANS_BOLD.getTypeface(context, 1));
        FontSpec youtubeSansSpec = youtubeSans.build();
        FontSpecBuilder heavy = new FontSpecBuilder(TextStyle.HEAVY, 2132019347, 9);
        heavy.setSpacing(0.25F);
        heavy.setFontQuery("name=Bangers");
        FontSpec heavySpec = heavy.build();
        FontSpecBuilder handwriting = new FontSpecBuilder(TextStyle.HANDWRITING, 2132019346, 10);
        handwriting.setSpacing(0.25F);
        handwriting.setFontQuery("name=Satisfy");
        FontSpec handwritingSpec = handwriting.build();
        FontSpecBuilder typewriter = new FontSpecBuilder(TextStyle.TYPEWRITER, 2132019355, 11);
        typewriter.setSpacing(0.25F);
        typewriter.setFontQuery("name=Courier Prime&weight=700");
        FontSpec typewriterSpec = typewriter.build();
        FontSpecBuilder meme = new FontSpecBuilder(TextStyle.MEME, 2132019351, 12);
        meme.setSpacing(0.25F);
        meme.setFontQuery("name=Anton");
        FontSpec memeSpec = meme.build();
        FontSpecBuilder fun = new FontSpecBuilder(TextStyle.FUN, 2132019345, 13);
        fun.setSpacing(0.25F);
        fun.setFontQuery("name=Comic Neue&weight=700");
        FontSpec funSpec = fun.build();
        FontSpecBuilder light = new FontSpecBuilder(TextStyle.LIGHT, 2132019349, 14);
        light.setSpacing(0.25F);
        light.setFontQuery("name=YouTube Sans&weight=300");
        FontSpec lightSpec = light.build();
        FontSpecBuilder classy = new FontSpecBuilder(TextStyle.CLASSY, 2132019343, 15);
        classy.setSpacing(0.25F);
        classy.setFontQuery("name=Bodoni Moda&weight=600");
        ImmutableList defaultSpecs = ImmutableList.of(youtubeSansSpec, heavySpec, handwritingSpec, typewriterSpec, memeSpec,
                funSpec, lightSpec, classy.build());
        ImmutableList.Builder registeredSpecs = ImmutableList.builderWithExpectedSize(4);
        Set registeredFonts = TextFonts.REGISTERED_FONTS;
        // The same locked stream as the expanded pass, but over REGISTERED_FONTS with a different
        // mapping function before the shared flattening step.
        synchronized (registeredFonts) {
            registeredSpecs.addAll((Iterable) registeredFonts.stream()
                    .map(new FontStreamFunction(12))
                    .flatMap(new FontStreamFunction(13))
                    .collect(ImmutableList.toImmutableList()));
        }
        ImmutableList.Builder allSpecs = ImmutableList.builderWithExpectedSize(4);
        allSpecs.addAll(defaultSpecs);
        allSpecs.addAll(registeredSpecs.build());
        allSpecs.build().forEach(new FontSpecConsumer(fontSpecs, 1));
        // The same loadState object is given to the load task and to the future's callback below.
        StateHolder loadState = new StateHolder((byte[]) null, (char[]) null);
        // The listener reference is read once here; a later change to listenerHolder.value does
        // not reach this task.
        Object listener = listenerHolder.value;
        FontLoadTask loadTask = new FontLoadTask(fontSpecs, loadState, (FontLoadListener) listener);
        // The task starts before the catalog exists, so loading may already be under way when this
        // method returns.
        loadTask.execute(new Context[]{context});
        ImmutableList fonts;
        TextStyle initialStyle;
        if (expandedFontsEnabled) {
            fonts = TextFonts.EXPANDED_FONTS;
            initialStyle = TextFonts.EXPANDED_DEFAULT_STYLE;
        } else {
            fonts = TextFonts.DEFAULT_FONTS;
            initialStyle = TextFonts.DEFAULT_STYLE;
        }
        // CallbackToFutureAdapter calls the given resolver immediately with a completer, so the
        // callback over loadState is attached while the catalog is being constructed.
        return new FontCatalog(fontSpecs, fonts, initialStyle, loadTask,
                CallbackToFutureAdapter.getFuture(new FontFutureCallback(loadState, 7)), expandedFontsEnabled);
    }

    /**
     * Takes the player from the component's Provider; a null player fails with
     * NullPointerException.
     */
    public static EffectsPlayer provideEffectsPlayer(VideoEffectsComponent component) {
        EffectsPlayer player = (EffectsPlayer) component.effectsPlayerProvider.get();
        player.getClass();
        return player;
    }

    /**
     * Builds a new observer on each call, passing all six inputs straight to its constructor.
     */
    public static EditSessionObserver provideEditSessionObserver(InteractionLogger logger, LifecycleOwner lifecycleOwner,
            EditSessionState state, EffectsPlayer player, ModeListener modeListener,
            ModeStateStore modeStateStore) {
        return new EditSessionObserver(logger, lifecycleOwner, state, player, modeListener, modeStateStore);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
