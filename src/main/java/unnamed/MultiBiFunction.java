/*
 * Packs twelve small two-argument functions into one class, with caseId picking which body apply
 * runs. Most cases are one-liners on boxed values or constructors of pairs and entries. Cases 0
 * and 10 build protobuf-lite messages by writing directly into a builder's instance after
 * copyOnWrite. andThen delegates to the interface default for every caseId.
 */
package unnamed;
import com.google.protobuf.MessageAccess;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Objects;
import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiBiFunction implements BiFunction {
    private final int caseId;

    public MultiBiFunction(int caseId) {
        this.caseId = caseId;
    }

    public final BiFunction andThen(Function function) {
        switch (this.caseId) {
            case 0:
                return BiFunction.super.andThen(function);
            case 1:
                return BiFunction.super.andThen(function);
            case 2:
                return BiFunction.super.andThen(function);
            case 3:
                return BiFunction.super.andThen(function);
            case 4:
                return BiFunction.super.andThen(function);
            case 5:
                return BiFunction.super.andThen(function);
            case 6:
                return BiFunction.super.andThen(function);
            case 7:
                return BiFunction.super.andThen(function);
            case 8:
                return BiFunction.super.andThen(function);
            case 9:
                return BiFunction.super.andThen(function);
            case 10:
                return BiFunction.super.andThen(function);
            default:
                return BiFunction.super.andThen(function);
        }
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                List list = (List) obj;
                Optional optional = (Optional) obj2;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                GeneratedMessageLite.Builder gridPageBuilder = GridPage.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before each direct write to the builder's instance, so the
                // edit lands on the builder's own copy rather than on a message already built or
                // shared.
                BuilderAccess.copyOnWrite(gridPageBuilder);
                ((GridPage) BuilderAccess.instance(gridPageBuilder)).ensureItemsMutable();
                MessageAccess.addAll(list, ((GridPage) BuilderAccess.instance(gridPageBuilder)).j);
                TaggedConsumer taggedConsumer = new TaggedConsumer(gridPageBuilder, 13);
                // An empty Optional leaves client info unset.
                if (true == optional.isPresent()) {
                    Object value = optional.get();
                    Object target = taggedConsumer.target;
                    ClientInfo clientInfo = (ClientInfo) value;
                    ((GeneratedMessageLite.Builder) target).setClientInfo(clientInfo);
                }
                GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                GridPage gridPage = (GridPage) gridPageBuilder.build();
                BuilderAccess.copyOnWrite(rootBuilder);
                ProtoRootMessage rootMessage = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
                // getClass() acts as a null check: a null gridPage throws NullPointerException
                // here instead of being stored.
                gridPage.getClass();
                rootMessage.gridPage = gridPage;
                // The OR records that gridPage has been set on the root message.
                rootMessage.bitField1 |= 0x20000000;
                return (ProtoRootMessage) rootBuilder.build();
            }
            case 1:
                // Unboxing throws NullPointerException if either Long is null.
                return Math.max(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 2: {
                String key = (String) obj;
                Integer count = (Integer) obj2;
                // The key is ignored; a null previous count becomes 1, and a count of 3 becomes 4.
                return count != null ? 1 + count.intValue() : 1;
            }
            case 3:
                return new ElementPair((Element) obj, (Element) obj2, (boolean[]) null);
            case 4:
                return new RegionPair((ExtensionContainer) obj, (ExtensionContainer) obj2);
            case 5:
                return new ElementPair((Element) obj, (Element) obj2, (boolean[]) null);
            case 6:
                // Null-safe equality boxed as a Boolean; two nulls compare equal.
                return Objects.equals(obj, obj2);
            case 7:
                // Integer addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE.
                return ((Integer) obj).intValue() + ((Integer) obj2).intValue();
            case 8:
                // The arguments are the package name and the layout id passed to the RemoteViews
                // constructor.
                return new RemoteViews((String) obj, ((Integer) obj2).intValue());
            case 9:
                return GlUtil.createRandomPendingActivity((Context) obj, (Intent) obj2);
            case 10: {
                UUID uuid = (UUID) obj;
                KeyInfo keyInfo = (KeyInfo) obj2;
                GeneratedMessageLite.Builder keyRecordBuilder = KeyRecord.DEFAULT_INSTANCE.newBuilderForType();
                int keyType = keyInfo.value;
                BuilderAccess.copyOnWrite(keyRecordBuilder);
                KeyRecord keyRecord = (KeyRecord) BuilderAccess.instance(keyRecordBuilder);
                keyRecord.keyType = keyType;
                keyRecord.bits |= 1;
                // ByteBuffer is big-endian by default, so the 16 bytes are the most significant
                // half then the least; a UUID with high bits 1 and low bits 2 yields seven zero
                // bytes, 01, seven zero bytes, 02.
                ByteString keyBytes = ByteString.copyFrom(ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
                BuilderAccess.copyOnWrite(keyRecordBuilder);
                // The instance is fetched again after copyOnWrite because that call can replace
                // the builder's instance, leaving an earlier reference stale.
                keyRecord = (KeyRecord) BuilderAccess.instance(keyRecordBuilder);
                keyBytes.getClass();
                keyRecord.bits |= 2;
                keyRecord.keyBytes = keyBytes;
                return (KeyRecord) keyRecordBuilder.build();
            }
            default:
                // Any other caseId pairs the two arguments in an immutable map entry.
                return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
        }
    }
}
