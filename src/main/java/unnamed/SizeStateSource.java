package unnamed;

/**
 * Supplies the panel-identifier mapping only once the lifecycle is at CREATED or later.
 */
public final class SizeStateSource
        implements avqm {

    public final SizeStateViewModel viewModel;

    public SizeStateSource(final SizeStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final axyr a(final avqi panelIdentifierStream) {
        return this.viewModel.lifecycle.stateAtOrAfter(LifecycleState2.CREATED)
                .g(avqb.LATEST).Y(new StreamSelector(panelIdentifierStream, 3));
    }

}
