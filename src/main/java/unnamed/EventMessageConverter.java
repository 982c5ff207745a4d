/*
 * Converts an EventMessage into an EventProto through a protobuf lite builder. Each optional field
 * whose presence bit is set in bits is copied. Message-valued fields first pass through a
 * converter held in EventRegistry2, and a default instance stands in for a null source. The
 * payload is chosen by kindCase, and cases 4 to 8 each route it through their own converter and
 * record the same number as payloadCase. Every write calls BuilderAccess.copyOnWrite before
 * reaching into the builder's instance, and build() runs once at the end.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class EventMessageConverter extends BaseConverter {
    @Override
    protected final Object convert(Object input) {
        EventMessage eventMessage = (EventMessage) input;
        GeneratedMessageLite.Builder builder = EventProto.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 1 governs bounds, bit 2 position and bit 4 flag. For example, bits = 5 (binary 101)
        // copies bounds and flag but leaves position unset.
        if ((eventMessage.bits & 1) != 0) {
            MessageConverter o = EventRegistry2.boundsConverter;
            // A null bounds is replaced by BoundsMessage2.DEFAULT_INSTANCE, so the converter never
            // receives null here.
            BoundsProto eb = (BoundsProto) o.apply(eventMessage.bounds == null ? BoundsMessage2.DEFAULT_INSTANCE : eventMessage.bounds);
            BuilderAccess.copyOnWrite(builder);
            EventProto m = (EventProto) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException if the converter returned null, and it does
            // so before the output field is touched.
            eb.getClass();
            m.bounds = eb;
            // Marks bounds as present on the output with the same bit value (1) it had on the
            // input.
            m.bitField0 = m.bitField0 | 1;
        }
        if ((eventMessage.bits & 2) != 0) {
            MessageConverter o = EventRegistry2.positionConverter;
            // The input's longValue becomes the output's position field after conversion; a null
            // longValue is replaced by LongValueMessage4.DEFAULT_INSTANCE.
            PositionProto pp = (PositionProto) o.apply(eventMessage.longValue == null ? LongValueMessage4.DEFAULT_INSTANCE : eventMessage.longValue);
            BuilderAccess.copyOnWrite(builder);
            EventProto m = (EventProto) BuilderAccess.instance(builder);
            pp.getClass();
            m.position = pp;
            m.bitField0 = m.bitField0 | 2;
        }
        if ((eventMessage.bits & 4) != 0) {
            boolean b = eventMessage.flag;
            BuilderAccess.copyOnWrite(builder);
            EventProto m = (EventProto) BuilderAccess.instance(builder);
            // Bit 4 is set whenever the input bit is set, even if flag is false, so an explicit
            // false still counts as present on the output.
            m.bitField0 = m.bitField0 | 4;
            m.flag = b;
        }
        // Both conditions must hold: kindCase must be 4 and CaseMapper.mapSmallRange(4) must
        // return 5. Inside the block the ternary's kindCase test is therefore always true, so the
        // payload cast is what gets converted.
        if (eventMessage.kindCase == 4 && CaseMapper.mapSmallRange(4) == 5) {
            MessageConverter o = EventRegistry2.payloadAConverter;
            PayloadAProto eap = (PayloadAProto) o.apply(eventMessage.kindCase == 4 ? (PayloadA) eventMessage.payload : PayloadA.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(builder);
            EventProto eb = (EventProto) BuilderAccess.instance(builder);
            eap.getClass();
            eb.payload = eap;
            // payloadCase gets the same number as the input's kindCase. Each block needs a
            // different kindCase value, so at most one of the five payload blocks runs per call.
            eb.payloadCase = 4;
        }
        if (eventMessage.kindCase == 5 && CaseMapper.mapSmallRange(5) == 6) {
            MessageConverter o = EventRegistry2.payloadBConverter;
            // Case 5 converts PayloadB into an EmptyMessage4.
            EmptyMessage4 eap = (EmptyMessage4) o.apply(eventMessage.kindCase == 5 ? (PayloadB) eventMessage.payload : PayloadB.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(builder);
            EventProto eb = (EventProto) BuilderAccess.instance(builder);
            eap.getClass();
            eb.payload = eap;
            eb.payloadCase = 5;
        }
        if (eventMessage.kindCase == 6 && CaseMapper.mapSmallRange(6) == 7) {
            MessageConverter o = EventRegistry2.pingConverter;
            // Case 6 converts PayloadG into a PingRequest3.
            PingRequest3 pp = (PingRequest3) o.apply(eventMessage.kindCase == 6 ? (PayloadG) eventMessage.payload : PayloadG.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(builder);
            EventProto eb = (EventProto) BuilderAccess.instance(builder);
            pp.getClass();
            eb.payload = pp;
            eb.payloadCase = 6;
        }
        if (eventMessage.kindCase == 7 && CaseMapper.mapSmallRange(7) == 8) {
            MessageConverter o = EventRegistry2.emptyMessageC6Converter;
            EmptyMessageC6 ip1 = (EmptyMessageC6) o.apply(eventMessage.kindCase == 7 ? (EmptyMessageC6Input) eventMessage.payload : EmptyMessageC6Input.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(builder);
            EventProto eb = (EventProto) BuilderAccess.instance(builder);
            ip1.getClass();
            eb.payload = ip1;
            eb.payloadCase = 7;
        }
        if (eventMessage.kindCase == 8 && CaseMapper.mapSmallRange(8) == 9) {
            MessageConverter o = EventRegistry2.emptyMessageConverter;
            EmptyMessage2 js = (EmptyMessage2) o.apply(eventMessage.kindCase == 8 ? (EmptyMessageInput2) eventMessage.payload : EmptyMessageInput2.DEFAULT_INSTANCE);
            BuilderAccess.copyOnWrite(builder);
            EventProto eb = (EventProto) BuilderAccess.instance(builder);
            js.getClass();
            eb.payload = js;
            eb.payloadCase = 8;
        }
        // With no presence bits set and kindCase outside 4 to 8, this builds an EventProto with
        // nothing marked present.
        return (EventProto) builder.build();
    }

    public EventMessageConverter() {
        super(0);
    }
}
