/*
 * Adapts a ValueProvider3 to a Lottie value callback: it returns source.provide() on each request
 * and ignores the frame information.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ValueCallbackAdapter extends LottieValueCallback {
    final ValueProvider3 source;

    public ValueCallbackAdapter(ValueProvider3 valueSource) {
        super();
        this.source = valueSource;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        return this.source.provide();
    }
}
