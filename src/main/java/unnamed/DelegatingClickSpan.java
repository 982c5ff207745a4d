/*
 * Wraps another ClickableSpan, so a click sets the owner's spanClicked flag before running the
 * wrapped span's own onClick with the same view.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class DelegatingClickSpan extends ClickableSpan {
    final ClickableSpan delegate;
    final ClickableMessageController owner;

    public DelegatingClickSpan(ClickableMessageController owner, ClickableSpan delegate) {
        super();
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        this.owner.spanClicked = true;
        this.delegate.onClick(widget);

    }
}
