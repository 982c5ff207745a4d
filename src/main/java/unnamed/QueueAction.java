/*
 * Plain enum of eight constants, START through INSERT, with no behavior.
 */
package unnamed;

public enum QueueAction {
    START,
    NEXT,
    PREVIOUS,
    AUTOPLAY,
    AUTONAV,
    RETRY,
    JUMP,
    INSERT,
}
