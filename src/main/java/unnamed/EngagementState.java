/*
 * Two-valued engagement state: NOT_ENGAGING or ACTIVELY_ENGAGING.
 */
package unnamed;

public enum EngagementState {
    NOT_ENGAGING,
    ACTIVELY_ENGAGING
}
