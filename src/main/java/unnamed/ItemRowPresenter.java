/*
 * Binds a TriggerState into a playlist-style row held in a RelativeLayout inside a
 * FrameViewHolder. The row shows title, subtitle and accessory text, single and double tap
 * handlers, an optional swipeable-row thumbnail, menu-item child binders and section buttons.
 * onBindItem stores a tracked-view binding and, when menu items exist, a WebLoginHelper over the
 * created child binders. setAdapter detaches and clears both and empties the accessory and button
 * containers, so each bind is expected to follow a recycle.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemRowPresenter extends BasePresenter {
    private final PresenterViewHolder holder;
    private final Context context;
    private final CommandRouter2 commandRouter;
    private final MenuActionCallbacks impressionTracker;
    private final PresenterProvider hostRouter;
    private final ThumbnailPresenter menuPresenter;
    private final RelativeLayout root;
    private final View contentView;
    private final YouTubeTextView titleView;
    private final YouTubeTextView subtitleView;
    private final YouTubeTextView accessoryView;
    private final LinearLayout buttonContainer;
    private final ViewGroup accessoryContainer;
    private TouchGestureController binding;
    private WebLoginHelper childPresenters;

    public ItemRowPresenter(Context context, CommandRouter2 commandRouter, MenuActionCallbacks impressionTracker,
                            PresenterProvider hostRouter, RendererFactory rendererFactory) {
        this.holder = new FrameViewHolder(context);
        this.context = context;
        this.commandRouter = commandRouter;
        this.impressionTracker = impressionTracker;
        this.hostRouter = hostRouter;
        // One thumbnail presenter is created here and reused for every bind; setAdapter recycles
        // it rather than replacing it.
        this.menuPresenter = rendererFactory.createPresenter(null);

        this.root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.playlist_detail_row, null);
        this.contentView = root.findViewById(R.id.item_row_content);
        this.titleView = (YouTubeTextView) root.findViewById(R.id.item_row_title);
        this.subtitleView = (YouTubeTextView) root.findViewById(R.id.item_row_subtitle);
        this.accessoryView = (YouTubeTextView) root.findViewById(R.id.item_row_accessory);
        this.buttonContainer = (LinearLayout) root.findViewById(R.id.button_container);
        this.accessoryContainer = (ViewGroup) root.findViewById(R.id.accessory_container);
        this.holder.setView(root);
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) holder).container;
    }

    @Override
    public final void setAdapter(PresenterProvider hostRouter) {
        ThumbnailPresenter presenter = menuPresenter;
        // The thumbnail view is pulled out before the presenter recycles; removeAllChildren then
        // clears whatever child binders remain through the host router.
        accessoryContainer.removeView(presenter.thumbnailView);
        presenter.setAdapter(hostRouter);
        if (binding != null) {
            // Detached and nulled so that the next bind installs a fresh tracked binding.
            binding.detach();
            binding = null;
        }
        UiHelpers3.removeAllChildren(accessoryContainer, hostRouter);
        UiHelpers3.removeAllChildren(buttonContainer, hostRouter);
        if (childPresenters != null) {
            // The child binders created for menu items are cleared and dropped, and the next bind
            // builds a new group only if it has menu items.
            childPresenters.clear3();
            childPresenters = null;
        }
    }

    @Override
    protected final void onBindItem(PresentContext params, Object model) {
        TriggerState item = (TriggerState) model;
        // The payload bytes double as click-tracking parameters for the tracked view.
        byte[] clickTrackingParams = item.payload.toByteArray();

        View content = contentView;
        binding = UiHelpers3.createTrackedView(content, clickTrackingParams, params.interactionLogger);

        // Null commands are replaced by the default command; when create returns null, no handler
        // is set for that gesture.
        InteractionLoggingTap singleTap = InteractionLoggingTap.create(
                commandRouter, params.interactionLogger,
                item.singleTapCommand == null ? CommandProto.DEFAULT_INSTANCE : item.singleTapCommand, params.getExtras());
        if (singleTap != null) {
            binding.setSingleTapHandler(singleTap);
        }

        InteractionLoggingTap doubleTap = InteractionLoggingTap.create(
                commandRouter, params.interactionLogger,
                item.doubleTapCommand == null ? CommandProto.DEFAULT_INSTANCE : item.doubleTapCommand, params.getExtras());
        if (doubleTap != null) {
            binding.setDoubleTapHandler(doubleTap);
        }

        UiHelpers3.setAccessibilityDescription(root,
                item.accessibilityDescription == null ? AccessibilityData.DEFAULT_INSTANCE : item.accessibilityDescription);

        TextViewHelper.setText(titleView, TextFormatter.format(null,
                item.titleText == null ? FormattedText.DEFAULT_INSTANCE : item.titleText, null, false));

        TextViewHelper.setText(subtitleView, TextFormatter.format(null,
                item.subtitleText == null ? FormattedText.DEFAULT_INSTANCE : item.subtitleText, null, false));

        // The accessory text is formatted with true as the last argument, unlike the title and
        // subtitle, which pass false.
        TextViewHelper.setText(accessoryView, TextFormatter.format(null,
                item.detailText == null ? FormattedText.DEFAULT_INSTANCE : item.detailText, null, true));

        // A swipeable-row extension in the row container puts the thumbnail into the accessory
        // container; without it the container is hidden (8 is GONE).
        Optional swipeCheck = UiHelpers3.getExtensionOptional(
                item.rowExtensionContainer == null ? ExtensionContainer.DEFAULT_INSTANCE : item.rowExtensionContainer,
                SwipeableRowExtensions.swipeableRow);
        if (swipeCheck.isPresent()) {
            SwipeableRowMessage rowConfig = (SwipeableRowMessage) swipeCheck.get();
            // Applies the rounded-corner style to params before the thumbnail is bound with them.
            new RoundedCornersStyle(R.dimen.thumbnail_corner_radius).apply(params, null, -1);
            ThumbnailPresenter presenter = menuPresenter;
            presenter.bindThumbnail(params, rowConfig);
            // Clears the accessory container so only the freshly bound thumbnail is placed there;
            // menu binders below are appended after it.
            accessoryContainer.removeAllViews();
            accessoryContainer.addView(presenter.thumbnailView);
            accessoryContainer.setVisibility(0);
        } else {
            accessoryContainer.setVisibility(8);
        }

        if (item.menuItems.size() != 0) {
            Context ctx = context;
            int size = ctx.getResources().getDimensionPixelSize(R.dimen.animated_equalizer_view_width);
            // Square constraint: the equalizer width dimension is used for both width and height.
            FixedSizeLayout sizeConstraint = new FixedSizeLayout(size, size);

            // Child keys go on childParams; the original params are what bindSectionItems and the
            // impression tracker receive.
            PresentContext childParams = new PresentContext(params);
            childParams.put("presenterSizeConstraint", sizeConstraint);
            // animatedEqualizerSize and thumbnailOverlaySize both read the equalizer height
            // dimension.
            childParams.put("animatedEqualizerSize",
                    ctx.getResources().getDimensionPixelSize(R.dimen.animated_equalizer_view_height));
            childParams.put("nowPlayingIndicatorSize",
                    ctx.getResources().getDimensionPixelSize(R.dimen.now_playing_indicator_size));
            childParams.put("nowPlayingIndicatorMargin",
                    ctx.getResources().getDimensionPixelSize(R.dimen.list_margin));
            childParams.put("playButtonSize",
                    ctx.getResources().getDimensionPixelSize(R.dimen.play_button_size));
            childParams.put("thumbnailOverlaySize",
                    ctx.getResources().getDimensionPixelSize(R.dimen.animated_equalizer_view_height));

            List presentersList = new ArrayList();
            Iterator iterator = item.menuItems.iterator();
            while (iterator.hasNext()) {
                // Only entries carrying the menu-item extension become binders, and a null binder
                // from createBinder is skipped.
                Optional menuItemCheck = UiHelpers3.getExtensionOptional(
                        (ExtensionContainer) iterator.next(), MenuItemExtensions.menuItemExtension);
                if (menuItemCheck.isPresent()) {
                    ShelfPresenter2 binder = (ShelfPresenter2) UiHelpers2.createBinder(
                            hostRouter, (MenuItemRenderer) menuItemCheck.get(), accessoryContainer);
                    if (binder != null) {
                        binder.bindShelf(childParams, (MenuItemRenderer) menuItemCheck.get());
                        int viewType = hostRouter.getItemViewType(menuItemCheck.get());
                        ViewGroup binderRoot = binder.rootContainer;
                        // The binder root is tagged with its binder and view type before being
                        // appended to the accessory container.
                        UiHelpers2.setBinderTags(binderRoot, binder, viewType);
                        accessoryContainer.addView(binderRoot);
                        presentersList.add(binder);
                    }
                }
            }
            // Assigned only when menu items exist; otherwise childPresenters keeps the null left
            // by setAdapter.
            childPresenters = new WebLoginHelper(
                    (ItemView[]) presentersList.toArray(new ItemView[0]));
        }

        // Section items become child views in the button container, built through the host router
        // with the unmodified params.
        UiHelpers3.bindSectionItems(item.sectionItems, buttonContainer, hostRouter, params);

        // The menu renderer extension, or null when the menu container lacks it.
        RequestEnvelope2 v2Info = (RequestEnvelope2)
                UiHelpers3.getExtensionOptional(
                        item.menuContainer == null ? ExtensionContainer.DEFAULT_INSTANCE : item.menuContainer,
                        MenuRendererExtensions.menuRenderer).orElse(null);

        // The impression tracker is tied to the tappable content view, not to the whole row.
        impressionTracker.bindRecyclerView(contentView, v2Info, item, params.interactionLogger);
    }

    @Override
    protected final byte[] serialize(Object item) {
        // Returns the row's payload bytes as its serialized form.
        return ((TriggerState) item).payload.toByteArray();
    }
}
