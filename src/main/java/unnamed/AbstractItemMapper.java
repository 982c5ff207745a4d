/*
 * Converts an ItemMessage into an ItemProto by copying its kind-dependent value and then handing
 * the builder to the subclass. source.kindCase selects a branch: 2, 4 and 5 route source.name
 * through the gain, volume or level mapper of VolumeLevelsWriter. The result is stored in value
 * with kind 3, 4 or 5, but only if RequestUtils.mapRequestMethod returns 3, 5 or 6 for that case.
 * fillItemFields runs last on the same builder.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

abstract class AbstractItemMapper implements Function {
    public abstract void fillItemFields(ItemMessage source, GeneratedMessageLite.Builder builder);

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        ItemMessage source = (ItemMessage) o;
        GeneratedMessageLite.Builder builder = ItemProto.DEFAULT_INSTANCE.newBuilderForType();
        int kindCase = source.kindCase;
        // Both conditions must hold; if kindCase is 2 but mapRequestMethod(2) is not 3, this
        // method writes no value and no kind for this branch.
        if (kindCase == 2 && RequestUtils.mapRequestMethod(2) == 3) {
            Function function = VolumeLevelsWriter.gainMapper;
            ItemAValue itemAValue = ItemAValue.DEFAULT_INSTANCE;
            if (kindCase == 2) {
                // source.name holds the variant value and is cast to the type that belongs to
                // kindCase 2.
                itemAValue = (ItemAValue) source.name;
            }
            ItemAProto itemAProto = (ItemAProto) function.apply(itemAValue);
            BuilderAccess.copyOnWrite(builder);
            ItemProto itemProto = (ItemProto) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException if the mapper returned null, before value or
            // kind is written.
            itemAProto.getClass();
            itemProto.value = itemAProto;
            // kind records which variant value holds: 3 here, while the kindCase 4 and 5 branches
            // write 4 and 5.
            itemProto.kind = 3;
        }
        int kindCase2 = source.kindCase;
        if (kindCase2 == 4 && RequestUtils.mapRequestMethod(4) == 5) {
            Function function2 = VolumeLevelsWriter.volumeMapper;
            ItemBValue itemBValue = ItemBValue.DEFAULT_INSTANCE;
            if (kindCase2 == 4) {
                itemBValue = (ItemBValue) source.name;
            }
            ItemBProto itemBProto = (ItemBProto) function2.apply(itemBValue);
            BuilderAccess.copyOnWrite(builder);
            ItemProto itemProto2 = (ItemProto) BuilderAccess.instance(builder);
            itemBProto.getClass();
            itemProto2.value = itemBProto;
            itemProto2.kind = 4;
        }
        int kindCase3 = source.kindCase;
        if (kindCase3 == 5 && RequestUtils.mapRequestMethod(5) == 6) {
            Function function3 = VolumeLevelsWriter.levelMapper;
            LabelEntry2 labelEntry2 = LabelEntry2.DEFAULT_INSTANCE;
            if (kindCase3 == 5) {
                labelEntry2 = (LabelEntry2) source.name;
            }
            ItemCProto itemCProto = (ItemCProto) function3.apply(labelEntry2);
            BuilderAccess.copyOnWrite(builder);
            ItemProto itemProto3 = (ItemProto) BuilderAccess.instance(builder);
            itemCProto.getClass();
            itemProto3.value = itemCProto;
            itemProto3.kind = 5;
        }
        // The hook runs after any variant was stored, so it can read or replace value and kind.
        fillItemFields(source, builder);
        return (ItemProto) builder.build();
    }

    public AbstractItemMapper() {}
}
