package unnamed;

/**
 * A single action that takes no arguments, returns nothing and declares no checked exceptions.
 */
public interface Task {
  void run();
}
