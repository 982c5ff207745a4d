/*
 * Empty marker interface that the action value classes implement as a shared type.
 */
package unnamed;

public interface CaptionAction {
}
