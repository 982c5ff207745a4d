package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resolves the icon, background, colours and icon resource for a StyleType.
 */
public interface StyleResolver
{

	public Drawable getIconDrawable(Context context , StyleType style);

	public Drawable getBackgroundDrawable(Context context ,  StyleType style);

	public int getPrimaryColor(StyleType style);

	public int getSecondaryColor(StyleType style);

	public Integer getIconResId(StyleType style);
}
