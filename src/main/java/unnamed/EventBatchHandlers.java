/*
 * Immutable pair of a Runnable and an IntConsumer, with value equality and a toString that lists
 * both fields by name.
 */
package unnamed;

import java.util.Objects;

import java.util.function.IntConsumer;

public final class EventBatchHandlers extends AbstractValue {
    public final Runnable batchIncrementer;
    public final IntConsumer eventAdder;

    public EventBatchHandlers(Runnable runnable, IntConsumer intConsumer) {
        this.batchIncrementer = runnable;
        this.eventAdder = intConsumer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Lambdas and method references keep Object's identity equals. So two instances built from
        // separately created callbacks compare unequal even when the callbacks behave identically.
        return (obj instanceof EventBatchHandlers)
            && Objects.equals(this.batchIncrementer, ((EventBatchHandlers) obj).batchIncrementer)
            && Objects.equals(this.eventAdder, ((EventBatchHandlers) obj).eventAdder);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(this.batchIncrementer,
                                       this.eventAdder);
    }

    @Override
    public final String toString() {
        // With both callbacks null, the text after the prefix reads batchIncrementer=null,
        // eventAdder=null].
        Object[] values = {this.batchIncrementer, this.eventAdder};
        String[] names = "batchIncrementer;eventAdder".split(";");
        StringBuilder builder = new StringBuilder("ztn[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
