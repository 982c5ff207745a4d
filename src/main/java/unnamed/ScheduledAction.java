/*
 * Abstract ping trigger, handled by ScheduledActionHandler, exposing a label and dismissal.
 */
package unnamed;

@HandledBy(handler = ScheduledActionHandler.class)
public abstract class ScheduledAction implements PingTrigger {
    public abstract String getLabel();

    public abstract void dismiss();
}
