/*
 * One Function class holds many small accessors, chosen by caseId at construction. apply casts its
 * argument to the type that case expects and returns a field, a stream, an extension value or a
 * newly built message. Several cases replace a null message field with that type's
 * DEFAULT_INSTANCE, so callers get a message instead of null. andThen and compose give every case
 * the default Function behaviour. Any caseId above 19 falls to default, which reads
 * SessionHolder2.primary.
 */
package unnamed;


import java.util.PriorityQueue;
import java.util.function.Function;

import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchFunction12 implements Function {
    /**
     * Fixed for each instance. An argument of the wrong type for the case fails with
     * ClassCastException in apply.
     */
    private final int caseId;

    public SwitchFunction12(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object args) {
        switch (this.caseId) {
            case 0:
                // Returns the name of the trigger type.
                return ((TriggerInfo) args).getTriggerType().name();
            case 1:
                return ((ConfigHolder) args).value;
            case 2:
                // Returns a stream over the renderer's entries.
                return (((ListRenderer) args).entries).stream();
            case 3:
                String str = (String) args;
                // Ignores the string and returns a new, empty PriorityQueue with initial capacity
                // 11, ordered by the long key that ComparatorSource(9) extracts.
                return new PriorityQueue(11, java.util.Comparator.comparingLong(new ComparatorSource(9)));
            case 4:
                return ((CueOrder) args).cueKey;
            case 5:
                GeneratedMessageLite.ExtendableMessage protoMessage = (GeneratedMessageLite.ExtendableMessage) args;
                // Cases 5, 6 and 8 delegate extension reads to CommonUtils, and cases 6 and 8 make
                // the same call.
                return CommonUtils.getSectionExtension(protoMessage);
            case 6:
                return CommonUtils.getExtensionOrDefault((GeneratedMessageLite.ExtendableMessage) args);
            case 7:
                // Reads SessionStateExtensions.EXTENSION from the message and casts it to
                // SessionState.
                return (SessionState) PlaybackUtils.readExtension((GeneratedMessageLite.ExtendableMessage) args, SessionStateExtensions.EXTENSION);
            case 8:
                return CommonUtils.getExtensionOrDefault((GeneratedMessageLite.ExtendableMessage) args);
            case 9:
                SessionTarget sessionTarget = (SessionTarget) args;
                Constants constants = Constants.DEFAULT;
                // Case 9 returns the target's class, and case 10 returns the target itself.
                return sessionTarget.getClass();
            case 10:
                SessionTarget sessionTarget2 = (SessionTarget) args;
                Constants constants2 = Constants.DEFAULT;
                return sessionTarget2;
            case 11:
                ShelfState shelfState = (ShelfState) args;
                ProtoMessage protoMessage2 = shelfState.title;
                // Cases 11 to 17 each read one ShelfState message field and return
                // ProtoMessage.DEFAULT_INSTANCE when that field is null. For example, a shelf with
                // no title yields the default message.
                if (protoMessage2 == null) {
                    return ProtoMessage.DEFAULT_INSTANCE;
                }
                return protoMessage2;
            case 12:
                ShelfState shelfState2 = (ShelfState) args;
                ProtoMessage protoMessage3 = shelfState2.subtitle;
                if (protoMessage3 == null) {
                    return ProtoMessage.DEFAULT_INSTANCE;
                }
                return protoMessage3;
            case 13:
                ShelfState shelfState3 = (ShelfState) args;
                ProtoMessage protoMessage4 = shelfState3.footer;
                if (protoMessage4 == null) {
                    return ProtoMessage.DEFAULT_INSTANCE;
                }
                return protoMessage4;
            case 14:
                ShelfState shelfState4 = (ShelfState) args;
                ProtoMessage protoMessage5 = shelfState4.header;
                if (protoMessage5 == null) {
                    return ProtoMessage.DEFAULT_INSTANCE;
                }
                return protoMessage5;
            case 15:
                ShelfState shelfState5 = (ShelfState) args;
                ProtoMessage protoMessage6 = shelfState5.items;
                return protoMessage6 == null ? ProtoMessage.DEFAULT_INSTANCE : protoMessage6;
            case 16:
                ShelfState shelfState6 = (ShelfState) args;
                ProtoMessage protoMessage7 = shelfState6.content;
                return protoMessage7 == null ? ProtoMessage.DEFAULT_INSTANCE : protoMessage7;
            case 17:
                ShelfState shelfState7 = (ShelfState) args;
                ProtoMessage protoMessage8 = shelfState7.extras;
                return protoMessage8 == null ? ProtoMessage.DEFAULT_INSTANCE : protoMessage8;
            case 18:
                SimpleMessage simpleMessage = ((RendererHolder) args).renderer;
                // Applies the same null-to-default rule to the holder's SimpleMessage renderer.
                return simpleMessage == null ? SimpleMessage.DEFAULT_INSTANCE : simpleMessage;
            case 19:
                AnimationHolder animationHolder = (AnimationHolder) args;
                GeneratedMessageLite.Builder createBuilder = PurchaseMessage.DEFAULT_INSTANCE.newBuilderForType();
                // Reads purchaseId from the holder's JSON object.
                String optString = ((JSONObject) animationHolder.json).optString("purchaseId");
                // copyOnWrite runs before each write through BuilderAccess.instance(createBuilder), so edits land
                // on the builder's own message.
                BuilderAccess.copyOnWrite(createBuilder);
                PurchaseMessage purchaseMessage = (PurchaseMessage) BuilderAccess.instance(createBuilder);
                if (optString != null) {
                    purchaseMessage.bitField0 |= 1;
                    purchaseMessage.purchaseId = optString;
                    // purchaseState defaults to 1 when missing. A value of 4 gives i = 3 and any
                    // other value gives 2, and i - 1 is stored, so 4 stores 2 and 1 stores 1.
                    int optInt = ((JSONObject) animationHolder.json).optInt("purchaseState", 1);
                    int i = 3;
                    if (optInt != 4) {
                        i = 2;
                    }
                    BuilderAccess.copyOnWrite(createBuilder);
                    ((PurchaseMessage) BuilderAccess.instance(createBuilder)).purchaseState = i - 1;
                    ((PurchaseMessage) BuilderAccess.instance(createBuilder)).bitField0 |= 2;
                    return (PurchaseMessage) createBuilder.build();
                }
                throw null;
            default:
                // Returns SessionHolder2.primary for any case not listed.
                return ((SessionHolder2) args).primary;
        }
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.caseId) {
            case 0:
                // Every case, default included, defers to Function's own andThen, which applies
                // this function first and then the given one.
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    public final Function compose(Function function) {
        switch (this.caseId) {
            case 0:
                // compose likewise defers in every case, so the given function runs first and its
                // result becomes this function's argument.
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
