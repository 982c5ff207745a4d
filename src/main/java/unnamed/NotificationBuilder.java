package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import app.landadex.extension.shared.patches.CustomBrandingPatch;

import java.util.ArrayList;

/**
 * Builder for {@link Notification} objects.
 */
public final class NotificationBuilder {
    /**
     * Text values longer than this are cut off by the setters.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public Notification extraNotification;
    public RemoteViews bigContentView;
    public RemoteViews extraContentView;
    public String extraId;
    public long timeout;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    public String extraLabel;
    public PendingIntent contentIntent;
    public IconCompat bitmapIcon;
    public CharSequence extraText;
    public int extraNumber;
    public NotificationStyle style;
    public CharSequence auxiliaryText;
    public CharSequence[] textArray;
    public int firstNumber;
    public int secondNumber;
    public boolean numbersFlag;
    public String tag;
    public boolean extraFlag;
    public String extraName;
    public String extraTag;
    public Bundle extras;
    /**
     * Filled by addInvisibleAction; final, so the list itself is never replaced.
     */
    public final ArrayList invisibleActions = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    public final ArrayList moreItems = new ArrayList<>();
    public boolean enabled = true;
    public boolean optionalFlag = false;
    public int extraValue = 0;
    public int visibility = 0;
    public int extraLevel = 0;
    public final Notification notificationObject = new Notification();
    public final Context context;
    public String channelId;
    public int count;
    @Deprecated
    public final ArrayList legacyActions;

    /**
     * Constructs a Builder object.
     *
     * @param context   A {@link Context} that will be used to construct the {@link Notification}
     * @param channelId The channel id of the constructed Notification.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;

        // New notifications carry the construction time until setWhen overrides it.
        this.notificationObject.when = System.currentTimeMillis();
        this.notificationObject.audioStreamType = Notification.STREAM_DEFAULT;
        this.count = 0;
        this.legacyActions = new ArrayList<>();
    }

    /**
     * Null stays null; text over 5120 characters keeps only its first 5120, so 6000 characters
     * become 5120.
     */
    public static CharSequence truncate(CharSequence cs) {
        if (cs == null) return null;
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    /**
     * Like truncate, but always yields a String, or null when the input or its toString is null.
     */
    public static String truncateToString(CharSequence cs) {
        if (cs != null) {
            String string = cs.toString();
            if (string != null) {
                return string.length() > MAX_CHARSEQUENCE_LENGTH ? string.substring(0, MAX_CHARSEQUENCE_LENGTH) : string;
            }
        }
        return null;
    }

    /**
     * Builds the {@link Notification} from the values set on this builder.
     *
     * @return The built {@link Notification}.
     */
    public Notification build() {
        BuilderContext context = new BuilderContext(this);
        NotificationBuilder builder = (NotificationBuilder) context.builder;
        NotificationStyle style = builder.style;

        if (style != null) {
            // The style must apply its changes before the platform builder builds, or they are
            // missing from the result.
            style.apply(context);
        }

        Notification notification = ((Notification.Builder) context.platformBuilder).build();

        // A non-null bigContentView replaces the content view of the built notification.
        RemoteViews views = builder.bigContentView;
        if (views != null) {
            notification.contentView = views;
        }

        // The style is reset after building, then writes its state into the built extras, skipped
        // when those are null.
        if (style != null) {
            builder.style.reset();
            final Bundle extras = notification.extras;
            if (extras != null) {
                style.saveToBundle(extras);
            }
        }

        return notification;
    }

    /**
     * Returns the extras bundle, creating an empty one on first use.
     */
    public Bundle getExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    /**
     * Merge additional metadata into this notification's {@link #getExtras extras}.
     * <p>
     * Values within the Bundle will replace existing extras values in this Builder.
     */
    public void addExtras(Bundle extras) {
        // The first call copies the bundle so later changes to the caller's bundle don't leak in;
        // later calls overwrite matching keys.
        if (this.extras == null) {
            this.extras = new Bundle(extras);
        } else {
            this.extras.putAll(extras);
        }
    }

    /**
     * Sets or clears the given bits in {@link Notification#flags}.
     */
    public void setFlag(int mask, boolean value) {
        // Example: flags 0b0101 with mask 0b0100 and false gives 0b0001; other bits are untouched.
        if (value) {
            notificationObject.flags |= mask;
        } else {
            notificationObject.flags &= ~mask;
        }
    }

    public void setContentView(RemoteViews contentView) {
        notificationObject.contentView = contentView;
    }

    public void setExtraText(CharSequence text) {
        extraText = truncate(text);
    }

    public void setContentText(CharSequence text) {
        secondaryText = truncate(text);
    }

    public void setContentTitle(CharSequence text) {
        primaryText = truncate(text);
    }

    public void setDefaults(int defaults) {
        notificationObject.defaults = defaults;
        // The lights default (4) also needs the show-lights flag (1).
        if ((defaults & 4) != 0) {
            // The show-lights bit is never cleared here, so dropping the lights default later
            // leaves it set.
            notificationObject.flags |= 1;
        }
    }

    public void setDeleteIntent(PendingIntent deleteIntent) {
        notificationObject.deleteIntent = deleteIntent;
    }

    public void setLargeIcon(Bitmap bitmap) {
        // Null clears the icon.
        bitmapIcon = bitmap == null ? null : IconCompat.createWithBitmap(bitmap);
    }

    public void setProgress(int firstNumber, int secondNumber, boolean numbersFlag) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.numbersFlag = numbersFlag;
    }

    public void setSmallIcon(int icon) {
        // The stored id comes from CustomBrandingPatch, so it may differ from the argument.
        notificationObject.icon = CustomBrandingPatch.getSmallIcon(icon);
    }

    /**
     * Add a rich notification style to be applied at build time.
     *
     * @param style Object responsible for modifying the notification style.
     */
    public void setStyle(NotificationStyle style) {
        // This equality check ends the recursion below, since the nested setStyle call sees
        // this.style already equal to style and returns.
        if (this.style != style) {
            this.style = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                // After the assignment style.builder is never null, so this branch always runs and
                // re-enters setStyle exactly once.
                if (style.builder != null) {
                    style.builder.setStyle(style);
                }
            }
        }
    }

    public void setSubText(CharSequence text) {
        auxiliaryText = truncate(text);
    }

    public void setTickerText(CharSequence text) {
        notificationObject.tickerText = truncate(text);
    }

    public void setVibrate(long[] vibrate) {
        notificationObject.vibrate = vibrate;
    }

    public void setWhen(long when) {
        notificationObject.when = when;
    }

    /**
     * Adds an invisible action.
     *
     * @param action the action to add; ignored when null
     */
    public void addInvisibleAction(NotificationAction action) {
        // Null actions are dropped; the overload below always adds.
        if (action != null) invisibleActions.add(action);
    }

    /**
     * Adds an invisible action.
     *
     * @param icon        resource icon
     * @param title       title of the action
     * @param intent      pendingIntent to fire when the action is clicked
     */
    public void addInvisibleAction(int icon, CharSequence title,
                                   PendingIntent intent) {
        NotificationAction action = new NotificationAction(icon, title, intent);
        invisibleActions.add(action);
    }
}
