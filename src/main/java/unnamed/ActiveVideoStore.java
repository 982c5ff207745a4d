/*
 * Persists a video id in account-scoped storage under one fixed key. Each onActiveVideo call looks
 * up the storage for the provider's account and opens an editor. It then builds one message
 * carrying both the key and the id, adds it and saves.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class ActiveVideoStore implements ActiveVideoListener {
    /**
     * Built once when the class loads; every write uses this same key.
     */
    private static final String ACTIVE_VIDEO_KEY = LocalEntityKeys.encodeStringWithTimestamp(382, "active-video-key");
    private final AccountWriter storage;
    private final ResultSource3 accountProvider;

    public ActiveVideoStore(AccountWriter storage, ResultSource3 accountProvider) {
        this.storage = storage;
        this.accountProvider = accountProvider;
    }

    /**
     * Looks the storage up again on each call rather than caching it.
     */
    private final ServiceProvider4 getEditor() {
        return this.storage.get(this.accountProvider.getEmpty());
    }

    @Override
    public final void onActiveVideo(String videoId) {
        EntityWriter accountEditor = this.getEditor().openEditor();
        String str = ACTIVE_VIDEO_KEY;
        str.getClass();
        // Guards the key before it goes into the message; an empty key fails with
        // IllegalStateException.
        Preconditions.checkState(!str.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder messageBuilder = ActiveVideoMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(messageBuilder);
        ActiveVideoMessage keyMessage = (ActiveVideoMessage) BuilderAccess.instance(messageBuilder);
        // Bit 1 marks the key field as set, and bit 2 below marks the id.
        keyMessage.bits |= 1;
        keyMessage.key = str;
        MessageBuilderWrapper streamKeyBuilder = new MessageBuilderWrapper(messageBuilder);
        GeneratedMessageLite.Builder keyBuilder = streamKeyBuilder.builder;
        BuilderAccess.copyOnWrite(keyBuilder);
        ActiveVideoMessage valueMessage = (ActiveVideoMessage) BuilderAccess.instance(keyBuilder);
        // Throws NullPointerException on a null id before anything is added or saved.
        videoId.getClass();
        valueMessage.bits |= 2;
        valueMessage.videoId = videoId;
        this.getEditor();
        accountEditor.add(streamKeyBuilder.build());
        accountEditor.saveAll();
    }
}
