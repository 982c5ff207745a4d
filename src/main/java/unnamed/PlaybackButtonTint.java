/*
 * Tints the compound drawables of a TextView to match a two-valued state. The constructor starts
 * in state 2 and tints at once. updateTintState later recomputes the state from two times while a
 * player is loaded or loading, and retints only when the state changes.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class PlaybackButtonTint {
    public PlayerInfo player;
    public View.OnClickListener clickListener;
    public final ViewVisibilityController2 viewHolder;
    /**
     * 1 or 2 selects the color attribute; 0 or any other value makes applyTintColor throw.
     */
    private int tintState;

    public PlaybackButtonTint(Context context, ViewVisibilityController2 viewHolder) {
        context.getClass();
        this.viewHolder = viewHolder;
        this.tintState = 2;
        applyTintColor();
    }

    private final void applyTintColor() {
        int i = this.tintState;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        // State 1 maps to the first attribute and state 2 to the second. The color is resolved
        // from the TextView's context and applied with SRC_IN to each non-null drawable.
        int colorAttributeId;
        if (i2 == 0) {
            colorAttributeId = 2130971034;
        } else if (i2 == 1) {
            colorAttributeId = 2130971056;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        TextView textView = (TextView) this.viewHolder.view;
        int color = CommonUtils3.getColorAttr(textView.getContext(), colorAttributeId);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public final void bindClickListener() {
        TextView textView = (TextView) this.viewHolder.view;
        textView.setOnClickListener(this.clickListener);
        // The view is clickable only while a listener is set.
        textView.setClickable(this.clickListener != null);
    }

    public final void updateTintState(long j, long j2) {
        int whichTapOrTint;
        if (isPlayerAttached()) {
            // Inside the seek window gives state 1 and outside gives 2; without an attached player
            // nothing changes.
            if (true != ReelPlaybackUtils.isWithinSeekWindow(j, j2)) {
                whichTapOrTint = 2;
            } else {
                whichTapOrTint = 1;
            }
            if (this.tintState != whichTapOrTint) {
                this.tintState = whichTapOrTint;
                applyTintColor();
            }
        }
    }

    public final boolean isPlayerAttached() {
        PlayerInfo mediaController = this.player;
        return mediaController != null && (PlayerInfo.isLoaded(mediaController) || PlayerInfo.isLoading(mediaController));
    }
}
