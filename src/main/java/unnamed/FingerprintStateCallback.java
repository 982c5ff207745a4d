/*
 * Updates a fingerprint fragment's status text and icon. caseId picks the role: 0 shows the given
 * text, and any other value applies a new integer state. Both roles cancel the fragment's pending
 * hideRunnable and post it again 2000 ms later on the fragment's handler, so each call restarts a
 * single two-second timer.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

final class FingerprintStateCallback implements ResultCallback {
    private final int caseId;
    final FingerprintFragment fragment;

    public FingerprintStateCallback(
            FingerprintFragment fragment,
            int i) {
        this.caseId = i;

        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        if (caseId == 0) {
            // the value is the message to show
            CharSequence dedupedCs = (CharSequence) value;
            FingerprintFragment f = fragment;
            android.os.Handler h = f.handler;
            Runnable r = f.hideRunnable;
            h.removeCallbacks(r);
            TextView tv = f.statusText;
            if (tv != null) {
                tv.setText(dedupedCs);
                }
            // The runnable is reposted even when statusText is null, so the timer restarts in
            // every case.
            h.postDelayed(r, 2000);
            return;
            }

        // the value is the new state
        Integer stateInt = (Integer) value;
        FingerprintFragment fp = fragment;
        android.os.Handler handler = fp.handler;
        Runnable hide = fp.hideRunnable;
        handler.removeCallbacks(hide);
        int newState = stateInt.intValue();
        if (fp.imageView != null) {
            // The stored state is compared with the new one to choose a drawable; transitions not
            // listed below, such as 0 to 2, leave asset null.
            int oldState = fp.stateHolder.state;
            Context ctx = fp.getContext();
            Drawable asset = null;
            if (ctx != null) {
                // transitions with an asset: 0 -> 1, 1 -> 2, 2 -> 1, 1 -> 3
                if ((oldState == 0) && (newState == 1)) {
                    asset = ctx.getDrawable(2131231261);
                    }
                if ((oldState == 1) && (newState == 2)) {
                    asset = ctx.getDrawable(2131231260);
                    }
                if ((oldState == 2) && (newState == 1)) {
                    asset = ctx.getDrawable(2131231261);
                    }
                if ((oldState == 1) && (newState == 3)) {
                    asset = ctx.getDrawable(2131231261);
                    }
                }
            else {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                }
            if (asset != null) {
                fp.imageView.setImageDrawable((Drawable) asset);
                boolean animate = false;
                if ((oldState == 1) && (newState == 2)) {
                    animate = true;
                    }
                if ((oldState == 2) && (newState == 1)) {
                    animate = true;
                    }
                // Only the 1 to 2 and 2 to 1 transitions animate, and only when the drawable is an
                // AnimatedVectorDrawable.
                if (animate && (asset instanceof AnimatedVectorDrawable)) {
                    ((AnimatedVectorDrawable) asset).start();
                    }
                // The stored state advances only when a drawable was set, so an unlisted
                // transition keeps the old state for the next comparison; e.g. 0 followed by 2
                // leaves it at 0.
                fp.stateHolder.state = newState;
                }
            }
        int colorState = newState;
        TextView label = fp.statusText;
        if (label != null) {
            boolean active = false;
            // The text color follows the new state even when the icon did not change: state 2 uses
            // activeColor and every other state uses inactiveColor.
            if (colorState == 2) {
                active = true;
                }
            label.setTextColor(active ? fp.activeColor : fp.inactiveColor);
            }
        handler.postDelayed(hide, 2000);
        }
    }
