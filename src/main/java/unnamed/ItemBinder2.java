/*
 * Converts ScopedRecord items for the sideloaded library extension: hashing and equivalence both
 * delegate to BuilderUtils, and toProto builds a PlaybackConfigProto whose only non-empty value is
 * the computed index. The primary and video ids are always empty strings.
 */
package unnamed;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ItemBinder2 extends AbstractProtoConverter
{
    @Override
    public final int computeHash(Object record) {
        // Uses the same index that toProto stores, so a record's hash matches its serialized
        // index.
        return BuilderUtils.computeIndex((ScopedRecord) record);
    }
	
    @Override
    public final PlaybackConfigProto toProto(Object item) {
        ScopedRecord record = (ScopedRecord) item;
        GeneratedMessageLite.Builder createBuilder = PlaybackConfigProto.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite precedes each write through instance(); presence bits 1, 2, 4 and 4096 are
        // set even for the empty strings.
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto anInstance = (PlaybackConfigProto)BuilderAccess.instance(createBuilder);
        anInstance.bitField0 |= 1;
        anInstance.videoId = "";
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto anInstance1 = (PlaybackConfigProto)BuilderAccess.instance(createBuilder);
        anInstance1.bitField0 |= 2;
        anInstance1.playlistId = "";
        int index = BuilderUtils.computeIndex(record);
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto anInstance2 = (PlaybackConfigProto)BuilderAccess.instance(createBuilder);
        anInstance2.bitField0 |= 4;
        anInstance2.index = index;
        BuilderAccess.copyOnWrite(createBuilder);
        PlaybackConfigProto anInstance3 = (PlaybackConfigProto)BuilderAccess.instance(createBuilder);
		anInstance3.bitField0 |= 4096;
		anInstance3.playerParams = "";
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
