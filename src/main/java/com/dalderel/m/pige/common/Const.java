/*
 * Collects app-wide constants that carry no behaviour: punctuation and unit strings, camelCase key
 * names, Chinese display labels and error text, and integer codes for order buttons, page sizes,
 * limits and area ids. All members are static final fields initialised with literals, so they are
 * compile-time constants, and javac copies their values into each class that reads them. The class
 * has no state, no methods and no required order of use. The nested Error class keeps error
 * messages apart from the flat constants.
 */
package com.dalderel.m.pige.common;

public class Const {
    /**
     * Full-width comma used inside Chinese text. It is a different character from the ASCII comma
     * in HALF_COMMA, so splitting or joining on one never matches the other.
     */
    public static final String FULL_COMMA = "，";
    public static final String HALF_EXCLAMATION = "！";
    public static final String HALF_COLON = "：";
    public static final String HALF_COMMA = ",";
    public static final String HALF_DUN = "、";
    /**
     * Middle dot separator, a different character from the ASCII period.
     */
    public static final String POINT = "·";

	public static final String DB_NAME = "pipge";

    /**
     * Values in camelCase, such as this one, are identifier strings rather than display text.
     * Where one is used to save data and later read it back, editing the value leaves anything
     * saved under the old string unreachable.
     */
    public static final String PREF_KEY_LOGIN_USER = "loginUser";

    public static final String IS_RELEASE_PAPER_UPDATE = "isReleasePaperUpdate";

    public static final int MATERIAL__RELEASE_PAPER = 1;

    // 代采按钮定义
    public static final int BUTTON_CHECK_LOGISTICS = 111;

    // 上传图片时 本地缓存图片的最大数量
    public static final int MAX_UPLOAD_IMAGE_COUNT = 11;

    // 我的福利是否选中
    public static final String MY_FUJI_IS_CHECK = "myFuliIsCheck";

    // 选择图片有文件无法解析
    public static final String SELECT_PICTURE_ERROR = "选择的图片无法解析，请重新选择";

    // 首页、订单跳转到查询代采订单详情
    public static final int GOTO_ORDER_DETAIL = 103;

    // 分页加载的数量
    public static final int PAGE_COUNT = 20;

    // 分页加载产品的数量
    public static final int PAGE_COUNT_PRODUCT = 20;

    /**
     * Chinese message meaning roughly "no more". LOADING below means roughly "data is loading,
     * please wait".
     */
    public static final String LIST_DOWNLOAD_ALL = "没有更多了";
    public static final String LOADING = "数据正在加载中，请稍后";

    // 滚动替换模板悬浮框,减去顶部高度后的基础数值
    public static final int SCROLL_BASE_VALUE = 40;

    // 微信分享的最大尺寸
    public static final int WX_SHARE_MAX_SIZE = 32000;

    public static final String ENTER_PARAM = "Enter_Param";

    public static final String IS_FIRST_ENTER_PUB__BUY = "isFirstEnterPubBuy";

    public static final String IS_FIRST_IN_APP = "isFirstInApp";

    public static final String IS_FIRST_TIME_SERVICE = "isFirstTimeService";

    public static final String UPDATE_USER_MESSAGE = "updateUserMessage";
    //代采管理->我的定制
    public static final String UPDATE_USER_BUY = "updateUserBuy";

    public static final String IS_SHOW_CUSTOMER = "isShowCustomer";

    public static final String UPDATE_USER_SHOP_CAR = "updateUserShopCar";

    //用户订单管理
    public static final String UPDATE_SAMPLE_ORDER_LIST = "updateSampleOrderList";

