/*
 * Converts between a MarginsProto and a view's MarginLayoutParams. applyMargins copies only the
 * margins whose presence bit is set onto the view's existing params. toMarginsProto reads all four
 * margins into a new proto. Both use the same bits: 1 top, 2 end, 4 bottom, 8 start.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewMarginUtil {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/util/ViewUtil");

    /**
     * A null proto is a no-op, and params of another type are logged and left alone. The params
     * object is changed in place; for example, bitField 5 (1|4) sets top and bottom and keeps the
     * current start and end.
     */
    public static void applyMargins(MarginsProto margins, View view) {
        if (margins != null) {
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                ((GoogleLogger.Api) logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/youtube/music/util/ViewUtil", "applyMargins", 63, "ViewUtil.java"))
                        .log("Attempted to set margins on view without MarginLayoutParams: %s", view);
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if ((margins.bitField & 1) != 0) {
                marginLayoutParams.topMargin = margins.topMargin;
            }
            if ((margins.bitField & 2) != 0) {
                // End and start use the relative setters, so they follow the view's layout
                // direction rather than left and right.
                marginLayoutParams.setMarginEnd(margins.marginEnd);
            }
            if ((margins.bitField & 4) != 0) {
                marginLayoutParams.bottomMargin = margins.bottomMargin;
            }
            if ((margins.bitField & 8) != 0) {
                marginLayoutParams.setMarginStart(margins.marginStart);
            }
        }
    }

    /**
     * Returns empty for params without margins, including null, since instanceof is false for
     * null. Otherwise all four bits are set, giving bitField 15, so passing the result back to
     * applyMargins copies every margin.
     */
    public static Optional toMarginsProto(ViewGroup.LayoutParams layoutParams) {
        Optional drmManager;
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            drmManager = Optional.empty();
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            GeneratedMessageLite.Builder builder = MarginsProto.defaultInstance.newBuilderForType();
            int topMargin = marginLayoutParams.topMargin;
            // copyOnWrite runs before each write so the builder holds a mutable instance; the
            // instance is fetched again after every such call.
            BuilderAccess.copyOnWrite(builder);
            MarginsProto instance = (MarginsProto) BuilderAccess.instance(builder);
            instance.bitField |= 1;
            instance.topMargin = topMargin;
            int marginEnd = marginLayoutParams.getMarginEnd();
            BuilderAccess.copyOnWrite(builder);
            MarginsProto instance2 = (MarginsProto) BuilderAccess.instance(builder);
            instance2.bitField |= 2;
            instance2.marginEnd = marginEnd;
            int bottomMargin = marginLayoutParams.bottomMargin;
            BuilderAccess.copyOnWrite(builder);
            MarginsProto instance3 = (MarginsProto) BuilderAccess.instance(builder);
            instance3.bitField |= 4;
            instance3.bottomMargin = bottomMargin;
            int marginStart = marginLayoutParams.getMarginStart();
            BuilderAccess.copyOnWrite(builder);
            MarginsProto instance4 = (MarginsProto) BuilderAccess.instance(builder);
            instance4.bitField |= 8;
            instance4.marginStart = marginStart;
            drmManager = Optional.of((MarginsProto) builder.build());
        }
        return drmManager;
    }
}
