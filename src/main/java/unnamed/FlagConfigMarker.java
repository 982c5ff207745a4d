package unnamed;

public interface FlagConfigMarker {
    /**
     * Any holder of the FlagConfigMarker type can reach the shared initializer through this constant.
     */
    public static final FlagConfigInitializer configInitializer = FlagConfigInitializer.instance;
}
