/*
 * Gathers small platform helpers: two setters on a BiometricPrompt.Builder, a factory that returns
 * an ActivityOptionsWrapper around basic ActivityOptions, and a reader that walks a
 * layout-description XML resource. The reader makes a single pass over the parser events. It fills
 * two caller-owned SparseArrays: states keyed by each State's id, with each Variant appended to
 * the most recent State, and constraint sets keyed by an id resolved from their attribute. The
 * instance methods are overridable hooks whose bodies are empty or throw.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CompatSupport {
    private static final String TAG = "ConstraintLayoutStates";

    static void applyConfirmationRequired(
            BiometricPrompt.Builder builder, boolean value) {
        builder.setConfirmationRequired(true);
    }

    static void applyDeviceCredentialAllowed(
            BiometricPrompt.Builder builder, boolean value) {
        builder.setDeviceCredentialAllowed(value);
    }

    // Reads State, Variant and ConstraintSet entries of an XML resource into the given arrays.
    public static void parseStates(
            Context context, int resourceId, SparseArray states, SparseArray constraintSets) {
        XmlPullParser xml = context.getResources().getXml(resourceId);
        try {
            int eventType = xml.getEventType();
            // Holds the last State seen, so each Variant attaches to whichever State comes before
            // it in document order.
            LayoutState state = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = xml.getName();
                    switch (name) {
                        case "StateSet":
                        // Container tags need no work of their own; their children are still
                        // visited because the loop steps through every parser event, not just the
                        // top-level ones.
                        case "layoutDescription":
                            break;
                        case "Variant": {
                            LayoutVariant variant = new LayoutVariant(context, xml);
                            // A Variant that appears before any State has no State to join and is
                            // dropped.
                            if (state != null) {
                                ((ArrayList) state.variants).add(variant);
                            }
                            break;
                        }
                        case "State": {
                            state = new LayoutState(context, xml);
                            // A later State with the same id replaces the earlier entry in the
                            // array.
                            states.put(state.id, state);
                            break;
                        }
                        case "ConstraintSet": {
                            ConstraintSetSpec constraintSet = new ConstraintSetSpec();
                            int attributeCount = xml.getAttributeCount();
                            // Only the first attribute named id is used, because the inner break
                            // leaves this loop once it is handled; a ConstraintSet with no id
                            // attribute is neither loaded nor stored.
                            for (int index = 0; index < attributeCount; index++) {
                                String attributeName = xml.getAttributeName(index);
                                String attributeValue = xml.getAttributeValue(index);
                                if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                                    int identifier;
                                    // A value that contains a slash is resolved by taking the text
                                    // after its first slash and looking it up as an id resource in
                                    // the app's own package.
                                    if (attributeValue.contains("/")) {
                                        String idName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                                        identifier = context.getResources()
                                                .getIdentifier(idName, "id", context.getPackageName());
                                    } else {
                                        identifier = -1;
                                    }
                                    // When no name was resolved, the value without its first
                                    // character is parsed as a number, so "@42" gives key 42; a
                                    // one-character value cannot be parsed that way, so it is
                                    // logged and stored under -1.
                                    if (identifier == -1) {
                                        if (attributeValue.length() > 1) {
                                            identifier = Integer.parseInt(attributeValue.substring(1));
                                        } else {
                                            Log.e(TAG, "error in parsing id");
                                            identifier = -1;
                                        }
                                    }
                                    constraintSet.load(context, xml);
                                    constraintSets.put(identifier, constraintSet);
                                    break;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
            Log.e(TAG, StringUtil.concat(resourceId, "Error parsing resource: "), e);
        } catch (IOException e) {
            Log.e(TAG, StringUtil.concat(resourceId, "Error parsing resource: "), e);
        }
    }

    public static CompatSupport createDefault() {
        return new ActivityOptionsWrapper(ActivityOptions.makeBasic());
    }

    public void setCallback(DataAccessor offsetTable) {
    }

    public void cancel() {
    }

    public Bundle getExtras() {
        throw null;
    }

    public void setTitle(int identifier, CharSequence titleText) {
    }

    public void setType(int type) {
        throw null;
    }
}
