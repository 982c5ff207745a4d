package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Saved state for ManualCropButtonController.onCropButtonClicked. result and label record where
 * the suspended call resumes.
 */
final class ImageResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object result;
    int label;
    ImageProject project;
    final ManualCropButtonController this$0;

    public ImageResolveContinuation(ManualCropButtonController controller, Continuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final java.lang.Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the suspend function continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the argument, and the call reads its state from this continuation.
        return this.this$0.onCropButtonClicked(null, this);
    }
}
