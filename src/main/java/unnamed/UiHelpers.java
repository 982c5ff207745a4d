/*
 * Static helpers shared by UI, playback and Rive code. They turn protobuf messages and raw codes
 * into things the views use: theme colors, drawables, accessibility nodes for a Rive semantics
 * tree, suspense entries in a SuspenseStore, and popup placements and sizes. Each builder setter
 * calls copyOnWrite on a lite builder and then writes a field and its presence bit or oneof case
 * directly. The popup helpers form one path: getAnchorBounds gives the bounds,
 * computeAnchorPosition picks a placement from them, and computePopupSize turns that into the room
 * available. The suspense helpers expect bindSuspenseData to fill the store before
 * applySuspenseItem and applyPlaceholder switch the selected entry. The only shared state is the
 * static logger.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.kotlin.DslList;
import kotlin.collections.SetsKt;
import com.google.protobuf.Timestamp;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import com.google.common.collect.ImmutableList;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.rive.v1.semantics.SemanticActionType;
import app.rive.v1.semantics.SemanticCheckState;
import app.rive.v1.semantics.SemanticNodeData;
import app.rive.v1.semantics.SemanticRole;
import app.rive.v1.semantics.SemanticState;
import app.rive.v1.semantics.SemanticTrait;
import app.rive.v1.semantics.SemanticTreeModel;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

public class UiHelpers {

    /**
     * Logger with a fixed injected class name. In this class only closeQuietly uses it, so every
     * message it logs here comes from a failed close.
     */
    private static final GoogleLogger RIVE_LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader");

    /**
     * Closes a Rive resource. A failure to close is logged, not thrown, so a caller releasing
     * several resources goes on with the rest.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            // A null closeable throws NullPointerException inside the try. That exception is
            // caught and logged like any other close failure, so null never escapes this method.
            closeable.close();
        } catch (Exception e) {
            // The log site is passed in explicitly rather than taken from the stack. Every failure
            // logged here therefore points at the same method name and source line, whoever called
            // it.
            RIVE_LOGGER.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveImageAssetLoader", "closeQuietly", 329, "RiveImageAssetLoader.kt")
                    .log("Failed to close AutoCloseable resource: %s", closeable);
        }
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, so both the controller
     * and the handler are required even though neither is kept.
     */
    public UiHelpers(AutoOfflineController autoOfflineController, Handler handler) {
        autoOfflineController.getClass();
        handler.getClass();
        new Paint(3);
    }

    /**
     * Gets the background drawable from the resolver and tints it. mutate gives the drawable its
     * own constant state, so setTint does not recolor other drawables loaded from the same
     * resource. Returns null when the resolver has no drawable for this spec.
     */
    public static Drawable tintDrawable(Context context, ColorSpec colorSpec, int color, ColorResolver colorResolver) {
        Drawable drawable = colorResolver.getBackgroundDrawable(context, colorSpec);
        if (drawable != null) {
            Drawable mutate = drawable.mutate();
            mutate.setTint(color);
            return mutate;
        }
        return null;
    }

    /**
     * Resolves the theme attribute attr to a color through CommonUtils3.getColorAttr, then tints
     * the same way as tintDrawable. Returns null when the resolver supplies no drawable.
     */
    public static Drawable tintDrawableFromResource(Context context, ColorSpec colorSpec, int attr,
            ColorResolver colorResolver) {
        return tintDrawable(context, colorSpec, CommonUtils3.getColorAttr(context, attr), colorResolver);
    }

    /**
     * A nonzero experiment flag value wins and is converted to pixels with the current display
     * metrics. A flag value of exactly 0.0 falls back to a dimension resource read as a pixel
     * size. The flag is read twice, once to test it and once to convert it.
     */
    public static float getCornerRadius(Context context, ExperimentFlags expflag) {
        return expflag.getDoubleFlag(0, 45374966L, 0.0) != 0.0
                ? DisplayUtils.applyDimension(context.getResources().getDisplayMetrics(),
                        (float) expflag.getDoubleFlag(0, 45374966L, 0.0))
                : context.getResources().getDimensionPixelSize(2131168558);
    }

    /**
     * Builds eight radii as four x/y pairs. In the corner order used by
     * GradientDrawable.setCornerRadii and Path.addRoundRect, the first two corners (top-left,
     * top-right) are rounded and the bottom two are square. Example: a radius of 12 gives
     * {12,12,12,12,0,0,0,0}.
     */
    public static float[] getCornerRadii(Context context, ExperimentFlags expflag) {
        float cornerRadius = getCornerRadius(context, expflag);
        return new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    /**
     * XOR with true negates the comparison, so this is true exactly when getTypeKind returns
     * anything other than its fallback value 1.
     */
    public static boolean hasCustomType(TaggedValue4 c) {
        int typeKind = getTypeKind(c);
        return (typeKind == 1) ^ true;
    }

    /**
     * The kind field decides which payload class value is cast to, and its code goes through
     * mapInt16. A mapped result of 0, or a kind matching neither constant, falls through to 1. So
     * callers never see 0 from this method.
     */
    public static int getTypeKind(TaggedValue4 c) {
        int kind = c.kind;
        int typeKind;
        if (kind == 77262503) {
            typeKind = EnumNumberHelpers.mapInt16(((PayloadA) c.value).code);
            if (typeKind != 0) {
                return typeKind;
            }
        } else if (kind == 77258115) {
            typeKind = EnumNumberHelpers.mapInt16(((PayloadB) c.value).code);
            if (typeKind != 0) {
                return typeKind;
            }
        }
        return 1;
    }

    /**
     * Concatenates the resolveEntry results for each entry of envelope.c, in iteration order. An
     * entry may add zero, one or several items. An empty envelope gives an empty list. The
     * expected size of 4 only presizes the builder.
     */
    public static ImmutableList resolveAll(RequestEnvelope2 envelope, Object payload, MediaKeys resources,
            DownloadStatusHolder resolver) {
        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
        Iterator it = envelope.c.iterator();
        while (it.hasNext()) {
            listBuilder.addAll(resolveEntry((TaggedValue4) it.next(), payload, resources, resolver));
        }
        return listBuilder.build();
    }

    /**
     * Does the same per-entry resolution as resolveAll but stops at the first entry that yields a
     * nonempty list. Entries after that one are never passed to the resolver.
     */
    public static boolean hasAnyResolved(RequestEnvelope2 envelope, Object payload, MediaKeys resources,
            DownloadStatusHolder resolver) {
        Iterator it = envelope.c.iterator();
        while (it.hasNext()) {
            if (!resolveEntry((TaggedValue4) it.next(), payload, resources, resolver).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a data type to a theme color, or null. Type 1 always gives null. When resolveThemeMode
     * reports 2, the dark-theme helper answers for every other type and this table is skipped. A
     * NotFoundException from either path is turned into null.
     */
    public static Integer getColorForType(Context context, int dataType) {
        if (dataType == 1) {
            return null;
        }
        try {
            if (UiUtils.resolveThemeMode(context) == 2) {
                return ElementsUtil2.getDarkThemeColor(context, dataType);
            }
            // Cases are offset by one: dataType 3 selects case 2. dataType 0 becomes -1 and, like
            // any value without a case, returns null through the default branch.
            switch (dataType - 1) {
                case 1:
                    return context.getColor(2131103439);
                case 2:
                    return context.getColor(2131103440);
                case 3:
                    return context.getColor(2131103614);
                case 4:
                    return context.getColor(2131103419);
                case 5:
                    return context.getColor(2131103450);
                case 6:
                    return context.getColor(2131103451);
                case 7:
                    return context.getColor(2131103452);
                case 8:
                    return context.getColor(2131103453);
                case 9:
                    return context.getColor(2131103533);
                case 10:
                    return context.getColor(2131103534);
                case 11:
                    return context.getColor(2131103535);
                case 12:
                    return context.getColor(2131103454);
                case 13:
                    return context.getColor(2131103455);
                case 14:
                    return context.getColor(2131103456);
                case 15:
                    return context.getColor(2131103457);
                case 16:
                    return context.getColor(2131103458);
                case 17:
                    return context.getColor(2131103459);
                case 18:
                    return context.getColor(2131103540);
                case 19:
                    return context.getColor(2131103541);
                case 20:
                    return context.getColor(2131103542);
                case 21:
                    return context.getColor(2131103474);
                case 22:
                    return context.getColor(2131103543);
                case 23:
                    return context.getColor(2131103544);
                case 24:
                    return context.getColor(2131103545);
                case 25:
                    return context.getColor(2131103546);
                case 26:
                    return context.getColor(2131103547);
                case 27:
                    return context.getColor(2131103548);
                case 28:
                    return context.getColor(2131103549);
                case 29:
                    return context.getColor(2131103550);
                case 30:
                    return context.getColor(2131103551);
                case 31:
                    return context.getColor(2131103552);
                case 32:
                    return context.getColor(2131103553);
                case 33:
                    return context.getColor(2131103554);
                case 34:
                    return context.getColor(2131103555);
                case 35:
                    return context.getColor(2131103475);
                case 36:
                    return context.getColor(2131103615);
                case 37:
                    return context.getColor(2131103460);
                case 38:
                    return context.getColor(2131103557);
                case 39:
                    return context.getColor(2131103628);
                case 40:
                    return context.getColor(2131103558);
                case 41:
                    return context.getColor(2131103619);
                case 42:
                    return context.getColor(2131103620);
                case 43:
                    return context.getColor(2131103621);
                case 44:
                    return context.getColor(2131103622);
                case 45:
                    return context.getColor(2131103560);
                case 46:
                    return context.getColor(2131103623);
                case 47:
                    return context.getColor(2131103624);
                case 48:
                    return context.getColor(2131103482);
                case 49:
                    return context.getColor(2131103485);
                case 50:
                    return context.getColor(2131103616);
                case 51:
                    return context.getColor(2131103494);
                case 52:
                    return context.getColor(2131103617);
                case 53:
                    return context.getColor(2131103629);
                case 54:
                    return context.getColor(2131103507);
                case 55:
                    return context.getColor(2131103570);
                case 56:
                    return context.getColor(2131103571);
                case 57:
                    return context.getColor(2131103572);
                case 58:
                    return context.getColor(2131103573);
                case 59:
                    return context.getColor(2131103574);
                case 60:
                    return context.getColor(2131103575);
                case 61:
                    return context.getColor(2131103577);
                case 62:
                    return context.getColor(2131103580);
                case 63:
                    return context.getColor(2131103581);
                case 64:
                    return context.getColor(2131103515);
                case 65:
                    return context.getColor(2131103516);
                case 66:
                    return context.getColor(2131103517);
                case 67:
                    return context.getColor(2131103582);
                case 68:
                    return context.getColor(2131103520);
                case 69:
                    return context.getColor(2131103521);
                case 70:
                    return context.getColor(2131103523);
                case 71:
                    return context.getColor(2131103618);
                case 72:
                    return context.getColor(2131103524);
                case 73:
                    return context.getColor(2131103626);
                case 74:
                    return context.getColor(2131103526);
                case 75:
                    return context.getColor(2131103527);
                case 76:
                    return context.getColor(2131103586);
                case 77:
                    return context.getColor(2131103589);
                case 78:
                    return context.getColor(2131103590);
                case 79:
                    return context.getColor(2131103591);
                case 80:
                    return context.getColor(2131103441);
                case 81:
                    return context.getColor(2131103442);
                case 82:
                    return context.getColor(2131103468);
                case 83:
                    return context.getColor(2131103469);
                case 84:
                    return context.getColor(2131103476);
                case 85:
                    return context.getColor(2131103477);
                case 86:
                    return context.getColor(2131103478);
                case 87:
                    return context.getColor(2131103479);
                case 88:
                    return context.getColor(2131103461);
                case 89:
                    return context.getColor(2131103480);
                case 90:
                    return context.getColor(2131103559);
                case 91:
                    return context.getColor(2131103561);
                case 92:
                    return context.getColor(2131103483);
                case 93:
                    return context.getColor(2131103484);
                case 94:
                    return context.getColor(2131103463);
                case 95:
                    return context.getColor(2131103497);
                case 96:
                    return context.getColor(2131103502);
                case 97:
                    return context.getColor(2131103503);
                case 98:
                    return context.getColor(2131103564);
                case 99:
                    return context.getColor(2131103519);
                case 100:
                    return context.getColor(2131103522);
                case 101:
                    return context.getColor(2131103525);
                case 102:
                    return context.getColor(2131103466);
                case 103:
                    return context.getColor(2131103536);
                case 104:
                    return context.getColor(2131103467);
                case 105:
                    return context.getColor(2131103569);
                case 106:
                    return context.getColor(2131103578);
                case 107:
                    return context.getColor(2131103579);
                // The case numbers jump from 107 to 112, so data types 109 to 112 (cases 108 to
                // 111) have no color and return null.
                case 112:
                    return context.getColor(2131103627);
                case 117:
                    return context.getColor(2131103488);
                case 118:
                    return context.getColor(2131103481);
                case 119:
                    return context.getColor(2131103486);
                case 120:
                    return context.getColor(2131103487);
                case 121:
                    return context.getColor(2131103489);
                case 122:
                    return context.getColor(2131103462);
                case 123:
                    return context.getColor(2131103562);
                case 124:
                    return context.getColor(2131103490);
                case 125:
                    return context.getColor(2131103491);
                case 126:
                    return context.getColor(2131103492);
                case 127:
                    return context.getColor(2131103493);
                case 128:
                    return context.getColor(2131103495);
                case 129:
                    return context.getColor(2131103496);
                case 130:
                    return context.getColor(2131103498);
                case 131:
                    return context.getColor(2131103499);
                case 132:
                    return context.getColor(2131103500);
                case 133:
                    return context.getColor(2131103501);
                case 134:
                    return context.getColor(2131103464);
                case 135:
                    return context.getColor(2131103465);
                case 136:
                    return context.getColor(2131103630);
                case 137:
                    return context.getColor(2131103508);
                case 138:
                    return context.getColor(2131103631);
                case 139:
                    return context.getColor(2131103509);
                case 140:
                    return context.getColor(2131103528);
                case 141:
                    return context.getColor(2131103529);
                case 142:
                    return context.getColor(2131103633);
                case 143:
                    return context.getColor(2131103530);
                case 144:
                    return context.getColor(2131103634);
                case 145:
                    return context.getColor(2131103532);
                case 146:
                    return context.getColor(2131103576);
                case 147:
                    return context.getColor(2131103473);
                case 148:
                    return context.getColor(2131103446);
                case 149:
                    return context.getColor(2131103470);
                case 150:
                    return context.getColor(2131103471);
                case 151:
                    return context.getColor(2131103472);
                case 152:
                    return context.getColor(2131103504);
                case 153:
                    return context.getColor(2131103505);
                case 154:
                    return context.getColor(2131103506);
                case 155:
                    return context.getColor(2131103443);
                case 156:
                    return context.getColor(2131103444);
                case 157:
                    return context.getColor(2131103445);
                case 158:
                    return context.getColor(2131103447);
                case 159:
                    return context.getColor(2131103448);
                case 160:
                    return context.getColor(2131103449);
                case 161:
                    return context.getColor(2131103635);
                case 162:
                    return context.getColor(2131103421);
                case 163:
                    return context.getColor(2131103422);
                case 164:
                    return context.getColor(2131103423);
                case 165:
                    return context.getColor(2131103424);
                case 166:
                    return context.getColor(2131103425);
                // Case 167 is absent, so data type 168 falls to the default and returns null.
                case 168:
                    return context.getColor(2131103427);
                case 169:
                    return context.getColor(2131103428);
                case 170:
                    return context.getColor(2131103429);
                case 171:
                    return context.getColor(2131103430);
                case 172:
                    return context.getColor(2131103431);
                case 173:
                    return context.getColor(2131103432);
                case 174:
                    return context.getColor(2131103433);
                case 175:
                    return context.getColor(2131103434);
                case 176:
                    return context.getColor(2131103435);
                case 177:
                    return context.getColor(2131103436);
                case 178:
                    return context.getColor(2131103437);
                case 179:
                    return context.getColor(2131103438);
                case 180:
                    return context.getColor(2131103510);
                case 181:
                    return context.getColor(2131103511);
                case 182:
                    return context.getColor(2131103565);
                case 183:
                    return context.getColor(2131103566);
                case 184:
                    return context.getColor(2131103512);
                case 185:
                    return context.getColor(2131103513);
                case 186:
                    return context.getColor(2131103567);
                case 187:
                    return context.getColor(2131103568);
                case 188:
                    return context.getColor(2131103426);
                case 189:
                    return context.getColor(2131103537);
                case 190:
                    return context.getColor(2131103538);
                case 191:
                    return context.getColor(2131103539);
                case 192:
                    return context.getColor(2131103636);
                case 193:
                    return context.getColor(2131103637);
                case 194:
                    return context.getColor(2131103638);
                case 195:
                    return context.getColor(2131103639);
                case 196:
                    return context.getColor(2131103640);
                case 197:
                    return context.getColor(2131103641);
                case 198:
                    return context.getColor(2131103518);
                case 199:
                    return context.getColor(2131103587);
                case 200:
                    return context.getColor(2131103588);
                case 201:
                    return context.getColor(2131103531);
                default:
                    return null;
            }
        } catch (Resources.NotFoundException unused) {
            // A missing color resource yields no color.
            return null;
        }
    }

    /**
     * Looks for content data in two places, in order. First, when the nested range f has bit 1
     * set, its field c is returned. Otherwise, when pageSpec bit 16 is set, its field i is
     * returned. If neither bit is set the result is null. Once a bit is set, an unset message
     * comes back as DEFAULT_INSTANCE instead of null. A null f is read as
     * PageRange.DEFAULT_INSTANCE.
     */
    public static PageProto getSuspenseContentData(PageSpec pageSpec) {
        PageRange pageRange = pageSpec.f;
        if (((pageRange == null ? PageRange.DEFAULT_INSTANCE : pageRange).b & 1) != 0) {
            PageRange pageRange2 = pageSpec.f;
            if (pageRange2 == null) {
                pageRange2 = PageRange.DEFAULT_INSTANCE;
            }
            PageProto payloadMessage = pageRange2.c;
            return payloadMessage == null ? PageProto.DEFAULT_INSTANCE : payloadMessage;
        } else if ((pageSpec.b & 16) == 0) {
            return null;
        } else {
            PageProto payloadMessage2 = pageSpec.i;
            return payloadMessage2 == null ? PageProto.DEFAULT_INSTANCE : payloadMessage2;
        }
    }

    /**
     * Same lookup shape as getSuspenseContentData, but for error data: range bit 4 selects field
     * e, and otherwise pageSpec bit 64 selects field k. Null means neither bit is set.
     */
    public static PageProto getSuspenseErrorData(PageSpec pageSpec) {
        PageRange pageRange = pageSpec.f;
        if (((pageRange == null ? PageRange.DEFAULT_INSTANCE : pageRange).b & 4) != 0) {
            PageRange pageRange2 = pageSpec.f;
            if (pageRange2 == null) {
                pageRange2 = PageRange.DEFAULT_INSTANCE;
            }
            PageProto payloadMessage = pageRange2.e;
            return payloadMessage == null ? PageProto.DEFAULT_INSTANCE : payloadMessage;
        } else if ((pageSpec.b & 64) == 0) {
            return null;
        } else {
            PageProto payloadMessage2 = pageSpec.k;
            return payloadMessage2 == null ? PageProto.DEFAULT_INSTANCE : payloadMessage2;
        }
    }

    /**
     * Same lookup shape again, for placeholder data: range bit 2 selects field d, and otherwise
     * pageSpec bit 32 selects field j. Null means neither bit is set.
     */
    public static PageProto getSuspensePlaceholderData(PageSpec pageSpec) {
        PageRange pageRange = pageSpec.f;
        if (((pageRange == null ? PageRange.DEFAULT_INSTANCE : pageRange).b & 2) != 0) {
            PageRange pageRange2 = pageSpec.f;
            if (pageRange2 == null) {
                pageRange2 = PageRange.DEFAULT_INSTANCE;
            }
            PageProto payloadMessage = pageRange2.d;
            return payloadMessage == null ? PageProto.DEFAULT_INSTANCE : payloadMessage;
        } else if ((pageSpec.b & 32) == 0) {
            return null;
        } else {
            PageProto payloadMessage2 = pageSpec.j;
            return payloadMessage2 == null ? PageProto.DEFAULT_INSTANCE : payloadMessage2;
        }
    }

    /**
     * Scans the items of g and returns true at the first kind-1 item whose value message has
     * presence bit 1 and whose mapped mode is 0, 1 or 2. Items with any other mode, such as 3, are
     * skipped. An empty list, or a list without a matching item, gives false.
     */
    public static boolean isPlayableCandidate(PageSpec pageSpec) {
        ProtobufList items = pageSpec.g;
        if (items.isEmpty()) {
            return false;
        }
        for (ConfigMessage13 configMessage13 : (Iterable<ConfigMessage13>) items) {
            int kind = configMessage13.c;
            if (kind == 1 && ((kind == 1 ? (ValueMessage) configMessage13.d : ValueMessage.defaultInstance).b & 1) != 0) {
                int kind2 = configMessage13.c;
                int mode = EnumNumberHelpers.mapInt3((kind2 == 1 ? (ValueMessage) configMessage13.d : ValueMessage.defaultInstance).value);
                // The first test passes for every mode except 2. Mode 2 goes straight to return
                // true. Any other mode passes the second test only when it is 0 or 1.
                if (mode == 0 || mode != 2) {
                    int mode2 = EnumNumberHelpers.mapInt3((kind2 == 1 ? (ValueMessage) configMessage13.d : ValueMessage.defaultInstance).value);
                    if (mode2 != 0 && mode2 != 1) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The getClass call throws on a null list command. Returns true when d holds at least one
     * PageSpec.
     */
    public static boolean hasChildren(ListCommand pageList) {
        pageList.getClass();
        return pageList.d.size() > 0;
    }

    /**
     * An empty child list gives false here, not the true an "all of" check would give on no
     * elements. Otherwise returns true only when every PageSpec in d has bit 1 of b set, stopping
     * at the first that does not.
     */
    public static boolean allChildrenHaveFlag(ListCommand pageList) {
        pageList.getClass();
        if (hasChildren(pageList)) {
            ProtobufList items = pageList.d;
            if (!items.isEmpty()) {
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    if ((((PageSpec) it2.next()).b & 1) == 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Routes each property by its value type. Image and font requests go to their loaders, and
     * list size and list item properties go straight to the view. Everything else is collected
     * into one ordered map and passed to setAll at the end. If an unsupported value throws
     * partway, the loader updates and direct view calls made before it have already happened, and
     * setAll is never reached.
     */
    public static void applyProperties(Map properties, RivePropertyCache riveAnimationView, RiveImageAssetLoader imageLoader,
            RiveFontAssetLoader fontAssetLoader) {
        // LinkedHashMap keeps the input iteration order, so setAll receives properties in the
        // order the caller's map produced them.
        Map converted = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof RiveImageRequest) {
                if (imageLoader != null) {
                    RiveImageRequest imageRequest = (RiveImageRequest) value;
                    // The request is cached before the renderer check. With no renderer attached,
                    // the request stays in imageCache and no load is started here.
                    imageLoader.imageCache.put(key, imageRequest);
                    FileRuntime renderer = imageLoader.renderer;
                    if (renderer != null) {
                        imageLoader.requestLoad(renderer, key, imageRequest);
                    }
                }
                continue;
            }
            if (value instanceof RiveFontRequest) {
                if (fontAssetLoader != null) {
                    RiveFontRequest fontRequest = (RiveFontRequest) value;
                    // Fonts follow the same pattern as images: the request is recorded in
                    // pendingFonts, and a load starts only when a Rive file is attached. The load
                    // receives the generation value read at this moment.
                    fontAssetLoader.pendingFonts.put(key, fontRequest);
                    FileRuntime riveFile = fontAssetLoader.riveFile;
                    if (riveFile != null) {
                        long generation = fontAssetLoader.generation.get();
                        fontAssetLoader.launchFontLoad(riveFile, key, fontRequest, generation);
                    }
                }
                continue;
            }
            if (value instanceof RiveListSizeProperty) {
                RiveListSizeProperty listSizeProperty = (RiveListSizeProperty) value;
                riveAnimationView.setListSize(listSizeProperty.listPath, listSizeProperty.targetSize);
                continue;
            }
            if (value instanceof RiveListItemProperty) {
                RiveListItemProperty listItemProperty = (RiveListItemProperty) value;
                riveAnimationView.setListItemProperty(listItemProperty.listPath, listItemProperty.index,
                        listItemProperty.propertyPath, listItemProperty.field);
                continue;
            }
            if (value instanceof RiveListItemValue) {
                if (imageLoader != null) {
                    RiveListItemValue listItemValue = (RiveListItemValue) value;
                    String listPath = listItemValue.listPath;
                    int index = listItemValue.index;
                    String propertyPath = listItemValue.propertyPath;
                    RiveImageRequest imageRequest = listItemValue.value;
                    // Sized image requests are keyed by list path, index and property path, not by
                    // the map key. So each list item slot gets its own entry in sizedImageCache.
                    ListItemPropertyKey propertyKey = new ListItemPropertyKey(listPath, index, propertyPath);
                    imageLoader.sizedImageCache.put(propertyKey, imageRequest);
                    FileRuntime renderer = imageLoader.renderer;
                    if (renderer != null) {
                        imageLoader.requestSizedLoad(renderer, listPath, index, propertyPath, imageRequest);
                    }
                }
                continue;
            }
            // A field reference is unwrapped to its field. A RiveDataBindingField further down is
            // stored as is. Neither is wrapped again.
            if (value instanceof RiveFieldRef) {
                converted.put(key, ((RiveFieldRef) value).field);
                continue;
            }
            if (value instanceof RiveDataBindingField) {
                converted.put(key, value);
                continue;
            }
            // Plain values (and null, which fails here) are wrapped into property values.
            value.getClass();
            RiveDataBindingField propertyValue;
            if (value instanceof RiveDataBindingField) {
                propertyValue = (RiveDataBindingField) value;
            } else if (value instanceof Boolean) {
                propertyValue = new SwitchValue((Boolean) value);
            } else if (value instanceof Number) {
                // Every Number is narrowed to float. For example, Integer 3 becomes
                // NumberValue(3.0f), and large longs or doubles lose precision.
                propertyValue = new NumberValue(((Number) value).floatValue());
            } else if (value instanceof String) {
                propertyValue = new StringField((String) value);
            } else if (value instanceof Asset) {
                propertyValue = new AssetValue((Asset) value);
            } else {
                throw new IllegalArgumentException("Unsupported property type: " + value.getClass());
            }
            converted.put(key, propertyValue);
        }
        riveAnimationView.setAll(converted);
    }

    /**
     * Returns codes 0 to 4 for switch, number, string, asset and color values, and -2 for anything
     * else. Since instanceof is false for null, a null argument also gives -2.
     */
    public static int getPropertyType(Object rivePropertyValue) {
        if (rivePropertyValue instanceof SwitchValue) {
            return 0;
        }
        if (rivePropertyValue instanceof NumberValue) {
            return 1;
        }
        if (rivePropertyValue instanceof StringField) {
            return 2;
        }
        if (rivePropertyValue instanceof AssetValue) {
            return 3;
        }
        return rivePropertyValue instanceof ColorValue ? 4 : -2;
    }

    /**
     * Unlike closeQuietly, this accepts null and drops close failures without logging them.
     */
    public static void closeSilently(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
                // Close failures are ignored.
            }
        }
    }

    /**
     * Walks the semantics tree depth first from nodeId and appends an accessibility node for each
     * qualifying node, parents before children. An id not found in the tree, or a node with state
     * bit 256, stops the walk for that node's whole subtree. A node that does not qualify adds
     * nothing, but its children are still visited. The recursion depth equals the depth of the
     * tree.
     */
    public static void collectSemanticNodes(ImageHolder semanticTree, ArrayList result, int nodeId) {
        SemanticNodeData semanticNodeData = ((SemanticTreeModel) semanticTree.value).nodeById(nodeId);
        ImageHolder node;
        if (semanticNodeData != null) {
            node = new ImageHolder(semanticNodeData, null);
        } else {
            node = null;
        }
        if (node == null || SemanticState.INSTANCE.has(node.getStateFlags2(), 256)) {
            return;
        }
        Set interactiveRoles = SemanticsTree.INTERACTIVE_ROLES;
        boolean allowedRole = true;
        RiveAccessibilityNode riveAccessibilityNode = null;
        // The area checks are strict, so a node with zero width or zero height never produces an
        // accessibility node, though its children are still walked.
        if (node.getMaxX2() > node.getMinX2() && node.getMaxY2() > node.getMinY2()) {
            SemanticNodeData semanticNodeData2 = (SemanticNodeData) node.value;
            SemanticRole role = SemanticRole.Companion.fromValue(semanticNodeData2.getRole());
            // A node qualifies when it has a label, a value or a heading level, or when its role
            // is interactive or Slider. A purely decorative node with none of these is skipped.
            if (node.getLabel2().length() > 0 || node.getValue2().length() > 0 || node.getHeadingLevel2() > 0
                    || interactiveRoles.contains(role) || role == SemanticRole.Slider) {
                int traitFlags = semanticNodeData2.getTraitFlags();
                int stateFlags = node.getStateFlags2();
                boolean checked;
                boolean checkable;
                // Trait bit 4 marks a tri-state checkbox, read through checkState. Trait bit 8
                // marks a toggle, read from state bit 16. When both bits are present, trait 4 wins
                // because it is tested first.
                if (SemanticTrait.INSTANCE.has(traitFlags, 4)) {
                    checkable = true;
                    checked = SemanticState.INSTANCE.checkState(stateFlags) == SemanticCheckState.Checked;
                } else if (SemanticTrait.INSTANCE.has(traitFlags, 8)) {
                    checkable = true;
                    checked = SemanticState.INSTANCE.has(stateFlags, 16);
                } else {
                    checkable = false;
                    checked = false;
                }
                // The node counts as disabled only when both trait bit 32 and state bit 64 are
                // set. Either bit alone leaves it enabled.
                boolean enabled = !SemanticTrait.INSTANCE.has(traitFlags, 32) || !SemanticState.INSTANCE.has(stateFlags, 64);
                // A disabled node gets no actions. An enabled node gets Tap if its role is in
                // INTERACTIVE_ROLES, checked first, then Increase and Decrease if it is a slider,
                // and otherwise no actions.
                Set set = enabled ? interactiveRoles.contains(role) ? SetsKt.setOf(SemanticActionType.Tap) : role == SemanticRole.Slider ? SetsKt.setOf(new SemanticActionType[]{SemanticActionType.Increase, SemanticActionType.Decrease}) : SetsKt.emptySet() : SetsKt.emptySet();
                boolean isTextField = role == SemanticRole.TextField;
                // Only text fields with state bit 4096 are obscured. For them the value passed on
                // is replaced by an empty string.
                boolean obscured = isTextField && SemanticState.INSTANCE.has(stateFlags, 4096);
                int id = semanticNodeData2.getId();
                // Min edges are floored and max edges are ceiled, so the integer rect fully covers
                // fractional bounds. Example: x from 10.4 to 20.2 becomes 10 to 21.
                Rect rect = new Rect((int) Math.floor(node.getMinX2()), (int) Math.floor(node.getMinY2()), (int) Math.ceil(node.getMaxX2()), (int) Math.ceil(node.getMaxY2()));
                String label = node.getLabel2();
                String value = obscured ? "" : node.getValue2();
                String hint = semanticNodeData2.getHint();
                boolean isHeading = node.getHeadingLevel2() > 0;
                // allowedRole ends up true only when both trait bit 2 and state bit 2 are set.
                if (!SemanticTrait.INSTANCE.has(traitFlags, 2) || !SemanticState.INSTANCE.has(stateFlags, 2)) {
                    allowedRole = false;
                }
                // The flag after obscured is true only for a text field with state bit 8192.
                riveAccessibilityNode = new RiveAccessibilityNode(id, rect, role, label, value, hint, isHeading, checkable, checked, allowedRole, enabled, obscured, isTextField && SemanticState.INSTANCE.has(stateFlags, 8192), set);
            }
        }
        if (riveAccessibilityNode != null) {
            result.add(riveAccessibilityNode);
        }
        // Children are visited whether or not this node produced an accessibility node, so
        // qualifying descendants of a skipped container are still collected.
        Iterator it2 = ((SemanticNodeData) node.value).getChildren().iterator();
        while (it2.hasNext()) {
            collectSemanticNodes(semanticTree, result, ((Number) it2.next()).intValue());
        }
    }

    /**
     * Keys the store by h when bit 8 is set, else by e when bit 1 is set. With neither bit,
     * nothing happens. If the store already has a selected value for that key, the only work is
     * applyState, and only when z is false. Otherwise each present variant is converted and
     * stored, then one is selected. Example: with only placeholder and error present, both are
     * stored and the placeholder is selected.
     */
    public static void bindSuspenseData(SuspenseStore store, PageSpec pageSpec, ResultConverter resultConverter, boolean z) {
        String str;
        int bitField = pageSpec.b;
        if ((bitField & 8) != 0) {
            str = pageSpec.h;
        } else {
            if ((bitField & 1) == 0) {
                return;
            }
            str = pageSpec.e;
        }
        if (store.getSelectedValue(str) != null) {
            if (!z) {
                store.applyState(str);
            }
        } else {
            PageProto suspenseContentData = getSuspenseContentData(pageSpec);
            if (suspenseContentData != null) {
                store.putValue(str, "suspense_content_data_key", resultConverter.convert(suspenseContentData), z);
            }
            PageProto suspensePlaceholderData = getSuspensePlaceholderData(pageSpec);
            if (suspensePlaceholderData != null) {
                store.putValue(str, "suspense_placeholder_data_key", resultConverter.convert(suspensePlaceholderData), z);
            }
            PageProto suspenseErrorData = getSuspenseErrorData(pageSpec);
            if (suspenseErrorData != null) {
                store.putValue(str, "suspense_error_data_key", resultConverter.convert(suspenseErrorData), z);
            }
            // Selection priority is content, then placeholder, then error. Each getter is called
            // again here rather than reusing the values fetched above.
            if (getSuspenseContentData(pageSpec) != null) {
                store.setSelectedValue(str, "suspense_content_data_key", z);
            } else if (getSuspensePlaceholderData(pageSpec) != null) {
                store.setSelectedValue(str, "suspense_placeholder_data_key", z);
            } else if (getSuspenseErrorData(pageSpec) != null) {
                store.setSelectedValue(str, "suspense_error_data_key", z);
            }
            Collection collection = pageSpec.g;
            // Options are stored only when g is nonempty. An empty item list leaves any existing
            // options for this key as they are.
            if (!collection.isEmpty()) {
                ProtobufList items = pageSpec.g;
                store.setOptions(str, ImmutableList.copyOf(items));
            }
        }
    }

    /**
     * Finds the first kind-2 item whose locator c equals str, compared null-safely. If it finds
     * none, or pageSpec is null, nothing changes. When amount is given, the placeholder is applied
     * only if amount is later than the locator's timestamp.
     */
    public static void applySuspenseItem(SuspenseStore store, PageSpec pageSpec, String str, Timestamp amount) {
        if (pageSpec != null) {
            Iterator it2 = pageSpec.g.iterator();
            ConfigMessage13 configMessage13;
            while (true) {
                if (!it2.hasNext()) {
                    configMessage13 = null;
                    break;
                }
                ConfigMessage13 candidate = (ConfigMessage13) it2.next();
                int kind = candidate.c;
                if (kind == 2 && Intrinsics.areEqual((kind == 2 ? (PageLocator) candidate.d : PageLocator.DEFAULT_INSTANCE).c, str)) {
                    configMessage13 = candidate;
                    break;
                }
            }
            if (configMessage13 != null) {
                if (amount != null) {
                    Timestamp locatorAmount = (configMessage13.c == 2 ? (PageLocator) configMessage13.d : PageLocator.DEFAULT_INSTANCE).d;
                    // A locator without a timestamp is compared as the default Timestamp, so any
                    // positive amount passes the check.
                    Timestamp compared = locatorAmount == null ? Timestamp.getDefaultInstance() : locatorAmount;
                    Timestamp zero = AmountConstants.ZERO;
                    // An amount equal to or earlier than the locator's timestamp returns early.
                    // Example: equal timestamps compare as 0 and leave the store untouched.
                    if (AmountComparators.compare(amount, compared) <= 0) {
                        return;
                    }
                }
                applyPlaceholder(store, pageSpec, configMessage13);
            }
        }
    }

    /**
     * Despite the name, this selects the error entry for str, passing false as the flag that
     * bindSuspenseData forwards as z. Both getClass calls reject null.
     */
    public static void clearSuspenseError(SuspenseStore store, String str) {
        store.getClass();
        str.getClass();
        store.setSelectedValue(str, "suspense_error_data_key", false);
    }

    /**
     * Uses the same key rule as bindSuspenseData but without the bit 1 check, so any spec without
     * bit 8 uses e. A present mode field is mapped, with 0 raised to 1. An absent mode field means
     * mode 2. The placeholder is selected only when shouldShowPlaceholder allows it.
     */
    public static void applyPlaceholder(SuspenseStore store, PageSpec pageSpec, ConfigMessage13 configMessage13) {
        String str = (pageSpec.b & 8) != 0 ? pageSpec.h : pageSpec.e;
        int mode;
        if ((configMessage13.b & 1) != 0) {
            mode = EnumNumberHelpers.mapInt3(configMessage13.e);
            if (mode == 0) {
                mode = 1;
            }
        } else {
            mode = 2;
        }
        if (shouldShowPlaceholder(mode, store, str)) {
            store.setSelectedValue(str, "suspense_placeholder_data_key", false);
        }
    }

    /**
     * Requires a stored placeholder. With mode 3 (i - 1 == 2) the placeholder wins even over
     * stored content. For any other mode it wins only when no content is stored. Example: mode 2
     * with content stored gives false.
     */
    public static boolean shouldShowPlaceholder(int i, SuspenseStore store, String str) {
        return store.getValue(str, "suspense_placeholder_data_key") != null
                && (i - 1 == 2 || store.getValue(str, "suspense_content_data_key") == null);
    }

    /**
     * Merges the renderer, hint and store data, then takes the first merged spec that has a kind-1
     * item as the preferred one. The title comes from the store when useStoredTitle is set, else
     * from the hint when hint flag 8 is set, else it is null. The preferred spec wins when there
     * is no title and it is playable, or when it has a kind-1 item in mode 3. Otherwise the title
     * is looked up in the merged map, or null is returned.
     */
    public static PageSpec findPreferredItem(String key, ListCommand renderer, SuspenseHint hint, SuspenseStore store,
            boolean useStoredTitle, boolean preferPlayable) {
        ResultMap merged = ElementsUtil2.mergeSuspenseData(renderer, hint, store, preferPlayable);
        Iterator iterator = merged.values().iterator();
        PageSpec preferredItem = null;
        // The label lets the inner loop end both loops at once. Only the first matching spec in
        // the merged map's iteration order is considered.
        search:
        while (iterator.hasNext()) {
            PageSpec candidate = (PageSpec) iterator.next();
            ProtobufList items = candidate.g;
            if (!items.isEmpty()) {
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    if (((ConfigMessage13) it2.next()).c == 1) {
                        preferredItem = candidate;
                        break search;
                    }
                }
            }
        }
        String str;
        if (useStoredTitle && store.getTitle(key) != null) {
            str = store.getTitle(key);
        } else if (hint != null && (hint.flags & 8) != 0) {
            str = hint.title;
        } else {
            str = null;
        }
        if (preferredItem != null) {
            if (str == null && isPlayableCandidate(preferredItem)) {
                return preferredItem;
            }
            ProtobufList items = preferredItem.g;
            if (!items.isEmpty()) {
                for (ConfigMessage13 configMessage13 : (Iterable<ConfigMessage13>) items) {
                    int kind = configMessage13.c;
                    if (kind == 1 && ((kind == 1 ? (ValueMessage) configMessage13.d : ValueMessage.defaultInstance).b & 1) != 0) {
                        int mode = EnumNumberHelpers.mapInt3((configMessage13.c == 1 ? (ValueMessage) configMessage13.d : ValueMessage.defaultInstance).value);
                        // The nonzero test is implied by the second, so this matches mode 3 only.
                        if (mode != 0 && mode == 3) {
                            return preferredItem;
                        }
                    }
                }
            }
        }
        if (str == null) {
            return null;
        }
        return (PageSpec) merged.get(str);
    }

    /**
     * Maps stoppage reason codes to their constant names. Codes without a case, including 0 and
     * 11, return the four-letter string "null", not a null reference.
     */
    public static String getStoppageReasonName(int reasonCode) {
        String str;
        switch (reasonCode) {
            case 1:
                str = "STOPPAGE_REASON_UNKNOWN";
                break;
            case 2:
                str = "STOPPAGE_REASON_USER_INTENT";
                break;
            case 3:
                str = "STOPPAGE_REASON_DETACH_FROM_ACTIVITY";
                break;
            case 4:
                str = "STOPPAGE_REASON_AUDIO_FOCUS";
                break;
            case 5:
                str = "STOPPAGE_DIRECTOR_RESET_INTERNALLY";
                break;
            case 6:
                str = "STOPPAGE_INTERSTITIAL_ENDED";
                break;
            case 7:
                str = "STOPPAGE_HEARTBEAT_END";
                break;
            case 8:
                str = "STOPPAGE_PLAYBACK_INTERRUPTED";
                break;
            case 9:
                str = "STOPPAGE_AFTER_SEEK_VIDEO_END";
                break;
            case 10:
                str = "STOPPAGE_SEEK_PREVENT_AUTO_PLAY_NEW_PLAYER";
                break;
            case 12:
                str = "STOPPAGE_SEQUENCELESS_RESET_PLAYBACK";
                break;
            case 13:
                str = "STOPPAGE_SEQUENCEFUL_RESET_PLAYBACK";
                break;
            case 14:
                str = "STOPPAGE_RELEASE_VIDEO";
                break;
            case 15:
                str = "STOPPAGE_PICTURE_IN_PICTURE_CHANGE";
                break;
            case 16:
                str = "STOPPAGE_BACKGROUND_PLAYABILITY";
                break;
            case 17:
                str = "STOPPAGE_PLAYBACK_SUSPENDED";
                break;
            case 18:
                str = "STOPPAGE_SCREEN_OFF_WHILE_PAUSED";
                break;
            case 19:
                str = "STOPPAGE_GENERIC_PAUSE";
                break;
            case 20:
                str = "STOPPAGE_PLAYER_SWITCH";
                break;
            case 21:
                str = "STOPPAGE_INLINE_TO_WATCH";
                break;
            case 22:
                str = "STOPPAGE_MOBILE_AUDIO_TIER_APP_RESET";
                break;
            case 23:
                str = "STOPPAGE_HANDLE_SIGN_IN";
                break;
            case 24:
                str = "STOPPAGE_WATCH_DUE_TO_REELS_PLAYBACK";
                break;
            case 25:
                str = "STOPPAGE_PIP_NOT_SUPPORTED";
                break;
            case 26:
                str = "STOPPAGE_MEDIA_SESSION_STOP";
                break;
            case 27:
                str = "STOPPAGE_AUDIO_PLAYBACK_CONTROLLER";
                break;
            case 28:
                str = "STOPPAGE_PLAYBACK_SHORTS_CONTROLLER";
                break;
            case 29:
                str = "STOPPAGE_INLINE_PLAYER_CONTROLS";
                break;
            case 30:
                str = "STOPPAGE_DEVICE_NOT_COMPLIANT";
                break;
            case 31:
                str = "STOPPAGE_MUSIC_PLAYLIST_DELETION_WHILE_PLAYING";
                break;
            case 32:
                str = "STOPPAGE_PAUSE_MUSIC_IN_WEAR";
                break;
            case 33:
                str = "STOPPAGE_STOP_MUSIC_MEDIA_SESSION";
                break;
            case 34:
                str = "STOPPAGE_MUSIC_OFFLINE_PLAYBACK_STOP";
                break;
            case 35:
                str = "STOPPAGE_METERED_NETWORK_RESTRICTED";
                break;
            case 36:
                str = "STOPPAGE_UNPLAYABLE_APP_POLICY_WIFI_CONTROLLER";
                break;
            case 37:
                str = "STOPPAGE_INITIALIZE_NEW_FRAG_TUNEDER";
                break;
            case 38:
                str = "STOPPAGE_VR_ACTIVITY_STOP_NO_BACKGROUND_PLAY";
                break;
            case 39:
                str = "STOPPAGE_FALLBACK_TRANSITION";
                break;
            case 40:
                str = "STOPPAGE_FATAL_TRANSITION_ERROR";
                break;
            case 41:
                str = "STOPPAGE_ON_MEDIA_ERROR";
                break;
            case 42:
                str = "STOPPAGE_RETRY_PLAYBACK";
                break;
            case 43:
                str = "STOPPAGE_YOUTHERE_PROMPT_NO_USER_RESPONSE";
                break;
            case 44:
                str = "STOPPAGE_SLEEP_TIMER_END";
                break;
            case 45:
                return "STOPPAGE_EMBARGOED";
            default:
                return "null";
        }
        return str;
    }

    /**
     * Builds a transition event with both states and, when a context is given, its tracking
     * params. With batching on, the unbuilt builder goes into a heartbeat entry that is stamped
     * with the dispatcher's clock and dispatched. Otherwise the event is built, wrapped in a
     * HeartbeatEvent and logged at once.
     */
    public static void logPlayerTransition(int fromState, int toState, InteractionContext interactionContext,
            HeartbeatLogger logger) {
        GeneratedMessageLite.Builder builder = PlayerTransitionEvent.DEFAULT_INSTANCE.newBuilderForType();
        // Each copyOnWrite must come before touching BuilderAccess.instance(builder), since a lite builder may
        // still share its instance with a built or default message.
        BuilderAccess.copyOnWrite(builder);
        PlayerTransitionEvent instance = (PlayerTransitionEvent) BuilderAccess.instance(builder);
        // Both states are stored one lower than passed. Example: fromState 3 is written as 2. Each
        // field also sets its own presence bit, 1 and 2.
        instance.fromState = fromState - 1;
        instance.bitField |= 1;
        BuilderAccess.copyOnWrite(builder);
        PlayerTransitionEvent instance1 = (PlayerTransitionEvent) BuilderAccess.instance(builder);
        instance1.toState = toState - 1;
        instance1.bitField |= 2;
        // Tracking params and presence bit 4 are written only when a context exists. A null
        // context leaves the field unset, not set to empty bytes.
        if (interactionContext != null) {
            ByteString trackingParams = interactionContext.trackingParams;
            BuilderAccess.copyOnWrite(builder);
            PlayerTransitionEvent instance2 = (PlayerTransitionEvent) BuilderAccess.instance(builder);
            instance2.bitField |= 4;
            instance2.trackingParams = trackingParams;
        }
        if (logger.batchingEnabled) {
            HeartbeatEntry entry = logger.newHeartbeat(builder, HeartbeatAction.HEARTBEAT_ACTION_PLAYER_TRANSITIONED);
            EventDispatcher dispatcher = entry.session.dispatcher;
            // The timestamp is taken from the same dispatcher that sends the entry, just before it
            // is dispatched.
            entry.timestampMs = dispatcher.now();
            dispatcher.dispatch(entry);
        } else {
            HeartbeatEventBuilder eventBuilder = (HeartbeatEventBuilder) HeartbeatEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            HeartbeatEvent event = (HeartbeatEvent) BuilderAccess.instance(eventBuilder);
            PlayerTransitionEvent transition = (PlayerTransitionEvent) builder.build();
            event.payload = transition;
            // A oneof holds its value in payload, and payloadCase names which member that value
            // is. Setting one without the other would make the payload read back as a different
            // member or as unset.
            event.payloadCase = 330;
            logger.logHeartbeat((HeartbeatEvent) eventBuilder.build());
        }
    }

    /**
     * Each build helper here only casts the built message. Passing a builder of another message
     * type fails with ClassCastException at the cast.
     */
    public static ResultWrapper buildPlaybackItem(GeneratedMessageLite.Builder messageBuilder) {
        return (ResultWrapper) messageBuilder.build();
    }

    /**
     * Each setter follows the same two steps. copyOnWrite makes the builder's instance private to
     * it, then the field and its presence bit are written directly. Without the bit, lite code
     * treats the field as unset when checking presence and serializing.
     */
    public static void setPlaybackItemId(String id, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ResultWrapper instance = (ResultWrapper) BuilderAccess.instance(messageBuilder);
        ResultWrapper defaultInstance = ResultWrapper.DEFAULT_INSTANCE;
        instance.bitField |= 2;
        instance.id = id;
    }

    public static void setPlaybackItemState(int state, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ResultWrapper instance = (ResultWrapper) BuilderAccess.instance(messageBuilder);
        ResultWrapper defaultInstance = ResultWrapper.DEFAULT_INSTANCE;
        // The mapped state and presence bit 1 are written together. State 1 maps to the
        // unrecognized enum number and not to a real value.
        instance.state = mapPlaybackState(state);
        instance.bitField |= 1;
    }

    /**
     * Input 1 gives the unrecognized enum number. Every other value is shifted down by two.
     * Example: 3 gives 1 and 2 gives 0.
     */
    public static int mapPlaybackState(int state) {
        return state == 1 ? ProtoEnumUtil.unrecognizedNumber() : state - 2;
    }

    /**
     * Codes 100 to 109, 200 to 203 and 300 to 302 map to code + 2, and 0 maps to 2. Anything else
     * gives 0. Example: 200 gives 202 and 150 gives 0.
     */
    public static int mapResponseCode(int i) {
        int mapped = 2;
        if (i >= 100 && i <= 109 || i >= 200 && i <= 203) {
            mapped = 2 + i;
        } else if (i != 0) {
            switch (i) {
                case 300:
                    mapped = 302;
                    break;
                case 301:
                    mapped = 303;
                    break;
                case 302:
                    mapped = 304;
                    break;
                default:
                    mapped = 0;
                    break;
            }
        }
        return mapped;
    }

    /**
     * Only 0, 2, 4 and 5 map, each to input + 1. 1, 3 and every other code give 0.
     */
    public static int mapStatusCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 2:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Codes 150 to 153 and the single values 0, 100 and 1000 map to input + 1. Every other code
     * gives 0. Example: 1000 gives 1001 and 99 gives 0.
     */
    public static int mapErrorCode(int i) {
        int mapped = 1;
        if (i >= 150 && i <= 153) {
            mapped = 1 + i;
        } else if (i != 0) {
            mapped = i != 100 ? i != 1000 ? 0 : 1001 : 101;
        }
        return mapped;
    }

    public static SessionEvent buildOfflineItem(GeneratedMessageLite.Builder messageBuilder) {
        return (SessionEvent) messageBuilder.build();
    }

    public static void setOfflineItemId(String name, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        SessionEvent instance = (SessionEvent) BuilderAccess.instance(messageBuilder);
        SessionEvent defaultInstance = SessionEvent.DEFAULT_INSTANCE;
        // Presence is bit 1 of flags. Setting name without it would leave the name unset as far as
        // presence checks go.
        instance.flags |= 1;
        instance.name = name;
    }

    /**
     * 1 to 4 give UNKNOWN, ADD, DELETE and REFRESH. Every other value, including 0 and 5, gives
     * the UPDATE name.
     */
    public static String getOfflineActionName(int actionType) {
        return actionType != 1 ? actionType != 2 ? actionType != 3 ? actionType != 4 ? "OFFLINE_ORCHESTRATION_ACTION_TYPE_UPDATE" : "OFFLINE_ORCHESTRATION_ACTION_TYPE_REFRESH" : "OFFLINE_ORCHESTRATION_ACTION_TYPE_DELETE" : "OFFLINE_ORCHESTRATION_ACTION_TYPE_ADD" : "OFFLINE_ORCHESTRATION_ACTION_TYPE_UNKNOWN";
    }

    public static ExtensionContainer buildWatchItem(GeneratedMessageLite.Builder messageBuilder) {
        return (ExtensionContainer) messageBuilder.build();
    }

    public static ExtensionMessage buildDownloadState(GeneratedMessageLite.Builder messageBuilder) {
        return (ExtensionMessage) messageBuilder.build();
    }

    /**
     * Each download setter sets its own presence bit: state 1024, progress 128, name 1, size 4,
     * count 2. They touch separate fields and bits, so they can be applied to one builder in any
     * order.
     */
    public static void setDownloadState(String state, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        instance.bitField |= 1024;
        instance.state = state;
    }

    public static void setDownloadProgress(int progress, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        instance.bitField |= 128;
        instance.progress = progress;
    }

    public static void setDownloadName(String name, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        instance.bitField |= 1;
        instance.name = name;
    }

    public static void setDownloadSize(int size, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        instance.bitField |= 4;
        instance.size = size;
    }

    public static void setDownloadCount(int count, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        instance.bitField |= 2;
        instance.count = count;
    }

    public static TypedRenderer buildLayoutInfo(GeneratedMessageLite.Builder messageBuilder) {
        return (TypedRenderer) messageBuilder.build();
    }

    public static void setLayoutType(LayoutType type, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        TypedRenderer instance = (TypedRenderer) BuilderAccess.instance(messageBuilder);
        TypedRenderer defaultInstance = TypedRenderer.DEFAULT_INSTANCE;
        // Writes a oneof member. Setting case 5 replaces whatever member the message held before.
        instance.value = type;
        instance.valueCase = 5;
    }

    public static OneofChoiceMessage buildPlayerConfig(GeneratedMessageLite.Builder messageBuilder) {
        return (OneofChoiceMessage) messageBuilder.build();
    }

    public static void setPlayerConfigMode(LyricsEntityDetail mode, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        OneofChoiceMessage instance = (OneofChoiceMessage) BuilderAccess.instance(messageBuilder);
        OneofChoiceMessage defaultInstance = OneofChoiceMessage.DEFAULT_INSTANCE;
        // Another oneof write: the value goes in c and its case number in b, which replaces any
        // earlier member.
        instance.c = mode;
        instance.b = 72399185;
    }

    /**
     * Reads the root window insets for the given type mask. x becomes the larger of minX and the
     * left inset, and y becomes y plus the top inset. When the view has no root insets, for
     * example when detached, both insets count as 0. Example: minX 40, y 16 and a top inset of 24
     * give (40, 40).
     */
    private static Point computeInsetPoint(View view, int minX, int y) {
        int flags = AccessibilityUtils.FLAGS;
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        int left;
        int top;
        if (rootInsets != null) {
            left = rootInsets.getInsets(519).left;
            top = rootInsets.getInsets(519).top;
        } else {
            top = 0;
            left = 0;
        }
        return new Point(Math.max(minX, left), y + top);
    }

    private static void addNonNull(ImmutableList.Builder listBuilder, TaggedValue4 taggedValue4) {
        if (taggedValue4 != null) {
            listBuilder.add(taggedValue4);
        }
    }

    /**
     * Custom-typed entries are kept only when resources is present and supports the kind minus
     * one. So a null resources drops them. Download text entries expand to the resolver's list.
     * Label and status entries are replaced by the resolver's result and dropped when it is null.
     * Any other entry is kept unchanged. The custom type test runs first and so takes priority.
     */
    private static ImmutableList resolveEntry(TaggedValue4 entry, Object payload, MediaKeys resources, DownloadStatusHolder resolver) {
        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
        if (hasCustomType(entry)) {
            if (resources != null && resources.isSupported(getTypeKind(entry) - 1)) {
                addNonNull(listBuilder, entry);
            }
        } else if (ElementsUtil2.isDownloadTextEntry(entry)) {
            listBuilder.addAll(resolver.getDownloadText(entry));
        } else if (ElementsUtil2.isDownloadLabelEntry(entry)) {
            addNonNull(listBuilder, resolver.withDownloadLabel(entry));
        } else if (ElementsUtil2.isDownloadStatusEntry(entry)) {
            addNonNull(listBuilder, resolver.withDownloadStatus(entry, payload));
        } else {
            addNonNull(listBuilder, entry);
        }
        return listBuilder.build();
    }

    public static ComplexCard buildTransitionEvent(GeneratedMessageLite.Builder messageBuilder) {
        return (ComplexCard) messageBuilder.build();
    }

    public static void setTransitionSource(ShelfItem source, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ComplexCard instance = (ComplexCard) BuilderAccess.instance(messageBuilder);
        ComplexCard defaultInstance = ComplexCard.defaultInstance;
        // Oneof write: the source goes in e and case 10 goes in d.
        instance.e = source;
        instance.d = 10;
    }

    /**
     * Codes 0 to 7 and 9 to 17 map to i + 1. 8, negatives and anything above 17 give 0. Example: 8
     * gives 0 and 17 gives 18.
     */
    public static int mapInteractionCode(int i) {
        return i >= 9 && i <= 17 || i >= 0 && i <= 7 ? i + 1 : 0;
    }

    /**
     * Only codes 0 to 67 are accepted, each mapping to i + 1. Everything else gives 0.
     */
    public static int mapLayoutCode(int i) {
        return i >= 0 && i <= 67 ? i + 1 : 0;
    }

    /**
     * Codes 0, 20000 to 20019, 20024 to 20030 and 20034 to 20054 map to i + 1. The gaps 20020 to
     * 20023 and 20031 to 20033 give 0.
     */
    public static int mapErrorDomainCode(int i) {
        int mapped = 1;
        if (i >= 20034 && i <= 20054 || i >= 20000 && i <= 20019 || i >= 20024 && i <= 20030) {
            mapped = 1 + i;
        } else if (i != 0) {
            mapped = 0;
        }
        return mapped;
    }

    /**
     * Every code from 0 to 228 maps to i + 1 except 32, 108 and 158, which give 0 like any
     * out-of-range code. Case 0 keeps the initial 1.
     */
    public static int mapEventCode(int i) {
        int mapped = 1;
        if (i >= 33 && i <= 107 || i >= 159 && i <= 228 || i >= 109 && i <= 157) {
            mapped = 1 + i;
        } else {
            switch (i) {
                case 0:
                    break;
                case 1:
                    mapped = 2;
                    break;
                case 2:
                    mapped = 3;
                    break;
                case 3:
                    mapped = 4;
                    break;
                case 4:
                    mapped = 5;
                    break;
                case 5:
                    mapped = 6;
                    break;
                case 6:
                    mapped = 7;
                    break;
                case 7:
                    mapped = 8;
                    break;
                case 8:
                    mapped = 9;
                    break;
                case 9:
                    mapped = 10;
                    break;
                case 10:
                    mapped = 11;
                    break;
                case 11:
                    mapped = 12;
                    break;
                case 12:
                    mapped = 13;
                    break;
                case 13:
                    mapped = 14;
                    break;
                case 14:
                    mapped = 15;
                    break;
                case 15:
                    mapped = 16;
                    break;
                case 16:
                    mapped = 17;
                    break;
                case 17:
                    mapped = 18;
                    break;
                case 18:
                    mapped = 19;
                    break;
                case 19:
                    mapped = 20;
                    break;
                case 20:
                    mapped = 21;
                    break;
                case 21:
                    mapped = 22;
                    break;
                case 22:
                    mapped = 23;
                    break;
                case 23:
                    mapped = 24;
                    break;
                case 24:
                    mapped = 25;
                    break;
                case 25:
                    mapped = 26;
                    break;
                case 26:
                    mapped = 27;
                    break;
                case 27:
                    mapped = 28;
                    break;
                case 28:
                    mapped = 29;
                    break;
                case 29:
                    mapped = 30;
                    break;
                case 30:
                    mapped = 31;
                    break;
                case 31:
                    mapped = 32;
                    break;
                default:
                    mapped = 0;
                    break;
            }
        }
        return mapped;
    }

    public static StyledSpec buildStyledSpec(GeneratedMessageLite.Builder messageBuilder) {
        return (StyledSpec) messageBuilder.build();
    }

    public static void setStyledSpecStyle(StyleSpec style, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        StyledSpec instance = (StyledSpec) BuilderAccess.instance(messageBuilder);
        StyledSpec defaultInstance = StyledSpec.DEFAULT_INSTANCE;
        instance.style = style;
        // Style presence is bit 16. setButtonStyle uses the same bit on a different message.
        instance.bitField |= 16;
    }

    public static DisplayItem buildDisplayItem(GeneratedMessageLite.Builder messageBuilder) {
        return (DisplayItem) messageBuilder.build();
    }

    public static DisplayConfig buildDisplayConfig(GeneratedMessageLite.Builder messageBuilder) {
        return (DisplayConfig) messageBuilder.build();
    }

    public static void setDisplayOptions(DisplayOptions options, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        DisplayConfig instance = (DisplayConfig) BuilderAccess.instance(messageBuilder);
        DisplayConfig defaultInstance = DisplayConfig.DEFAULT_INSTANCE;
        instance.options = options;
        // Options presence is the single high bit 0x10000000 of flags.
        instance.flags |= 0x10000000;
    }

    public static DisplayOptions buildDisplayOptions(GeneratedMessageLite.Builder messageBuilder) {
        return (DisplayOptions) messageBuilder.build();
    }

    public static void viewDisplayOptionEntries(GeneratedMessageLite.Builder messageBuilder) {
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((DisplayOptions) BuilderAccess.instance(messageBuilder)).entries)));
    }

    /**
     * A fixed reordering of 0 to 7 onto 1 to 8. Example: 0 gives 8 and 6 gives 3. Any other code
     * gives 0.
     */
    public static int mapMediaCode(int i) {
        switch (i) {
            case 0:
                return 8;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 3;
            case 7:
                return 7;
            default:
                return 0;
        }
    }

    public static ActionSpec buildActionSpec(GeneratedMessageLite.Builder messageBuilder) {
        return (ActionSpec) messageBuilder.build();
    }

    public static void setActionPayload(ActionPayload action, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ActionSpec instance = (ActionSpec) BuilderAccess.instance(messageBuilder);
        ActionSpec defaultInstance = ActionSpec.DEFAULT_INSTANCE;
        instance.action = action;
        // Oneof write: the action payload goes in action and case 6 goes in actionCase, which
        // replaces any other member.
        instance.actionCase = 6;
    }

    public static PayloadMessage buildPayloadMessage(ExtendableBuilder extendableBuilder) {
        return (PayloadMessage) extendableBuilder.build();
    }

    /**
     * 0 gives 3, 1 gives 1 and 3 gives 2. Every other value, including 2, gives 0.
     */
    public static int mapWatchMode(int repeatMode) {
        return repeatMode != 0 ? repeatMode != 1 ? repeatMode != 3 ? 0 : 2 : 1 : 3;
    }

    public static ButtonSpec buildButtonSpec(GeneratedMessageLite.Builder messageBuilder) {
        return (ButtonSpec) messageBuilder.build();
    }

    public static void setButtonStyle(ButtonStyle style, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ButtonSpec instance = (ButtonSpec) BuilderAccess.instance(messageBuilder);
        ButtonSpec defaultInstance = ButtonSpec.DEFAULT_INSTANCE;
        instance.style = style;
        instance.bitField |= 16;
    }

    public static AccessoryItem buildAccessoryItem(GeneratedMessageLite.Builder messageBuilder) {
        return (AccessoryItem) messageBuilder.build();
    }

    public static AccessoryGroup buildAccessoryGroup(GeneratedMessageLite.Builder messageBuilder) {
        return (AccessoryGroup) messageBuilder.build();
    }

    public static ChannelRef buildChannelRef(GeneratedMessageLite.Builder messageBuilder) {
        return (ChannelRef) messageBuilder.build();
    }

    public static void setChannelId(String channelId, GeneratedMessageLite.Builder messageBuilder) {
        BuilderAccess.copyOnWrite(messageBuilder);
        ChannelRef instance = (ChannelRef) BuilderAccess.instance(messageBuilder);
        ChannelRef defaultInstance = ChannelRef.DEFAULT_INSTANCE;
        instance.bitField |= 1;
        // Channel id presence is bit 1.
        instance.channelId = channelId;
    }

    /**
     * Maps a sparse set of input numbers onto 1 to 15. Every number without a case gives 0.
     */
    public static int mapPanelCode(int i) {
        switch (i) {
            case 0:
                return 15;
            case 1001:
                return 6;
            case 1182:
                return 7;
            case 1333:
                return 9;
            case 1916:
                return 10;
            case 2070:
                return 11;
            case 2402:
                return 12;
            case 2597:
                return 13;
            case 36890:
                return 8;
            case 37249:
                return 14;
            case 139970731:
                return 1;
            case 423410527:
                return 2;
            case 481628963:
                return 5;
            case 502632665:
                return 4;
            case 520708025:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Only 0, 4, 8 and 11 are accepted, each mapping to i + 1. Every other value gives 0.
     */
    public static int mapAlignmentCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 4) {
            return 5;
        }
        if (i != 8) {
            return i != 11 ? 0 : 12;
        }
        return 9;
    }

    public static long getPositionMsOrZero(CueSource cueSource) {
        return cueSource != null ? cueSource.getPositionMs() : 0L;
    }

    public static float getEffectiveVolume(PlayerConfig playerConfig, VolumeSource volumeSource, AudioState audioState) {
        // Returns 0 while the checks report the player silenced, otherwise the volume source's own
        // value.
        return PlaybackChecks.isSilenced(playerConfig, volumeSource) ? 0.0F : volumeSource.getVolume();
    }

    public static String describeTrack(TrackDescriptor trackDescriptor) {
        return FormatNames.describe(trackDescriptor.getFormat());
    }

    public static PlayerController unwrap(PlayerController controller) {
        // Strip decorators until the innermost controller is reached.
        while (controller instanceof DecoratingController) {
            // A controller that is not a decorator is returned as is. A null argument is also
            // returned, since instanceof is false for null.
            controller = ((DecoratingController) controller).getDelegate();
        }
        return controller;
    }

    /**
     * Compares height-to-width ratios and returns the larger divided by the smaller, minus one. So
     * the result is 0 for equal shapes and grows with the mismatch either way. Example: 1080x1080
     * against 1920x1080 gives 1 / 0.5625 - 1, about 0.78. A zero width or target width produces
     * Infinity or NaN instead of an exception.
     */
    public static double computeAspectMismatch(int width, int height, int targetWidth, int targetHeight) {
        double targetRatio = (double) targetHeight / targetWidth;
        double ratio = (double) height / width;
        return targetRatio > ratio ? targetRatio / ratio + -1.0 : ratio / targetRatio + -1.0;
    }

    /**
     * Crops the size to the target shape. A box taller than the target narrows its width, and a
     * wider box lowers its height. Casts truncate. Example: 1000x1000 with a 1600x900 target gives
     * 1000x562. A nonpositive width or target width returns the input unchanged.
     */
    public static Size fitToAspectRatio(int width, int height, int targetWidth, int targetHeight) {
        if (width > 0 && targetWidth > 0) {
            double heightValue = height;
            double widthValue = width;
            double ratio = heightValue / widthValue;
            double targetRatio = (double) targetHeight / targetWidth;
            if (ratio < targetRatio && targetRatio != 0.0) {
                width = (int) (heightValue / targetRatio);
            } else if (ratio > targetRatio) {
                height = (int) (widthValue * targetRatio);
            }
        }
        return new Size(width, height);
    }

    public static boolean isAspectRatioInRange(Context context, float maxRatio) {
        boolean inRange = false;
        if (context != null) {
            float screenWidth = DisplayUtils.getScreenWidth(context);
            float screenHeight = DisplayUtils.getScreenHeight(context);
            if (screenWidth != 0.0F) {
                float ratio = screenHeight / screenWidth;
                // The lower bound is strict and the upper bound inclusive. Example: 1080x2400 has
                // a ratio of about 2.22, which is in range for any maxRatio of at least 2.22.
                if (ratio > 1.9F && ratio <= maxRatio) {
                    inRange = true;
                }
            }
        }
        return inRange;
    }

    /**
     * Builds a SessionState whose settings carry the experience type from the reel status and
     * kind, with presence bit 8. The reel id and bit 16 are added only when the offline flag is
     * set and the reel status is present with its presence bit 262144 set. The finished settings
     * are attached with bit 1.
     */
    public static SessionState buildSettingsRequest(FutureHolder futureHolder, ReelStatus reelStatus, ExperienceKind experienceKind, boolean isSettingsOffline) {
        ExperienceConfig endpoint = ReelPlaybackUtils.resolveExperienceType(reelStatus, experienceKind);
        synchronized (futureHolder) {
        }
        GeneratedMessageLite.Builder createBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        LiteMessage message = ((SessionState) BuilderAccess.instance(createBuilder)).settings;
        // A fresh builder's settings are normally unset, so this usually starts from
        // SessionSettings.DEFAULT_INSTANCE converted to a builder.
        GeneratedMessageLite.Builder builder = (message == null ? SessionSettings.DEFAULT_INSTANCE : message).toBuilder();
        BuilderAccess.copyOnWrite(builder);
        SessionSettings instance = (SessionSettings) BuilderAccess.instance(builder);
        instance.experienceType = endpoint.typeId;
        instance.bitField |= 8;
        if (isSettingsOffline && reelStatus != null && (reelStatus.presenceBits & 262144) != 0) {
            String reelId = reelStatus.reelId;
            BuilderAccess.copyOnWrite(builder);
            SessionSettings instance2 = (SessionSettings) BuilderAccess.instance(builder);
            instance2.bitField |= 16;
            instance2.reelId = reelId;
        }
        BuilderAccess.copyOnWrite(createBuilder);
        SessionState instance3 = (SessionState) BuilderAccess.instance(createBuilder);
        // The settings builder is built and stored before the outer builder is built, so the later
        // edits above are included in the result.
        SessionSettings message2 = (SessionSettings) builder.build();
        instance3.settings = message2;
        instance3.bitField |= 1;
        return (SessionState) createBuilder.build();
    }

    /**
     * Returns the extension value, or null when the command is null or the extension is not set.
     * When the extension is set but its stored value is null, the extension's default is returned.
     * verifyExtensionContainingType throws if the extension does not belong to this message type.
     */
    public static ExtensionMessage getOptionalItem(CommandProto commandProto) {
        if (commandProto != null) {
            ExtensionLookup descriptor = ExtensionType.descriptor;
            GeneratedMessageLite.GeneratedExtension messageLite = ExtensionAccess.checkIsLite(descriptor);
            ExtensionAccess.verifyExtensionContainingType(commandProto, messageLite);
            if (ExtensionAccess.hasField(commandProto, messageLite)) {
                GeneratedMessageLite.GeneratedExtension messageLite2 = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(commandProto, messageLite2);
                Object field = ExtensionAccess.getField(commandProto, messageLite2);
                return (ExtensionMessage) (field == null ? messageLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageLite2, field));
            }
        }
        return null;
    }

    /**
     * Builder counterpart of getOptionalItem. It never returns null: a missing command or
     * extension gives a fresh empty ExtensionMessage builder instead.
     */
    public static GeneratedMessageLite.Builder getOptionalItemBuilder(CommandProto commandProto) {
        if (commandProto != null) {
            ExtensionLookup descriptor = ExtensionType.descriptor;
            GeneratedMessageLite.GeneratedExtension messageLite = ExtensionAccess.checkIsLite(descriptor);
            ExtensionAccess.verifyExtensionContainingType(commandProto, messageLite);
            if (ExtensionAccess.hasField(commandProto, messageLite)) {
                GeneratedMessageLite.GeneratedExtension messageLite2 = ExtensionAccess.checkIsLite(descriptor);
                ExtensionAccess.verifyExtensionContainingType(commandProto, messageLite2);
                Object field = ExtensionAccess.getField(commandProto, messageLite2);
                return ((ExtensionMessage) (field == null ? messageLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageLite2, field))).toBuilder();
            }
        }
        return ExtensionMessage.defaultInstance.newBuilderForType();
    }

    public static void logWarning(Severity severity, LogCategory2 category, String message) {
        // The new Exception is never thrown. It gives the report a stack trace that points at this
        // call.
        ErrorReportConfig.log(severity, category, message, new Exception());
    }

    public static boolean isLiveStream(CommandProto commandProto) {
        ReelStatus command = ElementsUtil2.getCommandFromMessage(commandProto);
        boolean z = false;
        if (command != null && ElementsUtil2.hasRendererData(commandProto)) {
            // True only when a ReelStatus can be extracted, renderer data is present and the
            // mapped kind code equals 2. Every other mapped value gives false.
            int streamType = EnumNumberHelpers.mapInt13(command.kindCode);
            if (streamType != 0 && streamType == 2) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Defaults to true. The result is false only when both a cue source and its timeline exist and
     * the timeline is neither live nor post-live.
     */
    public static boolean isMuted(PlaybackService playbackService) {
        CueSource cueSource = playbackService.getCueSource();
        boolean z = true;
        if (cueSource != null) {
            PlayerResponse timeline = cueSource.getTimeline();
            if (timeline != null && !timeline.isLivestream() && !timeline.isPostLive()) {
                z = false;
            }
        }
        return z;
    }

    public static boolean hasDescriptionText(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension messageLite = ExtensionAccess.checkIsLite(ReelStatus.descriptor);
        ExtensionAccess.verifyExtensionContainingType(commandProto, messageLite);
        Object field = ExtensionAccess.getField(commandProto, messageLite);
        // An absent extension reads as the default ReelStatus. The result is then true only if
        // that default is unlocked and has entries. A null commandProto is not checked here.
        ReelStatus reelStatus = (ReelStatus) (field == null ? messageLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageLite, field));
        return !reelStatus.isLocked && !reelStatus.entries.isEmpty();
    }

    public static boolean isAutoPlayEnabled(PlaybackService playbackService) {
        boolean z;
        if (playbackService.getCueSource() != null) {
            Optional ofNullable = Optional.ofNullable(playbackService.getCueSource());
            // Chains cue source to timeline to isAutoplayOn. A missing timeline leaves the
            // Optional empty, and the result falls back to false.
            if (true == ofNullable.isPresent()) {
                ofNullable = Optional.ofNullable(((CueSource) ofNullable.get()).getTimeline());
            }
            z = (Boolean) (true == ofNullable.isPresent()
                    ? Optional.ofNullable(Boolean.valueOf(((PlayerResponse) ofNullable.get()).isAutoplayOn())) : ofNullable).orElse(Boolean.FALSE);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Has three early outcomes and one main path. When the command carries the extension, the
     * given playbackItem is returned and the descriptor is dropped. A live stream returns a
     * wrapper with no descriptor. A command without a ReelStatus returns two nulls. Otherwise a
     * default video item is built. If that build throws IllegalArgumentException, the result has
     * no source but keeps the descriptor.
     */
    public static CreateSequenceItemResult buildPlayerResult(CommandProto command, SequenceSource playbackItem, PlaybackStartDescriptor playbackStartDescriptor, AutoOfflineController autoOfflineController) {
        GeneratedMessageLite.GeneratedExtension extensionLookup = ExtensionAccess.checkIsLite(ExtensionHolder.generatedExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extensionLookup);
        boolean isNonVideo = ExtensionAccess.hasField(command, extensionLookup);
        SequenceSource sequenceSource = null;
        if (isNonVideo) {
            playbackStartDescriptor = null;
            sequenceSource = playbackItem;
        } else {
            if (isLiveStream(command)) {
                return new CreateSequenceItemResult(new NonVideoCommandWrapper(command), null);
            }
            ReelStatus status = ElementsUtil2.getCommandFromMessage(command);
            if (status == null) {
                return new CreateSequenceItemResult(null, null);
            }
            boolean isPpss = false;
            if (autoOfflineController.isPpssEnabled()) {
                String sourceKey = status.sourceKey;
                int requestPriority = ReelStreamingRequester.REQUEST_PRIORITY;
                if (PlaybackHelper.isPpssId(sourceKey)) {
                    isPpss = true;
                }
            }
            // The clearing happens before a descriptor is built. So it affects only descriptors
            // built below, never one the caller supplied.
            if (autoOfflineController.shouldClearKindFortyFour()) {
                command = ElementsUtil2.clearKindFortyFour(command);
            }
            // A caller-supplied descriptor is used as is. Only when none is given is one built
            // from the current command, with the ppss flag worked out above.
            if (playbackStartDescriptor == null) {
                PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
                playbackStartDescriptorBuilder.descriptorProto = command;
                playbackStartDescriptorBuilder.setPpss(isPpss);
                playbackStartDescriptor = playbackStartDescriptorBuilder.build();
            }
            try {
                PlaybackItemBuilder defaultVideoPlaybackItemBuilder = DefaultVideoPlaybackItem.createBuilder();
                defaultVideoPlaybackItemBuilder.setPlaybackStartDescriptor(playbackStartDescriptor);
                // Queue support is turned off when the descriptor's proto satisfies isKindEight.
                defaultVideoPlaybackItemBuilder.setSupportsPlaybackQueue(!ElementsUtil2.isKindEight(playbackStartDescriptor.descriptorProto));
                if (autoOfflineController.isColdConfigHidden()) {
                    ReelStatus status2 = ElementsUtil2.getCommandFromMessage(playbackStartDescriptor.descriptorProto);
                    String label;
                    if (status2 != null) {
                        label = status2.reelId;
                    } else {
                        label = null;
                    }
                    // The label is applied only when the flag is on and the reel id is non-empty.
                    // A null or empty id leaves the builder's label untouched.
                    if (label != null && label.length() != 0) {
                        defaultVideoPlaybackItemBuilder.label = label;
                    }
                }
                return new CreateSequenceItemResult(defaultVideoPlaybackItemBuilder.buildPlaybackItem(), playbackStartDescriptor);
            } catch (IllegalArgumentException unused) {
                // An invalid item yields a result without a sequence source.
            }
        }
        return new CreateSequenceItemResult(sequenceSource, playbackStartDescriptor);
    }

    public static LayoutConstraints getAnchorBounds(View view, int i) {
        view.getClass();
        Activity findActivity = AppHelpers.findActivity(view.getContext());
        Rect viewBounds;
        // A view with no window token measures against its activity's decor view, when an activity
        // can be found. Otherwise the view's own bounds are used.
        if (view.getWindowToken() == null && findActivity != null) {
            View decorView = findActivity.getWindow().getDecorView();
            viewBounds = AppHelpers.getViewBounds(decorView);
        } else {
            viewBounds = AppHelpers.getViewBounds(view);
        }
        // The bounds shrink by i on every side. Example: 0,0,1080,2400 with i 16 becomes
        // 16,16,1064,2384. A negative i grows them instead.
        viewBounds.inset(i, i);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // The second rectangle is the view's on-screen location plus its current width and height.
        // A view that has not been laid out yet gives a zero-size rectangle.
        return new LayoutConstraints(viewBounds, new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight()));
    }

    /**
     * Gives the room next to the anchor in the chosen direction, with i as the gap. Cases follow
     * PopupPlacement ordinals, so reordering the enum's constants changes which space each
     * position gets. Ordinals 0-2 use the space below the anchor, 3-5 the space above, 6 the space
     * to the right, 7 the space to the left, and 8 the whole safe area. Any other ordinal throws.
     * Negative spaces are clamped to 0. Example: safe bottom 2400, anchor bottom 1000 and i 20
     * give a height of 1380 below.
     */
    public static Size computePopupSize(PopupPlacement anchorPosition, LayoutConstraints access, int i) {
        Rect anchorBounds = access.anchorBounds;
        Rect rect = access.safeArea;
        int topSpace = anchorBounds.top - i - rect.top;
        int bottomSpace = rect.bottom - (anchorBounds.bottom + i);
        int leftSpace = anchorBounds.left - i - rect.left;
        int rightSpace = rect.right - (anchorBounds.right + i);
        int width = rect.width();
        int height = rect.height();
        Size size;
        switch (anchorPosition.ordinal()) {
            case 0:
            case 1:
            case 2:
                size = new Size(width, RangesKt.coerceAtLeast(bottomSpace, 0));
                break;
            case 3:
            case 4:
            case 5:
                size = new Size(width, RangesKt.coerceAtLeast(topSpace, 0));
                break;
            case 6:
                size = new Size(RangesKt.coerceAtLeast(rightSpace, 0), height);
                break;
            case 7:
                size = new Size(RangesKt.coerceAtLeast(leftSpace, 0), height);
                break;
            case 8:
                size = new Size(width, height);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return size;
    }

    /**
     * An anchor at least as large as the safe area in both directions gives NO_ANCHOR. Otherwise
     * the anchor's center is compared with the safe area's center. An anchor at or above the
     * middle gets a BOTTOM placement and one below gets a TOP placement. When the centers share an
     * x the placement is CENTER. An anchor left of center gets RIGHT, and one right of center gets
     * LEFT. Example: anchor center (200, 300) in an area centered at (540, 1200) gives
     * BOTTOM_RIGHT.
     */
    public static PopupPlacement computeAnchorPosition(LayoutConstraints access) {
        PopupPlacement anchorPosition;
        Rect rect = access.safeArea;
        Rect rect2 = access.anchorBounds;
        if (rect2.width() >= rect.width() && rect2.height() >= rect.height()) {
            anchorPosition = PopupPlacement.NO_ANCHOR;
        } else {
            int centerX = rect2.centerX();
            int centerY = rect2.centerY();
            int centerX2 = rect.centerX();
            int centerY2 = rect.centerY();
            if (centerX == centerX2) {
                anchorPosition = centerY <= centerY2 ? PopupPlacement.BOTTOM_CENTER : PopupPlacement.TOP_CENTER;
            } else {
                anchorPosition = centerY <= centerY2 ? centerX <= centerX2 ? PopupPlacement.BOTTOM_RIGHT : PopupPlacement.BOTTOM_LEFT : centerX <= centerX2 ? PopupPlacement.TOP_RIGHT : PopupPlacement.TOP_LEFT;
            }
        }
        return anchorPosition;
    }

    public static PopupPlacement getViewAnchor(View view) {
        PopupPlacement anchorPosition;
        view.getClass();
        if (view.getWindowToken() == null) {
            anchorPosition = PopupPlacement.NO_ANCHOR;
        } else {
            // An inset of 0 means the whole unshrunk bounds count as the safe area.
            anchorPosition = computeAnchorPosition(getAnchorBounds(view, 0));
        }
        return anchorPosition;
    }

    /**
     * Compares the view's center in window coordinates with half the display size. The result is 1
     * to 6: upper half gives 1 for left or 3 for right, and lower half gives 4 for left or 6 for
     * right. An exactly centered x gives 2 or 5. The midlines count as upper and left. Example:
     * center (100, 2000) on a 1080x2400 display gives 4.
     */
    public static int getScreenQuadrant(Context context, View view) {
        Point screenSize = getScreenSize(context);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        int width = iArr[0] + (view.getWidth() / 2);
        int height = iArr[1] + (view.getHeight() / 2);
        int i = screenSize.y / 2;
        int i2 = screenSize.x / 2;
        return width == screenSize.x / 2 ? height <= i ? 2 : 5 : height > i ? width <= i2 ? 4 : 6 : width <= i2 ? 1 : 3;
    }

    public static Point getScreenSize(Context context) {
        // "window" is the WindowManager service name. The size comes from the default display, not
        // from this context's window.
        Point point = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * Places a popup for positions 1 to 8. Positions 1 to 3 sit below the view, aligned left,
     * centered or right. Positions 4 to 6 sit above it with the same alignments. Position 7 sits
     * to the right of the view and position 8 to the left, both centered vertically. Any other
     * position gives (0, 0). Example: a 200x50 view at (100, 500), a 300x100 popup, offset 8,
     * topLimit 0 and position 2 give (50, 558).
     */
    public static Point computePopupPosition(Context context, View view, int position, int popupWidth, int popupHeight,
            int margin, int topLimit, int offset, boolean recenterIfOffscreen, boolean applyInsets) {
        int bottomMargin;
        if (applyInsets) {
            // With insets applied, topLimit is raised to at least the left inset and the bottom
            // margin grows by the top inset. Both values feed the clamps below.
            Point insetPoint = computeInsetPoint(view, topLimit, margin);
            topLimit = insetPoint.x;
            bottomMargin = insetPoint.y;
        } else {
            bottomMargin = margin;
        }
        Point screenSize = getScreenSize(context);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        // These defaults serve several cases. Left alignment never goes below margin. Right
        // alignment ends at the view's right edge or the margin, whichever is further left. Below
        // starts at least at topLimit. Above ends at the view's top minus offset, kept clear of
        // the bottom margin.
        int x = Math.max(iArr[0], margin);
        int rightAlignedX = Math.min(iArr[0] + view.getWidth(), screenSize.x - margin) - popupWidth;
        int aboveY = Math.min(iArr[1] - offset, screenSize.y - bottomMargin) - popupHeight;
        int y = Math.max(iArr[1] + view.getHeight() + offset, topLimit);
        switch (position) {
            case 1:
                break;
            case 2:
                x = iArr[0] + (view.getWidth() - popupWidth) / 2;
                break;
            case 3:
                x = rightAlignedX;
                break;
            case 4:
                y = aboveY;
                break;
            case 5:
                x = iArr[0] + (view.getWidth() - popupWidth) / 2;
                y = aboveY;
                break;
            case 6:
                x = rightAlignedX;
                y = aboveY;
                break;
            case 7:
                x = Math.max(iArr[0] + view.getWidth() + offset, margin);
                y = iArr[1] + (view.getHeight() - popupHeight) / 2;
                break;
            case 8:
                x = Math.min(iArr[0] - offset, screenSize.x - margin) - popupWidth;
                y = iArr[1] + (view.getHeight() - popupHeight) / 2;
                break;
            default:
                x = 0;
                y = 0;
                break;
        }
        // Only the side placements are clamped vertically. The top goes no higher than topLimit,
        // and the bottom is shifted up to stay within the bottom margin. Example: with a 2400
        // screen, a 16 bottom margin and a bottom edge of 2450, y moves up by 66.
        if (position == 7 || position == 8) {
            if (y < topLimit) {
                y = topLimit;
            } else {
                int bottom = y + popupHeight;
                int limit = screenSize.y - bottomMargin;
                if (bottom > limit) {
                    y -= bottom - limit;
                }
            }
        }
        // Only the top-left corner is tested against the screen. When it falls off screen, the
        // popup is centered horizontally, shifted left by margin, and set just above the bottom
        // margin. Example: a 1080x2400 screen, a 300x100 popup and 16 for both margins give (374,
        // 2284).
        if (recenterIfOffscreen && (x > screenSize.x || x < 0 || y > screenSize.y || y < 0)) {
            x = screenSize.x / 2 - popupWidth / 2 - margin;
            y = screenSize.y - popupHeight - bottomMargin;
        }
        return new Point(x, y);
    }

    /**
     * Computes the room a popup can take for positions 1 to 8, capped at the screen width minus
     * both margins and the height below topLimit minus the bottom margin. Any other position
     * throws IllegalStateException, unlike computePopupPosition. Nothing clamps at zero, so a view
     * near an edge can give a negative dimension. Example: a 200x50 view at (100, 500) on
     * 1080x2400, margin 16, offset 8, position 1 gives 964x1826.
     */
    public static Size computeOverlaySize(Context context, View view, int position, int margin, int topLimit, int offset, boolean applyInsets) {
        int bottomMargin;
        if (applyInsets) {
            Point insetPoint = computeInsetPoint(view, topLimit, margin);
            topLimit = insetPoint.x;
            bottomMargin = insetPoint.y;
        } else {
            bottomMargin = margin;
        }
        Point screenSize = getScreenSize(context);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        int viewTop = iArr[1];
        int aboveEdge = viewTop - offset;
        int belowEdge = viewTop + view.getHeight() + offset;
        int viewLeft = iArr[0];
        int rightEdge = viewLeft + view.getWidth() + offset;
        int spaceBelow = screenSize.y - belowEdge;
        int spaceFromTop = screenSize.y - topLimit;
        int spaceRight = screenSize.x - rightEdge - margin;
        int spaceLeft = viewLeft - offset - margin;
        int fullWidth = screenSize.x - (margin << 1);
        int screenX = screenSize.x;
        int viewLeft2 = iArr[0];
        // These defaults are used by position 1, and partly by the others. The width runs from the
        // view's left edge to the right margin, and the height is the space below the view minus
        // the bottom margin.
        int width = screenX - viewLeft2 - margin;
        int rightAlignedWidth = viewLeft2 + view.getWidth() - margin;
        int fullHeight = spaceFromTop - bottomMargin;
        int height = spaceBelow - bottomMargin;
        int aboveHeight = aboveEdge - topLimit;
        switch (position) {
            case 1:
                break;
            case 5:
                height = aboveHeight;
                // fall through
            case 2:
                width = fullWidth;
                break;
            case 3:
                width = rightAlignedWidth;
                break;
            case 6:
                width = rightAlignedWidth;
                // fall through
            case 4:
                height = aboveHeight;
                break;
            case 7:
                height = fullHeight;
                width = spaceRight;
                break;
            case 8:
                height = fullHeight;
                width = spaceLeft;
                break;
            default:
                throw new IllegalStateException();
        }
        return new Size(Math.min(width, fullWidth), Math.min(height, fullHeight));
    }

    public static Drawable getIconDrawable(Context context, SpanSizeProvider spanSizeProvider, Dimensions3 dimensions) {
        // Needs both arguments, and bit 1 set in the dimensions' width field. The icon number is
        // read from height, and unrecognized numbers become IconType.UNKNOWN. A span size of 0
        // from the provider means there is no drawable, so the method returns null.
        if (dimensions != null && spanSizeProvider != null && (dimensions.width & 1) != 0) {
            IconType fromNumber = IconType.forNumber(dimensions.height);
            int spanSize = spanSizeProvider.getSpanSize(fromNumber == null ? IconType.UNKNOWN : fromNumber);
            if (spanSize != 0) {
                return context.getDrawable(spanSize);
            }
        }
        return null;
    }

    public UiHelpers(byte[] bArr, char[] cArr) {
    }

    public UiHelpers(Context context) {
        // getClass rejects a null context with NullPointerException.
        context.getClass();
    }

    public UiHelpers() {
    }

    public UiHelpers(int i) {
    }
}
