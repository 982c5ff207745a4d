/*
 * Builds a touch-feedback drawable for the context of the given services. The ripple color and
 * border radius are copied only when their has-flags are set, so unset properties keep the
 * builder's defaults.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

public final class TouchFeedbackFactory {
    public static final TouchFeedbackDrawable createTouchFeedbackDrawable(ResolvedRippleProperties resolvedRippleProperties, ElementsServices elementsServices) {
        TouchFeedbackDrawableBuilder create = TouchFeedbackDrawableBuilder.create(elementsServices.getContext());
        if (resolvedRippleProperties.hasTouchFeedbackColor) {
            create.themeColor = resolvedRippleProperties.touchFeedbackColor;
        }
        if (resolvedRippleProperties.hasTouchFeedbackBorderRadius) {
            create.setInsetDp(resolvedRippleProperties.touchFeedbackBorderRadius);
        }
        return create.build();
    }
}
