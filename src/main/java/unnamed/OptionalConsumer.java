/*
 * Adapts an ImageLoadResultCallback to a Consumer: each accepted object is cast to Optional, a
 * null value throws NullPointerException, and any other value, present or empty, goes to the
 * handler's onResult.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

final class OptionalConsumer implements Consumer {
    final ImageLoadResultCallback handler;
    private final int caseId;

    public OptionalConsumer(ImageLoadResultCallback handler, int caseId) {
        this.caseId = caseId;
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        // Both caseId branches do the same thing, so caseId does not change the outcome.
        if (caseId != 0) {
            Optional optional = (Optional) o;
            if (optional == null) {
                throw new NullPointerException();
            }
            handler.onResult(optional);
        } else {
            Optional optional = (Optional) o;
            if (optional == null) {
                throw new NullPointerException();
            }
            handler.onResult(optional);
        }
    }

    /**
     * Composition uses the default Consumer.andThen in both branches, running this consumer first
     * and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        if (caseId != 0) {
            return Consumer.super.andThen(consumer);
        }
        return Consumer.super.andThen(consumer);
    }
}
