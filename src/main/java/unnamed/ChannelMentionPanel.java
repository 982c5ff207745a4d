/*
 * Controls a panel inside a view container. hide pauses the keyboard height tracker in presenter
 * and then sets container to GONE, so both fields must be assigned before hide is called.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableMap;

public final class ChannelMentionPanel implements PanelController {
    /**
     * Maps each mention style to a theme resource id; CHANNEL_MENTION_NORMAL is also the default
     * style.
     */
    public static final ImmutableMap STYLE_THEMES = ImmutableMap.of(ChannelMentionStyle.CHANNEL_MENTION_NORMAL, 2132083389, ChannelMentionStyle.CHANNEL_MENTION_LIGHT, 2132083282);
    public static final ChannelMentionStyle DEFAULT_STYLE = ChannelMentionStyle.CHANNEL_MENTION_NORMAL;
    public KeyboardHeightTracker presenter;
    public ServiceCommand photoManager;
    public PanelHost stickerPanel;
    public final FragmentActivity fragment;
    public final SessionHolder2 eventLogger;
    public ViewGroup container;

    public ChannelMentionPanel(SessionHolder2 eventLogger, FragmentActivity fragment) {
        this.eventLogger = eventLogger;
        this.fragment = fragment;
    }

    public final void hide() {
        this.presenter.pause();
        this.container.setVisibility(8);
    }
}
