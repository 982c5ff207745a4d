package unnamed;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemBinder2 extends AbstractProtoConverter
{
    @Override
    public final int computeHash(Object record) {
        return BuilderUtils.computeIndex((ScopedRecord) record);
    }
	
    @Override
    public final PlaybackConfigProto toProto(Object item) {
        ScopedRecord record = (ScopedRecord) item;
        GeneratedMessageLite.Builder createBuilder = PlaybackConfigProto.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        PlaybackConfigProto anInstance = (PlaybackConfigProto)createBuilder.instance;
        anInstance.bitField0_ |= 1;
        anInstance.primaryId = "";
        createBuilder.copyOnWrite();
        PlaybackConfigProto anInstance1 = (PlaybackConfigProto)createBuilder.instance;
        anInstance1.bitField0_ |= 2;
        anInstance1.videoId = "";
        int index = BuilderUtils.computeIndex(record);
        createBuilder.copyOnWrite();
        PlaybackConfigProto anInstance2 = (PlaybackConfigProto)createBuilder.instance;
        anInstance2.bitField0_ |= 4;
        anInstance2.version = index;
        createBuilder.copyOnWrite();
        PlaybackConfigProto anInstance3 = (PlaybackConfigProto)createBuilder.instance;
		anInstance3.bitField0_ |= 4096;
		anInstance3.tag = "";
        return (PlaybackConfigProto)createBuilder.build();
    }
	
    @Override
    public final ExtensionLite getExtension() {
        return SideloadedLibraryConstants.libraryRootKey;
    }
	
    @Override
    public final String getPrimaryId(Object item) {
        return "";
    }
	
    @Override
    public final String getVideoId(Object item) {
        return "";
    }
	
    @Override
    public final boolean isEquivalent(Object v1, Object v2) {
        return BuilderUtils.isEquivalent((ScopedRecord) v1, (ScopedRecord) v2);
    }
	
    public ItemBinder2() {
        super(0);
    }
}
