/*
 * Trigger that also reports whether a muted video start disables it.
 */
package unnamed;

public interface PingTrigger extends TriggerInfo {
    boolean shouldDisableIfVideoStartMuted();
}
