package unnamed;

/**
 * Transformer3 that hands each ResponseProto to the panel's convertResponse and returns that
 * result unchanged.
 */
final class ResultAdapter extends Transformer3 {
    final PanelSubscriptions panel;

    public ResultAdapter(PanelSubscriptions panelSubscriptions) {
        this.panel = panelSubscriptions;
    }

    @Override
    public final Object transform(ResponseProto response) {
        return this.panel.convertResponse(response);
    }
}
