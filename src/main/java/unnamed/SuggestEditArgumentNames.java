/*
 * Tracks which of 25 named arguments have been set for a component built around a PageRouter, and
 * hands that router back from build. The names array and the BitSet share indices, so bit i stands
 * for argumentNames[i]. build passes both to BuilderUtils.validate with the count 25 before
 * returning.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

public final class SuggestEditArgumentNames extends BaseTrackController {
    private final String[] argumentNames;
    public final BitSet argumentsSet;
    public final PageRouter pageRouter;

    public SuggestEditArgumentNames(ComponentContext componentContext, PageRouter pageRouter) {
        super(componentContext, pageRouter);
        this.argumentNames = new String[]{"activity", "asyncImageLoader", "commandResolver", "conversionContext", "enableForceRemountCap", "enableMinimizedRemounting", "entityStoreFactory", "identityProvider", "innerTubeIconResolver", "interactionLogger", "logger", "mdeButtonController", "onBlurCommand", "onChangeCommand", "onFocusCommand", "onLineHeightSetCommand", "onTextInputActionCommand", "suggestBottomSheetControllerFactory", "suggestClient", "suggestControllerFactory", "suggestEditableTextType", "suggestFetcherFactory", "typefaceProvider", "uiExecutor", "uiScheduler"};
        this.argumentsSet = new BitSet(25);
        this.pageRouter = pageRouter;
        // Every bit starts clear, so no argument counts as set on a new instance.
        this.argumentsSet.clear();
    }

    @Override // unnamed.BaseTrackController
    public final Component build() {
        BuilderUtils.validate(25, this.argumentsSet, this.argumentNames);
        return this.pageRouter;
    }
}
