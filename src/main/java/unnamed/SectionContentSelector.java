/*
 * Picks one content message out of a cluster item and adds it to a collector. The item records
 * which contents are present as bits spread over three int fields. onEvent scans those bits from
 * the lowest bit of bitField0 up to bit 128 of bitField2 and takes the first set bit it meets, so
 * 72 contents are possible but at most one is forwarded. getFilter exposes a predicate shared by
 * the class, and clear() has no state to reset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Predicate;

public final class SectionContentSelector implements KeyedActionHandler
{

	/**
	 * Created once when the class loads and returned by every getFilter() call, so all selectors
	 * share it.
	 */
	private static final Predicate defaultHandler = new TruePredicate(0);

	// Forwards the first content the item has set, falling back to that type's default instance.
	@Override
	public final void onEvent(Object p,  MessageCollector collector)
	{
		// A null item skips the whole scan, and nothing is added.
		ClusterItem item = (ClusterItem)p;
		GeneratedMessageLite content = null;
		if (item != null) {
			// Bit 1 of bitField0 has the highest priority. For example, bitField0 = 5 sets bits 1
			// and 4, yet only option0 is forwarded.
			if ((item.bitField0 & 1) != 0) {
				// When the presence bit is set but the field is null, that type's default instance
				// is forwarded instead, so a matched bit always yields a message.
				if (item.option0 == null)
					content = ClusterItemOption0.DEFAULT_INSTANCE;
				else
					content = item.option0;
			} else if ((item.bitField0 & 2) != 0) {
				// Each branch falls back to the default of its own message type, never to another
				// option's default.
				if (item.option1 == null)
					content = ClusterItemOption1.DEFAULT_INSTANCE;
				else
					content = item.option1;
			} else if ((item.bitField0 & 4) != 0) {
				if (item.option2 == null)
					content = ClusterItemOption2.DEFAULT_INSTANCE;
				else
					content = item.option2;
			} else if ((item.bitField0 & 8) != 0) {
				if (item.option3 == null)
					content = ClusterItemOption3.DEFAULT_INSTANCE;
				else
					content = item.option3;
			} else if ((item.bitField0 & 16) != 0) {
				// Reached only when bits 1 through 8 are all clear. For example, bitField0 = 48
				// sets bits 16 and 32, and option4 wins.
				if (item.option4 == null)
					content = ClusterItemOption4.DEFAULT_INSTANCE;
				else
					content = item.option4;
			} else if ((item.bitField0 & 32) != 0) {
				// Bit 32 is 1 << 5, so it selects option5. In general, bit 1 << n of bitField0
				// selects option n.
				if (item.option5 == null)
					content = ClusterItemOption5.DEFAULT_INSTANCE;
				else
					content = item.option5;
			} else if ((item.bitField0 & 64) != 0) {
				if (item.option6 == null)
					content = ClusterItemOption6.DEFAULT_INSTANCE;
				else
					content = item.option6;
			} else if ((item.bitField0 & 128) != 0) {
				if (item.option7 == null)
					content = ClusterItemOption7.DEFAULT_INSTANCE;
				else
					content = item.option7;
			} else if ((item.bitField0 & 256) != 0) {
				if (item.option8 == null)
					content = ClusterItemOption8.DEFAULT_INSTANCE;
				else
					content = item.option8;
			} else if ((item.bitField0 & 512) != 0) {
				if (item.option9 == null)
					content = ClusterItemOption9.DEFAULT_INSTANCE;
				else
					content = item.option9;
			} else if ((item.bitField0 & 1024) != 0) {
				// Bit 1024 is 1 << 10, which maps to option10.
				if (item.option10 == null)
					content = ClusterItemOption10.DEFAULT_INSTANCE;
				else
					content = item.option10;
			} else if ((item.bitField0 & 2048) != 0) {
				if (item.option11 == null)
					content = ClusterItemOption11.DEFAULT_INSTANCE;
				else
					content = item.option11;
			} else if ((item.bitField0 & 4096) != 0) {
				if (item.option12 == null)
					content = ClusterItemOption12.DEFAULT_INSTANCE;
				else
					content = item.option12;
			} else if ((item.bitField0 & 8192) != 0) {
				if (item.option13 == null)
					content = ClusterItemOption13.DEFAULT_INSTANCE;
				else
					content = item.option13;
			} else if ((item.bitField0 & 16384) != 0) {
				// Bit 16384 is 1 << 14, hence option14. A bitField0 of 16384 plus 65536 still
				// picks option14.
				if (item.option14 == null)
					content = ClusterItemOption14.DEFAULT_INSTANCE;
				else
					content = item.option14;
			} else if ((item.bitField0 & 32768) != 0) {
				if (item.option15 == null)
					content = ClusterItemOption15.DEFAULT_INSTANCE;
				else
					content = item.option15;
			} else if ((item.bitField0 & 65536) != 0) {
				if (item.option16 == null)
					content = ClusterItemOption16.DEFAULT_INSTANCE;
				else
					content = item.option16;
			} else if ((item.bitField0 & 131072) != 0) {
				if (item.option17 == null)
					content = ClusterItemOption17.DEFAULT_INSTANCE;
				else
					content = item.option17;
			} else if ((item.bitField0 & 262144) != 0) {
				if (item.option18 == null)
					content = ClusterItemOption18.DEFAULT_INSTANCE;
				else
					content = item.option18;
			} else if ((item.bitField0 & 524288) != 0) {
				// Bit 524288 is 1 << 19, giving option19.
				if (item.option19 == null)
					content = ClusterItemOption19.DEFAULT_INSTANCE;
				else
					content = item.option19;
			} else if ((item.bitField0 & 1048576) != 0) {
				if (item.option20 == null)
					content = ClusterItemOption20.DEFAULT_INSTANCE;
				else
					content = item.option20;
			} else if ((item.bitField0 & 2097152) != 0) {
				if (item.option21 == null)
					content = ClusterItemOption21.DEFAULT_INSTANCE;
				else
					content = item.option21;
			} else if ((item.bitField0 & 4194304) != 0) {
				if (item.option22 == null)
					content = ClusterItemOption22.DEFAULT_INSTANCE;
				else
					content = item.option22;
			} else if ((item.bitField0 & 8388608) != 0) {
				// Bit 8388608 is 1 << 23, giving option23.
				if (item.option23 == null)
					content = ClusterItemOption23.DEFAULT_INSTANCE;
				else
					content = item.option23;
			} else if ((item.bitField0 & 16777216) != 0) {
				if (item.option24 == null)
					content = ClusterItemOption24.DEFAULT_INSTANCE;
				else
					content = item.option24;
			} else if ((item.bitField0 & 33554432) != 0) {
				if (item.option25 == null)
					content = ClusterItemOption25.DEFAULT_INSTANCE;
				else
					content = item.option25;
			} else if ((item.bitField0 & 67108864) != 0) {
				if (item.option26 == null)
					content = ClusterItemOption26.DEFAULT_INSTANCE;
				else
					content = item.option26;
			} else if ((item.bitField0 & 134217728) != 0) {
				if (item.option27 == null)
					content = ClusterItemOption27.DEFAULT_INSTANCE;
				else
					content = item.option27;
			} else if ((item.bitField0 & 268435456) != 0) {
				if (item.option28 == null)
					content = ClusterItemOption28.DEFAULT_INSTANCE;
				else
					content = item.option28;
			} else if ((item.bitField0 & 536870912) != 0) {
				if (item.option29 == null)
					content = ClusterItemOption29.DEFAULT_INSTANCE;
				else
					content = item.option29;
			} else if ((item.bitField0 & 1073741824) != 0) {
				// Bit 1073741824 is 1 << 30, giving option30.
				if (item.option30 == null)
					content = ClusterItemOption30.DEFAULT_INSTANCE;
				else
					content = item.option30;
			} else if ((item.bitField0 & 0x80000000) != 0) {
				// 0x80000000 is the sign bit of the int, so this branch runs for negative
				// bitField0 values whose lower 31 bits are clear, for example Integer.MIN_VALUE.
				if (item.option31 == null)
					content = ClusterItemOption31.DEFAULT_INSTANCE;
				else
					content = item.option31;
			} else if ((item.bitField1 & 1) != 0) {
				// bitField1 is consulted only when bitField0 is zero. Its bit 1 << n selects
				// option 32 + n, so bitField1 = 1 gives option32.
				if (item.option32 == null)
					content = ClusterItemOption32.DEFAULT_INSTANCE;
				else
					content = item.option32;
			} else if ((item.bitField1 & 2) != 0) {
				if (item.option33 == null)
					content = ClusterItemOption33.DEFAULT_INSTANCE;
				else
					content = item.option33;
			} else if ((item.bitField1 & 4) != 0) {
				if (item.option34 == null)
					content = ClusterItemOption34.DEFAULT_INSTANCE;
				else
					content = item.option34;
			} else if ((item.bitField1 & 8) != 0) {
				if (item.option35 == null)
					content = ClusterItemOption35.DEFAULT_INSTANCE;
				else
					content = item.option35;
			} else if ((item.bitField1 & 16) != 0) {
				// bitField1 = 16 is 1 << 4, so 32 + 4 gives option36.
				if (item.option36 == null)
					content = ClusterItemOption36.DEFAULT_INSTANCE;
				else
					content = item.option36;
			} else if ((item.bitField1 & 32) != 0) {
				if (item.option37 == null)
					content = ClusterItemOption37.DEFAULT_INSTANCE;
				else
					content = item.option37;
			} else if ((item.bitField1 & 64) != 0) {
				if (item.option38 == null)
					content = ClusterItemOption38.DEFAULT_INSTANCE;
				else
					content = item.option38;
			} else if ((item.bitField1 & 128) != 0) {
				if (item.option39 == null)
					content = ClusterItemOption39.DEFAULT_INSTANCE;
				else
					content = item.option39;
			} else if ((item.bitField1 & 256) != 0) {
				if (item.option40 == null)
					content = ClusterItemOption40.DEFAULT_INSTANCE;
				else
					content = item.option40;
			} else if ((item.bitField1 & 512) != 0) {
				if (item.option41 == null)
					content = ClusterItemOption41.DEFAULT_INSTANCE;
				else
					content = item.option41;
			} else if ((item.bitField1 & 1024) != 0) {
				// bitField1 = 1024 is 1 << 10, giving option42.
				if (item.option42 == null)
					content = ClusterItemOption42.DEFAULT_INSTANCE;
				else
					content = item.option42;
			} else if ((item.bitField1 & 2048) != 0) {
				if (item.option43 == null)
					content = ClusterItemOption43.DEFAULT_INSTANCE;
				else
					content = item.option43;
			} else if ((item.bitField1 & 4096) != 0) {
				if (item.option44 == null)
					content = ClusterItemOption44.DEFAULT_INSTANCE;
				else
					content = item.option44;
			} else if ((item.bitField1 & 8192) != 0) {
				if (item.option45 == null)
					content = ClusterItemOption45.DEFAULT_INSTANCE;
				else
					content = item.option45;
			} else if ((item.bitField1 & 16384) != 0) {
				if (item.option46 == null)
					content = ClusterItemOption46.DEFAULT_INSTANCE;
				else
					content = item.option46;
			} else if ((item.bitField1 & 32768) != 0) {
				if (item.option47 == null)
					content = ClusterItemOption47.DEFAULT_INSTANCE;
				else
					content = item.option47;
			} else if ((item.bitField1 & 65536) != 0) {
				// 65536 is 1 << 16 in bitField1, so this is option48.
				if (item.option48 == null)
					content = ClusterItemOption48.DEFAULT_INSTANCE;
				else
					content = item.option48;
			} else if ((item.bitField1 & 131072) != 0) {
				if (item.option49 == null)
					content = ClusterItemOption49.DEFAULT_INSTANCE;
				else
					content = item.option49;
			} else if ((item.bitField1 & 262144) != 0) {
				if (item.option50 == null)
					content = ClusterItemOption50.DEFAULT_INSTANCE;
				else
					content = item.option50;
			} else if ((item.bitField1 & 524288) != 0) {
				if (item.option51 == null)
					content = ClusterItemOption51.DEFAULT_INSTANCE;
				else
					content = item.option51;
			} else if ((item.bitField1 & 1048576) != 0) {
				if (item.option52 == null)
					content = ClusterItemOption52.DEFAULT_INSTANCE;
				else
					content = item.option52;
			} else if ((item.bitField1 & 2097152) != 0) {
				if (item.option53 == null)
					content = ClusterItemOption53.DEFAULT_INSTANCE;
				else
					content = item.option53;
			} else if ((item.bitField1 & 4194304) != 0) {
				if (item.option54 == null)
					content = ClusterItemOption54.DEFAULT_INSTANCE;
				else
					content = item.option54;
			} else if ((item.bitField1 & 8388608) != 0) {
				if (item.option55 == null)
					content = ClusterItemOption55.DEFAULT_INSTANCE;
				else
					content = item.option55;
			} else if ((item.bitField1 & 16777216) != 0) {
				if (item.option56 == null)
					content = ClusterItemOption56.DEFAULT_INSTANCE;
				else
					content = item.option56;
			} else if ((item.bitField1 & 33554432) != 0) {
				// 33554432 is 1 << 25 in bitField1, giving option57.
				if (item.option57 == null)
					content = ClusterItemOption57.DEFAULT_INSTANCE;
				else
					content = item.option57;
			} else if ((item.bitField1 & 67108864) != 0) {
				if (item.option58 == null)
					content = ClusterItemOption58.DEFAULT_INSTANCE;
				else
					content = item.option58;
			} else if ((item.bitField1 & 134217728) != 0) {
				if (item.option59 == null)
					content = ClusterItemOption59.DEFAULT_INSTANCE;
				else
					content = item.option59;
			} else if ((item.bitField1 & 268435456) != 0) {
				if (item.option60 == null)
					content = ClusterItemOption60.DEFAULT_INSTANCE;
				else
					content = item.option60;
			} else if ((item.bitField1 & 536870912) != 0) {
				if (item.option61 == null)
					content = ClusterItemOption61.DEFAULT_INSTANCE;
				else
					content = item.option61;
			} else if ((item.bitField1 & 1073741824) != 0) {
				if (item.option62 == null)
					content = ClusterItemOption62.DEFAULT_INSTANCE;
				else
					content = item.option62;
			} else if ((item.bitField1 & 0x80000000) != 0) {
				// As in bitField0, the sign bit of bitField1 maps to option63 and matches negative
				// values whose lower 31 bits are clear.
				if (item.option63 == null)
					content = ClusterItemOption63.DEFAULT_INSTANCE;
				else
					content = item.option63;
			} else if ((item.bitField2 & 1) != 0) {
				// bitField2 is read only when both earlier fields are zero. Its bit 1 << n selects
				// option 64 + n, so bitField2 = 4 gives option66.
				if (item.option64 == null)
					content = ClusterItemOption64.DEFAULT_INSTANCE;
				else
					content = item.option64;
			} else if ((item.bitField2 & 2) != 0) {
				if (item.option65 == null)
					content = ClusterItemOption65.DEFAULT_INSTANCE;
				else
					content = item.option65;
			} else if ((item.bitField2 & 4) != 0) {
				if (item.option66 == null)
					content = ClusterItemOption66.DEFAULT_INSTANCE;
				else
					content = item.option66;
			} else if ((item.bitField2 & 8) != 0) {
				// bitField2 = 8 is 1 << 3, so 64 + 3 gives option67.
				if (item.option67 == null)
					content = ClusterItemOption67.DEFAULT_INSTANCE;
				else
					content = item.option67;
			} else if ((item.bitField2 & 16) != 0) {
				if (item.option68 == null)
					content = ClusterItemOption68.DEFAULT_INSTANCE;
				else
					content = item.option68;
			} else if ((item.bitField2 & 32) != 0) {
				if (item.option69 == null)
					content = ClusterItemOption69.DEFAULT_INSTANCE;
				else
					content = item.option69;
			} else if ((item.bitField2 & 64) != 0) {
				if (item.option70 == null)
					content = ClusterItemOption70.DEFAULT_INSTANCE;
				else
					content = item.option70;
			} else if ((item.bitField2 & 128) != 0)
				if (item.option71 == null)
					content = ClusterItemOption71.DEFAULT_INSTANCE;
				else
					content = item.option71;
		}
		// content is null only for a null item or when none of the checked bits is set. Otherwise
		// exactly one message is added.
		if (content != null)
			collector.add(content);
	}

	/**
	 * Nothing is kept between events, so there is nothing to clear.
	 */
	@Override
	public final void clear()
	{

	}

	/**
	 * Always returns the same shared predicate rather than a new one per call.
	 */
	@Override
	public final Predicate getFilter() {
			return defaultHandler;
	}

}
