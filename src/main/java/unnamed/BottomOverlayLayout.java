/*
 * Overlay layout that turns an OverlayPosition into padding read from dimension resources.
 * setPosition applies fixed padding for DEFAULT, TOP_LEFT, BOTTOM_LEFT and BOTTOM_CENTER and calls
 * applyInsets for BELOW_TOP_BAR. For BELOW_VIDEO and BOTTOM_LEFT_OF_VIDEO it subscribes to the
 * player's flow through observe with a TargetConsumer. The subscription bag never holds more than
 * one subscription, because both observe and setPosition clear it before acting.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

public final class BottomOverlayLayout extends BaseOverlayLayout {
    private final int paddingBottomCompact;
    private final int paddingBottomNormal;
    private final int bottomInset;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int sideInset;
    public final int chipSpacing;
    public final int tinyGap;
    public final int leftInset;
    public final int topInset;
    public final int rightInset;
    /**
     * Holds at most the single player subscription made by observe; every applied position change
     * clears it.
     */
    private final CompositeDisposable subscriptions;
    public final Rect tempRect;
    /**
     * While this is null, observe does nothing, so BELOW_VIDEO and BOTTOM_LEFT_OF_VIDEO leave the
     * padding as it was.
     */
    public Observable player;
    public CaptionPositioner chipLayout;
    public OverlayPosition position;
    /**
     * Picks the compact bottom padding for TOP_LEFT instead of the normal one.
     */
    public boolean hasLink;

    public BottomOverlayLayout(Context context) {
        super(context);
        this.paddingLeft = getResources().getDimensionPixelSize(2131168855);
        this.paddingTop = getResources().getDimensionPixelSize(2131168857);
        this.paddingRight = getResources().getDimensionPixelSize(2131168856);
        this.paddingBottom = getResources().getDimensionPixelSize(2131168852);
        this.paddingBottomNormal = getResources().getDimensionPixelSize(2131168854);
        this.paddingBottomCompact = getResources().getDimensionPixelSize(2131168853);
        this.sideInset = getResources().getDimensionPixelSize(2131168848);
        this.chipSpacing = getResources().getDimensionPixelSize(2131168850);
        this.tinyGap = getResources().getDimensionPixelSize(2131168849);
        this.leftInset = getResources().getDimensionPixelSize(2131168845);
        this.topInset = getResources().getDimensionPixelSize(2131168847);
        this.rightInset = getResources().getDimensionPixelSize(2131168846);
        this.bottomInset = getResources().getDimensionPixelSize(2131168851);
        this.subscriptions = new CompositeDisposable();
        this.tempRect = new Rect();
        this.position = OverlayPosition.DEFAULT;
        this.hasLink = false;
    }

    /**
     * Replaces any earlier subscription with one on the player's flow, sending errors to
     * ErrorConsumer(15); with no player the bag is left untouched.
     */
    private final void observe(Consumer consumer) {
        Observable future = this.player;
        if (future != null) {
            CompositeDisposable disposableBag = this.subscriptions;
            disposableBag.clear();
            disposableBag.add(future.getFlow().subscribe(consumer, new ErrorConsumer(15)));
        }
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    /**
     * Top padding adds whatever tempRect.top holds to the top inset, e.g. topInset 8 and
     * tempRect.top 24 give 32; bottom padding is always 0.
     */
    public final void applyInsets() {
        setPadding(this.leftInset, this.topInset + this.tempRect.top, this.rightInset, 0);
    }

    public final void setPosition(OverlayPosition overlayPosition, boolean z) {
        // Repeating the current position is a no-op unless z is true, which reapplies it so a
        // changed hasLink or tempRect takes effect.
        if (this.position == overlayPosition && !z) {
            return;
        }
        this.position = overlayPosition;
        CompositeDisposable disposableBag = this.subscriptions;
        // Clearing first stops a previous BELOW_VIDEO or BOTTOM_LEFT_OF_VIDEO subscription, so a
        // fixed position is not later overwritten by a stale emission.
        disposableBag.clear();
        int ordinal = overlayPosition.ordinal();
        if (ordinal == 0) {
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            return;
        }
        if (ordinal == 1) {
            // TOP_LEFT: full side and top padding, with the bottom chosen by hasLink.
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.hasLink ? this.paddingBottomCompact : this.paddingBottomNormal);
            return;
        }
        if (ordinal == 2) {
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, 0);
            return;
        }
        if (ordinal == 3) {
            // BOTTOM_CENTER: no side or top padding, only the bottom inset.
            setPadding(0, 0, 0, this.bottomInset);
            return;
        }
        if (ordinal == 4) {
            // BELOW_VIDEO: padding is set by the TargetConsumer on each emission of the player
            // flow.
            observe(new TargetConsumer(this, 4));
            return;
        }
        if (ordinal == 5) {
            applyInsets();
        } else {
            if (ordinal != 6) {
                return;
            }
            // BOTTOM_LEFT_OF_VIDEO: same as BELOW_VIDEO, but with consumer case 5.
            observe(new TargetConsumer(this, 5));
        }
    }
}
