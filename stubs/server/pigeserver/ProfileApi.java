package pigeserver;

/**
 * 展厅、个人资料、认证
 */
class ProfileApi {

    static void register(PigeServer s) {
    }
}
