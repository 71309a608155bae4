package pigeserver;

/**
 * 消息、设置、分享
 */
class MessageApi {

    static void register(PigeServer s) {
    }
}
