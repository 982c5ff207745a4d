/*
 * A two-argument suspend lambda whose caseId, fixed at construction, picks one of seven bodies.
 * invoke casts the receiver to the type that case expects, calls createCopy to make a fresh
 * instance with the same case and that receiver stored in subject, and runs runStep on it with
 * Unit. runStep first rethrows any failure carried in its input. It then computes a result from
 * subject alone: a Container lookup, a boolean test on a state, or a protobuf copy with fields
 * cleared or a new random id. The completion continuation passed to invoke becomes the new
 * instance's parent.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import com.google.android.libraries.blocks.Container;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Two-argument suspend lambda; caseId selects which of the bodies in runStep is run on the subject.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver for one run. createCopy sets it on the new instance, the constructors never do, and
     * runStep reads it.
     */
    Object subject;
    /**
     * Selects the body. Values 0 to 5 each have their own branch, and any other value, such as 6
     * or -1, runs the FlowPhase test.
     */
    private final int caseId;

    public ActionCoroutine(Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Continuation createCopy(Object value, Continuation continuation) {
        ActionCoroutine coroutine;
        int index = caseId;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                coroutine = new ActionCoroutine(continuation, 6, (float[]) null);
                                coroutine.subject = value;
                            } else {
                                coroutine = new ActionCoroutine(continuation, 5, (boolean[]) null);
                                coroutine.subject = value;
                            }
                        } else {
                            coroutine = new ActionCoroutine(continuation, 4, (int[]) null);
                            coroutine.subject = value;
                        }
                    } else {
                        coroutine = new ActionCoroutine(continuation, 3, (short[]) null);
                        coroutine.subject = value;
                    }
                } else {
                    coroutine = new ActionCoroutine(continuation, 2, (char[]) null);
                    coroutine.subject = value;
                }
            } else {
                coroutine = new ActionCoroutine(continuation, 1, (byte[]) null);
                coroutine.subject = value;
            }
        } else {
            coroutine = new ActionCoroutine(continuation, 0);
            coroutine.subject = value;
        }
        return coroutine;
    }

    @Override
    public final Object runStep(Object value) {
        Object output;
        int index = caseId;
        if (index != 0) {
            boolean falseValue = false;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                ResultKt.throwOnFailure(value);
                                // caseId 6 and above: true for any FlowPhase other than START, and
                                // false for START.
                                return ((FlowPhase) subject != FlowPhase.START ? true : falseValue);
                            }
                            ResultKt.throwOnFailure(value);
                            // caseId 5: clears two fields of the ActionState on a builder copy,
                            // then builds.
                            GeneratedMessageLite.Builder builder = ((ActionState) subject).toBuilder();
                            // copyOnWrite comes before each direct write to BuilderAccess.instance(builder), so
                            // the instance is fetched again after every call.
                            BuilderAccess.copyOnWrite(builder);
                            ActionState instance = (ActionState) BuilderAccess.instance(builder);
                            // Clears the 2 bit of bitField0 and resets label to the default
                            // instance's label. For example, bitField0 3 (binary 11) becomes 1.
                            instance.bitField0 &= ~2;
                            instance.label = ActionState.DEFAULT_INSTANCE.label;
                            BuilderAccess.copyOnWrite(builder);
                            ActionState instance1 = (ActionState) BuilderAccess.instance(builder);
                            // Drops content and clears its 1 bit. Starting from 3, bitField0 ends
                            // at 0 after both clears.
                            instance1.content = null;
                            instance1.bitField0 &= ~1;
                            output = builder.build();
                            // getClass() throws NullPointerException if build returned null, so a
                            // null never leaves this branch.
                            output.getClass();
                        } else {
                            ResultKt.throwOnFailure(value);
                            // caseId 4: true unless the RequestState is a PendingState. A null
                            // subject gives true, because instanceof is false for null.
                            output = !((RequestState) subject instanceof PendingState);
                        }
                    } else {
                        ResultKt.throwOnFailure(value);
                        // caseId 3: sets a new random UUID string as the record id on a builder
                        // copy, so each run yields a record with a fresh id.
                        GeneratedMessageLite.Builder builder = ((RecordMessage) subject).toBuilder();
                        builder.getClass();
                        String id = UUID.randomUUID().toString();
                        id.getClass();
                        AdFeatureFlags.setRecordId(id, builder);
                        output = AdFeatureFlags.buildRecord(builder);
                    }
                } else {
                    ResultKt.throwOnFailure(value);
                    // caseId 2 calls the Container's a with ContainerSelector(9); caseId 0 does
                    // the same with 8.
                    output = ((Container) subject).a(new ContainerSelector(9));
                }
            } else {
                Lifecycle.State state = (Lifecycle.State) subject;
                ResultKt.throwOnFailure(value);
                // caseId 1: true only when the state equals CREATED; every other state gives
                // false.
                output = ((state == Lifecycle.State.CREATED) ? true : falseValue);
            }
        } else {
            ResultKt.throwOnFailure(value);
            output = ((Container) subject).a(new ContainerSelector(8));
        }
        return output;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Object output;
        int index = caseId;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                // caseId 6 and above expect a FlowPhase receiver.
                                Continuation coroutine = createCopy((FlowPhase) receiver, (Continuation) completion);
                                Unit unit = Unit.INSTANCE;
                                output = ((ActionCoroutine) coroutine).runStep(unit);
                            } else {
                                Continuation coroutine = createCopy((ActionState) receiver, (Continuation) completion);
                                Unit unit = Unit.INSTANCE;
                                output = ((ActionCoroutine) coroutine).runStep(unit);
                            }
                        } else {
                            Continuation coroutine = createCopy((RequestState) receiver, (Continuation) completion);
                            Unit unit = Unit.INSTANCE;
                            output = ((ActionCoroutine) coroutine).runStep(unit);
                        }
                    } else {
                        Continuation coroutine = createCopy((RecordMessage) receiver, (Continuation) completion);
                        Unit unit = Unit.INSTANCE;
                        output = ((ActionCoroutine) coroutine).runStep(unit);
                    }
                } else {
                    Continuation coroutine = createCopy((Container) receiver, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    output = ((ActionCoroutine) coroutine).runStep(unit);
                }
            } else {
                Continuation coroutine = createCopy((Lifecycle.State) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                output = ((ActionCoroutine) coroutine).runStep(unit);
            }
        } else {
            Continuation coroutine = createCopy((Container) receiver, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            output = ((ActionCoroutine) coroutine).runStep(unit);
        }
        return output;
    }

    public ActionCoroutine(Continuation continuation, int caseId, byte[] bytes) {
        super(2, continuation);
        this.caseId = caseId;
    }

    public ActionCoroutine(Continuation continuation, int caseId, char[] chars) {
        super(2, continuation);
        this.caseId = caseId;
    }

    public ActionCoroutine(Continuation continuation, int caseId, float[] floats) {
        super(2, continuation);
        this.caseId = caseId;
    }

    public ActionCoroutine(Continuation continuation, int caseId, int[] ints) {
        super(2, continuation);
        this.caseId = caseId;
    }

    public ActionCoroutine(Continuation continuation, int caseId, short[] shorts) {
        super(2, continuation);
        this.caseId = caseId;
    }

    public ActionCoroutine(Continuation continuation, int caseId, boolean[] booleans) {
        super(2, continuation);
        this.caseId = caseId;
    }
}
