/*
 * Per-step bundle that FlowController creates: the screen logger, the converter and presenter used
 * to render, and the rendered element that dismissStep releases.
 */
package unnamed;

public final class StepBinding {
    /**
     * Set after conversion in onStepUpdate. It is null until then, and dismissStep checks for
     * that.
     */
    public RenderedElement disposable;
    public final LayersInteractionLogger visualLogger;
    public final ElementConverter stepFactory;
    public final ElementPresenter logger;

    public StepBinding(LayersInteractionLogger visualLogger, ElementConverter stepFactory,
                       ElementPresenter logger) {
        this.visualLogger = visualLogger;
        this.stepFactory = stepFactory;
        this.logger = logger;
    }
}
