/*
 * Resolves, for an IconType, icon and background drawables using a Context, primary and secondary
 * colors, and a boxed icon resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface StyleResolver
{

	public Drawable getIconDrawable(Context context , IconType style);

	public Drawable getBackgroundDrawable(Context context ,  IconType style);

	public int getPrimaryColor(IconType style);

	public int getSecondaryColor(IconType style);

	public Integer getIconResId(IconType style);
}
