package unnamed;

/**
 * Maps a task's name to the unique work name it is enqueued under.
 */
public interface TaskNameMapper {
    String uniqueName(String name);
}
