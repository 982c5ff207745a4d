/*
 * Bundles twenty-one unrelated single-argument actions into one Consumer, picked by the integer
 * kind fixed at construction and applied to the captured target. Each accept call casts both the
 * captured target and the incoming argument to the types its branch expects. Pairing a kind with
 * the wrong target or argument type therefore fails with a ClassCastException when accept runs,
 * not when the object is built. Branches range from updating ads session state and saving tracking
 * parameters into a Bundle to wiring view listeners and reporting image load errors with a short
 * code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Bundle;

import java.util.Optional;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept: values 0 through 19 each have their own case, and any other
     * value, including negatives, takes the default image-error branch.
     */
    private final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; neither is checked here.
     */
    public ActionConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Object adsState = ((SessionController) obj).store;
                Object value = target;
                // A null target throws NullPointerException here, before the ads state is changed.
                value.toString();
                ((ReelAdsState) adsState).lastValue = Optional.of(value);
                return;
            case 1:
                ((Function1) target).invoke(obj);
                return;
            case 2:
                SessionController session = (SessionController) obj;
                Object state = session.store;
                // Entry is only checked, not enforced: an exit without a prior enter logs error 32
                // and still records the item with code 4 below.
                if (!((ReelAdsState) state).entered) {
                    ((ReelPageManager) target).logger.logError(32, "reelFeedAdsClient.onPageExit called but onPageEnter was never called.");
                }
                ((ReelPageManager) target).sessionController.recordItemAt((ReelAdsItem) state, 4);
                return;
            case 3:
                byte[] bytes = ((TrackingParams) obj).toByteArray();
                ((Bundle) target).putByteArray("ReelSequenceController.LATEST_TRACKING_PARAMS_KEY", bytes);
                return;
            case 4:
                ((TrackingParamsSink) target).record((TrackingParams) obj);
                return;
            case 5:
                RepeatedItemsWrapper repeatedItemsWrapper = (RepeatedItemsWrapper) obj;
                ReelItemsController reelItemsController = (ReelItemsController) target;
                reelItemsController.repeatedItems = repeatedItemsWrapper;
                reelItemsController.refresh();
                return;
            case 6:
                // The returned handle is added to the target's subscriptions list, and the inner
                // consumer is built on the same target with kind 5.
                SubscriptionHandle subscribe = ((ImmersiveState) obj).immersiveEnabled.subscribe(new ReelSessionConsumer(target, 5));
                ((ReelSessionController) target).subscriptions.add(subscribe);
                return;
            case 7:
                ((DialogPresenter) obj).showDialogWithParams((DialogParams) target);
                return;
            case 8:
                ((CommandContextBuilder) target).context.put("sectionListController", obj);
                return;
            case 9:
                ((BaseBottomSheetDialogFragment) target).largeFormWidthDp = ((Integer) obj).intValue();
                return;
            case 10:
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) target;
                baseBottomSheetDialogFragment.sheetMode = (DismissBottomSheetOnRotateMode) obj;
                return;
            case 11:
                ((ForwardingElementsHost) target).delegatePairListener((ViewPairListener) obj);
                return;
            case 12:
                ((ForwardingElementsHost) target).delegateClickListener((ViewClickListener) obj);
                return;
            case 13:
                ((ForwardingElementsHost) target).setMotionHandler((MotionHandler) obj);
                return;
            case 14:
                ((ImageLoadingLogger) obj).logImageError(((ImageRequest) target).url, "img_lerr");
                return;
            case 15:
                ((ImageLoadingLogger) obj).logImageError((String) target, "img_lf");
                return;
            case 16:
                ((ImageLoadingLogger) obj).logImageError((String) target, "img_lf");
                return;
            case 17:
                ((ImageLoadingLogger) obj).logImageError((String) target, "img_lerr");
                return;
            case 18:
                ((ImageLoadingLogger) obj).logImageError(((ImageRequest) target).url, "img_lerr");
                return;
            case 19:
                ((ImageLoadingLogger) obj).logImageError(((ImageSource) target).url, "img_lerr");
                return;
            // Reached for kind 20 and for any kind not listed above.
            default:
                ((ImageLoadingLogger) obj).logImageError((String) target, "img_ls");
                return;
        }
    }

    /**
     * Every branch delegates to the interface's default composition, so the result runs this
     * action and then the given consumer whatever the kind; a null consumer throws
     * NullPointerException.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
