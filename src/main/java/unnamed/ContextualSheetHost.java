/*
 * Hosts a contextual sheet popup and fills it with views rendered from component messages. An
 * experiment flag read once at construction picks between two popup classes and two ways of
 * building views. Each update disposes the previous ScopeHandle and list binder, then builds the
 * header, footer and body. The body is either one rendered view or a RecyclerView bound by
 * ElementsUtil2. The package-visible lifecycle, adapterBinder, recyclerView and dismissed fields
 * are also read and reset by DismissCallback when the sheet is dismissed.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import dagger.Lazy;

public final class ContextualSheetHost {
    public final boolean enabled;
    final ContextualSheetApi popup;
    public String title;
    /**
     * Scope owning the views built by the latest update; replaced on each update and disposed on
     * dismissal.
     */
    public ScopeHandle lifecycle;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * adapterBinder and recyclerView are set together when update binds a list, and both must be
     * non-null for teardown to detach the binder.
     */
    ComponentCache adapterBinder;
    RecyclerView recyclerView;
    View anchorView, bodyView, footerView;
    public final InteractionLogger2 cacheKey;
    private final Lazy experiments;
    private final ElementsInteractionLoggerFactory viewFactory;
    private final DetailContainer itemSource;
    private final Object payload;
    private final Map extras;
    private final Context context;
    private final ExperimentFlags config;
    private final ElementsLogger logger;
    private final FlagBufferStore sink;
    private final Provider providerA, providerB;
    public final ExperimentFlags gates;
    /**
     * When true, DismissCallback skips its teardown of this host.
     */
    public boolean dismissed = false;
    private final boolean useInflater;



    public ContextualSheetHost(Context context, Lazy experiments, ElementsInteractionLoggerFactory viewFactory, ExperimentFlags config, ElementsLogger logger, Provider providerA, Provider providerB, ExperimentFlags gates, FlagBufferStore sink, Environment2 environment,
                               Environment2 environment2, View rootView, Object payload, Map extras, InteractionLogger2 cacheKey, DetailContainer itemSource, ContextualSheetOptions options) {
     this.context = context;
        this.experiments = experiments;
        this.config = config;
        this.logger = logger;
        this.providerA = providerA;
        this. providerB = providerB;
        this.gates = gates;
        this.cacheKey = cacheKey;
        this.itemSource = itemSource;
        this.payload =payload;
        this.extras=extras;
        this.viewFactory = viewFactory;
        this.enabled = gates.getBooleanFlagSafe(7, 45386417L, false);
        // Chooses both the popup class below and how createView and update build their views.
        this.useInflater = gates.getBooleanFlagSafe(135, 45753913L, false);
        // anchorView, bodyView and footerView are still null at this point, so the popup starts
        // without content until update calls setContent.
        if (this.useInflater) {
            this.popup = new ContextualSheetV2(context, (SheetRenderer) ((ProviderFactory) environment2.context).component.sheetRendererProvider.get(), rootView, this.anchorView, this.bodyView, this.footerView, (ServiceRegistry) ((ProviderFactory) environment2.context).component.commandRouterProvider.get(), (ExperimentFlags) ((ProviderFactory) environment2.context).parent.flagsProvider.get(), options);
        } else {
            this.popup = new ContextualSheetPopup(context, (SheetRenderer) ((ProviderFactory) environment.context).component.sheetRendererProvider.get(), rootView, this.anchorView, this.bodyView, this.footerView, (ServiceRegistry) ((ProviderFactory) environment.context).component.commandRouterProvider.get(), (ExperimentFlags) ((ProviderFactory) environment.context).parent.flagsProvider.get(), options.inputMethodNotNeeded);
        }
       this.sink =sink;
    }


    /**
     * Renders one component message into a view and returns null for null data; only the
     * non-inflater path uses scope, passing it on to ElementsUtil2.
     */
    private final View createView(ComponentData data, ScopeHandle scope) {
        View view;
        if (data == null) {
            view = null;
        } else if (this.useInflater) {
            // Builds a config whose command context carries payload and extras and whose
            // interaction handler comes from viewFactory, then renders the serialized message into
            // a new PlayerView.
            ElementsConfigBuilder conversionContextBuilder = ElementsConfig.builder( ((ComponentRendererFactory) this.experiments.get()).environment);
            conversionContextBuilder.setEnabled(false);
            conversionContextBuilder.commandContext = ProtoUtil.wrap(CommandUtil.createContext(this.payload, null, this.extras));
            conversionContextBuilder.interactionHandler = this.viewFactory.create(cacheKey, this.itemSource);
            PlayerView playerView = new PlayerView(this.context, conversionContextBuilder.build());
            playerView.commandHandler = new CommandHandlerFactoryWithoutData(cacheKey);
            playerView.render(data.toByteArray(), null);
            view = playerView;
        } else {
       view = ElementsUtil2.createElementsView(this.context, (ComponentRendererFactory)experiments.get(), data, this.cacheKey,this.payload, this.extras, this.itemSource, scope, viewFactory);
        }
        return view;
    }



    public final Optional getTitle() {
        // Empty when no title has been set.
        return Optional.ofNullable(this.title);
    }


    public final void addListener(SheetActionCallback callback) {
        this.popup.addListener(callback);
    }

    public final void update(List list, ComponentData header, ComponentData footer, boolean showFirstItemOnly) {
        // The previous scope is disposed before the new one replaces it, and any old list binder
        // is detached and released, all before a new view is built.
        if (this.lifecycle != null) this.lifecycle.dispose();
        this.lifecycle = new ScopeHandle(0);
        if (this.adapterBinder != null && this.recyclerView != null) {
            this.adapterBinder.detach(this.recyclerView);
            this.adapterBinder.release();
            this.adapterBinder = null;
        }
        this.bodyView = createView(header, this.lifecycle);
        this.footerView = this.createView(footer, this.lifecycle);
        // With showFirstItemOnly set, only the first entry is rendered directly as the body and no
        // RecyclerView is kept; an empty list falls through to the else branch and yields a null
        // body.
        if (showFirstItemOnly && !list.isEmpty()) {
            this.anchorView = createView((ComponentData) list.get(0), this.lifecycle);
            this.recyclerView = null;
        } else {
            RecyclerView recyclerView2;
            if (list.isEmpty()) {
               recyclerView2 = null;
            } else {
                if (this.useInflater) {
                    // Inflates a RecyclerView from a layout resource; the other path builds one
                    // with a LinearLayoutManager, which lays out vertically by default.
                    recyclerView2 = (RecyclerView) LayoutInflater.from(this.context).inflate(2131624133, null);
                } else {
                    RecyclerView recyclerView = new RecyclerView(this.context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    recyclerView2 = recyclerView;
                }
                this.recyclerView = recyclerView2;
                // An experiment flag selects grouped binding, where list entries are first grouped
                // into sections and then bound.
                if (this.gates.getBooleanFlagSafe(94, 45696801L, false)) {
                    this.adapterBinder = ElementsUtil2.bindGroupedList(ElementsUtil2.groupSections(list), this.recyclerView, (ComponentRendererFactory)this.experiments.get(), this.config, this.cacheKey, this.providerA, this.viewFactory, this.providerB, this.sink, this.payload, this.extras);
                } else {
                    this.adapterBinder = ElementsUtil2.bindList(list, this.recyclerView, (ComponentRendererFactory)this.experiments.get(), this.config, this.cacheKey, this.providerA, this.viewFactory, this.providerB, this.sink, this.payload, this.extras);
                }
            }
            this.anchorView = recyclerView2;

        }

        // Any of the three views may be null here.
        this.popup.setContent(this.anchorView, this.bodyView, this.footerView);
    }

    public final boolean isShowing() {
        return this.popup.isShowing();
    }
}
