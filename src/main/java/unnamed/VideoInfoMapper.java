/*
 * Builds one Function whose mapping is picked by an int fixed at construction. apply dispatches on
 * that int to one of twenty cases: reading a VideoInfo field, turning a throwable into a fixed
 * exception, resolving or checking account data, collecting a DeletionModel's deleted objects into
 * immutable lists, or filtering work entries. Calls share no state, since type is final and each
 * call only reads its argument. An argument of the wrong class for the chosen case fails with
 * ClassCastException at its cast.
 */
package unnamed;
import java.util.function.Function;
import com.google.common.base.Preconditions;


import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.List;

/**
 * `type` selects the mapping. Each case casts `obj` to the class it expects.
 */
public final class VideoInfoMapper implements Function {

    /**
     * Fixed for the instance's lifetime; 0 to 19 select a case, and any other value goes to the
     * default branch.
     */
    private final int type;

    public VideoInfoMapper(int type) {
        this.type = type;
    }

    /**
     * A null argument gets past the casts, but a getter call or Boolean unboxing on it throws
     * NullPointerException; case 12 is the one that turns null into a value.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((VideoInfo) obj).getVideoId();
            case 1:
                return ((VideoInfo) obj).getChannel();
            case 2:
                return ((VideoInfo) obj).getDescription();
            case 3:
                return ((VideoInfo) obj).getThumbnails();
            case 4:
                return ((VideoInfo) obj).getDuration();
            case 5:
                return ((VideoInfo) obj).getPlaylist();
            case 6:
                return ((VideoInfo) obj).getCaptions();
            case 7:
                return ((VideoInfo) obj).getPlaylist();
            case 8:
                Throwable broadError = (Throwable) obj;
                // The incoming throwable is not chained. The result always carries the fixed
                // message.
                return new IllegalStateException("Timed out trying to build the Queries container.");
            case 9:
                // Returns the flag's value field as it stands, with no conversion.
                return ((ExperimentFlag) obj).value;
            case 10:
                IllegalArgumentException cause = (IllegalArgumentException) obj;
                // Whatever the IllegalArgumentException says, the result is always an
                // InvalidAccountException.
                throw new InvalidAccountException();
            case 11:
                // Unboxing a null Boolean throws NullPointerException before either branch runs.
                if ((Boolean) obj) {
                    // True maps to empty account data, false throws.
                    return AccountData.empty();
                }
                throw new InvalidAccountException();
            case 12:
                AccountData f2px = (AccountData) obj;
                // Null becomes empty account data, so callers never receive null.
                return f2px != null ? f2px : AccountData.empty();
            case 13:
                Account account = (Account) obj;
                int state = account.state;
                String legacyState;
                // 1 means UNSPECIFIED, 2 means ENABLED, and any other value is reported as
                // DISABLED. The check passes only for 2.
                if (state == 1) {
                    legacyState = "UNSPECIFIED";
                } else if (state != 2) {
                    legacyState = "DISABLED";
                } else {
                    legacyState = "ENABLED";
                }

                // For example, state 5 throws IllegalStateException with "Account must be in
                // ENABLED state, but was DISABLED."; state 2 returns the account unchanged.
                Preconditions.checkState(state == 2, "Account must be in ENABLED state, but was %s.", legacyState);
                return account;
            case 14: {
                DeletionModel deletionModelOrBuilder = (DeletionModel) obj;
                // The expected size of 4 only sets the starting capacity, and the builder grows
                // past it.
                ImmutableList.Builder collectionBuilder = ImmutableList.builderWithExpectedSize(4);
                // unmodifiableMap only wraps the map, so entries come out in the map's own values
                // order.
                Iterator iterator = java.util.Collections.unmodifiableMap(deletionModelOrBuilder.objects).values().iterator();
                while (iterator.hasNext()) {
                    DeletedObject deletedObject = (DeletedObject) iterator.next();
                    // Type 0 is treated as 1. Only objects of type 2 are collected.
                    int deletedType = EnumNumberHelpers.mapInt3(deletedObject.type);
                    if (deletedType == 0) deletedType = 1;
                    if (deletedType == 2) collectionBuilder.add(ValueWrappers.wrap(deletedObject));
                }
                return collectionBuilder.build();
            }
            case 15: {
                DeletionModel deletionModelOrBuilder = (DeletionModel) obj;
                ImmutableList.Builder collectionBuilder = ImmutableList.builderWithExpectedSize(4);
                Iterator iterator = java.util.Collections.unmodifiableMap(deletionModelOrBuilder.objects).values().iterator();
                while (iterator.hasNext()) {
                    DeletedObject deletedObject = (DeletedObject) iterator.next();
                    // Unlike case 14, every deleted object is wrapped and kept, whatever its type.
                    collectionBuilder.add(ValueWrappers.wrap(deletedObject));
                }
                return collectionBuilder.build();
            }
            case 16:
                // Cases 16, 17 and 19 return null. Case 17 still casts its argument, so it accepts
                // only an OperationResult or null.
                return null;
            case 17:
                OperationResult messageLite = (OperationResult) obj;
                return null;
            case 18: {
                List list = (List) obj;
                ImmutableList.Builder filteredList = ImmutableList.builderWithExpectedSize(4);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    WorkEntry messageWrapper = (WorkEntry) iterator.next();
                    // Drops entries tagged "tiktok_account_work" and keeps the order of the rest.
                    if (!messageWrapper.tags.contains("tiktok_account_work")) {
                        filteredList.add(messageWrapper);
                    }
                }
                // The result is immutable, and an empty input list gives an empty list.
                return filteredList.build();
            }
            case 19:
                return null;
            // Any type not listed above returns null.
            default:
                // Void has no instances, so any non-null argument throws ClassCastException here,
                // and only null reaches the return.
                Void ignored = (Void) obj;
                return null;
        }
    }
}
