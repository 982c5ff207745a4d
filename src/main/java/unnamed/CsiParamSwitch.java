/*
 * Implements CsiParamWriter for values that need a conversion, chosen by the case id given at
 * construction. Id 0 stores the raw string as pageValue. Id 1 stores whether the value equals "1".
 * Id 2 stores the raw tag and derives flagS from its second underscore-separated part. Id 3 and
 * every other id parse an enum code and add a CodecInfo to the client info. In
 * CsiUtil.paramWriters the keys p, mod_local, ad_at, cir and crm use ids 0 through 4.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CsiParamSwitch implements CsiParamWriter {
    /**
     * Ids above 3 all take the default branch, which handles the reuse-mode enum.
     */
    private final int caseId;

    public CsiParamSwitch(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void write(String value, GeneratedMessageLite.Builder builder) {
        switch (this.caseId) {
            case 0:
                ImmutableMap actionTypes = CsiUtil.watchActionTypes;
                // Each case calls copyOnWrite before touching BuilderAccess.instance(builder), so the write goes
                // to the builder's own mutable message. ORing the bitField bit marks the field as
                // present.
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
                ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
                instance.bitField1 |= 512;
                instance.pageValue = value;
                break;
            case 1:
                ImmutableMap actionTypes2 = CsiUtil.watchActionTypes;
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance2 = (ClientConfig2) BuilderAccess.instance(builder);
                ClientConfig2 defaultInstance2 = ClientConfig2.DEFAULT_INSTANCE;
                instance2.bitField1 |= 32768;
                // Only the exact string "1" yields true; "true", "01" or " 1" store false, and the
                // presence bit is set either way.
                instance2.hasSeekTag = value.equals("1");
                break;
            case 2:
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance3 = (ClientConfig2) BuilderAccess.instance(builder);
                ClientConfig2 defaultInstance3 = ClientConfig2.DEFAULT_INSTANCE;
                // The full value is stored first, and flagS is then derived from it.
                instance3.bitField0 |= 4194304;
                instance3.tagValue = value;
                // Example: "x_2_y" splits to [x, 2, y], whose second part is "2", so flagS is
                // true; "x_3" gives false.
                List list = Splitter.on('_').splitToList(value);
                if (list.size() >= 2) {
                    boolean equals = ((String) list.get(1)).equals("2");
                    BuilderAccess.copyOnWrite(builder);
                    ClientConfig2 instance4 = (ClientConfig2) BuilderAccess.instance(builder);
                    instance4.bitField0 |= 2097152;
                    instance4.flagS = equals;
                    return;
                }
                // A value with no underscore, such as "x", still marks flagS present, explicitly
                // false.
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance5 = (ClientConfig2) BuilderAccess.instance(builder);
                instance5.bitField0 |= 2097152;
                instance5.flagS = false;
                break;
            case 3:
                // Starts from a builder copy of the current clientInfo, or of the default if
                // unset, so fields already written by other keys are kept.
                GeneratedMessageLite.Builder clientInfoBuilder2 = CsiUtil.getVideoDetailsBuilder(builder);
                // A non-numeric value throws NumberFormatException out of write, which getTimings
                // catches; a number with no matching enum logs a warning and yields empty.
                Optional optional = CsiUtil.parseEnum(value, new DispatchingFunction9(18), "CodecInitReason");
                MutationConsumer mutationConsumer = new MutationConsumer(clientInfoBuilder2, 18);
                // Only a recognised code adds a CodecInfo, which carries enabled=false and the
                // init reason's number.
                if (true == optional.isPresent()) {
                    Object o = optional.get();
                    Object reusedObject = mutationConsumer.target;
                    CodecInitReason codecInitReason = (CodecInitReason) o;
                    GeneratedMessageLite.Builder createBuilder = CodecInfo.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder);
                    CodecInfo instance6 = (CodecInfo) BuilderAccess.instance(createBuilder);
                    instance6.bitField0 |= 1;
                    instance6.enabled = false;
                    BuilderAccess.copyOnWrite(createBuilder);
                    CodecInfo instance7 = (CodecInfo) BuilderAccess.instance(createBuilder);
                    instance7.initValue = codecInitReason.getNumber();
                    instance7.bitField0 |= 4;
                    CodecInfo codecInfo = (CodecInfo) createBuilder.build();
                    ((GeneratedMessageLite.Builder) reusedObject).addCodecInfo(codecInfo);
                }
                // The client info is rebuilt and stored back on every call, even when nothing was
                // added, and the OR on bitField2 marks it present.
                ClientInfo clientInfo = (ClientInfo) clientInfoBuilder2.build();
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance8 = (ClientConfig2) BuilderAccess.instance(builder);
                ClientConfig2 defaultInstance4 = ClientConfig2.DEFAULT_INSTANCE;
                clientInfo.getClass();
                instance8.clientInfo = clientInfo;
                instance8.bitField2 |= 8;
                return;
            default:
                // Mirrors case 3 for reuse mode: the added CodecInfo has enabled=true and the mode
                // number in modeValue, with its own presence bit.
                GeneratedMessageLite.Builder clientInfoBuilder3 = CsiUtil.getVideoDetailsBuilder(builder);
                Optional optional2 = CsiUtil.parseEnum(value, new DispatchingFunction9(19), "CodecReuseMode");
                MutationConsumer mutationConsumer2 = new MutationConsumer(clientInfoBuilder3, 19);
                if (true == optional2.isPresent()) {
                    Object o2 = optional2.get();
                    Object reusedObject2 = mutationConsumer2.target;
                    CodecReuseMode codecReuseMode = (CodecReuseMode) o2;
                    GeneratedMessageLite.Builder createBuilder2 = CodecInfo.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    CodecInfo instance9 = (CodecInfo) BuilderAccess.instance(createBuilder2);
                    instance9.bitField0 |= 1;
                    instance9.enabled = true;
                    BuilderAccess.copyOnWrite(createBuilder2);
                    CodecInfo instance10 = (CodecInfo) BuilderAccess.instance(createBuilder2);
                    instance10.modeValue = codecReuseMode.getNumber();
                    instance10.bitField0 |= 2;
                    CodecInfo codecInfo2 = (CodecInfo) createBuilder2.build();
                    ((GeneratedMessageLite.Builder) reusedObject2).addCodecInfo(codecInfo2);
                }
                ClientInfo clientInfo2 = (ClientInfo) clientInfoBuilder3.build();
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 instance11 = (ClientConfig2) BuilderAccess.instance(builder);
                ClientConfig2 defaultInstance5 = ClientConfig2.DEFAULT_INSTANCE;
                clientInfo2.getClass();
                instance11.clientInfo = clientInfo2;
                instance11.bitField2 |= 8;
                return;
        }
    }
}
