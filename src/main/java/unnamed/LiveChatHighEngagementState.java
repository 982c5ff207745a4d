/*
 * Immutable value holding three millisecond counts, with equality on all three fields, a hash that
 * mixes each long's halves, and a readable toString.
 */
package unnamed;

public final class LiveChatHighEngagementState {
	public final long millisSinceLastTyping;
	public final long millisSinceLastBuyFlow;
	public final long millisSinceLastBuyClick;

	public LiveChatHighEngagementState(long millisSinceLastTyping, long millisSinceLastBuyFlow,
			long millisSinceLastBuyClick) {
		this.millisSinceLastTyping = millisSinceLastTyping;
		this.millisSinceLastBuyFlow = millisSinceLastBuyFlow;
		this.millisSinceLastBuyClick = millisSinceLastBuyClick;
	}

	public final long getIdleMillis() {

		// Idle time is the buy-click count past a 5000 ms grace period: 7000 gives 2000, and any
		// count of 5000 or less gives 0.
		return this.millisSinceLastBuyClick > 5000 ? this.millisSinceLastBuyClick + -5000 : 0;
	}

	@Override
	public final boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		return obj instanceof LiveChatHighEngagementState
				&& this.millisSinceLastTyping == ((LiveChatHighEngagementState) obj).millisSinceLastTyping
				&& this.millisSinceLastBuyFlow == ((LiveChatHighEngagementState) obj).millisSinceLastBuyFlow
				&& this.millisSinceLastBuyClick == ((LiveChatHighEngagementState) obj).millisSinceLastBuyClick;
	}

	@Override
	public final int hashCode() {
		long l = this.millisSinceLastTyping;
		long l2 = this.millisSinceLastBuyFlow;
		long l3 = this.millisSinceLastBuyClick;

		// Each long is folded to an int by XOR of its high and low 32 bits, and the folded values
		// are combined with the multiplier 1000003, so equal states get equal hashes.
		return (int) (l3 >>> 32 ^ l3)
				^ ((((int) (l >>> 32 ^ l)
						^ 1000003)
						* 1000003
						^ (int) (l2 >>> 32 ^ l2))
						* 1000003);
	}

	@Override
	public final String toString() {
		long l = this.millisSinceLastTyping;
		long l2 = this.millisSinceLastBuyFlow;
		long l3 = this.millisSinceLastBuyClick;
		// 202 is only the starting capacity; the StringBuilder grows if the text is longer.
		StringBuilder sb = new StringBuilder(202);
		sb.append("LiveChatHighEngagementState{millisSinceLastUserTyping=");
		sb.append(l);
		sb.append(", millisSinceLastBuyFlowInteraction=");
		sb.append(l2);
		sb.append(", millisSinceLastBuyButtonClick=");
		sb.append(l3);
		sb.append("}");
		return sb.toString();
	}

	public LiveChatHighEngagementState() {
		throw null;
	}
}
