/*
 * Static helpers for protobuf-lite builders, gRPC channels, HTTP connections and Hilt components.
 * The build helpers call build() and cast the result to one concrete message type. The set helpers
 * write straight into a builder's instance after copyOnWrite, and set a flag bit next to each
 * field they store. applyInterceptors layers client interceptors over a channel, and parseRequest
 * turns bytes into a RequestMessage. The class has no instance fields, so the callback methods
 * near the end keep no state.
 */
package unnamed;

import io.grpc.ClientInterceptors;

import io.grpc.ClientInterceptor;

import io.grpc.Channel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import android.app.Application;
import android.content.Context;

import io.grpc.Status;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.protobuf.InvalidProtocolBufferException;

public class ProtoUtils {


    private ProtoUtils() {
    }

    /**
     * Casts the argument to String, so a non-String throws ClassCastException, then returns a
     * fresh empty ArrayList whatever the name is.
     */
    public static Object emptyListFor(Object o) {
        String className = (String) o;
        return new ArrayList();
    }

    /**
     * Resolves the Application from the application context rather than the given context, and
     * rejects any Application that is not a GeneratedComponentManager, naming its actual class in
     * the message.
     */
    public static Object getGeneratedComponent(Context context) {
        Application application = SharedHelpers.getApplicationFromContext(context.getApplicationContext());
        boolean impl = application instanceof GeneratedComponentManager;
        if (!impl) {
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass()));
        } else {
            return ((GeneratedComponentManager) application).generatedComponent();
        }
    }

    /**
     * Volatile, so a descriptor stored by one thread is seen by other threads that read this
     * shared field.
     */
    public static volatile MethodDescriptor sharedInstance;


    /**
     * openConnection only creates the connection object and sends nothing; the body, headers and
     * listener go to UploadCallImpl unchanged.
     */
    public static UploadCall createHttpCall(String url, String requestValue, HttpHeaders request, HttpListener httpListener) {

        HttpURLConnection connection = null;
        // A malformed URL becomes IllegalArgumentException and any other I/O failure becomes
        // IllegalStateException, so callers only see unchecked exceptions.
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException malformedURLException) {
            throw new IllegalArgumentException("Url is malformed.", malformedURLException);
        } catch (IOException ioException) {
            throw new IllegalStateException("Http connection could not be created.", ioException);
        }
        return new UploadCallImpl(connection, requestValue, request, httpListener);
    }

    public static Context appContext;

    /**
     * Maps 2 to 3 and 3 to 4; every other input, including 0 and negatives, gives 5.
     */
    public static int mapStatusCode(int id) {
        if (id == 2) return 3;
        if (id == 3) return 4;
        return 5;
    }

    /**
     * Cases 1 to 7 each have their own name; any other value, such as 0 or 8, falls to
     * LINE_TYPE_ROTATIONAL.
     */
    public static String lineTypeName(int type) {
        String result;
        switch (type) {
            case 1:
                result = "LINE_TYPE_UNSPECIFIED";
                break;
            case 2:
                result = "LINE_TYPE_CENTER_HORIZONTAL";
                break;
            case 3:
                result = "LINE_TYPE_CENTER_VERTICAL";
                break;
            case 4:
                result = "LINE_TYPE_BORDER_TOP";
                break;

            case 5:
                result = "LINE_TYPE_BORDER_BOTTOM";
                break;
            case 6:
                result = "LINE_TYPE_BORDER_LEFT";
                break;
            case 7:
                result = "LINE_TYPE_BORDER_RIGHT";
                break;
            default:
                result = "LINE_TYPE_ROTATIONAL";
                break;
        }
        return result;
    }

    /**
     * build() produces the message, getClass() throws NullPointerException if it is null, and the
     * cast throws ClassCastException unless the builder was for Session3; buildResponse,
     * buildRecord and both buildPayload overloads take the same steps.
     */
    public static Session3 buildSettings(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (Session3) message;
    }

    /**
     * copyOnWrite must run first so the write lands in the builder's own copy and not in a message
     * already returned by build(). Then f is stored and bit 0x4 of c is set, so a c of 1 becomes
     * 5.
     */
    public static void setMode(SessionInfo mode, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);


        Session3 instance = (Session3) BuilderAccess.instance(builder);
        Session3 defaultInstance = Session3.DEFAULT_INSTANCE;

        instance.f = mode;
        instance.c |= 4;

    }


    /**
     * Same pattern: bit 0x20 of c goes with h, so a c of 4 becomes 36.
     */
    public static void setLabel(String label, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);


        Session3 instance = (Session3) BuilderAccess.instance(builder);
        Session3 defaultInstance = Session3.DEFAULT_INSTANCE;
        instance.c |= 0x20;
        instance.h = label;
    }

    public static DeviceInfo6 buildResponse(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (DeviceInfo6) message;
    }

    /**
     * Sets bit 0x1 of b with field c on DeviceInfo6; setCount and setTitle do the same on
     * ProtoTextElementData, with bit 0x2 for d and bit 0x10 for g.
     */
    public static void setName(String name, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);

        DeviceInfo6 instance = (DeviceInfo6) BuilderAccess.instance(builder);
        DeviceInfo6 defaultInstance = DeviceInfo6.DEFAULT_INSTANCE;
        instance.b |= 1;
        instance.c = name;
    }

    public static ProtoTextElementData buildRecord(GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ProtoTextElementData) message;
    }

    public static void setCount(int count, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);

        ProtoTextElementData instance = (ProtoTextElementData) BuilderAccess.instance(builder);
        ProtoTextElementData defaultInstance = ProtoTextElementData.DEFAULT_INSTANCE;
        instance.b |= 2;
        instance.d = count;
    }

    public void onMessage(Object message) {
        throw null;
    }

    public void onHeaders(Metadata headers) {
    }

    public void onFailure(Status status, Metadata trailers) {
        throw null;
    }

    public void onReady() {
    }

    public avds newStream() {
        throw null;
    }

    public static void setTitle(String title, GeneratedMessageLite.Builder builder) {
        BuilderAccess.copyOnWrite(builder);
        ProtoTextElementData instance = (ProtoTextElementData) BuilderAccess.instance(builder);
        ProtoTextElementData defaultInstance = ProtoTextElementData.DEFAULT_INSTANCE;
        instance.b |= 0x10;
        instance.g = title;
    }

    /**
     * Wraps a read-only view of list m from the builder's current instance; copyOnWrite is not
     * called, because nothing is written.
     */
    public static DslList wrapMList(ItemContainerBuilder builder) {
        List value = Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemContainer) BuilderAccess.instance(builder)).m));
        return new DslList(value);
    }

    public static ItemContainer buildPayload(ItemContainerBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ItemContainer) message;
    }

    public static Composition buildPayload(CompositionBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (Composition) message;
    }

    public static void wrapEList(ItemContainerBuilder builder) {
        List value = Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemContainer) BuilderAccess.instance(builder)).e));
        new DslList(value);
    }

    public static void wrapDList(ItemContainerBuilder builder) {
        List value = Objects.requireNonNull(java.util.Collections.unmodifiableList(((ItemContainer) BuilderAccess.instance(builder)).d));
        new DslList(value);
    }

    /**
     * Each pass wraps the previous result, so the last interceptor in the list is the outermost
     * and sees a call first. An empty list returns the channel itself. getClass() rejects a null
     * channel with NullPointerException, and an element that is not a ClientInterceptor throws
     * ClassCastException.
     */
    public static Channel applyInterceptors(Channel channel, List list) {
        channel.getClass();
        Channel result = channel;
        for (Object o : list) {
            ClientInterceptor interceptor = (ClientInterceptor) o;
            result = ClientInterceptors.intercept(result, interceptor);
        }
        return result;
    }

    /**
     * Varargs form; with no arguments the channel comes back unwrapped.
     */
    public static Channel applyInterceptorArray(Channel channel, ClientInterceptor... args) {
        return applyInterceptors(channel, Arrays.asList(args));
    }

    /**
     * data must be a byte[]; malformed bytes surface as an IllegalArgumentException wrapping the
     * InvalidProtocolBufferException.
     */
    public static Object parseRequest(Object data) {
        try {
        return (RequestMessage) MessageAccess.parseFrom(RequestMessage.DEFAULT_INSTANCE, (byte[]) data);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ProtoUtils(short[] arr) {
    }

    public ProtoUtils(int i) {
    }
}
