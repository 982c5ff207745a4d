/*
 * Trigger info contract that also requires each subclass to supply a layout id.
 */
package unnamed;

public abstract class TriggerBase implements TriggerInfo {
    public abstract String getLayoutId();
}
