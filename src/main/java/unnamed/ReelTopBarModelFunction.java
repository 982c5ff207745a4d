/*
 * Ignores the CommandProto it receives and returns a Boolean built from the captured model and the
 * fragment's config. The result is true when the model has neither a header nor an accessory
 * renderer, when it is hidden, or when pinning is enabled and the model is unpinned; andThen and
 * compose are the interface defaults.
 */
package unnamed;


import java.util.function.Function;

public final class ReelTopBarModelFunction implements Function {
    public final ReelWatchFragment fragment;
    public final ReelTopBarModel model;

    public ReelTopBarModelFunction(ReelWatchFragment reelWatchFragment, ReelTopBarModel reelTopBarModel) {
        this.fragment = reelWatchFragment;
        this.model = reelTopBarModel;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        CommandProto commandProto = (CommandProto) obj;
        ReelTopBarModel model = this.model;
        // A visible model with a header renderer yields false, unless pinning is on and the model
        // is not pinned.
        return model.headerRenderer == null && model.accessoryRenderer == null || model.hidden || fragment.featureConfig.topBarPinningEnabled() && !model.pinned;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
