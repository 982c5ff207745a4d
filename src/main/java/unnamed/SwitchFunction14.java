/*
 * Applies one of eighteen small mappings, chosen by caseId at construction, wherever a
 * java.util.function.Function is needed. Each branch casts its input to the type that branch
 * expects, so passing a different type throws ClassCastException. The andThen and compose methods
 * delegate to the interface defaults for every caseId, so composition depends only on what apply
 * returns.
 */
package unnamed;

import android.media.MediaCodecInfo;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$DebugInfo;
import com.google.android.libraries.youtube.media.interfaces.StitchedMetadataCombinerWrapper;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class SwitchFunction14 implements Function {
    private final int caseId;

    public SwitchFunction14(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Function andThen(Function function) {
        Function result;
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                result = Function.super.andThen(function);
                break;
        }
        return result;
    }

    @Override
    public final Object apply(Object o) {
        Object o1;
        switch (caseId) {
            case 0:
                o1 = ((CaptionTrackInfo) o).getTrackKey();
                break;
            case 1:
                // An Integer 5 gives "5.", and a null input gives "null.", because String.valueOf
                // then takes the Object overload.
                o1 = String.valueOf((Integer) o).concat(".");
                break;
            case 2:
                o1 = ((CaptionTrackInfo) o).trackName;
                break;
            case 3:
                int defaultFlag = ObjectTagRegistry.DEFAULT_FLAG;
                // Ignores its input and returns a new empty list with initial capacity one.
                o1 = new ArrayList<>(1);
                break;
            case 4:
                Consumer consumer = a$$ExternalSyntheticApiModelOutline0.m(o);
                // Wraps the input, converted to a Consumer, in a new
                // StitchedMetadataCombinerWrapper.
                o1 = new StitchedMetadataCombinerWrapper(consumer);
                break;
            case 5:
                o1 = ((FormatIdOuterClass$FormatId) o).formatCode;
                break;
            case 6:
                o1 = String.valueOf((Integer) o);
                break;
            case 7:
                CaptionTrackInfo captionTrack = (CaptionTrackInfo) o;
                // Builds an id string from the track's format and variant via StreamingUtils.
                o1 = StreamingUtils.buildFormatIdString(captionTrack.getFormat(), captionTrack.getVariant());
                break;
            case 8:
                PlaybackDebugInfoOuterClass$DebugInfo info = (PlaybackDebugInfoOuterClass$DebugInfo) o;
                // Joins key and value with a colon; key a and value b give a:b.
                o1 = info.key + ":" + info.value;
                break;
            case 9:
                o1 = ((TrackType) o).number;
                break;
            case 10:
                // Returns the enum constant's name, whereas case 9 returns its number field.
                o1 = ((TrackType) o).name();
                break;
            case 11:
                o1 = ((CaptionTrackInfo) o).getTrackKey();
                break;
            case 12:
                o1 = ((CaptionTrackInfo) o).getDisplayName();
                break;
            case 13:
                MediaCodecInfo.CodecProfileLevel level = (MediaCodecInfo.CodecProfileLevel) o;
                int noFlags = MediaCapabilityBuilder.NO_FLAGS;
                // Profile and level are written in hex without padding; profile 8 with level 256
                // gives _p.8_l.100.
                return "_p." + Integer.toHexString(level.profile) + "_l." + Integer.toHexString(level.level);
            case 14:
                ElementMessage elementMessage = (ElementMessage) o;
                int context = ResourceHelper2.context;
                return elementMessage.elementId;
            case 15:
                PageLoader pageLoader = (PageLoader) o;
                // Cases 15, 16 and default still cast the input, so a wrong type fails. They then
                // return a new empty container unrelated to that input.
                return new HashMap<>();
            case 16:
                ListHolder listHolder = (ListHolder) o;
                return new ArrayList<>();
            default:
                Pair3 pair3 = (Pair3) o;
                return new ArrayList<>();
        }
        return o1;
    }

    public final Function compose(Function function) {
        Function result;
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                result = Function.super.compose(function);
                break;
        }
        return result;
    }
}
