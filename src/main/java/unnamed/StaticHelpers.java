/*
 * Static helpers in three groups. The first writes fields into protobuf-lite builders and builds
 * typed messages from them. The second routes UI events up a view tree and links dialog content to
 * the view it belongs under. The third validates and creates Tink signature keys and parameters
 * and fills caller-owned registry maps. Each builder setter follows one pattern: copyOnWrite, then
 * the field write, then a presence bit or case number. Events enter through
 * dispatchEventToFragment or dispatchEventToView and flow through dispatchEventDown into
 * dispatchToTargets once per tag key, climbing views until the event is consumed. The only static
 * state is sharedInstance; the rest works on arguments.
 */
package unnamed;
import dagger.hilt.EntryPoints;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Optional;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.util.Bytes;
import io.grpc.MethodDescriptor;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class StaticHelpers {
    /**
     * The field is volatile, so a descriptor stored by one thread is seen by any thread that reads
     * it afterwards, without a lock.
     */
    public static volatile MethodDescriptor sharedInstance;

    /**
     * Checks the six providers in order and throws NullPointerException at the first null one;
     * nothing else happens.
     */
    public StaticHelpers(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        if (provider1 == null) throw new NullPointerException();
        if (provider2 == null) throw new NullPointerException();
        if (provider3 == null) throw new NullPointerException();
        if (provider4 == null) throw new NullPointerException();
        if (provider5 == null) throw new NullPointerException();
        if (provider6 == null) throw new NullPointerException();
    }

    /**
     * Sets LinkMessage.source and presence bit 0x1 of flags. The other LinkMessage setters here
     * use 0x8 (target) and 0x40 (first), so the three bits never overlap.
     */
    public static final void setSourceId(ItemCollection value, GeneratedMessageLite.Builder builder) {
        // copyOnWrite must precede any write to BuilderAccess.instance(builder). Without it, a message already
        // returned by build() would be changed too.
        BuilderAccess.copyOnWrite(builder);
        LinkMessage instance = (LinkMessage) BuilderAccess.instance(builder);
        LinkMessage defaultInstance = LinkMessage.DEFAULT_INSTANCE;
        instance.source = value;
        instance.flags |= 0x00000001;
    }

    /**
     * Every build helper has this shape: build() seals the builder's message, getClass() throws
     * NullPointerException on a null result, and the cast throws ClassCastException if the builder
     * belongs to another message type.
     */
    public static final RequestEnvelope2 buildRequestEnvelope(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (RequestEnvelope2) message;
    }

    /**
     * Stores the config in the metadata field and marks it present with bit 0x4 of flags.
     */
    public static final void setRequestConfig(RequestConfig value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        RequestEnvelope2 instance = (RequestEnvelope2) BuilderAccess.instance(builder);
        RequestEnvelope2 defaultInstance = RequestEnvelope2.DEFAULT_INSTANCE;
        instance.metadata = value;
        instance.flags |= 0x00000004;
    }

    public static final void addAllItems(Iterable iterable, GeneratedMessageLite.Builder builder) {
        // The null check runs before copyOnWrite, so a null iterable throws without touching the
        // builder.
        iterable.getClass();
        BuilderAccess.copyOnWrite(builder);
        RequestEnvelope2 instance = (RequestEnvelope2) BuilderAccess.instance(builder);
        // The items list must be made writable before it is appended to, because copyOnWrite alone
        // does not decide whether the list it carries over accepts additions.
        instance.ensureItemsMutable();
        MessageAccess.addAll(iterable, instance.items);
    }

    /**
     * Only reads from the builder, so no copyOnWrite is needed. The read-only view wraps whatever
     * tags or items list the instance holds at this moment.
     */
    public static final void makeUnmodifiableRequestItems(GeneratedMessageLite.Builder builder) {
        new ListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((RequestEnvelope2) BuilderAccess.instance(builder)).items)));
    }

    public static final void makeUnmodifiableRequestTags(GeneratedMessageLite.Builder builder) {
        new ListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((RequestEnvelope2) BuilderAccess.instance(builder)).tags)));
    }

    public static final SettingsRecord buildSettingsRecord(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (SettingsRecord) message;
    }

    /**
     * Writes target with bit 0x2; setExtras uses owner with 0x20 and setSettingsRecordSource uses
     * source with 0x1, each on the same flags word.
     */
    public static final void setTimestamp(Dimensions3 value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        SettingsRecord instance = (SettingsRecord) BuilderAccess.instance(builder);
        SettingsRecord defaultInstance = SettingsRecord.DEFAULT_INSTANCE;
        instance.target = value;
        instance.flags |= 0x00000002;
    }

    public static final void setExtras(CommandProto value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        SettingsRecord instance = (SettingsRecord) BuilderAccess.instance(builder);
        SettingsRecord defaultInstance = SettingsRecord.DEFAULT_INSTANCE;
        instance.owner = value;
        instance.flags |= 0x00000020;
    }

    public static final void setSettingsRecordSource(ItemCollection value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        SettingsRecord instance = (SettingsRecord) BuilderAccess.instance(builder);
        SettingsRecord defaultInstance = SettingsRecord.DEFAULT_INSTANCE;
        instance.source = value;
        instance.flags |= 0x00000001;
    }

    public static final TaggedValue4 buildTaggedValue(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (TaggedValue4) message;
    }

    /**
     * value is shared by both payload setters, and kind records which one was written last. A
     * later setLinkMessagePayload replaces this value and changes kind to 66441155.
     */
    public static final void setSettingsRecordPayload(SettingsRecord value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TaggedValue4 instance = (TaggedValue4) BuilderAccess.instance(builder);
        TaggedValue4 defaultInstance = TaggedValue4.DEFAULT_INSTANCE;
        instance.value = value;
        instance.kind = 66441108;
    }

    public static final void setLinkMessagePayload(LinkMessage value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        TaggedValue4 instance = (TaggedValue4) BuilderAccess.instance(builder);
        TaggedValue4 defaultInstance = TaggedValue4.DEFAULT_INSTANCE;
        instance.value = value;
        instance.kind = 66441155;
    }

    public static final PlatformMessage buildPlatformMessage(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (PlatformMessage) message;
    }

    /**
     * Stores the enum's number rather than the enum object, and payloadCase 2 selects code as the
     * active payload. A null value throws at the read of number, after copyOnWrite has already
     * run.
     */
    public static final void setPlatformCode(ResponseMetadata value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        PlatformMessage instance = (PlatformMessage) BuilderAccess.instance(builder);
        PlatformMessage defaultInstance = PlatformMessage.DEFAULT_INSTANCE;
        instance.code = value.number;
        instance.payloadCase = 2;
    }

    public static final PlaybackRequestMessage buildPlaybackRequest(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (PlaybackRequestMessage) message;
    }

    /**
     * Reads itemList directly from the builder's current instance; the result is a read-only view,
     * not a copy.
     */
    public static final void makeUnmodifiableItems(GeneratedMessageLite.Builder builder) {
        new ListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((PlaybackRequestMessage) BuilderAccess.instance(builder)).itemList)));
    }

    public static final NameMessage buildNameMessage(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (NameMessage) message;
    }

    /**
     * Sets presence bit 0x1 before the name itself; both writes happen after copyOnWrite.
     */
    public static final void setNameMessageName(String value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        NameMessage instance = (NameMessage) BuilderAccess.instance(builder);
        NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
        instance.bitField |= 0x00000001;
        instance.name = value;
    }

    public static final ListItemMessage buildListItem(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ListItemMessage) message;
    }

    public static final void setListItemValue(String value, GeneratedMessageLite.Builder builder) {
        // The null check comes before copyOnWrite, so a null string leaves the builder and
        // payloadCase unchanged.
        value.getClass();
        BuilderAccess.copyOnWrite(builder);
        ListItemMessage instance = (ListItemMessage) BuilderAccess.instance(builder);
        ListItemMessage defaultInstance = ListItemMessage.DEFAULT_INSTANCE;
        // payloadCase 1 marks the string as the active payload; any earlier payload case is
        // replaced.
        instance.payloadCase = 1;
        instance.payload = value;
    }

    /**
     * Inputs 0, 1 and 2 map to one higher and 4 to 6 map to 5 to 7, while 3 and every other value,
     * negatives included, give 0. For example, 5 gives 6 and 3 gives 0.
     */
    public static int mapStatusCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
            default:
                return 0;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
        }
    }

    public static final ClientOrigin buildClientOrigin(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ClientOrigin) message;
    }

    /**
     * Stores the enum's number in origin and sets bit 0x8; a null value throws
     * NullPointerException after copyOnWrite.
     */
    public static final void setClientOriginType(LatencyOperationType value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ClientOrigin instance = (ClientOrigin) BuilderAccess.instance(builder);
        ClientOrigin defaultInstance = ClientOrigin.DEFAULT_INSTANCE;
        instance.origin = value.number;
        instance.bitField |= 0x00000008;
    }

    public static final ClientConfig2 buildClientConfig(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ClientConfig2) message;
    }

    // Compiles the pattern only to make sure it is valid; flag 1 is UNIX_LINES.
    public static void validatePattern(String pattern) {
        // An invalid pattern throws PatternSyntaxException here; the compiled Pattern is not kept.
        Pattern.compile(pattern, 1);
    }

    public static final void setClientConfigFlag(boolean value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
        // Bit 0x80 is set in bitField1 here, while setClientConfigWarm sets 0x80 in bitField0.
        // Same mask, different word, so the two do not collide.
        instance.bitField1 |= 0x00000080;
        instance.optionFlag = value;
    }

    public static final void setClientConfigOrigin(ClientOrigin value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
        instance.origin = value;
        instance.bitField2 |= 0x00000008;
    }

    public static final void setClientConfigWarm(GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
        instance.bitField0 |= 0x00000080;
        // Always writes the fixed string "warm"; there is no way to pass another value.
        instance.warmState = "warm";
    }

    public static final void setClientConfigMode(int value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
        // The stored mode is one less than the argument: passing 3 stores 2, and passing 0 stores
        // -1.
        instance.mode = value - 1;
        instance.bitField0 |= 0x00000004;
    }

    /**
     * Values 4 to 10 have their own names; every other int, including 0 to 3, falls to the default
     * name.
     */
    public static String hostClientName(int value) {
        switch (value) {
            case 4:
                return "HOST_CLIENT_NAME_MAIN_ANDROID";
            case 5:
                return "HOST_CLIENT_NAME_MAIN_IOS";
            case 6:
                return "HOST_CLIENT_NAME_FAMILY_LINK_WEB";
            case 7:
                return "HOST_CLIENT_NAME_FAMILY_LINK_ANDROID";
            case 8:
                return "HOST_CLIENT_NAME_FAMILY_LINK_IOS";
            case 9:
                return "HOST_CLIENT_NAME_WEB_KIDS";
            case 10:
                return "HOST_CLIENT_NAME_MUSIC_WEB";
            default:
                return "HOST_CLIENT_NAME_MUSIC_ANDROID";
        }
    }

    public static final Coordinates buildCoordinates(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (Coordinates) message;
    }

    public static final void setCoordinatesMode(int value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        Coordinates instance = (Coordinates) BuilderAccess.instance(builder);
        Coordinates defaultInstance = Coordinates.DEFAULT_INSTANCE;
        // Same off-by-one storage as setClientConfigMode: value 1 is stored as 0. Presence is bit
        // 0x4 of bitField.
        instance.mode = value - 1;
        instance.bitField |= 0x00000004;
    }

    /**
     * Rotates 0 to 3 down by one with wraparound: 0 gives 3, 2 gives 1 and 3 gives 2. Both 1 and
     * any unlisted value give 0.
     */
    public static int mapKind(int kind) {
        switch (kind) {
            case 0:
                return 3;
            case 1:
            default:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
        }
    }

    public static final ItemList12 buildItemList(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ItemList12) message;
    }

    public static final void setItemListSource(ItemPair value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ItemList12 instance = (ItemList12) BuilderAccess.instance(builder);
        ItemList12 defaultInstance = ItemList12.DEFAULT_INSTANCE;
        instance.source = value;
        // sourceCase 3 marks the ItemPair as the active source, replacing whatever source case was
        // set before.
        instance.sourceCase = 3;
    }

    public static final void makeUnmodifiableItemListItems(GeneratedMessageLite.Builder builder) {
        new ListProxy(Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemList12) BuilderAccess.instance(builder)).items)));
    }

    public static FieldDescriptorBuilder getFragmentPresenter(Fragment fragment) {
        // The cast assumes the entry point found for this fragment is a FragmentComponent;
        // anything else throws ClassCastException.
        return ((FragmentComponent) EntryPoints.get(fragment, FragmentComponent.class)).getBuilder();
    }

    /**
     * Climbs through parents that are not Views until it reaches one that is, and returns null
     * once the chain ends.
     */
    private static View findAncestorView(ViewParent viewParent) {
        if (viewParent instanceof View)
            return (View) viewParent;
        if (viewParent != null)
            return findAncestorView(viewParent.getParent());
        return null;
    }

    /**
     * Returns current unchanged when it is already empty. Because of this, dispatchEventDown can
     * keep calling it after the event is consumed without reaching more handlers.
     */
    private static EventOptional dispatchToTargets(int tagKey, View view, EventOptional current) {
        if (current.isPresent()) {
            Object event = current.get();
            // The tag read can throw ClassCastException if this key holds something other than a
            // SimpleArrayMap.
            SimpleArrayMap targets = getViewTagTarget(tagKey, view);
            DispatchResult result;
            if (targets != null && !targets.isEmpty()) {
                Class<?> eventClass = event.getClass();
                int i = 0;
                while (true) {
                    if (i < targets.size()) {
                        Class<?> targetClass = (Class<?>) targets.keyAt(i);
                        EventHandler handler = (EventHandler) targets.valueAt(i);
                        // Only the first entry whose key class is a supertype of, or equal to, the
                        // event's class decides. Later matches are never reached, so map order
                        // matters when several classes match.
                        if (targetClass.isAssignableFrom(eventClass)) {
                            result = EventHandler.forEvent((UiEvent) event);
                            break;
                        }
                        i++;
                        continue;
                    } else {
                        // No matching class, or an empty or missing map, means PASS, and the event
                        // continues unchanged.
                        result = DispatchResult.PASS;
                        break;
                    }
                }
            } else {
                result = DispatchResult.PASS;
            }
            // STOP empties the optional, which ends the walk in dispatchEventDown. Any other
            // non-PASS result keeps the walk going with a null payload.
            if (result == DispatchResult.STOP) {
                current = Optional.absent();
            } else if (result != DispatchResult.PASS) {
                current = EventOptional.of(null);
            }
        }
        return current;
    }

    // Walks up from the view, following an explicit parent tag where one is set,
    // until the event has been consumed or no ancestor is left.
    private static void dispatchEventDown(int shouldSkip, UiEvent event, View view) {
        ThreadUtils.ensureMainThread();
        EventOptional eventOptional;
        // Holds the event as it changes after each dispatchToTargets call; an empty value means it
        // was consumed.
        EventOptional dispatchResult = EventOptional.of(event);
        View currentView = view;
        while (true) {
            if (currentView == null) {
                break;
            }
            // On the starting view, targets under 2131430766 are consulted only when the caller
            // passed that key. On every ancestor they are always consulted.
            if (currentView != view || shouldSkip == 2131430766) {
                dispatchResult = dispatchToTargets(2131430766, currentView, dispatchResult);
            }
            // On the starting view, targets under 2131430763 are skipped only when the caller
            // passed 2131430762. For example, dispatchEventToFragment's activity-content path
            // passes 2131430762, so its first view consults only the 2131430762 map.
            if (currentView != view || shouldSkip != 2131430762) {
                dispatchResult = dispatchToTargets(2131430763, currentView, dispatchResult);
            }
            // The 2131430762 map is consulted on every view, including the first. Its result is
            // the one checked below, so consumption by any of the three calls ends the walk.
            eventOptional = dispatchToTargets(2131430762, currentView, dispatchResult);
            if (!eventOptional.isPresent()) {
                break;
            }
            // Tag 2131430765 is the one attachDialogContentTag sets. It sends the walk from dialog
            // content to its owning view instead of the dialog's own parent chain.
            Object tagData = currentView.getTag(2131430765);
            View parentView;
            if (tagData instanceof View || tagData == null) {
                parentView = (View) tagData;
            } else {
                // Any tag value that is neither a View nor null is treated as a bad state and
                // throws, rather than being ignored.
                throw new IllegalStateException("Invalid tag returned: " +
                        tagData.getClass() + tagData.toString() + " for view " + currentView.toString());
            }
            if (parentView != null) {
                currentView = parentView;
            } else {
                // With no explicit parent tag, the walk moves to the nearest View ancestor; a null
                // result ends the loop at the top check.
                currentView = findAncestorView(currentView.getParent());
            }
            // The result of this step becomes the input for the next view's first dispatch.
            dispatchResult = eventOptional;
        }
    }

    /**
     * This is an unchecked cast: a tag under this key that is not an SimpleArrayMap throws
     * ClassCastException.
     */
    public static SimpleArrayMap getViewTagTarget(int target, View view) {
        return (SimpleArrayMap) view.getTag(target);
    }

    /**
     * If the fragment has a view, the walk starts there with 2131430763, which skips that view's
     * 2131430766 targets. Otherwise the event goes to the fragment itself, then to its parent
     * fragments, then to the activity's content view.
     */
    public static void dispatchEventToFragment(UiEvent event, Fragment fragment) {
        View view = fragment.getView();
        View findViewById;
        if (view == null) {
            ThreadUtils.ensureMainThread();
            // A fragment that handles events sees the event before its parents do. STOP ends
            // everything here, and PASS forwards the event unchanged.
            if (fragment instanceof EventAwareFragment) {
                DispatchResult dispatchResult = ((EventAwareFragment) fragment).onEvent(event);
                if (dispatchResult == DispatchResult.STOP) {
                    return;
                }
                if (dispatchResult != DispatchResult.PASS) {
                    // A handled but not stopped event still travels upward, with the event
                    // replaced by null.
                    event = null;
                }
            }
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                // The recursion repeats the view check for the parent, so a parent with a view
                // switches to the view walk from that view.
                dispatchEventToFragment(event, parentFragment);
                return;
            }
            Activity activity = fragment.getActivity();
            Preconditions.checkArgument(activity != null, "Fragments must be attached to an Activity to receive events!");
            findViewById = activity.findViewById(android.R.id.content);
            // Throws NullPointerException if the activity has no content view.
            findViewById.getClass();
            dispatchEventDown(2131430762, event, findViewById);
            return;
        }
        dispatchEventDown(2131430763, event, view);
    }

    public static void dispatchEventToView(UiEvent event, View view) {
        view.getClass();
        // Passing 2131430766 means the starting view consults all three target maps.
        dispatchEventDown(2131430766, event, view);
    }

    /**
     * Prefers the fragment's own view. It falls back to the dialog's content view, and returns
     * null when there is neither.
     */
    public static View getDialogContentView(DialogFragment baseDialogFragment) {
        if (baseDialogFragment.getView() == null) {
            Dialog dialog = baseDialogFragment.getDialog();
            if (dialog != null) {
                return dialog.findViewById(android.R.id.content);
            }
            return null;
        }
        return baseDialogFragment.getView();
    }

    public static void attachDialogContentTag(DialogFragment dialogFragment) {
        // Runs first so that contentView below is non-null: either showsDialog is set and the
        // dialog content exists, or the fragment's own view exists.
        checkDialogState(dialogFragment);
        View contentView = getDialogContentView(dialogFragment);
        Fragment parentFragment = dialogFragment.getParentFragment();
        // The link target is the activity's content view when there is no parent fragment, the
        // parent's dialog content for a parent DialogFragment, and otherwise the parent's view.
        View dialogContentView = parentFragment == null ? dialogFragment.getActivity().findViewById(android.R.id.content)
                : parentFragment instanceof DialogFragment ? getDialogContentView((DialogFragment) parentFragment) : parentFragment.getView();
        contentView.getClass();
        // dispatchEventDown reads this tag to jump from dialog content to dialogContentView while
        // walking up.
        contentView.setTag(2131430765, dialogContentView);
    }

    public static void checkDialogState(DialogFragment dialogFragment) {
        // The first check applies when the fragment shows a dialog, the second when it does not.
        // For each mode it enforces that the view it needs exists.
        if (dialogFragment.getShowsDialog() && getDialogContentView(dialogFragment) == null) {
            throw new IllegalStateException("DialogFragment is being used as a dialog. " +
                    "Must return a valid view in onCreateView() or a valid Dialog in onCreateDialog().");
        }
        if (!dialogFragment.getShowsDialog() && dialogFragment.getView() == null) {
            throw new IllegalStateException("DialogFragment not being used as a dialog. " +
                    "Must return a valid view in onCreateView() -- onCreateDialog() is not called.");
        }
    }

    public static boolean isNotInFragmentTransaction(Context context) {
        boolean b = true;
        if (context != null) {
            // FragmentActivity is checked before ContextWrapper because a FragmentActivity is
            // itself a ContextWrapper; the reverse order would unwrap past it.
            if (context instanceof FragmentActivity) {
                b = !((FragmentActivity) context).getSupportFragmentManager().isStateSaved();
            } else if (context instanceof ContextWrapper) {
                // Unwraps one layer per call. For example, a theme wrapper around a
                // FragmentActivity resolves on the second call, and a null base context ends with
                // true.
                return isNotInFragmentTransaction(((ContextWrapper) context).getBaseContext());
            }
        }
        return b;
    }

    /**
     * Each call creates a new context object; none is cached.
     */
    public static final CoroutineContext createDefaultScope() {
        Preconditions preconditions = new Preconditions(null);
        return new ScopeContext(preconditions, false, true);
    }

    public static final MlDsaPublicKey createMlDsaKey(MlDsaParameters parameters, Bytes keyBytes,
                                                      Integer idRequirement) throws GeneralSecurityException {
        // NO_PREFIX forbids an ID requirement and every other variant demands one. This check runs
        // before the instance and size checks.
        if (parameters.getVariant() == MlDsaParameters.Variant.NO_PREFIX) {
            if (idRequirement != null)
                throw new GeneralSecurityException("Id requirement present for parameters' variant NO_PREFIX");
        } else if (idRequirement == null) {
            String variantName = parameters.getVariant().toString();
            throw new GeneralSecurityException("Id requirement missing for parameters' variant " + variantName);
        }

        MlDsaParameters.MlDsaInstance instance = parameters.getMlDsaInstance();
        if (instance != MlDsaParameters.MlDsaInstance.ML_DSA_44 && instance != MlDsaParameters.MlDsaInstance.ML_DSA_65 && instance != MlDsaParameters.MlDsaInstance.ML_DSA_87) {
            throw new GeneralSecurityException("Unknown ML-DSA instance: " + instance.toString() + ", only ML-DSA-{44,65,87} are supported");
        }

        // Each instance accepts exactly one key length in bytes: 1312 for ML-DSA-44, 1952 for 65
        // and 2592 for 87. For example, 1952 bytes with ML-DSA-44 is rejected.
        if (instance == MlDsaParameters.MlDsaInstance.ML_DSA_44 && keyBytes.size() != 1312)
            throw new GeneralSecurityException("Incorrect public key size for ML-DSA-44");
        if (instance == MlDsaParameters.MlDsaInstance.ML_DSA_65 && keyBytes.size() != 1952)
            throw new GeneralSecurityException("Incorrect public key size for ML-DSA-65");
        if (instance == MlDsaParameters.MlDsaInstance.ML_DSA_87 && keyBytes.size() != 2592)
            throw new GeneralSecurityException("Incorrect public key size for ML-DSA-87");

        Bytes outputPrefix;
        MlDsaParameters.Variant variant = parameters.getVariant();
        // Variants other than NO_PREFIX, TINK and MlDsaVariant.c throw IllegalStateException here,
        // after all input checks have passed.
        if (variant == MlDsaParameters.Variant.NO_PREFIX || variant == MlDsaVariant.c) {
            outputPrefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == MlDsaParameters.Variant.TINK) {
            outputPrefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            String variantName = variant.toString();
            throw new IllegalStateException("Unknown MlDsaParameters.Variant: " + variantName);
        }
        return MlDsaPublicKey.builder().setParameters(parameters).setSerializedPublicKey(keyBytes).setIdRequirement(idRequirement).build();
    }

    public static final EcdsaPublicKey createEcdsaKey(EcdsaParameters parameters, ECPoint point, Integer idRequirement)
            throws GeneralSecurityException {
        // The point is checked against the curve from the parameters before anything else, so an
        // off-curve point fails even when the ID requirement is also wrong.
        EllipticCurvesUtil.checkPointOnCurve(point, parameters.getCurveType().toParameterSpec().getCurve());
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }

        Bytes outputPrefix;
        EcdsaParameters.Variant variant = parameters.getVariant();
        if (variant == EcdsaParameters.Variant.NO_PREFIX) {
            outputPrefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == EcdsaParameters.Variant.LEGACY || variant == EcdsaParameters.Variant.CRUNCHY) {
            outputPrefix = OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        } else if (variant == EcdsaParameters.Variant.TINK) {
            outputPrefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            String variantName = variant.toString();
            throw new IllegalStateException("Unknown EcdsaParameters.Variant: " + variantName);
        }
        return EcdsaPublicKey.builder().setParameters(parameters).setPublicPoint(point).setIdRequirement(idRequirement).build();
    }

    public static final EcdsaParameters createEcParameters(EcdsaParameters.SignatureEncoding encoding, EcdsaParameters.CurveType curve,
                                                           EcdsaParameters.HashType hashType, EcdsaParameters.Variant variant)
            throws GeneralSecurityException {
        // A null curve is rejected first, so the curve comparisons below never see null.
        if (curve == null) {
            throw new GeneralSecurityException("EC curve type is not set");
        }
        if (curve == EcdsaParameters.CurveType.NIST_P256 && hashType != EcdsaParameters.HashType.SHA256) {
            throw new GeneralSecurityException("NIST_P256 requires SHA256");
        }
        // P384 accepts two hashes. For example, P384 with SHA256 fails here, while P384 with
        // SHA512 passes.
        if (curve == EcdsaParameters.CurveType.NIST_P384 && hashType != EcdsaParameters.HashType.SHA384 && hashType != EcdsaParameters.HashType.SHA512) {
            throw new GeneralSecurityException("NIST_P384 requires SHA384 or SHA512");
        }
        if (curve == EcdsaParameters.CurveType.NIST_P521 && hashType != EcdsaParameters.HashType.SHA512) {
            throw new GeneralSecurityException("NIST_P521 requires SHA512");
        }
        return EcdsaParameters.builder().setSignatureEncoding(encoding).setCurveType(curve).setHashType(hashType).setVariant(variant).build();
    }

    public static final CompositeMlDsaPublicKey createCompositeKey(CompositeMlDsaParameters parameters,
                                                                   MlDsaPublicKey mlDsaKey, ClassicalPublicKey classicalKey,
                                                                   Integer idRequirement) throws GeneralSecurityException {
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("ID requirement is not set");
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("ID requirement is set");
        }

        MlDsaParameters mlDsaParams = mlDsaKey.getParameters();
        // The inner ML-DSA key must be NO_PREFIX; only the composite parameters may carry a
        // variant with a prefix.
        if (mlDsaParams.getVariant() != MlDsaParameters.Variant.NO_PREFIX) {
            String variantName = mlDsaParams.getVariant().toString();
            throw new GeneralSecurityException("ML-DSA variant must be NO_PREFIX, found " + variantName + " instead");
        }

        CompositeMlDsaParameters.MlDsaInstance instance = parameters.getMlDsaInstance();
        // Passes only when both sides name the same instance among 44, 65 and 87. For example,
        // composite ML_DSA_65 with an inner ML_DSA_44 key makes all three clauses true and throws.
        if ((instance != CompositeMlDsaParameters.MlDsaInstance.ML_DSA_44 || mlDsaParams.getMlDsaInstance() != MlDsaParameters.MlDsaInstance.ML_DSA_44) &&
                (instance != CompositeMlDsaParameters.MlDsaInstance.ML_DSA_65 || mlDsaParams.getMlDsaInstance() != MlDsaParameters.MlDsaInstance.ML_DSA_65) &&
                (instance != CompositeMlDsaParameters.MlDsaInstance.ML_DSA_87 || mlDsaParams.getMlDsaInstance() != MlDsaParameters.MlDsaInstance.ML_DSA_87)) {
            throw new GeneralSecurityException("ML-DSA instance does not match");
        }

        CompositeMlDsaParameters.ClassicalAlgorithm classicalAlgorithm = parameters.getClassicalAlgorithm();
        // The classical algorithm must appear in CLASSICAL_ALGORITHMS. Then the key's own
        // algorithm must equal the value mapped there, so a key of another family is rejected.
        if (!CompositeMlDsaPublicKey.CLASSICAL_ALGORITHMS.containsKey(classicalAlgorithm)) {
            throw new GeneralSecurityException("Unknown classical algorithm");
        }
        if (!classicalKey.getAlgorithm().equals(CompositeMlDsaPublicKey.CLASSICAL_ALGORITHMS.get(classicalAlgorithm))) {
            throw new GeneralSecurityException("Classical algorithm does not match");
        }

        Bytes outputPrefix;
        CompositeMlDsaParameters.Variant variant = parameters.getVariant();
        if (variant == CompositeMlDsaParameters.Variant.NO_PREFIX) {
            outputPrefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (variant == CompositeMlDsaParameters.Variant.TINK) {
            outputPrefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            String variantName = variant.toString();
            throw new IllegalStateException("Unknown CompositeMlDsaParameters.Variant: " + variantName);
        }
        return CompositeMlDsaPublicKey.builder().setParameters(parameters).setMlDsaPublicKey(mlDsaKey).setClassicalPublicKey(classicalKey).setIdRequirement(idRequirement).build();
    }

    /**
     * 0 gives 2, values 2 to 5 give value plus 2 (for example, 3 gives 5), and 1 or any other
     * value gives 0.
     */
    public static int mapKeyMaterialOffset(int value) {
        switch (value) {
            case 0:
                return 2;
            case 2:
            case 3:
            case 4:
            case 5:
                return 2 + value;
            default:
                return 0;
        }
    }

    public static KeyMaterialType mapKeyMaterialType(int value)
            throws GeneralSecurityException {
        // Values 2 to 6 map to the five types in order. The error message reports value minus 2,
        // not the raw value: an input of 9 says 7.
        int offset = value - 2;
        switch (offset) {
            case 0:
                return KeyMaterialType.SYMMETRIC;
            case 1:
                return KeyMaterialType.ASYMMETRIC_PRIVATE;
            case 2:
                return KeyMaterialType.ASYMMETRIC_PUBLIC;
            case 3:
                return KeyMaterialType.REMOTE;
            case 4:
                return KeyMaterialType.UNKNOWN;
            default:
                throw new GeneralSecurityException("Unknown KeyMaterialType: " + Integer.toString(offset));
        }
    }

    public static OutputPrefixType mapOutputPrefixType(int value)
            throws GeneralSecurityException {
        // Values 2 to 7 map to the six prefix types in order, from RAW at 2 to UNKNOWN at 7. Other
        // values throw, again reporting value minus 2.
        int offset = value - 2;
        switch (offset) {
            case 0:
                return OutputPrefixType.RAW;
            case 1:
                return OutputPrefixType.TINK;
            case 2:
                return OutputPrefixType.LEGACY;
            case 3:
                return OutputPrefixType.CUSTOM;
            case 4:
                return OutputPrefixType.ALTERNATE;
            case 5:
                return OutputPrefixType.UNKNOWN;
            default:
                throw new GeneralSecurityException("Unknown OutputPrefixType: " + Integer.toString(offset));
        }
    }

    public static final void registerKeyCreator(Class keyClass, KeyCreator creator, Map map) {
        // Each register helper checks the key, then puts. A duplicate throws
        // IllegalArgumentException and leaves the existing entry unchanged.
        if (map.containsKey(keyClass)) {
            throw new IllegalArgumentException(SharedHelpers.concatObjectWrapped(keyClass, "KeyCreator for ", " already added."));
        }
        map.put(keyClass, creator);
    }

    /**
     * Parsers are keyed by type string rather than by class, so two strings that are equal count
     * as duplicates.
     */
    public static final void registerKeyParser(String type, KeyParser keyParser, Map map) {
        if (map.containsKey(type)) {
            throw new IllegalArgumentException(SharedHelpers.concatSandwich(type, "KeyParser for ", " already added."));
        }
        map.put(type, keyParser);
    }

    public static final void registerKeySerializer(Class keyClass, KeySerializer serializer, Map map) {
        if (map.containsKey(keyClass)) {
            throw new IllegalArgumentException(SharedHelpers.concatObjectWrapped(keyClass, "KeySerializer for ", " already added."));
        }
        map.put(keyClass, serializer);
    }

    public static final void registerParametersParser(String parameterType, ParametersParser parametersParser, Map map) {
        if (map.containsKey(parameterType)) {
            throw new IllegalArgumentException(SharedHelpers.concatSandwich(parameterType, "ParametersParser for ", " already added."));
        }
        map.put(parameterType, parametersParser);
    }

    public static final void registerParametersSerializer(Class parametersClass, ParametersSerializer serializer, Map map) {
        if (map.containsKey(parametersClass)) {
            throw new IllegalArgumentException(SharedHelpers.concatObjectWrapped(parametersClass, "ParametersSerializer for ", " already added."));
        }
        map.put(parametersClass, serializer);
    }

    public static final void registerPrimitiveConstructor(PrimitiveCreator creator, Class key,
                                                          Class primitiveClass, Map map) {
        // The key combines the key class and the primitive class. The same key class may be
        // registered once for each distinct primitive class.
        PrimitiveConstructorKey constructorKey = new PrimitiveConstructorKey(key, primitiveClass);
        if (map.containsKey(constructorKey)) {
            throw new IllegalArgumentException("PrimitiveConstructor for " + key.toString() +
                    " and primitive " + primitiveClass.toString() + " already added.");
        }
        map.put(constructorKey, new PrimitiveConstructorEntry(key, primitiveClass, creator));
    }

    public static final void registerPrimitiveWrapper(Class key, Class inputClass, TwoArgFactory factory, Map map) {
        // Keyed by key class alone, so the second registration for a class fails even if
        // inputClass differs.
        if (map.containsKey(key)) {
            throw new IllegalArgumentException(SharedHelpers.concatObjectWrapped(key, "PrimitiveWrapper for ", " already added."));
        }
        map.put(key, new PrimitiveWrapperEntry(inputClass, factory));
    }

    public static final LinkMessage buildLinkMessage(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (LinkMessage) message;
    }

    /**
     * Sets target with bit 0x8 of flags, separate from the 0x1 and 0x40 bits used by the other
     * LinkMessage setters.
     */
    public static final void setLinkTimestamp(Dimensions3 value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        LinkMessage instance = (LinkMessage) BuilderAccess.instance(builder);
        LinkMessage defaultInstance = LinkMessage.DEFAULT_INSTANCE;
        instance.target = value;
        instance.flags |= 0x00000008;
    }

    public static final void setLinkExtras(CommandProto value, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        LinkMessage instance = (LinkMessage) BuilderAccess.instance(builder);
        LinkMessage defaultInstance = LinkMessage.DEFAULT_INSTANCE;
        instance.first = value;
        instance.flags |= 0x00000040;
    }

    private StaticHelpers() {}

    /**
     * The int argument is not read; this constructor and the private no-argument one do nothing.
     */
    public StaticHelpers(int ignored) {}
}
