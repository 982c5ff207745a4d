/*
 * Places the panel according to the player mode and tears down the open sheet. The constructor
 * registers this object on the event bus. Each geometry event records in the shared holder whether
 * the player is fullscreen, then reapplies geometry. applyGeometry derives a width and gravity,
 * stores them in that holder and notifies its listeners. reset clears pending state and, when a
 * sheet is open, resets the poll manager, hides a shown poll, detaches the panel listener and
 * closes the sheet.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.List;
import javax.inject.Provider;

public final class PlayerGeometryController {
    public ComponentRegistry3 currentSheet;
    private final ListenerHolder2 geometry;
    public final Provider controllerProvider;
    public final Provider clockProvider;
    public final Provider stateProvider;
    public final Provider dataProvider;
    public final Provider panelProvider;
    public final Provider sheetProvider;
    private final SessionHolder2 playerHost;
    public ConfigRefreshView view;
    public SessionStateMessage pendingState;

    public PlayerGeometryController(Context context, ListenerHolder2 geometry, EventBus panelClock, Provider controllerProvider, Provider sheetProvider, Provider clockProvider, Provider stateProvider, Provider dataProvider, Provider panelProvider, SessionHolder2 playerHost) {
        this.controllerProvider = controllerProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
        this.panelProvider = panelProvider;
        this.geometry = geometry;
        this.sheetProvider = sheetProvider;
        this.playerHost = playerHost;
        EmojiSpanUtils.initialize(context);
        panelClock.register(this);
    }

    /**
     * A null panel leaves the holder untouched and notifies no listeners. The values default to a
     * width of -1 and a gravity of 87 when the player is neither fullscreen nor on a large screen.
     */
    public final void applyGeometry(ConfigRefreshView currentPanel) {
        if (currentPanel != null) {
            Context context = currentPanel.getContext();
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int width = -1;
            int gravity = 87;
            boolean largeScreen = DisplayUtils.isLargeScreen(context);
            ListenerHolder2 holder = this.geometry;
            // dirty is true only in fullscreen mode, as set by handlePlayerGeometryEvent.
            if (holder.dirty) {
                // Smallest of screen height, screen width and the panel dimension
                int[] sizes = {displayMetrics.heightPixels, displayMetrics.widthPixels, resources.getDimensionPixelOffset(2131167086)};
                // For example, a height of 2000, a width of 1080 and a dimension of 900 give a
                // width of 900.
                int smallest = sizes[0];
                int index = 1;
                while (index < 3) {
                    int size = sizes[index];
                    if (size < smallest) {
                        smallest = size;
                    }
                    index++;
                }
                width = smallest;
                gravity = 1;
            } else if (largeScreen) {
                // Large screens that are not in fullscreen reuse the panel's current laid-out
                // width.
                width = currentPanel.getWidth();
                gravity = 8388693;
            }
            holder.threshold = width;
            holder.limit = gravity;
            // Listeners run only after both values are written, so each one sees a matching width
            // and gravity.
            for (ChangeListener2 listener : (List<ChangeListener2>) holder.listeners) {
                listener.onChanged();
            }
        }
    }

    /**
     * pendingState is always cleared. The rest runs only when a sheet is open, and currentSheet
     * itself is not cleared here.
     */
    public final void reset() {
        this.pendingState = null;
        if (this.currentSheet != null) {
            ((LiveChatPollManager) this.sheetProvider.get()).reset();
            DelayedActionScheduler delayedActionScheduler = (DelayedActionScheduler) this.stateProvider.get();
            LiveChatStateCallback liveChatStateCallback = delayedActionScheduler.callback;
            // The poll view is hidden only while it is showing.
            if (!(liveChatStateCallback == null || !((LiveChatPollView) liveChatStateCallback).slideIdle)) {
                liveChatStateCallback.hide(false, true, false);
            }
            PanelListener2 panelListener2 = (PanelListener2) this.panelProvider.get();
            // Nulling the panel before removing the listener makes any late range change a no-op.
            panelListener2.panel = null;
            PlaybackSession3 playbackSession3 = (PlaybackSession3) this.controllerProvider.get();
            playbackSession3.itemAdapter.removeDataChangeListener(panelListener2);
            this.currentSheet.getHost().close();
            // When the sheet shows the session's own chat view, the session tears that view down
            // and detaches it, and the view is not released. Any other sheet view is released.
            if (this.currentSheet.getView() == playbackSession3.getChatView()) {
                playbackSession3.teardown();
                playbackSession3.detachChatView();
                return;
            }
            this.currentSheet.getView().release();
        }
    }

    @EventSubscriber
    public void handlePlayerGeometryEvent(PlaybackStatusRequest status) {
        PlayerMode playerMode = status.mode;
        PlayerMode playerMode2 = PlayerMode.FULLSCREEN;
        // Modes other than fullscreen and default are ignored, and default mode clears the
        // fullscreen flag.
        if (playerMode == playerMode2 || playerMode == PlayerMode.DEFAULT) {
            this.geometry.dirty = playerMode == playerMode2;
            if (playerMode == playerMode2) {
                this.playerHost.isEnabled();
            }
            applyGeometry(this.view);
        }
    }
}
