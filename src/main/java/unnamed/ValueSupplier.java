/*
 * One supplier class whose behavior is chosen by caseIndex. Each case reads or acts on the held
 * value under its own cast, so a value of the wrong type for its case throws ClassCastException.
 * Cases 0 and 3 unwrap a future from a Pair or an AtomicReference, and cases 1 and 2 return the
 * value unchanged. The remaining cases build a serialized envelope, read state from player,
 * fragment, web view or worker objects, end a purchase flow, or wrap a comparator.
 */
package unnamed;
import com.google.common.collect.Ordering;

import androidx.work.ListenableWorker;

import android.os.Build;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collector;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class ValueSupplier implements Supplier, com.google.common.base.Supplier {
    private final int caseIndex;
    public final Object value;

    public ValueSupplier(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object result;
        switch (caseIndex) {
            // PlayerRequestRouter uses this case to supply the core pair's first element as the
            // online side of a race.
            case 0:
                result = (ListenableFuture) ((Pair) value).first;
                return result;
            case 1:
            case 2:
                result = value;
                return result;
            case 3:
                result = (ListenableFuture) ((AtomicReference) value).get();
                return result;
            case 4:
                // Builds the session info and stores sessionId in description, raising bit 2, and
                // encryptedVideoId in title, raising bit 1. That info becomes the envelope payload
                // with kind 1, and the envelope is returned as a ByteString.
                GeneratedMessageLite.Builder builder = AttestationEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder infoBuilder = AttestationSessionInfo.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite is called before each mutation so every change lands in the
                // builder's private instance.
                BuilderAccess.copyOnWrite(infoBuilder);
                AttestationSessionInfo info = (AttestationSessionInfo) BuilderAccess.instance(infoBuilder);
                info.count |= 2;
                AttestationClient attestationClient = (AttestationClient) value;
                info.description = attestationClient.sessionId;
                BuilderAccess.copyOnWrite(infoBuilder);
                AttestationSessionInfo info2 = (AttestationSessionInfo) BuilderAccess.instance(infoBuilder);
                info2.count |= 1;
                info2.title = attestationClient.encryptedVideoId;
                BuilderAccess.copyOnWrite(builder);
                AttestationEnvelope envelope = (AttestationEnvelope) BuilderAccess.instance(builder);
                AttestationSessionInfo builtInfo = (AttestationSessionInfo) infoBuilder.build();
                builtInfo.getClass();
                envelope.payload = builtInfo;
                envelope.kind = 1;
                result = ((AttestationEnvelope) builder.build()).toByteString();
                return result;
            case 5:
                PurchaseSupport purchaseSupport = PurchaseFlow.support;
                // Optional.ofNullable turns a null current item into an empty Optional instead of
                // failing.
                result = Optional.ofNullable(((PlayerController) value).getCurrentItem());
                return result;
            case 6:
                ((PurchaseFlow) value).finish();
                result = null;
                return result;
            case 7:
                return ((PlayerController) value).delegate.getPlaybackInfo().state;
            case 8:
                return ((ReelWatchFragment) value).getCurrentEntry();
            case 9:
                return ((WebViewManager) value).clickSent;
            case 10:
                return ((WebViewManager) value).sessionHandler;
            case 11:
                return ((WebViewManager) value).lastUrlKey;
            case 12:
                // getStopReason exists only from API level 31, so older devices get -1.
                return Build.VERSION.SDK_INT >= 31 ? ((ListenableWorker) this.value).getStopReason() : -1;
            default:
                // Any caseIndex above 12, or a negative one, lands here, and the held Comparator
                // is wrapped as a Guava Ordering.
                Collector collector = ImmutableList.toImmutableList();
                return Ordering.from((Comparator) this.value);
        }
    }
}
