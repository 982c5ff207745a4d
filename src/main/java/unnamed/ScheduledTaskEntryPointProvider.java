package unnamed;

/**
 * Hands out the entry point through which a scheduled worker runs its task.
 */
public interface ScheduledTaskEntryPointProvider {
    ScheduledTaskEntryPoint getScheduledTaskEntryPoint();
}
