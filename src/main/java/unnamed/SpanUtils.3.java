package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

// Helpers that unpack wrapped messages, route commands to a handler, style span text, fade views,
// and look up text and commands from message types.
public final class SpanUtils {

    /**
     * Returns null for a null wrapper or an unknown kind. Each known kind casts its payload to one
     * fixed type, so a payload that does not match its kind throws ClassCastException. Kind
     * 153515154 maps to DetailContainer here and in unwrapCommand.
     */
    public static MessageLite unpackMessage(WrappedMessage wrapped) {
        MessageLite payload;
        if (wrapped == null) {
            return null;
        }
        int kind = wrapped.kind;
        if (kind == 91395562) {
            return (QueueWrapper) wrapped.payload;
        }
        if (kind == 46407682) {
            return (ComplexLayout) wrapped.payload;
        }
        if (kind == 81531855) {
            return (ElementMessage81531855) wrapped.payload;
        }
        if (kind == 50236216) {
            return (ElementMessage50236216) wrapped.payload;
        }
        if (kind == 96706488) {
            return (PlaylistEntity) wrapped.payload;
        }
        if (kind == 53272665) {
            return (ProfileSettings2) wrapped.payload;
        }
        if (kind == 173693512) {
            return (PlaybackPanel) wrapped.payload;
        }
        if (kind == 225413481) {
            return (ElementMessage225413481) wrapped.payload;
        }
        if (kind == 173602558) {
            return (DownloadSettings) wrapped.payload;
        }
        if (kind == 259982244) {
            return (ElementMessage259982244) wrapped.payload;
        }
        if (kind == 173690432) {
            return (ElementMessage173690432) wrapped.payload;
        }
        if (kind == 252479813) {
            return (TriggerCondition) wrapped.payload;
        }
        if (kind == 287582849) {
            return (ThumbnailRecord) wrapped.payload;
        }
        if (kind == 355720823) {
            return (MusicFormEmptyProto) wrapped.payload;
        }
        if (kind == 84636745) {
            return (ChatSettings) wrapped.payload;
        }
        if (kind == 64375887) {
            return (CreatorGoalUploadProto) wrapped.payload;
        }
        if (kind == 101397128) {
            return (SingleItem) wrapped.payload;
        }
        if (kind == 102284451) {
            return (ElementMessage102284451) wrapped.payload;
        }
        if (kind == 63832717) {
            return (CompositeMessage) wrapped.payload;
        }
        if (kind == 72757052) {
            return (SingleRefMessage) wrapped.payload;
        }
        if (kind == 85538925) {
            return (ProtoMessageEightFields) wrapped.payload;
        }
        if (kind == 87361605) {
            return (ElementMessage87361605) wrapped.payload;
        }
        if (kind == 90074186) {
            return (ProtoMessageFiveFields) wrapped.payload;
        }
        if (kind == 97168018) {
            return (ElementMessage97168018) wrapped.payload;
        }
        if (kind == 116164391) {
            return (ElementMessage116164391) wrapped.payload;
        }
        if (kind == 125787527) {
            return (ElementMessage125787527) wrapped.payload;
        }
        if (kind == 220023574) {
            return (ElementMessage220023574) wrapped.payload;
        }
        if (kind == 380650365) {
            return (ElementMessage380650365) wrapped.payload;
        }
        if (kind == 99965204) {
            return (MusicFormSlotProto) wrapped.payload;
        }
        if (kind == 100402590) {
            return (ElementMessage100402590) wrapped.payload;
        }
        if (kind == 102883021) {
            return (ThreeFieldMessage) wrapped.payload;
        }
        if (kind == 111153703) {
            return (SimpleRecord) wrapped.payload;
        }
        if (kind == 155144651) {
            return (SizedItem) wrapped.payload;
        }
        if (kind == 155554693) {
            return (ConfigProto) wrapped.payload;
        }
        if (kind == 156098381) {
            return (ElementMessage156098381) wrapped.payload;
        }
        if (kind == 159058187) {
            return (ElementMessage159058187) wrapped.payload;
        }
        if (kind == 188799247) {
            return (ElementMessage188799247) wrapped.payload;
        }
        if (kind == 144757704) {
            return (CastIconEntityContainer) wrapped.payload;
        }
        if (kind == 196904101) {
            return (ElementMessage196904101) wrapped.payload;
        }
        if (kind == 208257221) {
            return (ElementMessage208257221) wrapped.payload;
        }
        if (kind == 369918284) {
            return (SingleMessageTwo) wrapped.payload;
        }
        if (kind == 251530672) {
            return (ElementMessage251530672) wrapped.payload;
        }
        if (kind == 247977373) {
            return (FeatureConfig) wrapped.payload;
        }
        if (kind == 200097345) {
            return (DeprecatedPairMessage) wrapped.payload;
        }
        if (kind == 211108887) {
            return (ElementMessage211108887) wrapped.payload;
        }
        if (kind == 149687644) {
            return (ElementMessage149687644) wrapped.payload;
        }
        if (kind == 217771576) {
            return (ElementMessage217771576) wrapped.payload;
        }
        if (kind == 313670307) {
            return (ElementMessage313670307) wrapped.payload;
        }
        if (kind == 311386127) {
            return (ElementMessage311386127) wrapped.payload;
        }
        if (kind == 338099421) {
            return (ElementMessage338099421) wrapped.payload;
        }
        if (kind == 153515154) {
            return (DetailContainer) wrapped.payload;
        }
        if (kind == 361905772) {
            return (WrapperProto) wrapped.payload;
        }
        if (kind == 361650780) {
            return (ElementMessage361650780) wrapped.payload;
        }
        if (kind == 359119476) {
            return (PairRecord2) wrapped.payload;
        }
        if (kind == 423195318) {
            return (ElementMessage423195318) wrapped.payload;
        }
        if (kind == 416861471) {
            return (ElementMessage416861471) wrapped.payload;
        }
        if (kind == 320273507) {
            return (ElementMessage320273507) wrapped.payload;
        }
        if (kind == 100977426) {
            return (ElementMessage100977426) wrapped.payload;
        }
        if (kind == 431580795) {
            return (ElementMessage431580795) wrapped.payload;
        }
        if (kind == 509923604) {
            return (PairRecord3) wrapped.payload;
        }
        if (kind == 1208) {
            return (FlagMessage10) wrapped.payload;
        }
        if (kind == 1790) {
            return (EndpointRef) wrapped.payload;
        }
        if (kind == 58508690) {
            payload = (ElementMessage58508690) wrapped.payload;
        } else {
            payload = null;
        }
        return payload;
    }

