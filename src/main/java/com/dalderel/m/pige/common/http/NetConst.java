package com.dalderel.m.pige.common.http;

/**
 * 网络相关的常量
 */
public class NetConst {

    public static final String PROTOCOL = "https://";
    public static final String PORT = ":443";
    /**
     * The URLs below repeat the host literal instead of reading HOST_IP, so changing HOST_IP alone
     * moves none of them.
     */
    public static final String HOST_IP = "user.shop.example";
    /**
     * The service paths are declared further down. Naming them through the class makes the forward
     * reference legal. As compile-time constants their values are inlined, never read before
     * initialization.
     */
    public static final String HOST = PROTOCOL + "user.shop.example" + PORT + NetConst.SERVICE_PIGE;
    public static final String HOST_MESSAGE_SERVER = PROTOCOL + "user.shop.example" + PORT + NetConst.SERVICE_PIGE_MESSAGE_PUSH;
    public static final String HOST_DC_SERVER = PROTOCOL + "user.shop.example" + PORT + NetConst.SERVICE_DAICAI;

    public static final String HELP_URL = "https://pay.shop.example:4430/help?from=";

    // 平台服务条款
    public static final String TERMS_URL = "https://user.shop.example/clause_responsive.html";
    // 隐私权政策
    public static final String PRIVACY_URL = "https://user.shop.example/privacy_clause_responsive.html";
    // zhanting tips html
    public static final String ZHANTING_TIPS_URL = PROTOCOL + "user.shop.example:443/pige/html/exhibition/exh-";

    public static final String CLAUSE_URL = "https://user.shop.example/clause_responsive.html";
    // 个人资料提交
    public static final String PERSONAL_INFO_URL = "https://user.shop.example/personalInfo.html";
    // 第三方信息提交
    public static final String THIRD_INFO_URL = "https://user.shop.example/thridInfo.html";
    // 用户个人消息推送设置
    public static final String USER_SETTING_URL = PROTOCOL + "user.shop.example:443/pige/userMessageSetting.html?userId=";
    public static final String CHECK_SERVICE_STATUS = PROTOCOL + "user.shop.example:443/pige/html/orderServiceDetailPage.html";
    public static final String CHECK_APPLY_DETAIL = PROTOCOL + "user.shop.example:443/pige/html/orderServiceReturnApply.html";
    public static final String CHECK_APPEAL_DETAIL = PROTOCOL + "user.shop.example:443/pige/html/orderServiceAppeal.html";
    public static final String SHOP_ORDER_RAISE_HELP = PROTOCOL + "user.shop.example:443/pige/html/shop_order_raise_help.html";
    public static final String SHOP_ORDER_RAISE_HELP_FACTORY = PROTOCOL + "user.shop.example:443/pige/html/shop_order_raise_help_changshang.html";
    public static final String PIPGE_BBS = "https://pay.shop.example:4430/";
    static String M_SHOP_DNS_PRE = "https://m.shop.example:4430/";
    static String M_SHOP_DNS_END = ".html";
    public static String M_SHOP_SHOP = "s";// 店铺
    // 首页菜单，购买，厂商，纹样，库存，绿先知
    public static String M_SHOP_BUY = "c";// 购买
    public static String M_SHOP_VENDOR = "g";// 厂商
    public static String M_SHOP_TEXTURE = "w";// 纹样
    public static String M_SHOP_STOCK = "k";// 库存
    public static String M_SHOP_LXZ = "l";// 绿先知
    // h5 url
    public static String RECOMMEND_REG_ULR = M_SHOP_DNS_PRE + "m_remm_reg" + M_SHOP_DNS_END + "?remmid=";
    public static final String TAKE_PHOTO_TIPS_URL = PROTOCOL + "user.shop.example:443/pige/html/guide/TexturePublisherGuide.html";

    public static final String FREE_UPLOAD_AWARD_URL = PROTOCOL + "user.shop.example:443/pige/html/awards/awards_mfccp.html";
    public static String QN_IMG_DNS = "https://appserver.shop.example/";


    private static final String SERVICE_PIGE = "/pige";
    private static final String SERVICE_DAICAI = "/daicai";
    private static final String SERVICE_PIGE_MESSAGE_PUSH = "/pigeMessagePush";
    // HTTP请求的错误代码
    static final class HttpStatus {
        static final int OK = 200;
        static final int BAD_REQUEST = 400;
        static final int NOT_FOUNT = 404;
    }

    public static final String NG = "NG";

    /**
     * JsonSerializer treats a response whose "status" field equals this value as a success.
     */
    public static final String OK = "OK";

    // 失败原因:网络连接不可用
    public static final String FAIL_NO_NETWORK_CONNECT = "网络连接不可用";

    // 失败原因:服务发生错误，请联系管理员
    public static final String FAIL_SERVER_ERROR = "服务发生错误，请联系管理员";



}
