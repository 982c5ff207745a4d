package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientErrorEvent extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ClientErrorEvent DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public int c;
    public long e;
    public Object d;
    public ClientErrorDetails f;
    private byte memoizedIsInitialized;

    private ClientErrorEvent() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object obj = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b;
                if (arg == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.memoizedIsInitialized = b;
                return obj;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u022f\u0001\u0001\u0001\u023e\u022f\u0000\u0000\u0002\u0001\u1002\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000!\u1009\u0001\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000)<\u0000*<\u0000+<\u0000,<\u0000-<\u0000.<\u0000/<\u00000<\u00001<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000?<\u0000@<\u0000A<\u0000B<\u0000C<\u0000D<\u0000E<\u0000F<\u0000G<\u0000H\u043c\u0000I\u043c\u0000J<\u0000K<\u0000L<\u0000M<\u0000N<\u0000O<\u0000P<\u0000Q<\u0000R<\u0000S<\u0000T<\u0000U<\u0000V<\u0000W<\u0000X<\u0000Y<\u0000Z<\u0000[<\u0000\\<\u0000]<\u0000^<\u0000_<\u0000`<\u0000a<\u0000b<\u0000c<\u0000d<\u0000e<\u0000f<\u0000g<\u0000h<\u0000i<\u0000j<\u0000k<\u0000l<\u0000m<\u0000n<\u0000o<\u0000p<\u0000q<\u0000r<\u0000s<\u0000t<\u0000u<\u0000v<\u0000w<\u0000y<\u0000z<\u0000{<\u0000|<\u0000}<\u0000~<\u0000\u007f<\u0000\u0080<\u0000\u0081<\u0000\u0082<\u0000\u0085<\u0000\u0086<\u0000\u0087<\u0000\u0088<\u0000\u0089<\u0000\u008a<\u0000\u008b<\u0000\u008c<\u0000\u008d<\u0000\u008e<\u0000\u008f<\u0000\u0090<\u0000\u0091<\u0000\u0092<\u0000\u0093<\u0000\u0094<\u0000\u0095<\u0000\u0096<\u0000\u0097<\u0000\u0098<\u0000\u0099<\u0000\u009a<\u0000\u009b<\u0000\u009c<\u0000\u009d<\u0000\u009e<\u0000\u009f<\u0000\u00a0<\u0000\u00a1<\u0000\u00a2<\u0000\u00a3<\u0000\u00a4<\u0000\u00a5<\u0000\u00a7<\u0000\u00a8<\u0000\u00a9<\u0000\u00aa<\u0000\u00ab<\u0000\u00ac<\u0000\u00ad<\u0000\u00ae<\u0000\u00af<\u0000\u00b0<\u0000\u00b1<\u0000\u00b2<\u0000\u00b3<\u0000\u00b4<\u0000\u00b5<\u0000\u00b6<\u0000\u00b7<\u0000\u00b8<\u0000\u00b9<\u0000\u00ba<\u0000\u00bb<\u0000\u00bc<\u0000\u00bd<\u0000\u00be<\u0000\u00bf<\u0000\u00c0<\u0000\u00c1<\u0000\u00c2<\u0000\u00c3<\u0000\u00c4<\u0000\u00c5<\u0000\u00c6<\u0000\u00c7<\u0000\u00c8<\u0000\u00c9<\u0000\u00ca<\u0000\u00cb<\u0000\u00cc<\u0000\u00cd<\u0000\u00ce<\u0000\u00cf<\u0000\u00d0<\u0000\u00d1<\u0000\u00d2<\u0000\u00d3<\u0000\u00d4<\u0000\u00d5<\u0000\u00d6<\u0000\u00d7<\u0000\u00d8<\u0000\u00d9<\u0000\u00da<\u0000\u00db<\u0000\u00dc<\u0000\u00dd<\u0000\u00de<\u0000\u00df<\u0000\u00e0<\u0000\u00e1<\u0000\u00e2<\u0000\u00e3<\u0000\u00e4<\u0000\u00e5<\u0000\u00e6<\u0000\u00e7<\u0000\u00e8<\u0000\u00e9<\u0000\u00ea<\u0000\u00eb<\u0000\u00ec<\u0000\u00ed<\u0000\u00ee<\u0000\u00ef<\u0000\u00f0<\u0000\u00f1<\u0000\u00f2<\u0000\u00f3<\u0000\u00f4<\u0000\u00f5<\u0000\u00f6<\u0000\u00f7<\u0000\u00f8<\u0000\u00f9<\u0000\u00fa<\u0000\u00fb<\u0000\u00fc<\u0000\u00fd<\u0000\u00fe<\u0000\u00ff<\u0000\u0100<\u0000\u0101<\u0000\u0102<\u0000\u0103<\u0000\u0104<\u0000\u0105<\u0000\u0106<\u0000\u0107<\u0000\u0108<\u0000\u0109<\u0000\u010a<\u0000\u010b<\u0000\u010c<\u0000\u010d<\u0000\u010e<\u0000\u010f<\u0000\u0110<\u0000\u0111<\u0000\u0112<\u0000\u0113<\u0000\u0114<\u0000\u0115<\u0000\u0116<\u0000\u0117<\u0000\u0118<\u0000\u0119<\u0000\u011a<\u0000\u011b<\u0000\u011c<\u0000\u011d<\u0000\u011e<\u0000\u011f<\u0000\u0120<\u0000\u0121<\u0000\u0122<\u0000\u0123<\u0000\u0124<\u0000\u0125<\u0000\u0126<\u0000\u0127<\u0000\u0128<\u0000\u0129<\u0000\u012a<\u0000\u012b<\u0000\u012c<\u0000\u012d<\u0000\u012e<\u0000\u012f<\u0000\u0130<\u0000\u0131<\u0000\u0132<\u0000\u0133<\u0000\u0134<\u0000\u0135<\u0000\u0136<\u0000\u0137<\u0000\u0138<\u0000\u0139<\u0000\u013a<\u0000\u013b<\u0000\u013d<\u0000\u013e<\u0000\u013f<\u0000\u0140<\u0000\u0141<\u0000\u0142<\u0000\u0143<\u0000\u0144<\u0000\u0145<\u0000\u0146<\u0000\u0147<\u0000\u0148<\u0000\u0149<\u0000\u014a<\u0000\u014b<\u0000\u014c<\u0000\u014d<\u0000\u014e<\u0000\u014f<\u0000\u0150<\u0000\u0151<\u0000\u0152<\u0000\u0153<\u0000\u0154<\u0000\u0155<\u0000\u0156<\u0000\u0157<\u0000\u0158<\u0000\u0159<\u0000\u015a<\u0000\u015b<\u0000\u015c<\u0000\u015d<\u0000\u015e<\u0000\u015f<\u0000\u0160<\u0000\u0161<\u0000\u0162<\u0000\u0163<\u0000\u0164<\u0000\u0165<\u0000\u0166<\u0000\u0167<\u0000\u0168<\u0000\u0169<\u0000\u016a<\u0000\u016b<\u0000\u016c<\u0000\u016d<\u0000\u016e<\u0000\u016f<\u0000\u0170<\u0000\u0171<\u0000\u0172<\u0000\u0173<\u0000\u0174<\u0000\u0175<\u0000\u0176<\u0000\u0177<\u0000\u0178<\u0000\u017a<\u0000\u017b<\u0000\u017c<\u0000\u017d<\u0000\u017e<\u0000\u017f<\u0000\u0180<\u0000\u0181<\u0000\u0182<\u0000\u0183<\u0000\u0184<\u0000\u0185<\u0000\u0186<\u0000\u0187<\u0000\u0188<\u0000\u0189<\u0000\u018a<\u0000\u018b<\u0000\u018c<\u0000\u018d<\u0000\u018e<\u0000\u018f<\u0000\u0190<\u0000\u0191<\u0000\u0192<\u0000\u0193<\u0000\u0194<\u0000\u0195<\u0000\u019a<\u0000\u019b<\u0000\u019c<\u0000\u019d<\u0000\u019e<\u0000\u019f<\u0000\u01a0<\u0000\u01a1<\u0000\u01a2<\u0000\u01a3<\u0000\u01a4<\u0000\u01a5<\u0000\u01a7<\u0000\u01a8<\u0000\u01a9<\u0000\u01aa<\u0000\u01ab<\u0000\u01ac<\u0000\u01ad<\u0000\u01ae<\u0000\u01af<\u0000\u01b0<\u0000\u01b1<\u0000\u01b2<\u0000\u01b3<\u0000\u01b4<\u0000\u01b5<\u0000\u01b6<\u0000\u01b7<\u0000\u01b8<\u0000\u01b9<\u0000\u01ba<\u0000\u01bb<\u0000\u01bc<\u0000\u01bd<\u0000\u01be<\u0000\u01bf<\u0000\u01c0<\u0000\u01c1<\u0000\u01c2<\u0000\u01c3<\u0000\u01c5<\u0000\u01c6<\u0000\u01c7<\u0000\u01c8<\u0000\u01c9<\u0000\u01ca<\u0000\u01cb<\u0000\u01cc<\u0000\u01cd<\u0000\u01ce<\u0000\u01cf<\u0000\u01d0<\u0000\u01d1<\u0000\u01d2<\u0000\u01d3<\u0000\u01d4<\u0000\u01d5<\u0000\u01d6<\u0000\u01d7<\u0000\u01d8<\u0000\u01d9<\u0000\u01da<\u0000\u01db<\u0000\u01dc<\u0000\u01dd<\u0000\u01de<\u0000\u01df<\u0000\u01e0<\u0000\u01e1<\u0000\u01e2<\u0000\u01e3<\u0000\u01e4<\u0000\u01e5<\u0000\u01e6<\u0000\u01e7<\u0000\u01e8<\u0000\u01e9<\u0000\u01ea<\u0000\u01eb<\u0000\u01ec<\u0000\u01ed<\u0000\u01ee<\u0000\u01ef<\u0000\u01f0<\u0000\u01f1<\u0000\u01f2<\u0000\u01f3<\u0000\u01f4<\u0000\u01f5<\u0000\u01f6<\u0000\u01f7<\u0000\u01f8<\u0000\u01f9<\u0000\u01fa<\u0000\u01fb<\u0000\u01fc<\u0000\u01fd<\u0000\u01fe<\u0000\u01ff<\u0000\u0200<\u0000\u0201<\u0000\u0202<\u0000\u0203<\u0000\u0204<\u0000\u0205<\u0000\u0206<\u0000\u0207<\u0000\u0208<\u0000\u0209<\u0000\u020a<\u0000\u020b<\u0000\u020c<\u0000\u020d<\u0000\u020e<\u0000\u020f<\u0000\u0210<\u0000\u0211<\u0000\u0212<\u0000\u0213<\u0000\u0214<\u0000\u0215<\u0000\u0216<\u0000\u0217<\u0000\u0218<\u0000\u0219<\u0000\u021a<\u0000\u021b<\u0000\u021c<\u0000\u021d<\u0000\u021e<\u0000\u021f<\u0000\u0220<\u0000\u0221<\u0000\u0222<\u0000\u0223<\u0000\u0224<\u0000\u0225<\u0000\u0226<\u0000\u0227<\u0000\u0228<\u0000\u0229<\u0000\u022a<\u0000\u022b<\u0000\u022c<\u0000\u022d<\u0000\u022e<\u0000\u022f<\u0000\u0230<\u0000\u0231<\u0000\u0232<\u0000\u0233<\u0000\u0234<\u0000\u0235<\u0000\u0237<\u0000\u0238<\u0000\u0239<\u0000\u023a<\u0000\u023b<\u0000\u023c<\u0000\u023d<\u0000\u023e<\u0000", new Object[]{"d", "c", "b", "e",
                        ClientErrorEventPayload2.class, WrapperMessage9.class, EmptyPayload4.class, PairValue.class, UserName.class, ClientConfig2.class,
                        ClientErrorEventPayload9.class, ClientErrorEventPayload10.class, ClientErrorEventPayload11.class, EmptyMessageOne.class,
                        ClientErrorEventPayload13.class, ClientErrorEventPayload14.class, ClientErrorEventPayload15.class, EmptyRequest7.class,
                        ClientErrorEventPayload17.class, ClientErrorEventPayload18.class, EmptyMessage23.class, ActionInfo.class,
                        ClientErrorEventPayload21.class, PageBatch.class, ClientErrorEventPayload23.class, ClientErrorEventPayload24.class,
                        ClientErrorEventPayload25.class, ClientErrorEventPayload26.class, ClientErrorEventPayload27.class, EmptyResponse4.class,
                        EmptyShortsMessage.class, ClientErrorEventPayload30.class, ClientErrorEventPayload31.class, ClientErrorEventPayload32.class,
                        "f",
                        ClientErrorEventPayload34.class, EmptyMessage22.class, ClientErrorEventPayload36.class, EmptyRequest4.class,
                        ClientErrorEventPayload38.class, ClientErrorEventPayload39.class, ClientErrorEventPayload40.class,
                        ClientErrorEventPayload41.class, ClientErrorEventPayload41.class, ClientErrorEventPayload41.class, ClientErrorEventPayload41.class,
                        ClientErrorEventPayload45.class, EmptyResponse9.class, ClientErrorEventPayload47.class, ClientErrorEventPayload48.class,
                        EmptyRecord.class, ClientErrorEventPayload51.class, EmptyMessageC3.class, ClientErrorEventPayload53.class,
                        ClientErrorEventPayload54.class, ClientErrorEventPayload55.class, OfflineAckMessage.class, ClientErrorEventPayload57.class,
                        ClientErrorEventPayload58.class, DisplayWrapper.class, ClientErrorEventPayload60.class, ClientErrorEventPayload61.class,
                        ClientErrorEventPayload62.class, OfflinePlaylistSettings.class, ClientErrorEventPayload64.class, ClientErrorEventPayload65.class,
                        ClientErrorEventPayload66.class, ClientErrorEventPayload67.class, ClientErrorEventPayload68.class, ClientErrorEventPayload69.class,
                        ClientErrorEventPayload70.class, ClientErrorEventPayload71.class, PostClickEventLog.class, PostClickEventRecord.class,
                        Placeholder.class, ClientErrorEventPayload75.class, ClientErrorEventPayload76.class, ClientErrorEventPayload77.class,
                        PostClickEventTiming.class, SyncToken.class, ClientErrorEventPayload80.class, ClientErrorEventPayload81.class,
                        ClientErrorEventPayload82.class, ClientErrorEventPayload83.class, ClientErrorEventPayload84.class, ClientErrorEventPayload85.class,
                        EmptyMessageThree4.class, EmptyMessageOne3.class, EmptyMessageFive3.class, EmptyMessageFour3.class, EmptyMessageTwo4.class,
                        ClientErrorEventPayload91.class, ClientErrorEventPayload92.class, ClientErrorEventPayload93.class, ClientErrorEventPayload94.class,
                        EmptyRequest9.class, ClientErrorEventPayload96.class, ClientErrorEventPayload97.class, ClientErrorEventPayload98.class,
                        EmptyConfig.class, ClientErrorEventPayload100.class, ClientErrorEventPayload101.class, ClientErrorEventPayload102.class,
                        ClientErrorEventPayload103.class, EmptyMessageG3.class, ClientErrorEventPayload105.class, EmptyMessage21.class,
                        ClientErrorEventPayload107.class, ClientErrorEventPayload108.class, ClientErrorEventPayload109.class, ClientErrorEventPayload110.class,
                        ClientErrorEventPayload111.class, EmptyMessageSix.class, EmptyMessageEight.class, EmptyMessageSeven.class, EmptyMessageFive.class,
                        EmptyMessageTen.class, EmptyMessageFour.class, ClientErrorEventPayload118.class, ClientErrorEventPayload119.class,
                        ClientErrorEventPayload121.class, ClientErrorEventPayload122.class, ClientErrorEventPayload123.class, ClientErrorEventPayload124.class,
                        ClientErrorEventPayload125.class, ClientErrorEventPayload126.class, ClientErrorEventPayload127.class, EmptyMessageTwo.class,
                        ClientErrorEventPayload129.class, EmptyMessageH2.class, ClientErrorEventPayload133.class, ClientErrorEventPayload134.class,
                        ClientErrorEventPayload135.class, ClientErrorEventPayload136.class, NoFieldMessageB.class, ClientErrorEventPayload138.class,
                        ClientErrorEventPayload139.class, ClientErrorEventPayload140.class, EmptyMessageD3.class, ClientErrorEventPayload142.class,
                        EmptyMessageThree.class, ClientErrorEventPayload144.class, EmptyMessageNine.class, ClientErrorEventPayload146.class,
                        ClientErrorEventPayload147.class, ClientErrorEventPayload148.class, ClientErrorEventPayload149.class, ClientErrorEventPayload150.class,
                        ClientErrorEventPayload151.class, EmptyMessage9.class, EmptyMessageF3.class, ClientErrorEventPayload154.class,
                        PlaylistSyncCount.class, PostClickEventDetails.class, ClientErrorEventPayload157.class, ClientErrorEventPayload158.class,
                        IdRangeMessage.class, EmptyMessageE2.class, ClientErrorEventPayload161.class, PlaceholderMessage3.class,
                        ClientErrorOuterClass$ClientError.class, ClientErrorEventPayload164.class, ClientErrorEventPayload165.class,
                        ClientErrorEventPayload167.class, ClientErrorEventPayload168.class, EmptyBytesHolder.class, EmptyRequest11.class,
                        EmptyDefaultsHolder.class, EmptyDefaultsHolder.class, EmptyDefaultsHolder.class, EmptyDefaultsHolder.class,
                        ClientErrorEventPayload175.class, TextRecord.class, TextRecord.class, TextRecord.class, TextRecord.class,
                        ClientErrorEventPayload180.class, PingRequest5.class, PingResponse3.class, ClientErrorEventPayload183.class,
                        ClientErrorEventPayload184.class, ClientErrorEventPayload185.class, ClientErrorEventPayload186.class, FlagSnapshot.class,
                        IndexedBlob.class, IndexedBlob.class, IndexedBlob.class, IndexedBlob.class, ClientErrorEventPayload192.class,
                        OffsetBlob.class, OffsetBlob.class, OffsetBlob.class, OffsetBlob.class, MessageRegistry.class,
                        CountedBlob.class, CountedBlob.class, CountedBlob.class, CountedBlob.class, EntityLink.class,
                        ClientErrorEventPayload203.class, ClientErrorEventPayload203.class, ClientErrorEventPayload203.class, ClientErrorEventPayload203.class,
                        EmptyMessageFour2.class, PostClickEventAck.class, ClientErrorEventPayload209.class, ClientErrorEventPayload210.class,
                        ClientErrorEventPayload211.class, ClientErrorEventPayload212.class, NoFieldMessageC.class, ClientErrorEventPayload214.class,
                        PostClickEventBatch.class, ClientErrorEventPayload216.class, ClientErrorEventPayload217.class, SyncPolicyCounters.class,
                        ClientErrorEventPayload219.class, ClientErrorEventPayload220.class, ClientErrorEventPayload221.class, TextRecord.class,
                        ClientErrorEventPayload223.class, ClientErrorEventPayload224.class, DimensionsMessage.class, ClientErrorEventPayload226.class,
                        ClientErrorEventPayload227.class, ClientErrorEventPayload228.class, ClientErrorEventPayload229.class, ClientErrorEventPayload230.class,
                        ClientErrorEventPayload231.class, ErrorDetails.class, ClientErrorEventPayload233.class, ClientErrorEventPayload234.class,
                        ClientErrorEventPayload235.class, ClientErrorEventPayload236.class, EmptyIntListMessage.class, ClientErrorEventPayload238.class,
                        EmptyLiteMessage.class, ClientErrorEventPayload240.class, ClientErrorEventPayload241.class, ClientErrorEventPayload242.class,
                        ClientErrorEventPayload243.class, ClientErrorEventPayload244.class, ClientErrorEventPayload245.class, TriggerDuration.class,
                        ClientErrorEventPayload247.class, ClientErrorEventPayload248.class, ClientErrorEventPayload249.class, ClientErrorEventPayload250.class,
                        ClientErrorEventPayload251.class, EmptyMessage29.class, EmptyPlaceholder3.class, ClientErrorEventPayload254.class,
                        ProgressInfo.class, ClientErrorEventPayload256.class, ClientErrorEventPayload257.class,
                        ClientErrorEventPayload258.class, ClientErrorEventPayload258.class, ClientErrorEventPayload258.class, ClientErrorEventPayload258.class,
                        SizedBlob.class, SizedBlob.class, SizedBlob.class, SizedBlob.class,
                        ClientErrorEventPayload266.class, ClientErrorEventPayload267.class, ClientErrorEventPayload268.class, ClientErrorEventPayload269.class,
                        EmptyRequest2.class, CastIconEmptyMessageA.class, ClientErrorEventPayload272.class, ClientErrorEventPayload273.class,
                        ClientErrorEventPayload274.class, EmptyResponse2.class, ClientErrorEventPayload276.class, EmptyStatus.class,
                        ClientErrorEventPayload278.class, ClientErrorEventPayload279.class, ClientErrorEventPayload280.class, PairCounter.class,
                        ClientErrorEventPayload282.class, ClientErrorEventPayload283.class, ClientErrorEventPayload284.class, EmptyPingMessage.class,
                        ClientErrorEventPayload286.class, ClientErrorEventPayload287.class, ClientErrorEventPayload288.class, ClientErrorEventPayload289.class,
                        ClientErrorEventPayload290.class, EmptyProto2.class, ClientErrorEventPayload292.class, EmptyMessageProto.class,
                        EmptyMessage37.class, ClientErrorEventPayload295.class, ClientErrorEventPayload296.class, ClientErrorEventPayload297.class,
                        ShortsIndexedDetail.class, EmptyMessageSeven2.class, ClientErrorEventPayload300.class, ClientErrorEventPayload301.class,
                        NoFieldsMessage.class, EmptyMessage35.class, VideoDetails.class, ClientErrorEventPayload305.class,
                        ClientErrorEventPayload306.class, EmptyRequest22.class, ClientErrorEventPayload308.class, ClientErrorEventPayload309.class,
                        ClientErrorEventPayload310.class, ClientErrorEventPayload311.class, ClientErrorEventPayload312.class, ClientErrorEventPayload313.class,
                        ClientErrorEventPayload314.class, ClientErrorEventPayload315.class, EmptyPlaceholder.class, EmptyMessage6.class,
                        ClientErrorEventPayload319.class, BlobChunk.class, ClientErrorEventPayload321.class, StringPairMessage3.class,
                        ClientErrorEventPayload323.class, ClientErrorEventPayload324.class, ObakeEmptyRequest.class, EmptyMessage19.class,
                        ClientErrorEventPayload327.class, ClientErrorEventPayload328.class, TextRecord.class, ClientErrorEventPayload330.class,
                        ClientErrorEventPayload331.class, ClientErrorEventPayload332.class, ClientErrorEventPayload333.class, ClientErrorEventPayload334.class,
                        ClientErrorEventPayload335.class, ClientErrorEventPayload336.class, ClientErrorEventPayload337.class, PingRequest4.class,
                        ClientErrorEventPayload339.class, ClientErrorEventPayload340.class, TextRecord.class, ClientErrorEventPayload342.class,
                        NoopMessage2.class, EmptyListsMessage2.class, EmptyRequest10.class, ClientErrorEventPayload346.class,
                        TriggerWindow.class, ResetResponse.class, EmptyMessageC5.class, ClientErrorEventPayload350.class,
                        PingRequest2.class, ClientErrorEventPayload352.class, PingResponse.class, ClientErrorEventPayload354.class,
                        ClientErrorEventPayload355.class, ClientErrorEventPayload356.class, EmptyMessageOne2.class, ClientErrorEventPayload358.class,
                        ClientErrorEventPayload359.class, ClientErrorEventPayload360.class, ClientErrorEventPayload361.class, ClientErrorEventPayload362.class,
                        ClientErrorEventPayload363.class, PlainMessage.class, ViewportInfo2.class, ClientErrorEventPayload366.class,
                        EmptyMessage18.class, ClientErrorEventPayload368.class, ClientErrorEventPayload369.class, ClientErrorEventPayload370.class,
                        BareMessage.class, ClientErrorEventPayload372.class, ClientErrorEventPayload373.class, ClientErrorEventPayload374.class,
                        ClientErrorEventPayload375.class, ClientErrorEventPayload376.class, ClientErrorEventPayload378.class, EmptyMarkerMessage.class,
                        ClientErrorEventPayload380.class, ClientErrorEventPayload381.class, ClientErrorEventPayload382.class, TextRecord.class,
                        ClientErrorEventPayload384.class, ClientErrorEventPayload385.class, ClientErrorEventPayload386.class, TextRecord.class,
                        ProbeMessage.class, ClientErrorEventPayload389.class, ClientErrorEventPayload390.class, PlaybackRange.class,
                        ClientErrorEventPayload392.class, ClientErrorEventPayload393.class, ClientErrorEventPayload394.class, ClientErrorEventPayload395.class,
                        EmptyOptions2.class, ClientErrorEventPayload397.class, TimestampedItems.class, EmptyRequest5.class,
                        ClientErrorEventPayload400.class, ClientErrorEventPayload401.class, CountedBlob.class, PinStatusEmptyResponse.class,
                        ClientErrorEventPayload404.class, TextRecord.class, TimedCounters.class, TextRecord.class,
                        ClientErrorEventPayload412.class, ClientErrorEventPayload413.class, ClientErrorEventPayload414.class, ClientErrorEventPayload415.class,
                        ClientErrorEventPayload416.class, ClientErrorEventPayload417.class, ClientErrorEventPayload418.class, ClientErrorEventPayload419.class,
                        ClientErrorEventPayload420.class, ClientErrorEventPayload421.class, ClientErrorEventPayload423.class, ClientErrorEventPayload424.class,
                        ClientErrorEventPayload425.class, ClientErrorEventPayload426.class, ClientErrorEventPayload427.class, TextRecord.class,
                        ClientErrorEventPayload429.class, ClientErrorEventPayload430.class, ClientErrorEventPayload431.class, ClientErrorEventPayload432.class,
                        ClientErrorEventPayload433.class, EmptyNotification.class, ClientErrorEventPayload435.class, ClientErrorEventPayload436.class,
                        EmptyMessageSix2.class, EmptyMessageFive2.class, EmptyIntList.class, ClientErrorEventPayload440.class,
                        ClientErrorEventPayload441.class, ClientErrorEventPayload442.class, ClientErrorEventPayload443.class, ClientErrorEventPayload444.class,
                        EmptyMessageA3.class, StringListMessage2.class, ClientErrorEventPayload447.class, ClientErrorEventPayload448.class,
                        ClientErrorEventPayload449.class, ClientErrorEventPayload450.class, EmptyMessageP2.class, EmptyMessageJ2.class,
                        ClientErrorEventPayload454.class, ClientErrorEventPayload455.class, EmptyMessageD.class, EmptyRequest6.class,
                        TextRecord.class, EmptyAck.class, TextRecord.class, TextEntryMessage.class, ProtoEmptyMessage.class,
                        ClientErrorEventPayload463.class, ClientErrorEventPayload464.class, ClientErrorEventPayload465.class, ItemListMessage2.class,
                        ClientErrorEventPayload467.class, ClientErrorEventPayload468.class, ClientErrorEventPayload469.class, ItemList10.class,
                        ClientErrorEventPayload471.class, ClientErrorEventPayload472.class, ClientErrorEventPayload473.class, ClientErrorEventPayload474.class,
                        ClientErrorEventPayload475.class, EmptyMarkerMessage2.class, PongResponse.class, ClientErrorEventPayload478.class,
                        ClientErrorEventPayload479.class, ClientErrorEventPayload480.class, ClientErrorEventPayload481.class, ClientErrorEventPayload482.class,
                        ClientErrorEventPayload483.class, ObakeEmptyMessage.class, ObakeEmptyMessage.class, DeviceInfo2.class,
                        ClientErrorEventPayload487.class, CompositeMessage.class, ClientErrorEventPayload489.class, ClientErrorEventPayload490.class,
                        NamedValue8.class, EmptyMessageI2.class, ClientErrorEventPayload493.class, ClientErrorEventPayload494.class,
                        ClientErrorEventPayload495.class, ClientErrorEventPayload496.class, ClientErrorEventPayload497.class, ClientErrorEventPayload498.class,
                        TriggerSchedule.class, EmptyMessage33.class, ClientErrorEventPayload501.class, ClientErrorEventPayload502.class,
                        ClientErrorEventPayload503.class, EmptyResponse10.class, ClientErrorEventPayload505.class, ClientErrorEventPayload506.class,
                        ClientErrorEventPayload507.class, ClientErrorEventPayload508.class, ClientErrorEventPayload509.class, ClientErrorEventPayload510.class,
                        ClientErrorEventPayload511.class, ClientErrorEventPayload512.class, ClientErrorEventPayload513.class, EmptyMessage8.class,
                        ClientErrorEventPayload515.class, EmptyMessageQ2.class, ClientErrorEventPayload517.class, ClientErrorEventPayload518.class,
                        ClientErrorEventPayload519.class, ClientErrorEventPayload520.class, EmptyMessageB4.class, ClientErrorEventPayload522.class,
                        ClientErrorEventPayload523.class, ClientErrorEventPayload524.class, ClientErrorEventPayload525.class, ClientErrorEventPayload526.class,
                        ClientErrorEventPayload527.class, ClientErrorEventPayload528.class, ClientErrorEventPayload529.class, ClientErrorEventPayload530.class,
                        ClientErrorEventPayload531.class, SizeDimensions.class, ClientErrorEventPayload533.class, ClientErrorEventPayload534.class,
                        ClientErrorEventPayload535.class, ClientErrorEventPayload536.class, ClientErrorEventPayload537.class, ClientErrorEventPayload538.class,
                        ClientErrorEventPayload539.class, MetricMessage.class, ClientErrorEventPayload541.class, ClientErrorEventPayload542.class,
                        ClientErrorEventPayload543.class, NameCountMessage.class, ClientErrorEventPayload545.class, CompositeRecord2.class,
                        ClientErrorEventPayload547.class, TripleCounter.class, ClientErrorEventPayload549.class, ClientErrorEventPayload550.class,
                        ClientErrorEventPayload551.class, ClientErrorEventPayload552.class, ClientErrorEventPayload553.class, ClientErrorEventPayload554.class,
                        ClientErrorEventPayload555.class, LabelledEntry.class, RequestHeader3.class, EmptyResponse6.class,
                        ClientErrorEventPayload559.class, ClientErrorEventPayload560.class, ClientErrorEventPayload561.class, ClientErrorEventPayload562.class,
                        ClientErrorEventPayload563.class, ClientErrorEventPayload564.class, ClientErrorEventPayload565.class, EmptyMessageC2.class,
                        ClientErrorEventPayload568.class, EmptyMessage5.class, StatusReport3.class, ClientErrorEventPayload571.class,
                        ClientErrorEventPayload572.class, NetworkQualityCounts.class, ClientErrorEventPayload574.class});
            case 3:
                return new ClientErrorEvent();
            case 4:
                return new ClientErrorEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ClientErrorEvent clientErrorEvent = new ClientErrorEvent();
        DEFAULT_INSTANCE = clientErrorEvent;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorEvent.class, clientErrorEvent);
    }
}
