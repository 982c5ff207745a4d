/*
 * Collects unrelated static helpers: reading a nullable Parcelable, a cached platform flag lookup,
 * parsing and rewriting names of the form package$database/value in schema and document builders,
 * small Map and executor helpers, and choosing a Fragment transition animation. The prefix helpers
 * share one layout, so buildPrefix output is exactly what extractPrefix, extractPackageName,
 * extractDatabaseName and getValueAfterPrefix parse. isSuggestedDeviceApiEnabled is the only
 * method that reads and fills static state, the AconfigFlagCache collections; the others work only
 * on their arguments.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import androidx.core.util.Preconditions;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.flagging.AconfigPackage;
import android.os.flagging.AconfigStorageReadException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;

public final class CompatUtils3 {
    /**
     * Reads a presence marker int first: 0 yields null and consumes nothing more, while any other
     * value means the creator's payload follows. The writer must use the same marker layout, or
     * every later read from the parcel is misaligned.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        Object value;
        int readInt = parcel.readInt();
        if (readInt == 0) {
            value = null;
        } else {
            value = creator.createFromParcel(parcel);
        }
        return value;
    }

    /**
     * Returns false below SDK 36. Otherwise it looks the flag package up in
     * AconfigFlagCache.packages and loads and caches it on first use. A failed load is recorded in
     * missingPackages, so later calls return false without retrying. The flag read itself defaults
     * to false.
     */
    public static final boolean isSuggestedDeviceApiEnabled() {
        AconfigPackage aconfigPackage;
        boolean booleanFlagValue;
        Boolean enabled;
        if (Build.VERSION.SDK_INT >= 36) {
            Map map = AconfigFlagCache.packages;
            Set set = AconfigFlagCache.missingPackages;
            if (map.containsKey("com.android.media.flags")) {
                aconfigPackage = (AconfigPackage) map.get("com.android.media.flags");
            } else {
                if (set.contains("com.android.media.flags")) {
                    aconfigPackage = (AconfigPackage) null;
                } else {
                    try {
                        AconfigPackage load = AconfigPackage.load("com.android.media.flags");
                        map.put("com.android.media.flags", load);
                        aconfigPackage = load;
                    } catch (AconfigStorageReadException e) {
                        set.add("com.android.media.flags");
                        aconfigPackage = null;
                    }
                }
            }
            if (aconfigPackage != null) {
                booleanFlagValue = aconfigPackage.getBooleanFlagValue("enable_suggested_device_api", false);
            } else {
                booleanFlagValue = false;
            }
            enabled = Boolean.valueOf(booleanFlagValue);
        } else {
            enabled = false;
        }
        return enabled.booleanValue();
    }

    /**
     * Builds the layout the extract helpers parse: buildPrefix(pkg, db) gives pkg$db/.
     */
    public static String buildPrefix(String str, String str2) {
        return str + '$' + str2 + '/';
    }

    /**
     * Returns the text between the first $ and the next / after it, so pkg$db/type gives db. A
     * missing $ or / is logged and yields an empty string instead of throwing.
     */
    public static String extractDatabaseName(String str) {
        String substring;
        int indexOf = str.indexOf('$');
        if (indexOf == -1) {
            Log.e("AppSearchPrefixUtil", "Malformed prefix doesn't contain package delimiter: ".concat(String.valueOf(str)));
            substring = "";
        } else {
            int i = indexOf + 1;
            int indexOf2 = str.indexOf('/', i);
            if (indexOf2 == -1) {
                Log.e("AppSearchPrefixUtil", "Malformed prefix doesn't contain database delimiter: ".concat(String.valueOf(str)));
                substring = "";
            } else {
                substring = str.substring(i, indexOf2);
            }
        }
        return substring;
    }

    /**
     * Returns everything before the first $, so pkg$db/type gives pkg; with no $ it logs and
     * returns an empty string.
     */
    public static String extractPackageName(String str) {
        String substring;
        int indexOf = str.indexOf('$');
        if (indexOf == -1) {
            Log.e("AppSearchPrefixUtil", "Malformed prefix doesn't contain package delimiter: ".concat(String.valueOf(str)));
            substring = "";
        } else {
            substring = str.substring(0, indexOf);
        }
        return substring;
    }

    /**
     * Keeps the text up to and including the first /, so pkg$db/type gives pkg$db/. Unlike the
     * extract helpers above, a missing / throws AppSearchError instead of returning an empty
     * string.
     */
    public static String extractPrefix(String str) throws AppSearchError {
        int indexOf = str.indexOf('/');
        if (indexOf == -1) {
            throw new AppSearchError(2, SharedHelpers.concatSandwich(str, "The prefixed value \"", "\" doesn't contain a valid database name"), null);
        }
        return str.substring(0, indexOf + 1);
    }

    /**
     * Returns what follows the first /, so pkg$db/type gives type. It raises the same
     * AppSearchError as extractPrefix, but through sneakyThrow, because this method declares no
     * checked exception.
     */
    public static String getValueAfterPrefix(String str) {
        int indexOf = str.indexOf('/');
        if (indexOf == -1) {
            // Thrown without being declared
            throw sneakyThrow(new AppSearchError(2, SharedHelpers.concatSandwich(str, "The prefixed value \"", "\" doesn't contain a valid database name"), null));
        }
        return str.substring(indexOf + 1);
    }

    /**
     * Takes the prefix from getDatabase() and stores the remainder with setSchemaType, so
     * pkg$db/Email gives prefix pkg$db/ (7 characters) and type Email. The same number of leading
     * characters is then cut from every non-empty property schema type and every parent type,
     * which are therefore expected to begin with that prefix.
     */
    public static void stripPrefixes(SchemaTypeBuilder schemaTypeBuilder) throws AppSearchError {
        String extractPrefix = extractPrefix(schemaTypeBuilder.getDatabase());
        schemaTypeBuilder.setSchemaType(schemaTypeBuilder.getDatabase().substring(extractPrefix.length()));
        for (int i = 0; i < schemaTypeBuilder.getPropertiesCount(); i++) {
            // A property with an empty schema type has nothing to strip and is left as it is.
            if (!schemaTypeBuilder.getProperties(i).schemaType_.isEmpty()) {
                // Each changed property is copied into a builder, trimmed, and written back at the
                // same index.
                BuilderBase propertyBuilder = schemaTypeBuilder.getProperties(i).toBuilder();
                propertyBuilder.setSchemaType(propertyBuilder.getSchemaType().substring(extractPrefix.length()));
                schemaTypeBuilder.setProperties(i, propertyBuilder);
            }
        }
        for (int i2 = 0; i2 < schemaTypeBuilder.getParentTypesCount(); i2++) {
            schemaTypeBuilder.setParentTypes(i2, schemaTypeBuilder.getParentTypes(i2).substring(extractPrefix.length()));
        }
    }

    /**
     * Prepends str to the document's schema and namespace, then recurses into every document value
     * of every property, so nested documents get the same prefix. With prefix pkg$db/, schema
     * Email becomes pkg$db/Email at every nesting level.
     */
    public static void prependPrefix(BuilderBase builderBase, String str) {
        builderBase.setSchema(str.concat(String.valueOf(((DocumentProto) BuilderAccess.instance(builderBase)).schema_)));
        builderBase.setNamespace(str.concat(String.valueOf(((DocumentProto) BuilderAccess.instance(builderBase)).namespace_)));
        for (int i = 0; i < ((DocumentProto) BuilderAccess.instance(builderBase)).getPropertiesCount(); i++) {
            int documentValuesCount = builderBase.getProperty(i).getDocumentValuesCount();
            // A property with no document values needs no rebuilding and is skipped.
            if (documentValuesCount > 0) {
                BuilderBase propertyBuilder = builderBase.getProperty(i).toBuilder();
                for (int i2 = 0; i2 < documentValuesCount; i2++) {
                    BuilderBase documentBuilder = ((PropertyProto) BuilderAccess.instance(propertyBuilder)).getDocumentValues(i2).toBuilder();
                    prependPrefix(documentBuilder, str);
                    // copyOnWrite comes before the list is changed, so the builder holds its own
                    // mutable message. The getClass() call makes a null built document fail with
                    // NullPointerException before it is stored.
                    BuilderAccess.copyOnWrite(propertyBuilder);
                    PropertyProto propertyProto = (PropertyProto) BuilderAccess.instance(propertyBuilder);
                    DocumentProto document = (DocumentProto) documentBuilder.build();
                    document.getClass();
                    propertyProto.ensureDocumentValuesIsMutable();
                    propertyProto.documentValues_.set(i2, document);
                }
                // The rebuilt property replaces the original at index i, in the same
                // copy-then-mutate order used for the nested values.
                BuilderAccess.copyOnWrite(builderBase);
                DocumentProto document2 = (DocumentProto) BuilderAccess.instance(builderBase);
                PropertyProto propertyProto2 = (PropertyProto) propertyBuilder.build();
                propertyProto2.getClass();
                document2.ensurePropertiesIsMutable();
                document2.properties_.set(i, propertyProto2);
            }
        }
    }

    /**
     * Unlike Map.getOrDefault, a key mapped to null also yields the default: with map {a=null},
     * getOrDefault(map, a, x) returns x.
     */
    public static Object getOrDefault(Map map, Object obj, Object obj2) {
        Object obj3;
        Object obj4 = map.get(obj);
        if (obj4 == null) {
            obj3 = obj2;
        } else {
            obj3 = obj4;
        }
        return obj3;
    }

    /**
     * Passes the executor a CallableTask that holds both the callable and a new
     * DefaultCreationPage, and returns that same DefaultCreationPage as the ListenableFuture.
     */
    public static ListenableFuture submitToExecutor(Executor executor, Callable callable) {
        DefaultCreationPage defaultCreationPage = new DefaultCreationPage();
        executor.execute(new CallableTask((Object) defaultCreationPage, (Object) callable, 12, (byte[]) null));
        return defaultCreationPage;
    }

    /**
     * Makes one BundleBuilder per entry, keyed by the entry's String key and filled from its
     * value, which must be an Iterable. The unbuilt builders are returned in the map's iteration
     * order. A null map fails in checkNotNull, and an empty map gives an empty list.
     */
    public static List toBundleList(Map map) {
        Preconditions.checkNotNull(map);
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            BundleBuilder builder = Bundle2.newBuilder();
            builder.setKey((String) entry.getKey());
            builder.addAllValues((Iterable) entry.getValue());
            arrayList.add(builder);
        }
        return arrayList;
    }

    /**
     * Picks the animation resource for the enter or exit and pop combination, then zeroes the
     * fragment's four animations, so a later call reads 0 unless new ones are set. Unless the
     * container has a LayoutTransition, it tries in order the fragment's onCreateAnimation, its
     * onCreateAnimator, and then a resource.
     */
    static AnimationHolder loadTransitionAnimation(Context context, Fragment fragment2, boolean enter, boolean isPop) {
        Animation animation;
        int animResId;
        int nextTransition = fragment2.getNextTransition();
        if (isPop) {
            if (!enter) {
                animResId = fragment2.getPopExitAnim();
            } else {
                animResId = fragment2.getPopEnterAnim();
            }
        } else if (!enter) {
            animResId = fragment2.getExitAnim();
        } else {
            animResId = fragment2.getEnterAnim();
        }
        fragment2.setAnimations(0, 0, 0, 0);
        ViewGroup viewGroup = fragment2.mContainer;
        if (viewGroup != null) {
            // A tag under this key on the container is cleared before any animation is chosen.
            if (viewGroup.getTag(2131431056) != null) {
                fragment2.mContainer.setTag(2131431056, (Object) null);
            }
        }
        ViewGroup viewGroup2 = fragment2.mContainer;
        // A container with a LayoutTransition makes the method return null without consulting the
        // fragment or any resource.
        if (viewGroup2 == null || viewGroup2.getLayoutTransition() == null) {
            Animation onCreateAnimation = fragment2.onCreateAnimation(nextTransition, enter, animResId);
            if (onCreateAnimation != null) {
                return new AnimationHolder(onCreateAnimation);
            }
            Animator onCreateAnimator = fragment2.onCreateAnimator(nextTransition, enter, animResId);
            if (onCreateAnimator != null) {
                return new AnimationHolder(onCreateAnimator);
            }
            // The transition code is mapped only when no explicit resource was set. Three codes
            // each pick one fixed resource for enter and another for exit, two codes read activity
            // open or close attributes from the theme, and any other nonzero code sets -1.
            if (animResId == 0 && nextTransition != 0) {
                if (nextTransition != 4097) {
                    if (nextTransition != 8194) {
                        if (nextTransition != 8197) {
                            if (nextTransition != 4099) {
                                if (nextTransition != 4100) {
                                    animResId = -1;
                                } else if (enter) {
                                    animResId = resolveResourceId(context, android.R.attr.activityOpenEnterAnimation);
                                } else {
                                    animResId = resolveResourceId(context, android.R.attr.activityOpenExitAnimation);
                                }
                            } else if (true != enter) {
                                animResId = 2130837512;
                            } else {
                                animResId = 2130837511;
                            }
                        } else if (enter) {
                            animResId = resolveResourceId(context, android.R.attr.activityCloseEnterAnimation);
                        } else {
                            animResId = resolveResourceId(context, android.R.attr.activityCloseExitAnimation);
                        }
                    } else if (true != enter) {
                        animResId = 2130837510;
                    } else {
                        animResId = 2130837509;
                    }
                } else if (true != enter) {
                    animResId = 2130837514;
                } else {
                    animResId = 2130837513;
                }
            }
            // The resource type name decides the loader. For type anim it tries AnimationUtils
            // first, rethrows NotFoundException, and on any other RuntimeException falls through
            // to AnimatorInflater.
            if (animResId != 0) {
                boolean equals = "anim".equals(context.getResources().getResourceTypeName(animResId));
                if (equals) {
                    try {
                        animation = AnimationUtils.loadAnimation(context, animResId);
                        if (animation != null) {
                            return new AnimationHolder(animation);
                        }
                        // A null result from loadAnimation ends the search with null; the Animator
                        // path is not tried.
                        return null;
                    } catch (Resources.NotFoundException e) {
                        throw e;
                    } catch (RuntimeException ignored) {
                        // Fall back to loading it as an Animator
                    }
                }
                try {
                    Animator loadAnimator = AnimatorInflater.loadAnimator(context, animResId);
                    if (loadAnimator != null) {
                        return new AnimationHolder(loadAnimator);
                    }
                } catch (RuntimeException e2) {
                    if (equals) {
                        throw e2;
                    }
                    animation = AnimationUtils.loadAnimation(context, animResId);
                    if (animation != null) {
                        return new AnimationHolder(animation);
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Reads one attribute from the platform Animation_Activity style and returns -1 when it holds
     * no resource. The TypedArray is recycled after the read, as TypedArray requires.
     */
    private static int resolveResourceId(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Throws any Throwable, checked or not, without the caller declaring it: the cast to T is
     * unchecked and erased at runtime. The declared return type lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
