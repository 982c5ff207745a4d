/*
 * Litho mount component that shows a Rive animation through a RiveView on API 29 and above, and
 * through an empty View below that. bindView reads the props set by RiveComponentFactory and
 * passes them, with the view's drawable, to PinnedRiveAnimationSpecKt.bindAnimation; the other
 * view callbacks also forward that drawable to PinnedRiveAnimationSpecKt helpers. Every view
 * callback checks for RiveView first, so on older devices the fallback view is mounted but never
 * bound. isSameAs returns true only when all eight props match.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import dagger.Lazy;
import com.facebook.litho.Component;

public final class RiveSemanticAnimationComponent extends Component4 {
    /**
     * Every prop below is compared in isSameAs; source is the Lazy passed through from the
     * factory's sourceProvider.
     */
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public Lazy source;
    @Comparable(type = 3) @Prop(resType = ResType.NONE) public boolean shouldAnimate;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public PlayerConfig3 interactionLogger;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public CommandProto clickCommand;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public CommandProto longClickCommand;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public OneofMessage4 typographyConfig;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public RiveSource riveSource;
    @Comparable(type = 13) @Prop(resType = ResType.NONE) public int scaleType;

    public RiveSemanticAnimationComponent() {
        super("RiveSemanticAnimationComponent");
    }

    @Override
    protected final Object createView(Context context) {
        context.getClass();

        View view;
        // API 29 is Android Q. Older devices get a plain View, which the instanceof checks in the
        // later callbacks then skip.
        if (Build.VERSION.SDK_INT >= 29) {
            view = new RiveView(context);
        } else {
            Log.w("ElementsRive", "Rive animations are only supported on Android Q (API 29) and above. Falling back to empty view.");
            view = new View(context);
        }
        return view;
    }

    @Override
    protected final void bindView(ComponentContext c, Object view, Holder6 state) {
        View view2 = (View) view;
        // The props are copied to locals before the null checks. Only c, the view and
        // typographyConfig must be non-null; riveSource and both commands may be null, since the
        // factory leaves them null when they are absent.
        OneofMessage4 typographyConfig = this.typographyConfig;
        RiveSource riveSource = this.riveSource;
        int scaleType = this.scaleType;
        CommandProto longClickCommand = this.longClickCommand;
        CommandProto clickCommand = this.clickCommand;
        Lazy source = this.source;
        PlayerConfig3 interactionLogger = this.interactionLogger;
        boolean shouldAnimate = this.shouldAnimate;

        c.getClass();
        view2.getClass();
        typographyConfig.getClass();

        if (view2 instanceof RiveView) {
            RiveView v = (RiveView) view2;
            // From this path, the ninth argument to bindAnimation is always true.
            boolean mountNow = true;

            PinnedRiveAnimationSpecKt.bindAnimation(
                v.riveDrawable,
                typographyConfig,
                riveSource,
                scaleType,
                longClickCommand,
                clickCommand,
                source,
                interactionLogger,
                mountNow,
                shouldAnimate);
        }
    }

    @Override
    protected final void unbindView(ComponentContext c, Object view, Holder6 state) {
        View view2 = (View) view;

        c.getClass();
        view2.getClass();

        if (view2 instanceof RiveView) {
            RiveView v = (RiveView) view2;
            PinnedRiveAnimationSpecKt.mountDrawable(c, v.riveDrawable);
        }
    }

    @Override
    public final boolean isRecyclable() {
        return true;
    }

    @Override
    public final boolean isLayoutStable() {
        return true;
    }

    @Override
    public final int getSizingMode() {
        return 3;
    }

    @Override
    protected final void measure(ComponentContext c, Params outBuf, int widthSpec, int heightSpec, Size outMeasuredSize, Holder6 state) {
        outMeasuredSize.width = LayoutUtils.resolveSize(widthSpec, 150);
        outMeasuredSize.height = LayoutUtils.resolveSize(heightSpec, 150);
    }

    @Override
    protected final void onViewAttached(ComponentContext c, Object view) {
        View view2 = (View) view;

        c.getClass();
        view2.getClass();

        if (view2 instanceof RiveView) {
            RiveView v = (RiveView) view2;
            PinnedRiveAnimationSpecKt.unbindCallbacks(v.riveDrawable);
        }
    }

    @Override
    protected final void onViewDetached(ComponentContext c, Object view) {
        View view2 = (View) view;

        c.getClass();
        view2.getClass();

        if (view2 instanceof RiveView) {
            RiveView v = (RiveView) view2;
            // Detaching a RiveView hands its drawable to unmountDrawable; a fallback View is
            // ignored.
            PinnedRiveAnimationSpecKt.unmountDrawable(v.riveDrawable);
        }
    }

    @Override
    public final boolean isSameAs(Component other) {
        // Checks identity first, then the exact class, then each prop. Object props are equal when
        // both are null or when equals holds.
        if (this == other) {
            return true;
        }

        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        RiveSemanticAnimationComponent that = (RiveSemanticAnimationComponent) other;

        if (this.source != null ? !this.source.equals(that.source) : that.source != null) {
            return false;
        }
        if (this.shouldAnimate != that.shouldAnimate) {
            return false;
        }
        if (this.interactionLogger != null
            ? !this.interactionLogger.equals(that.interactionLogger)
            : that.interactionLogger != null) {
            return false;
        }
        if (this.clickCommand != null
            ? !this.clickCommand.equals(that.clickCommand)
            : that.clickCommand != null) {
            return false;
        }
        if (this.longClickCommand != null
            ? !this.longClickCommand.equals(that.longClickCommand)
            : that.longClickCommand != null) {
            return false;
        }
        // This reduces to plain inequality: 0 against 2 fails, and 2 against 2 passes.
        if (this.scaleType != 0 ? this.scaleType != that.scaleType : that.scaleType != 0) {
            return false;
        }
        if (this.typographyConfig != null
            ? !this.typographyConfig.equals(that.typographyConfig)
            : that.typographyConfig != null) {
            return false;
        }
        if (this.riveSource != null ? !this.riveSource.equals(that.riveSource) : that.riveSource != null) {
            return false;
        }

        return true;
    }

    @Override
    protected final int getComponentType() {
        return 3;
    }
}
