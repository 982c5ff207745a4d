package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Produces a MusicFormSlotProto that holds only the collection name as formatted text, marked by
 * bit 1 of bitField1_.
 */
public final class CollectionNameConverter extends AbstractModelRendererGenerator {

  public CollectionNameConverter() {
    super(CollectionData.class, MusicFormSlotProto.class);
  }

  @Override
  public final MessageLite createRenderer(Object model, RenderContext renderContext) {
    String[] names = new String[1];
    CollectionData data = (CollectionData) model;
    RecordBuilder createBuilder = MusicFormSlotProto.defaultInstance.createBuilder();
    names[0] = data.getName();
    FormattedText dataSource = TextFormatter.formatText(names);
    createBuilder.copyOnWrite();
    MusicFormSlotProto contentInfo = (MusicFormSlotProto) createBuilder.instance;
    // A null FormattedText throws NullPointerException here before it is stored.
    dataSource.getClass();
    contentInfo.dataSource = dataSource;
    contentInfo.bitField1_ |= 1;
    return (MusicFormSlotProto) createBuilder.build();
  }
}
