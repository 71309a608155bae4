package pigeserver;

/**
 * 皮革车、订单、售后、物流、收货地址
 */
class OrderApi {

    static void register(PigeServer s) {
    }
}
