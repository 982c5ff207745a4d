/*
 * Passes app bar scroll offsets to a callback as (offset, delta) pairs, where delta is the
 * previous offset minus the new one. It skips the report when the bar stays fully expanded or
 * stays fully collapsed.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import java.util.function.BiConsumer;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    private final BiConsumer offsetCallback;
    public int verticalOffset;
    // 1: offset is zero, 2: offset reached the layout's limit, 3: in between.
    private int lastState = 3;

    public AppBarOffsetListener2(BiConsumer offsetCallback) {
        this.offsetCallback = offsetCallback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // Starts from 0, so the first call compares against an expanded bar; e.g. going from -40
        // to -100 gives delta 60.
        int delta = this.verticalOffset - offset;
        this.verticalOffset = offset;
        int previous = this.lastState;
        int state;
        if (offset == 0) {
            state = 1;
            this.lastState = 1;
        } else if (-offset >= layout.getTotalScrollRange()) {
            state = 2;
            this.lastState = 2;
        } else {
            this.lastState = 3;
            state = 3;
        }
        // A call is skipped only when the state is 1 or 2 and equals the previous state.
        if (previous == 3 || state == 3 || state != previous) {
            offsetCallback.accept(offset, delta);
        }
    }
}
