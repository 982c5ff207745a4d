/*
 * ConfigProvider that maps component type 0 to key 111 and every other type to 0.
 */
package unnamed;

public final class PlaceholderTypeProvider extends ConfigProvider {
    @Override
    public final int getKey(int componentType) {
        return componentType == 0 ? 111 : 0;
    }

    public PlaceholderTypeProvider() {
        super(0);
    }
}
