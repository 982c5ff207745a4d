/*
 * Declares only abstract accessors; subclasses supply each action's span sizing, click runnable,
 * texts and compact flag.
 */
package unnamed;

public abstract class ResponsiveAction {
    public abstract int getSpanCount();

    public abstract int getMinSpanWidth();

    public abstract Runnable getClickAction();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract boolean isCompact();
}
