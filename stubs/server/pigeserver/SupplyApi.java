package pigeserver;

/**
 * 供应、尾货与我的发布
 */
class SupplyApi {

    static void register(PigeServer s) {
    }
}
