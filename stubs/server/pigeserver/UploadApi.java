package pigeserver;

/**
 * 图片上传、以图搜图、扫码
 */
class UploadApi {

    static void register(PigeServer s) {
    }
}
