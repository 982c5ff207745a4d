/*
 * Binds a MusicCardShelfModel into one of three card containers inside a single inflated root,
 * choosing the container by the "musicCardShelfLayout" param, and tears the binding down for
 * reuse. onBindItem caches the chosen container's child views in holder, rebuilding them only when
 * the layout changes, then fills text, thumbnail, overlay badge, menu and end icon, up to two
 * entity buttons, a nested vertical list, undercard text and an optional header. setAdapter undoes
 * state kept in fields during binding: the gesture tracker, clamp listener, button presenters and
 * list contents. It reads holder, so onBindItem must run first.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Internal;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicCardShelfPresenter extends BasePresenter {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicCardShelfPresenter");
    public final CommandRouter2 commandRouter;
    private final Context context;
    /**
     * Backs the nested RecyclerView; it is cleared and refilled on each bind that has list items,
     * and cleared in setAdapter.
     */
    private final ObservedList itemList;
    private final CollectionAdapter adapter;
    private final RecyclerView recyclerView;
    private final TextView undercardText;
    private final ViewGroup headerContainer;
    private final ViewGroup dividerContainer;
    private final LinearLayout root;
    /**
     * Provides the thumbnail view when the header carries the item renderer extension; its
     * rootView is what gets placed in thumbnailParent.
     */
    private final ThumbnailOverlayPresenter presenter;
    private final ShelfPresenter2 badgePresenter;
    private final MenuActionCallbacks thumbnailBinder;
    /**
     * Provides the thumbnail view when the header carries a swipeable row instead.
     */
    private final ThumbnailPresenter secondaryPresenter;
    /**
     * The model's DelegatingAdapter; it is also the pool for subtitle badges and the header, and
     * it gives the view type for the overlay badge.
     */
    private final DelegatingAdapter clickHandler;
    /**
     * Maps each ThumbnailPosition layout to its container view; a layout value outside these three
     * keys yields null from get.
     */
    private final ImmutableMap thumbnailViews;
    private final ShelfPresenter3 presenterFactory;

    /**
     * Null until the first onBindItem, and rebuilt whenever the chosen container's id differs from
     * the cached one; setAdapter reads it without a check.
     */
    private MusicCardContainerViews holder;
    /**
     * Both button presenters are created lazily for the current holder and then reused; they are
     * set to null when holder is rebuilt because they wrap the old holder's views.
     */
    private ButtonPresenter secondItemPresenter;
    /**
     * Gesture tracker for the current card; each bind assigns a new one, and setAdapter detaches
     * it and sets it to null.
     */
    private TouchGestureController pendingAnimation;
    private LayersInteractionLogger itemContext;
    private ButtonPresenter firstItemPresenter;
    /**
     * Set only for the THUMBNAIL_ABOVE layout; setAdapter removes it from root.
     */
    private ViewHeightClampListener clampListener;

    public MusicCardShelfPresenter(Context context, CommandRouter2 commandRouter,
                                   MenuActionCallbacks thumbnailBinder, ThumbnailOverlayPresenter presenter,
                                   ModelWrapper modelWrapper, AdapterFactory adapterFactory,
                                   ShelfPresenter3 presenterFactory, RendererFactory rendererFactory,
                                   ShelfPresenter2 shelfPresenter2) {
        this.context = context;
        this.commandRouter = commandRouter;
        this.thumbnailBinder = thumbnailBinder;
        this.presenter = presenter;
        this.presenterFactory = presenterFactory;
        this.secondaryPresenter = rendererFactory.create(null);
        // getClass() throws a NullPointerException here when shelfPresenter2 is null, before the
        // field is assigned.
        shelfPresenter2.getClass();
        this.badgePresenter = shelfPresenter2;
        this.root = (LinearLayout) LayoutInflater.from(context).inflate(2131624594, null);
        this.headerContainer = (ViewGroup) root.findViewById(2131428787);
        this.dividerContainer = (ViewGroup) root.findViewById(2131430301);
        this.thumbnailViews = ImmutableMap.of(ThumbnailPosition.DEFAULT, root.findViewById(2131429410), ThumbnailPosition.THUMBNAIL_TO_THE_SIDE, root.findViewById(2131430756), ThumbnailPosition.THUMBNAIL_ABOVE, root.findViewById(2131430736));
        this.recyclerView = (RecyclerView) root.findViewById(2131430931);
        this.clickHandler = modelWrapper.model;
        this.itemList = new ObservedList();
        // Created once and kept; the nested RecyclerView is attached to it again on each bind with
        // list items.
        this.adapter = adapterFactory.createAdapter(clickHandler);
        this.undercardText = (TextView) root.findViewById(2131430932);
    }

    @Override
    public final View getView2() {
        return root;
    }

    @Override
    public final void setAdapter(PresenterPool presenterPool) {
        // Hides every optional section, so the next bind shows only what its model provides.
        holder.musicCardContainer.setVisibility(8);
        dividerContainer.setVisibility(8);
        headerContainer.setVisibility(8);
        undercardText.setVisibility(8);
        holder.subtitle.setContentDescription(null);
        secondaryPresenter.setAdapter(presenterPool);

        undercardText.setOnClickListener(null);

        // Detached and dropped so that the next bind starts with a new tracker.
        if (pendingAnimation != null) {
            pendingAnimation.detach();
            pendingAnimation = null;
        }
        // Releases the menu bindings made in onBindItem on the container and on the context-menu
        // icon.
        thumbnailBinder.unbindView(holder.musicCardContainer);
        thumbnailBinder.unbindMenuButton(holder.contextMenuIcon);

        // Thumbnail and overlay badge views are removed outright, not pooled; the subtitle badges
        // go back to presenterPool.
        holder.thumbnailParent.removeAllViews();
        holder.thumbnailOverlayParent.removeAllViews();
        UiHelpers3.removeAllChildren(holder.subtitleBadgesContainer, presenterPool);

        UiHelpers3.setHorizontalPadding(root, 0, 0);
        // Without this removal each THUMBNAIL_ABOVE bind would add one more clamp listener to
        // root.
        if (clampListener != null) {
            root.removeOnLayoutChangeListener(clampListener);
            clampListener = null;
        }

        holder.customIndexColumnContainer.setVisibility(8);
        UiHelpers3.removeAllChildren(holder.customIndexColumnContainer, presenterPool);

        holder.entityButtonsContainer.setVisibility(8);
        holder.firstEntityButtonContainer.setVisibility(8);
        holder.secondEntityButtonContainer.setVisibility(8);

        // The button presenters are reset but kept; only a holder rebuild discards them.
        if (firstItemPresenter != null) {
            firstItemPresenter.setAdapter(presenterPool);
        }
        if (secondItemPresenter != null) {
            secondItemPresenter.setAdapter(presenterPool);
        }

        // The adapter is detached as well as the list cleared; bind attaches it again only when
        // listA is non-empty.
        recyclerView.setVisibility(8);
        itemList.clear();
        recyclerView.setAdapter(null);
    }

    @Override
    public final void onBindItem(PresentContext shelfParams, Object modelObj) {
        MusicCardShelfModel shelfRenderer = (MusicCardShelfModel) modelObj;
        PresentContext localParams = shelfParams;
        // Stored for the tap handler, the tracked view and the entity-button params below.
        itemContext = shelfParams.interactionLogger;
        Object layoutType = shelfParams.getOrDefault("musicCardShelfLayout", ThumbnailPosition.DEFAULT);
        View targetView = (View) thumbnailViews.get(layoutType);
        // Example: a DEFAULT bind followed by a THUMBNAIL_ABOVE bind gives different container
        // ids, so all child views are looked up again and both button presenters are dropped.
        if (holder == null || holder.musicCardContainer.getId() != targetView.getId()) {
            firstItemPresenter = null;
            secondItemPresenter = null;
            // Each lookup below throws a NullPointerException naming the missing view, so a
            // container layout must contain all fifteen views.
            if (targetView == null) throw new NullPointerException("Null musicCardContainer");
            TextView index = (TextView) targetView.findViewById(2131429077);
            if (index == null) throw new NullPointerException("Null index");
            ViewGroup thumbnailParent = (ViewGroup) targetView.findViewById(2131430754);
            if (thumbnailParent == null) throw new NullPointerException("Null thumbnailParent");
            FrameLayout thumbnailOverlayParent = (FrameLayout) targetView.findViewById(2131430753);
            if (thumbnailOverlayParent == null) throw new NullPointerException("Null thumbnailOverlayParent");
            TextView title = (TextView) targetView.findViewById(2131430806);
            if (title == null) throw new NullPointerException("Null title");
            TextView subtitle = (TextView) targetView.findViewById(2131430571);
            if (subtitle == null) throw new NullPointerException("Null subtitle");
            LinearLayout subtitleBadgesContainer = (LinearLayout) targetView.findViewById(2131430572);
            if (subtitleBadgesContainer == null) throw new NullPointerException("Null subtitleBadgesContainer");
            ImageView endIcon = (ImageView) targetView.findViewById(2131428445);
            if (endIcon == null) throw new NullPointerException("Null endIcon");
            ImageView contextMenuIcon = (ImageView) targetView.findViewById(2131428106);
            if (contextMenuIcon == null) throw new NullPointerException("Null contextMenuIcon");
            ViewGroup customIndexColumnContainer = (ViewGroup) targetView.findViewById(2131428190);
            if (customIndexColumnContainer == null) throw new NullPointerException("Null customIndexColumnContainer");
            LinearLayout entityButtonsContainer = (LinearLayout) targetView.findViewById(2131428467);
            if (entityButtonsContainer == null) throw new NullPointerException("Null entityButtonsContainer");
            FrameLayout firstEntityButtonContainer = (FrameLayout) targetView.findViewById(2131428624);
            if (firstEntityButtonContainer == null) throw new NullPointerException("Null firstEntityButtonContainer");
            FrameLayout secondEntityButtonContainer = (FrameLayout) targetView.findViewById(2131430210);
            if (secondEntityButtonContainer == null) throw new NullPointerException("Null secondEntityButtonContainer");
            TextView firstEntityButton = (TextView) targetView.findViewById(2131428623);
            if (firstEntityButton == null) throw new NullPointerException("Null firstEntityButton");
            TextView secondEntityButton = (TextView) targetView.findViewById(2131430209);
            if (secondEntityButton == null) throw new NullPointerException("Null secondEntityButton");
            holder = new MusicCardContainerViews(targetView, thumbnailParent, thumbnailOverlayParent, title, index,
                    subtitle, subtitleBadgesContainer, endIcon, contextMenuIcon, customIndexColumnContainer,
                    entityButtonsContainer, firstEntityButtonContainer, secondEntityButtonContainer,
                    firstEntityButton, secondEntityButton);
        }

        holder.musicCardContainer.setVisibility(0);
        // In THUMBNAIL_ABOVE only, the thumbnail is sized square and a clamp listener is added to
        // root with a second dimension.
        if ((ThumbnailPosition) shelfParams.getOrDefault("musicCardShelfLayout", ThumbnailPosition.DEFAULT) == ThumbnailPosition.THUMBNAIL_ABOVE) {
            int thumbSize = context.getResources().getDimensionPixelSize(2131168386);
            holder.thumbnailParent.getLayoutParams().height = thumbSize;
            holder.thumbnailParent.getLayoutParams().width = thumbSize;
            int clampHeight = context.getResources().getDimensionPixelSize(2131168387);
            clampListener = new ViewHeightClampListener(clampHeight, holder.thumbnailParent);
            root.addOnLayoutChangeListener(clampListener);
        }

        // Tracks the container with the same unknown-field bytes that serialize returns; single
        // taps go to a ClickCommandHandler with mode 1.
        pendingAnimation = UiHelpers3.createTrackedView(
                holder.musicCardContainer, shelfRenderer.unknownFields.toByteArray(), itemContext);
        pendingAnimation.setSingleTapHandler(new ClickCommandHandler(this, shelfParams, shelfRenderer, itemContext, 1));

        // Only when root already has layout params: the width comes from "carouselItemWidth",
        // where the default -1 equals ViewGroup.LayoutParams.MATCH_PARENT, and localParams becomes
        // the padded params; otherwise localParams stays the same object as shelfParams.
        if (root.getLayoutParams() != null) {
            int itemWidth = shelfParams.getInt("carouselItemWidth", -1);
            root.getLayoutParams().width = itemWidth;
            localParams = UiHelpers3.applyPagePadding(root, shelfParams);
        }

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground so the container shows the standard touch
        // feedback as its foreground.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        holder.musicCardContainer.setForeground(AppCompatResources.getDrawable(context, typedValue.resourceId));

        UiUtil.setTextOrHide(holder.title, TextFormatter.format(null, shelfRenderer.first == null ? FormattedText.DEFAULT_INSTANCE : shelfRenderer.first, null, false));

        FormattedText secondText = shelfRenderer.second == null ? FormattedText.DEFAULT_INSTANCE : shelfRenderer.second;
        // The same second runs are read twice: formatted with the last flag set to true for
        // display, and as plain text for the check below.
        CharSequence subtitleText = TextFormatter.format(null, secondText, null, true);
        FormattedText secondTextPlain = shelfRenderer.second == null ? FormattedText.DEFAULT_INSTANCE : shelfRenderer.second;
        CharSequence durationText = TextFormatter.toPlainText(secondTextPlain);
        UiUtil.setTextOrHide(holder.subtitle, subtitleText);
        // If the plain text is non-empty, the subtitle shows the formatted text passed through
        // appendText with that plain text, which also becomes the description; if it is empty,
        // formatDuration is tried on the formatted text, and a result is appended and used as the
        // description.
        if (!TextUtils.isEmpty(durationText)) {
            Spanned formatted = TextFormatter.appendText(TextFormatter.toSpanned(subtitleText.toString()), durationText.toString());
            UiUtil.setTextOrHide(holder.subtitle, formatted);
            holder.subtitle.setContentDescription(durationText);
        } else {
            Optional duration = MusicVideoUtils.formatDuration(subtitleText, context.getResources());
            if (duration.isPresent()) {
                Spanned formatted = TextFormatter.appendText(TextFormatter.toSpanned(subtitleText.toString()), (String) duration.get());
                UiUtil.setTextOrHide(holder.subtitle, formatted);
                holder.subtitle.setContentDescription((CharSequence) duration.get());
            }
        }

        // Old badges are removed first, with clickHandler as the pool, so a repeated bind does not
        // stack badges.
        if (holder.subtitleBadgesContainer.getChildCount() > 0) {
            UiHelpers3.removeAllChildren(holder.subtitleBadgesContainer, clickHandler);
        }
        Internal.ProtobufList listC = shelfRenderer.listC;
        LinearLayout badgesContainer = holder.subtitleBadgesContainer;
        DelegatingAdapter badgeAdapter = clickHandler;
        UiHelpers3.bindSectionItems(listC, badgesContainer, badgeAdapter, localParams);

        // This corner parameter is applied to shelfParams itself, with a null list and -1.
        CornerRadiusParam roundedCorners = new CornerRadiusParam(2131168477);
        roundedCorners.apply(shelfParams, null, -1);

        // Thumbnail source in order of preference: the overlay presenter when the item renderer
        // extension exists, else secondaryPresenter for a swipeable row, else no thumbnail.
        ExtensionHolder highlightHeader = shelfRenderer.header != null ? shelfRenderer.header : ExtensionHolder.defaultInstance;
        Optional highlightOptional = UiHelpers3.getExtensionOptional(highlightHeader, ItemRendererExtensions.itemRendererExtension);
        Optional thumbnailView;
        if (highlightOptional.isPresent()) {
            ThumbnailOverlayPresenter highlight = presenter;
            highlight.applyOverlay(localParams, (ThumbnailOverlayModel) highlightOptional.get());
            thumbnailView = Optional.of(highlight.rootView);
        } else {
            ExtensionHolder rowHeader = shelfRenderer.header != null ? shelfRenderer.header : ExtensionHolder.defaultInstance;
            Optional rowOptional = UiHelpers3.getExtensionOptional(rowHeader, SwipeableRowExtensions.swipeableRow);
            if (rowOptional.isPresent()) {
                ThumbnailPresenter thumbPresenter = secondaryPresenter;
                thumbPresenter.bindThumbnail(localParams, (SwipeableRowMessage) rowOptional.get());
                thumbnailView = Optional.of(thumbPresenter.thumbnailView);
            } else {
                thumbnailView = Optional.empty();
            }
        }

        if (thumbnailView.isPresent()) {
            MusicCardContainerViews hold = holder;
            hold.thumbnailParent.removeAllViews();
            holder.thumbnailParent.addView((View) thumbnailView.get());
            ((FrameLayout.LayoutParams) ((View) thumbnailView.get()).getLayoutParams()).gravity = 17;
            holder.thumbnailParent.setVisibility(0);
        } else {
            MusicCardContainerViews hold = holder;
            hold.thumbnailParent.setVisibility(8);
        }

        // The badge holder is passed on only when bit 0x400 is set; otherwise null is passed to
        // the lookup.
        ExtensionHolder menuHeader = (shelfRenderer.bitField & 0x400) != 0
                ? (shelfRenderer.fifth != null ? shelfRenderer.fifth : ExtensionHolder.defaultInstance)
                : null;
        Optional badgeOptional = UiHelpers3.getExtensionOptional(menuHeader, MenuItemExtensions.menuItemExtension);
        if (!badgeOptional.isEmpty()) {
            int dpSize = 0;
            int presenterSize = 0;
            int indicatorMargin = 0;
            // Ordinals 1 and 2 share one set of three dimensions, and any other ordinal, 0
            // included, uses the other set.
            switch (((ThumbnailPosition) localParams.getOrDefault("musicCardShelfLayout", ThumbnailPosition.DEFAULT)).ordinal()) {
                case 1:
                case 2:
                    dpSize = context.getResources().getDimensionPixelSize(2131168380);
                    presenterSize = context.getResources().getDimensionPixelSize(2131168448);
                    indicatorMargin = context.getResources().getDimensionPixelSize(2131166854);
                    break;
                default:
                    dpSize = context.getResources().getDimensionPixelSize(2131169429);
                    presenterSize = context.getResources().getDimensionPixelSize(2131168406);
                    indicatorMargin = context.getResources().getDimensionPixelSize(2131166849);
            }

            ExtensionHolder swipeHeader = shelfRenderer.header != null ? shelfRenderer.header : ExtensionHolder.defaultInstance;
            Optional swipeOptional = UiHelpers3.getExtensionOptional(swipeHeader, SwipeableRowExtensions.swipeableRow);
            // True only when a swipeable row exists, its artwork has thumbnails, the artwork is
            // not square, and endIndex maps to 3; the first failed check short-circuits the rest.
            boolean useSquareLayout = swipeOptional.isPresent()
                    && UiHelpers2.hasThumbnails(((SwipeableRowMessage) swipeOptional.get()).ref == null ? ArtworkThumbnail.DEFAULT_INSTANCE : ((SwipeableRowMessage) swipeOptional.get()).ref)
                    && !UiHelpers2.isSquare(((SwipeableRowMessage) swipeOptional.get()).ref == null ? ArtworkThumbnail.DEFAULT_INSTANCE : ((SwipeableRowMessage) swipeOptional.get()).ref)
                    && EnumNumberHelpers.mapInt3(((SwipeableRowMessage) swipeOptional.get()).endIndex) != 0
                    && EnumNumberHelpers.mapInt3(((SwipeableRowMessage) swipeOptional.get()).endIndex) == 3;

            FixedSizeLayout sizeLayout;
            // Example: with dpSize 48, a true flag gives FixedSizeLayout.ofHeight(48) and a false
            // flag gives a 48 by 48 layout.
            if (useSquareLayout) {
                sizeLayout = FixedSizeLayout.ofHeight(dpSize);
            } else {
                sizeLayout = new FixedSizeLayout(dpSize, dpSize);
            }
            // These keys are written before bindShelf so it can read them; when root had no layout
            // params, localParams is shelfParams, so they land in the caller's params.
            localParams.put("presenterSizeConstraint", sizeLayout);
            localParams.put("nowPlayingIndicatorSize", presenterSize);
            localParams.put("nowPlayingIndicatorMargin", indicatorMargin);

            ShelfPresenter2 badgePres = badgePresenter;
            badgePres.bindShelf(localParams, (OverlayBadgeModel) badgeOptional.get());
            // The view type comes from clickHandler and is stored as a tag on the badge view
            // together with its presenter.
            int viewType = badgeAdapter.getItemViewType(badgeOptional.get());
            ViewGroup badgeView = badgePres.rootContainer;
            UiHelpers2.setBinderTags(badgeView, badgePres, viewType);
            holder.thumbnailOverlayParent.addView(badgeView);
            // The overlay parent is made as wide as the badge size chosen above.
            holder.thumbnailOverlayParent.getLayoutParams().width = dpSize;
        }

        holder.thumbnailParent.setVisibility(thumbnailView.isPresent() ? 0 : 8);
        // Cards with nested list items get a background paired with the list's background; cards
        // without them get a third background.
        if (shelfRenderer.listA.size() > 0) {
            holder.musicCardContainer.setBackgroundResource(2131232781);
            recyclerView.setBackgroundResource(2131232782);
        } else {
            holder.musicCardContainer.setBackgroundResource(2131232780);
        }

        ExtensionHolder thirdHeader = shelfRenderer.third != null ? shelfRenderer.third : ExtensionHolder.defaultInstance;
        // A missing envelope extension gives null, which is passed to bindMenu as is.
        RequestEnvelope2 menuEnvelope = (RequestEnvelope2) UiHelpers3.getExtensionOptional(thirdHeader, RequestEnvelopeExtensions.envelopeExtension).orElse(null);
        MenuActionCallbacks binder = thumbnailBinder;
        binder.bindMenu(holder.musicCardContainer, menuEnvelope, shelfRenderer, shelfParams.interactionLogger);

        // Only the first two entries of listB are used; an entry is shown only when it carries the
        // action extension.
        if (shelfRenderer.listB.size() <= 0) {
            holder.entityButtonsContainer.setVisibility(8);
        } else {
            holder.entityButtonsContainer.setVisibility(0);

            // The buttons get a fresh PresentContext that carries only the interaction logger, not
            // shelfParams.
            PresentContext buttonParams = new PresentContext();
            buttonParams.setInteractionLogger(itemContext);

            Optional buttonOptional = UiHelpers3.getExtensionOptional((ExtensionHolder) shelfRenderer.listB.get(0), ExtensionDeclarations.actionExtension);
            if (buttonOptional.isPresent()) {
                holder.firstEntityButtonContainer.setVisibility(0);
                // Created once per holder from its button and container views, then reused across
                // binds; the two buttons bind with types 27 and 35.
                if (firstItemPresenter == null) {
                    ShelfPresenter3 presFactory = presenterFactory;
                    MusicCardContainerViews hold = holder;
                    firstItemPresenter = presFactory.create(hold.firstEntityButton, hold.firstEntityButtonContainer, null, null, false);
                }
                firstItemPresenter.bindWithType(buttonParams, (LargeRendererRequest) buttonOptional.get(), 27);
            }

            if (shelfRenderer.listB.size() >= 2) {
                Optional secondButtonOptional = UiHelpers3.getExtensionOptional((ExtensionHolder) shelfRenderer.listB.get(1), ExtensionDeclarations.actionExtension);
                if (secondButtonOptional.isPresent()) {
                    holder.secondEntityButtonContainer.setVisibility(0);
                    if (secondItemPresenter == null) {
                        ShelfPresenter3 presFactory = presenterFactory;
                        MusicCardContainerViews hold = holder;
                        secondItemPresenter = presFactory.create(hold.secondEntityButton, hold.secondEntityButtonContainer, null, null, false);
                    }
                    secondItemPresenter.bindWithType(buttonParams, (LargeRendererRequest) secondButtonOptional.get(), 35);
                }
            }
        }

        IconType iconType;
        if ((shelfRenderer.bitField & 0x100) != 0) {
            Dimensions3 iconInfo = shelfRenderer.sub != null ? shelfRenderer.sub : Dimensions3.defaultInstance;
            // The icon number comes from sub.height when bit 0x100 is set; a number with no
            // IconType, or a cleared bit, gives UNKNOWN.
            iconType = IconType.forNumber(iconInfo.height);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }
        } else {
            iconType = IconType.UNKNOWN;
        }

        // A right chevron replaces the context-menu icon; any other type binds the menu to the
        // icon and hides the end icon.
        if (iconType == IconType.CHEVRON_RIGHT) {
            holder.endIcon.setImageDrawable(new AccessibilityTouchHelper(context, 2131233267).build());
            holder.endIcon.setVisibility(0);
            holder.contextMenuIcon.setVisibility(8);
        } else {
            ExtensionHolder menuHeaderIcon = shelfRenderer.third != null ? shelfRenderer.third : ExtensionHolder.defaultInstance;
            RequestEnvelope2 menuIconEnvelope = (RequestEnvelope2) UiHelpers3.getExtensionOptional(menuHeaderIcon, RequestEnvelopeExtensions.envelopeExtension).orElse(null);
            MenuActionCallbacks menuBinder = binder;
            MusicCardContainerViews hold = holder;
            menuBinder.bindMenuItem(hold.musicCardContainer, hold.contextMenuIcon, menuIconEnvelope, shelfRenderer, shelfParams.interactionLogger);
            holder.endIcon.setVisibility(8);
            holder.contextMenuIcon.setVisibility(0);
        }

        if (shelfRenderer.listA.size() == 0) {
            recyclerView.setVisibility(8);
        } else {
            recyclerView.setVisibility(0);
            // Only the top and bottom padding are set; the left and right padding are kept.
            int vertPad = context.getResources().getDimensionPixelSize(2131168388);
            int recyclerPaddingLeft = recyclerView.getPaddingLeft();
            int recyclerPaddingRight = recyclerView.getPaddingRight();
            recyclerView.setPadding(recyclerPaddingLeft, vertPad, recyclerPaddingRight, vertPad);
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            recyclerView.aE(clickHandler.getController());
            recyclerView.setAdapter(adapter);
            itemList.clear();
            // A phone browse item is preferred over a generic list item, and entries with neither
            // are skipped; example: three entries, one with neither extension, give two list
            // items.
            for (ExtensionHolder item : (Iterable<ExtensionHolder>) shelfRenderer.listA) {
                Optional browseItem = UiHelpers3.getExtensionOptional(item, PhoneBrowseItemExtension.PHONE_BROWSE_ITEM);
                if (browseItem.isPresent()) {
                    itemList.add(browseItem.get());
                } else {
                    Optional genericItem = UiHelpers3.getExtensionOptional(item, ListItemExtensions.extension);
                    if (genericItem.isPresent()) {
                        itemList.add(genericItem.get());
                    }
                }
            }
            adapter.setCollection(itemList, localParams);
            // This background color goes into localParams after setCollection has already received
            // it.
            localParams.put("backgroundColor", 0);
        }

        // Bit 0x800 shows the undercard text; it is clickable only when its first run has bit
        // 0x800 set, and only the first run is checked.
        if ((shelfRenderer.bitField & 0x800) != 0) {
            undercardText.setVisibility(0);
            FormattedText undercardRuns = shelfRenderer.last != null ? shelfRenderer.last : FormattedText.DEFAULT_INSTANCE;
            undercardText.setText(TextFormatter.format(null, undercardRuns, null, false));
            FormattedText undercardRuns2 = shelfRenderer.last != null ? shelfRenderer.last : FormattedText.DEFAULT_INSTANCE;
            if (undercardRuns2.items.size() > 0) {
                FormattedText undercardRuns3 = shelfRenderer.last != null ? shelfRenderer.last : FormattedText.DEFAULT_INSTANCE;
                if ((((TextRun) undercardRuns3.items.get(0)).bitField & 0x800) != 0) {
                    undercardText.setOnClickListener(new ActionClickListener(this, shelfRenderer, 18));
                }
            }
            FormattedText undercardRuns4 = shelfRenderer.last != null ? shelfRenderer.last : FormattedText.DEFAULT_INSTANCE;
            // More than one run still displays, and only a warning is logged.
            if (undercardRuns4.items.size() > 1) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/MusicCardShelfPresenter",
                                "presentUndercardHeader", 343, "MusicCardShelfPresenter.java"))
                        .log("Undercard text has more than one run.");
            }
        }

        // The divider is shown whenever this flag is true, even when the header extension is
        // missing; the header needs bit 0x80 and the extension as well.
        if (shelfParams.getBoolean("musicCardShelfPresentHeaderAndDivider")) {
            dividerContainer.setVisibility(0);
            ExtensionHolder dividerHeader = (shelfRenderer.bitField & 0x80) != 0
                    ? (shelfRenderer.fourth != null ? shelfRenderer.fourth : ExtensionHolder.defaultInstance)
                    : null;
            Optional dividerOptional = UiHelpers3.getExtensionOptional(dividerHeader, ShelfHeaderExtensions.EXTENSION);
            if (dividerOptional.isPresent()) {
                headerContainer.setVisibility(0);
                // Copies the header's text, its single holder and its unknown fields into a new
                // GridPage, setting bits 1, 0x80000 and 0x10000 in c next to each field.
                GeneratedMessageLite.Builder pageBuilder = GridPage.DEFAULT_INSTANCE.newBuilderForType();

                FormattedText title2 = ((ShelfHeaderModel) dividerOptional.get()).listA != null ? ((ShelfHeaderModel) dividerOptional.get()).listA : FormattedText.DEFAULT_INSTANCE;
                BuilderAccess.copyOnWrite(pageBuilder);
                GridPage gridHeader = (GridPage) BuilderAccess.instance(pageBuilder);
                // Each getClass() call throws a NullPointerException on a null value before it is
                // stored in the page.
                title2.getClass();
                gridHeader.header = title2;
                gridHeader.c |= 1;

                ExtensionHolder single = ((ShelfHeaderModel) dividerOptional.get()).single != null ? ((ShelfHeaderModel) dividerOptional.get()).single : ExtensionHolder.defaultInstance;
                BuilderAccess.copyOnWrite(pageBuilder);
                GridPage gridSingle = (GridPage) BuilderAccess.instance(pageBuilder);
                single.getClass();
                gridSingle.footer = single;
                gridSingle.c |= 0x80000;

                ByteString extra = ((ShelfHeaderModel) dividerOptional.get()).unknownFields;
                BuilderAccess.copyOnWrite(pageBuilder);
                GridPage gridExtra = (GridPage) BuilderAccess.instance(pageBuilder);
                extra.getClass();
                gridExtra.c |= 0x10000;
                gridExtra.extra = extra;

                // The built page is turned into a view inside headerContainer, using clickHandler
                // and shelfParams, not localParams.
                UiHelpers3.addViewFromModel((GridPage) pageBuilder.build(), headerContainer, clickHandler, shelfParams);
            }
        }
    }

    @Override
    protected final byte[] serialize(Object modelObj) {
        return ((MusicCardShelfModel) modelObj).unknownFields.toByteArray();
    }
}
