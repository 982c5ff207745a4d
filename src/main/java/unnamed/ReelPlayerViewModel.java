/*
 * Immutable settings for a reel player view: caption position and aspect type streams, landscape
 * and portrait layouts, an optional size factor and background, and two device fit flags.
 * builder() returns a ReelPlayerViewModelBuilder with every required value preset, so build()
 * succeeds at once and callers override only the fields they need. equals and hashCode cover all
 * eight fields. toString also prints desiredAspectRatio as 0.0 and both autocrop options as false,
 * which this class does not store.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.Flowable;

public final class ReelPlayerViewModel {
	public final Flowable captionPositionFlowable;
	public final Flowable aspectViewType;
	public final ReelPlayerViewLayout landscapeVideoLayout;
	public final ReelPlayerViewLayout portraitVideoLayout;
	public final Optional reducedPlayerSizeFactor;
	public final Optional backgroundDrawable;
	public final boolean forceAspectFitOnTablet;
	public final boolean fitVideoForWideDevice;

	public ReelPlayerViewModel(
		Flowable captionPositionFlowable,
		Flowable aspectViewType,
		ReelPlayerViewLayout landscapeVideoLayout,
		ReelPlayerViewLayout portraitVideoLayout,
		Optional reducedPlayerSizeFactor,
		Optional backgroundDrawable,
		boolean forceAspectFitOnTablet,
		boolean fitVideoForWideDevice)
	{
		this.captionPositionFlowable = captionPositionFlowable;
		this.aspectViewType = aspectViewType;
		this.landscapeVideoLayout = landscapeVideoLayout;
		this.portraitVideoLayout = portraitVideoLayout;
		this.reducedPlayerSizeFactor = reducedPlayerSizeFactor;
		this.backgroundDrawable = backgroundDrawable;
		this.forceAspectFitOnTablet = forceAspectFitOnTablet;
		this.fitVideoForWideDevice = fitVideoForWideDevice;
	}

	public static ReelPlayerViewModelBuilder builder()
	{
		ReelPlayerViewModelBuilder builder = new ReelPlayerViewModelBuilder();
		builder.aspectViewType = Flowable.just(AspectViewType.FILL);
		// Bit 1 is the bit build() reports as desiredAspectRatio; setting it marks that value as
		// supplied.
		builder.setBits |= 1;
		builder.landscapeVideoLayout = ReelPlayerViewLayout.createDefault();
		builder.portraitVideoLayout = ReelPlayerViewLayout.createDefault();
		builder.reducedPlayerSizeFactor = Optional.empty();
		builder.backgroundDrawable = Optional.empty();
		builder.captionPositionFlowable = Flowable.just(OverlayPosition.DEFAULT);
		// 30 is 2|4|8|16, the bits for forceAspectFitOnTablet, fitVideoForWideDevice and the two
		// autocrop options; together with bit 1 the mask reaches 31, exactly what build()
		// requires.
		builder.setBits |= 30;
		builder.forceAspectFitOnTablet = true;
		builder.fitVideoForWideDevice = true;
		return builder;
	}

	@Override
	public boolean equals(Object o)
	{
		// Stream fields are compared with the Flowables' own equals, so models from separate
		// builder() calls, which each create new Flowable.just instances, can differ even when
		// their settings match.
		return (o == this)
			|| ((o instanceof ReelPlayerViewModel)
				&& (this.captionPositionFlowable.equals(((ReelPlayerViewModel)o).captionPositionFlowable)
					&& (this.aspectViewType.equals(((ReelPlayerViewModel)o).aspectViewType)
						&& (this.landscapeVideoLayout.equals(((ReelPlayerViewModel)o).landscapeVideoLayout)
							&& (this.portraitVideoLayout.equals(((ReelPlayerViewModel)o).portraitVideoLayout)
								&& (this.reducedPlayerSizeFactor.equals(((ReelPlayerViewModel)o).reducedPlayerSizeFactor)
									&& (this.backgroundDrawable.equals(((ReelPlayerViewModel)o).backgroundDrawable)
										&& (this.forceAspectFitOnTablet == ((ReelPlayerViewModel)o).forceAspectFitOnTablet)
										&& this.fitVideoForWideDevice == ((ReelPlayerViewModel)o).fitVideoForWideDevice)))))));
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		// Each field is mixed in by a multiply followed by an XOR of its hash; the step before
		// landscapeVideoLayout multiplies by -721379959 instead of 1000003.
		h$ *= 1000003;
		h$ ^= this.captionPositionFlowable.hashCode();
		h$ *= 1000003;
		h$ ^= this.aspectViewType.hashCode();
		h$ *= -721379959;
		h$ ^= this.landscapeVideoLayout.hashCode();
		h$ *= 1000003;
		h$ ^= this.portraitVideoLayout.hashCode();
		h$ *= 1000003;
		h$ ^= this.reducedPlayerSizeFactor.hashCode();
		h$ *= 1000003;
		h$ ^= this.backgroundDrawable.hashCode();
		h$ *= 1000003;
		h$ ^= this.forceAspectFitOnTablet ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.fitVideoForWideDevice ? 1231 : 1237;
		h$ *= 1000003;
		// Two constant terms of 1237, Boolean.hashCode(false), close the hash, in the same places
		// as the two false autocrop values that toString prints.
		h$ ^= false ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= false ? 1231 : 1237;
		return h$;
	}

	@Override
	public String toString()
	{
		// desiredAspectRatio and the autocrop entries are literals, not fields, so every model
		// prints 0.0 and false for them.
		return "ReelPlayerViewModel{captionPositionFlowable=" + this.captionPositionFlowable + ", aspectViewType=" + this.aspectViewType + ", desiredAspectRatio=" + 0.0 + ", landscapeVideoLayout=" + this.landscapeVideoLayout + ", portraitVideoLayout=" + this.portraitVideoLayout + ", reducedPlayerSizeFactor=" + this.reducedPlayerSizeFactor + ", backgroundDrawable=" + this.backgroundDrawable + ", forceAspectFitOnTablet=" + this.forceAspectFitOnTablet + ", fitVideoForWideDevice=" + this.fitVideoForWideDevice + ", enableAutocropInLandscape=" + false + ", enableAutocropInPortrait=" + false + "}";
	}

	// Not meant to be called; always throws.
	public ReelPlayerViewModel()
	{
		throw new NullPointerException();
	}
}
