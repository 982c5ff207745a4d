/*
 * Builds an account-style dialog section with two list views, and wires each one to its own
 * adapter. createView inflates either a slim or a full layout and caches the lists, empty-state
 * view and footer. The constructor reads rootView, so the view must already exist when it runs.
 * The primary list shows the inherited primaryItems through an onboarding component factory. The
 * secondary list shows this section's own ObservedList. A shared placeholder item goes either to
 * the primary display or to that secondary list, depending on a provider flag, and
 * updateVisibility toggles the empty-state view from the kinds of primary items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import javax.inject.Provider;

public final class DualListSection extends ListSectionBase {
    private final ServiceHelper signInFlowConfig;
    private final SpanSizeProvider innerTubeIconResolver;
    private final ButtonControllerFactory buttonControllerFactory;
    private final ImageLoaderFactory textViewButtonControllerFactory;
    private final FeatureFlags playerSettings;
    private final TypographyStyler textStyler;
    private final ButtonExperimentsHelper buttonExperimentsHelper;
    private final TracerProvider uiEventLogger;
    private final ExperimentFlags accountClient;
    /**
     * Backing list of the secondary ListView; getItemList exposes it, and addPlaceholderIfEmpty
     * appends to it when the provider flag is on.
     */
    private final ObservedList itemList = new ObservedList();
    /**
     * One placeholder instance, used by both branches of addPlaceholderIfEmpty.
     */
    private final IncognitoSessionData placeholderItem = new IncognitoSessionData(0);
    /**
     * Set in createView; the constructor calls findViewById and setBackgroundColor on it, so it
     * must be non-null before those lines run.
     */
    public View rootView;
    private ListView primaryListView;
    private View emptyStateView;
    private ListView secondaryListView;
    public LinearLayout footerLayout;

    public DualListSection(Context context, ElementLogger2 elementLogger,
                           LayersInteractionLogger interactionLogger, ImageLoader imageLoader,
                           ListAdapterFactory adapterFactory, ServiceHelper signInFlowConfig,
                           Provider secondaryComponentRegistry,
                           SpanSizeProvider innerTubeIconResolver,
                           ButtonControllerFactory buttonControllerFactory,
                           ImageLoaderFactory textViewButtonControllerFactory,
                           FeatureFlags playerSettings,
                           TypographyStyler textStyler,
                           ButtonExperimentsHelper buttonExperimentsHelper,
                           TracerProvider uiEventLogger,
                           ExperimentFlags accountClient) {
        super(context, elementLogger, interactionLogger, imageLoader, adapterFactory, accountClient);
        this.signInFlowConfig = signInFlowConfig;
        this.innerTubeIconResolver = innerTubeIconResolver;
        this.buttonControllerFactory = buttonControllerFactory;
        this.textViewButtonControllerFactory = textViewButtonControllerFactory;
        this.playerSettings = playerSettings;
        this.textStyler = textStyler;
        this.buttonExperimentsHelper = buttonExperimentsHelper;
        this.uiEventLogger = uiEventLogger;
        this.accountClient = accountClient;

        // Apply heading typography style
        YouTubeTextView headingView = (YouTubeTextView) rootView.findViewById(R.id.authItemHeading);
        // textStyler is not in the null checks below, so it may be null here; the heading is then
        // left unstyled.
        if (playerSettings.useStyledHeading() && textStyler != null) {
            textStyler.applyTextStyle(YouTubeFontAttributes.createWithRoleAndSize(2, 2), context, headingView);
        }

        // Apply background color
        if (playerSettings.useOverlayBackground()) {
            rootView.setBackgroundColor(CommonUtils3.getColorAttr(context, R.attr.ytOverlayBackgroundBase));
        }

        // Each dependency below that is checked and found null throws a NullPointerException with
        // a "Null ..." message. playerSettings, textStyler, uiEventLogger and
        // secondaryComponentRegistry have no check.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        if (elementLogger == null) {
            throw new NullPointerException("Null errorHelper");
        }
        if (interactionLogger == null) {
            throw new NullPointerException("Null interactionLogger");
        }
        if (imageLoader == null) {
            throw new NullPointerException("Null imageManager");
        }
        if (innerTubeIconResolver == null) {
            throw new NullPointerException("Null innerTubeIconResolver");
        }
        if (buttonControllerFactory == null) {
            throw new NullPointerException("Null buttonControllerFactory");
        }
        if (textViewButtonControllerFactory == null) {
            throw new NullPointerException("Null textViewButtonControllerFactory");
        }
        if (buttonExperimentsHelper == null) {
            throw new NullPointerException("Null buttonExperimentsHelper");
        }
        if (signInFlowConfig == null) {
            throw new NullPointerException("Null signInFlowConfig");
        }
        if (accountClient == null) {
            throw new NullPointerException("Null accountClient");
        }

        // Attach primary adapter (onboarding component factory)
        OnboardingComponentFactory primaryFactory = new OnboardingComponentFactory(
                context, elementLogger, interactionLogger, imageLoader,
                this, this, this, this,
                innerTubeIconResolver, buttonControllerFactory,
                textViewButtonControllerFactory, buttonExperimentsHelper,
                signInFlowConfig, playerSettings, textStyler,
                uiEventLogger, accountClient);
        // The primary factory is given this section in four callback positions, so its components
        // report back here.
        attachAdapter(primaryFactory, adapterFactory, primaryListView);

        // Attach secondary adapter (component factory provider)
        ComponentFactoryProvider secondaryFactory = new ComponentFactoryProvider(
                context, this, this, interactionLogger,
                secondaryComponentRegistry, accountClient);
        // The secondary factory draws components from the injected registry provider.
        attachAdapter(secondaryFactory, adapterFactory, secondaryListView);
    }

    /**
     * Binds AccountsState on the registry, builds a recycling adapter from the registry's item
     * view factory, and picks the backing list by comparing the ListView's identity against
     * secondaryListView. It needs createView to have set both list fields.
     */
    private void attachAdapter(ComponentRegistry componentRegistry, ListAdapterFactory adapterFactory, ListView listView) {
        componentRegistry.bindClass(AccountsState.class);
        RecyclingListAdapter adapter = adapterFactory.createAdapter((ItemViewFactory) componentRegistry.get());
        // Identity check: only the secondary list gets itemList; any other ListView, including a
        // null one, gets primaryItems.
        if (listView == secondaryListView) {
            adapter.setItems(itemList);
        } else {
            adapter.setItems(primaryItems);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public View createView(Context context) {
        // Only the full layout has a close button. Its listener gets this section and the code 5.
        if (useSlimLayout()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_slim_landscape, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_comprehensive, null);
            ((ImageView) rootView.findViewById(R.id.close)).setOnClickListener(
                    new ParentToolsClickListener(this, 5));
        }

        // These four fields stay null until createView runs, and later methods dereference them
        // without checks.
        primaryListView = (ListView) rootView.findViewById(R.id.auth_items_list);
        emptyStateView = rootView.findViewById(R.id.no_auth_items_found);
        secondaryListView = (ListView) rootView.findViewById(R.id.secondary_items_list);
        footerLayout = (LinearLayout) rootView.findViewById(R.id.auth_items_footer_content);

        return rootView;
    }

    @Override
    protected ListView getPrimaryListView() {
        return primaryListView;
    }

    @Override
    public ObservedList getItemList() {
        return itemList;
    }

    @Override
    protected void addPlaceholderIfEmpty() {
        // Cases: if the provider flag is off and primaryItems is empty, the placeholder is shown.
        // If the flag is on, it is appended to itemList whatever primaryItems holds. If the flag
        // is off and the list is non-empty, nothing happens. Each flag-on call appends again, so
        // repeated calls add duplicates.
        if (primaryItems.isEmpty() && !accountClient.getBooleanFlagFromProvider(
                51, 45750297L)) {
            showItem(placeholderItem);
        } else if (accountClient.getBooleanFlagFromProvider(51, 45750297L)) {
            itemList.add(placeholderItem);
        }
    }

    @Override
    protected void showPlaceholder() {
        showItem(defaultItem);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view takes no layout space.
     */
    public void setEmptyVisible(boolean visible) {
        emptyStateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateVisibility(ServiceHelper response) {
        super.updateVisibility(response);
        // Every matching item overwrites the visibility, so the last match wins. For example,
        // [PlaceholderItem2, PaddingSpec] ends hidden and [PaddingSpec, PlaceholderItem2] ends
        // visible. If neither type is present, the visibility is left unchanged.
        for (int i = 0; i < primaryItems.size(); i++) {
            Object item = primaryItems.get(i);
            if (item instanceof PaddingSpec) {
                setEmptyVisible(false);
            } else if (item instanceof PlaceholderItem2) {
                setEmptyVisible(true);
            }
        }
    }
}
