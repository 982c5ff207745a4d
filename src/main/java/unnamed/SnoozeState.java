/*
 * Two-value snooze flag; CommentaryFutureCallback starts a commentary request only for
 * NOT_SNOOZED.
 */
package unnamed;

public enum SnoozeState {
    NOT_SNOOZED, SNOOZED;

    SnoozeState() {
    }
}
