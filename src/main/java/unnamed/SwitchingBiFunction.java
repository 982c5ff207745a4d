/*
 * Packs ten two-argument functions into one class, with caseId picking the apply body and context
 * holding the one captured value that body uses. Case 0 builds a chip list message, and case 1
 * stamps an offline entity builder with a download time. The remaining cases merge fragments,
 * forward to a Kotlin Function2, or choose between the captured value and the second argument.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.time.Instant;
import java.util.Optional;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchingBiFunction implements BiFunction {
    private final int caseId;
    /**
     * The type depends on caseId: a handler, a MetadataMap, an ElementMerger, a Function2, an
     * Instant or a DownloadStatus.
     */
    public final Object context;

    public SwitchingBiFunction(Object obj, int caseId) {
        this.caseId = caseId;
        this.context = obj;
    }

    /**
     * Every branch delegates to the interface default, so all caseIds behave the same here.
     */
    public final BiFunction andThen(Function function) {
        switch (this.caseId) {
            case 0:
                return BiFunction.super.andThen(function);
            case 1:
                return BiFunction.super.andThen(function);
            case 2:
                return BiFunction.super.andThen(function);
            case 3:
                return BiFunction.super.andThen(function);
            case 4:
                return BiFunction.super.andThen(function);
            case 5:
                return BiFunction.super.andThen(function);
            case 6:
                return BiFunction.super.andThen(function);
            case 7:
                return BiFunction.super.andThen(function);
            case 8:
                return BiFunction.super.andThen(function);
            default:
                return BiFunction.super.andThen(function);
        }
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                SideloadedBrowsePageHandler sideloadedBrowsePageHandler = (SideloadedBrowsePageHandler) this.context;
                Context pageContext = sideloadedBrowsePageHandler.context;
                List list = (List) obj;
                Optional optional = (Optional) obj2;
                // The builder comes from buildImageSizes using a flag read from the lazy loader
                // with default false, and the incoming list becomes its items.
                GeneratedMessageLite.Builder buildImageSizes = MusicVideoUtils.buildImageSizes(pageContext, sideloadedBrowsePageHandler.lazyLoader.getFlag(24, 45722989L, false));
                buildImageSizes.setItems(list);
                TaggedConsumer taggedConsumer = new TaggedConsumer(buildImageSizes, 14);
                // With client info present it is written into the ChipList and its presence bit 1
                // is set; otherwise it stays unset.
                if (true == optional.isPresent()) {
                    Object value = optional.get();
                    Object target = taggedConsumer.target;
                    ClientInfo clientInfo = (ClientInfo) value;
                    GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) target;
                    BuilderAccess.copyOnWrite(protoBuilder);
                    ChipList chipList = (ChipList) BuilderAccess.instance(protoBuilder);
                    ChipList defaultChipList = ChipList.DEFAULT_INSTANCE;
                    chipList.clientInfo = clientInfo;
                    chipList.bits |= 1;
                }
                GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(rootBuilder);
                ProtoRootMessage rootMessage = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                ChipList chips = (ChipList) buildImageSizes.build();
                // getClass() rejects a null chip list with NullPointerException before it is
                // stored.
                chips.getClass();
                rootMessage.chips = chips;
                rootMessage.bitField0 |= 0x100;
                return (ProtoRootMessage) rootBuilder.build();
            }
            case 1: {
                String key = (String) obj;
                OfflineEntity offlineEntity = (OfflineEntity) obj2;
                DownloadRecord downloadRecord = (DownloadRecord) ((MetadataMap) this.context).get(key);
                // Keys missing from the MetadataMap yield Optional.empty.
                if (downloadRecord == null) {
                    return Optional.empty();
                }
                OfflineEntityBuilder entityBuilder = offlineEntity.toBuilder();
                // getEpochSecond floors, so a timestamp 1.9 s past epoch second 100 stores 100;
                // the result is the builder, not a built entity.
                entityBuilder.setLastUpdatedSeconds(downloadRecord.timestamp.toInstant().getEpochSecond());
                return Optional.of(entityBuilder);
            }
            case 2: {
                Fragment fragment = (Fragment) obj;
                Fragment otherFragment = (Fragment) obj2;
                // Cases 2 and 3 both hand the pair to the captured ElementMerger.
                return ((ElementMerger) this.context).merge(fragment, otherFragment);
            }
            case 3: {
                Fragment fragment = (Fragment) obj;
                Fragment otherFragment = (Fragment) obj2;
                return ((ElementMerger) this.context).merge(fragment, otherFragment);
            }
            case 4:
                // Cases 4, 6 and 7 forward both arguments to the captured Kotlin Function2.
                return ((Function2) this.context).invoke(obj, obj2);
            case 5: {
                Integer index = (Integer) obj;
                Instant instant = (Instant) obj2;
                Object current = this.context;
                // The index is ignored; equal instants return the argument and a null argument
                // returns the captured one. With captured 100 s, an argument of 105 s gives 105 s
                // and 90 s gives the captured 100 s.
                return (instant != null && !((Instant) current).isAfter(instant)) ? instant : current;
            }
            case 6:
                return ((Function2) this.context).invoke(obj, obj2);
            case 7:
                return ((Function2) this.context).invoke(obj, obj2);
            case 8: {
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                DownloadStatus otherStatus = (DownloadStatus) obj2;
                Object current = this.context;
                // The first argument is ignored; the captured status wins only with a strictly
                // longer duration, so durations 5 and 5 return otherStatus, and a null otherStatus
                // throws NullPointerException.
                return ((DownloadStatus) current).duration > otherStatus.duration ? current : otherStatus;
            }
            default: {
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                DownloadStatus otherStatus = (DownloadStatus) obj2;
                Object current = this.context;
                // Same rule as case 8 for any other caseId.
                return ((DownloadStatus) current).duration > otherStatus.duration ? current : otherStatus;
            }
        }
    }
}
