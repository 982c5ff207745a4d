package unnamed;

/**
 * This interface adds no members to BackgroundExecutor.
 */
public interface ResultCallback3 extends BackgroundExecutor {
}
