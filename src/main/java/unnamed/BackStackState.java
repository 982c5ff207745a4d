/*
 * Captures a committed BackStackRecord in a form that can be written to a Parcel and read back,
 * then rebuilds a record from it. The record constructor flattens each op into six ints in ops,
 * plus one entry each in fragmentWhos, oldStates and newStates. restoreTo walks ops six ints at a
 * time and reads the same layout back into new ops. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

final class BackStackState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BackStackStateCreator(1);
    /**
     * Six ints per op: command, removed as 1 or 0, then the enter, exit, pop-enter and pop-exit
     * animations; two ops give length 12.
     */
    final int[] ops;
    /**
     * oldStates and newStates hold Lifecycle.State ordinals, one per op, indexed by op number
     * rather than by offset in ops.
     */
    final int[] oldStates;
    final int[] newStates;
    /**
     * Each op's fragment mWho, or null when the op has no fragment, at the same index as
     * oldStates.
     */
    final ArrayList fragmentWhos;
    final int transition;
    final String name;
    final int breadCrumbShortTitleRes;
    final int breadCrumbTitleRes;
    final CharSequence breadCrumbShortTitle;
    final CharSequence breadCrumbTitle;
    final boolean reorderingAllowed;
    /**
     * Both shared element name lists are taken by reference from the record, not copied.
     */
    final ArrayList sharedElementSources;
    final ArrayList sharedElementTargets;
    final int transitionStyle;

    public BackStackState(BackStackRecord backStackRecord) {
        int opCount = backStackRecord.ops.size();
        // Each op is packed into six consecutive ints.
        this.ops = new int[opCount * 6];

        // Only committed records can be captured; an uncommitted one throws before any op is read.
        if (!backStackRecord.committed) {
            throw new IllegalStateException("Not on back stack");
        }

        this.fragmentWhos = new ArrayList<>(opCount);
        this.oldStates = new int[opCount];
        this.newStates = new int[opCount];

        int pos = 0;
        for (int i = 0; i < opCount; ++i) {
            BackStackOp op = (BackStackOp) backStackRecord.ops.get(i);
            int opsIdx = pos + 1;
            ops[pos] = op.cmd;
            Fragment fragment = op.fragment;
            fragmentWhos.add(fragment != null ? fragment.mWho : null);
            // removed is stored as 1 or 0 because the array holds only ints.
            ops[opsIdx] = op.removed ? 1 : 0;
            ops[pos + 2] = op.enterAnim;
            ops[pos + 3] = op.exitAnim;
            ops[pos + 4] = op.popEnterAnim;
            ops[pos + 5] = op.popExitAnim;

            // States are saved as ordinals and mapped back through Lifecycle.State.values(), so
            // the enum order must be the same on both sides.
            oldStates[i] = op.oldMaxState.ordinal();
            newStates[i] = op.curMaxState.ordinal();
            pos += 6;
        }

        this.transition = backStackRecord.transition;
        this.name = backStackRecord.name;
        this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
        this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
        this.breadCrumbTitle = backStackRecord.breadCrumbTitle;
        this.transitionStyle = backStackRecord.transitionStyle;
        this.breadCrumbShortTitle = backStackRecord.breadCrumbShortTitle;
        this.sharedElementSources = backStackRecord.sharedElementSources;
        this.sharedElementTargets = backStackRecord.sharedElementTargets;
        this.reorderingAllowed = backStackRecord.reorderingAllowed;
    }

    public final void restoreTo(BackStackRecord backStackRecord) {
        int pos = 0;
        // The loop runs on ops.length while i counts ops for oldStates and newStates; with length
        // 12, pos takes 0 then 6 and i takes 0 then 1.
        for (int i = 0; pos < ops.length; i++) {
            BackStackOp op =
                    new BackStackOp(0);
            int opsIdx = pos + 1;
            op.cmd = ops[pos];

            if (FragmentManager.isLoggingEnabled(2)) {
                Objects.toString(backStackRecord);
                int baseFragment = ops[opsIdx];
            }

            op.oldMaxState = Lifecycle.State.values()[oldStates[i]];
            op.curMaxState = Lifecycle.State.values()[newStates[i]];
            op.removed = ops[opsIdx] != 0;
            op.enterAnim = ops[pos + 2];
            op.exitAnim = ops[pos + 3];

            op.popEnterAnim = ops[pos + 4];
            op.popExitAnim = ops[pos + 5];
            // The record-level animation fields are set before each addOp and overwritten per op,
            // so after the loop they hold the last op's values.
            backStackRecord.enterAnim = op.enterAnim;
            backStackRecord.exitAnim = op.exitAnim;
            backStackRecord.popEnterAnim = op.popEnterAnim;
            backStackRecord.popExitAnim = op.popExitAnim;
            backStackRecord.addOp(op);
            pos += 6;
        }
        backStackRecord.transition = transition;
        backStackRecord.name = name;
        // The rebuilt record is marked committed, so it can be captured again by the constructor
        // above.
        backStackRecord.committed = true;
        backStackRecord.breadCrumbTitleRes = breadCrumbTitleRes;
        backStackRecord.breadCrumbShortTitleRes = breadCrumbShortTitleRes;
        backStackRecord.breadCrumbTitle = breadCrumbTitle;
        backStackRecord.transitionStyle = transitionStyle;
        backStackRecord.breadCrumbShortTitle = breadCrumbShortTitle;
        backStackRecord.sharedElementSources = sharedElementSources;
        backStackRecord.sharedElementTargets = sharedElementTargets;
        backStackRecord.reorderingAllowed = reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order here must match the read order in the Parcel constructor; the two
        // CharSequence titles go through TextUtils rather than writeString.
        parcel.writeIntArray(ops);
        parcel.writeStringList(fragmentWhos);
        parcel.writeIntArray(oldStates);
        parcel.writeIntArray(newStates);
        parcel.writeInt(transition);
        parcel.writeString(name);
        parcel.writeInt(breadCrumbTitleRes);
        parcel.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbTitle, parcel, 0);
        parcel.writeInt(transitionStyle);
        TextUtils.writeToParcel(breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(sharedElementSources);
        parcel.writeStringList(sharedElementTargets);
        // The boolean travels as an int and is read back as true for any nonzero value.
        parcel.writeInt(reorderingAllowed ? 1 : 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later read.
     */
    public BackStackState(Parcel in) {
        ops = in.createIntArray();
        fragmentWhos = in.createStringArrayList();
        oldStates = in.createIntArray();
        newStates = in.createIntArray();
        transition = in.readInt();
        name = in.readString();
        breadCrumbTitleRes = in.readInt();
        breadCrumbShortTitleRes = in.readInt();
        breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        transitionStyle = in.readInt();
        breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementSources = in.createStringArrayList();
        sharedElementTargets = in.createStringArrayList();
        reorderingAllowed = in.readInt() != 0;
    }
}
