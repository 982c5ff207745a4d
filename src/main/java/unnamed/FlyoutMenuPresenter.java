/*
 * Builds and fills the header of a flyout menu: an optional square thumbnail, a title, a subtitle
 * and a row of action controls. bind reads a MenuHeaderProto and handles each action in one of two
 * ways: it wires the inflated like and dislike buttons into the shared LikeButtonController, or it
 * creates and binds a button shelf through the row factory. The views and shelf presenters it
 * creates are kept in two sets. setAdapter walks those sets to release them and empties the
 * containers. Rebinding the same instance therefore relies on setAdapter having run in between.
 */
package unnamed;
import androidx.collection.ArraySet;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.HideFlyoutMenuComponentsPatch;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FlyoutMenuPresenter implements ItemPresenter {
    private final InteractionLogClickListener actionController;
    private final ThumbnailPresenter renderer;
    private final LikeButtonController tracker;
    private final MenuActionCallbacks commandExecutor;
    private final ShelfPresenter3 rowFactory;
    private final View rootView;
    private final FrameLayout menuContainer;
    private final LinearLayout headerContainer;
    private final TextView titleView;
    private final TextView subtitleView;
    private final LinearLayout likeDislikeContainer;
    /**
     * Shelf presenters created in bind for actions that carry the shelf extension; setAdapter
     * hands each one the adapter and then forgets them.
     */
    private final Set pendingRows;
    /**
     * Views whose like and dislike buttons were registered with the tracker; setAdapter removes
     * those registrations before clearing the set.
     */
    private final Set itemViews;
    private final Context context;

    public FlyoutMenuPresenter(Context context, RendererFactory rendererFactory, CommandRouter2 commandRouter, MenuActionCallbacks menuActions, LikeButtonController likeButtonController, ShelfPresenter3 rowFactory) {
        this.pendingRows = new ArraySet(0);
        this.itemViews = new ArraySet(0);
        // getClass() throws NullPointerException if context is null, so construction fails early.
        context.getClass();
        this.context = context;
        renderer = rendererFactory.create(null);
        tracker = likeButtonController;
        commandExecutor = menuActions;
        this.rowFactory = rowFactory;
        rootView = View.inflate(context, 2131624627, null);
        menuContainer = (FrameLayout) rootView.findViewById(R.id.menu_container);
        headerContainer = (LinearLayout) rootView.findViewById(R.id.header);
        titleView = (TextView) rootView.findViewById(R.id.title);
        subtitleView = (TextView) rootView.findViewById(R.id.subtitle);
        // Marks the whole header root as an accessibility heading.
        rootView.setAccessibilityHeading(true);
        View view = rootView.findViewById(R.id.like_dislike_container);
        // The container goes through the patch hook before it is cast and stored; bind calls the
        // same hook again after it changes the container's visibility.
        HideFlyoutMenuComponentsPatch.hideLikeDislikeContainer(view);
        likeDislikeContainer = (LinearLayout) view;
        actionController = new ItemClickListener(commandRouter, rootView, menuActions);
    }

    /**
     * Sets only the header's start margin; setLayoutParams is called again so the changed params
     * trigger a new layout.
     */
    private void setContainerMarginStart(int i) {
        LinearLayout headerContainer = this.headerContainer;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headerContainer.getLayoutParams();
        layoutParams.setMarginStart(i);
        headerContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Release runs in reverse of bind: the tracker drops its pending task and is unregistered
        // before the views it knows about are detached from it.
        LikeButtonController tracker = this.tracker;
        tracker.pendingTask = null;
        tracker.unregister();
        Set set;
        Set set2;
        Iterator memberIterator;
        set = this.itemViews;
        memberIterator = set.iterator();
        while (memberIterator.hasNext()) {
            View view = (View) memberIterator.next();
            tracker.removeButton(view, R.id.like_button);
            tracker.removeButton(view, R.id.dislike_button);
        }
        set.clear();
        renderer.setAdapter(adapter);
        // Removes the thumbnail view that bind added, so the next bind can add it again without it
        // still having a parent.
        menuContainer.removeAllViews();
        set2 = this.pendingRows;
        memberIterator = set2.iterator();
        while (memberIterator.hasNext()) {
            ((ButtonPresenter) memberIterator.next()).setAdapter(adapter);
        }
        // Clearing after the forwarding loop ends this presenter's hold on shelves from the
        // previous bind; their views go when the action container is emptied next.
        set2.clear();
        likeDislikeContainer.removeAllViews();
    }

    @Override
    public final void bind(PresentContext bindingContext, Object model) {
        LikeButtonController tracker = this.tracker;
        MenuHeaderProto headerModel = (MenuHeaderProto) model;
        // The logger from the current binding context is handed to the tracker before any buttons
        // are registered.
        tracker.eventLogger = bindingContext.interactionLogger;

        ExtensionContainer headerDetails = headerModel.details;
        // The swipeable-row extension is read from details, using the default instance when
        // details is unset, so thumbnailEntity is empty only when the extension is absent.
        if (headerDetails == null) {
            headerDetails = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension swipeableExt = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
        ExtensionAccess.verifyExtensionContainingType(headerDetails, swipeableExt);
        Optional thumbnailEntity;
        if (ExtensionAccess.hasField(headerDetails, swipeableExt)) {
            ExtensionContainer headerDetails2 = headerModel.details;
            if (headerDetails2 == null) {
                headerDetails2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension swipeableExt2 = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
            ExtensionAccess.verifyExtensionContainingType(headerDetails2, swipeableExt2);
            Object value = ExtensionAccess.getField(headerDetails2, swipeableExt2);
            // A present field with a null value falls back to the extension's default message.
            thumbnailEntity = Optional.of((SwipeableRowMessage) (value == null ? swipeableExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(swipeableExt2, value)));
        } else {
            thumbnailEntity = Optional.empty();
        }

        if (thumbnailEntity.isPresent()) {
            ResourceRef aspectRatioConfig = new ResourceRef(2131168477);
            aspectRatioConfig.apply(bindingContext, null, -1);
            int targetId;
            ThumbnailPresenter thumbnail = renderer;

            thumbnail.bindThumbnail(bindingContext, (SwipeableRowMessage) thumbnailEntity.get());
            FrameLayout menu = menuContainer;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) menu.getLayoutParams();
            // Both styles give the thumbnail a square box (width equal to height) with start and
            // end margins that depend on the style.
            if (bindingContext.getBoolean("useSheetsMenuStyle")) {
                targetId = 0;
                layoutParams.height = layoutParams.width = menu.getResources().getDimensionPixelSize(2131168043);
                layoutParams.setMarginStart(menu.getResources().getDimensionPixelSize(2131168045));
                layoutParams.setMarginEnd(menu.getResources().getDimensionPixelSize(2131168042));
            } else {
                targetId = 0;
                layoutParams.height = layoutParams.width = menu.getResources().getDimensionPixelSize(2131168368);
                layoutParams.setMarginStart(menu.getResources().getDimensionPixelSize(2131166850));
                layoutParams.setMarginEnd(menu.getResources().getDimensionPixelSize(2131166851));
            }
            menu.setLayoutParams(layoutParams);
            menu.addView(thumbnail.thumbnailView);
            // targetId is 0 in both branches. That is View.VISIBLE for the container and a zero
            // start margin for the header, since the thumbnail box already carries its own start
            // margin.
            menu.setVisibility(targetId);
            setContainerMarginStart(targetId);
        } else {
            FrameLayout menu = menuContainer;
            // 8 is View.GONE.
            menu.setVisibility(8);
            Context ctx = context;
            // Without a thumbnail, the header takes the same start margin the thumbnail box would
            // have had in that style, so the text keeps the same inset.
            int dimensionPixelSize = ctx.getResources().getDimensionPixelSize(
                    bindingContext.getBoolean("useSheetsMenuStyle") ? 2131168045 : 2131166850);
            setContainerMarginStart(dimensionPixelSize);
        }
        // The tracker was unregistered in setAdapter and is registered again on each bind.
        tracker.register();
        LinearLayout headerContainer = this.headerContainer;
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        // The vertical margins are set back to zero outside the sheets style, because a reused
        // header may still hold the sheets values from an earlier bind.
        if (bindingContext.getBoolean("useSheetsMenuStyle")) {
            headerLayoutParams.bottomMargin = headerLayoutParams.topMargin = headerContainer.getResources().getDimensionPixelSize(2131168049);
        } else {
            headerLayoutParams.topMargin = 0;
            headerLayoutParams.bottomMargin = 0;
        }
        headerContainer.setLayoutParams(headerLayoutParams);
        TextView title = this.titleView;
        FormattedText titleText = null;
        // The title is read only when bit 1 of bitField0 marks it as set; otherwise null goes to
        // the formatter and then to setTextOrHide.
        if ((headerModel.bitField0 & 1) != 0) {
            titleText = headerModel.header;
            if (titleText == null) {
                titleText = FormattedText.DEFAULT_INSTANCE;
            }
        }
        UiUtil.setTextOrHide(title, TextFormatter.format(null, titleText, null, false));

        // The body has no presence check, so an unset body formats the default instance. Its last
        // formatter argument is true, where the title's is false.
        FormattedText bodyText = headerModel.body;
        if (bodyText == null) {
            bodyText = FormattedText.DEFAULT_INSTANCE;
        }
        Spanned formattedBody = TextFormatter.format(null, bodyText, null, true);
        TextView subtitle = this.subtitleView;
        UiUtil.setTextOrHide(subtitle, formattedBody);
        Context ctx = context;
        // When the formatted body yields a duration description, that text replaces what
        // accessibility services read for the subtitle.
        Optional durationDescription = MusicVideoUtils.formatDuration(formattedBody, ctx.getResources());
        if (durationDescription.isPresent()) {
            subtitle.setContentDescription((CharSequence) durationDescription.get());
        }
        // TextView marquee scrolling runs only while the view is selected.
        subtitle.setSelected(true);
        java.util.List actions = headerModel.items;
        LinearLayout actionContainer = this.likeDislikeContainer;
        // With no actions the row is hidden (8 is View.GONE). Otherwise it is shown (0 is
        // VISIBLE), and the patch hook runs after that so its change to the container is applied
        // last.
        if (actions.size() == 0) {
            actionContainer.setVisibility(8);
        } else {
            actionContainer.setVisibility(0);
            HideFlyoutMenuComponentsPatch.hideLikeDislikeContainer(actionContainer);
            LinearLayout.LayoutParams actionLayoutParams = (LinearLayout.LayoutParams) actionContainer.getLayoutParams();
            if (bindingContext.getBoolean("useSheetsMenuStyle")) {
                actionLayoutParams.setMarginEnd(actionContainer.getResources().getDimensionPixelSize(2131168047));
            } else {
                actionLayoutParams.setMarginEnd(actionContainer.getResources().getDimensionPixelSize(2131166849));
            }
            actionContainer.setLayoutParams(actionLayoutParams);
            // Only keys that are present in the binding context are copied, so this map never
            // holds a null value for either key.
            Map extras = new HashMap();
            if (bindingContext.get("com.google.android.libraries.youtube.innertube.endpoint.tag") != null) {
                extras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", bindingContext.get("com.google.android.libraries.youtube.innertube.endpoint.tag"));
            }
            if (bindingContext.get("toggleMenuItemMutations") != null) {
                extras.put("toggleMenuItemMutations", bindingContext.get("toggleMenuItemMutations"));
            }
            tracker.extraParams = extras;
            Iterator actionIterator = actions.iterator();
            while (actionIterator.hasNext()) {
                // Each action is tried first as a like action, then as a shelf; an action with
                // neither extension adds nothing.
                MessageType3 action = (ExtendableMessage) actionIterator.next();
                GeneratedMessageLite.GeneratedExtension likeEntityExt = ExtensionAccess.checkIsLite(LikeExtensions.likeEntityExtension);
                ExtensionAccess.verifyExtensionContainingType(action, likeEntityExt);
                if (ExtensionAccess.hasField(action, likeEntityExt)) {
                    // View.inflate with a non-null root attaches the layout to actionContainer and
                    // returns the root. So actionView is the container itself, and the ArraySet
                    // keeps it once however many like actions there are.
                    View actionView = View.inflate(ctx, 2131624626, actionContainer);
                    itemViews.add(actionView);
                    GeneratedMessageLite.GeneratedExtension likeEntityExt2 = ExtensionAccess.checkIsLite(LikeExtensions.likeEntityExtension);
                    ExtensionAccess.verifyExtensionContainingType(action, likeEntityExt2);
                    Object entity = ExtensionAccess.getField(action, likeEntityExt2);
                    LikeStatus likeStatus = (LikeStatus) (entity == null ? likeEntityExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(likeEntityExt2, entity));
                    // The like status is loaded into the tracker before both buttons are added,
                    // one call with true and one with false.
                    tracker.scheduleUpdate((LikeStatusBuilder) likeStatus.toBuilder(), true);
                    tracker.addButton(actionView, true);
                    tracker.addButton(actionView, false);
                    MenuActionCallbacks callbacks = commandExecutor;
                    // getClass() fails fast on a null callbacks before it is captured in the close
                    // task.
                    callbacks.getClass();
                    tracker.pendingTask = new CloseConfirmationHost(callbacks, null);
                } else {
                    GeneratedMessageLite.GeneratedExtension shelfExt = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(action, shelfExt);
                    if (ExtensionAccess.hasField(action, shelfExt)) {
                        GeneratedMessageLite.GeneratedExtension shelfExt2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                        ExtensionAccess.verifyExtensionContainingType(action, shelfExt2);
                        Object entity = ExtensionAccess.getField(action, shelfExt2);
                        LargeRendererRequest shelfModel = (LargeRendererRequest) (entity == null ? shelfExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(shelfExt2, entity));
                        // inflate with a root also returns the root, so the new row is found as
                        // the container's last child.
                        LayoutInflater.from(ctx).inflate(2131624276, actionContainer);
                        View shelfContainer = actionContainer.getChildAt(actionContainer.getChildCount() - 1).findViewById(R.id.button_shelf_container);
                        ButtonPresenter shelfPresenter = rowFactory.create(shelfContainer, null, null, null, false);
                        shelfPresenter.bind(bindingContext, shelfModel);
                        // Kept so setAdapter can pass the adapter to this shelf later.
                        pendingRows.add(shelfPresenter);
                        // getDimension is truncated by the int cast, and the same value pads all
                        // four sides of the shelf.
                        int resourceId = (int) ctx.getResources().getDimension(2131166851);
                        shelfContainer.setPadding(resourceId, resourceId, resourceId, resourceId);
                    }
                }
            }
        }
        // Bit 8 of bitField0 marks the header endpoint as set. Only then is the root click
        // listener reconfigured, with the default command used in place of a null one.
        boolean hasEndpoint = (headerModel.bitField0 & 8) != 0;
        if (hasEndpoint) {
            InteractionLogClickListener controller = actionController;
            LayersInteractionLogger interactionLogger = bindingContext.interactionLogger;
            CommandProto endpoint = headerModel.extras;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
            controller.configure(interactionLogger, endpoint, bindingContext.getExtras(), null);
        }
    }
}
