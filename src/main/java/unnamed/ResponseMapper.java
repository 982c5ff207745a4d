/*
 * A Guava Function with two modes chosen by the case id. Case 0, used by ProtoCall.fetchAsyncWith,
 * maps a response message to a typed result by running the ProtoCall's onRequest, buildResult,
 * result handler and onResult. Any other id turns a list of FileGroup objects into FileKey
 * messages and adds them to a set, which it returns. The fields set on each key depend on the
 * device type reported for the environment.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;

import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseMapper implements Function {
	private final int caseId;
	/**
	 * The meaning of first, second and third depends on the constructor: request, handler and call
	 * for case 0, or environment, group list and key set otherwise.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	public ResponseMapper(DownloadEnvironment downloadEnvironment, List list, Set list2, int caseId) {
		this.caseId = caseId;
        this.first = downloadEnvironment;
        this.second = list;
		this.third = list2;
    }

    @Override
    public final Object apply(Object arg) {
        Object obj10;
		if (caseId != 0) {
        	((List) this.second).addAll((List) arg);

			for (Iterator it = ((List) this.second).iterator(); it.hasNext(); ) {
				FileGroup fileGroup = (FileGroup) it.next();
				for (Iterator it2 = fileGroup.files.iterator(); it2.hasNext(); ) {
					Object obj11 = this.first;
					FileInfo fileInfo = (FileInfo) it2.next();
					// A group type that forNumber maps to 0 is treated as 1. The matched branches
					// below then subtract one, so 0 and 1 both store 0, and 3 stores 2.
					int type = SharedHelpers.forNumber(fileGroup.type);
					if (type == 0) {
						type = 1;
					}
					DownloadEnvironment downloadEnvironment = (DownloadEnvironment) obj11;
					Object context = downloadEnvironment.context;
					Object utils = downloadEnvironment.androidUtils;
					GeneratedMessageLite.Builder builder = FileKey.DEFAULT_INSTANCE.newBuilderForType();
					String keyFor = DownloadKeyHelper.keyFor(fileInfo);
					AndroidUtils androidUtils = (AndroidUtils) utils;
					int ordinal = AdFeatureFlags.getDeviceType((Context) context, androidUtils).ordinal();
					// Device type ordinal 0 sets name, size, key and type, and each field also
					// sets its presence bit (1, 2, 4 and 8).
					if (ordinal == 0) {
						type--;
						String str = fileInfo.name;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey = (FileKey) BuilderAccess.instance(builder);
						str.getClass();
						fileKey.bits |= 1;
						fileKey.name = str;
						long j = fileInfo.size;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey2 = (FileKey) BuilderAccess.instance(builder);
						fileKey2.bits |= 2;
						fileKey2.size = j;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey3 = (FileKey) BuilderAccess.instance(builder);
						keyFor.getClass();
						fileKey3.bits |= 4;
						fileKey3.key = keyFor;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey4 = (FileKey) BuilderAccess.instance(builder);
						fileKey4.type = type;
						fileKey4.bits |= 8;
					} else if (ordinal == 1) {
						type--;
						String str2 = fileInfo.name;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey5 = (FileKey) BuilderAccess.instance(builder);
						str2.getClass();
						fileKey5.bits |= 1;
						fileKey5.name = str2;
						long j2 = fileInfo.size;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey6 = (FileKey) BuilderAccess.instance(builder);
						fileKey6.bits |= 2;
						fileKey6.size = j2;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey7 = (FileKey) BuilderAccess.instance(builder);
						keyFor.getClass();
						fileKey7.bits |= 4;
						fileKey7.key = keyFor;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey8 = (FileKey) BuilderAccess.instance(builder);
						fileKey8.type = type;
						fileKey8.bits |= 8;
						if ((fileInfo.bits & 32) != 0) {
							TransformSpec transformSpec = fileInfo.transform;
							if (transformSpec == null) {
								transformSpec = TransformSpec.DEFAULT_INSTANCE;
							}
							BuilderAccess.copyOnWrite(builder);
							FileKey fileKey9 = (FileKey) BuilderAccess.instance(builder);
							transformSpec.getClass();
							fileKey9.transform = transformSpec;
							fileKey9.bits |= 16;
						}
					} else if (ordinal == 2) {
						type--;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey10 = (FileKey) BuilderAccess.instance(builder);
						keyFor.getClass();
						fileKey10.bits |= 4;
						fileKey10.key = keyFor;
						BuilderAccess.copyOnWrite(builder);
						FileKey fileKey11 = (FileKey) BuilderAccess.instance(builder);
						fileKey11.type = type;
						fileKey11.bits |= 8;
					}
					((Set) this.third).add((FileKey) builder.build());
				}
            }
            return this.third;
        }
		// Case 0 follows the same hook order as RequestListener.onResponse, but exceptions
		// propagate to the future instead of being caught here.
		MessageLite messageLite5 = (MessageLite) arg;
		ProtoCall protoCall = (ProtoCall) this.third;
		protoCall.onRequest(messageLite5);
        obj10 = protoCall.buildResult(messageLite5);
		((ResultHandler5) this.second).accept((Object) obj10);
		protoCall.onResult((InnerTubeRequest) this.first, obj10);

		return obj10;
    }

    public ResponseMapper(ProtoCall protoCall, ResultHandler5 handler, InnerTubeRequest request, int caseId) {
        this.caseId = caseId;
        this.third = protoCall;
        this.second = handler;
        this.first = request;
    }
}
