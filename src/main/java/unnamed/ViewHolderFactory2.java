/*
 * Builds one presenter per createViewHolder call, with the presenter type chosen by the caseId
 * fixed at construction. The two untyped slots hold whatever the chosen case needs: a Context, a
 * View, a Provider, a listener or a dependency bundle. Each case casts the slots back to those
 * types, so a factory whose constructor does not match its caseId throws ClassCastException when a
 * holder is created. Bundle cases call get() on each provider in turn and check the result with
 * getClass(), which throws NullPointerException before the presenter is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import javax.inject.Provider;

public final class ViewHolderFactory2 implements ViewHolderFactory {
    // Selects which presenter createViewHolder builds.
    private final int caseId;
    /**
     * Holds a Context for cases 1, 10, 11, 12 and the default, a Provider of Context for case 0,
     * and the host View for cases 2 to 9.
     */
    private final Object contextOrProvider;
    /**
     * Holds the second dependency. It is a PresenterAdapter, listener, options object or router
     * for the direct cases, a Provider for case 0, and a dependency bundle for cases 2 to 9.
     */
    private final Object dataSource;

    /**
     * Both arguments are null-checked through getClass(); this pairing fits cases 1 and 11.
     */
    public ViewHolderFactory2(Context context, PresenterAdapter presenterAdapter, int i) {
        this.caseId = i;
        context.getClass();
        presenterAdapter.getClass();
        this.contextOrProvider = context;
        this.dataSource = presenterAdapter;
    }

    /**
     * Only the first provider is null-checked here; case 0 resolves both and checks their results.
     */
    public ViewHolderFactory2(Provider provider3, Provider provider32, int i) {
        this.caseId = i;
        provider3.getClass();
        this.contextOrProvider = provider3;
        this.dataSource = provider32;
    }

    /**
     * No null checks; the second slot can be any object, as case 12 and the default expect.
     */
    public ViewHolderFactory2(Context context, Object source, int i) {
        this.caseId = i;
        this.contextOrProvider = context;
        this.dataSource = source;
    }

    /**
     * The view goes into contextOrProvider and the bundle into dataSource, the order that cases 2
     * to 9 cast them in.
     */
    public ViewHolderFactory2(Object source, View view, int i) {
        this.caseId = i;
        this.dataSource = source;
        this.contextOrProvider = view;
    }

    /**
     * Fills the same slots as the first constructor but performs no null checks.
     */
    public ViewHolderFactory2(Context context, PresenterAdapter presenterAdapter, int i, byte[] bs) {
        this.caseId = i;
        this.contextOrProvider = context;
        this.dataSource = presenterAdapter;
    }

    /**
     * The context is checked but the listener is not; this pairing fits case 10.
     */
    public ViewHolderFactory2(Context context, OnDismissListener listener, int i) {
        this.caseId = i;
        context.getClass();
        this.contextOrProvider = context;
        this.dataSource = listener;
    }

    @Override
    public final ViewPresenter createViewHolder(ViewGroup parent) {
        switch (this.caseId) {
            // Resolves the context and the span size provider from the two stored providers,
            // checks both and the parent, and builds a ShelfItemPresenter with the parent and 0.
            case 0:
                Context context = (Context) ((Provider) this.contextOrProvider).get();
                context.getClass();
                SpanSizeProvider spanSizeProvider = (SpanSizeProvider) ((Provider) this.dataSource).get();
                spanSizeProvider.getClass();
                parent.getClass();
                return new ShelfItemPresenter(context, spanSizeProvider, parent, 0);
            // Each call wraps a new FrameViewHolder on the stored context, so no view host is
            // shared between the presenters built here.
            case 1:
                parent.getClass();
                Context context2 = (Context) this.contextOrProvider;
                return new HostedViewPresenter(context2, new FrameViewHolder(context2), (PresenterAdapter) this.dataSource);
            // ProviderBundle fields do not follow argument order: eighth gives the context, ninth
            // the router, fourth the menu callbacks, fifth the model, second the shelf presenter,
            // first the renderer factory, seventh the search tab, tenth the status bar and sixth
            // the sideloaded helper. eleventh and third are also resolved and checked. The get()
            // calls run in the order written.
            case 2:
                ProviderBundle providerBundle = (ProviderBundle) this.dataSource;
                Context context3 = (Context) ((Provider) providerBundle.eighth).get();
                context3.getClass();
                CommandRouter2 commandRouter2 = (CommandRouter2) ((Provider) providerBundle.ninth).get();
                commandRouter2.getClass();
                MenuActionCallbacks menuActionCallbacks = (MenuActionCallbacks) ((Provider) providerBundle.fourth).get();
                menuActionCallbacks.getClass();
                ModelWrapper modelWrapper = (ModelWrapper) ((Provider) providerBundle.fifth).get();
                modelWrapper.getClass();
                ShelfPresenter2 shelfPresenter2 = (ShelfPresenter2) ((Provider) providerBundle.second).get();
                shelfPresenter2.getClass();
                RendererFactory rendererFactory = (RendererFactory) ((Provider) providerBundle.first).get();
                rendererFactory.getClass();
                MediaRouteButtonController mediaRouteButtonController = (MediaRouteButtonController) ((Provider) providerBundle.eleventh).get();
                mediaRouteButtonController.getClass();
                SearchTabVisibilityController searchTabVisibilityController = (SearchTabVisibilityController) ((Provider) providerBundle.seventh).get();
                searchTabVisibilityController.getClass();
                StatusBarColorController statusBarColorController = (StatusBarColorController) ((Provider) providerBundle.tenth).get();
                statusBarColorController.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) ((Provider) providerBundle.sixth).get();
                sideloadedPlaylistHelper.getClass();
                StartPageController startPageController = (StartPageController) ((Provider) providerBundle.third).get();
                startPageController.getClass();
                return new DetailHeaderPresenter(context3, commandRouter2, menuActionCallbacks, modelWrapper, shelfPresenter2, rendererFactory, searchTabVisibilityController, statusBarColorController, sideloadedPlaylistHelper, (View) this.contextOrProvider);
            // AdLayoutBuilder mapping: seventh gives the context, eighth the menu callbacks, fifth
            // the model, fourth the search tab, sixth the status bar, ninth the sideloaded helper
            // and third the element helper. second and first are resolved and checked as well, and
            // the stored view is passed last.
            case 3:
                AdLayoutBuilder adLayoutBuilder = (AdLayoutBuilder) this.dataSource;
                Context context4 = (Context) ((Provider) adLayoutBuilder.seventh).get();
                context4.getClass();
                MenuActionCallbacks menuActionCallbacks2 = (MenuActionCallbacks) ((Provider) adLayoutBuilder.eighth).get();
                menuActionCallbacks2.getClass();
                ModelWrapper modelWrapper2 = (ModelWrapper) ((Provider) adLayoutBuilder.fifth).get();
                modelWrapper2.getClass();
                MediaRouteButtonController elementMediaRouteButtonController = (MediaRouteButtonController) ((Provider) adLayoutBuilder.second).get();
                elementMediaRouteButtonController.getClass();
                SearchTabVisibilityController searchTabVisibilityController2 = (SearchTabVisibilityController) ((Provider) adLayoutBuilder.fourth).get();
                searchTabVisibilityController2.getClass();
                StatusBarColorController statusBarColorController2 = (StatusBarColorController) ((Provider) adLayoutBuilder.sixth).get();
                statusBarColorController2.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper2 = (SideloadedPlaylistHelper) ((Provider) adLayoutBuilder.ninth).get();
                sideloadedPlaylistHelper2.getClass();
                StartPageController startPageController2 = (StartPageController) ((Provider) adLayoutBuilder.first).get();
                startPageController2.getClass();
                ElementHelper elementHelper = (ElementHelper) ((Provider) adLayoutBuilder.third).get();
                elementHelper.getClass();
                return new MusicElementHeaderPresenter(context4, menuActionCallbacks2, modelWrapper2, searchTabVisibilityController2, statusBarColorController2, sideloadedPlaylistHelper2, elementHelper, (View) this.contextOrProvider);
            // ServiceHelper's three providers are resolved and checked, but ToolbarPresenter
            // receives only the search tab controller and the stored view.
            case 4:
                ServiceHelper serviceHelper = (ServiceHelper) this.dataSource;
                Object routeSource = serviceHelper.second;
                MediaRouteButtonController mediaRouteButtonController2 = (MediaRouteButtonController) ((Provider) routeSource).get();
                mediaRouteButtonController2.getClass();
                SearchTabVisibilityController searchTabVisibilityController3 = (SearchTabVisibilityController) ((Provider) serviceHelper.third).get();
                searchTabVisibilityController3.getClass();
                StartPageController startPageController3 = (StartPageController) ((Provider) serviceHelper.first).get();
                startPageController3.getClass();
                return new ToolbarPresenter(searchTabVisibilityController3, (View) this.contextOrProvider);
            // Same bundle type as case 2 with a different mapping: eighth gives the context,
            // fourth the image loader, first the menu callbacks, ninth the shelf presenter,
            // eleventh the header helper, fifth the search tab, seventh the status bar and sixth
            // the sideloaded helper. The sign-in controller from tenth is the only value passed
            // without a null check.
            case 5:
                ProviderBundle providerBundle2 = (ProviderBundle) this.dataSource;
                Object contextSource = providerBundle2.eighth;
                Context context5 = (Context) ((Provider) contextSource).get();
                context5.getClass();
                ImageLoader imageLoader = (ImageLoader) ((Provider) providerBundle2.fourth).get();
                imageLoader.getClass();
                MenuActionCallbacks menuActionCallbacks3 = (MenuActionCallbacks) ((Provider) providerBundle2.first).get();
                menuActionCallbacks3.getClass();
                SignInAwareController signInAwareController = (SignInAwareController) ((Provider) providerBundle2.tenth).get();
                ShelfPresenter3 shelfPresenter3 = (ShelfPresenter3) ((Provider) providerBundle2.ninth).get();
                shelfPresenter3.getClass();
                HeaderHelper headerHelper = (HeaderHelper) ((Provider) providerBundle2.eleventh).get();
                headerHelper.getClass();
                MediaRouteButtonController mediaRouteButtonController3 = (MediaRouteButtonController) ((Provider) providerBundle2.second).get();
                mediaRouteButtonController3.getClass();
                SearchTabVisibilityController searchTabVisibilityController4 = (SearchTabVisibilityController) ((Provider) providerBundle2.fifth).get();
                searchTabVisibilityController4.getClass();
                StatusBarColorController statusBarColorController3 = (StatusBarColorController) ((Provider) providerBundle2.seventh).get();
                statusBarColorController3.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper3 = (SideloadedPlaylistHelper) ((Provider) providerBundle2.sixth).get();
                sideloadedPlaylistHelper3.getClass();
                StartPageController startPageController4 = (StartPageController) ((Provider) providerBundle2.third).get();
                startPageController4.getClass();
                return new ImmersiveHeaderPresenter(context5, imageLoader, menuActionCallbacks3, signInAwareController, shelfPresenter3, headerHelper, searchTabVisibilityController4, statusBarColorController3, sideloadedPlaylistHelper3, (View) this.contextOrProvider);
            // Here ServiceHelper's second field supplies the context, third the adapter and first
            // the router, unlike case 4.
            case 6:
                ServiceHelper serviceHelper2 = (ServiceHelper) this.dataSource;
                Object contextSource2 = serviceHelper2.second;
                Context context6 = (Context) ((Provider) contextSource2).get();
                context6.getClass();
                PresenterAdapter presenterAdapter = (PresenterAdapter) ((Provider) serviceHelper2.third).get();
                presenterAdapter.getClass();
                CommandRouter2 commandRouter22 = (CommandRouter2) ((Provider) serviceHelper2.first).get();
                commandRouter22.getClass();
                return new ThumbnailRowPresenter(context6, presenterAdapter, commandRouter22, (View) this.contextOrProvider);
            // PresenterDependencies2 fields are used directly as providers. sixth gives the
            // context, twelfth the router, third the icon map, fifth the shelf presenter, eighth
            // the renderer factory, tenth the model, eleventh the sideloaded helper, ninth the
            // flags, second the experiments helper, seventh the result source and fourth the edit
            // helper. first is resolved and checked too.
            case 7:
                PresenterDependencies2 presenterDependencies2 = (PresenterDependencies2) this.dataSource;
                Context context7 = (Context) presenterDependencies2.sixth.get();
                context7.getClass();
                CommandRouter2 commandRouter23 = (CommandRouter2) presenterDependencies2.twelfth.get();
                commandRouter23.getClass();
                IconResourceMap iconResourceMap = (IconResourceMap) presenterDependencies2.third.get();
                iconResourceMap.getClass();
                ShelfPresenter3 shelfPresenter32 = (ShelfPresenter3) presenterDependencies2.fifth.get();
                shelfPresenter32.getClass();
                RendererFactory rendererFactory2 = (RendererFactory) presenterDependencies2.eighth.get();
                rendererFactory2.getClass();
                ModelWrapper modelWrapper3 = (ModelWrapper) presenterDependencies2.tenth.get();
                modelWrapper3.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper4 = (SideloadedPlaylistHelper) presenterDependencies2.eleventh.get();
                sideloadedPlaylistHelper4.getClass();
                ExperimentFlags experimentFlags = (ExperimentFlags) presenterDependencies2.ninth.get();
                experimentFlags.getClass();
                ExperimentsHelper experimentsHelper = (ExperimentsHelper) presenterDependencies2.second.get();
                experimentsHelper.getClass();
                ResultSource3 resultSource3 = (ResultSource3) presenterDependencies2.seventh.get();
                resultSource3.getClass();
                PlaylistEditHelper playlistEditHelper = (PlaylistEditHelper) presenterDependencies2.fourth.get();
                playlistEditHelper.getClass();
                StartPageController startPageController5 = (StartPageController) presenterDependencies2.first.get();
                startPageController5.getClass();
                return new PlaylistEditHeader(context7, commandRouter23, iconResourceMap, shelfPresenter32, rendererFactory2, modelWrapper3, sideloadedPlaylistHelper4, experimentFlags, experimentsHelper, resultSource3, playlistEditHelper, (View) this.contextOrProvider);
            // ProviderPair's second provider gives the context and first the sideloaded helper.
            case 8:
                ProviderPair providerPair = (ProviderPair) this.dataSource;
                Context context8 = (Context) ((Provider) providerPair.second).get();
                context8.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper5 = (SideloadedPlaylistHelper) ((Provider) providerPair.first).get();
                sideloadedPlaylistHelper5.getClass();
                return new CollapsingHeaderPresenter(context8, sideloadedPlaylistHelper5, (View) this.contextOrProvider);
            // Uses the same bundle type as case 7, but its fields from first to twelfth are read
            // in order. As in case 5, the sign-in controller from fourth is not null-checked, and
            // the start page controller from twelfth is checked.
            case 9:
                PresenterDependencies2 musicVisualHeaderPresenterFactory = (PresenterDependencies2) this.dataSource;
                Context context9 = (Context) musicVisualHeaderPresenterFactory.first.get();
                context9.getClass();
                ImageLoader imageLoader2 = (ImageLoader) musicVisualHeaderPresenterFactory.second.get();
                imageLoader2.getClass();
                MenuActionCallbacks menuActionCallbacks4 = (MenuActionCallbacks) musicVisualHeaderPresenterFactory.third.get();
                menuActionCallbacks4.getClass();
                SignInAwareController signInAwareController2 = (SignInAwareController) musicVisualHeaderPresenterFactory.fourth.get();
                ShelfPresenter3 shelfPresenter33 = (ShelfPresenter3) musicVisualHeaderPresenterFactory.fifth.get();
                shelfPresenter33.getClass();
                HeaderHelper headerHelper2 = (HeaderHelper) musicVisualHeaderPresenterFactory.sixth.get();
                headerHelper2.getClass();
                MediaRouteButtonController mediaRouteButtonController4 = (MediaRouteButtonController) musicVisualHeaderPresenterFactory.seventh.get();
                mediaRouteButtonController4.getClass();
                SearchTabVisibilityController searchTabVisibilityController5 = (SearchTabVisibilityController) musicVisualHeaderPresenterFactory.eighth.get();
                searchTabVisibilityController5.getClass();
                PresenterAdapter presenterAdapter2 = (PresenterAdapter) musicVisualHeaderPresenterFactory.ninth.get();
                presenterAdapter2.getClass();
                StatusBarColorController statusBarColorController4 = (StatusBarColorController) musicVisualHeaderPresenterFactory.tenth.get();
                statusBarColorController4.getClass();
                SideloadedPlaylistHelper sideloadedPlaylistHelper6 = (SideloadedPlaylistHelper) musicVisualHeaderPresenterFactory.eleventh.get();
                sideloadedPlaylistHelper6.getClass();
                StartPageController startPageController6 = (StartPageController) musicVisualHeaderPresenterFactory.twelfth.get();
                startPageController6.getClass();
                return new MusicVisualHeaderPresenter(context9, imageLoader2, menuActionCallbacks4, signInAwareController2, shelfPresenter33, headerHelper2, searchTabVisibilityController5, presenterAdapter2, statusBarColorController4, sideloadedPlaylistHelper6, (View) this.contextOrProvider);
            // Builds the row holder from the stored context and dismiss listener, with 2 as its
            // final argument.
            case 10:
                Object obj = this.contextOrProvider;
                Object obj2 = this.dataSource;
                return new RowViewHolder2((Context) obj, (OnDismissListener) obj2, 2);
            // Each call creates a new DefaultViewHost for the presenter it builds.
            case 11:
                DefaultViewHost defaultViewHost = new DefaultViewHost();
                Object obj3 = this.dataSource;
                Context context10 = (Context) this.contextOrProvider;
                return new DefaultHostedViewPresenter(context10, defaultViewHost, (PresenterAdapter) obj3);
            // Builds the shelf header holder from the stored context and options, with 2 as its
            // final argument.
            case 12:
                Object obj4 = this.contextOrProvider;
                ShelfHeaderOptions obj5 = (ShelfHeaderOptions) this.dataSource;
                return new ShelfHeaderViewHolder2((Context) obj4, obj5, 2);
            // Any other caseId, including a negative one or one above 12, builds a
            // TextBlockViewHolder from a stored Context and CommandRouter2.
            default:
                Object obj6 = this.contextOrProvider;
                Object obj7 = this.dataSource;
                return new TextBlockViewHolder((Context) obj6, (CommandRouter2) obj7);
        }
    }
}
