/*
 * An item mapper whose fillItemFields passes each element of an ElementGroup's items to a
 * DispatchConsumer6 built with the builder and 16. It also holds shared static codec and mapper
 * functions.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class VolumeLevelsWriter extends AbstractItemMapper {
    public static final MappingFunction volumeCodec = new CaseMappingFunction(3);

    static final Function volumeMapper = new CaseFunction(11);
    static final Function levelMapper = new CaseFunction(6);
    static final Function gainMapper = new CaseFunction(1);

    @Override
    public final void fillItemFields(ElementGroup item, GeneratedMessageLite.Builder builder) {
        item.items.stream().forEach(
                new DispatchConsumer6(builder, 16));
    }
}
