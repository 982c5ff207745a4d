/*
 * ResultHandler5 that ignores every value passed to accept.
 */
package unnamed;

final class NoOpConsumer implements ResultHandler5 {
    @Override
    public final void accept(Object obj) {
    }

    public NoOpConsumer() {
    }
}
