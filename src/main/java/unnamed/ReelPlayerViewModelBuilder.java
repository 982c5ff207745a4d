/*
 * Mutable holder whose public fields feed ReelPlayerViewModel. build() needs the four stream and
 * layout references to be non-null and setBits to equal 31. Each bit stands for one primitive
 * property named in build()'s error message, and assigning a boolean field does not set its bit.
 * The two Optionals start empty, and build() does not check them.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.Flowable;

public final class ReelPlayerViewModelBuilder {
	public Flowable captionPositionFlowable;
	public Flowable aspectViewType;
	public ReelPlayerViewLayout landscapeVideoLayout;
	public ReelPlayerViewLayout portraitVideoLayout;
	public Optional reducedPlayerSizeFactor;
	public Optional backgroundDrawable;
	public boolean forceAspectFitOnTablet;
	public boolean fitVideoForWideDevice;
	// Bit mask of the primitive properties that have been set.
	public byte setBits;

	public ReelPlayerViewModelBuilder()
	{
		this.reducedPlayerSizeFactor = Optional.empty();
		this.backgroundDrawable = Optional.empty();
	}

	public final ReelPlayerViewModel build()
	{
		// 31 means all five bits, 1 through 16, are set.
		if (this.setBits == 31
			&& (this.captionPositionFlowable != null
				&& (this.aspectViewType != null
					&& (this.landscapeVideoLayout != null
						&& this.portraitVideoLayout != null))))
			return new ReelPlayerViewModel(
				this.captionPositionFlowable,
				this.aspectViewType,
				this.landscapeVideoLayout,
				this.portraitVideoLayout,
				this.reducedPlayerSizeFactor,
				this.backgroundDrawable,
				this.forceAspectFitOnTablet,
				this.fitVideoForWideDevice);

		// On failure every missing item is listed; for example, a new builder with nothing
		// assigned reports all nine names, from captionPositionFlowable through
		// enableAutocropInPortrait.
		StringBuilder sb = new StringBuilder();
		if (this.captionPositionFlowable == null)
		{
			sb.append(" captionPositionFlowable");
		}
		if (this.aspectViewType == null)
		{
			sb.append(" aspectViewType");
		}
		// Bit 1 is reported as desiredAspectRatio, 2 and 4 as the two fit flags, and 8 and 16 as
		// the autocrop options.
		if ((this.setBits & 1) == 0)
		{
			sb.append(" desiredAspectRatio");
		}
		if (this.landscapeVideoLayout == null)
		{
			sb.append(" landscapeVideoLayout");
		}
		if (this.portraitVideoLayout == null)
		{
			sb.append(" portraitVideoLayout");
		}
		if ((this.setBits & 2) == 0)
		{
			sb.append(" forceAspectFitOnTablet");
		}
		if ((this.setBits & 4) == 0)
		{
			sb.append(" fitVideoForWideDevice");
		}
		if ((this.setBits & 8) == 0)
		{
			sb.append(" enableAutocropInLandscape");
		}
		if ((this.setBits & 16) == 0)
		{
			sb.append(" enableAutocropInPortrait");
		}

		throw new IllegalStateException("Missing required properties:" + sb.toString());
	}
}
