package pigeserver;

/**
 * 采购信息与报价
 */
class BuyApi {

    static void register(PigeServer s) {
    }
}
