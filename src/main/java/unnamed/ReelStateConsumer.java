/*
 * Passes a stored reason code and flag to a ReelStateListener, adding a navigation reason from the
 * message only when the message marks one as present.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class ReelStateConsumer implements Consumer
{
    public final int reasonCode;
    public final ReelMessage reelMessage;
    public final boolean flag;

    public ReelStateConsumer(final int reasonCode, final ReelMessage reelMessage, final boolean flag) {
        this.reasonCode = reasonCode;
        this.reelMessage = reelMessage;
        this.flag = flag;
    }

    @Override
    public final void accept(final Object o) {
        final ReelMessage reelMessage = this.reelMessage;
        // Throws ClassCastException if given anything but a ReelStateListener.
        final ReelStateListener listener = (ReelStateListener) o;
        final Optional<ReelNavigationReason> or;
        // Bit 0x2 of flags marks navigationReason as set; without it the listener gets an empty
        // Optional, not the unknown reason.
        if ((reelMessage.flags & 0x2) != 0x0) {
            // Unrecognised reason numbers fall back to the unknown reason
            final ReelNavigationReason reason = ReelNavigationReason.forNumber(reelMessage.navigationReason);
            or = Optional.of(reason == null ? ReelNavigationReason.REEL_NAVIGATION_REASON_UNKNOWN : reason);
        } else {
            or = Optional.<ReelNavigationReason>empty();
        }
        final boolean flag = this.flag;
        listener.updateState(reasonCode, or, flag);
    }

    @Override
    public final Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
