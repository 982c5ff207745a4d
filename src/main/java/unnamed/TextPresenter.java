/*
 * Shows a text renderer in a TextView inside an inflated layout. bind sets the formatted text,
 * builds a rounded background from flag-gated colours and picks a text colour. It also starts one
 * filtered subscription on the stream, whose predicate and consumer are both tied to this
 * presenter. setAdapter restores the colour and background captured at construction and disposes
 * that subscription.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

public final class TextPresenter implements ItemPresenter {
    private final Context context;
    private final int defaultTextColor;
    private final Drawable defaultBackground;
    private final ViewGroup root;
    private final TextView textView;
    private final Observable stream;
    private Disposable pendingSubscription;
    /**
     * When set, supplies the dark palette colour used for filled text on player pages.
     */
    public ColorScheme player;

    public TextPresenter(Context context, Observable stream) {
        this.root = (ViewGroup) View.inflate(context, 2131625007, null);
        TextView label = (TextView) this.root.findViewById(2131430677);
        this.context = context;
        this.textView = label;
        this.defaultTextColor = label.getCurrentTextColor();
        this.defaultBackground = this.textView.getBackground();
        this.stream = stream;
    }

    @Override
    public void bind(PresentContext bindDesire, Object data) {
        TextRenderer renderer = (TextRenderer) data;
        FormattedText richText = renderer.text;
        if (richText == null) {
            richText = FormattedText.DEFAULT_INSTANCE;
        }
        TextView mTextView = this.textView;

        UiUtil.setTextOrHide(mTextView, TextFormatter.format(null, richText, null, false));

        // Bit 4 adds a fill and bit 16 adds a stroke; either one creates the rounded rectangle.
        // With neither bit, the background is left alone, and setAdapter's restore covers recycled
        // views.
        if ((renderer.flags & 4) != 0 || (renderer.flags & 16) != 0) {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius((float) this.context.getResources().getDimensionPixelSize(2131169354));
            if ((renderer.flags & 16) != 0) {
                gd.setStroke(
                        this.context.getResources().getDimensionPixelSize(2131169353),
                        renderer.strokeColor
                );
            }

            if ((renderer.flags & 4) != 0) {
                gd.setColor(renderer.backgroundColor);
            }

            AndroidUtils.setBackgroundKeepPadding(mTextView, (Drawable) gd);
        }

        Disposable pendingSubscription = this.pendingSubscription;
        // A live subscription is reused across binds, so rebinding never stacks another.
        if (pendingSubscription == null || pendingSubscription.isDisposed()) {
            this.pendingSubscription = this.stream
                    .filter(new SwitchingPredicate(this, 19))
                    .subscribe(
                            new SwitchConsumer8(this, 19),
                            new EventConsumer3(5)
                    );
        }

        int textColor = this.defaultTextColor;
        // Colour precedence: the player's dark colour for filled text on a player page, then
        // renderer.textColor under bit 8, then the default. Example: flags 12 with no player gives
        // renderer.textColor.
        if ((renderer.flags & 4) != 0 && this.player != null && bindDesire != null
                && bindDesire.getBoolean("isPlayerPage")) {
            textColor = this.player.palette.darkColor;
        } else if ((renderer.flags & 8) != 0) {
            textColor = renderer.textColor;
        }

        mTextView.setTextColor(textColor);
    }

    @Override
    public View getView2() {
        View view = this.root;

        return view;
    }

    @Override
    public void setAdapter(ItemAdapter oldAdapter) {
        TextView label = this.textView;
        label.setTextColor(this.defaultTextColor);
        label.setBackground(this.defaultBackground);
        Disposable subscription = this.pendingSubscription;
        if (subscription != null) {
            // The cast requires the stored Disposable to also be an AtomicReference.
            SubscriptionUtil.disposeReference((AtomicReference) subscription);
            this.pendingSubscription = null;
        }
    }
}
