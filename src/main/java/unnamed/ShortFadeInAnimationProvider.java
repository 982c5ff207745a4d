/*
 * Lazily loads a platform animation resource, overrides its duration with an integer resource, and
 * caches the result. Later calls return the same Animation instance, so every caller shares one
 * object.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ShortFadeInAnimationProvider extends AndroidUtils {
    protected final Context context;
    private Animation animation;

    public ShortFadeInAnimationProvider(Context context) {
        // The typed nulls choose a specific superclass constructor overload.
        super((byte[])null, (char[])null);
        this.context = context;
        // Throws a NullPointerException at once if the context is null.
        context.getClass();
    }

    public final Animation getNullAnimation() {
        if (this.animation == null) {
            Context ctx = this.context;
            Animation fadeIn = AnimationUtils.loadAnimation(ctx, 17432576);
            this.animation = fadeIn;
            fadeIn.setDuration((long)ctx.getResources().getInteger(17694720));
        }

        return this.animation;
    }
}
