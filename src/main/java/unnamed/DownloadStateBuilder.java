/*
 * Lets callers fill in a DownloadStateData message one field at a time and then turn it into a
 * DownloadState2. Every setter follows the same steps on the shared builder: prepare it for
 * writing, fetch the message it is editing, set that field's presence bit in b, and store the
 * value. resolveSpec builds whatever has been set so far and pairs it with the given store.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class DownloadStateBuilder extends EntityModelBuilder {
    /**
     * Shared by every setter and by resolveSpec, so any value set before resolveSpec is part of
     * the built message.
     */
    public final GeneratedMessageLite.ExtendableBuilder builder;

    private DownloadStateBuilder() {
        super(null);
        // Starts from an empty message taken from the default instance.
        builder = (GeneratedMessageLite.ExtendableBuilder) DownloadStateData.DEFAULT_INSTANCE.newBuilderForType();
    }

    public final void setUrl(String str) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        DownloadStateData defaultInstance = DownloadStateData.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null string before any field or bit is changed.
        str.getClass();
        // The 2048 bit marks the url field as set.
        instance.b |= 2048;
        instance.p = str;
    }

    public final void setPayload(ByteString bytes) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        DownloadStateData defaultInstance = DownloadStateData.DEFAULT_INSTANCE;
        // No null check here, unlike the string setters; the 2 bit marks the payload as set.
        instance.b |= 2;
        instance.d = bytes;
    }

    public final void setTimestamp(Long l) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        // Unboxing throws NullPointerException for a null Long before the builder is touched.
        long longValue = l.longValue();
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        DownloadStateData defaultInstance = DownloadStateData.DEFAULT_INSTANCE;
        instance.b |= 0x10;
        instance.g = longValue;
    }

    @Override // unnamed.CommonUtils3
    public final DownloadState2 resolveSpec(EntityStore5 store) {
        // Each call builds a fresh message from the current builder state.
        return new DownloadState2((DownloadStateData) this.builder.build(), store);
    }

    public final void setDescription(String str) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        DownloadStateData defaultInstance = DownloadStateData.DEFAULT_INSTANCE;
        str.getClass();
        instance.b |= 0x400;
        instance.o = str;
    }

    public final void setName(String str) {
        GeneratedMessageLite.ExtendableBuilder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        DownloadStateData instance = (DownloadStateData) BuilderAccess.instance(builder);
        DownloadStateData defaultInstance = DownloadStateData.DEFAULT_INSTANCE;
        str.getClass();
        instance.b |= 256;
        instance.l = str;
    }

    /**
     * Keeps the caller's builder as is, so fields already set on it are kept.
     */
    public DownloadStateBuilder(GeneratedMessageLite.ExtendableBuilder builder) {
        super(null);
        this.builder = builder;
    }
}
