/*
 * Builds one fragment's dependency graph: the constructor stores the parent graphs it is given,
 * wraps the fragment in a provider and creates nineteen memoized providers, each a
 * SwitchingProvider3 chosen by a numeric case id. Nothing is built during construction, because
 * DoubleCheck calls the wrapped SwitchingProvider3 only on its own first get. Each
 * SwitchingProvider3 also receives this graph, so a case can reach the sibling providers and the
 * parent graphs through it. The remaining public provider fields are never assigned here, so they
 * read as null until other code sets them.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Fragment-scoped graph below ActivityBindings: one provider per binding, each a SwitchingProvider3
 * that holds this graph together with the app, account and activity graphs. fragmentProvider hands
 * out the fragment the graph was made for.
 */
public final class ComponentBindings {
    /**
     * Top-level graph passed as the first argument to every SwitchingProvider3 this class creates;
     * it is final, so each provider receives the same object for the life of this graph.
     */
    public final AppComponent appComponent;
    /**
     * Second parent graph, passed as the second argument to each SwitchingProvider3; it has
     * package access, unlike the public fields around it, so only code in this package reads it
     * directly.
     */
    final AppComponent2 holder;
    /**
     * Parent activity graph, passed to each SwitchingProvider3 alongside this graph.
     */
    public final ActivityBindings activityBindings;
    /**
     * Returns the same fragment object on every get; unlike the providers below it is not wrapped
     * in DoubleCheck, because it holds a ready instance and has nothing to build.
     */
    public final Provider fragmentProvider;
    /**
     * These nineteen fields are final and set once in the constructor, each to a DoubleCheck
     * around a SwitchingProvider3 with its own case id. For example, textEditorControllerProvider
     * uses id 42, so its first get runs case 42 and every later get returns that cached result.
     */
    public final Provider textEditorControllerProvider;
    public final Provider videoEffectsPresenterProvider;
    public final Provider editorStateFacadeProvider;
    public final Provider editorStateStoreProvider;
    public final Provider compositionHistoryProvider;
    public final Provider transitionStackProvider;
    public final Provider composeFragmentMixinProvider;
    public final Provider panelHeightAnimatorProvider;
    public final Provider selectionPolicyProvider;
    public final Provider effectSelectionStoreProvider;
    public final Provider assetSelectionPresenterProvider;
    public final Provider compositionFragmentProvider;
    public final Provider editorFeatureSetProvider;
    public final Provider inputPanelControllerProvider;
    public final Provider tooltipControllerProvider;
    public final Provider stickerEditControllerProvider;
    public final Provider touchBlockSessionProvider;
    public final Provider visibilityToggleHostProvider;
    /**
     * Last of the final providers; its case id, 126, is the highest one the constructor uses.
     */
    public final Provider chatTouchListenerProvider;
    /**
     * Read by the cases of SwitchingProvider3 (and SwitchFunction13), but the code shows no case that
     * builds their value, or shows more than one that could: they stay unassigned (null) until their
     * bindings are known: actionFilterProvider, actionHandlerProvider, actionTargetProvider,
     * adLayoutProvider, adRendererProvider, adSlotCoordinatorProvider, adSlotProvider,
     * adTrackingProvider, booleanResultListenerProvider, cacheStoreProvider,
     * closeConfirmationProvider, componentFactoryProvider, composeMediaUtilProvider,
     * deferredInitializersProvider, dogfoodWarningControllerProvider, editorSupportProvider,
     * editorToolsProvider, editorUiStateProvider, effectDispatcherProvider, effectEditorProvider,
     * effectSelectionFilterProvider, effectSelectionListenerProvider, effectsOptionsProvider,
     * eighteenthPresenterProvider, eighthPresenterProvider, elementsFactoryProvider,
     * eleventhPresenterProvider, embedSourceProvider, exitConfirmationProvider,
     * fifteenthPresenterProvider, fifthConnectionHandlerProvider, fifthPresenterProvider,
     * filterOptionsProvider, firstConnectionHandlerProvider, firstPresenterProvider,
     * flaggedEditorComponentProvider, fourteenthPresenterProvider, fourthConnectionHandlerProvider,
     * fourthPresenterProvider, fragmentInitializerProvider, fragmentListenersProvider,
     * imageSourceProvider, imageTargetProvider, imageTransformProvider, initializableProvider,
     * jobScopeProvider, layersInteractionLoggerProvider, lifecycleProvider,
     * mdxPermissionControllerProvider, mediaAccessConfirmationProvider, mediaComponentWrapperProvider,
     * mediaControllerExtrasProvider, mediaUtilProvider, multiEffectDelegateProvider,
     * navControllerInitializerProvider, navigationPresenterProvider, ninthPresenterProvider,
     * optionalEditorComponentProvider, optionalExtensionProvider, pendingConfirmationProvider,
     * playbackFacadeProvider, presenterActionsProvider, presenterBodyProvider,
     * presenterFooterProvider, presenterHeaderProvider, presenterImageLoaderProvider,
     * presenterItemsProvider, presenterScopeProvider, presenterTrackingProvider,
     * primesMemoryObserverProvider, renderConfigProvider, screenshotDetectionLoggerProvider,
     * screenshotListenerProvider, secondConnectionHandlerProvider, secondPresenterProvider,
     * secondaryMediaWrapperProvider, secondaryTagHolderProvider, selectionConfirmationProvider,
     * selectionSessionStateProvider, sessionImageLoaderFactoryProvider, seventeenthPresenterProvider,
     * seventhPresenterProvider, sixteenthPresenterProvider, sixthConnectionHandlerProvider,
     * sixthPresenterProvider, stickerEditorProvider, suggestConfigProvider, tagHolderProvider,
     * tagSupportProvider, tenthPresenterProvider, textLayoutHelperProvider,
     * thirdConnectionHandlerProvider, thirdPresenterProvider, thirteenthPresenterProvider,
     * timelineControllerProvider, timelineSupportProvider, trailingEditorComponentProvider,
     * twelfthPresenterProvider, typographyThemeProvider, undoManagerProvider, scopeProvider,
     * lazyDependencyProvider.
     */
    public Provider actionFilterProvider;
    /**
     * Like every field from actionFilterProvider down to lazyDependencyProvider, this field is
     * public and not final, so code outside the constructor may assign it after construction;
     * calling get on one that is still null throws NullPointerException.
     */
    public Provider actionHandlerProvider;
    public Provider actionTargetProvider;
    public Provider adLayoutProvider;
    public Provider adRendererProvider;
    public Provider adSlotCoordinatorProvider;
    public Provider adSlotProvider;
    public Provider adTrackingProvider;
    public Provider booleanResultListenerProvider;
    public Provider cacheStoreProvider;
    public Provider closeConfirmationProvider;
    public Provider componentFactoryProvider;
    public Provider composeMediaUtilProvider;
    public Provider deferredInitializersProvider;
    public Provider dogfoodWarningControllerProvider;
    public Provider editorSupportProvider;
    public Provider editorToolsProvider;
    public Provider editorUiStateProvider;
    public Provider effectDispatcherProvider;
    public Provider effectEditorProvider;
    public Provider effectSelectionFilterProvider;
    public Provider effectSelectionListenerProvider;
    public Provider effectsOptionsProvider;
    public Provider eighteenthPresenterProvider;
    public Provider eighthPresenterProvider;
    public Provider elementsFactoryProvider;
    public Provider eleventhPresenterProvider;
    public Provider embedSourceProvider;
    public Provider exitConfirmationProvider;
    public Provider fifteenthPresenterProvider;
    public Provider fifthConnectionHandlerProvider;
    public Provider fifthPresenterProvider;
    public Provider filterOptionsProvider;
    public Provider firstConnectionHandlerProvider;
    public Provider firstPresenterProvider;
    public Provider flaggedEditorComponentProvider;
    public Provider fourteenthPresenterProvider;
    public Provider fourthConnectionHandlerProvider;
    public Provider fourthPresenterProvider;
    public Provider fragmentInitializerProvider;
    public Provider fragmentListenersProvider;
    public Provider imageSourceProvider;
    public Provider imageTargetProvider;
    public Provider imageTransformProvider;
    public Provider initializableProvider;
    public Provider jobScopeProvider;
    public Provider layersInteractionLoggerProvider;
    public Provider lifecycleProvider;
    public Provider mdxPermissionControllerProvider;
    public Provider mediaAccessConfirmationProvider;
    public Provider mediaComponentWrapperProvider;
    public Provider mediaControllerExtrasProvider;
    public Provider mediaUtilProvider;
    public Provider multiEffectDelegateProvider;
    public Provider navControllerInitializerProvider;
    public Provider navigationPresenterProvider;
    public Provider ninthPresenterProvider;
    public Provider optionalEditorComponentProvider;
    public Provider optionalExtensionProvider;
    public Provider pendingConfirmationProvider;
    public Provider playbackFacadeProvider;
    public Provider presenterActionsProvider;
    public Provider presenterBodyProvider;
    public Provider presenterFooterProvider;
    public Provider presenterHeaderProvider;
    public Provider presenterImageLoaderProvider;
    public Provider presenterItemsProvider;
    public Provider presenterScopeProvider;
    public Provider presenterTrackingProvider;
    public Provider primesMemoryObserverProvider;
    public Provider renderConfigProvider;
    public Provider screenshotDetectionLoggerProvider;
    public Provider screenshotListenerProvider;
    public Provider secondConnectionHandlerProvider;
    public Provider secondPresenterProvider;
    public Provider secondaryMediaWrapperProvider;
    public Provider secondaryTagHolderProvider;
    public Provider selectionConfirmationProvider;
    public Provider selectionSessionStateProvider;
    public Provider sessionImageLoaderFactoryProvider;
    public Provider seventeenthPresenterProvider;
    public Provider seventhPresenterProvider;
    public Provider sixteenthPresenterProvider;
    public Provider sixthConnectionHandlerProvider;
    public Provider sixthPresenterProvider;
    public Provider stickerEditorProvider;
    public Provider suggestConfigProvider;
    public Provider tagHolderProvider;
    public Provider tagSupportProvider;
    public Provider tenthPresenterProvider;
    public Provider textLayoutHelperProvider;
    public Provider thirdConnectionHandlerProvider;
    public Provider thirdPresenterProvider;
    public Provider thirteenthPresenterProvider;
    public Provider timelineControllerProvider;
    public Provider timelineSupportProvider;
    public Provider trailingEditorComponentProvider;
    public Provider twelfthPresenterProvider;
    public Provider typographyThemeProvider;
    public Provider undoManagerProvider;
    public Provider scopeProvider;
    /**
     * The only field typed DependencyProvider rather than Provider, so whatever assigns it must
     * supply that type; the constructor leaves it null like the fields above it.
     */
    public DependencyProvider lazyDependencyProvider;

