/*
 * Binds a page header from a DownloadSettings model. bind fills the title, subtitle and caption
 * text with clickable spans, then optionally binds a swipeable-row thumbnail with an overlay
 * shelf, menu buttons, a generated share button, badge chips and a footer view, each gated by a
 * bit in the model's b field. The side panel or menu section below the header is built in
 * onConfigurationChanged, which bind calls as its last step, so first bind and a configuration
 * change rebuild it the same way. setAdapter resets padding, sections, chips and footer so the
 * presenter can be reused. onConfigurationChanged reads sectionModel and pageArgs, so it needs a
 * prior bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Optional;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DetailHeaderPresenter extends ToolbarHeaderPresenter implements PageSelectedListener {
    /**
     * Holds the model from the latest bind. onConfigurationChanged dereferences it, so it must not
     * run before the first bind.
     */
    private DownloadSettings sectionModel;
    /**
     * Rebuilt on every bind holding only the page model. onConfigurationChanged may add
     * pagePadding to it, and addSectionView passes it when obtaining a holder, so rebuilt sections
     * see the current padding.
     */
    private BindArgs pageArgs;
    private final TextView titleView3;
    private final Renderer thumbnailBinder;
    private final LinearLayout contentContainer;
    private final FrameLayout headerContainer;
    private final LinearLayout footerContainer;
    private final ViewRecycler sectionAdapter;
    /**
     * Public because ClickableSpanFactory2 cases 0 and 2 read it to route span clicks.
     */
    public final CommandRouter2 commandRouter;
    private final ShelfPresenter2 thumbnailPresenter;
    private final ModelWrapper sectionConfig;
    /**
     * Set in bind when the incoming args carry a positive pagePadding, and cleared in setAdapter.
     * It gates recomputing pagePadding on configuration change.
     */
    private boolean hasPagePadding = false;

    public DetailHeaderPresenter(Context context, CommandRouter2 commandRouter, MenuActionCallbacks menuActionCallbacks, ModelWrapper modelWrapper, ShelfPresenter2 shelfPresenter, RendererFactory thumbnailHelper, SearchTabVisibilityController searchTabVisibilityController, StatusBarColorController statusBarColorController, SideloadedPlaylistHelper sideloadedPlaylistHelper, View view) {
        super(context, menuActionCallbacks, view, searchTabVisibilityController, statusBarColorController, sideloadedPlaylistHelper);
        this.commandRouter = commandRouter;
        this.sectionConfig = modelWrapper;
        this.thumbnailPresenter = shelfPresenter;
        this.titleView3 = (TextView) view.findViewById(R.id.details_title);
        this.thumbnailBinder = thumbnailHelper.createRenderer((RoundedImageView) view.findViewById(R.id.browse_header_cover_image));
        this.contentContainer = (LinearLayout) view.findViewById(R.id.details_children);
        this.headerContainer = (FrameLayout) view.findViewById(R.id.header_layout);
        this.appBarContent.setBackgroundColor(context.getColor(R.color.ui_divider_color));
        this.footerContainer = (LinearLayout) view.findViewById(R.id.footer_container);
        // Sections are recycled through this adapter, which wraps each in a match-parent group and
        // shares the recycler held by modelWrapper.
        this.sectionAdapter = new ContainerViewHolder(context, modelWrapper.model);
    }

    private final void addSectionView(Object content) {
        ViewRecycler viewRecycler = this.sectionAdapter;
        // The result is cast to ViewGroup below. A group with no children counts as having none
        // visible, so it is dropped.
        View view = viewRecycler.bindGroup(viewRecycler.obtainHolder(this.pageArgs), content, null);
        // Sections whose children are all hidden are not added.
        boolean visible = false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() != View.GONE) {
                visible = true;
                break;
            }
        }
        if (visible) {
            this.contentContainer.addView(view);
            // Only an added section makes the container visible; otherwise it keeps its current
            // visibility, which setAdapter sets to GONE.
            this.contentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(PresenterRecycler recycler) {
        // Undoes what bind set up before the presenter is reused, so a rebind starts with no
        // padding, no section views, no chips and a hidden footer.
        super.setAdapter(recycler);
        this.hasPagePadding = false;
        UiHelpers3.setHorizontalPadding(this.headerContainer, 0, 0);
        this.thumbnailBinder.setAdapter(recycler);
        this.thumbnailPresenter.setAdapter(recycler);
        this.sectionAdapter.recycleChildren(this.contentContainer);
        if (this.chipContainer != null) {
            UiHelpers3.removeAllChildren(this.chipContainer, this.sectionConfig.model);
        }
        UiHelpers3.removeAllChildren(this.footerContainer, this.sectionConfig.model);
        this.contentContainer.setVisibility(View.GONE);
        this.footerContainer.setVisibility(View.GONE);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.browse_header;
    }

    @Override
    public final void onPageSelected(int i) {
        // Top padding is the toolbar height plus the offset. For example, a 56 px toolbar and i of
        // 24 place the app bar content 80 px down. requestLayout applies the change.
        int height = this.toolbar.getHeight() + i;
        View view = this.appBarContent;
        view.setPadding(0, height, 0, 0);
        view.requestLayout();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.hasPagePadding) {
            Context context = this.context;
            // The padding is the screen width minus twice the player height minus one column
            // width; for example, 1080 - 2*200 - 300 gives 380. A zero or negative result leaves
            // pageArgs unchanged.
            int computeColumnWidth = ((context.getResources().getDisplayMetrics().widthPixels - (StartPageController.getPlayerHeight(context) << 1)) - UiHelpers3.computeColumnWidth(context));
            if (computeColumnWidth > 0) {
                this.pageArgs.put("pagePadding", computeColumnWidth);
            }
        }
        // Existing section views are recycled first. Each branch below adds at most one section,
        // so each call leaves at most one section in the container.
        this.sectionAdapter.recycleChildren(this.contentContainer);
        ExtensionContainer menuRenderer = this.sectionModel.menuRenderer;
        // A missing menuRenderer is read as the default instance, which has no extensions set, so
        // neither branch adds a section.
        if (menuRenderer == null) {
            menuRenderer = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension sidePanelExtension = ExtensionAccess.checkIsLite(SidePanelStyleExtensions.sidePanelStyleExtension);
        ExtensionAccess.verifyExtensionContainingType(menuRenderer, sidePanelExtension);
        // The side panel style extension takes precedence and is shown with a divider at the
        // beginning (LinearLayout value 1). The menu renderer extension is checked only when it is
        // absent, and is shown with no dividers.
        boolean hasSidePanelStyle = ExtensionAccess.hasField(menuRenderer, sidePanelExtension);
        DownloadSettings model = this.sectionModel;
        if (hasSidePanelStyle) {
            ExtensionContainer renderer = model.menuRenderer;
            if (renderer == null) {
                renderer = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SidePanelStyleExtensions.sidePanelStyleExtension);
            ExtensionAccess.verifyExtensionContainingType(renderer, extension);
            // When getField yields null, the extension's default value is used; otherwise the
            // stored value is converted back to the extension's type. The other extension reads in
            // this class follow the same pattern.
            Object value = ExtensionAccess.getField(renderer, extension);
            addSectionView(value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
            this.contentContainer.setShowDividers(1);
        } else {
            ExtensionContainer renderer = model.menuRenderer;
            if (renderer == null) {
                renderer = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SidePanelStyleExtensions.menuRendererExtension);
            ExtensionAccess.verifyExtensionContainingType(renderer, extension);
            if (ExtensionAccess.hasField(renderer, extension)) {
                ExtensionContainer menu = this.sectionModel.menuRenderer;
                if (menu == null) {
                    menu = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension menuExtension = ExtensionAccess.checkIsLite(SidePanelStyleExtensions.menuRendererExtension);
                ExtensionAccess.verifyExtensionContainingType(menu, menuExtension);
                Object value = ExtensionAccess.getField(menu, menuExtension);
                addSectionView(value == null ? menuExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(menuExtension, value));
                this.contentContainer.setShowDividers(0);
            }
        }
    }

    @Override
    public final void bind(BindArgs args, Object modelObj) {
        DownloadSettings model = (DownloadSettings)modelObj;
        // The page model is copied into the new pageArgs only after super.bind has run.
        super.bind(args, model);
        this.pageArgs = new BindArgs();
        this.pageArgs.setPageModel(this.pageModel);
        // A missing pagePadding key yields -1, so only a positive value enables recomputation in
        // onConfigurationChanged.
        this.hasPagePadding = args.getInt("pagePadding", -1) > 0;
        FrameLayout frameLayout = this.headerContainer;
        // The args returned here, not the incoming args, are passed on to the thumbnail, badge
        // chips and footer bindings below.
        BindArgs applyPagePadding = UiHelpers3.applyPagePadding(frameLayout, args);
        this.sectionModel = model;
        // Logging directives are attached to the page as a visual element only when the list is
        // non-empty.
        if (!model.loggingDirectives.isEmpty()) {
            this.pageModel.addVisualElement(new VisualElementWrapper(model.loggingDirectives, null), null);
        }
        Context context = this.context;
        FormattedText c = model.primaryCommand;
        if (c == null) {
            c = FormattedText.DEFAULT_INSTANCE;
        }
        // Spans in the primary text use factory case 0, which builds a
        // DynamicPlaylistItemPresenter with false and this page's ID.
        ClickableSpanFactory2 clickableSpanFactory3 = new ClickableSpanFactory2(this, 0);
        LinkedText linkedText = new LinkedText(context, c, clickableSpanFactory3);
        FormattedText primaryText = model.primaryCommand;
        if (primaryText == null) {
            primaryText = FormattedText.DEFAULT_INSTANCE;
        }
        // The plain formatting, built without the span factory, always goes to titleView. The
        // linked formatting replaces it in the subtitle only when the primary text has links.
        Spanned spanned = TextFormatter.format(null, primaryText, null, false);
        FormattedText primaryText2 = model.primaryCommand;
        if (primaryText2 == null) {
            primaryText2 = FormattedText.DEFAULT_INSTANCE;
        }
        Spanned linkedSpanned = TextFormatter.hasLinks(primaryText2) ? TextFormatter.format(linkedText) : spanned;
        if (this.subtitleView != null) {
            ((TextView) this.subtitleView).setLinkTextColor(context.getColor(R.color.ytm_color_black));
            UiUtil.setTextOrHide((TextView) this.subtitleView, linkedSpanned);
        }
        FormattedText secondaryText = model.secondaryCommand;
        if (secondaryText == null) {
            secondaryText = FormattedText.DEFAULT_INSTANCE;
        }
        // The secondary text always uses linked formatting, through factory case 2, which differs
        // from case 0 only by passing true.
        ClickableSpanFactory2 clickableSpanFactory32 = new ClickableSpanFactory2(this, 2);
        LinkedText linkedText2 = new LinkedText(context, secondaryText, clickableSpanFactory32);
        UiUtil.setTextOrHide(this.titleView3, TextFormatter.format(linkedText2));
        if (this.captionView != null) {
            TextView textView = this.captionView;
            FormattedText actionText = model.actionList;
            if (actionText == null) {
                actionText = FormattedText.DEFAULT_INSTANCE;
            }
            UiUtil.setTextOrHide(textView, TextFormatter.format(null, actionText, null, false));
        }
        if (this.titleView != null) {
            ((TextView) this.titleView).setText(spanned);
        }
        DownloadSettings current = this.sectionModel;
        // Bit 512 of b gates the thumbnail, which is bound only if serviceEndpoint also carries
        // the swipeable row extension.
        if ((current.b & 512) != 0) {
            ExtensionContainer endpoint = current.serviceEndpoint;
            if (endpoint == null) {
                endpoint = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension swipeExtension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
            ExtensionAccess.verifyExtensionContainingType(endpoint, swipeExtension);
            if (ExtensionAccess.hasField(endpoint, swipeExtension)) {
                GeneratedMessageLite.GeneratedExtension swipeExtension2 = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
                ExtensionAccess.verifyExtensionContainingType(endpoint, swipeExtension2);
                Object swipeValue = ExtensionAccess.getField(endpoint, swipeExtension2);
                Object swipeRow = swipeValue == null ? swipeExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(swipeExtension2, swipeValue);
                this.thumbnailBinder.bindThumbnail(applyPagePadding, (SwipeableRowMessage) swipeRow);
                // The overlay shelf is presented only when the first entry of extras carries the
                // menu item extension; later entries are not inspected.
                if (!this.sectionModel.extras.isEmpty()) {
                    ExtensionContainer firstExtra = (ExtensionContainer) this.sectionModel.extras.get(0);
                    GeneratedMessageLite.GeneratedExtension menuItemExtension = ExtensionAccess.checkIsLite(MenuItemExtensions.menuItemExtension);
                    ExtensionAccess.verifyExtensionContainingType(firstExtra, menuItemExtension);
                    if (ExtensionAccess.hasField(firstExtra, menuItemExtension)) {
                        ExtensionContainer extra = (ExtensionContainer) this.sectionModel.extras.get(0);
                        GeneratedMessageLite.GeneratedExtension menuItemExtension2 = ExtensionAccess.checkIsLite(MenuItemExtensions.menuItemExtension);
                        ExtensionAccess.verifyExtensionContainingType(extra, menuItemExtension2);
                        Object menuItemValue = ExtensionAccess.getField(extra, menuItemExtension2);
                        MenuItemRenderer menuItem = (MenuItemRenderer) (menuItemValue == null ? menuItemExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(menuItemExtension2, menuItemValue));
                        BindArgs overlayArgs = new BindArgs();
                        // The overlay args give a -1 by -1 size constraint and put the
                        // thumbnail_overlay_size dimension under thumbnailOverlaySize, the same
                        // key OfflineBadgePresenter.bindBadge reads for its badge size.
                        overlayArgs.put("presenterSizeConstraint", new FixedSizeLayout(-1, -1));
                        overlayArgs.put("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(R.dimen.thumbnail_overlay_size));
                        ShelfPresenter2 shelfPresenter = this.thumbnailPresenter;
                        shelfPresenter.present(overlayArgs, menuItem);
                        RelativeLayout relativeLayout = this.detailsContainer;
                        if (relativeLayout != null) {
                            // The shelf is presented either way, but its root view is attached
                            // only when detailsContainer exists.
                            relativeLayout.addView(shelfPresenter.rootView);
                        }
                    }
                }
            }
        }
        DownloadSettings current2 = this.sectionModel;
        // Bit 256 gates menu binding from trackingParams. Without the request envelope extension,
        // requestEnvelope2 stays null and nothing is bound.
        if ((current2.b & 256) != 0) {
            ExtensionContainer tracking = current2.trackingParams;
            if (tracking == null) {
                tracking = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension envelopeExtension = ExtensionAccess.checkIsLite(RequestEnvelopeExtensions.requestEnvelopeExtension);
            ExtensionAccess.verifyExtensionContainingType(tracking, envelopeExtension);
            RequestEnvelope2 requestEnvelope2;
            if (ExtensionAccess.hasField(tracking, envelopeExtension)) {
                ExtensionContainer tracking2 = this.sectionModel.trackingParams;
                if (tracking2 == null) {
                    tracking2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension envelopeExtension2 = ExtensionAccess.checkIsLite(RequestEnvelopeExtensions.requestEnvelopeExtension);
                ExtensionAccess.verifyExtensionContainingType(tracking2, envelopeExtension2);
                Object envelopeValue = ExtensionAccess.getField(tracking2, envelopeExtension2);
                requestEnvelope2 = (RequestEnvelope2) (envelopeValue == null ? envelopeExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(envelopeExtension2, envelopeValue));
            } else {
                requestEnvelope2 = null;
            }
            if (requestEnvelope2 != null) {
                View footerView = this.footerView2;
                if (footerView != null) {
                    // The same envelope is bound as a button on footerView2 and as a list on
                    // mutationProvider2, each only if that view exists.
                    MenuHelpers.bindMenuButton(this.rootView, footerView, requestEnvelope2, this.sectionModel, this.pageModel);
                }
                RecyclerView recyclerView = this.mutationProvider2;
                if (recyclerView != null) {
                    MenuHelpers.bindMenuList(recyclerView, requestEnvelope2, this.sectionModel, this.pageModel);
                }
            }
        }
        // Bit 8192 builds a one-button share envelope here rather than reading one from the model,
        // then binds it like the menu above but to bottomView and secondaryRecyclerView.
        if ((this.sectionModel.b & 8192) != 0) {
            GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder createBuilder2 = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
            IconType iconType = IconType.SHARE;
            // copyOnWrite precedes each direct write to a builder's instance, as the protobuf lite
            // builders require before mutation.
            BuilderAccess.copyOnWrite(createBuilder2);
            Dimensions3 dimensions3 = (Dimensions3) BuilderAccess.instance(createBuilder2);
            dimensions3.height = iconType.number;
            dimensions3.width |= 1;
            BuilderAccess.copyOnWrite(createBuilder);
            LargeRendererRequest largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(createBuilder);
            Dimensions3 shareIcon = (Dimensions3) createBuilder2.build();
            // getClass() is called only so that a null value throws NullPointerException before it
            // is stored; the same idiom recurs below.
            shareIcon.getClass();
            largeRendererRequest.requestExtra = shareIcon;
            largeRendererRequest.requestMode = 8;
            FormattedText c2 = TextFormatter.format(context.getString(R.string.music_action_share));
            BuilderAccess.copyOnWrite(createBuilder);
            LargeRendererRequest largeRendererRequest2 = (LargeRendererRequest) BuilderAccess.instance(createBuilder);
            c2.getClass();
            largeRendererRequest2.requestConfig = c2;
            largeRendererRequest2.requestFlags |= 64;
            // A missing metadata command falls back to the default instance, so the share request
            // always has a body.
            CommandProto commandProto = this.sectionModel.metadata;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            LargeRendererRequest largeRendererRequest3 = (LargeRendererRequest) BuilderAccess.instance(createBuilder);
            commandProto.getClass();
            largeRendererRequest3.requestBody = commandProto;
            largeRendererRequest3.requestFlags |= 8192;
            LargeRendererRequest largeRendererRequest4 = (LargeRendererRequest) createBuilder.build();
            GeneratedMessageLite.Builder createBuilder3 = TopLevelButton.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder3);
            TopLevelButton button = (TopLevelButton) BuilderAccess.instance(createBuilder3);
            largeRendererRequest4.getClass();
            button.clientInfo = largeRendererRequest4;
            button.flags |= 1;
            TopLevelButton topLevelButton = (TopLevelButton) createBuilder3.build();
            GeneratedMessageLite.Builder createBuilder4 = RequestEnvelope2.DEFAULT_INSTANCE.newBuilderForType();
            createBuilder4.addButton(topLevelButton);
            RequestEnvelope2 requestEnvelope22 = (RequestEnvelope2) createBuilder4.build();
            if (this.bottomView != null) {
                MenuHelpers.bindMenuButton(this.rootView, this.bottomView, requestEnvelope22, this.sectionModel, this.pageModel);
            }
            if (this.secondaryRecyclerView != null) {
                MenuHelpers.bindMenuList(this.secondaryRecyclerView, requestEnvelope22, this.sectionModel, this.pageModel);
            }
        }
        LinearLayout chipContainer = this.chipContainer;
        if (chipContainer != null) {
            // An empty item list hides the chips. Otherwise a chip view is added for each item
            // carrying the music badge extension, and the container shows only if at least one was
            // added. Chips are not cleared here; setAdapter removes them.
            if (this.sectionModel.itemList.size() == 0) {
                CommonUtils.setVisibleOrGone(chipContainer, false);
            } else {
                Iterator iterator = this.sectionModel.itemList.iterator();
                boolean hasBadge = false;
                while (iterator.hasNext()) {
                    Optional extensionOptional = UiHelpers3.getExtensionOptional((ExtensionContainer) iterator.next(), MusicBadgeExtensions.musicBadgeExtension);
                    if (extensionOptional.isPresent()) {
                        UiHelpers3.bindAndAddView((MusicBadgeRenderer) extensionOptional.get(), chipContainer, this.sectionConfig.model, applyPagePadding);
                        hasBadge = true;
                    }
                }
                CommonUtils.setVisibleOrGone(chipContainer, hasBadge);
            }
        }
        DownloadSettings current3 = this.sectionModel;
        // Bit 128 adds a footer view when overlayRenderer carries the search request extension,
        // and only then makes the footer visible.
        if ((current3.b & 128) != 0) {
            ExtensionContainer overlay = current3.overlayRenderer;
            if (overlay == null) {
                overlay = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchRequestExtensions.searchRequestExtension);
            ExtensionAccess.verifyExtensionContainingType(overlay, searchExtension);
            if (ExtensionAccess.hasField(overlay, searchExtension)) {
                ExtensionContainer overlay2 = this.sectionModel.overlayRenderer;
                if (overlay2 == null) {
                    overlay2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension searchExtension2 = ExtensionAccess.checkIsLite(SearchRequestExtensions.searchRequestExtension);
                ExtensionAccess.verifyExtensionContainingType(overlay2, searchExtension2);
                Object searchValue = ExtensionAccess.getField(overlay2, searchExtension2);
                Object searchRequest = searchValue == null ? searchExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension2, searchValue);
                LinearLayout footer = this.footerContainer;
                UiHelpers3.addViewFromModel((SearchRequest) searchRequest, footer, this.sectionConfig.model, applyPagePadding);
                footer.setVisibility(View.VISIBLE);
            }
        }
        // Runs the configuration path last, so pagePadding and the side panel or menu section are
        // built on bind exactly as on a configuration change; sectionModel and pageArgs are
        // already set at this point.
        onConfigurationChanged(context.getResources().getConfiguration());
    }
}
