/*
 * Keeps one response both in memory and in a single file. The response is wrapped in a
 * LongStringProto that also records an account id and a save time in milliseconds. get reads and
 * parses the file when nothing is held in memory. It returns the value only if it was stored for
 * the account now available. save updates memory at once and hands the built envelope to a task on
 * the store's executor. Subclasses supply serialize and deserialize for the payload bytes, and
 * get, save and delete2 all lock the cache instance.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.File;
import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

public abstract class ResponseCache2 {
    /**
     * cachedProto and cachedValue are cleared together. Both being null means nothing is loaded
     * yet or the entry was deleted.
     */
    LongStringProto cachedProto;
    Object cachedValue;
    final OfflineInnerTubeResponseStore store;
    public final ValueHolder7 file;

    public ResponseCache2(OfflineInnerTubeResponseStore offlineInnerTubeResponseStore, ValueHolder7 valueHolder5) {
        this.store = offlineInnerTubeResponseStore;
        this.file = valueHolder5;
    }

    public final Object get() {
        Object result;
        synchronized (this) {
            LongStringProto proto = this.cachedProto;
            result = null;
            load: {
                // A reload happens when either field is null. A payload that deserializes to null
                // is therefore read from disk again on every get.
                if (proto == null || this.cachedValue == null) {
                    Object path = this.file.value;
                    byte[] bytes;
                    if (!((File) path).exists()) {
                        bytes = null;
                    } else {
                        ahby options = new ahby(null);
                        bytes = ahfs.b((File) path, options);
                    }
                    LongStringProto parsed;
                    if (bytes != null) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                            parsed = (LongStringProto) MessageAccess.parseFrom(LongStringProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            delete2();
                            parsed = null;
                        }
                    } else {
                        parsed = null;
                    }
                    this.cachedProto = parsed;
                    if (parsed == null) {
                        // With no file or no parseable proto, the account check is skipped and get
                        // returns null.
                        break load;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The payload bytes go to the subclass deserialize. An IOException there
                        // deletes the entry and returns null.
                        this.cachedValue = deserialize(parsed.data.G());
                    } catch (IOException e) {
                        delete2();
                        return result;
                    }
                }
                // Only hand out the cached value when it belongs to the current account.
                String accountId = this.cachedProto.accountId;
                ResultSource3 account = this.store.account;
                // With an account available, the stored id must equal the current account's id.
                // Without one, the stored id must be empty. An entry saved under one account is
                // therefore withheld after a switch to another, but it stays on disk.
                if (account.isAvailable() ? TextUtils.equals(account.getEmpty().getId(), accountId) : TextUtils.isEmpty(accountId)) {
                    result = this.cachedValue;
                }
            }
        }
        return result;
    }

    /**
     * Removes the file if present and clears both fields. get calls this while already holding the
     * same lock, which Java monitors allow.
     */
    public final synchronized void delete2() {
        if (((File) this.file.value).exists()) {
            ((File) this.file.value).delete();
        }
        this.cachedProto = null;
        this.cachedValue = null;
    }

    /**
     * Builds the envelope with an account id only when an account is available, the current clock
     * time in milliseconds, and the serialized payload. These are marked present in b with bits 1,
     * 2 and 4.
     */
    public final synchronized void save(Object object) {
        GeneratedMessageLite.Builder builderForType = LongStringProto.DEFAULT_INSTANCE.newBuilderForType();
        ResultSource3 resultSource3 = this.store.account;
        if (resultSource3.isAvailable()) {
            String k = resultSource3.getEmpty().getId();
            BuilderAccess.copyOnWrite(builderForType);
            LongStringProto longStringProto = (LongStringProto) BuilderAccess.instance(builderForType);
            longStringProto.b |= 1;
            longStringProto.accountId = k;
        }
        long epochMilli = this.store.clock.getInstant().toEpochMilli();
        BuilderAccess.copyOnWrite(builderForType);
        LongStringProto longStringProto2 = (LongStringProto) BuilderAccess.instance(builderForType);
        longStringProto2.b |= 2;
        longStringProto2.timestampMillis = epochMilli;
        byte[] serialize = serialize(object);
        ByteString defaultBytes = ByteString.EMPTY;
        ByteString byteString;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // copyFrom copies the array, so later changes to the serialized bytes do not reach the
            // envelope.
            byteString = ByteString.copyFrom(serialize, 0, serialize.length);
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        BuilderAccess.copyOnWrite(builderForType);
        LongStringProto longStringProto3 = (LongStringProto) BuilderAccess.instance(builderForType);
        byteString.getClass();
        longStringProto3.b |= 4;
        longStringProto3.data = byteString;
        // Memory is updated before the task is queued, so a get right after save returns the new
        // value even if the task has not run yet.
        this.cachedProto = (LongStringProto) builderForType.build();
        this.cachedValue = object;
        this.store.executor.execute(new IndexedRunnable(this, builderForType, 14));
    }

    protected abstract Object deserialize(byte[] bArr);

    protected abstract byte[] serialize(Object obj);
}
