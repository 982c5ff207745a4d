/*
 * Sets a fixed top margin on each View it receives through TopMarginController.setTopMargin;
 * applyTopMargins uses it as the per-view stream action.
 */
package unnamed;

import android.view.View;


import java.util.function.Consumer;

public final class TopMarginConsumer implements Consumer {
    public final int topMargin;

    public TopMarginConsumer(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public final void accept(Object o) {
        TopMarginController.setTopMargin((View) o, topMargin);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
