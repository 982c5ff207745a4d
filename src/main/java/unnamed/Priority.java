/*
 * Four priority levels declared from lowest to highest, so ordinal order follows urgency.
 */
package unnamed;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
