/*
 * Read-only contract for a trigger's type, ID and fire-once rule.
 */
package unnamed;

public interface TriggerInfo {
    TriggerType getTriggerType() ;

    String getTriggerId() ;

    boolean shouldOnlyTriggerOnce() ;
}
