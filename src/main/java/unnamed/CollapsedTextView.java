/*
 * Presents the live chat input as a collapsed, single-line, read-only text field inside a
 * ViewPresenter, and hands work off to a LiveChatInputDialogController host. Construction inflates
 * a layout and locks down the input field. prepareLayout then shows that layout through
 * host.showDialog and registers this presenter as host.collapsedView. bindCommand stores the
 * command and the text field holds the pending text, and onCollapseRequested passes both to
 * host.setPendingInput. clearViews tears the views down, resets the host and clears the
 * layoutPrepared flag, so the next prepareLayout shows the dialog again. Several paths clear a
 * stored react-toggle status through clearReactToggleStatus.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.libraries.elements.interfaces.ByteStore;
import javax.inject.Provider;

public final class CollapsedTextView extends ViewPresenter {
    /**
     * Header view taken from getHeaderView in setupTextView and made visible there.
     */
    public View container;
    /**
     * The presenter's input field, set up in setupTextView as a tappable but non-editable one-line
     * label.
     */
    public EditText textView;
    /**
     * Last command passed to bindCommand, possibly null; forwarded to the host when a collapse is
     * requested.
     */
    public ChatCommand command;
    /**
     * Text shown in the field when non-empty; reset and clearViews set it to null, after which
     * getDisplayText falls back to defaultText.
     */
    public Editable text;
    /**
     * Layout inflated without a parent in setupTextView and attached through host.showDialog in
     * prepareLayout.
     */
    private View inflatedView;
    public final LiveChatInputDialogController host;
    /**
     * Context used for inflation: the displayContext argument when
     * featureFlags.useDisplayContext() is true, otherwise the plain context argument.
     */
    private final Context displayContext;
    /**
     * Supplies the ByteStore that clearReactToggleStatus writes to; get() is called on each clear.
     */
    private final Provider apiProvider;

    /**
     * Variant whose host is a HeaderPanelView; besides the shared setup it also hides parts of the
     * panel chrome.
     */
    public CollapsedTextView(Context context,
                             Activity activity,
                             CommandRouter commandRouter,
                             ThumbnailLoader thumbnailLoader,
                             LiveChatEventBus eventBus,
                             LiveChatActionHandler actionHandler,
                             LiveChatItemBinder itemBinder,
                             DisplayMetricsProvider displayMetrics,
                             ElementsRenderer elementsRenderer,
                             ComponentHost componentHost,
                             ThemeResolver themeResolver,
                             InteractionLoggingHelper interactionLogging,
                             ElementsContextFactory elementsContextFactory,
                             AccountState accountState,
                             LiveChatLogger logger,
                             Provider provider,
                             RendererRegistry rendererRegistry,
                             Provider apiProvider,
                             Supplier3 supplier,
                             Supplier3 supplier1,
                             VisibilityTracker visibilityTracker,
                             SnackbarController snackbarController,
                             KeyboardController keyboardController,
                             LiveChatStyleProvider styleProvider,
                             FeatureFlags featureFlags,
                             Context displayContext,
                             Supplier3 liveObservable,
                             Supplier3 maybeLatest,
                             DefaultChatActionPresenter chatActionPresenter,
                             HeaderPanelView host,
                             View mainContainer,
                             PanelConfig panelConfig) {
        super(context, activity, chatActionPresenter, commandRouter, thumbnailLoader, eventBus, actionHandler, itemBinder, elementsRenderer, componentHost, themeResolver, displayMetrics, interactionLogging, elementsContextFactory, logger, provider, rendererRegistry, supplier1, visibilityTracker, snackbarController, keyboardController, styleProvider, featureFlags, displayContext, liveObservable, maybeLatest, mainContainer, false, panelConfig);
        this.host = host;
        this.displayContext = true == featureFlags.useDisplayContext() ? displayContext : context;
        this.apiProvider = apiProvider;
        // setupTextView must run after displayContext is assigned, because it inflates the layout
        // with that context.
        setupTextView();
        // 4 is View.INVISIBLE, so the top bar keeps its space but is not drawn.
        getTopBar().setVisibility(4);
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the item list and all
        // its children from accessibility services.
        getItemList().setImportantForAccessibility(4);
        View searchContainer = rootView.findViewById(2131430989);
        // The search container may be absent from this layout; when present it is set to GONE (8)
        // so it takes no space.
        if (searchContainer != null) {
            searchContainer.setVisibility(8);
        }
    }

    private void setupTextView() {
        // Inflated with a null root and attachToRoot false, so the view has no parent until
        // prepareLayout hands it to the host.
        this.inflatedView = LayoutInflater.from(this.displayContext).inflate(2131624361, null, false);
        EditText inputField = getInputField();
        // getClass() acts as a null check: a missing input field throws NullPointerException here
        // instead of at a later use.
        inputField.getClass();
        this.textView = inputField;
        View headerView = getHeaderView();
        headerView.getClass();
        this.container = headerView;
        // Taps go to an ActionClickListener4 bound to this presenter; the lines below strip
        // editing so the field behaves like a button.
        this.textView.setOnClickListener(new ActionClickListener4(this, 1));
        this.textView.setLongClickable(false);
        this.textView.setFocusable(false);
        // One line with END ellipsize and horizontal scrolling means text longer than the field is
        // cut with an ellipsis instead of wrapping.
        this.textView.setMaxLines(1);
        this.textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        this.textView.setHorizontallyScrolling(true);
        // A null key listener blocks keyboard input, so the text changes only through code that
        // sets it.
        this.textView.setKeyListener(null);
        this.container.setVisibility(0);
    }

    @Override
    public void reset() {
        // The held text is dropped before the superclass reset, so getDisplayText yields
        // defaultText from then on.
        this.text = null;
        super.reset();
    }

    @Override
    public void onCollapseRequested() {
        // If the chat UI is open, a collapse only hides it; the pending input is handed to the
        // host only when the UI is already hidden.
        LiveChatUi liveChatUi = this.chatUi;
        if (liveChatUi.isShowing()) {
            liveChatUi.hide();
        } else {
            // Passes the bound command and current text to the host; the header is then made
            // INVISIBLE (4), which keeps its layout space.
            this.host.setPendingInput(this.command, this.text, true);
            getHeaderView().setVisibility(4);
            clearReactToggleStatus();
        }
    }

    public void clearReactToggleStatus() {
        // Writes only when the presenter is not read-only and the experiment check with these
        // arguments passes; otherwise the call does nothing.
        if (!readOnly && experiments.isEnabled(32, 45858911L)) {
            ((ByteStore) this.apiProvider.get()).set("youtube/app/react_toggle_status", null);
        }
    }

    @Override
    public void bindCommand(ChatCommand command) {
        super.bindCommand(command);
        this.command = command;
        // The status survives only for the two payload cases checked below whose action has
        // actionCase 153515154; every other command clears it. For example, a null command goes
        // straight to the final else branch and clears it.
        if (command != null) {
            int payloadCase = command.payloadCase;
            if (payloadCase == 121323709) {
                MessageAction action = ((MessagePayload) command.payload).action;
                // A missing action is replaced by the default instance, so the actionCase check
                // never reads a null action.
                if (action == null) {
                    action = MessageAction.DEFAULT_INSTANCE;
                }
                if (action.actionCase != 153515154) {
                    clearReactToggleStatus();
                }
            } else if (payloadCase == 132498670) {
                PanelAction action = ((PanelPayload) command.payload).action;
                if (action == null) {
                    action = PanelAction.DEFAULT_INSTANCE;
                }
                if (action.actionCase != 153515154) {
                    clearReactToggleStatus();
                }
            } else {
                clearReactToggleStatus();
            }
        } else {
            clearReactToggleStatus();
        }
        // Runs after every bind, whatever the payload.
        this.host.resetAccessibility();
    }

    @Override
    public void prepareLayout() {
        // Only the first preparation since clearViews shows the dialog, because clearViews sets
        // layoutPrepared back to false.
        if (!this.layoutPrepared) {
            // Detaching first leaves the view without a parent before the host gets it; Android's
            // ViewGroup.addView rejects a child that already has a parent.
            if (this.inflatedView.getParent() != null) {
                ((ViewGroup) this.inflatedView.getParent()).removeView(this.inflatedView);
            }
            this.host.showDialog(this.inflatedView, InputActionPanelRenderingContext.defaultContext());
        }
        // Registered on every call, not only the first, so the host points at the presenter
        // prepared last.
        this.host.collapsedView = this;
        // The override flags are cleared and the attribute ids replaced on each prepare, so values
        // from an earlier pass are not carried over.
        this.backgroundOverridden = false;
        this.backgroundAttr = 2130970996;
        this.footerBackgroundOverridden = false;
        this.footerBackgroundAttr = 2130971054;
        this.headerBackgroundAttr = 2130971054;
        // Margins change only when a reaction container exists: the content view gets baseMargin
        // through two decorations, the footer margin is zeroed, and the emoji container and badge
        // view take their own dimension offsets.
        if (getReactionContainer() != null) {
            int baseMargin = getDisplayContext().getResources().getDimensionPixelOffset(2131167023);
            CommonUtils3.updateLayoutParamsIfPresent(getContentView(), new DecorationList(new LayoutDecoration[] {new MarginDecoration2(baseMargin, 0), new MarginDecoration(baseMargin, 0)}), ViewGroup.MarginLayoutParams.class);
            CommonUtils3.updateLayoutParamsIfPresent(getFooterContainer(), new MarginDecoration(0, 0), ViewGroup.MarginLayoutParams.class);
            CommonUtils3.updateLayoutParamsIfPresent(getEmojiContainer(), new MarginDecoration(getDisplayContext().getResources().getDimensionPixelOffset(2131167003), 0), ViewGroup.MarginLayoutParams.class);
            CommonUtils3.updateLayoutParamsIfPresent(getBadgeView(), new SlotLayoutParams(getDisplayContext().getResources().getDimensionPixelOffset(2131167153), 0), ViewGroup.MarginLayoutParams.class);
        }
        super.prepareLayout();
    }

    @Override
    public void clearViews() {
        // Each optional container is null-checked and emptied; all except the content container
        // are also hidden with setVisibleOrGone.
        ViewGroup emojiContainer = getEmojiContainer();
        if (emojiContainer != null) {
            emojiContainer.removeAllViews();
            CommonUtils.setVisibleOrGone(emojiContainer, false);
        }
        ViewGroup overlayContainer = getOverlayContainer();
        if (overlayContainer != null) {
            overlayContainer.removeAllViews();
            CommonUtils.setVisibleOrGone(overlayContainer, false);
        }
        ViewGroup contentContainer = getContainerView();
        if (contentContainer != null) {
            // The binding is detached with bind(null) before its views are removed.
            if (bindingsEnabled) {
                this.contentBinding.bind(null);
            }
            contentContainer.removeAllViews();
        }
        getItemController().clear();
        ViewGroup pinnedContainer = getPinnedContainer();
        if (pinnedContainer != null) {
            if (bindingsEnabled) {
                this.pinnedBinding.bind(null);
            }
            pinnedContainer.removeAllViews();
            CommonUtils.setVisibleOrGone(pinnedContainer, false);
        }
        if (bindingsEnabled && this.extraContainer != null) {
            this.extraBinding.bind(null);
            this.extraContainer.removeAllViews();
        }
        setInputEnabled(false);
        CommonUtils.setVisibleOrGone(getBannerContainer(), false);
        if (reactionContainerEnabled) {
            CommonUtils.setVisibleOrGone(getReactionContainer(), false);
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(null);
        }
        if (getAvatarView() != null) {
            getAvatarView().setVisibility(8);
        }
        // Clearing these flags makes the next prepareLayout take the first-preparation path again
        // and show the dialog anew.
        this.contentBound = false;
        this.layoutPrepared = false;
        this.itemsBound = false;
        this.avatarShown = false;
        this.headerShown = false;
        this.host.reset();
        this.text = null;
        clearReactToggleStatus();
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // The host's chat input may be null; when present it is kept in the same expanded state as
        // this presenter.
        ChatInputPresenter chatInputPresenter = this.host.chatInput;
        if (chatInputPresenter != null) {
            chatInputPresenter.setExpanded(expanded);
        }
    }

    @Override
    protected Spanned getSpannedText() {
        // Returns the same value as getDisplayText.
        return getDisplayText();
    }

    @Override
    protected Spanned getDisplayText() {
        // TextUtils.isEmpty treats null and zero length alike, so both an unset text and an
        // emptied Editable fall back to defaultText.
        return !android.text.TextUtils.isEmpty(this.text) ? this.text : defaultText;
    }

    /**
     * Variant taking the host as a LiveChatInputDialogController; it runs the shared field and
     * text setup but leaves the top bar, item list and search container as the superclass set
     * them.
     */
    public CollapsedTextView(Context context,
                             Activity activity,
                             ChatActionPresenter chatActionPresenter,
                             CommandRouter commandRouter,
                             ThumbnailLoader thumbnailLoader,
                             LiveChatEventBus eventBus,
                             LiveChatActionHandler actionHandler,
                             LiveChatItemBinder itemBinder,
                             DisplayMetricsProvider displayMetrics,
                             ElementsRenderer elementsRenderer,
                             ComponentHost componentHost,
                             ThemeResolver themeResolver,
                             LiveChatInputDialogController host,
                             InteractionLoggingHelper interactionLogging,
                             ElementsContextFactory elementsContextFactory,
                             AccountState accountState,
                             LiveChatLogger logger,
                             Provider provider,
                             RendererRegistry rendererRegistry,
                             Provider apiProvider,
                             Supplier3 supplier,
                             Supplier3 supplier1,
                             VisibilityTracker visibilityTracker,
                             SnackbarController snackbarController,
                             KeyboardController keyboardController,
                             LiveChatStyleProvider styleProvider,
                             FeatureFlags featureFlags,
                             Context displayContext,
                             Supplier3 liveObservable,
                             Supplier3 maybeLatest,
                             View mainContainer,
                             PanelConfig panelConfig) {
        super(context, activity, chatActionPresenter, commandRouter, thumbnailLoader, eventBus, actionHandler, itemBinder, elementsRenderer, componentHost, themeResolver, displayMetrics, interactionLogging, elementsContextFactory, logger, provider, rendererRegistry, supplier1, visibilityTracker, snackbarController, keyboardController, styleProvider, featureFlags, displayContext, liveObservable, maybeLatest, mainContainer, false, panelConfig);
        this.host = host;
        this.displayContext = true == featureFlags.useDisplayContext() ? displayContext : context;
        this.apiProvider = apiProvider;
        setupTextView();
    }
}
