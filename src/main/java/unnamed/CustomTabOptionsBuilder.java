/*
 * Collects custom tab settings in mutable fields. The no-arg constructor starts from maxHeight
 * Integer.MAX_VALUE, sheet mode 0 and ICON_AND_TEXT_SPANS, and the copying constructor takes every
 * field from an ActionStrip2. The three feature sets are new HashSets filled by addAll, so later
 * additions here leave the source's sets unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class CustomTabOptionsBuilder {
	final Set disabledFeatures = new HashSet();
	final Set enabledFeatures = new HashSet();
	final Set hiddenFeatures = new HashSet();
	int maxHeight = Integer.MAX_VALUE;
	int sheetMode = 0;
	int customTabType;
	boolean disableMultitasking;
	boolean enableExpandOnScroll;
	boolean disableSendToExternalHandler;
	boolean enableTransparentLoadingBackground;
	CarTextSpanValidator shareState;

	public CustomTabOptionsBuilder()
	{
		this.enableTransparentLoadingBackground = false;
		this.shareState = CarTextSpanValidator.ICON_AND_TEXT_SPANS;
	}

	public CustomTabOptionsBuilder(ActionStrip2 customTabOptions)
	{
		this.enableTransparentLoadingBackground = false;
		this.shareState = CarTextSpanValidator.ICON_AND_TEXT_SPANS;
		// getClass() makes a null argument fail with NullPointerException before any field is
		// copied.
		customTabOptions.getClass();
		this.maxHeight = customTabOptions.maxHeight;
		this.sheetMode = customTabOptions.sheetMode;
		this.customTabType = customTabOptions.customTabType;
		this.shareState = customTabOptions.shareState;
		this.disabledFeatures.addAll(customTabOptions.disabledFeatures);
		this.enabledFeatures.addAll(customTabOptions.enabledFeatures);
		this.hiddenFeatures.addAll(customTabOptions.hiddenFeatures);
		this.disableMultitasking = customTabOptions.disableMultitasking;
		this.enableExpandOnScroll = customTabOptions.enableExpandOnScroll;
		this.disableSendToExternalHandler = customTabOptions.disableSendToExternalHandler;
		this.enableTransparentLoadingBackground = customTabOptions.enableTransparentLoadingBackground;
	}

	/**
	 * The value goes into hiddenFeatures, not into enabledFeatures or disabledFeatures.
	 */
	public void addFeature(int feature)
	{
		this.hiddenFeatures.add(feature);
	}

	public void setSheetModeFull()
	{
		// Replaces the default sheet mode 0 with 1.
		this.sheetMode = 1;
	}

	public void disableMultitasking()
	{
		this.disableMultitasking = true;
	}

	public void enableTransparentBackground()
	{
		this.enableTransparentLoadingBackground = true;
	}
}
