/*
 * Holds a protobuf value filled from response envelopes: parseAndUpdate pulls a key, a payload and
 * optionally URL-encoded Base64 text out of the response through the three extractors, parses the
 * payload with the initial value's parser and stores it. Each parsed value is also kept as pending
 * until clearPending, and registered dependents are refreshed right after it is set.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PendingTrackedValue extends TrackedValue {
    final SettingsHolder2 ownerStore;
    final List<DependentTrackedValue> dependents;
    public boolean hasPendingValue;
    public ProtoValue pendingValue;

    final Converter messageExtractor;
    final Converter dataExtractor;
    final Converter keyExtractor;

    public PendingTrackedValue(SettingsHolder2 owner, Converter dataExtractor, Converter messageExtractor, Converter keyExtractor, ProtoValue initialValue, byte valueKind, boolean partialUpdatesAllowed) {
        super(owner, initialValue, valueKind, partialUpdatesAllowed);
        this.ownerStore = owner;
        this.dataExtractor = dataExtractor;
        this.messageExtractor = messageExtractor;
        this.keyExtractor = keyExtractor;
        this.dependents = new ArrayList<>();
    }

    final void clearPending() {
        pendingValue = null;
        hasPendingValue = false;
    }

    final boolean parseAndUpdate(ResponseEnvelope response, long when) {
        boolean updated = false;
        // The pending fields are cleared on every call, so they describe only this call, even when
        // the key is unchanged and nothing is parsed.
        hasPendingValue = false;
        pendingValue = null;
        String key = BufferedRangeUtil.checkNotNull((String) keyExtractor.apply(response));
        // A response whose key equals the last stored key is skipped and returns false; an empty
        // key is never stored as lastKey.
        if (!lastKey.equals(key)) {
            if (key.length() > 0) {
                lastKey = key;
            }

            BinaryPayload bytesSerialized = (BinaryPayload) messageExtractor.apply(response);
            if (bytesSerialized.isBase64()) {
                String data = InnertubeUtil.urlDecode((String) dataExtractor.apply(response));
                try {
                    // Flag 8 is Base64.URL_SAFE; text that fails to decode is logged and replaced
                    // by the default payload.
                    bytesSerialized = BinaryPayload.fromBytes(Base64.decode(data, 8));
                } catch (IllegalArgumentException e) {
                    CreationLog.log(LogLevel.ERROR, LogCategory2.innertube, SharedHelpers.concatCharBefore((byte) 46, data, "Unable to decode "), e);
                    bytesSerialized = BinaryPayload.defaultCert;
                }
            }
            ProtoValue newValue = null;
            if (!bytesSerialized.isBase64()) {
                ExtensionRegistryLite registry = ownerStore.getExtensionRegistry(32);
                try {
                    newValue = (ProtoValue) initialValue.getParserForType().parseFrom(bytesSerialized, registry);
                } catch (InvalidProtocolBufferException e) {
                    SettingsHolder2.logError("Failed parse BytesSerialized", e);
                }
            }

            if (newValue != null) {
                hasPendingValue = true;
                pendingValue = newValue;
                ProtoValue mergedValue = newValue;
                // With change tracking on and both values EntityBundleProto, the stored value is
                // the merge of new and current, while pendingValue keeps the unmerged parse.
                if (trackChanges && newValue instanceof EntityBundleProto) {
                    if (currentValue instanceof EntityBundleProto) {
                        mergedValue = (ProtoValue) InnertubeUtil.mergeAdSignals((EntityBundleProto) newValue, (EntityBundleProto) currentValue);
                    }
                }
                setValue(mergedValue, when);
                // Dependents run after setValue, so they read the new currentValue and
                // updatedTime.
                for (DependentTrackedValue dependent : dependents) {
                    dependent.updateFrom(this);
                }
            }

            // A non-empty key alone makes the call count as an update, even if parsing failed.
            if (newValue != null || key.length() > 0) {
                updated = true;
            }
        }
        return updated;
    }
}
