package pigeserver;

/**
 * 索样（A4 / 色卡）
 */
class SampleApi {

    static void register(PigeServer s) {
    }
}
