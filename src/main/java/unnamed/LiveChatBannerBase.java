/*
 * Runs a banner that slides in and out, whose views a subclass supplies through the create methods
 * called from the constructor. start() animates the banner in, paints the collapsed container for
 * the current state and arms autoCollapseRunnable for autoCollapseDuration. pause() and
 * onRefreshEnded() animate it back out. Clicks and collapse() go through setCollapsed, which
 * rebuilds actionContainer via renderContent and dispatches collapseAction or expandAction.
 * onRefreshStarted clears per-banner state: the renderer, the animator, the listener and the click
 * params.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatBannerContainerLayout;

import java.time.Duration;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class LiveChatBannerBase implements View.OnClickListener, LiveChatPresenterView, PlaybackTask, TextSink {
    /**
     * Seven seconds; the constructor starts every banner with it and autoCollapseDuration can be
     * replaced afterwards.
     */
    public static final Duration DEFAULT_DISPLAY_DURATION = Duration.ofSeconds(7);
    private final ActionConverter actionConverter;
    public final TextView messageView;
    public final ImageButton dismissButton;
    private HolderBinder actionRenderer;
    public final TaskScheduler2 dataHost;
    private final CommandRouter2 commandRouter;
    public CommandProto collapseAction;
    private final ComponentRegistry rendererProvider;
    protected final View bannerView;
    public ContentMessage bannerRenderer;
    public final ViewGroup actionContainer;
    public Duration autoCollapseDuration;
    public ObjectAnimator slideAnimator;
    public final Handler handler;
    public final ViewGroup contentContainer;
    /**
     * While true, setCollapsed returns before changing anything, including the pending timer.
     */
    public boolean isSuspended;
    public boolean isCollapsed;
    public CommandProto expandAction;
    protected final StructureProvider structureProvider;
    public final Provider settingsProvider;
    public LiveChatPollManager listener;
    public boolean isEmphasized;
    public final LayersInteractionLogger eventListener;
    public final HolderExtras eventLogger;
    private final ViewGroup collapsedContainer;
    public CommandProto dismissAction;
    public final LiveChatBannerContainerLayout bannerContainer;
    /**
     * showAction and onRefreshEnded act only while this is true.
     */
    public boolean isShown;
    private final ViewGroup expandedContainer;
    public final Runnable autoCollapseRunnable;
    public String clickTrackingParams;

    public LiveChatBannerBase(ComponentRegistry componentRegistry, TaskScheduler2 dataHost, CommandRouter2 commandRouter, ActionConverter actionConverter, StructureProvider structureProvider, LayersInteractionLogger eventListener, Handler handler, Provider settingsProvider, View bannerView) {
        HolderExtras eventLogger;
        Runnable autoCollapseRunnable;
        eventLogger = new HolderExtras();
        autoCollapseRunnable = new DispatchRunnable24(this, 0);
        this.eventLogger = eventLogger;
        this.autoCollapseRunnable = autoCollapseRunnable;
        this.commandRouter = commandRouter;
        this.bannerView = bannerView;
        this.rendererProvider = componentRegistry;
        this.actionConverter = actionConverter;
        this.structureProvider = structureProvider;
        this.eventListener = eventListener;
        this.dataHost = dataHost;
        this.handler = handler;
        this.settingsProvider = settingsProvider;
        // The factories run inside the base constructor, before any subclass field initializers,
        // so they cannot depend on subclass instance state.
        this.bannerContainer = createBannerContainer();
        this.collapsedContainer = createCollapsedContainer();
        this.messageView = createMessageView();
        this.dismissButton = createDismissButton();
        this.actionContainer = createActionContainer();
        this.expandedContainer = createExpandedContainer();
        this.contentContainer = createContentContainer();
        // Clicks on the collapsed container reach onClick, which toggles collapse for any view
        // except dismissButton.
        this.collapsedContainer.setOnClickListener(this);
        this.bannerContainer.c = new EventForwarder2(this, null);
        this.autoCollapseDuration = DEFAULT_DISPLAY_DURATION;
        componentRegistry.bindClass(SessionStateMessage.class);
    }

    protected abstract LiveChatBannerContainerLayout createBannerContainer();

    protected abstract ViewGroup createCollapsedContainer();

    protected abstract TextView createMessageView();

    protected abstract ImageButton createDismissButton();

    protected abstract ViewGroup createActionContainer();

    protected abstract ViewGroup createExpandedContainer();

    protected abstract ViewGroup createContentContainer();

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void showText(CharSequence charSequence) {
        this.actionContainer.setContentDescription(charSequence);
    }

    @Override
    public final void onRefreshStarted() {
        // If the banner is shown, this slides it out first, then cancels any pending collapse.
        this.onRefreshEnded();
        this.handler.removeCallbacks(this.autoCollapseRunnable);
        this.listener = null;
        // The next banner's collapsed state starts as the flag's value, so with the flag on it
        // starts collapsed.
        this.isCollapsed = ((ExperimentFlags) this.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
        CommandProto commandProto = this.expandAction;
        if (commandProto != null) {
            this.commandRouter.route(commandProto, null);
        }
        this.bannerRenderer = null;
        ObjectAnimator objectAnimator = this.slideAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.slideAnimator = null;
        HolderBinder holderBinder = this.actionRenderer;
        if (holderBinder != null) {
            // The previous action renderer gets the registry's current adapter before the
            // reference is dropped.
            holderBinder.setAdapter((ViewTypeAdapter) this.rendererProvider.get());
            this.actionRenderer = null;
        }
        this.collapsedContainer.setVisibility(0);
        this.clickTrackingParams = null;
    }

    @Override
    public void bind(BannerPayload payload) {
        throw null;
    }

    @Override
    public final void onRefreshEnded() {
        if (this.isShown) {
            this.animateSlide(true);
        }
    }

    @Override
    public final void showAction(CommandProto action) {
        if (this.isShown) {
            this.actionContainer.removeAllViews();
            // Storing the action in eventLogger makes it reach the binder that renderContent binds
            // with the same extras.
            this.eventLogger.put("live_chat_item_action", action);
            this.renderContent(this.bannerRenderer);
            this.scheduleAutoCollapse();
        }
    }

    @Override
    public final void collapse() {
        this.setCollapsed(true);
    }

    @Override
    public final void start() {
        ObjectAnimator objectAnimator = this.slideAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            this.slideAnimator.end();
        }
        LiveChatBannerContainerLayout liveChatBannerContainerLayout = this.bannerContainer;
        Property<View, Float> property = View.TRANSLATION_Y;
        // The animation starts one container height away, positive or negative depending on the
        // container's own field, and ends at translation 0.
        float f = liveChatBannerContainerLayout.b ? liveChatBannerContainerLayout.getHeight() : -liveChatBannerContainerLayout.getHeight();
        this.slideAnimator = ObjectAnimator.ofFloat(liveChatBannerContainerLayout, property, new float[]{f, 0.0f});
        this.slideAnimator.setDuration(200L);
        this.slideAnimator.addListener(new AnimationStartListener(this));
        this.slideAnimator.start();
        boolean flagEnabled = ((ExperimentFlags) this.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
        if (this.isCollapsed) {
            ViewGroup viewGroup = this.collapsedContainer;
            // This picks one of four backgrounds by collapsed state and flag, the same choice
            // setCollapsed makes.
            int background = flagEnabled ? 2131231768 : 2131231769;
            viewGroup.setBackgroundResource(background);
        } else {
            ViewGroup viewGroup = this.collapsedContainer;
            int background = flagEnabled ? 2131231770 : 2131231771;
            viewGroup.setBackgroundResource(background);
        }
        // Each start arms the collapse runnable for the current autoCollapseDuration.
        this.handler.postDelayed(this.autoCollapseRunnable, this.autoCollapseDuration.toMillis());
        LiveChatPollManager pollManager = this.listener;
        if (pollManager != null) {
            pollManager.notifyPollEnded();
        }
    }

    @Override
    public final void setListener(LiveChatPollManager liveChatPollManager) {
        this.listener = liveChatPollManager;
    }

    @Override
    public final void pause() {
        this.handler.removeCallbacks(this.autoCollapseRunnable);
        this.animateSlide(false);
    }

    @Override
    public final void onClick(View view) {
        if (view == this.dismissButton) {
            this.commandRouter.dispatch(this.dismissAction);
        } else {
            this.setCollapsed(false);
        }
    }

    /**
     * Passing true does nothing when already collapsed; passing false toggles.
     */
    public final void setCollapsed(boolean collapsed) {
        if (collapsed) {
            if (this.isCollapsed) return;
        }
        if (this.isSuspended) return;
        // Because of the OR, true always collapses and false flips the state: an expanded banner
        // (false) that is clicked becomes collapsed, and a collapsed one expands.
        this.isCollapsed = collapsed || !this.isCollapsed;
        this.handler.removeCallbacks(this.autoCollapseRunnable);
        ViewGroup viewGroup = this.actionContainer;
        viewGroup.removeAllViews();
        this.eventLogger.put("render_content_collapsed", this.isCollapsed);
        boolean flagEnabled = ((ExperimentFlags) this.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
        // With the flag off, the visibility and content changes below run under a delayed
        // transition over the banner's views; with it on, they apply without that transition.
        if (!flagEnabled) {
            TransitionGroup transition = new TransitionGroup();
            transition.addTransition(new BoundsTransition());
            transition.addTransition(new FadeTransition());
            transition.setOrdering(0);
            LiveChatBannerContainerLayout container = this.bannerContainer;
            transition.addTarget(container);
            transition.addTarget(this.contentContainer);
            transition.addTarget(this.expandedContainer);
            transition.addTarget(this.messageView);
            transition.addTarget(this.collapsedContainer);
            transition.addTarget(viewGroup);
            TransitionRunner.beginDelayedTransition(container, transition);
        }
        TextView messageView = this.messageView;
        // 8 is GONE and 0 is VISIBLE; the message hides when collapsed or when it has no text.
        int visibility = this.isCollapsed || messageView.length() == 0 ? 8 : 0;
        messageView.setVisibility(visibility);
        this.renderContent(this.bannerRenderer);
        this.updatePadding();
        if (this.isCollapsed) {
            flagEnabled = ((ExperimentFlags) this.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
            viewGroup = this.collapsedContainer;
            int background = flagEnabled ? 2131231768 : 2131231769;
            viewGroup.setBackgroundResource(background);
            CommandProto command = this.collapseAction;
            if (command != null) {
                this.commandRouter.dispatch(command);
            }
        } else {
            flagEnabled = ((ExperimentFlags) this.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
            viewGroup = this.collapsedContainer;
            int background = flagEnabled ? 2131231770 : 2131231771;
            viewGroup.setBackgroundResource(background);
            CommandProto command = this.expandAction;
            if (command != null) {
                this.commandRouter.dispatch(command);
            }
        }
        try {
            // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
            this.collapsedContainer.sendAccessibilityEvent(8);
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // a failing accessibility announcement is ignored
        }
    }

    /**
     * Any running animation is ended first so two animators do not drive TRANSLATION_Y at once.
     * The new one runs from the current translation to one container height away, and resetOnEnd
     * is handed to the end listener.
     */
    private final void animateSlide(boolean resetOnEnd) {
        ObjectAnimator objectAnimator = this.slideAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            this.slideAnimator.end();
        }
        LiveChatBannerContainerLayout container = this.bannerContainer;
        Property<View, Float> property = View.TRANSLATION_Y;
        float f = container.getTranslationY();
        float f2 = container.b ? container.getHeight() : -container.getHeight();
        this.slideAnimator = ObjectAnimator.ofFloat(container, property, new float[]{f, f2});
        this.slideAnimator.setDuration(200L);
        this.slideAnimator.addListener(new AnimationEndListener3(this, resetOnEnd));
        this.slideAnimator.start();
    }

    public final void updatePadding() {
        // The action container gets a margin only when the banner is emphasized and expanded;
        // otherwise the margin is 0.
        int margin = this.isEmphasized && !this.isCollapsed ? this.bannerView.getContext().getResources().getDimensionPixelOffset(2131166910) : 0;
        CommonUtils3.updateLayoutParamsIfPresent(this.actionContainer, new MarginDecoration(margin, 1), ViewGroup.MarginLayoutParams.class);
        if (this.isEmphasized) {
            int paddingStart = this.bannerView.getContext().getResources().getDimensionPixelOffset(2131166917);
            int paddingEnd = this.bannerView.getContext().getResources().getDimensionPixelOffset(2131166916);
            this.collapsedContainer.setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        } else {
            this.collapsedContainer.setPaddingRelative(0, 0, 0, 0);
        }
    }

    public final void scheduleAutoCollapse() {
        long l = this.autoCollapseDuration.toMillis();
        // Removing the pending runnable before reposting leaves only one collapse pending.
        this.handler.removeCallbacks(this.autoCollapseRunnable);
        this.handler.postDelayed(this.autoCollapseRunnable, l);
        LiveChatPollManager liveChatPollManager = this.listener;
        if (liveChatPollManager != null) {
            liveChatPollManager.notifyPollEnded();
        }
    }

    /**
     * A null message renders nothing. If the message carries ANIMATION_EXTENSION, the model is
     * converted from it through actionConverter; otherwise the model is the pageCacheExtension
     * value, or its default when unset. A binder is built against bannerView, bound with
     * eventLogger, and its view is appended to actionContainer.
     */
    public final void renderContent(ContentMessage contentMessage) {
        if (contentMessage == null) {
            return;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensionShelf.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(contentMessage, extension);
        Object model;
        if (ExtensionAccess.hasField(contentMessage, extension)) {
            ActionConverter actionConverter = this.actionConverter;
            GeneratedMessageLite.GeneratedExtension detailExtension = ExtensionAccess.checkIsLite(ProtoExtensionShelf.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(contentMessage, detailExtension);
            Object value = ExtensionAccess.getField(contentMessage, detailExtension);
            model = actionConverter.convertModel((DetailContainer) (value == null ? detailExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(detailExtension, value)));
        } else {
            GeneratedMessageLite.GeneratedExtension pageExtension = ExtensionAccess.checkIsLite(CacheExtensions.pageCacheExtension);
            ExtensionAccess.verifyExtensionContainingType(contentMessage, pageExtension);
            Object value = ExtensionAccess.getField(contentMessage, pageExtension);
            if (value == null) {
                model = pageExtension.getDefaultValue();
            } else {
                model = ExtensionAccess.fromFieldSetType(pageExtension, value);
            }
        }
        HolderBinder holderBinder = UiHelpers2.createBinder((ViewTypeAdapter) this.rendererProvider.get(), model, (ViewGroup) this.bannerView);
        // It is kept so onRefreshStarted can hand it back an adapter. It is overwritten even when
        // createBinder returns null.
        this.actionRenderer = holderBinder;
        if (holderBinder != null) {
            holderBinder.bind(this.eventLogger, model);
            this.actionContainer.addView(this.actionRenderer.getView2());
        }
    }
}
