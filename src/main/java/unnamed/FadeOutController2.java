/*
 * Places and hides a text overlay. It reads the screen size at construction, turns an offset pair
 * into a value against the anchor height, and posts the resulting work to the given handler.
 * scheduleHide posts that work and restarts a five-second hide timer, so hideRunnable and textView
 * must be set before use. When an animation it listens to ends, the text view is hidden.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class FadeOutController2 implements Animator.AnimatorListener {
    public static final int DEFAULT_OFFSET = 0;
    static final long HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    public boolean anchored = false;
    public Optional anchorView;
    private final Handler handler;
    public Runnable hideRunnable;
    private final int screenHeight;
    private final int screenWidth;
    final float offsetPx;
    public final int shadowColor;
    public Fragment fragment;
    public TextView textView;

    public FadeOutController2(Context context, Handler handler) {
        this.anchorView = Optional.empty();
        this.handler = handler;
        Resources resources = context.getResources();
        this.screenHeight = resources.getDisplayMetrics().heightPixels;
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
        resources.getDimension(2131165808);
        this.offsetPx = resources.getDimension(2131168826);
        this.shadowColor = resources.getColor(2131099714);
    }

    public final int getAnchorHeight() {
        // Falls back to the screen height when not anchored, when no anchor view is set, or when
        // the anchor view reports height 0.
        return (!this.anchored || this.anchorView.isEmpty() || ((View) this.anchorView.get()).getHeight() == 0) ? this.screenHeight : ((View) this.anchorView.get()).getHeight();
    }

    public final void postUpdate() {
        this.handler.post(new WindowUpdater(this, 5));
    }

    public final void setShadowColor(int i) {
        TextView textView = this.textView;
        textView.setShadowLayer(textView.getShadowRadius(), this.textView.getShadowDx(), this.textView.getShadowDy(), i);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * Removing before re-posting keeps a single pending hide, so each call pushes the hide to 5000
     * ms after the latest call.
     */
    public final void scheduleHide(int i) {
        this.handler.post(new CaseRunnable(this, i, 6));
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, HIDE_DELAY_MS);
    }

    public final void positionFromProto(OverlayPositionBuilder builder) {
        // Reads the builder's current instance directly, without building it, and passes d and c
        // as setOffset's two arguments.
        OverlayPosition position = (OverlayPosition) BuilderAccess.instance(((GeneratedMessageLite.Builder) builder));
        setOffset(position.d, position.c);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public final void setOffset(int i, int i2) {
        // Example: anchor height 2000, i 100, i2 200 and screen width 1080 give min(100,
        // 100/200*540 = 270) = 100, then 1000 - 100 = 900. The division is in float, so i2 of 0
        // with a positive i yields infinity and min picks i.
        scheduleHide(Math.round(((float) getAnchorHeight()) / 2.0F - Math.min((float) i, ((float) i) / i2 * (this.screenWidth / 2.0F))));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Sets the text view to GONE once the animation finishes.
        this.textView.setVisibility(8);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
