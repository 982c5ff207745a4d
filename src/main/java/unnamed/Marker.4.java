package unnamed;

public interface Marker {
    /**
     * Any holder of the Marker type can reach the shared initializer through this constant.
     */
    public static final FlagConfigInitializer configInitializer = FlagConfigInitializer.instance;
}
