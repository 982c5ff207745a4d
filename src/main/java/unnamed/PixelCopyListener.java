/*
 * Handles PixelCopy results for a ColorSampler. SUCCESS (0) passes the filled bitmap to
 * sampleColors, ERROR_SOURCE_NO_DATA (3) is ignored, and any other code is posted as a kind-13
 * CaseRunnable to the ElementsView's callback handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener
{
	public final ColorSampler sampler;
	
	public PixelCopyListener(ColorSampler sampler) 
	{
		this.sampler = sampler;
	}
	
	@Override
	public final void onPixelCopyFinished(int copyResult) 
	{
		ColorSampler colorSampler = this.sampler;
		
		if(copyResult == 0 ) {
			Bitmap sampleBitmap = colorSampler.sampleBitmap;
			colorSampler.sampleColors(sampleBitmap);
		}
		else if(copyResult != 3) {
			CacheListener surfaceHost = colorSampler.surfaceHost;
			Object target = surfaceHost.target;
			CaseRunnable errorTask = new CaseRunnable(target,copyResult,13);
			((ElementsView)target).callbackHandler.post(errorTask);
		}
	}
}
