/*
 * Wraps a background in touch feedback when the TouchFeedbackBackground extension is enabled.
 * apply puts the current result drawable inside a TouchFeedbackDrawableBuilder, copying the color
 * when bit 2 is set and the inset in dp when bit 4 is set. It then replaces result.drawable with
 * the built drawable; a disabled extension leaves the result untouched.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TouchFeedbackBackgroundHandler implements ExtensionHandler {
    public TouchFeedbackBackgroundHandler() {}

    @Override
    public final GeneratedExtension getRequestType() {
        return TouchFeedbackBackground.extension;
    }

    @Override
    public final void apply(ComponentContext renderContext, Object message, BackgroundResult result) {
        TouchFeedbackBackground background = (TouchFeedbackBackground) message;
        if (background.enabled) {
            TouchFeedbackDrawableBuilder builder = TouchFeedbackDrawableBuilder.create(renderContext.getAndroidContext());
            builder.innerDrawable = result.drawable;
            int bits = background.bitField;
            if ((bits & 2) != 0) {
                builder.themeColor = background.color;
            }
            if ((bits & 4) != 0) {
                builder.setInsetDp(background.insetDp);
            }
            result.drawable = builder.build();
        }
    }

    public TouchFeedbackBackgroundHandler(int variant) {}
}
