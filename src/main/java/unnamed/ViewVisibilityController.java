/*
 * Shows an overlay view only while ready, eligible and enabled are all true and disabled is false.
 * Outside code sets these public flags and calls updateVisibility after each change.
 */
package unnamed;

public final class ViewVisibilityController
{

    public boolean ready;
    public boolean eligible;
    public boolean enabled;
    public boolean disabled;
    public final PlaybackStageHandler listener = new PlaybackStageHandler(this);
    private final OverlayView view;
    public final OverlayHost host;

    public ViewVisibilityController(OverlayView view, OverlayHost host)
    {
        view.getClass();
        this.view = view;
        host.getClass();
        this.host = host;
        // Puts this controller on the view's model, so the model holds the link back to it.
        view.model.visibilityController = this;
    }

    public final void updateVisibility()
    {
        if (ready && eligible && enabled && !disabled)
        {
            view.setVisibility(0);
        } else
        {
            view.setVisibility(8);
        }
    }
}
