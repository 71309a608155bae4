package pigeserver;

/**
 * 纹路与离型纸
 */
class TextureApi {

    static void register(PigeServer s) {
    }
}
