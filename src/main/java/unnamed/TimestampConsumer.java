/*
 * A Consumer that applies a stored payload and timestamp to its argument, choosing the action by
 * the id given at construction. Id 1 treats the argument as a PlayerListener2 and sets its
 * position from the timestamp and an Optional payload. Id 0 and every other id treat it as an
 * EventReporter and report the String payload with the timestamp.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

 public final class TimestampConsumer implements Consumer {
        public final Object payload;
        private final int $cid;
        public final long timestamp;

        /**
         * Use with id 0 or any id other than 1, whose branch casts payload to String; the pairing
         * is not checked, so a mismatch fails with ClassCastException in accept.
         */
        public TimestampConsumer(final String key, final long timestamp, final int id) {
            this.$cid = id;
            this.payload = key;
            this.timestamp = timestamp;
        }

        /**
         * Use with id 1, whose branch casts payload to Optional.
         */
        public TimestampConsumer(final long timestamp, final Optional optional, final int id) {
            this.$cid = id;
            this.timestamp = timestamp;
            this.payload = optional;
        }

        @Override
        public final void accept(final Object o) {
            switch (this.$cid) {
                default: {
                    final EventReporter reporter = (EventReporter) o;
                    ItemList emptyList = SabrPrefetchController.EMPTY_LIST;
                    reporter.reportEvent((String) this.payload, this.timestamp);
                    break;
                }
                case 0: {
                    final EventReporter reporter2 = (EventReporter) o;
                    ItemList emptyList = SabrPrefetchController.EMPTY_LIST;
                    reporter2.reportEvent((String) this.payload, this.timestamp);
                    break;
                }
                case 1: {
                    final PlayerListener2 playerListener2 = (PlayerListener2) o;
                    Object b = this.payload;
                    playerListener2.setPosition(this.timestamp, (Optional) b);
                    break;
                }
            }
        }

        /**
         * Every id uses the default composition: this consumer runs first, then the given one.
         */
        public final Consumer andThen(final Consumer consumer) {
            switch (this.$cid) {
                default: {
                    return Consumer.super.andThen(consumer);
                }
                case 0:
                    return Consumer.super.andThen(consumer);
                case 1:
                    return Consumer.super.andThen(consumer);
            }
        }
    }
