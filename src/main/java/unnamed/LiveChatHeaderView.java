/*
 * Header variant of the live chat poll view: it gives the base class view lookups into its
 * inflated poll layout, a priority of 1, colors for the action panel and margins for the swipe
 * container. One experiment flag decides both whether the context is wrapped in a theme and which
 * color set getStyle returns, so the two stay matched.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

public final class LiveChatHeaderView extends LiveChatPollView {
    public final boolean darkTheme;

    public LiveChatHeaderView(Context context, SpanSizeProvider spanSizeProvider, ImageLoader imageLoader, CommandRouter2 commandRouter, MessageHtmlParser htmlParser, PlaybackContext playbackContext, ChatActionDispatcher actionDispatcher, TaskScheduler2 taskScheduler, AccountWriter accountWriter, PendingCounter pendingCounter, LiveChatRenderingHelper renderingHelper, ExperimentFlags experimentFlags, View view, InteractionLogger2 interactionLogger) {
        // When the flag is on, the theme depends first on the dark-theme check, and a second flag
        // picks between two themes only for contexts that are not dark; when it is off, the plain
        // context passes through unchanged.
        super(experimentFlags.getBooleanFlagFromProvider(12, 45756228L) ? new ContextThemeWrapper(context, DarkThemeUtil.isDarkTheme(context) ? 2132084951 : (experimentFlags.getBooleanFlagFromProvider(21, 45787845L) ? 2132084954 : 2132084953)) : context, spanSizeProvider, imageLoader, commandRouter, htmlParser, playbackContext, actionDispatcher, taskScheduler, accountWriter, pendingCounter, renderingHelper, experimentFlags, view, interactionLogger);
        // Read from the unwrapped context, so it reflects that context's theme even when the super
        // call got a wrapper.
        this.darkTheme = DarkThemeUtil.isDarkTheme(context);
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    protected final ViewGroup findChoiceContainer() {
        return (ViewGroup) this.inflatedView.findViewById(R.id.gm2_header_poll_choice_container);
    }

    @Override
    protected final ImageButton findActionButton() {
        return (ImageButton) this.inflatedView.findViewById(R.id.action_button);
    }

    @Override
    protected final ImageView findRightImage() {
        return (ImageView) this.inflatedView.findViewById(R.id.poll_right_image);
    }

    @Override
    protected final ImageView findLeftImage() {
        return (ImageView) this.inflatedView.findViewById(R.id.poll_left_image);
    }

    @Override
    protected final TextView findTitleView() {
        return (TextView) this.inflatedView.findViewById(R.id.title);
    }

    @Override
    protected final TextView findTimestampView() {
        return (TextView) this.inflatedView.findViewById(2131429747);
    }

    @Override
    protected final TextView findMessageView() {
        return (TextView) this.inflatedView.findViewById(R.id.message);
    }

    @Override
    protected final LiveChatSwipeableContainerLayout findSwipeContainer() {
        // Unlike the other lookups, this one searches rootView rather than inflatedView.
        return (LiveChatSwipeableContainerLayout) this.rootView.findViewById(R.id.swipeable_container_layout);
    }

    @Override
    protected final PollActionPanelColors getStyle() {
        // Each set repeats one color attribute for its last three values, so the flag swaps only
        // the drawable and that attribute.
        return this.experiments.getBooleanFlagFromProvider(12, 45756228L) ? new PollActionPanelColors(2131231812, 2130971054, 2130971054, 2130971054) : new PollActionPanelColors(2131231813, 2130970952, 2130970952, 2130970952);
    }

    @Override
    public final void initViews() {
        LiveChatSwipeableContainerLayout swipeContainer = findSwipeContainer();
        // The cast assumes the container sits in a RelativeLayout; margins are applied only when
        // layout params are already set, with equal side margins, no top margin and a separate
        // bottom margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipeContainer.getLayoutParams();
        if (layoutParams != null) {
            int dimensionPixelSize = swipeContainer.getResources().getDimensionPixelSize(2131167051);
            layoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, swipeContainer.getResources().getDimensionPixelSize(2131167052));
            swipeContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected final void initListeners() {
        ViewGroup view = (ViewGroup) this.rootView.findViewById(R.id.gm2_header_collapsed_selection);
    }
}