    /**
     * Takes the three parent graphs and the fragment; the graphs are not checked here, so a null
     * one is stored as is and reaches every SwitchingProvider3 unchanged.
     */
    public ComponentBindings(AppComponent appComponent, AppComponent2 holder, ActivityBindings activityBindings, Fragment fragment) {
        // The three parent graphs are assigned before any provider is created; because this
        // escapes into each SwitchingProvider3 below, a case that runs later finds them already
        // set.
        this.appComponent = appComponent;
        this.holder = holder;
        this.activityBindings = activityBindings;
        // SwitchingProvider3 casts this provider to InstanceFactory, so it holds the fragment as is.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Each provider below is the one case of SwitchingProvider3 that builds the type its users
        // cast to. Each is made once per fragment graph, so its users share one instance.
        this.textEditorControllerProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 42));
        // Case ids need not be consecutive: 42 to 45 come in a row, then 47, 57 and so on up to
        // 126. Each id must match the case that builds the type this field's users expect, so
        // changing an id swaps what the field hands out.
        this.videoEffectsPresenterProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 43));
        this.editorStateFacadeProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 44));
        this.editorStateStoreProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 45));
        // Id 46 is skipped between editorStateStoreProvider and this provider; a missing id here
        // only means this graph holds no memoized field for that case.
        this.compositionHistoryProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 47));
        this.transitionStackProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 57));
        this.composeFragmentMixinProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 67));
        this.panelHeightAnimatorProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 70));
        this.selectionPolicyProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 76));
        // Each DoubleCheck keeps its own cache, so two fields built with the same id would hand
        // out two separate instances; keeping one field per id is what makes an instance shared
        // across this graph.
        this.effectSelectionStoreProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 88));
        this.assetSelectionPresenterProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 92));
        this.compositionFragmentProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 97));
        this.editorFeatureSetProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 99));
        this.inputPanelControllerProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 104));
        this.tooltipControllerProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 109));
        this.stickerEditControllerProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 118));
        this.touchBlockSessionProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 123));
        this.visibilityToggleHostProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 124));
        // Last provider created; after this line every final field is set, and no case has run
        // yet, since DoubleCheck does not call the wrapped provider until its own get is called.
        this.chatTouchListenerProvider = DoubleCheck.provider(new SwitchingProvider3(appComponent, holder, activityBindings, this, 126));
    }
}
