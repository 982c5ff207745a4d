/*
 * Converts a CollectionData model into a MusicFormSlotProto that holds only the collection name as
 * formatted text. The name goes through the array form of TextFormatter.format and is stored as
 * dataSource, with presence bit 1 set in bitField1_.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

public final class CollectionNameConverter extends AbstractModelRendererGenerator {

  public CollectionNameConverter() {
    super(CollectionData.class, MusicFormSlotProto.class);
  }

  @Override
  public final MessageLite createRenderer(Object model, Map renderContext) {
    String[] names = new String[1];
    CollectionData data = (CollectionData) model;
    GeneratedMessageLite.Builder createBuilder = MusicFormSlotProto.defaultInstance.newBuilderForType();
    names[0] = data.getName();
    FormattedText dataSource = TextFormatter.format(names);
    BuilderAccess.copyOnWrite(createBuilder);
    MusicFormSlotProto contentInfo = (MusicFormSlotProto) BuilderAccess.instance(createBuilder);
    // A null formatted text throws NullPointerException here, before the write.
    dataSource.getClass();
    contentInfo.dataSource = dataSource;
    contentInfo.bitField1_ |= 1;
    return (MusicFormSlotProto) createBuilder.build();
  }
}