    //关闭订单
    public static final int BUTTON_CLOSE_ORDER = 105;
    //提醒卖家发货
    public static final int BUTTON_REMIND_SEND = 108;
    //申请退款
    public static final int BUTTON_APPLY_REFUND = 109;
    //延长收货
    public static final int BUTTON_EXTEND_RECEIVE = 110;
    //删除订单
    public static final int BUTTON_DELETE_ORDER = 114;
    //确认收货
    public static final int BUTTON_CONFIRM_RECEIVE = 112;
    //评价订单
    public static final int BUTTON_COMMENT_ORDER = 113;
    //申诉
    public static final int BUTTON_APPEAL = 117;
    //卖家拒绝后申请退款
    public static final int BUTTON_APPLY_REFUND_WHEN_SELLER_REFUSE = 118;
    //修改金额
    public static final int BUTTON_ALTER_MONEY = 120;
    //确认发货
    public static final int BUTTON_CONFIRM_SEND = 122;
    //查看评价
    public static final int BUTTON_CHECK_COMMENT = 123;
    //不评价
    public static final int BUTTON_NOT_COMMENT = 124;
    //拒绝退款
    public static final int BUTTON_REFUSE_REFUND = 125;
    //取消退款
    public static final int BUTTON_CANCEL_REFUND = 116;
    //查看申请
    public static final int BUTTON_CHECK_APPLY_DETAIL = 127;
    //查看申诉
    public static final int BUTTON_CHECK_APPEAL_DETAIL = 128;
    /**
     * Unlike the neighbouring keys, this value is a phrase with spaces rather than camelCase. It
     * is still an ordinary string and only needs to match itself wherever it is used.
     */
    public static final String IS_FIRST_TAKE_TEXTURE_PHOTO = "is first take texture photo";

    //代采管理->打样管理
    public static final String CG_SAMPLE = "打样管理";
    //代采管理->定制工厂订单
    public static final String CG_FACTORY_ORDER_CONFIRM_ORDER_DELETE = "confirmReceiveDelete";
    // 代采管理->地产订单管理
    public static final String DC_ORDER_CONFIRM_ORDER_RECEIVE = "confirmReceiveUpdate";
    public static final String BAOJIA_SUCESS = "baojiaSucessStatus";
    // 代采服务
    public static final String INSTEAD_BUY = "代采管理";
    // 用户基本信息更新完成
    public static final String UPDATE_USER_INFO_SUCCESS = "updateUserInfoSuccessStatus";
    //我的资料
    public static final String MY_INFOMATION = "我的资料";
    //我的采购
    public static final String MY_PURCHASE = "我的采购";
    //我的索样
    public static final String MY_SAMPLE = "我的索样";
    //我的福利
    public static final String MY_FULI = "我的福利";
    //设置
    public static final String MY_SETTING = "设置";
    //可用积分
    public static final String REMAIN_INTEGRAL = "可用积分";
    //新手帮助
    public static final String TIPS = "新手帮助";
    //抽奖次数
    public static final String LOTTERY_COUNT = "可抽奖次数";
    //已抽奖次数
    public static final String ALREADY_LOTTERY_COUNT = "已抽奖次数";

    public static final String IS_READ_RELEASE_PAPER_GUIDE = "isReadReleasePaper";

    public static final String ZHANTING_PRO_RECOED = "zhanTingProRecord";

    //申请售后的key
    public static final String APPLY_KEY = "customerEvidenceId";
    /**
     * BUTTON_CONFIRM_REFUND joins the button codes above. The int codes in use are 103, 105,
     * 108–114, 116–118, 120 and 122–128, so a new code must avoid all of these to keep switch
     * cases distinct.
     */
    public static final int BUTTON_CONFIRM_REFUND = 126;


    /**
     * Five fixed numeric ids: 280, 270, 293, 278 and 82. They follow no pattern or order here, so
     * each must be kept exactly as written rather than derived from the others.
     */
    public static final int USE_TYPE_OTHER = 280;
    public static final int TEXTURE_TYPE_OTHER = 270;
    public static final int SPECIALID_TYPE_OTHER = 293;
    public static final int MATERIAL_TYPE_OTHER = 278;
    public static final int BACKER_TYPE_OTHER = 82;
    public static final String UPDATE_USER_TEXTURE = "updateUserTexture";
    public static final String UPDATE_USER_SHOP = "updateUserShop";

    public static final String UPDATE_USER_COLLECTION_ATTENTION = "updateUserCollectionAttention";

    public static final String UPDATE_USER_COMPANY_MAIN_PRODUCT = "updateUseMainProduct";

    public static final String CG_XQ = "需求管理";
    public static final String CG_ORDER = "订单管理";

    //卖家秀使用
    public static final String SELLER_SHOW_FREE_UPLOAD = "sellerShowFreeUpload";
    //卖家秀拍摄功能提示次数
    public static final String SELLER_SHOW_FUNCTION_TIPS_COUNT = "sellerShowFunctionTipsCount";
    //卖家秀拍摄功能提示出现的日期
    public static final String SELLER_SHOW_FUNCTION_TIPS_TIME = "sellerShowFunctionTipsDate";

