/*
 * Holds one notification action's icon, title, intent, extras and remote inputs. The icon comes
 * either as an IconCompat or as a resource id, and getIcon builds the IconCompat from the id on
 * first use. The title is always passed through NotificationBuilder.truncate.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final Bundle extras;
    private IconCompat icon;
    public final RequestAnimator[] remoteInputs;
    public PendingIntent actionIntent;
    @Deprecated
    public int iconResId;
    public CharSequence title;
    public boolean showsUserInterface;
    public boolean allowGeneratedReplies;

    public NotificationAction(final int n, final CharSequence charSequence, final PendingIntent pendingIntent) {
        // A resource id of 0 means no icon, so null is passed instead of creating one.
        this(n == 0 ? null : IconCompat.createWithResource(null, "", n), charSequence, pendingIntent, new Bundle(), null);
    }

    public NotificationAction(final IconCompat icon, final CharSequence charSequence, final PendingIntent actionIntent, final Bundle extras, final RequestAnimator[] remoteInputs) {
        this.allowGeneratedReplies = true;
        this.icon = icon;
        // Type 2 is a resource-backed icon
        if (icon != null && icon.getType() == 2) {
            // Other icon types leave iconResId at 0.
            this.iconResId = this.icon.getResId();
        }
        this.title = NotificationBuilder.truncate(charSequence);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }

    public final IconCompat getIcon() {
        // Builds and caches the icon on the first call. It returns null when both the icon and
        // iconResId are unset.
        if (this.icon == null && this.iconResId != 0) {
            this.icon = IconCompat.createWithResource(null, "", this.iconResId);
        }
        return this.icon;
    }
}
