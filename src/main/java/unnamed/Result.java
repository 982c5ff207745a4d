package unnamed;

/**
 * Outcome event of an image edit, dispatched to the editor fragment: EmptyResult or ErrorResult.
 */
public interface Result {
}
