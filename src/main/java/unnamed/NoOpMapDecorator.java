/*
 * MapDecorator that leaves the given map unchanged.
 */
package unnamed;

import java.util.Map;

final class NoOpMapDecorator implements MapDecorator {
    @Override
    public final void decorate(Map extras) {
    }

    public NoOpMapDecorator() {}
}
