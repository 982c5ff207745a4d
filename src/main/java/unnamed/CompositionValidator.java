/*
 * Contract for deciding whether a composition passes, judged against an edit session repository.
 */
package unnamed;

public interface CompositionValidator  {
    boolean validate(EditSessionRepository compositionManager, Composition compositionProto);
}
