/*
 * Represents one line of a messaging-style notification and converts it both ways. fromBundles
 * rebuilds entries from bundles and skips any that fail to parse. toFrameworkMessage produces the
 * platform Notification.MessagingStyle.Message, copying data and extras. The MIME type and data
 * URI are set together through setData and are forwarded only when the MIME type is non-null.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A single message of a messaging-style notification, with optional data and extras.
 */
public final class MessagingStyleEntry {
    private final CharSequence text;
    private final long timestamp;
    private final androidx.core.app.Person sender;
    private String dataMimeType;
    private Uri dataUri;
    /**
     * This Bundle belongs to the entry: fromBundle merges stored extras into it, and
     * toFrameworkMessage copies its entries into the platform message.
     */
    private final Bundle extras = new Bundle();

    /**
     * Creates a {@code Message} object that represents a single line of a conversation.
     *
     * @param text      Text of the message.
     * @param timestamp Time of the message.
     * @param sender    Sender of the message, or {@code null}.
     */
    public MessagingStyleEntry(CharSequence text, long timestamp, androidx.core.app.Person sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    static List fromBundles(Parcelable[] parcelables) {
        // The result can be shorter than the array, because non-Bundle elements and bundles that
        // fromBundle rejects are dropped; a null array throws.
        List<MessagingStyleEntry> messages = new ArrayList<>(parcelables.length);
        for (Parcelable parcelable : parcelables) {
            if (parcelable instanceof Bundle) {
                MessagingStyleEntry message = fromBundle((Bundle) parcelable);
                if (message != null) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }

    private static MessagingStyleEntry fromBundle(Bundle bundle) {
        try {
            // Text and time are both required; a bundle missing either yields null.
            if (!bundle.containsKey("text") || !bundle.containsKey("time")) {
                return null;
            }
            // Sender sources are tried in order: a compat person bundle, then a platform Person,
            // then a bare name; with none, the sender stays null.
            androidx.core.app.Person sender;
            if (bundle.containsKey("person")) {
                sender = androidx.core.app.Person.fromBundle(bundle.getBundle("person"));
            } else if (bundle.containsKey("sender_person")) {
                sender = androidx.core.app.Person.fromAndroidPerson((Person) bundle.getParcelable("sender_person"));
            } else if (bundle.containsKey("sender")) {
                androidx.core.app.Person.Builder senderBuilder = new androidx.core.app.Person.Builder();
                senderBuilder.setName(bundle.getCharSequence("sender"));
                sender = senderBuilder.build();
            } else {
                sender = null;
            }
            MessagingStyleEntry message = new MessagingStyleEntry(bundle.getCharSequence("text"),
                    bundle.getLong("time"), sender);
            // Data is copied only when type and uri are both present.
            if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                message.setData(bundle.getString("type"), (Uri) bundle.getParcelable("uri"));
            }
            if (bundle.containsKey("extras")) {
                message.extras.putAll(bundle.getBundle("extras"));
            }
            return message;
        } catch (ClassCastException ex) {
            // A value of the wrong type under any key skips just this entry instead of failing the
            // whole batch.
            return null;
        }
    }

    final Notification.MessagingStyle.Message toFrameworkMessage() {
        Person person = sender == null ? null : sender.toAndroidPerson();
        Notification.MessagingStyle.Message message =
                new Notification.MessagingStyle.Message(text, timestamp, person);
        // A null MIME type means no data was set, so setData on the platform message is skipped.
        if (dataMimeType != null) {
            message
                    .setData(dataMimeType, dataUri);
        }
        message.getExtras().putAll(extras);
        return message;
    }

    /**
     * Associates a data URI with a MIME type.
     */
    public final void setData(String dataMimeType, Uri dataUri) {
        this.dataMimeType = dataMimeType;
        this.dataUri = dataUri;
    }
}
