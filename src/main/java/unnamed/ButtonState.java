/*
 * Button and operation state in which the single target field holds whatever the chosen
 * constructor stored: a listener list, an Executor, a TextView or an AtomicInteger counter. Each
 * method casts target to one of these types. A method therefore works only on an instance built by
 * the matching constructor, and any other pairing throws ClassCastException. The enabled flag
 * means different things per use: it is the view's enabled state, a value handed to new executors,
 * a main-thread check switch, or the active state whose changes notify listeners.
 */
package unnamed;

import android.os.Looper;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ButtonState {
    public boolean enabled;
    public final Object target;

    public ButtonState(boolean startEnabled) {
        this.enabled = startEnabled;
        this.target = new CopyOnWriteArrayList();
    }

    public final void reset() {
        ((ButtonState) this).applyEnabled(false);
        ((TextView) this.target).setText("");
    }

    public final void applyEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = (TextView) this.target;
        textView.setClickable(enabled);
        textView.setEnabled(enabled);
        int padding = 0;
        if (enabled) {
            // Converts 6 dp to pixels. At density 2.0 this gives 12 px; a disabled button gets 0.
            padding = (int) (6.0f * textView.getResources().getDisplayMetrics().density);
        }
        textView.setCompoundDrawablePadding(padding);
        // The end drawable is set only while enabled and cleared otherwise.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, true != enabled ? 0 : 2131230880, 0);
    }

    public final DeferringExecutor newExecutor() {
        // Passes the flag as it is now, so later changes do not reach executors already made.
        return new DeferringExecutor((Executor) this.target, enabled);
    }

    public ButtonState(Executor executor) {
        this.enabled = false;
        this.target = executor;
    }

    public ButtonState(TextView textView) {
        this.target = textView;
        // Leaves the new button disabled, unclickable and with empty text.
        reset();
    }

    public final void enable() {
        this.enabled = true;
    }

    public final void endOperation() {
        ((AtomicInteger) this.target).decrementAndGet();
    }


    public final void beginOperation() {
        // Only logs an error when the check is on and the call is off the main looper; the counter
        // is still incremented.
        if (this.enabled && Looper.myLooper() != Looper.getMainLooper()) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.media, "Medialib event happened off main thread");
        }
        ((AtomicInteger) this.target).incrementAndGet();
    }

    /**
     * Listeners run only on a real change, so repeating the same value notifies no one. Iterating
     * a CopyOnWriteArrayList tolerates listeners added or removed meanwhile.
     */
    public final void setActive(boolean active) {
        if (this.enabled != active) {
            this.enabled = active;
            Iterator iterator = ((List) this.target).iterator();
            while (iterator.hasNext()) {
                ((VoidCallback2) iterator.next()).invoke();
            }
        }
    }

    public ButtonState() {
        this.target = new AtomicInteger();
    }
}
