package pigeserver;

/**
 * 代采 (/daicai)
 */
class DaicaiApi {

    static void register(PigeServer s) {
    }
}
