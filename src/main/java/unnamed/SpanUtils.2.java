package unnamed;
import com.google.protobuf.MessageLite;

/**
 * Holds only the static resolver below and keeps no state of its own.
 */
public final class SpanUtils {

  // Returns the first field whose presence bit is set, falling back to that field type's
  // default instance when the field itself is null; null when no bit is set.
  public static MessageLite resolveSetField(MessageEnvelope m) {
    // A null envelope gives the same null as an envelope with no checked bit set, so callers
    // cannot tell the two cases apart from the result.
    if (m == null) {
      return null;
    }

    // Variant N is tested in bitField(N / 32) with mask 1 << (N % 32). For example, variant 37
    // maps to bitField1, since 37 / 32 = 1, and its mask is 1 << 5 = 32. The 465 checks cover
    // variants 0 through 464 in that order.
    if ((m.bitField0 & 1) != 0) {
      // A set bit with a null field still yields a non-null result: that variant's
      // DEFAULT_INSTANCE. A non-null return therefore always means some checked bit was set. It
      // does not tell whether the field held data or fell back to the default. Otherwise the
      // stored field object itself is returned.
      return m.variant0 == null ? Variant0Message.DEFAULT_INSTANCE : m.variant0;
    }
    // Order matters. Moving a check earlier gives its variant priority over every variant after it
    // whenever both bits are set.
    if ((m.bitField0 & 2) != 0) {
      return m.variant1 == null ? Variant1Message.DEFAULT_INSTANCE : m.variant1;
    }
    if ((m.bitField0 & 4) != 0) {
      return m.variant2 == null ? Variant2Message.DEFAULT_INSTANCE : m.variant2;
    }
    if ((m.bitField0 & 8) != 0) {
      return m.variant3 == null ? Variant3Message.DEFAULT_INSTANCE : m.variant3;
    }
    if ((m.bitField0 & 16) != 0) {
      return m.variant4 == null ? Variant4Message.DEFAULT_INSTANCE : m.variant4;
    }
    if ((m.bitField0 & 32) != 0) {
      return m.variant5 == null ? Variant5Message.DEFAULT_INSTANCE : m.variant5;
    }
    if ((m.bitField0 & 64) != 0) {
      return m.variant6 == null ? Variant6Message.DEFAULT_INSTANCE : m.variant6;
    }
    if ((m.bitField0 & 128) != 0) {
      return m.variant7 == null ? Variant7Message.DEFAULT_INSTANCE : m.variant7;
    }
    if ((m.bitField0 & 256) != 0) {
      return m.variant8 == null ? Variant8Message.DEFAULT_INSTANCE : m.variant8;
    }
    if ((m.bitField0 & 512) != 0) {
      return m.variant9 == null ? Variant9Message.DEFAULT_INSTANCE : m.variant9;
    }
    if ((m.bitField0 & 1024) != 0) {
      return m.variant10 == null ? Variant10Message.DEFAULT_INSTANCE : m.variant10;
    }
    if ((m.bitField0 & 2048) != 0) {
      return m.variant11 == null ? Variant11Message.DEFAULT_INSTANCE : m.variant11;
    }
    if ((m.bitField0 & 4096) != 0) {
      return m.variant12 == null ? Variant12Message.DEFAULT_INSTANCE : m.variant12;
    }
    if ((m.bitField0 & 8192) != 0) {
      return m.variant13 == null ? Variant13Message.DEFAULT_INSTANCE : m.variant13;
    }
    if ((m.bitField0 & 16384) != 0) {
      return m.variant14 == null ? Variant14Message.DEFAULT_INSTANCE : m.variant14;
    }
    if ((m.bitField0 & 32768) != 0) {
      return m.variant15 == null ? Variant15Message.DEFAULT_INSTANCE : m.variant15;
    }
    if ((m.bitField0 & 65536) != 0) {
      return m.variant16 == null ? Variant16Message.DEFAULT_INSTANCE : m.variant16;
    }
    // From here the masks are written in hex instead of decimal, but the powers of two continue
    // unbroken. 0x20000 is 131072, or 1 << 17, the step after 65536 (1 << 16). Every bitField word
    // follows the same sequence.
    if ((m.bitField0 & 0x20000) != 0) {
      return m.variant17 == null ? Variant17Message.DEFAULT_INSTANCE : m.variant17;
    }
    if ((m.bitField0 & 0x40000) != 0) {
      return m.variant18 == null ? Variant18Message.DEFAULT_INSTANCE : m.variant18;
    }
    if ((m.bitField0 & 0x80000) != 0) {
      return m.variant19 == null ? Variant19Message.DEFAULT_INSTANCE : m.variant19;
    }
    if ((m.bitField0 & 0x100000) != 0) {
      return m.variant20 == null ? Variant20Message.DEFAULT_INSTANCE : m.variant20;
    }
    if ((m.bitField0 & 0x200000) != 0) {
      return m.variant21 == null ? Variant21Message.DEFAULT_INSTANCE : m.variant21;
    }
    if ((m.bitField0 & 0x400000) != 0) {
      return m.variant22 == null ? Variant22Message.DEFAULT_INSTANCE : m.variant22;
    }
    if ((m.bitField0 & 0x800000) != 0) {
      return m.variant23 == null ? Variant23Message.DEFAULT_INSTANCE : m.variant23;
    }
    if ((m.bitField0 & 0x1000000) != 0) {
      return m.variant24 == null ? Variant24Message.DEFAULT_INSTANCE : m.variant24;
    }
    if ((m.bitField0 & 0x2000000) != 0) {
      return m.variant25 == null ? Variant25Message.DEFAULT_INSTANCE : m.variant25;
    }
    if ((m.bitField0 & 0x4000000) != 0) {
      return m.variant26 == null ? Variant26Message.DEFAULT_INSTANCE : m.variant26;
    }
    if ((m.bitField0 & 0x8000000) != 0) {
      return m.variant27 == null ? Variant27Message.DEFAULT_INSTANCE : m.variant27;
    }
    if ((m.bitField0 & 0x10000000) != 0) {
      return m.variant28 == null ? Variant28Message.DEFAULT_INSTANCE : m.variant28;
    }
    if ((m.bitField0 & 0x20000000) != 0) {
      return m.variant29 == null ? Variant29Message.DEFAULT_INSTANCE : m.variant29;
    }
    if ((m.bitField0 & 0x40000000) != 0) {
      return m.variant30 == null ? Variant30Message.DEFAULT_INSTANCE : m.variant30;
    }
    // 0x80000000 is an int literal with only the sign bit set, equal to Integer.MIN_VALUE. With an
    // int field, a masked hit here is negative, so the test has to stay != 0. A > 0 comparison
    // would never pass for this bit. The same holds for the last check in every word below.
    if ((m.bitField0 & 0x80000000) != 0) {
      return m.variant31 == null ? Variant31Message.DEFAULT_INSTANCE : m.variant31;
    }
    // bitField1 holds variants 32 to 63. The bit index is N - 32: variant 32 uses mask 1, and
    // variant 63 uses 0x80000000.
    if ((m.bitField1 & 1) != 0) {
      return m.variant32 == null ? Variant32Message.DEFAULT_INSTANCE : m.variant32;
    }
    if ((m.bitField1 & 2) != 0) {
      return m.variant33 == null ? Variant33Message.DEFAULT_INSTANCE : m.variant33;
    }
    if ((m.bitField1 & 4) != 0) {
      return m.variant34 == null ? Variant34Message.DEFAULT_INSTANCE : m.variant34;
    }
    if ((m.bitField1 & 8) != 0) {
      return m.variant35 == null ? Variant35Message.DEFAULT_INSTANCE : m.variant35;
    }
    if ((m.bitField1 & 16) != 0) {
      return m.variant36 == null ? Variant36Message.DEFAULT_INSTANCE : m.variant36;
    }
    if ((m.bitField1 & 32) != 0) {
      return m.variant37 == null ? Variant37Message.DEFAULT_INSTANCE : m.variant37;
    }
    if ((m.bitField1 & 64) != 0) {
      return m.variant38 == null ? Variant38Message.DEFAULT_INSTANCE : m.variant38;
    }
    if ((m.bitField1 & 128) != 0) {
      return m.variant39 == null ? Variant39Message.DEFAULT_INSTANCE : m.variant39;
    }
    if ((m.bitField1 & 256) != 0) {
      return m.variant40 == null ? Variant40Message.DEFAULT_INSTANCE : m.variant40;
    }
    if ((m.bitField1 & 512) != 0) {
      return m.variant41 == null ? Variant41Message.DEFAULT_INSTANCE : m.variant41;
    }
    if ((m.bitField1 & 1024) != 0) {
      return m.variant42 == null ? Variant42Message.DEFAULT_INSTANCE : m.variant42;
    }
    if ((m.bitField1 & 2048) != 0) {
      return m.variant43 == null ? Variant43Message.DEFAULT_INSTANCE : m.variant43;
    }
    if ((m.bitField1 & 4096) != 0) {
      return m.variant44 == null ? Variant44Message.DEFAULT_INSTANCE : m.variant44;
    }
    if ((m.bitField1 & 8192) != 0) {
      return m.variant45 == null ? Variant45Message.DEFAULT_INSTANCE : m.variant45;
    }
    if ((m.bitField1 & 16384) != 0) {
      return m.variant46 == null ? Variant46Message.DEFAULT_INSTANCE : m.variant46;
    }
    if ((m.bitField1 & 32768) != 0) {
      return m.variant47 == null ? Variant47Message.DEFAULT_INSTANCE : m.variant47;
    }
    if ((m.bitField1 & 65536) != 0) {
      return m.variant48 == null ? Variant48Message.DEFAULT_INSTANCE : m.variant48;
    }
    if ((m.bitField1 & 0x20000) != 0) {
      return m.variant49 == null ? Variant49Message.DEFAULT_INSTANCE : m.variant49;
    }
    if ((m.bitField1 & 0x40000) != 0) {
      return m.variant50 == null ? Variant50Message.DEFAULT_INSTANCE : m.variant50;
    }
    if ((m.bitField1 & 0x80000) != 0) {
      return m.variant51 == null ? Variant51Message.DEFAULT_INSTANCE : m.variant51;
    }
    if ((m.bitField1 & 0x100000) != 0) {
      return m.variant52 == null ? Variant52Message.DEFAULT_INSTANCE : m.variant52;
    }
    if ((m.bitField1 & 0x200000) != 0) {
      return m.variant53 == null ? Variant53Message.DEFAULT_INSTANCE : m.variant53;
    }
    if ((m.bitField1 & 0x400000) != 0) {
      return m.variant54 == null ? Variant54Message.DEFAULT_INSTANCE : m.variant54;
    }
    if ((m.bitField1 & 0x800000) != 0) {
      return m.variant55 == null ? Variant55Message.DEFAULT_INSTANCE : m.variant55;
    }
    if ((m.bitField1 & 0x1000000) != 0) {
      return m.variant56 == null ? Variant56Message.DEFAULT_INSTANCE : m.variant56;
    }
    if ((m.bitField1 & 0x2000000) != 0) {
      return m.variant57 == null ? Variant57Message.DEFAULT_INSTANCE : m.variant57;
    }
    if ((m.bitField1 & 0x4000000) != 0) {
      return m.variant58 == null ? Variant58Message.DEFAULT_INSTANCE : m.variant58;
    }
    if ((m.bitField1 & 0x8000000) != 0) {
      return m.variant59 == null ? Variant59Message.DEFAULT_INSTANCE : m.variant59;
    }
    if ((m.bitField1 & 0x10000000) != 0) {
      return m.variant60 == null ? Variant60Message.DEFAULT_INSTANCE : m.variant60;
    }
    if ((m.bitField1 & 0x20000000) != 0) {
      return m.variant61 == null ? Variant61Message.DEFAULT_INSTANCE : m.variant61;
    }
    if ((m.bitField1 & 0x40000000) != 0) {
      return m.variant62 == null ? Variant62Message.DEFAULT_INSTANCE : m.variant62;
    }
    if ((m.bitField1 & 0x80000000) != 0) {
      return m.variant63 == null ? Variant63Message.DEFAULT_INSTANCE : m.variant63;
    }
    // bitField2 holds variants 64 to 95. For example, variant 81 is bit 81 - 64 = 17, mask
    // 0x20000.
    if ((m.bitField2 & 1) != 0) {
      return m.variant64 == null ? Variant64Message.DEFAULT_INSTANCE : m.variant64;
    }
    if ((m.bitField2 & 2) != 0) {
      return m.variant65 == null ? Variant65Message.DEFAULT_INSTANCE : m.variant65;
    }
    if ((m.bitField2 & 4) != 0) {
      return m.variant66 == null ? Variant66Message.DEFAULT_INSTANCE : m.variant66;
    }
    if ((m.bitField2 & 8) != 0) {
      return m.variant67 == null ? Variant67Message.DEFAULT_INSTANCE : m.variant67;
    }
    if ((m.bitField2 & 16) != 0) {
      return m.variant68 == null ? Variant68Message.DEFAULT_INSTANCE : m.variant68;
    }
    if ((m.bitField2 & 32) != 0) {
      return m.variant69 == null ? Variant69Message.DEFAULT_INSTANCE : m.variant69;
    }
    if ((m.bitField2 & 64) != 0) {
      return m.variant70 == null ? Variant70Message.DEFAULT_INSTANCE : m.variant70;
    }
    if ((m.bitField2 & 128) != 0) {
      return m.variant71 == null ? Variant71Message.DEFAULT_INSTANCE : m.variant71;
    }
    if ((m.bitField2 & 256) != 0) {
      return m.variant72 == null ? Variant72Message.DEFAULT_INSTANCE : m.variant72;
    }
    if ((m.bitField2 & 512) != 0) {
      return m.variant73 == null ? Variant73Message.DEFAULT_INSTANCE : m.variant73;
    }
    if ((m.bitField2 & 1024) != 0) {
      return m.variant74 == null ? Variant74Message.DEFAULT_INSTANCE : m.variant74;
    }
    if ((m.bitField2 & 2048) != 0) {
      return m.variant75 == null ? Variant75Message.DEFAULT_INSTANCE : m.variant75;
    }
    if ((m.bitField2 & 4096) != 0) {
      return m.variant76 == null ? Variant76Message.DEFAULT_INSTANCE : m.variant76;
    }
    if ((m.bitField2 & 8192) != 0) {
      return m.variant77 == null ? Variant77Message.DEFAULT_INSTANCE : m.variant77;
    }
    if ((m.bitField2 & 16384) != 0) {
      return m.variant78 == null ? Variant78Message.DEFAULT_INSTANCE : m.variant78;
    }
    if ((m.bitField2 & 32768) != 0) {
      return m.variant79 == null ? Variant79Message.DEFAULT_INSTANCE : m.variant79;
    }
    if ((m.bitField2 & 65536) != 0) {
      return m.variant80 == null ? Variant80Message.DEFAULT_INSTANCE : m.variant80;
    }
    if ((m.bitField2 & 0x20000) != 0) {
      return m.variant81 == null ? Variant81Message.DEFAULT_INSTANCE : m.variant81;
    }
    if ((m.bitField2 & 0x40000) != 0) {
      return m.variant82 == null ? Variant82Message.DEFAULT_INSTANCE : m.variant82;
    }
    if ((m.bitField2 & 0x80000) != 0) {
      return m.variant83 == null ? Variant83Message.DEFAULT_INSTANCE : m.variant83;
    }
    if ((m.bitField2 & 0x100000) != 0) {
      return m.variant84 == null ? Variant84Message.DEFAULT_INSTANCE : m.variant84;
    }
    if ((m.bitField2 & 0x200000) != 0) {
      return m.variant85 == null ? Variant85Message.DEFAULT_INSTANCE : m.variant85;
    }
    if ((m.bitField2 & 0x400000) != 0) {
      return m.variant86 == null ? Variant86Message.DEFAULT_INSTANCE : m.variant86;
    }
    if ((m.bitField2 & 0x800000) != 0) {
      return m.variant87 == null ? Variant87Message.DEFAULT_INSTANCE : m.variant87;
    }
    if ((m.bitField2 & 0x1000000) != 0) {
      return m.variant88 == null ? Variant88Message.DEFAULT_INSTANCE : m.variant88;
    }
    if ((m.bitField2 & 0x2000000) != 0) {
      return m.variant89 == null ? Variant89Message.DEFAULT_INSTANCE : m.variant89;
    }
    if ((m.bitField2 & 0x4000000) != 0) {
      return m.variant90 == null ? Variant90Message.DEFAULT_INSTANCE : m.variant90;
    }
    if ((m.bitField2 & 0x8000000) != 0) {
      return m.variant91 == null ? Variant91Message.DEFAULT_INSTANCE : m.variant91;
    }
    if ((m.bitField2 & 0x10000000) != 0) {
      return m.variant92 == null ? Variant92Message.DEFAULT_INSTANCE : m.variant92;
    }
    if ((m.bitField2 & 0x20000000) != 0) {
      return m.variant93 == null ? Variant93Message.DEFAULT_INSTANCE : m.variant93;
    }
    if ((m.bitField2 & 0x40000000) != 0) {
      return m.variant94 == null ? Variant94Message.DEFAULT_INSTANCE : m.variant94;
    }
    if ((m.bitField2 & 0x80000000) != 0) {
      return m.variant95 == null ? Variant95Message.DEFAULT_INSTANCE : m.variant95;
    }
    // bitField3 holds variants 96 to 127. For example, variant 100 is bit 4, mask 16.
    if ((m.bitField3 & 1) != 0) {
      return m.variant96 == null ? Variant96Message.DEFAULT_INSTANCE : m.variant96;
    }
    if ((m.bitField3 & 2) != 0) {
      return m.variant97 == null ? Variant97Message.DEFAULT_INSTANCE : m.variant97;
    }
    if ((m.bitField3 & 4) != 0) {
      return m.variant98 == null ? Variant98Message.DEFAULT_INSTANCE : m.variant98;
    }
    if ((m.bitField3 & 8) != 0) {
      return m.variant99 == null ? Variant99Message.DEFAULT_INSTANCE : m.variant99;
    }
    if ((m.bitField3 & 16) != 0) {
      return m.variant100 == null ? Variant100Message.DEFAULT_INSTANCE : m.variant100;
    }
    if ((m.bitField3 & 32) != 0) {
      return m.variant101 == null ? Variant101Message.DEFAULT_INSTANCE : m.variant101;
    }
    if ((m.bitField3 & 64) != 0) {
      return m.variant102 == null ? Variant102Message.DEFAULT_INSTANCE : m.variant102;
    }
    if ((m.bitField3 & 128) != 0) {
      return m.variant103 == null ? Variant103Message.DEFAULT_INSTANCE : m.variant103;
    }
    if ((m.bitField3 & 256) != 0) {
      return m.variant104 == null ? Variant104Message.DEFAULT_INSTANCE : m.variant104;
    }
    if ((m.bitField3 & 512) != 0) {
      return m.variant105 == null ? Variant105Message.DEFAULT_INSTANCE : m.variant105;
    }
    if ((m.bitField3 & 1024) != 0) {
      return m.variant106 == null ? Variant106Message.DEFAULT_INSTANCE : m.variant106;
    }
    if ((m.bitField3 & 2048) != 0) {
      return m.variant107 == null ? Variant107Message.DEFAULT_INSTANCE : m.variant107;
    }
    if ((m.bitField3 & 4096) != 0) {
      return m.variant108 == null ? Variant108Message.DEFAULT_INSTANCE : m.variant108;
    }
    if ((m.bitField3 & 8192) != 0) {
      return m.variant109 == null ? Variant109Message.DEFAULT_INSTANCE : m.variant109;
    }
    if ((m.bitField3 & 16384) != 0) {
      return m.variant110 == null ? Variant110Message.DEFAULT_INSTANCE : m.variant110;
    }
    if ((m.bitField3 & 32768) != 0) {
      return m.variant111 == null ? Variant111Message.DEFAULT_INSTANCE : m.variant111;
    }
    if ((m.bitField3 & 65536) != 0) {
      return m.variant112 == null ? Variant112Message.DEFAULT_INSTANCE : m.variant112;
    }
    if ((m.bitField3 & 0x20000) != 0) {
      return m.variant113 == null ? Variant113Message.DEFAULT_INSTANCE : m.variant113;
    }
    if ((m.bitField3 & 0x40000) != 0) {
      return m.variant114 == null ? Variant114Message.DEFAULT_INSTANCE : m.variant114;
    }
    if ((m.bitField3 & 0x80000) != 0) {
      return m.variant115 == null ? Variant115Message.DEFAULT_INSTANCE : m.variant115;
    }
    if ((m.bitField3 & 0x100000) != 0) {
      return m.variant116 == null ? Variant116Message.DEFAULT_INSTANCE : m.variant116;
    }
    if ((m.bitField3 & 0x200000) != 0) {
      return m.variant117 == null ? Variant117Message.DEFAULT_INSTANCE : m.variant117;
    }
    if ((m.bitField3 & 0x400000) != 0) {
      return m.variant118 == null ? Variant118Message.DEFAULT_INSTANCE : m.variant118;
    }
    if ((m.bitField3 & 0x800000) != 0) {
      return m.variant119 == null ? Variant119Message.DEFAULT_INSTANCE : m.variant119;
    }
    if ((m.bitField3 & 0x1000000) != 0) {
      return m.variant120 == null ? Variant120Message.DEFAULT_INSTANCE : m.variant120;
    }
    if ((m.bitField3 & 0x2000000) != 0) {
      return m.variant121 == null ? Variant121Message.DEFAULT_INSTANCE : m.variant121;
    }
    if ((m.bitField3 & 0x4000000) != 0) {
      return m.variant122 == null ? Variant122Message.DEFAULT_INSTANCE : m.variant122;
    }
    if ((m.bitField3 & 0x8000000) != 0) {
      return m.variant123 == null ? Variant123Message.DEFAULT_INSTANCE : m.variant123;
    }
    if ((m.bitField3 & 0x10000000) != 0) {
      return m.variant124 == null ? Variant124Message.DEFAULT_INSTANCE : m.variant124;
    }
    if ((m.bitField3 & 0x20000000) != 0) {
      return m.variant125 == null ? Variant125Message.DEFAULT_INSTANCE : m.variant125;
    }
    if ((m.bitField3 & 0x40000000) != 0) {
      return m.variant126 == null ? Variant126Message.DEFAULT_INSTANCE : m.variant126;
    }
    if ((m.bitField3 & 0x80000000) != 0) {
      return m.variant127 == null ? Variant127Message.DEFAULT_INSTANCE : m.variant127;
    }
    // bitField4 holds variants 128 to 159. For example, variant 159 is bit 31, mask 0x80000000.
    if ((m.bitField4 & 1) != 0) {
      return m.variant128 == null ? Variant128Message.DEFAULT_INSTANCE : m.variant128;
    }
    if ((m.bitField4 & 2) != 0) {
      return m.variant129 == null ? Variant129Message.DEFAULT_INSTANCE : m.variant129;
    }
    if ((m.bitField4 & 4) != 0) {
      return m.variant130 == null ? Variant130Message.DEFAULT_INSTANCE : m.variant130;
    }
    if ((m.bitField4 & 8) != 0) {
      return m.variant131 == null ? Variant131Message.DEFAULT_INSTANCE : m.variant131;
    }
    if ((m.bitField4 & 16) != 0) {
      return m.variant132 == null ? Variant132Message.DEFAULT_INSTANCE : m.variant132;
    }
    if ((m.bitField4 & 32) != 0) {
      return m.variant133 == null ? Variant133Message.DEFAULT_INSTANCE : m.variant133;
    }
    if ((m.bitField4 & 64) != 0) {
      return m.variant134 == null ? Variant134Message.DEFAULT_INSTANCE : m.variant134;
    }
    if ((m.bitField4 & 128) != 0) {
      return m.variant135 == null ? Variant135Message.DEFAULT_INSTANCE : m.variant135;
    }
    if ((m.bitField4 & 256) != 0) {
      return m.variant136 == null ? Variant136Message.DEFAULT_INSTANCE : m.variant136;
    }
    if ((m.bitField4 & 512) != 0) {
      return m.variant137 == null ? Variant137Message.DEFAULT_INSTANCE : m.variant137;
    }
    if ((m.bitField4 & 1024) != 0) {
      return m.variant138 == null ? Variant138Message.DEFAULT_INSTANCE : m.variant138;
    }
    if ((m.bitField4 & 2048) != 0) {
      return m.variant139 == null ? Variant139Message.DEFAULT_INSTANCE : m.variant139;
    }
    if ((m.bitField4 & 4096) != 0) {
      return m.variant140 == null ? Variant140Message.DEFAULT_INSTANCE : m.variant140;
    }
    if ((m.bitField4 & 8192) != 0) {
      return m.variant141 == null ? Variant141Message.DEFAULT_INSTANCE : m.variant141;
    }
    if ((m.bitField4 & 16384) != 0) {
      return m.variant142 == null ? Variant142Message.DEFAULT_INSTANCE : m.variant142;
    }
    if ((m.bitField4 & 32768) != 0) {
      return m.variant143 == null ? Variant143Message.DEFAULT_INSTANCE : m.variant143;
    }
    if ((m.bitField4 & 65536) != 0) {
      return m.variant144 == null ? Variant144Message.DEFAULT_INSTANCE : m.variant144;
    }
    if ((m.bitField4 & 0x20000) != 0) {
      return m.variant145 == null ? Variant145Message.DEFAULT_INSTANCE : m.variant145;
    }
    if ((m.bitField4 & 0x40000) != 0) {
      return m.variant146 == null ? Variant146Message.DEFAULT_INSTANCE : m.variant146;
    }
    if ((m.bitField4 & 0x80000) != 0) {
      return m.variant147 == null ? Variant147Message.DEFAULT_INSTANCE : m.variant147;
    }
    if ((m.bitField4 & 0x100000) != 0) {
      return m.variant148 == null ? Variant148Message.DEFAULT_INSTANCE : m.variant148;
    }
    if ((m.bitField4 & 0x200000) != 0) {
      return m.variant149 == null ? Variant149Message.DEFAULT_INSTANCE : m.variant149;
    }
    if ((m.bitField4 & 0x400000) != 0) {
      return m.variant150 == null ? Variant150Message.DEFAULT_INSTANCE : m.variant150;
    }
    if ((m.bitField4 & 0x800000) != 0) {
      return m.variant151 == null ? Variant151Message.DEFAULT_INSTANCE : m.variant151;
    }
    if ((m.bitField4 & 0x1000000) != 0) {
      return m.variant152 == null ? Variant152Message.DEFAULT_INSTANCE : m.variant152;
    }
    if ((m.bitField4 & 0x2000000) != 0) {
      return m.variant153 == null ? Variant153Message.DEFAULT_INSTANCE : m.variant153;
    }
    if ((m.bitField4 & 0x4000000) != 0) {
      return m.variant154 == null ? Variant154Message.DEFAULT_INSTANCE : m.variant154;
    }
    if ((m.bitField4 & 0x8000000) != 0) {
      return m.variant155 == null ? Variant155Message.DEFAULT_INSTANCE : m.variant155;
    }
    if ((m.bitField4 & 0x10000000) != 0) {
      return m.variant156 == null ? Variant156Message.DEFAULT_INSTANCE : m.variant156;
    }
    if ((m.bitField4 & 0x20000000) != 0) {
      return m.variant157 == null ? Variant157Message.DEFAULT_INSTANCE : m.variant157;
    }
    if ((m.bitField4 & 0x40000000) != 0) {
      return m.variant158 == null ? Variant158Message.DEFAULT_INSTANCE : m.variant158;
    }
    if ((m.bitField4 & 0x80000000) != 0) {
      return m.variant159 == null ? Variant159Message.DEFAULT_INSTANCE : m.variant159;
    }
    // bitField5 holds variants 160 to 191. For example, variant 170 is bit 10, mask 1024.
    if ((m.bitField5 & 1) != 0) {
      return m.variant160 == null ? Variant160Message.DEFAULT_INSTANCE : m.variant160;
    }
    if ((m.bitField5 & 2) != 0) {
      return m.variant161 == null ? Variant161Message.DEFAULT_INSTANCE : m.variant161;
    }
    if ((m.bitField5 & 4) != 0) {
      return m.variant162 == null ? Variant162Message.DEFAULT_INSTANCE : m.variant162;
    }
    if ((m.bitField5 & 8) != 0) {
      return m.variant163 == null ? Variant163Message.DEFAULT_INSTANCE : m.variant163;
    }
    if ((m.bitField5 & 16) != 0) {
      return m.variant164 == null ? Variant164Message.DEFAULT_INSTANCE : m.variant164;
    }
    if ((m.bitField5 & 32) != 0) {
      return m.variant165 == null ? Variant165Message.DEFAULT_INSTANCE : m.variant165;
    }
    if ((m.bitField5 & 64) != 0) {
      return m.variant166 == null ? Variant166Message.DEFAULT_INSTANCE : m.variant166;
    }
    if ((m.bitField5 & 128) != 0) {
      return m.variant167 == null ? Variant167Message.DEFAULT_INSTANCE : m.variant167;
    }
    if ((m.bitField5 & 256) != 0) {
      return m.variant168 == null ? Variant168Message.DEFAULT_INSTANCE : m.variant168;
    }
    if ((m.bitField5 & 512) != 0) {
      return m.variant169 == null ? Variant169Message.DEFAULT_INSTANCE : m.variant169;
    }
    if ((m.bitField5 & 1024) != 0) {
      return m.variant170 == null ? Variant170Message.DEFAULT_INSTANCE : m.variant170;
    }
    if ((m.bitField5 & 2048) != 0) {
      return m.variant171 == null ? Variant171Message.DEFAULT_INSTANCE : m.variant171;
    }
    if ((m.bitField5 & 4096) != 0) {
      return m.variant172 == null ? Variant172Message.DEFAULT_INSTANCE : m.variant172;
    }
    if ((m.bitField5 & 8192) != 0) {
      return m.variant173 == null ? Variant173Message.DEFAULT_INSTANCE : m.variant173;
    }
    if ((m.bitField5 & 16384) != 0) {
      return m.variant174 == null ? Variant174Message.DEFAULT_INSTANCE : m.variant174;
    }
    if ((m.bitField5 & 32768) != 0) {
      return m.variant175 == null ? Variant175Message.DEFAULT_INSTANCE : m.variant175;
    }
    if ((m.bitField5 & 65536) != 0) {
      return m.variant176 == null ? Variant176Message.DEFAULT_INSTANCE : m.variant176;
    }
    if ((m.bitField5 & 0x20000) != 0) {
      return m.variant177 == null ? Variant177Message.DEFAULT_INSTANCE : m.variant177;
    }
    if ((m.bitField5 & 0x40000) != 0) {
      return m.variant178 == null ? Variant178Message.DEFAULT_INSTANCE : m.variant178;
    }
    if ((m.bitField5 & 0x80000) != 0) {
      return m.variant179 == null ? Variant179Message.DEFAULT_INSTANCE : m.variant179;
    }
    if ((m.bitField5 & 0x100000) != 0) {
      return m.variant180 == null ? Variant180Message.DEFAULT_INSTANCE : m.variant180;
    }
    if ((m.bitField5 & 0x200000) != 0) {
      return m.variant181 == null ? Variant181Message.DEFAULT_INSTANCE : m.variant181;
    }
    if ((m.bitField5 & 0x400000) != 0) {
      return m.variant182 == null ? Variant182Message.DEFAULT_INSTANCE : m.variant182;
    }
    if ((m.bitField5 & 0x800000) != 0) {
      return m.variant183 == null ? Variant183Message.DEFAULT_INSTANCE : m.variant183;
    }
    if ((m.bitField5 & 0x1000000) != 0) {
      return m.variant184 == null ? Variant184Message.DEFAULT_INSTANCE : m.variant184;
    }
    if ((m.bitField5 & 0x2000000) != 0) {
      return m.variant185 == null ? Variant185Message.DEFAULT_INSTANCE : m.variant185;
    }
    if ((m.bitField5 & 0x4000000) != 0) {
      return m.variant186 == null ? Variant186Message.DEFAULT_INSTANCE : m.variant186;
    }
    if ((m.bitField5 & 0x8000000) != 0) {
      return m.variant187 == null ? Variant187Message.DEFAULT_INSTANCE : m.variant187;
    }
    if ((m.bitField5 & 0x10000000) != 0) {
      return m.variant188 == null ? Variant188Message.DEFAULT_INSTANCE : m.variant188;
    }
    if ((m.bitField5 & 0x20000000) != 0) {
      return m.variant189 == null ? Variant189Message.DEFAULT_INSTANCE : m.variant189;
    }
    if ((m.bitField5 & 0x40000000) != 0) {
      return m.variant190 == null ? Variant190Message.DEFAULT_INSTANCE : m.variant190;
    }
    if ((m.bitField5 & 0x80000000) != 0) {
      return m.variant191 == null ? Variant191Message.DEFAULT_INSTANCE : m.variant191;
    }
    // bitField6 holds variants 192 to 223. For example, variant 208 is bit 16, mask 65536.
    if ((m.bitField6 & 1) != 0) {
      return m.variant192 == null ? Variant192Message.DEFAULT_INSTANCE : m.variant192;
    }
    if ((m.bitField6 & 2) != 0) {
      return m.variant193 == null ? Variant193Message.DEFAULT_INSTANCE : m.variant193;
    }
    if ((m.bitField6 & 4) != 0) {
      return m.variant194 == null ? Variant194Message.DEFAULT_INSTANCE : m.variant194;
    }
    if ((m.bitField6 & 8) != 0) {
      return m.variant195 == null ? Variant195Message.DEFAULT_INSTANCE : m.variant195;
    }
    if ((m.bitField6 & 16) != 0) {
      return m.variant196 == null ? Variant196Message.DEFAULT_INSTANCE : m.variant196;
    }
    if ((m.bitField6 & 32) != 0) {
      return m.variant197 == null ? Variant197Message.DEFAULT_INSTANCE : m.variant197;
    }
    if ((m.bitField6 & 64) != 0) {
      return m.variant198 == null ? Variant198Message.DEFAULT_INSTANCE : m.variant198;
    }
    if ((m.bitField6 & 128) != 0) {
      return m.variant199 == null ? Variant199Message.DEFAULT_INSTANCE : m.variant199;
    }
    if ((m.bitField6 & 256) != 0) {
      return m.variant200 == null ? Variant200Message.DEFAULT_INSTANCE : m.variant200;
    }
    if ((m.bitField6 & 512) != 0) {
      return m.variant201 == null ? Variant201Message.DEFAULT_INSTANCE : m.variant201;
    }
    if ((m.bitField6 & 1024) != 0) {
      return m.variant202 == null ? Variant202Message.DEFAULT_INSTANCE : m.variant202;
    }
    if ((m.bitField6 & 2048) != 0) {
      return m.variant203 == null ? Variant203Message.DEFAULT_INSTANCE : m.variant203;
    }
    if ((m.bitField6 & 4096) != 0) {
      return m.variant204 == null ? Variant204Message.DEFAULT_INSTANCE : m.variant204;
    }
    if ((m.bitField6 & 8192) != 0) {
      return m.variant205 == null ? Variant205Message.DEFAULT_INSTANCE : m.variant205;
    }
    if ((m.bitField6 & 16384) != 0) {
      return m.variant206 == null ? Variant206Message.DEFAULT_INSTANCE : m.variant206;
    }
    if ((m.bitField6 & 32768) != 0) {
      return m.variant207 == null ? Variant207Message.DEFAULT_INSTANCE : m.variant207;
    }
    if ((m.bitField6 & 65536) != 0) {
      return m.variant208 == null ? Variant208Message.DEFAULT_INSTANCE : m.variant208;
    }
    if ((m.bitField6 & 0x20000) != 0) {
      return m.variant209 == null ? Variant209Message.DEFAULT_INSTANCE : m.variant209;
    }
    if ((m.bitField6 & 0x40000) != 0) {
      return m.variant210 == null ? Variant210Message.DEFAULT_INSTANCE : m.variant210;
    }
    if ((m.bitField6 & 0x80000) != 0) {
      return m.variant211 == null ? Variant211Message.DEFAULT_INSTANCE : m.variant211;
    }
    if ((m.bitField6 & 0x100000) != 0) {
      return m.variant212 == null ? Variant212Message.DEFAULT_INSTANCE : m.variant212;
    }
    if ((m.bitField6 & 0x200000) != 0) {
      return m.variant213 == null ? Variant213Message.DEFAULT_INSTANCE : m.variant213;
    }
    if ((m.bitField6 & 0x400000) != 0) {
      return m.variant214 == null ? Variant214Message.DEFAULT_INSTANCE : m.variant214;
    }
    if ((m.bitField6 & 0x800000) != 0) {
      return m.variant215 == null ? Variant215Message.DEFAULT_INSTANCE : m.variant215;
    }
    if ((m.bitField6 & 0x1000000) != 0) {
      return m.variant216 == null ? Variant216Message.DEFAULT_INSTANCE : m.variant216;
    }
    if ((m.bitField6 & 0x2000000) != 0) {
      return m.variant217 == null ? Variant217Message.DEFAULT_INSTANCE : m.variant217;
    }
    if ((m.bitField6 & 0x4000000) != 0) {
      return m.variant218 == null ? Variant218Message.DEFAULT_INSTANCE : m.variant218;
    }
    if ((m.bitField6 & 0x8000000) != 0) {
      return m.variant219 == null ? Variant219Message.DEFAULT_INSTANCE : m.variant219;
    }
    if ((m.bitField6 & 0x10000000) != 0) {
      return m.variant220 == null ? Variant220Message.DEFAULT_INSTANCE : m.variant220;
    }
    if ((m.bitField6 & 0x20000000) != 0) {
      return m.variant221 == null ? Variant221Message.DEFAULT_INSTANCE : m.variant221;
    }
    if ((m.bitField6 & 0x40000000) != 0) {
      return m.variant222 == null ? Variant222Message.DEFAULT_INSTANCE : m.variant222;
    }
    if ((m.bitField6 & 0x80000000) != 0) {
      return m.variant223 == null ? Variant223Message.DEFAULT_INSTANCE : m.variant223;
    }
    // bitField7 holds variants 224 to 255. For example, variant 250 is bit 26, mask 0x4000000.
    if ((m.bitField7 & 1) != 0) {
      return m.variant224 == null ? Variant224Message.DEFAULT_INSTANCE : m.variant224;
    }
    if ((m.bitField7 & 2) != 0) {
      return m.variant225 == null ? Variant225Message.DEFAULT_INSTANCE : m.variant225;
    }
    if ((m.bitField7 & 4) != 0) {
      return m.variant226 == null ? Variant226Message.DEFAULT_INSTANCE : m.variant226;
    }
    if ((m.bitField7 & 8) != 0) {
      return m.variant227 == null ? Variant227Message.DEFAULT_INSTANCE : m.variant227;
    }
    if ((m.bitField7 & 16) != 0) {
      return m.variant228 == null ? Variant228Message.DEFAULT_INSTANCE : m.variant228;
    }
    if ((m.bitField7 & 32) != 0) {
      return m.variant229 == null ? Variant229Message.DEFAULT_INSTANCE : m.variant229;
    }
    if ((m.bitField7 & 64) != 0) {
      return m.variant230 == null ? Variant230Message.DEFAULT_INSTANCE : m.variant230;
    }
    if ((m.bitField7 & 128) != 0) {
      return m.variant231 == null ? Variant231Message.DEFAULT_INSTANCE : m.variant231;
    }
    if ((m.bitField7 & 256) != 0) {
      return m.variant232 == null ? Variant232Message.DEFAULT_INSTANCE : m.variant232;
    }
    if ((m.bitField7 & 512) != 0) {
      return m.variant233 == null ? Variant233Message.DEFAULT_INSTANCE : m.variant233;
    }
    if ((m.bitField7 & 1024) != 0) {
      return m.variant234 == null ? Variant234Message.DEFAULT_INSTANCE : m.variant234;
    }
    if ((m.bitField7 & 2048) != 0) {
      return m.variant235 == null ? Variant235Message.DEFAULT_INSTANCE : m.variant235;
    }
    if ((m.bitField7 & 4096) != 0) {
      return m.variant236 == null ? Variant236Message.DEFAULT_INSTANCE : m.variant236;
    }
    if ((m.bitField7 & 8192) != 0) {
      return m.variant237 == null ? Variant237Message.DEFAULT_INSTANCE : m.variant237;
    }
    if ((m.bitField7 & 16384) != 0) {
      return m.variant238 == null ? Variant238Message.DEFAULT_INSTANCE : m.variant238;
    }
    if ((m.bitField7 & 32768) != 0) {
      return m.variant239 == null ? Variant239Message.DEFAULT_INSTANCE : m.variant239;
    }
    if ((m.bitField7 & 65536) != 0) {
      return m.variant240 == null ? Variant240Message.DEFAULT_INSTANCE : m.variant240;
    }
    if ((m.bitField7 & 0x20000) != 0) {
      return m.variant241 == null ? Variant241Message.DEFAULT_INSTANCE : m.variant241;
    }
    if ((m.bitField7 & 0x40000) != 0) {
      return m.variant242 == null ? Variant242Message.DEFAULT_INSTANCE : m.variant242;
    }
    if ((m.bitField7 & 0x80000) != 0) {
      return m.variant243 == null ? Variant243Message.DEFAULT_INSTANCE : m.variant243;
    }
    if ((m.bitField7 & 0x100000) != 0) {
      return m.variant244 == null ? Variant244Message.DEFAULT_INSTANCE : m.variant244;
    }
    if ((m.bitField7 & 0x200000) != 0) {
      return m.variant245 == null ? Variant245Message.DEFAULT_INSTANCE : m.variant245;
    }
    if ((m.bitField7 & 0x400000) != 0) {
      return m.variant246 == null ? Variant246Message.DEFAULT_INSTANCE : m.variant246;
    }
    if ((m.bitField7 & 0x800000) != 0) {
      return m.variant247 == null ? Variant247Message.DEFAULT_INSTANCE : m.variant247;
    }
    if ((m.bitField7 & 0x1000000) != 0) {
      return m.variant248 == null ? Variant248Message.DEFAULT_INSTANCE : m.variant248;
    }
    if ((m.bitField7 & 0x2000000) != 0) {
      return m.variant249 == null ? Variant249Message.DEFAULT_INSTANCE : m.variant249;
    }
    if ((m.bitField7 & 0x4000000) != 0) {
      return m.variant250 == null ? Variant250Message.DEFAULT_INSTANCE : m.variant250;
    }
    if ((m.bitField7 & 0x8000000) != 0) {
      return m.variant251 == null ? Variant251Message.DEFAULT_INSTANCE : m.variant251;
    }
    if ((m.bitField7 & 0x10000000) != 0) {
      return m.variant252 == null ? Variant252Message.DEFAULT_INSTANCE : m.variant252;
    }
    if ((m.bitField7 & 0x20000000) != 0) {
      return m.variant253 == null ? Variant253Message.DEFAULT_INSTANCE : m.variant253;
    }
    if ((m.bitField7 & 0x40000000) != 0) {
      return m.variant254 == null ? Variant254Message.DEFAULT_INSTANCE : m.variant254;
    }
    if ((m.bitField7 & 0x80000000) != 0) {
      return m.variant255 == null ? Variant255Message.DEFAULT_INSTANCE : m.variant255;
    }
    // bitField8 holds variants 256 to 287. For example, variant 263 is bit 7, mask 128.
    if ((m.bitField8 & 1) != 0) {
      return m.variant256 == null ? Variant256Message.DEFAULT_INSTANCE : m.variant256;
    }
    if ((m.bitField8 & 2) != 0) {
      return m.variant257 == null ? Variant257Message.DEFAULT_INSTANCE : m.variant257;
    }
    if ((m.bitField8 & 4) != 0) {
      return m.variant258 == null ? Variant258Message.DEFAULT_INSTANCE : m.variant258;
    }
    if ((m.bitField8 & 8) != 0) {
      return m.variant259 == null ? Variant259Message.DEFAULT_INSTANCE : m.variant259;
    }
    if ((m.bitField8 & 16) != 0) {
      return m.variant260 == null ? Variant260Message.DEFAULT_INSTANCE : m.variant260;
    }
    if ((m.bitField8 & 32) != 0) {
      return m.variant261 == null ? Variant261Message.DEFAULT_INSTANCE : m.variant261;
    }
    if ((m.bitField8 & 64) != 0) {
      return m.variant262 == null ? Variant262Message.DEFAULT_INSTANCE : m.variant262;
    }
    if ((m.bitField8 & 128) != 0) {
      return m.variant263 == null ? Variant263Message.DEFAULT_INSTANCE : m.variant263;
    }
    if ((m.bitField8 & 256) != 0) {
      return m.variant264 == null ? Variant264Message.DEFAULT_INSTANCE : m.variant264;
    }
    if ((m.bitField8 & 512) != 0) {
      return m.variant265 == null ? Variant265Message.DEFAULT_INSTANCE : m.variant265;
    }
    if ((m.bitField8 & 1024) != 0) {
      return m.variant266 == null ? Variant266Message.DEFAULT_INSTANCE : m.variant266;
    }
    if ((m.bitField8 & 2048) != 0) {
      return m.variant267 == null ? Variant267Message.DEFAULT_INSTANCE : m.variant267;
    }
    if ((m.bitField8 & 4096) != 0) {
      return m.variant268 == null ? Variant268Message.DEFAULT_INSTANCE : m.variant268;
    }
    if ((m.bitField8 & 8192) != 0) {
      return m.variant269 == null ? Variant269Message.DEFAULT_INSTANCE : m.variant269;
    }
    if ((m.bitField8 & 16384) != 0) {
      return m.variant270 == null ? Variant270Message.DEFAULT_INSTANCE : m.variant270;
    }
    if ((m.bitField8 & 32768) != 0) {
      return m.variant271 == null ? Variant271Message.DEFAULT_INSTANCE : m.variant271;
    }
    if ((m.bitField8 & 65536) != 0) {
      return m.variant272 == null ? Variant272Message.DEFAULT_INSTANCE : m.variant272;
    }
    if ((m.bitField8 & 0x20000) != 0) {
      return m.variant273 == null ? Variant273Message.DEFAULT_INSTANCE : m.variant273;
    }
    if ((m.bitField8 & 0x40000) != 0) {
      return m.variant274 == null ? Variant274Message.DEFAULT_INSTANCE : m.variant274;
    }
    if ((m.bitField8 & 0x80000) != 0) {
      return m.variant275 == null ? Variant275Message.DEFAULT_INSTANCE : m.variant275;
    }
    if ((m.bitField8 & 0x100000) != 0) {
      return m.variant276 == null ? Variant276Message.DEFAULT_INSTANCE : m.variant276;
    }
    if ((m.bitField8 & 0x200000) != 0) {
      return m.variant277 == null ? Variant277Message.DEFAULT_INSTANCE : m.variant277;
    }
    if ((m.bitField8 & 0x400000) != 0) {
      return m.variant278 == null ? Variant278Message.DEFAULT_INSTANCE : m.variant278;
    }
    if ((m.bitField8 & 0x800000) != 0) {
      return m.variant279 == null ? Variant279Message.DEFAULT_INSTANCE : m.variant279;
    }
    if ((m.bitField8 & 0x1000000) != 0) {
      return m.variant280 == null ? Variant280Message.DEFAULT_INSTANCE : m.variant280;
    }
    if ((m.bitField8 & 0x2000000) != 0) {
      return m.variant281 == null ? Variant281Message.DEFAULT_INSTANCE : m.variant281;
    }
    if ((m.bitField8 & 0x4000000) != 0) {
      return m.variant282 == null ? Variant282Message.DEFAULT_INSTANCE : m.variant282;
    }
    if ((m.bitField8 & 0x8000000) != 0) {
      return m.variant283 == null ? Variant283Message.DEFAULT_INSTANCE : m.variant283;
    }
    if ((m.bitField8 & 0x10000000) != 0) {
      return m.variant284 == null ? Variant284Message.DEFAULT_INSTANCE : m.variant284;
    }
    if ((m.bitField8 & 0x20000000) != 0) {
      return m.variant285 == null ? Variant285Message.DEFAULT_INSTANCE : m.variant285;
    }
    if ((m.bitField8 & 0x40000000) != 0) {
      return m.variant286 == null ? Variant286Message.DEFAULT_INSTANCE : m.variant286;
    }
    if ((m.bitField8 & 0x80000000) != 0) {
      return m.variant287 == null ? Variant287Message.DEFAULT_INSTANCE : m.variant287;
    }
    // bitField9 holds variants 288 to 319. For example, variant 300 is bit 12, mask 4096.
    if ((m.bitField9 & 1) != 0) {
      return m.variant288 == null ? Variant288Message.DEFAULT_INSTANCE : m.variant288;
    }
    if ((m.bitField9 & 2) != 0) {
      return m.variant289 == null ? Variant289Message.DEFAULT_INSTANCE : m.variant289;
    }
    if ((m.bitField9 & 4) != 0) {
      return m.variant290 == null ? Variant290Message.DEFAULT_INSTANCE : m.variant290;
    }
    if ((m.bitField9 & 8) != 0) {
      return m.variant291 == null ? Variant291Message.DEFAULT_INSTANCE : m.variant291;
    }
    if ((m.bitField9 & 16) != 0) {
      return m.variant292 == null ? Variant292Message.DEFAULT_INSTANCE : m.variant292;
    }
    if ((m.bitField9 & 32) != 0) {
      return m.variant293 == null ? Variant293Message.DEFAULT_INSTANCE : m.variant293;
    }
    if ((m.bitField9 & 64) != 0) {
      return m.variant294 == null ? Variant294Message.DEFAULT_INSTANCE : m.variant294;
    }
    if ((m.bitField9 & 128) != 0) {
      return m.variant295 == null ? Variant295Message.DEFAULT_INSTANCE : m.variant295;
    }
    if ((m.bitField9 & 256) != 0) {
      return m.variant296 == null ? Variant296Message.DEFAULT_INSTANCE : m.variant296;
    }
    if ((m.bitField9 & 512) != 0) {
      return m.variant297 == null ? Variant297Message.DEFAULT_INSTANCE : m.variant297;
    }
    if ((m.bitField9 & 1024) != 0) {
      return m.variant298 == null ? Variant298Message.DEFAULT_INSTANCE : m.variant298;
    }
    if ((m.bitField9 & 2048) != 0) {
      return m.variant299 == null ? Variant299Message.DEFAULT_INSTANCE : m.variant299;
    }
    if ((m.bitField9 & 4096) != 0) {
      return m.variant300 == null ? Variant300Message.DEFAULT_INSTANCE : m.variant300;
    }
    if ((m.bitField9 & 8192) != 0) {
      return m.variant301 == null ? Variant301Message.DEFAULT_INSTANCE : m.variant301;
    }
    if ((m.bitField9 & 16384) != 0) {
      return m.variant302 == null ? Variant302Message.DEFAULT_INSTANCE : m.variant302;
    }
    if ((m.bitField9 & 32768) != 0) {
      return m.variant303 == null ? Variant303Message.DEFAULT_INSTANCE : m.variant303;
    }
    if ((m.bitField9 & 65536) != 0) {
      return m.variant304 == null ? Variant304Message.DEFAULT_INSTANCE : m.variant304;
    }
    if ((m.bitField9 & 0x20000) != 0) {
      return m.variant305 == null ? Variant305Message.DEFAULT_INSTANCE : m.variant305;
    }
    if ((m.bitField9 & 0x40000) != 0) {
      return m.variant306 == null ? Variant306Message.DEFAULT_INSTANCE : m.variant306;
    }
    if ((m.bitField9 & 0x80000) != 0) {
      return m.variant307 == null ? Variant307Message.DEFAULT_INSTANCE : m.variant307;
    }
    if ((m.bitField9 & 0x100000) != 0) {
      return m.variant308 == null ? Variant308Message.DEFAULT_INSTANCE : m.variant308;
    }
    if ((m.bitField9 & 0x200000) != 0) {
      return m.variant309 == null ? Variant309Message.DEFAULT_INSTANCE : m.variant309;
    }
    if ((m.bitField9 & 0x400000) != 0) {
      return m.variant310 == null ? Variant310Message.DEFAULT_INSTANCE : m.variant310;
    }
    if ((m.bitField9 & 0x800000) != 0) {
      return m.variant311 == null ? Variant311Message.DEFAULT_INSTANCE : m.variant311;
    }
    if ((m.bitField9 & 0x1000000) != 0) {
      return m.variant312 == null ? Variant312Message.DEFAULT_INSTANCE : m.variant312;
    }
    if ((m.bitField9 & 0x2000000) != 0) {
      return m.variant313 == null ? Variant313Message.DEFAULT_INSTANCE : m.variant313;
    }
    if ((m.bitField9 & 0x4000000) != 0) {
      return m.variant314 == null ? Variant314Message.DEFAULT_INSTANCE : m.variant314;
    }
    if ((m.bitField9 & 0x8000000) != 0) {
      return m.variant315 == null ? Variant315Message.DEFAULT_INSTANCE : m.variant315;
    }
    if ((m.bitField9 & 0x10000000) != 0) {
      return m.variant316 == null ? Variant316Message.DEFAULT_INSTANCE : m.variant316;
    }
    if ((m.bitField9 & 0x20000000) != 0) {
      return m.variant317 == null ? Variant317Message.DEFAULT_INSTANCE : m.variant317;
    }
    if ((m.bitField9 & 0x40000000) != 0) {
      return m.variant318 == null ? Variant318Message.DEFAULT_INSTANCE : m.variant318;
    }
    if ((m.bitField9 & 0x80000000) != 0) {
      return m.variant319 == null ? Variant319Message.DEFAULT_INSTANCE : m.variant319;
    }
    // bitField10 holds variants 320 to 351. For example, variant 341 is bit 21, mask 0x200000.
    if ((m.bitField10 & 1) != 0) {
      return m.variant320 == null ? Variant320Message.DEFAULT_INSTANCE : m.variant320;
    }
    if ((m.bitField10 & 2) != 0) {
      return m.variant321 == null ? Variant321Message.DEFAULT_INSTANCE : m.variant321;
    }
    if ((m.bitField10 & 4) != 0) {
      return m.variant322 == null ? Variant322Message.DEFAULT_INSTANCE : m.variant322;
    }
    if ((m.bitField10 & 8) != 0) {
      return m.variant323 == null ? Variant323Message.DEFAULT_INSTANCE : m.variant323;
    }
    if ((m.bitField10 & 16) != 0) {
      return m.variant324 == null ? Variant324Message.DEFAULT_INSTANCE : m.variant324;
    }
    if ((m.bitField10 & 32) != 0) {
      return m.variant325 == null ? Variant325Message.DEFAULT_INSTANCE : m.variant325;
    }
    if ((m.bitField10 & 64) != 0) {
      return m.variant326 == null ? Variant326Message.DEFAULT_INSTANCE : m.variant326;
    }
    if ((m.bitField10 & 128) != 0) {
      return m.variant327 == null ? Variant327Message.DEFAULT_INSTANCE : m.variant327;
    }
    if ((m.bitField10 & 256) != 0) {
      return m.variant328 == null ? Variant328Message.DEFAULT_INSTANCE : m.variant328;
    }
    if ((m.bitField10 & 512) != 0) {
      return m.variant329 == null ? Variant329Message.DEFAULT_INSTANCE : m.variant329;
    }
    if ((m.bitField10 & 1024) != 0) {
      return m.variant330 == null ? Variant330Message.DEFAULT_INSTANCE : m.variant330;
    }
    if ((m.bitField10 & 2048) != 0) {
      return m.variant331 == null ? Variant331Message.DEFAULT_INSTANCE : m.variant331;
    }
    if ((m.bitField10 & 4096) != 0) {
      return m.variant332 == null ? Variant332Message.DEFAULT_INSTANCE : m.variant332;
    }
    if ((m.bitField10 & 8192) != 0) {
      return m.variant333 == null ? Variant333Message.DEFAULT_INSTANCE : m.variant333;
    }
    if ((m.bitField10 & 16384) != 0) {
      return m.variant334 == null ? Variant334Message.DEFAULT_INSTANCE : m.variant334;
    }
    if ((m.bitField10 & 32768) != 0) {
      return m.variant335 == null ? Variant335Message.DEFAULT_INSTANCE : m.variant335;
    }
    if ((m.bitField10 & 65536) != 0) {
      return m.variant336 == null ? Variant336Message.DEFAULT_INSTANCE : m.variant336;
    }
    if ((m.bitField10 & 0x20000) != 0) {
      return m.variant337 == null ? Variant337Message.DEFAULT_INSTANCE : m.variant337;
    }
    if ((m.bitField10 & 0x40000) != 0) {
      return m.variant338 == null ? Variant338Message.DEFAULT_INSTANCE : m.variant338;
    }
    if ((m.bitField10 & 0x80000) != 0) {
      return m.variant339 == null ? Variant339Message.DEFAULT_INSTANCE : m.variant339;
    }
    if ((m.bitField10 & 0x100000) != 0) {
      return m.variant340 == null ? Variant340Message.DEFAULT_INSTANCE : m.variant340;
    }
    if ((m.bitField10 & 0x200000) != 0) {
      return m.variant341 == null ? Variant341Message.DEFAULT_INSTANCE : m.variant341;
    }
    if ((m.bitField10 & 0x400000) != 0) {
      return m.variant342 == null ? Variant342Message.DEFAULT_INSTANCE : m.variant342;
    }
    if ((m.bitField10 & 0x800000) != 0) {
      return m.variant343 == null ? Variant343Message.DEFAULT_INSTANCE : m.variant343;
    }
    if ((m.bitField10 & 0x1000000) != 0) {
      return m.variant344 == null ? Variant344Message.DEFAULT_INSTANCE : m.variant344;
    }
    if ((m.bitField10 & 0x2000000) != 0) {
      return m.variant345 == null ? Variant345Message.DEFAULT_INSTANCE : m.variant345;
    }
    if ((m.bitField10 & 0x4000000) != 0) {
      return m.variant346 == null ? Variant346Message.DEFAULT_INSTANCE : m.variant346;
    }
    if ((m.bitField10 & 0x8000000) != 0) {
      return m.variant347 == null ? Variant347Message.DEFAULT_INSTANCE : m.variant347;
    }
    if ((m.bitField10 & 0x10000000) != 0) {
      return m.variant348 == null ? Variant348Message.DEFAULT_INSTANCE : m.variant348;
    }
    if ((m.bitField10 & 0x20000000) != 0) {
      return m.variant349 == null ? Variant349Message.DEFAULT_INSTANCE : m.variant349;
    }
    if ((m.bitField10 & 0x40000000) != 0) {
      return m.variant350 == null ? Variant350Message.DEFAULT_INSTANCE : m.variant350;
    }
    if ((m.bitField10 & 0x80000000) != 0) {
      return m.variant351 == null ? Variant351Message.DEFAULT_INSTANCE : m.variant351;
    }
    // bitField11 holds variants 352 to 383. For example, variant 360 is bit 8, mask 256.
    if ((m.bitField11 & 1) != 0) {
      return m.variant352 == null ? Variant352Message.DEFAULT_INSTANCE : m.variant352;
    }
    if ((m.bitField11 & 2) != 0) {
      return m.variant353 == null ? Variant353Message.DEFAULT_INSTANCE : m.variant353;
    }
    if ((m.bitField11 & 4) != 0) {
      return m.variant354 == null ? Variant354Message.DEFAULT_INSTANCE : m.variant354;
    }
    if ((m.bitField11 & 8) != 0) {
      return m.variant355 == null ? Variant355Message.DEFAULT_INSTANCE : m.variant355;
    }
    if ((m.bitField11 & 16) != 0) {
      return m.variant356 == null ? Variant356Message.DEFAULT_INSTANCE : m.variant356;
    }
    if ((m.bitField11 & 32) != 0) {
      return m.variant357 == null ? Variant357Message.DEFAULT_INSTANCE : m.variant357;
    }
    if ((m.bitField11 & 64) != 0) {
      return m.variant358 == null ? Variant358Message.DEFAULT_INSTANCE : m.variant358;
    }
    if ((m.bitField11 & 128) != 0) {
      return m.variant359 == null ? Variant359Message.DEFAULT_INSTANCE : m.variant359;
    }
    if ((m.bitField11 & 256) != 0) {
      return m.variant360 == null ? Variant360Message.DEFAULT_INSTANCE : m.variant360;
    }
    if ((m.bitField11 & 512) != 0) {
      return m.variant361 == null ? Variant361Message.DEFAULT_INSTANCE : m.variant361;
    }
    if ((m.bitField11 & 1024) != 0) {
      return m.variant362 == null ? Variant362Message.DEFAULT_INSTANCE : m.variant362;
    }
    if ((m.bitField11 & 2048) != 0) {
      return m.variant363 == null ? Variant363Message.DEFAULT_INSTANCE : m.variant363;
    }
    if ((m.bitField11 & 4096) != 0) {
      return m.variant364 == null ? Variant364Message.DEFAULT_INSTANCE : m.variant364;
    }
    if ((m.bitField11 & 8192) != 0) {
      return m.variant365 == null ? Variant365Message.DEFAULT_INSTANCE : m.variant365;
    }
    if ((m.bitField11 & 16384) != 0) {
      return m.variant366 == null ? Variant366Message.DEFAULT_INSTANCE : m.variant366;
    }
    if ((m.bitField11 & 32768) != 0) {
      return m.variant367 == null ? Variant367Message.DEFAULT_INSTANCE : m.variant367;
    }
    if ((m.bitField11 & 65536) != 0) {
      return m.variant368 == null ? Variant368Message.DEFAULT_INSTANCE : m.variant368;
    }
    if ((m.bitField11 & 0x20000) != 0) {
      return m.variant369 == null ? Variant369Message.DEFAULT_INSTANCE : m.variant369;
    }
    if ((m.bitField11 & 0x40000) != 0) {
      return m.variant370 == null ? Variant370Message.DEFAULT_INSTANCE : m.variant370;
    }
    if ((m.bitField11 & 0x80000) != 0) {
      return m.variant371 == null ? Variant371Message.DEFAULT_INSTANCE : m.variant371;
    }
    if ((m.bitField11 & 0x100000) != 0) {
      return m.variant372 == null ? Variant372Message.DEFAULT_INSTANCE : m.variant372;
    }
    if ((m.bitField11 & 0x200000) != 0) {
      return m.variant373 == null ? Variant373Message.DEFAULT_INSTANCE : m.variant373;
    }
    if ((m.bitField11 & 0x400000) != 0) {
      return m.variant374 == null ? Variant374Message.DEFAULT_INSTANCE : m.variant374;
    }
    if ((m.bitField11 & 0x800000) != 0) {
      return m.variant375 == null ? Variant375Message.DEFAULT_INSTANCE : m.variant375;
    }
    if ((m.bitField11 & 0x1000000) != 0) {
      return m.variant376 == null ? Variant376Message.DEFAULT_INSTANCE : m.variant376;
    }
    if ((m.bitField11 & 0x2000000) != 0) {
      return m.variant377 == null ? Variant377Message.DEFAULT_INSTANCE : m.variant377;
    }
    if ((m.bitField11 & 0x4000000) != 0) {
      return m.variant378 == null ? Variant378Message.DEFAULT_INSTANCE : m.variant378;
    }
    if ((m.bitField11 & 0x8000000) != 0) {
      return m.variant379 == null ? Variant379Message.DEFAULT_INSTANCE : m.variant379;
    }
    if ((m.bitField11 & 0x10000000) != 0) {
      return m.variant380 == null ? Variant380Message.DEFAULT_INSTANCE : m.variant380;
    }
    if ((m.bitField11 & 0x20000000) != 0) {
      return m.variant381 == null ? Variant381Message.DEFAULT_INSTANCE : m.variant381;
    }
    if ((m.bitField11 & 0x40000000) != 0) {
      return m.variant382 == null ? Variant382Message.DEFAULT_INSTANCE : m.variant382;
    }
    if ((m.bitField11 & 0x80000000) != 0) {
      return m.variant383 == null ? Variant383Message.DEFAULT_INSTANCE : m.variant383;
    }
    // bitField12 holds variants 384 to 415. For example, variant 400 is bit 16, mask 65536.
    if ((m.bitField12 & 1) != 0) {
      return m.variant384 == null ? Variant384Message.DEFAULT_INSTANCE : m.variant384;
    }
    if ((m.bitField12 & 2) != 0) {
      return m.variant385 == null ? Variant385Message.DEFAULT_INSTANCE : m.variant385;
    }
    if ((m.bitField12 & 4) != 0) {
      return m.variant386 == null ? Variant386Message.DEFAULT_INSTANCE : m.variant386;
    }
    if ((m.bitField12 & 8) != 0) {
      return m.variant387 == null ? Variant387Message.DEFAULT_INSTANCE : m.variant387;
    }
    if ((m.bitField12 & 16) != 0) {
      return m.variant388 == null ? Variant388Message.DEFAULT_INSTANCE : m.variant388;
    }
    if ((m.bitField12 & 32) != 0) {
      return m.variant389 == null ? Variant389Message.DEFAULT_INSTANCE : m.variant389;
    }
    if ((m.bitField12 & 64) != 0) {
      return m.variant390 == null ? Variant390Message.DEFAULT_INSTANCE : m.variant390;
    }
    if ((m.bitField12 & 128) != 0) {
      return m.variant391 == null ? Variant391Message.DEFAULT_INSTANCE : m.variant391;
    }
    if ((m.bitField12 & 256) != 0) {
      return m.variant392 == null ? Variant392Message.DEFAULT_INSTANCE : m.variant392;
    }
    if ((m.bitField12 & 512) != 0) {
      return m.variant393 == null ? Variant393Message.DEFAULT_INSTANCE : m.variant393;
    }
    if ((m.bitField12 & 1024) != 0) {
      return m.variant394 == null ? Variant394Message.DEFAULT_INSTANCE : m.variant394;
    }
    if ((m.bitField12 & 2048) != 0) {
      return m.variant395 == null ? Variant395Message.DEFAULT_INSTANCE : m.variant395;
    }
    if ((m.bitField12 & 4096) != 0) {
      return m.variant396 == null ? Variant396Message.DEFAULT_INSTANCE : m.variant396;
    }
    if ((m.bitField12 & 8192) != 0) {
      return m.variant397 == null ? Variant397Message.DEFAULT_INSTANCE : m.variant397;
    }
    if ((m.bitField12 & 16384) != 0) {
      return m.variant398 == null ? Variant398Message.DEFAULT_INSTANCE : m.variant398;
    }
    if ((m.bitField12 & 32768) != 0) {
      return m.variant399 == null ? Variant399Message.DEFAULT_INSTANCE : m.variant399;
    }
    if ((m.bitField12 & 65536) != 0) {
      return m.variant400 == null ? Variant400Message.DEFAULT_INSTANCE : m.variant400;
    }
    if ((m.bitField12 & 0x20000) != 0) {
      return m.variant401 == null ? Variant401Message.DEFAULT_INSTANCE : m.variant401;
    }
    if ((m.bitField12 & 0x40000) != 0) {
      return m.variant402 == null ? Variant402Message.DEFAULT_INSTANCE : m.variant402;
    }
    if ((m.bitField12 & 0x80000) != 0) {
      return m.variant403 == null ? Variant403Message.DEFAULT_INSTANCE : m.variant403;
    }
    if ((m.bitField12 & 0x100000) != 0) {
      return m.variant404 == null ? Variant404Message.DEFAULT_INSTANCE : m.variant404;
    }
    if ((m.bitField12 & 0x200000) != 0) {
      return m.variant405 == null ? Variant405Message.DEFAULT_INSTANCE : m.variant405;
    }
    if ((m.bitField12 & 0x400000) != 0) {
      return m.variant406 == null ? Variant406Message.DEFAULT_INSTANCE : m.variant406;
    }
    if ((m.bitField12 & 0x800000) != 0) {
      return m.variant407 == null ? Variant407Message.DEFAULT_INSTANCE : m.variant407;
    }
    if ((m.bitField12 & 0x1000000) != 0) {
      return m.variant408 == null ? Variant408Message.DEFAULT_INSTANCE : m.variant408;
    }
    if ((m.bitField12 & 0x2000000) != 0) {
      return m.variant409 == null ? Variant409Message.DEFAULT_INSTANCE : m.variant409;
    }
    if ((m.bitField12 & 0x4000000) != 0) {
      return m.variant410 == null ? Variant410Message.DEFAULT_INSTANCE : m.variant410;
    }
    if ((m.bitField12 & 0x8000000) != 0) {
      return m.variant411 == null ? Variant411Message.DEFAULT_INSTANCE : m.variant411;
    }
    if ((m.bitField12 & 0x10000000) != 0) {
      return m.variant412 == null ? Variant412Message.DEFAULT_INSTANCE : m.variant412;
    }
    if ((m.bitField12 & 0x20000000) != 0) {
      return m.variant413 == null ? Variant413Message.DEFAULT_INSTANCE : m.variant413;
    }
    if ((m.bitField12 & 0x40000000) != 0) {
      return m.variant414 == null ? Variant414Message.DEFAULT_INSTANCE : m.variant414;
    }
    if ((m.bitField12 & 0x80000000) != 0) {
      return m.variant415 == null ? Variant415Message.DEFAULT_INSTANCE : m.variant415;
    }
    // bitField13 holds variants 416 to 447. For example, variant 444 is bit 28, mask 0x10000000.
    if ((m.bitField13 & 1) != 0) {
      return m.variant416 == null ? Variant416Message.DEFAULT_INSTANCE : m.variant416;
    }
    if ((m.bitField13 & 2) != 0) {
      return m.variant417 == null ? Variant417Message.DEFAULT_INSTANCE : m.variant417;
    }
    if ((m.bitField13 & 4) != 0) {
      return m.variant418 == null ? Variant418Message.DEFAULT_INSTANCE : m.variant418;
    }
    if ((m.bitField13 & 8) != 0) {
      return m.variant419 == null ? Variant419Message.DEFAULT_INSTANCE : m.variant419;
    }
    if ((m.bitField13 & 16) != 0) {
      return m.variant420 == null ? Variant420Message.DEFAULT_INSTANCE : m.variant420;
    }
    if ((m.bitField13 & 32) != 0) {
      return m.variant421 == null ? Variant421Message.DEFAULT_INSTANCE : m.variant421;
    }
    if ((m.bitField13 & 64) != 0) {
      return m.variant422 == null ? Variant422Message.DEFAULT_INSTANCE : m.variant422;
    }
    if ((m.bitField13 & 128) != 0) {
      return m.variant423 == null ? Variant423Message.DEFAULT_INSTANCE : m.variant423;
    }
    if ((m.bitField13 & 256) != 0) {
      return m.variant424 == null ? Variant424Message.DEFAULT_INSTANCE : m.variant424;
    }
    if ((m.bitField13 & 512) != 0) {
      return m.variant425 == null ? Variant425Message.DEFAULT_INSTANCE : m.variant425;
    }
    if ((m.bitField13 & 1024) != 0) {
      return m.variant426 == null ? Variant426Message.DEFAULT_INSTANCE : m.variant426;
    }
    if ((m.bitField13 & 2048) != 0) {
      return m.variant427 == null ? Variant427Message.DEFAULT_INSTANCE : m.variant427;
    }
    if ((m.bitField13 & 4096) != 0) {
      return m.variant428 == null ? Variant428Message.DEFAULT_INSTANCE : m.variant428;
    }
    if ((m.bitField13 & 8192) != 0) {
      return m.variant429 == null ? Variant429Message.DEFAULT_INSTANCE : m.variant429;
    }
    if ((m.bitField13 & 16384) != 0) {
      return m.variant430 == null ? Variant430Message.DEFAULT_INSTANCE : m.variant430;
    }
    if ((m.bitField13 & 32768) != 0) {
      return m.variant431 == null ? Variant431Message.DEFAULT_INSTANCE : m.variant431;
    }
    if ((m.bitField13 & 65536) != 0) {
      return m.variant432 == null ? Variant432Message.DEFAULT_INSTANCE : m.variant432;
    }
    if ((m.bitField13 & 0x20000) != 0) {
      return m.variant433 == null ? Variant433Message.DEFAULT_INSTANCE : m.variant433;
    }
    if ((m.bitField13 & 0x40000) != 0) {
      return m.variant434 == null ? Variant434Message.DEFAULT_INSTANCE : m.variant434;
    }
    if ((m.bitField13 & 0x80000) != 0) {
      return m.variant435 == null ? Variant435Message.DEFAULT_INSTANCE : m.variant435;
    }
    if ((m.bitField13 & 0x100000) != 0) {
      return m.variant436 == null ? Variant436Message.DEFAULT_INSTANCE : m.variant436;
    }
    if ((m.bitField13 & 0x200000) != 0) {
      return m.variant437 == null ? Variant437Message.DEFAULT_INSTANCE : m.variant437;
    }
    if ((m.bitField13 & 0x400000) != 0) {
      return m.variant438 == null ? Variant438Message.DEFAULT_INSTANCE : m.variant438;
    }
    if ((m.bitField13 & 0x800000) != 0) {
      return m.variant439 == null ? Variant439Message.DEFAULT_INSTANCE : m.variant439;
    }
    if ((m.bitField13 & 0x1000000) != 0) {
      return m.variant440 == null ? Variant440Message.DEFAULT_INSTANCE : m.variant440;
    }
    if ((m.bitField13 & 0x2000000) != 0) {
      return m.variant441 == null ? Variant441Message.DEFAULT_INSTANCE : m.variant441;
    }
    if ((m.bitField13 & 0x4000000) != 0) {
      return m.variant442 == null ? Variant442Message.DEFAULT_INSTANCE : m.variant442;
    }
    if ((m.bitField13 & 0x8000000) != 0) {
      return m.variant443 == null ? Variant443Message.DEFAULT_INSTANCE : m.variant443;
    }
    if ((m.bitField13 & 0x10000000) != 0) {
      return m.variant444 == null ? Variant444Message.DEFAULT_INSTANCE : m.variant444;
    }
    if ((m.bitField13 & 0x20000000) != 0) {
      return m.variant445 == null ? Variant445Message.DEFAULT_INSTANCE : m.variant445;
    }
    if ((m.bitField13 & 0x40000000) != 0) {
      return m.variant446 == null ? Variant446Message.DEFAULT_INSTANCE : m.variant446;
    }
    if ((m.bitField13 & 0x80000000) != 0) {
      return m.variant447 == null ? Variant447Message.DEFAULT_INSTANCE : m.variant447;
    }
    // bitField14 is only partly used. Its bits 0 through 16 map to variants 448 to 464, so for
    // example variant 452 is bit 4, mask 16. Bits above 65536 in this word are never tested.
    if ((m.bitField14 & 1) != 0) {
      return m.variant448 == null ? Variant448Message.DEFAULT_INSTANCE : m.variant448;
    }
    if ((m.bitField14 & 2) != 0) {
      return m.variant449 == null ? Variant449Message.DEFAULT_INSTANCE : m.variant449;
    }
    if ((m.bitField14 & 4) != 0) {
      return m.variant450 == null ? Variant450Message.DEFAULT_INSTANCE : m.variant450;
    }
    if ((m.bitField14 & 8) != 0) {
      return m.variant451 == null ? Variant451Message.DEFAULT_INSTANCE : m.variant451;
    }
    if ((m.bitField14 & 16) != 0) {
      return m.variant452 == null ? Variant452Message.DEFAULT_INSTANCE : m.variant452;
    }
    if ((m.bitField14 & 32) != 0) {
      return m.variant453 == null ? Variant453Message.DEFAULT_INSTANCE : m.variant453;
    }
    if ((m.bitField14 & 64) != 0) {
      return m.variant454 == null ? Variant454Message.DEFAULT_INSTANCE : m.variant454;
    }
    if ((m.bitField14 & 128) != 0) {
      return m.variant455 == null ? Variant455Message.DEFAULT_INSTANCE : m.variant455;
    }
    if ((m.bitField14 & 256) != 0) {
      return m.variant456 == null ? Variant456Message.DEFAULT_INSTANCE : m.variant456;
    }
    if ((m.bitField14 & 512) != 0) {
      return m.variant457 == null ? Variant457Message.DEFAULT_INSTANCE : m.variant457;
    }
    if ((m.bitField14 & 1024) != 0) {
      return m.variant458 == null ? Variant458Message.DEFAULT_INSTANCE : m.variant458;
    }
    if ((m.bitField14 & 2048) != 0) {
      return m.variant459 == null ? Variant459Message.DEFAULT_INSTANCE : m.variant459;
    }
    if ((m.bitField14 & 4096) != 0) {
      return m.variant460 == null ? Variant460Message.DEFAULT_INSTANCE : m.variant460;
    }
    if ((m.bitField14 & 8192) != 0) {
      return m.variant461 == null ? Variant461Message.DEFAULT_INSTANCE : m.variant461;
    }
    if ((m.bitField14 & 16384) != 0) {
      return m.variant462 == null ? Variant462Message.DEFAULT_INSTANCE : m.variant462;
    }
    if ((m.bitField14 & 32768) != 0) {
      return m.variant463 == null ? Variant463Message.DEFAULT_INSTANCE : m.variant463;
    }
    // This is the last checked bit, variant 464 = 448 + 16. A variant 465 would take mask 0x20000
    // in bitField14 and go right after this check, before the final return. Variant 480 would be
    // the first to need bitField15.
    if ((m.bitField14 & 65536) != 0) {
      return m.variant464 == null ? Variant464Message.DEFAULT_INSTANCE : m.variant464;
    }
    // This is reached only when none of the checked bits is set. That includes an envelope whose
    // only set bits lie above 0x10000 in bitField14; it also gets null.
    return null;
  }
}
