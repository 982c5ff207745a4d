/*
 * One ViewHolderFactory class shared by many owners. caseIndex picks the branch in
 * createViewHolder, and source is cast to the type that branch expects, so a mismatched pair fails
 * with ClassCastException only when a holder is first created. Cases 2 to 4 and 6 call a creator
 * field of a ModalDialogFragment, and cases 7 to 10 do the same for a ModalFragment. Cases 1, 5
 * and 11 pull their dependencies from providers, null-checking most of them with getClass(). Case
 * 0 reads a context from an OnboardingComponentFactory, case 12 uses source as the Context itself,
 * and any other index treats source as a ComponentAdapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class OnboardingViewHolderFactory implements ViewHolderFactory {
    private final int caseIndex;
    public final Object source;

    /**
     * Accepts any source object; only the casts in createViewHolder check that it fits caseIndex.
     */
    public OnboardingViewHolderFactory(Object presenter, int i) {
        this.caseIndex = i;
        this.source = presenter;
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup parent) {
        switch (this.caseIndex) {
            case 0:

                Context dividerContext = ((OnboardingComponentFactory) this.source).context;

                return new DividerPresenter(dividerContext);

            case 1:

                AddToPlaylistDialog addToPlaylistDialog = (AddToPlaylistDialog) this.source;
                ImageFetcher wrapContentLinearLayoutManager = addToPlaylistDialog.callback;

                // getClass() is a plain null check here: a missing dependency fails with
                // NullPointerException before the holder is built.
                wrapContentLinearLayoutManager.getClass();
                ServiceHelper actionBarEventBuilder = addToPlaylistDialog.screenStore;

                // Providers are queried on every call, so each holder gets whatever instance its
                // provider supplies at that moment. The fields are read in the order primary,
                // tertiary, secondary.
                swz eventBus = (swz) ((Provider) actionBarEventBuilder.primary).get();
                eventBus.getClass();
                Executor executor = (Executor) ((Provider) actionBarEventBuilder.tertiary).get();
                executor.getClass();
                SpanSizeProvider spanSizeProvider = (SpanSizeProvider) ((Provider) actionBarEventBuilder.secondary).get();
                spanSizeProvider.getClass();

                Context context = addToPlaylistDialog.context;
                context.getClass();
                // The command router is passed on without a null check.
                CommandRouter iContainerLoggingPolicy = addToPlaylistDialog.commandResolver;
                return new PlaylistItemHolder(eventBus, executor, spanSizeProvider, context, iContainerLoggingPolicy, wrapContentLinearLayoutManager);
            case 2:

                ModalDialogFragment commandResolver = (ModalDialogFragment) this.source;
                // Cases 2 to 4 and 6 differ only in which creator field they call; each passes the
                // fragment's presenter and the parent.
                return commandResolver.commandRouter.createView(commandResolver.presenter, parent);
            case 3:
                ModalDialogFragment actionBar = (ModalDialogFragment) this.source;
                return actionBar.passwordVerifier.createView(actionBar.presenter, parent);
            case 4:

                ModalDialogFragment layoutOnboardingCacheKey = (ModalDialogFragment) this.source;

                return layoutOnboardingCacheKey.settingsStore.createView(layoutOnboardingCacheKey.presenter, parent);
            case 5: {
                Object fragmentSource = this.source;
                ModalDialogFragment modalFragment = (ModalDialogFragment) fragmentSource;
                ModalContentFactory contentFactory = modalFragment.contentFactory;
                Object contextProvider = contentFactory.contextProvider;
                ModalPresenter modalPresenter = modalFragment.presenter;
                Context modalContext = (Context) ((Provider) contextProvider).get();
                modalContext.getClass();
                ModalInteractionLogger interactionLogger = (ModalInteractionLogger) ((Provider) contentFactory.interactionLoggerProvider).get();
                interactionLogger.getClass();
                ModalStateStore stateStore = (ModalStateStore) ((Provider) contentFactory.stateStoreProvider).get();
                stateStore.getClass();
                ServiceHelper serviceHelper = (ServiceHelper) ((Provider) contentFactory.serviceHelperProvider).get();
                serviceHelper.getClass();
                Activity activity = (Activity) ((Provider) contentFactory.activityProvider).get();
                activity.getClass();
                Handler handler = (Handler) ((Provider) contentFactory.handlerProvider).get();
                handler.getClass();
                // The analytics instance is the one dependency in this case that is not
                // null-checked.
                ModalAnalytics analytics = (ModalAnalytics) ((Provider) contentFactory.analyticsProvider).get();
                ModalThemeHelper themeHelper = (ModalThemeHelper) ((Provider) contentFactory.themeHelperProvider).get();
                themeHelper.getClass();
                // The presenter is checked only after every provider has been queried.
                modalPresenter.getClass();
                // The same source is also cast to HostFragment, so in case 5 it must be both a
                // ModalDialogFragment and a HostFragment.
                HostFragment hostFragment = (HostFragment) fragmentSource;
                return new ModalContentHolder(modalContext, interactionLogger, stateStore, serviceHelper, activity, handler, analytics, themeHelper, modalPresenter, hostFragment);
            }

            case 6:
                ModalDialogFragment participant2 = (ModalDialogFragment) this.source;
                return participant2.dialogNavigator.createView(participant2.presenter, parent);
            case 7:
                ModalFragment onNavigateToReferencePositionPresenter = (ModalFragment) this.source;
                return onNavigateToReferencePositionPresenter.commandRouter.createView(onNavigateToReferencePositionPresenter.presenter, parent);
            case 8:
                ModalFragment flexbox = (ModalFragment) this.source;
                return flexbox.passwordVerifier.createView(flexbox.presenter, parent);
            case 9:
                ModalFragment sessionHolder = (ModalFragment) this.source;
                return sessionHolder.settingsStore.createView(sessionHolder.presenter, parent);
            case 10:
                ModalFragment namespace = (ModalFragment) this.source;
                return namespace.dialogNavigator.createView(namespace.presenter, parent);
            case 11:

                ComponentHolder sessionType = (ComponentHolder) this.source;
                SessionHolder2 commandRouter = sessionType.sessionHolder;

                // Here secondary supplies the Context and primary the CommandRouter, the reverse
                // of the field order used in case 1.
                Context context2 = (Context) ((Provider) commandRouter.secondary).get();
                context2.getClass();
                CommandRouter eventBus2 = (CommandRouter) ((Provider) commandRouter.primary).get();
                eventBus2.getClass();

                // The source is also cast to ComponentRegistry, so a case 11 source must implement
                // that interface too.
                return new SessionItemHolder(context2, (ComponentRegistry) sessionType, eventBus2);
            case 12:
                Context rowContext = (Context) this.source;
                return new ShelfHeaderViewHolder2(rowContext, 0);
            default:
                // Reached by 13, by any larger index and by any negative index.
                ComponentAdapter themeIndexProvider = (ComponentAdapter) this.source;
                CommandRouter preferences = themeIndexProvider.preferences;
                SpanSizeProvider repository = themeIndexProvider.repository;
                Context adapterContext = themeIndexProvider.context;
                return new EntityViewHolder(adapterContext, themeIndexProvider, repository, preferences);

        }
    }

    /**
     * Same as the Object constructor; this overload only narrows the source type for callers.
     */
    public OnboardingViewHolderFactory(ComponentHolder holder, int i) {
        this.caseIndex = i;
        this.source = holder;
    }
}
