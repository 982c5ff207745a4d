/*
 * A Consumer whose action is picked by a case number fixed at construction, with target holding
 * the object that case acts on. accept casts both its argument and target to the types the chosen
 * case expects, so a target of the wrong type throws ClassCastException on the first call. The
 * cases cover per-app privacy switches, playback sessions, list adapters, drawables, release of
 * references and subscriptions, element runtime updates and effect list building. Any number
 * outside 0 to 19 falls to the default case, and andThen behaves the same for every case.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import androidx.preference.Preference;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.android.libraries.elements.interfaces.Subscription;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.MessageAccess;

public final class SwitchingConsumer8

        implements Consumer {
    /**
     * Selects the branch in accept; PrivacySettingsLoader uses 0 for each allowlisted package.
     */
    private final int caseId;
    /**
     * The object the action works on; its required type depends on caseId.
     */
    public final Object target;

    public SwitchingConsumer8(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (caseId) {

            case 0: {
                // Case 0 turns an allowlisted package into an optional privacy switch that is
                // backed by the loader's stored value.
                PackageName packageName = (PackageName) object;
                Object loader = this.target;

                Fragment fragment = ((PrivacySettingsLoader) loader).fragment;
                Context context = fragment.getContext();
                PackageManager packageManager = fragment.getContext().getPackageManager();
                String string = packageName.name;
                // getClass on a null reference throws, so these calls fail fast when the context
                // or the package manager is missing.
                context.getClass();
                packageManager.getClass();

                // The label comes from AppLabels.getLabel applied to the playback type that
                // BufferedRangeUtil finds for the package name.
                String string2 = AppLabels.getLabel(packageManager, BufferedRangeUtil.findPlaybackType(string));
                final Optional optional;
                // A label equal to the package name gives no switch, so that package is skipped.
                // Otherwise the switch starts off, is keyed by the package name, and has title and
                // summary strings formatted with the label.
                if (Intrinsics.areEqual(string2, string)) {
                    optional = Optional.empty();
                } else {
                    Preference preference = new SwitchCompatPreference(context);
                    preference.setDefaultValue(Boolean.FALSE);
                    preference.setKey(string);
                    preference.setTitle(context.getString(2132019206, string2));
                    preference.setSummary(context.getString(2132019205, string2));
                    preference.x = false;
                    optional = Optional.of(preference);
                }
                // Only this object's target and value are read below, as the loader and the
                // package.
                final SwitchingConsumer5 switchingConsumer5 = new SwitchingConsumer5(loader, packageName, 10);
                if (optional.isPresent()) {
                    Object preferenceObject = optional.get();
                    Object loaderObject = switchingConsumer5.target;
                    Object packageObject = switchingConsumer5.value;
                    final Supplier supplier = new RendererMapper(loaderObject, 8);
                    final PrivacySettingsLoader privacySettingsLoader = (PrivacySettingsLoader) loaderObject;
                    Executor executor = privacySettingsLoader.executor;
                    executor.getClass();
                    // The future from the loader-backed supplier is transformed on the loader's
                    // executor by a function wrapping the package key. Its outcome goes either to
                    // SwitchingConsumer2, together with the new switch, or to ErrorLogger, through
                    // FutureCallbacks tied to the fragment.
                    FluentFuture future = FluentFuture.from((ListenableFuture) supplier.get());
                    final String key2 = ((PackageName) packageObject).name;
                    final MediaLambda mediaLambda = new MediaLambda(key2, 20);
                    FluentFuture transformedFuture = future.transformAsync(new OfflineAsyncFunction(mediaLambda, 16), executor);
                    final ErrorLogger errorLogger = new ErrorLogger(11);
                    final PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = privacySettingsLoader.fragment;
                    FutureCallbacks.addCallback(privacyPrefsFragmentCompat, transformedFuture, errorLogger, new SwitchingConsumer2(preferenceObject, privacyPrefsFragmentCompat, 11, null));
                    // The change listener receives the same supplier and package key that were
                    // used to load the switch's value.
                    final FragmentPreferenceListener preferenceListener = new FragmentPreferenceListener(privacyPrefsFragmentCompat, supplier, key2);
                    ((Preference) preferenceObject).setOnPreferenceChangeListener(preferenceListener);
                }
                break;
            }

            case 1: {
                PlaybackSession2 playbackSession = (PlaybackSession2) object;
                // Sessions of any other type are ignored.
                if (playbackSession instanceof JamVideoItem) {
                    Object recordSource = this.target;
                    ((JamVideoItem) playbackSession).setRecordSource((RecordSource) recordSource);
                }
                break;
            }
            case 2: {
                ItemList2 itemList = (ItemList2) object;
                ((SectionedAdapter) this.target).insertList(0, itemList, true);
                break;
            }

            case 3: {
                ColorDrawable colorDrawable = (ColorDrawable) object;
                ((SwipeLayout) this.target).m(colorDrawable);
                break;
            }
            case 4: {
                ColorDrawable colorDrawable = (ColorDrawable) object;
                ((SwipeLayout) this.target).k(colorDrawable);
                break;
            }

            case 5: {
                RecyclerItemHolder viewHolder = (RecyclerItemHolder) object;
                ((FadeItemAnimator) this.target).animateHolder(viewHolder);
                break;
            }
            case 6: {
                GradientDrawable gradientDrawable = (GradientDrawable) object;
                final Object object1 = this.target;
                // The setColors overload that takes positions exists from API 29. On newer devices
                // the drawable itself, with the presenter's gradient positions, becomes the view
                // background.
                if (Build.VERSION.SDK_INT >= 29) {
                    gradientDrawable.setColors(gradientDrawable.getColors(), MiniplayerPresenter.GRADIENT_POSITIONS);
                    final MiniplayerPresenter miniplayerPresenter = (MiniplayerPresenter) ((Object) object1);
                    miniplayerPresenter.gradientView.setBackground(gradientDrawable);
                    break;
                }

                final MiniplayerPresenter miniplayerPresenter2 = (MiniplayerPresenter) object1;
                // Older devices copy the colors into the presenter's own shape drawable and
                // rebuild its shader instead. Nothing happens if that drawable is absent or the
                // gradient has no colors.
                if (miniplayerPresenter2.gradientShapeDrawable == null || gradientDrawable.getColors() == null) {
                    break;
                }

                final GradientShapeDrawable gradientShapeDrawable = miniplayerPresenter2.gradientShapeDrawable;
                final int[] colors = gradientDrawable.getColors();
                colors.getClass();
                // Arrays.copyOf gives the shape drawable its own array, separate from the one
                // getColors returned.
                final int[] copyOf = Arrays.copyOf(colors, colors.length);
                copyOf.getClass();
                gradientShapeDrawable.colors = copyOf;
                gradientShapeDrawable.updateShader();
                gradientShapeDrawable.invalidateSelf();
                break;
            }

            case 7: {
                // Cases 7 and 8 ignore the throwable and only release what target holds.
                Throwable throwable = (Throwable) object;
                DisposableReferences.dispose((AtomicReference) this.target);
                break;
            }
            case 8: {
                Throwable throwable = (Throwable) object;
                ((Subscription) this.target).cancel();
                break;
            }

            case 9: {
                ElementUpdate elementUpdate = (ElementUpdate) object;
                ElementUpdateSink updateSink = (ElementUpdateSink) this.target;
                // Forwards the update to the registry under the sink's own key.
                updateSink.registry.update(updateSink.key, elementUpdate);
                break;
            }

            case 10: {
                final EventDispatcher eventDispatcher = ((ElementsRuntimeImpl) ((RatingEventHandler) object).owner).d;
                // Reports the holder's current accessibility enabled flag as an
                // AccessibilityStateEvent.
                final boolean enabled = ((AccessibilityManagerHolder) this.target).enabled;
                eventDispatcher.dispatch(new AccessibilityStateEvent(enabled));
                break;
            }

            case 11:
                NodeTreeProcessorImpl nodeTreeProcessorImpl = (NodeTreeProcessorImpl) object;
                final Boolean screenReaderActive = ((ContrastAwareOverlay) this.target).screenReaderState.getValue();
                // Without a known screen reader state, the processor is left unchanged.
                if (screenReaderActive == null) {
                    break;
                }

                // Acquire a reference on the processor unless it is closing (bit 62 set) or already released.
                final AtomicLong refCount = nodeTreeProcessorImpl.d;
                long value;
                boolean swapped;
                boolean acquired = false;
                // The loop retries only when another thread changes the counter between the read
                // and compareAndSet; a count of 0 or below refuses the call. For example, a count
                // of 3 becomes 4 for the native call and drops back to 3 afterwards.
                while (true) {
                    value = refCount.get();
                    if ((value & 0x4000000000000000L) != 0L || value <= 0L) {
                        break;
                    }
                    swapped = refCount.compareAndSet(value, value + 1L);
                    if (swapped) {
                        acquired = true;
                        break;
                    }
                }
                if (acquired) {
                    try {
                        NodeTreeProcessorImpl.jniSetIsScreenReaderActive(nodeTreeProcessorImpl.c, screenReaderActive.booleanValue());
                        // This break leaves the switch only after the finally block has released
                        // the reference.
                        break;
                    } finally {
                        // 4611686018427387904 equals 0x4000000000000000, which is the closing bit
                        // with no references left. So only the last release after closing starts
                        // DispatchingRunnable3 on an executor.
                        if (nodeTreeProcessorImpl.d.decrementAndGet() == 4611686018427387904L) {
                            nodeTreeProcessorImpl.a.z().execute(new DispatchingRunnable3(nodeTreeProcessorImpl, 10));
                        }
                    }
                }
                break;

            case 12:
                NodeTreeProcessorImpl nodeTreeProcessorImpl2 = (NodeTreeProcessorImpl) object;
                Object targetObject = this.target;
                final NodeTreeConfigMessage configMessage = (NodeTreeConfigMessage) targetObject;
                final long address = configMessage.address;
                // The fields are read straight from the native message at fixed offsets from its
                // address.
                final boolean boolFlag = Memory.peekByte(9L + address) != 0;
                int forNumberOr = EnumNumberHelpers.mapInt3(Memory.peekInt(address + 12L, false));
                // For both integer fields, a mapped value of 0 is replaced by 1.
                if (forNumberOr == 0) {
                    forNumberOr = 1;
                }
                int forNumberOr2 = EnumNumberHelpers.mapInt1(Memory.peekInt(address + 16L, false));
                if (forNumberOr2 == 0) {
                    forNumberOr2 = 1;
                }
                BaseMessage options = null;
                // Options stay null when nothing is cached and bit 0x8 of the byte at offset 8 is
                // clear. Otherwise the sub-message is wrapped on first use and kept in
                // cachedOptions for later calls.
                if (configMessage.cachedOptions != null || (Memory.peekByte(((UpbMessageWrapper) targetObject).address + 8L) & 0x8) != 0) {
                    if (configMessage.cachedOptions == null) {
                        final UpbMessageWrapper wrapper = (UpbMessageWrapper) targetObject;
                        if ((Memory.peekByte(wrapper.address + 8L) & 0x8) != 0) {
                            configMessage.cachedOptions = new BaseMessage(wrapper.getMessage(NodeTreeConfigMessage.useWideLayout ? 24 : 20, NineFieldTables.miniTable));
                        }
                    }
                    options = ((configMessage.cachedOptions == null) ? EmptyBaseMessage.instance : configMessage.cachedOptions);
                }
                nodeTreeProcessorImpl2.Z(boolFlag, forNumberOr, forNumberOr2, options);
                break;

            case 13: {
                ReferenceState referenceState = (ReferenceState) object;
                final ComposableReferenceController composableReferenceController = (ComposableReferenceController) this.target;
                // The value is stored before the consumer is notified, so currentValue already
                // holds the new state when the consumer runs.
                composableReferenceController.currentValue.set(referenceState);
                ApiHelper.accept(composableReferenceController.consumer, referenceState);
                break;
            }

            case 14: {
                // Cases 14 and 15 add to a Set target, so an element the set already holds is not
                // added a second time.
                Segment2 segment = (Segment2) object;
                ((Set) this.target).add(segment);
                break;
            }
            case 15: {
                Transition transition = (Transition) object;
                ((Set) this.target).add(transition);
                break;
            }

            case 16: {
                // Cases 16 and 17 add the result of copy() to the target's effects rather than the
                // passed effect.
                Effect effect = ((Effect) object).copy();
                ((EffectNode) this.target).effects.add(effect);
                break;
            }
            case 17: {
                Effect effect = ((Effect) object).copy();
                ((Segment2) this.target).effects.add(effect);
                break;
            }

            case 18: {
                Effect effect = (Effect) object;
                final int none = SegmentConverter2.NONE;
                // Case 18 builds a name message whose text is the effect's type name, sets its bit
                // 0x1 alongside that text, and appends it to the target builder's effect list.
                final GeneratedMessageLite.Builder nameBuilder = EffectNameProto.DEFAULT_INSTANCE.newBuilderForType();
                final String paramName = effect.getTypeName();
                BuilderAccess.copyOnWrite(nameBuilder);
                final EffectNameProto effectName = (EffectNameProto) BuilderAccess.instance(nameBuilder);
                paramName.getClass();
                effectName.type |= 0x1;
                effectName.text = paramName;
                final EffectNameProto builtName = (EffectNameProto) nameBuilder.build();
                GeneratedMessageLite.Builder listBuilder = (GeneratedMessageLite.Builder) this.target;
                // In protobuf lite, copyOnWrite makes the builder's message writable before
                // instance hands it out for changes.
                BuilderAccess.copyOnWrite(listBuilder);
                EffectListProto effectList = (EffectListProto) BuilderAccess.instance(listBuilder);
                EffectListProto defaultList = EffectListProto.DEFAULT_INSTANCE;
                builtName.getClass();
                final ProtobufList parts = effectList.parts;
                // An unmodifiable parts list is replaced by a mutable copy before the add.
                if (!parts.isModifiable()) {
                    effectList.parts = MessageAccess.mutableCopy(parts);
                }
                effectList.parts.add(builtName);
                break;
            }

            case 19: {
                // Removing a segment that the set does not hold leaves the set unchanged.
                GraphicalSegment graphicalSegment = (GraphicalSegment) object;
                ((HashSet) this.target).remove(graphicalSegment);
                break;
            }
            default: {

                // Every caseId other than 0 to 19 lands here and adds the segment to a
                // CollectionBuilder target.
                GraphicalSegment graphicalSegment = (GraphicalSegment) object;
                ((CollectionBuilder) this.target).add(graphicalSegment);
            }
        }
    }

    /**
     * Every case delegates to Consumer's default andThen, which runs this consumer and then the
     * given one.
     */
    public final Consumer andThen(Consumer consumer) {

        switch (caseId) {

            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);

            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);

            case 13:
                return Consumer.super.andThen(consumer);

            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);

            case 16:
                return Consumer.super.andThen(consumer);

            case 17:
                return Consumer.super.andThen(consumer);

            case 18:
                return Consumer.super.andThen(consumer);

            case 19:
                return Consumer.super.andThen(consumer);

            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
