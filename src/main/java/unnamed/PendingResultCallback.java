/*
 * Delivers a string result to a PendingResultHolder. The result is stored only while the holder is
 * in state 2, and storing it moves the holder to state 3.
 */
package unnamed;

import java.util.Optional;

public final class PendingResultCallback implements ResultListener {
    public final PendingResultHolder owner;
    public final MessageHolderC request;

    public PendingResultCallback(PendingResultHolder owner, MessageHolderC request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onResult(String result) {
        PendingResultHolder holder = this.owner;
        MessageHolderC message = this.request;
        // Locking the holder makes the state check and both writes one step, so only the first
        // result after entering state 2 is kept.
        synchronized (holder) {
            if (holder.state == 2) {
                holder.result = Optional.of(PendingResultHolder.createResult(message.value, result));
                holder.state = 3;
            }
        }
    }
}
