/*
 * A click span that maps the string resource id it was built with to an event on the option view's
 * sink. One id emits 4 and the other emits 6; any other id does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableLinkSpan extends ClickableSpan {

    final int resId;
    final ChallengeOptionView optionView;

    public ClickableLinkSpan(ChallengeOptionView optionView, int resId) {
        this.resId = resId;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View widget) {
        int id = this.resId;

        if (id == 2132019020) {
            EventSink sink = this.optionView.eventSink;
            sink.emit(4);
        } else if (id == 2132019974) {
            EventSink sink = this.optionView.eventSink;
            sink.emit(6);
        }
    }
}
