package unnamed;

public final class StringFlags {
    /**
     * Created through createStringFlag, which is why StringProvider can cast its value to String.
     */
    public static final ValueFlag valueFlag = AppLogger.logger.createStringFlag("45378122", "");
}
