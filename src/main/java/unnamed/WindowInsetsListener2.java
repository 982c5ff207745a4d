/*
 * A window-insets listener whose kind field chooses how the insets are applied to target. Kind 0
 * records the insets and the view's current padding and margins in a padding helper, then has it
 * recompute. Kind 1 publishes the insets to a processor. Any other kind stores them on an
 * AppBarLayout. The insets are always returned unchanged, so they are not consumed. The target is
 * cast according to kind, so the two must match.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class WindowInsetsListener2 implements OnApplyWindowInsetsListener {
    private final int kind;
    public final Object target;

    public WindowInsetsListener2(AppBarLayout layout, int kind) {
        this.kind = kind;
        this.target = layout;
    }

    public WindowInsetsListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final ViewInsets onApplyWindowInsets(View view, ViewInsets windowInsets) {
        switch (kind) {
            case 0:
                // Padding params.
                int paddingLeft = windowInsets.getLeft();
                int paddingTop = windowInsets.getTop();
                int paddingRight = windowInsets.getRight();
                int paddingBottom = windowInsets.getBottom();

                InsetsPaddingHelper paddingUtil = (InsetsPaddingHelper) target;
                paddingUtil.insets.set(paddingLeft, paddingTop, paddingRight, paddingBottom);

                // Takes the view's current padding and margins at each dispatch, alongside the new
                // insets, before the helper recomputes from all of them.
                Rect initialPadding = InsetsPaddingHelper.getPadding(view);
                paddingUtil.initialPadding.set(initialPadding);

                Rect initialMargin = InsetsPaddingHelper.getMargins(view);
                paddingUtil.initialMargins.set(initialMargin);

                paddingUtil.round = windowInsets.isRound();
                paddingUtil.update();
                break;
            case 1:
                MusicActivityPeer musicActivityPeer = (MusicActivityPeer) target;

                // Insets are published only while forwarding is enabled; otherwise this kind
                // ignores them.
                if (musicActivityPeer.forwardInsets) {
                    BehaviorProcessor playQueue = (BehaviorProcessor) ((SideloadedPlaylistHelper) musicActivityPeer.playlistHelperProvider.provide()).delegate;

                    playQueue.onNext(windowInsets);
                }
                break;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                ViewInsets windowInsetsCompat = null;
                // A layout that does not fit system windows stores null. This clears any insets it
                // held before.
                if (appBarLayout.getFitsSystemWindows() == true) windowInsetsCompat = windowInsets;
                // Relayout happens only when the stored insets actually change, so repeated equal
                // dispatches cost nothing.
                if (!Objects.equals(appBarLayout.c, windowInsetsCompat)) {
                    appBarLayout.c = windowInsetsCompat;
                    appBarLayout.m();
                    appBarLayout.requestLayout();
                }
        }

        return windowInsets;
    }
}
