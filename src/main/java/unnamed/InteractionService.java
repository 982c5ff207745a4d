package unnamed;

/**
 * The interaction logging service of the app scope, handed to screens and the scheduler.
 */
public interface InteractionService {
}