    /**
     * Always throws. The declared return type is never produced.
     */
    public static UnsupportedResult notImplemented() {
        throw new UnsupportedOperationException("not implemented");
    }


    /**
     * A null iterable throws before any element is visited. Null elements are skipped, and every
     * other element is passed to stream.remove.
     */
    public static void addAll(ClientStream stream, Iterable elements) {
        elements.getClass();
        for (AccountRef2 element : (Iterable<AccountRef2>) elements) {
            if (element != null) {
                stream.remove(element);
            }
        }
    }

    /**
     * A null element throws before the stream is touched. The stream is called with the element's
     * key, not the element.
     */
    public static void addItem(ClientStream stream, AccountRef2 element) {
        element.getClass();
        stream.delete(element.getKey());
    }

    // Writes a table name char by char; only ASCII letters, digits and '_' are accepted.
    public static void writeTableName(SqlBuilder builder, String str) {
        // A null str throws NullPointerException and an empty one appends nothing. Characters are
        // appended one at a time, so an illegal character throws after the earlier ones are
        // already in the builder. For example, "a-b" leaves "a" appended. "user_1" passes through
        // unchanged.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            Character character = Character.valueOf(ch);
            character.getClass();
            switch (ch) {
                case '0':
                    builder.append("0");
                    break;
                case '1':
                    builder.append("1");
                    break;
                case '2':
                    builder.append("2");
                    break;
                case '3':
                    builder.append("3");
                    break;
                case '4':
                    builder.append("4");
                    break;
                case '5':
                    builder.append("5");
                    break;
                case '6':
                    builder.append("6");
                    break;
                case '7':
                    builder.append("7");
                    break;
                case '8':
                    builder.append("8");
                    break;
                case '9':
                    builder.append("9");
                    break;
                default:
                    switch (ch) {
                        case 'A':
                            builder.append("A");
                            break;
                        case 'B':
                            builder.append("B");
                            break;
                        case 'C':
                            builder.append("C");
                            break;
                        case 'D':
                            builder.append("D");
                            break;
                        case 'E':
                            builder.append("E");
                            break;
                        case 'F':
                            builder.append("F");
                            break;
                        case 'G':
                            builder.append("G");
                            break;
                        case 'H':
                            builder.append("H");
                            break;
                        case 'I':
                            builder.append("I");
                            break;
                        case 'J':
                            builder.append("J");
                            break;
                        case 'K':
                            builder.append("K");
                            break;
                        case 'L':
                            builder.append("L");
                            break;
                        case 'M':
                            builder.append("M");
                            break;
                        case 'N':
                            builder.append("N");
                            break;
                        case 'O':
                            builder.append("O");
                            break;
                        case 'P':
                            builder.append("P");
                            break;
                        case 'Q':
                            builder.append("Q");
                            break;
                        case 'R':
                            builder.append("R");
                            break;
                        case 'S':
                            builder.append("S");
                            break;
                        case 'T':
                            builder.append("T");
                            break;
                        case 'U':
                            builder.append("U");
                            break;
                        case 'V':
                            builder.append("V");
                            break;
                        case 'W':
                            builder.append("W");
                            break;
                        case 'X':
                            builder.append("X");
                            break;
                        case 'Y':
                            builder.append("Y");
                            break;
                        case 'Z':
                            builder.append("Z");
                            break;
                        case '_':
                            builder.append("_");
                            break;
                        default:
                            switch (ch) {
                                case 'a':
                                    builder.append("a");
                                    break;
                                case 'b':
                                    builder.append("b");
                                    break;
                                case 'c':
                                    builder.append("c");
                                    break;
                                case 'd':
                                    builder.append("d");
                                    break;
                                case 'e':
                                    builder.append("e");
                                    break;
                                case 'f':
                                    builder.append("f");
                                    break;
                                case 'g':
                                    builder.append("g");
                                    break;
                                case 'h':
                                    builder.append("h");
                                    break;
                                case 'i':
                                    builder.append("i");
                                    break;
                                case 'j':
                                    builder.append("j");
                                    break;
                                case 'k':
                                    builder.append("k");
                                    break;
                                case 'l':
                                    builder.append("l");
                                    break;
                                case 'm':
                                    builder.append("m");
                                    break;
                                case 'n':
                                    builder.append("n");
                                    break;
                                case 'o':
                                    builder.append("o");
                                    break;
                                case 'p':
                                    builder.append("p");
                                    break;
                                case 'q':
                                    builder.append("q");
                                    break;
                                case 'r':
                                    builder.append("r");
                                    break;
                                case 's':
                                    builder.append("s");
                                    break;
                                case 't':
                                    builder.append("t");
                                    break;
                                case 'u':
                                    builder.append("u");
                                    break;
                                case 'v':
                                    builder.append("v");
                                    break;
                                case 'w':
                                    builder.append("w");
                                    break;
                                case 'x':
                                    builder.append("x");
                                    break;
                                case 'y':
                                    builder.append("y");
                                    break;
                                case 'z':
                                    builder.append("z");
                                    break;
                                default:
                                    // Any character other than ASCII 0-9, A-Z, a-z or '_' ends the
                                    // write here. This includes spaces, quotes and non-ASCII
                                    // letters.
                                    throw new IllegalStateException("Unhandled table name char:".concat(character.toString()));
                            }
                    }
            }
        }
    }

    /**
     * A null context throws. The context itself is used if it is an Application, otherwise its
     * application context. If neither is one, nothing is registered and the listener is never
     * attached. Each call registers a new ActivityTracker, so two calls register two.
     */
    public static final void registerLifecycleCallbacks(Context context, SignalListener signalListener) {
        Application application;
        context.getClass();
        if (context instanceof Application) {
            application = (Application) context;
        } else {
            application = null;
        }
        if (application == null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
            } else {
                application = null;
            }
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityTracker(signalListener));
        }
    }

    public static void sendWithTag(CommandRouter commandRouter, List commandProtoList, Object obj) {
        // A null obj passes null metadata to route, unlike sendListWithTag, which substitutes
        // agwr.b.
        final Map metadata = obj != null ? ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", obj) : null;
        sendAll(commandRouter, commandProtoList, metadata);
    }

    /**
     * Does nothing if the router or the list is null, and skips null entries. Commands are routed
     * one by one in list order.
     */
    public static void sendAll(CommandRouter commandRouter, List commandProtoList, final Map metadata) {
        if (commandRouter != null && commandProtoList != null) {
            for (CommandProto command : (List<CommandProto>) commandProtoList) {
                if (command != null) {
                    commandRouter.route(command, metadata);
                }
            }
        }
    }

    /**
     * No null checks: the command goes to the router as given, with agwr.b as metadata.
     */
    public static void sendOne(CommandRouter commandRouter, CommandProto commandProto) {
        Map map = agwr.b;
        commandRouter.route(commandProto, map);
    }

    public static void sendList(CommandRouter commandRouter, List commandProtoList) {
        Map map = agwr.b;
        commandRouter.routeAll(commandProtoList, map);
    }

    @Deprecated
    public static void sendListIfNotEmpty(CommandRouter commandRouter, List commandProtoList, final Map metadata) {
        if (!commandProtoList.isEmpty()) {
            for (CommandProto command : (List<CommandProto>) commandProtoList) {
                commandRouter.route(command, metadata);
            }
        }
    }

    @Deprecated
    public static void sendListWithTag(CommandRouter commandRouter, List commandProtoList, Object obj) {
        Map map;
        if (obj != null) {
            map = ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", obj);
        } else {
            map = agwr.b;
        }
        commandRouter.routeAll(commandProtoList, map);
    }

    /**
     * A null command returns false without calling the resolver. A non-null command with a null
     * resolver throws.
     */
    public static boolean hasValidResult(CommandResolver resolver, CommandProto commandProto) {
        return (commandProto == null || resolver.resolve(commandProto) == CommandHandler2.UNRESOLVED) ? false : true;
    }

    public static void appendStyledText(Context context, SpannableStringBuilder spannableStringBuilder, CharSequence charSequence, int i, boolean z) {
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        // A style resource of 0 means no style, so the text is appended without a span.
        if (i != 0) {
            // The span covers exactly the appended range, because start is read before the append.
            // For example, with a builder of length 5, appending "abc" spans [5, 8). Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE. OR-ing in 65536 (1 << SPAN_PRIORITY_SHIFT) gives the span
            // priority 1.
            spannableStringBuilder.setSpan(new TextAppearanceSpan(context, i), start, charSequence.length() + start, (z ? 65536 : 0) | 33);
        }
    }

    public static void appendScaledSpace(SpannableStringBuilder spannableStringBuilder, float f) {
        char[] chars = new char[1];
        Arrays.fill(chars, 0, 1, ' ');
        spannableStringBuilder.append(new String(chars));
        if (f != 0.0f) {
            // The scale applies only to the single space just appended. A factor of 0 leaves it at
            // normal width.
            setSpanToEnd(spannableStringBuilder, 1, new ScaleXSpan(f));
        }
    }

    public static void setSpanToEnd(SpannableStringBuilder spannableStringBuilder, int i, Object obj) {
        int length = spannableStringBuilder.length();
        // Spans the last i characters. i must not exceed the builder length, or the start is
        // negative and setSpan throws. For example, length 10 with i = 1 spans [9, 10).
        spannableStringBuilder.setSpan(obj, length - i, length, 33);
    }

    public static void fadeIn(View view) {
        // A view that is already visible and fully opaque is left alone. Anything else, including
        // a view partway through a fade, restarts from alpha 0. For example, alpha 0.6 jumps to 0,
        // then animates to 1 over 200 ms.
        if (view.getVisibility() != 0 || view.getAlpha() != 1.0f) {
            view.setAlpha(0.0f);
            view.setVisibility(0);
            // The animator is shared per view and keeps its listener across animate() calls.
            // Clearing it stops a hide listener set by fadeOut from being attached to this
            // fade-in.
            view.animate().alpha(1.0f).setDuration(200L).setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator).setListener(null);
        }
    }

    public static void fadeOut(View view) {
        // A view that is INVISIBLE (4) or already GONE (8) is set GONE at once with no animation.
        // Only a VISIBLE (0) view fades out over 200 ms.
        if (view.getVisibility() != 0) {
            view.setVisibility(8);
        } else {
            view.animate().alpha(0.0f).setDuration(200L).setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator).setListener(new HideOnAnimationEndListener2(view));
        }
    }

    public static final DetailsInfo getFirstDetails(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        DetailsInfo details;
        if (primary != null) {
            details = primary.first;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else if (secondary != null) {
            details = secondary.first;
            if (details == null) {
                // When primary is non-null it always wins, even if its field is unset: a null
                // primary.first yields DEFAULT_INSTANCE and secondary is never consulted. The
                // result is null only when both sources are null.
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else {
            details = null;
        }
        return details;
    }

    public static final DetailsInfo getSecondDetails(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        DetailsInfo details;
        if (primary != null) {
            details = primary.second;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else if (secondary != null) {
            details = secondary.second;
            if (details == null) {
                details = DetailsInfo.DEFAULT_INSTANCE;
            }
        } else {
            details = null;
        }
        return details;
    }

    public static final boolean hasEither(PrimaryDetailsSource primary, SecondaryDetailsSource secondary) {
        if (primary != null) {
            return true;
        }
        return secondary != null;
    }

    /**
     * Unknown kinds return null, and a null argument throws. Each cast expects the payload type
     * that goes with its kind.
     */
    public static Object unwrapCommand(ImageSize2 imageSize2) {
        int i = imageSize2.kind;
        if (i == 117300536) {
            return (PageRecord) imageSize2.payload;
        }
        if (i == 129492606) {
            return (LiveChatHeaderRenderer) imageSize2.payload;
        }
        if (i == 165252689) {
            return (ValueHolder3) imageSize2.payload;
        }
        if (i == 130661514) {
            return (Item130661514) imageSize2.payload;
        }
        if (i == 232396290) {
            return (LiveChatTextMessageRenderer) imageSize2.payload;
        }
        if (i == 132496275) {
            return (SessionEvent) imageSize2.payload;
        }
        if (i == 146966970) {
            return (Item146966970) imageSize2.payload;
        }
        if (i == 146948953) {
            return (ClientInfo) imageSize2.payload;
        }
        if (i == 133279312) {
            return (TextRenderer) imageSize2.payload;
        }
        if (i == 197064214) {
            return (LiveChatBannerRenderer) imageSize2.payload;
        }
        if (i == 251664483) {
            return (Item251664483) imageSize2.payload;
        }
        if (i != 153515154) {
            return null;
        }
        return (DetailContainer) imageSize2.payload;
    }

    /**
     * Unrecognised types and null return null. TextItem yields its kind field as the text.
     */
    public static String getText(Object obj) {
        String text;
        if (obj instanceof PageRecord) {
            text = ((PageRecord) obj).summary;
        } else if (obj instanceof Item130661514) {
            text = ((Item130661514) obj).description;
        } else if (obj instanceof LiveChatTextMessageRenderer) {
            text = ((LiveChatTextMessageRenderer) obj).body;
        } else if (obj instanceof SessionEvent) {
            text = ((SessionEvent) obj).tag;
        } else if (obj instanceof LiveChatBannerRenderer) {
            text = ((LiveChatBannerRenderer) obj).text;
        } else if (obj instanceof StatusPayload) {
            text = ((StatusPayload) obj).text;
        } else if (obj instanceof AlertPayload) {
            text = ((AlertPayload) obj).text;
        } else if (obj instanceof TextItem) {
            text = ((TextItem) obj).kind;
        } else {
            if (obj instanceof Item146966970) {
                Item146966970 item = (Item146966970) obj;
                ExtensionMessage extension = null;
                // The extension is followed only when bit 8 is set. If the bit is set but the
                // field is null, the default instance is unwrapped and getText recurses on what it
                // holds. If the bit is clear the result is null.
                if ((item.flags & 8) != 0) {
                    extension = item.extension;
                    if (extension == null) {
                        extension = ExtensionMessage.DEFAULT_INSTANCE;
                    }
                }
                if (extension != null) {
                    return getText(MessageUtils.getMessageExtension(extension));
                }
            } else if (obj instanceof MessageModel) {
                // message must be non-null here. A null details falls back to the default
                // instance's subtitle rather than returning null.
                ContainerDetails details = ((MessageModel) obj).message.details;
                return (details == null ? ContainerDetails.DEFAULT_INSTANCE : details).subtitle;
            }
            text = null;
        }
        return text;
    }

    /**
     * Any kind that unwrapCommand does not recognise gives null here.
     */
    public static String getTextOf(ImageSize2 wrapper) {
        return extractText(unwrapCommand(wrapper));
    }

    public static String extractText(Object obj) {
        String str = null;
        if (obj != null) {
            if (obj instanceof PageRecord) {
                PageRecord pageRecord = (PageRecord) obj;
                // Presence bits gate these fields: bit 1 for PageRecord, ClientInfo (bit held in
                // count) and LiveChatBannerRenderer, and bit 2 for TextRenderer. When the bit is
                // clear the result is null, not the field's stored value.
                if ((pageRecord.flags & 1) != 0) {
                    str = pageRecord.title;
                }
            } else if (obj instanceof LiveChatHeaderRenderer) {
                str = ((LiveChatHeaderRenderer) obj).title;
            } else if (obj instanceof Item130661514) {
                str = ((Item130661514) obj).title;
            } else if (obj instanceof LiveChatTextMessageRenderer) {
                str = ((LiveChatTextMessageRenderer) obj).title;
            } else if (obj instanceof SessionEvent) {
                str = ((SessionEvent) obj).name;
            } else if (obj instanceof Item146966970) {
                str = ((Item146966970) obj).title;
            } else if (obj instanceof ClientInfo) {
                ClientInfo clientInfo = (ClientInfo) obj;
                if ((clientInfo.count & 1) != 0) {
                    str = clientInfo.name;
                }
            } else if (obj instanceof ValueHolder3) {
                str = ((ValueHolder3) obj).label;
            } else if (obj instanceof TextRenderer) {
                TextRenderer textRenderer = (TextRenderer) obj;
                if ((textRenderer.flags & 2) != 0) {
                    str = textRenderer.text;
                }
            } else if (obj instanceof LiveChatBannerRenderer) {
                LiveChatBannerRenderer liveChatBannerRenderer = (LiveChatBannerRenderer) obj;
                if ((liveChatBannerRenderer.flags & 1) != 0) {
                    str = liveChatBannerRenderer.title;
                }
            } else if (obj instanceof Item251664483) {
                str = ((Item251664483) obj).title;
            } else if (obj instanceof DetailContainer) {
                DetailContainer detailContainer = (DetailContainer) obj;
                ContainerDetails detail = detailContainer.details;
                if (detail == null) {
                    detail = ContainerDetails.DEFAULT_INSTANCE;
                }
                str = detail.title;
            }
        }
        return str;
    }


    /**
     * Returns true as soon as the DeviceMessage extension is present. Otherwise COMMAND_EXTENSION
     * must be present and its inner Command must carry either marker extension. A null
     * commandProto throws NullPointerException.
     */
    public static boolean hasCommand(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension deviceExtension = GeneratedMessageLite.checkIsLite(DeviceMessage.deviceExtension);
        commandProto.d(deviceExtension);
        boolean hasDevice = commandProto.j.n(deviceExtension.d);
        if (hasDevice) {
            return true;
        }
        GeneratedMessageLite.GeneratedExtension commandExtension = GeneratedMessageLite.checkIsLite(CommandExtensions.COMMAND_EXTENSION);
        commandProto.d(commandExtension);
        if (!commandProto.j.n(commandExtension.d)) {
            return false;
        }
        GeneratedMessageLite.GeneratedExtension commandExtension2 = GeneratedMessageLite.checkIsLite(CommandExtensions.COMMAND_EXTENSION);
        commandProto.d(commandExtension2);
        // An absent value falls back to the extension's default before the cast, so command below
        // is never null.
        Object value = commandProto.j.k(commandExtension2.d);
        if (value == null) {
            value = commandExtension2.b;
        } else {
            value = commandExtension2.c(value);
        }
        CommandOuterClass$Command command = (CommandOuterClass$Command) value;
        GeneratedMessageLite.GeneratedExtension primaryExtension = GeneratedMessageLite.checkIsLite(PrimaryCommandMarker.commandExtension);
        command.d(primaryExtension);
        if (command.j.n(primaryExtension.d)) {
            return true;
        }
        GeneratedMessageLite.GeneratedExtension secondaryExtension = GeneratedMessageLite.checkIsLite(SecondaryCommandMarker.commandExtension);
        command.d(secondaryExtension);
        if (command.j.n(secondaryExtension.d)) {
            return true;
        }
        return false;
    }

    /**
     * Only these seven kinds have a list. Any other kind returns ainn.d rather than null. Kind
     * 78861357 yields its mode field and 230637129 its config field.
     */
    public static ByteString getItemList(ItemRendererVariant variant) {
        int i = variant.kind;
        if (i == 66441108) {
            return ((ItemRenderer66441108) variant.value).payload;
        }
        if (i == 66441155) {
            return ((ItemRenderer66441155) variant.value).payload;
        }
        if (i == 77262503) {
            return ((ItemRenderer77262503) variant.value).payload;
        }
        if (i == 77258115) {
            return ((ItemRenderer77258115) variant.value).payload;
        }
        if (i == 78861357) {
            return ((ItemRenderer78861357) variant.value).mode;
        }
        if (i == 253602307) {
            return ((ItemRenderer253602307) variant.value).payload;
        }
        if (i == 230637129) {
            return ((ItemRenderer230637129) variant.value).config;
        }
        return ByteString.EMPTY;
    }

    public static CommandProto getRenderCommand(ItemRendererVariant variant) {
        CommandProto commandProto;
        int kind = variant.kind;
        if (kind == 66441108) {
            ItemRenderer66441108 renderer = (ItemRenderer66441108) variant.value;
            // The presence bit separates "absent", which returns null, from "present but null",
            // which returns DEFAULT_INSTANCE. Callers can tell these apart, so keep the two
            // outcomes distinct. The bit is 32 here, 4 for 77262503 and 64 for 230637129.
            if ((renderer.flags & 32) != 0) {
                commandProto = renderer.owner;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else if (kind == 77262503) {
            ItemRenderer77262503 renderer = (ItemRenderer77262503) variant.value;
            if ((renderer.flags & 4) != 0) {
                commandProto = renderer.target;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else if (kind == 253602307) {
            // This kind has no presence-bit check, so it never yields null: an unset eventOwner
            // becomes CommandProto.DEFAULT_INSTANCE.
            ItemRenderer253602307 renderer = (ItemRenderer253602307) variant.value;
            commandProto = renderer.eventOwner;
            if (commandProto == null) {
                return CommandProto.DEFAULT_INSTANCE;
            }
            return commandProto;
        } else if (kind == 230637129) {
            ItemRenderer230637129 renderer = (ItemRenderer230637129) variant.value;
            if ((renderer.flags & 64) != 0) {
                commandProto = renderer.owner;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        } else {
            return null;
        }
    }

    public static CommandProto getSecondaryCommand(ItemRendererVariant variant) {
        CommandProto commandProto;
        int i = variant.kind;
        if (i == 66441155) {
            ItemRenderer66441155 renderer = (ItemRenderer66441155) variant.value;
            if ((renderer.flags & 64) != 0) {
                commandProto = renderer.first;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        if (i == 77258115) {
            ItemRenderer77258115 renderer = (ItemRenderer77258115) variant.value;
            if ((renderer.flags & 4) != 0) {
                commandProto = renderer.target;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        if (i == 78861357) {
            ItemRenderer78861357 renderer = (ItemRenderer78861357) variant.value;
            // When hidden is true only updatedBy (presence bit 512) is considered. If that bit is
            // clear the result is null, with no fallback to ownerId. When hidden is false only
            // ownerId (bit 16) is considered.
            if (renderer.hidden) {
                if ((renderer.flags & 512) != 0) {
                    commandProto = renderer.updatedBy;
                    if (commandProto == null) {
                        return CommandProto.DEFAULT_INSTANCE;
                    }
                    return commandProto;
                }
                return null;
            }
            if ((renderer.flags & 16) != 0) {
                commandProto = renderer.ownerId;
                if (commandProto == null) {
                    return CommandProto.DEFAULT_INSTANCE;
                }
                return commandProto;
            }
            return null;
        }
        return null;
    }
}
