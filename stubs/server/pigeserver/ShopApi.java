package pigeserver;

/**
 * 店铺、关注、收藏、足迹
 */
class ShopApi {

    static void register(PigeServer s) {
    }
}
