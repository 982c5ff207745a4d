/*
 * Session handle that seeds a TextEditorController's text element from an optional EffectsSource.
 * register first pushes the source's duration into the presenter's effects controller when one is
 * present. It then builds the text element from the source, or empty when there is none, and
 * applies the filters. closeWith collapses or resets the editor according to its mode and then
 * drops the source, so a later register starts from an empty element.
 */
package unnamed;

import android.util.Size;

import java.util.Optional;

final class ExpandCollapseFilterCallback implements SessionHandle {
    final TextEditorController owner;
    private EffectsSource filter;
    private Callback11 callback;

    public ExpandCollapseFilterCallback(TextEditorController textEditorController, EffectsSource filter) {
        this.owner = textEditorController;
        this.callback = null;
        this.filter = filter;
    }

    @Override
    public final IntPair3 getPair() {
        return new ViewModeState(this.owner);
    }

    @Override
    public final void release() {
        Callback11 callback11 = this.callback;
        if (callback11 != null) {
            callback11.onFinished();
        }
    }

    @Override
    public final void closeWith(Callback11 callback) {
        this.callback = callback;
        TextEditorController textEditorController = this.owner;
        if (textEditorController.mode == 2) {
            textEditorController.setExpanded(false);
        } else {
            textEditorController.reset();
        }
        // Clearing the source after closing means a later register takes the empty-element path
        // and skips the duration mutation.
        this.filter = null;
    }

    @Override
    public final void register(Callback11 callback) {
        EditableTextElement createEmpty;
        this.callback = callback;
        TextEditorController textEditorController = this.owner;
        EffectsSource effectsSource = this.filter;
        if (effectsSource != null) {
            Optional singleElement = textEditorController.presenter.state.segmentStore;
            DispatchConsumer5 dispatchConsumer5 = new DispatchConsumer5(effectsSource, 12);
            // The mutation is applied only when the presenter's optional segmentStore holds a
            // controller. Its duration comes from the dispatcher's target, with 0.0f as its second
            // value.
            if (singleElement.isPresent()) {
                MediaEngineEffectsController onReady = (MediaEngineEffectsController) singleElement.get();
                Object source = dispatchConsumer5.target;
                onReady.segmentStore.applyMutation(new FloatMutation(((EffectsSource) source).getDurationMillis(), 0.0f));
            }
        }
        if (effectsSource == null) {
            createEmpty = EditableTextElement.createEmpty();
        } else {
            ShortsVideoEffectsPresenter shortsVideoEffectsPresenter = textEditorController.presenter;
            // With the flag on, the element is built using the display density and the current
            // video size, or null when no size is known. With the flag off, it gets 0 and null.
            createEmpty = shortsVideoEffectsPresenter.effectsState.experimentFlags.isEnabled(499, 45845607L, false)
                    ? EditableTextElement.fromSource(effectsSource, shortsVideoEffectsPresenter.displayMetrics.densityDpi, (Size) shortsVideoEffectsPresenter.state.videoSize.orElse(null))
                    : EditableTextElement.fromSource(effectsSource, 0, null);
        }
        textEditorController.textElement = createEmpty;
        boolean isEmpty = textEditorController.textElement.text.isEmpty();
        // When a cached filter exists, it is cleared whatever the new text holds. applyFilters is
        // then told whether the new text is empty.
        if (textEditorController.hasCachedFilter) {
            if (isEmpty) {
                textEditorController.cachedFilter = null;
            } else {
                textEditorController.cachedFilter = null;
            }
        }
        textEditorController.applyFilters(isEmpty);
    }
}