    //买家秀拍摄功能提示次数
    public static final String BUYER_SHOW_FUNCTION_TIPS_COUNT = "buyerShowFunctionTipsCount";
    //买家秀拍摄功能提示出现的日期
    public static final String BUYER_SHOW_FUNCTION_TIPS_TIME = "buyerShowFunctionTipsDate";
    public static final String CUSTOMER_STATUS = "customerStatus";
    /**
     * Members without public are visible only inside com.dalderel.m.pige.common. Make one public
     * before referring to it from another package.
     */
    static final String LENGTH_UNIT_KILOGRAM = "公斤";
    /**
     * Among the unit, company and status strings from here down, only LENGTH_UNIT_METER,
     * LENGTH_UNIT_YARD, AUTH_STATUS_AUTHING, AUTH_STATUS_ALREADY and AUTH_STATUS_FALID are public.
     */
    public static final String LENGTH_UNIT_METER = "米";
    static final String LENGTH_UNIT_ROLL = "卷";
    public static final String LENGTH_UNIT_YARD = "码";
    /**
     * Each price unit is its length unit with a leading '/', for example 米 gives /米. The roll unit
     * has no price form here.
     */
    static final String PRICE_UNIT_KILOGRAM = "/公斤";
    static final String PRICE_UNIT_METER = "/米";
    static final String PRICE_UNIT_YARD = "/码";
    static final String COMPANY_TYPE_PERSONAL = "个体工商户";
    /**
     * Company type labels are full Chinese legal-form names that contain full-width parentheses.
     * Any exact comparison against them must keep those characters rather than ASCII brackets.
     */
    static final String COMPANY_TYPE_SOLE_PROPRIETORSHIP = "有限责任公司（自然人独资）";
    static final String COMPANY_TYPE_NATURAL_PERSON_HOLDIN = "有限责任公司（自然人投资或控股）";
    static final String COMPANY_ORGANIZATION_TYPE_PERSONAL = "个人经营";
    static final String COMPANY_ORGANIZATION_TYPE_STOCK = "股份制";
    static final String AUTH_STATUS_NO = "未认证";
    public static final String AUTH_STATUS_AUTHING = "认证审核中";
    public static final String AUTH_STATUS_ALREADY = "认证已通过";
    public static final String AUTH_STATUS_FALID = "认证未通过";

    public static final String SERVICE_KEY = "serviceKey";
    public static final String ORDER_KEY = "orderKeys";
    public static final String ORDER_MONEY = "orderMoney";
    public static final String JPUSH_REGISTRATION = "jPushRegistration";
    public static final String JPUSH_NOT_READ_MESSAGE = "jPushNotReadMessage";
    public static final String JPUSH_NOT_READ_ALERT = "jPushNotReadMessageAlert";

    public static final String IS_NEED_UPDATE_AREA_INFO = "isNeedAreaInfo";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    //1601: 广州市,1607:深圳市, 1643:惠州市，1655: 东莞市
    public static final int LIMIT_AREA_ID_GUANGZHOU = 1601; // 广州市
    public static final int LIMIT_AREA_ID_SHENZHEN = 1607; // 深圳市
    public static final int LIMIT_AREA_ID_HUIZHOU = 1643; // 惠州市
    public static final int LIMIT_AREA_ID_GONGGUAN = 1655; // 东莞市

    public static final String PUBLISH_MAX_COUNT_INFO = "publishMaxCountInfo";

    public static final String PUB_STOCK_OPEN_DIALOG = "pubStockOpenDialog";

    public static final String IS_FIRST_OPEN_BUY_FIRST_PAGE = "isFirsOPenBuyPge";

    // 用于发备注信息刷新订单列表
    public static final String DC_ORDER_CONFIRM_ORDER_UPDATE = "confirmOrderUpdate";
    // 用于多选修改订单状态刷新订单列表
    public static final String DC_ORDER_CONFIRM_ORDER_UPDATE_LIST = "confirmOrderUpdateList";

    // QQ登录的APP_ID
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Nested static holder, so error texts are reached as Const.Error.External_Storage_UnRW and
     * stay apart from the flat constants.
     */
    public static final class Error {
        /**
         * Tells the user that external storage cannot be read or written. It asks them to unplug a
         * USB link to a computer and try again.
         */
        public static final String External_Storage_UnRW =
                "无法读写外部存储设备, 请稍候再试。如果您已将手机通过USB设备连接电脑，请拨出USB线后再重新尝试。";
    }
}
