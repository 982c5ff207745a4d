package unnamed;

public final class CommandExtensions {
    public static final KeyedParser descriptor;
    
    static {
        // reading the default instance makes TimedValue2 initialise first
        TimedValue2 defaultValue = TimedValue2.DEFAULT_INSTANCE;
        // Pairs this fixed key with the parser built from TimedValue2's class.
        descriptor = KeyedParsers.of(-3716226481759755977L, TimedValue2.DEFAULT_INSTANCE.getParserForType());
    }
}
