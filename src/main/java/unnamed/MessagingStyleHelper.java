/*
 * Static helpers that share no state: some build or adjust Notification.MessagingStyle objects or
 * pull a Person out of a Bundle, others load string-array resources as Base64-decoded bytes, skip
 * an XML element, or build an empty Codec.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.app.Notification;
import android.app.Person;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MessagingStyleHelper {

    static Notification.MessagingStyle toMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    static Notification.MessagingStyle setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        return messagingStyle.setGroupConversation(isGroupConversation);
    }

    /**
     * Always reads the fixed extras key android.messagingUser; a missing value or one that is not
     * a Person gives null, otherwise it is converted by NotificationCompatUtil.fromPerson.
     */
    static PersonInfo getPersonFromBundle(Bundle bundle, String key) {
        Parcelable parcelable = bundle.getParcelable("android.messagingUser");
        if (parcelable instanceof Person) {
            return NotificationCompatUtil.fromPerson((Person) parcelable);
        }
        return null;
    }

    /**
     * Builds a list of lists of decoded byte arrays; a zero resource id or an empty typed array
     * yields an immutable empty list.
     */
    public static List loadStringArrays(Resources resources, int arrayResId) {
        if (arrayResId != 0) {
            TypedArray typedArray = resources.obtainTypedArray(arrayResId);
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList();
                }
                ArrayList list = new ArrayList();
                // Type 1 means the entries are references to further string arrays.
                if (typedArray.getType(0) == 1) {
                    for (int index = 0; index < typedArray.length(); index++) {
                        int resourceId = typedArray.getResourceId(index, 0);
                        // Entries that do not resolve to a resource id read as 0 and are skipped.
                        if (resourceId != 0) {
                            list.add(decodeBase64List(resources.getStringArray(resourceId)));
                        }
                    }
                } else {
                    // A plain string array becomes a single inner list, so the outer list has one
                    // element.
                    list.add(decodeBase64List(resources.getStringArray(arrayResId)));
                }
                return list;
            } finally {
                // Recycling in finally releases the TypedArray on the early empty return and on
                // exceptions too.
                typedArray.recycle();
            }
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Call with the parser on a start tag; depth counts START_TAG (2) up and END_TAG (3) down,
     * e.g. <a><b/></a> from a goes 1→2→1→0 and stops after </a>.
     */
    public static void skipSubTree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
                continue;
            }
            depth++;
        }
    }

    private static List decodeBase64List(String[] encoded) {
        ArrayList list = new ArrayList();
        for (String value : encoded) {
            // Flag 0 is Base64.DEFAULT; a malformed string makes decode throw
            // IllegalArgumentException.
            list.add(Base64.decode(value, 0));
        }
        return list;
    }

    public static final CodecBase createCodec() {
        return new Codec(ImmutableList.of(), ImmutableList.of());
    }
}
