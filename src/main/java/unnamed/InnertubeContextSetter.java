/*
 * Combines two inputs in a way chosen by kind. Most kinds take a request builder and an
 * InnerTubeContext builder. They build the context, store it in the request's context field, set
 * presence bit 1 and return the same request builder, changed in place. Kinds 14 to 16 instead
 * take a ProtoTiming message and a Boolean, set one boolean field and its bit on a copy, and
 * return a new message, leaving the input as it was. Each kind expects specific argument types,
 * and a mismatch throws ClassCastException.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeContextSetter implements Combiner {
  /**
   * Values 0 to 19 have their own case. Any other value reaches the default ToggleMessage branch.
   */
  private final int kind;

  public InnertubeContextSetter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    switch (kind) {
      // ContextRequestWithItems is the message CommerceActionRequest builds. Bit 1 here sits
      // beside the bits 2, 4 and 8 that buildRequest sets.
      case 0:
        GeneratedMessageLite.Builder c = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb2 = (GeneratedMessageLite.Builder) obj2;
        // copyOnWrite runs before the instance is touched, so a message already returned by an
        // earlier build() of this builder is not changed.
        BuilderAccess.copyOnWrite(c);
        ContextRequestWithItems i = (ContextRequestWithItems) BuilderAccess.instance(c);
        // The context is built at this call, so later edits to the context builder do not reach
        // the stored message.
        InnertubeContext$InnerTubeContext innertubeContext = (InnertubeContext$InnerTubeContext) mb2.build();
        ContextRequestWithItems defaultInstance = ContextRequestWithItems.DEFAULT_INSTANCE;
        // A null context would throw NullPointerException before the field is written.
        innertubeContext.getClass();
        i.context_ = innertubeContext;
        // Bit 1 marks context as set. Every branch uses the same bit, though the flag field's name
        // differs per message type.
        i.bitField0_ |= 1;
        return c;
      // In TimedRequest, the presence bits live in the field b.
      case 1:
        GeneratedMessageLite.Builder c2 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb22 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(c2);
        TimedRequest i2 = (TimedRequest) BuilderAccess.instance(c2);
        InnertubeContext$InnerTubeContext innertubeContext2 = (InnertubeContext$InnerTubeContext) mb22.build();
        TimedRequest tr = TimedRequest.defaultInstance;
        innertubeContext2.getClass();
        i2.context_ = innertubeContext2;
        i2.b |= 1;
        return c2;
      // ContextRequest2 also keeps its presence bits in b.
      case 2:
        GeneratedMessageLite.Builder i3 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb23 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(i3);
        ContextRequest2 cr2 = (ContextRequest2) BuilderAccess.instance(i3);
        InnertubeContext$InnerTubeContext innertubeContext3 = (InnertubeContext$InnerTubeContext) mb23.build();
        ContextRequest2 defaultInstance2 = ContextRequest2.defaultInstance;
        innertubeContext3.getClass();
        cr2.context_ = innertubeContext3;
        cr2.b |= 1;
        return i3;
      // StringContextMessage is the message FixInstrumentParamsRequest builds. Bit 1 holds the
      // context and bit 2 the label.
      case 3:
        GeneratedMessageLite.Builder c3 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb24 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(c3);
        StringContextMessage c4 = (StringContextMessage) BuilderAccess.instance(c3);
        InnertubeContext$InnerTubeContext innertubeContext4 = (InnertubeContext$InnerTubeContext) mb24.build();
        StringContextMessage defaultInstance3 = StringContextMessage.defaultInstance;
        innertubeContext4.getClass();
        c4.context_ = innertubeContext4;
        c4.b |= 1;
        return c3;
      // CommandSetSessionMessage keeps its presence bits in bitField0_.
      case 4:
        GeneratedMessageLite.Builder obm = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb25 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(obm);
        CommandSetSessionMessage cr3 = (CommandSetSessionMessage) BuilderAccess.instance(obm);
        InnertubeContext$InnerTubeContext innertubeContext5 = (InnertubeContext$InnerTubeContext) mb25.build();
        CommandSetSessionMessage defaultInstance4 = CommandSetSessionMessage.DEFAULT_INSTANCE;
        innertubeContext5.getClass();
        cr3.context_ = innertubeContext5;
        cr3.bitField0_ |= 1;
        return obm;
      // UpsellMessage is the message OfflineUpsellRequest builds. Bit 1 is the context here and
      // bit 2 the videoId.
      case 5:
        GeneratedMessageLite.Builder i4 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb26 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(i4);
        UpsellMessage i5 = (UpsellMessage) BuilderAccess.instance(i4);
        InnertubeContext$InnerTubeContext innertubeContext6 = (InnertubeContext$InnerTubeContext) mb26.build();
        UpsellMessage defaultInstance5 = UpsellMessage.DEFAULT_INSTANCE;
        innertubeContext6.getClass();
        i5.context_ = innertubeContext6;
        i5.bitField0_ |= 1;
        return i4;
      // EntityReference is the message PaymentInstrumentsParamsRequest builds, with its flags in
      // version_. Bit 1 is the context, 2 the label and 4 the data.
      case 6:
        GeneratedMessageLite.Builder tr2 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb27 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(tr2);
        EntityReference er = (EntityReference) BuilderAccess.instance(tr2);
        InnertubeContext$InnerTubeContext innertubeContext7 = (InnertubeContext$InnerTubeContext) mb27.build();
        EntityReference defaultInstance6 = EntityReference.defaultInstance;
        innertubeContext7.getClass();
        er.context_ = innertubeContext7;
        er.version_ |= 1;
        return tr2;
      // Heartbeat2 keeps its flags in flags_.
      case 7:
        GeneratedMessageLite.Builder ctx28 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb28 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(ctx28);
        Heartbeat2 hb = ( Heartbeat2) BuilderAccess.instance(ctx28);
        InnertubeContext$InnerTubeContext innertubeContext8 = (InnertubeContext$InnerTubeContext) mb28.build();
        Heartbeat2 hb2 = Heartbeat2.DEFAULT_INSTANCE;
        innertubeContext8.getClass();
        hb.context_ = innertubeContext8;
        hb.flags_ |= 1;
        return ctx28;
      // EventMessage uses bitField0_.
      case 8:
        GeneratedMessageLite.Builder es = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb29 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(es);
        EventMessage e = (EventMessage) BuilderAccess.instance(es);
        InnertubeContext$InnerTubeContext innertubeContext9 = (InnertubeContext$InnerTubeContext) mb29.build();
        EventMessage defaultInstance7 = EventMessage.DEFAULT_INSTANCE;
        innertubeContext9.getClass();
        e.context_ = innertubeContext9;
        e.bitField0_ |= 1;
        return es;
      // StatusMessage uses bitField0_.
      case 9:
        GeneratedMessageLite.Builder sm = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb210 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(sm);
        StatusMessage e2 = (StatusMessage) BuilderAccess.instance(sm);
        InnertubeContext$InnerTubeContext innertubeContext10 = (InnertubeContext$InnerTubeContext) mb210.build();
        StatusMessage defaultInstance8 = StatusMessage.defaultInstance;
        innertubeContext10.getClass();
        e2.context_ = innertubeContext10;
        e2.bitField0_ |= 1;
        return sm;
      // ConfigMessage uses bitField0_.
      case 10:
        GeneratedMessageLite.Builder cm = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb211 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(cm);
        ConfigMessage cm2 = (ConfigMessage) BuilderAccess.instance(cm);
        InnertubeContext$InnerTubeContext innertubeContext11 = (InnertubeContext$InnerTubeContext) mb211.build();
        ConfigMessage defaultInstance9 = ConfigMessage.DEFAULT_INSTANCE;
        innertubeContext11.getClass();
        cm2.context_ = innertubeContext11;
        cm2.bitField0_ |= 1;
        return cm;
      // StateMessage keeps its flags in b.
      case 11:
        GeneratedMessageLite.Builder builder10 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb212 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(builder10);
        StateMessage sm2 = (StateMessage) BuilderAccess.instance(builder10);
        InnertubeContext$InnerTubeContext innertubeContext12 = (InnertubeContext$InnerTubeContext) mb212.build();
        StateMessage defaultInstance10 = StateMessage.DEFAULT_INSTANCE;
        innertubeContext12.getClass();
        sm2.context_ = innertubeContext12;
        sm2.b |= 1;
        return builder10;
      // ListRequest uses bitField0_.
      case 12:
        GeneratedMessageLite.Builder lr = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb213 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(lr);
        ListRequest lr2 = (ListRequest) BuilderAccess.instance(lr);
        InnertubeContext$InnerTubeContext innertubeContext13 = (InnertubeContext$InnerTubeContext) mb213.build();
        ListRequest defaultInstance11 = ListRequest.DEFAULT_INSTANCE;
        innertubeContext13.getClass();
        lr2.context_ = innertubeContext13;
        lr2.bitField0_ |= 1;
        return lr;
      // CountMessage keeps its flags in b.
      case 13:
        GeneratedMessageLite.Builder cm3 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb214 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(cm3);
        CountMessage cm4 = (CountMessage) BuilderAccess.instance(cm3);
        InnertubeContext$InnerTubeContext innertubeContext14 = (InnertubeContext$InnerTubeContext) mb214.build();
        CountMessage defaultInstance12 = CountMessage.DEFAULT_INSTANCE;
        innertubeContext14.getClass();
        cm4.context_ = innertubeContext14;
        cm4.b |= 1;
        return cm3;
      // Cases 14 to 16 work on a built message rather than a builder. Each sets one boolean and
      // ORs in its bit. For example, bits holding 8 become 72 after this case sets bit 64.
      case 14:
        GeneratedMessageLite pt = (ProtoTiming) obj;
        boolean value = ((Boolean) obj2).booleanValue();
        // toBuilder works on a copy, so the message passed in stays unchanged.
        GeneratedMessageLite.Builder builder15 = pt.toBuilder();
        BuilderAccess.copyOnWrite(builder15);
        ProtoTiming trace = (ProtoTiming) BuilderAccess.instance(builder15);
        trace.bits |= 64;
        trace.verbose = value;
        // The result is a new built ProtoTiming, not a builder as in the context cases.
        return (ProtoTiming) builder15.build();
      case 15:
        GeneratedMessageLite pt2 = (ProtoTiming) obj;
        boolean value2 = ((Boolean) obj2).booleanValue();
        GeneratedMessageLite.Builder builder16 = pt2.toBuilder();
        BuilderAccess.copyOnWrite(builder16);
        ProtoTiming trace2 = (ProtoTiming) BuilderAccess.instance(builder16);
        // Bit 32 marks strict as set.
        trace2.bits |= 32;
        trace2.strict = value2;
        return (ProtoTiming) builder16.build();
      case 16:
        GeneratedMessageLite pt3 = (ProtoTiming) obj;
        boolean value3 = ((Boolean) obj2).booleanValue();
        GeneratedMessageLite.Builder builder17 = pt3.toBuilder();
        BuilderAccess.copyOnWrite(builder17);
        ProtoTiming trace3 = (ProtoTiming) BuilderAccess.instance(builder17);
        // Bit 8 marks enabled as set.
        trace3.bits |= 8;
        trace3.enabled = value3;
        return (ProtoTiming) builder17.build();
      // Cases 17 and 18 do the same work on a ContextualStringRecord. Both null-check the two
      // builders first, so a null argument fails before anything is written. The value read at the
      // start does not enter the result.
      case 17:
        GeneratedMessageLite.Builder o = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder csr = (GeneratedMessageLite.Builder) obj2;
        String s = Strings.value;
        o.getClass();
        csr.getClass();
        BuilderAccess.copyOnWrite(o);
        ContextualStringRecord d = (ContextualStringRecord) BuilderAccess.instance(o);
        InnertubeContext$InnerTubeContext innertubeContext15 = (InnertubeContext$InnerTubeContext) csr.build();
        ContextualStringRecord defaultInstance13 = ContextualStringRecord.DEFAULT_INSTANCE;
        innertubeContext15.getClass();
        d.context_ = innertubeContext15;
        d.flags_ |= 1;
        return o;
      case 18:
        GeneratedMessageLite.Builder o2 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder csr2 = (GeneratedMessageLite.Builder) obj2;
        int value4 = Numbers.value;
        o2.getClass();
        csr2.getClass();
        BuilderAccess.copyOnWrite(o2);
        ContextualStringRecord d2 = (ContextualStringRecord) BuilderAccess.instance(o2);
        InnertubeContext$InnerTubeContext innertubeContext16 = (InnertubeContext$InnerTubeContext) csr2.build();
        ContextualStringRecord defaultInstance14 = ContextualStringRecord.DEFAULT_INSTANCE;
        innertubeContext16.getClass();
        d2.context_ = innertubeContext16;
        d2.flags_ |= 1;
        return o2;
      // ContextRequest4 keeps its flags in flags_.
      case 19:
        GeneratedMessageLite.Builder builder18 = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb215 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(builder18);
        ContextRequest4 d3 = (ContextRequest4) BuilderAccess.instance(builder18);
        InnertubeContext$InnerTubeContext innertubeContext17 = (InnertubeContext$InnerTubeContext) mb215.build();
        ContextRequest4 request41 = ContextRequest4.DEFAULT_INSTANCE;
        innertubeContext17.getClass();
        d3.context_ = innertubeContext17;
        d3.flags_ |= 1;
        return builder18;
      // ToggleMessage is the target for every kind outside 0 to 19.
      default:
        GeneratedMessageLite.Builder tm = (GeneratedMessageLite.Builder) obj;
        GeneratedMessageLite.Builder mb216 = (GeneratedMessageLite.Builder) obj2;
        BuilderAccess.copyOnWrite(tm);
        ToggleMessage tm2 = (ToggleMessage) BuilderAccess.instance(tm);
        InnertubeContext$InnerTubeContext innertubeContext18 = (InnertubeContext$InnerTubeContext) mb216.build();
        ToggleMessage defaultInstance15 = ToggleMessage.DEFAULT_INSTANCE;
        innertubeContext18.getClass();
        tm2.context_ = innertubeContext18;
        tm2.bitField0_ |= 1;
        return tm;
    }
  }
}
