/*
 * Holds a BlockSource and a Provider together as a RenderInfoFactory, storing both without other
 * logic.
 */
package unnamed;

import javax.inject.Provider;

public final class BoundItems implements RenderInfoFactory {
    public final BlockSource items;
    public final Provider state;

    public BoundItems(BlockSource items, Provider state) {
        this.items = items;
        this.state = state;
    }
}
