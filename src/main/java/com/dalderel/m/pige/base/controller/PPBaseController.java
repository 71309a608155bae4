/*
 * Resolves an Android Context and host activity for controller subclasses, and gathers the server
 * endpoint paths they request. An instance is built from exactly one of an activity, a fragment or
 * a plain Context, and the other two fields stay null unless a subclass sets them. getContext and
 * getActivity branch on which of those fields is filled, so they depend on that one-owner rule.
 * The model field is declared here but never assigned in this class, so filling it is left to
 * subclasses. Every endpoint string is a path that starts with a slash and carries no scheme or
 * host; public ones can be named anywhere, protected ones only from subclasses and classes in this
 * package.
 */
package com.dalderel.m.pige.base.controller;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.model.PPBaseModel;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;

/**
 * Has no abstract methods, so besides being extended it can be instantiated directly through any
 * of its three public constructors; the context helpers are protected and reachable only from
 * subclasses or this package.
 */
public class PPBaseController {
    // helpers
    protected PPBaseActivity activity;
    /**
     * Together with activity and notActivityContext this holds the owner the controller was built
     * for; each constructor fills one of the three and leaves the others null, and the branches in
     * getContext depend on exactly that.
     */
    protected PPBaseFragment fragment;
    // model
    protected PPBaseModel model;
    // application context when no UI needed.
    protected Context notActivityContext;

    /**
     * Picks the Context by testing which owner is set. Built from an activity, fragment and
     * notActivityContext are null, so the activity itself comes back. Built from a fragment, the
     * first test fails, the second holds, and fragment.getContext() is returned, which Android
     * gives as null while the fragment is detached. Built from a Context, the third test returns
     * it. The last branch, the application context from PPApplication.app(), is reached only when
     * activity and fragment are both set and notActivityContext is null, a state none of the
     * constructors creates by itself.
     */
    protected Context getContext(){
        // Order matters here: a non-null notActivityContext must win over activity and fragment,
        // which is why the first two tests also require it to be null. Passing null to the Context
        // constructor leaves all three fields null, and this first branch then returns the null
        // activity.
        if(fragment == null && notActivityContext == null)
            return activity;
        else if(activity == null && notActivityContext == null)
            return fragment.getContext();
        else if(notActivityContext != null)
            return notActivityContext;
        else return PPApplication.app().getApplicationContext();
    }
    /**
     * With a fragment set, the result is the fragment's current host activity, read on every call;
     * otherwise it is the activity field, which is null for a controller built from a plain
     * Context. Fragment.getActivity() is null while the fragment is detached, and the cast needs
     * the host to be an AppCompatActivity, otherwise it throws ClassCastException.
     */
    protected AppCompatActivity getActivity(){
        return fragment == null ? activity : (AppCompatActivity) fragment.getActivity();
    }

    /**
     * Stores only the activity, so getContext and getActivity both return this same object.
     */
    public PPBaseController(PPBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the fragment is kept; getContext and getActivity derive their results from it on each
     * call, so they follow the fragment's attachment at call time rather than a value captured
     * here.
     */
    public PPBaseController(PPBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For work without UI: getContext returns this context, while getActivity returns null because
     * neither activity nor fragment is set, so code built on this constructor must not rely on an
     * activity.
     */
    public PPBaseController(Context notActivityContext) {
        this.notActivityContext = notActivityContext;
    }

    /**
     * The timestamp is taken once, when the class is initialised, because this is a static field
     * computed at runtime rather than a compile-time constant; every use within one process
     * therefore carries the same t value, and it changes only in a new process.
     */
    public static final String APP_VERSION_URL_NEW = "/resource/update/update.json?t=" + System.currentTimeMillis();

    /**
     * The three banner paths point at static .json resources under /sys, unlike most other
     * constants here, which name server actions.
     */
    public static final String BUY_BANNER_URL = "/sys/buy/banner.json";
    public static final String MANUFACTURE_BANNER_URL = "/sys/manufacturer/banner.json";
    public static final String VENDOR_BANNER_URL = "/sys/sell/banner.json";
    //地域信息
    public static final String  AREA_INFO = "/sysArea/getAllSysAreaInfoList";
    /**
     * Protected, unlike the neighbouring public AREA_INFO, so only subclasses and classes in this
     * package can name it; both share the /sysArea prefix.
     */
    protected static final String AREA_LIST_INFO = "/sysArea/sysAreaInfoList";
    //分类信息
    public static final String CATEGORY_INFO_LIST = "/category/categoryInfoList";
    //工艺信息
    public static final String CATEGORY_TECHNICS_INFO = "/technics/getAllTechnicsInfoList";
    // 登陆用户
    public static final String EMAIL_USER_LOGIN_URL = "/user/emailLoginUser";
    // 登陆微信用户
    public static final String WXUSER_LOGIN_URL = "/user/wxLoginUser";

    public static final String USER_PAY_TYPE_GET_URL = "/user/getSettlementTypeForYB";
    // 补全信息
    public static final String USER_COMPLETE_INFO = "/user/basic/updateBbsUserInfo";
    // 更改邮箱
    public static final String USER_EMAIL = "/user/basic/updateUserEmail";
    // 更改logo
    public static final String USER_LOGO = "/user/basic/updateUserLogo";

    // 更改姓名
    public static final String USER_CONTACT = "/user/basic/updateContactName";
    // 基本信息查询用户
    public static final String USER_SEARCH_USER_BASE_CAHECK_INFO_URL = "/user/searchUserBaseCheckInfo";
    // 判断用户是否可以修改企业信息
    protected static final String USER_CHECK_USER = "/user/checkUser";
    // 查询用户
    public static final String USER_SEARCH_URL = "/user/searchUser";
    // 删除自己
    public static final String USER_DELETE_SELF = "/user/delete";
    // 获取物流模板信息
    public static final String USER_GET_LOGISTICS_LIST = "/user/selectLogisticsTemplateList";
    // 获取企业详情
    public static final String COMPANY_DETAIL_INFO = "/user/company/getUserCompanyInfo";
    // 获取订制信息
    public static final String COMPANY_DINGZUO_INFO = "/user/selectShopCustomizationInfo";
    // 设备信息更新
    public static final String USER_UPDATE_DEVICE_INFO = "/user/updateMobileDeviceInfo";
    // 设备信息插入
    public static final String USER_INSERT_DEVICE_INFO = "/user/insertMobileDeviceInfo";
    // 删除物流模板
    public static final String USER_DEL_LOGISTICS_LIST = "/user/deleteLogisticsTemplate";
    // 查看是否有发票信息
    public static final String USER_SELECT_INVOICE = "/user/selectUserInvoice";
    // 设置发票信息
    public static final String USER_UPDATE_INVOICE = "/user/updateUserInvoice";
    // 修改发票类型
    public static final String USER_UPDATE_INVOICE_TYPE = "/user/updateInvoiceType";
    // 更新公司基本信息
    public static final String UPDATE_COMPANY_BASE_INFO = "/user/company/updateCompanyBaseInfo";
    // 添加用户反馈信息
    public static final String USER_ADD_FEEDBACK_INFO = "/user/addUserFeedbackInfo";
    // 修改公司基本信息(logo)
    public static final String COMPANY_LOGO = "/user/company/updateCompanyLogo";
    // 修改公司基本信息(公司名称)
    public static final String COMPANY_NAME = "/user/company/updateUserCompanyName";
    // 修改公司基本信息(运营产品(可多选))
    public static final String COMPANY_PRODUCT = "/user/company/updateCompanyOperate";
    // 修改公司基本信息(主营产品(可自定义))
    public static final String COMPANY_MAIN_PRODUCT = "/user/company/updateCompanyMainProduct";
    // 修改公司基本信息(主要市场(不可新增))
    public static final String COMPANY_MARKET = "/user/company/updateCompanyMarket";
    // 修改公司基本信息(公司介绍)
    public static final String COMPANY_INTRO = "/user/company/updateCompanyIntro";
    // 修改公司基本信息(更改公司地址)
    public static final String COMPANY_ADDRESS = "/user/company/updateCompanyAddress";
    // 修改公司收购范围
    public static final String BUY_SCOPE = "/user//company/updateCompanyBuyPro";
    // 更新提现方式（1:可提现门槛，2:无限制）
    public static final String USER_UPDATE_IS_CASH = "/user/updateIsCash";
    // 获取用户物流信息
    public static final String USER_DEVERY_INFO_LIST_URL = "/order/selectUserDeliveryInfo";
    // 根据id获取产品信息 产品信息非企业发布信息
    public static final String PRODUCT_INFO_LIST_URL = "/buyer/myBaojiaProductInfoList";
    // 获取微信更新
    protected static final String USER_UPDATE_WX = "/user/updateWxId";
    // 更改地址
    protected static final String USER_CHANGEADDRESS_INFO_LIST_URL = "/order/changeAddress";
    // 删除地址
    protected static final String USER_DELETEADDRESS_INFO_LIST_URL = "/order/deleteAddress";
    // 查看地址列表
    public static final String USER_ADDRESS_INFO_LIST_URL = "/order/selectOrderDeliveryAddress";
    //新增物流信息
    public static final String USER_ADDDELIVERY_INFO_LIST_URL = "/order/addDeliveryForNew";
    //手动新增物流信息
    public static final String USER_INPUT_DELIVERY_URL = "/order/addDeliveryForSelfInput";
    // 修改为默认地址
    protected static final String USER_DEFAULTADDRESS_INFO_LIST_URL = "/order/changeToDefaultAddress";
    // 新增地址
    protected static final String USER_ADDADDRESS_INFO_LIST_URL = "/order/addAddress";
    // 获取（默认）地址
    protected static final String USER_ADDRESS_GET_DEFAULT_URL = "/order/selectDefaultDeliveryAddress";
    // 修改为默认物流
    protected static final String USER_DEFAULTDELIVERY_INFO_LIST_URL = "/order/changeToDefaultDelivery";
    // 删除物流
    protected static final String USER_DELETEDELIVERY_INFO_LIST_URL = "/order/deleteDelivery";
    // 获取所有物流
    public static final String USER_ALLDELIVERY_INFO_LIST_URL = "/order/selectAllDeliveryInfo";
    // 查看物流信息
    public static final String LOGISTIC_DETAIL_INFO_URL = "/order/selectLogisticInfo";
    // 改密码
    protected static final String USER_CHANGE_PWD = "/user/changePwd";
    //注册用户
    protected static final String USER_REGISTER = "/user/registerUser";
    // 登陆用户
    protected static final String USER_LOGIN_URL = "/user/loginUser";
    // 手机号存在与否
    protected static final String USER_CHECK_EXIT = "/user/checkUserExit";

    // 获取token
    public static final String GET_SMS_TOKEN_URL = "/smsIdentfyCode/getSMSToken";
    // 获取验证码
    public static final String GET_SMS_IDENTFY_URL = "/smsIdentfyCode/getSMSIdentfyCode";
    // 获取用户厂家验证数
    public static final String GET_PUBLISH_VENDOR_MAX_COUNT_URL = "/vendor/getPublishMaxCount";
    // 获取用户备货验证数
    public static final String GET_PUBLISH_STOCK_MAX_COUNT_URL = "/stock/getPublishMaxCount";
    // 获取用户贴图验证数
    public static final String GET_PUBLISH_TEXTURE_MAX_COUNT_URL = "/texture/getPublishMaxCount";
    // 查看备货列表
    public static final String S_INFO_LIST_URL = "/stock/stockInfoList";
    // 查看备货详情
    public static final String S_INFO_DETAIL_URL = "/stock/stockDetailInfo";
    // 发布备货信息
    protected static final String S_PUB_S_URL = "/stock/pubStock";
    // 更新备货信息
    protected static final String S_UPDATE_URL = "/stock/updateStock";
    // 修改备货价格
    public static final String S_UPDATE_PRICE_S_URL = "/stock/updateStockPrice";
    // 修改备货库存
    public static final String S_UPDATE_STOCK_URL = "/stock/updateStockStock";
    // 删除备货
    protected static final String MY_S_DELETE_URL = "/stock/deleteStock";
    // 验证备货指令
    protected static final String MY_S_VERIFY_URL = "/stock/applyCheck";
    // 上下架备货
    protected static final String MY_S_ON_OFF_URL = "/stock/onOffStock";

    // 查看报价列表
    public static final String V_INFO_LIST_URL = "/vendor/vendorInfoList";
    // 查看报价详情
    public static final String V_INFO_DETAIL_URL = "/vendor/vendorDetailInfo";
    // 发布报价信息
    protected static final String V_PUB_V_URL = "/vendor/pubVendor";
    // 更新报价信息
    protected static final String V_UPDATE_URL = "/vendor/updateVendor";
    // 更改报价库存
    public static final String V_UPDATE_VENDOR_URL = "/vendor/updateVendorStock";
    // 修改报价价格
    public static final String V_UPDATE_V_URL = "/vendor/updateVendorPrice";
    // 删除报价
    protected static final String MY_V_DELETE_URL = "/vendor/deleteVendor";
    // 验证报价指令
    protected static final String MY_V_VERIFY_URL = "/vendor/applyCheck";
    // 上下架报价
    protected static final String MY_V_ON_OFF_URL = "/vendor/onOffVendor";

    // 查找报价、备货、自家信息(最新三条)
    public static final String USER_SHOP_DETAIL_INFO_URL = "/user/selectShopDetailInfo";
    // 查找发布报价、备货、贴图、工厂、自家备货、贴图
    public static final String SHOP_SEARCH_INFO_URL = "/user/selectShopList";
    // 查看采购需求信息
    public static final String B_INFO_LIST_URL = "/buyer/buyerInfoList";
    // 查看采购需求详情
    public static final String B_INFO_DETAIL_URL = "/buyer/buyDetailInfo";
    // 发布采购信息
    protected static final String B_PUB_B_URL = "/buyer/pubBuy";
    // 更新采购信息
    protected static final String B_UPDATE_B_URL = "/buyer/updateBuy";
    //获取采购详情信息
    protected static final String B_INFO_URL = "/buyer/getBuyerInfo";
    //先对报价发布采购指令
    protected static final String B_BAOJIA_URL = "/buyer/customBaojia";
    //接受报价
    public static final String B_ACCEPT_BAOJIA_URL = "/buyer/acceptBaojia";
    //获得采购方允许的报价次数
    public static final String GET_BAOJIA_MAX_COUNT_URL = "/buyer/getBaojiaMaxCount";
    // 删除采购
    protected static final String MY_B_DELETE_URL = "/buyer/deleteBuy";
    // 更新订制信息
    public static final String COMPANY_UPDATE_DINGZUO_INFO = "/user/updateShopCustomizationInfo";
    // 采购关闭理由
    public static final String GET_BUY_CLOSE_REASON_LIST = "/buyer/queryBuyCloseReason";

    // 获取订单（卖家）
    protected static final String DC_ORDER_LIST_URL = "/customer/order/list";
    // 我的采购信息
    public static final String MY_PURCHASE_INFO = "/buyer/queryMyBuyInfoList";
    // 我的报价信息
    public static final String MY_BAOJIA_INFO_LIST = "/buyer/queryMyOfferInfoList";
    // 我发布的采购的报价 未处理
    public static final String H_CAIGOU_INFO = "/buyer/queryUserBuyInfoList";
    // 我收到的报价 已经被作废的
    public static final String H_BAOJIA_INFO = "/buyer/queryUserHasOfferedBuyInfoList";
    // 更新报价列表
    protected static final String MY_BJ_DELETE_URL = "/buyer/deleteBaojia";
    /**
     * Shares the /buyer prefix with the delete path above and, like the other mutating buyer
     * paths, is protected; the action name is written as updateBaoJia with that mixed case.
     */
    protected static final String BJ_UPDATE_BJ_URL = "/buyer/updateBaoJia";
    // 接受报价后缘ID获取订单信息
    protected static final String ORDER_CREATE_ORDER_URL = "/order/createOrderInfo";
    // 更新购物车
    protected static final String ORDER_UPDATE_SHOP_CAR = "/order/updateShopCar";
    // 订单列表
    protected static final String ORDER_SELECT_ORDER_URL = "/order/selectOrderInfo";
    // 购物车
    public static final String O_SHOP_CART_GET = "/order/selectShopCar";
    // 卖方确认
    public static final String ORDER_SELLER_CONFIRM = "/order/sellerConfirmDeliveryMoney";
    // 查看详情
    public static final String ORDER_SELECT_DETAIL_INFO = "/order/selectOrderDetailInfo";
    // h获取订单详情 小订单
    protected static final String DC_ORDER_DETAIL_INFO = "/customer/order/detail";
    // 卖家逾期
    protected static final String ORDER_BUYER_DELAY_TIME = "/order/delayReceiveTime";
    // 卖家发货
    public static final String ORDER_SELLER_DELIVERY = "/order/sellerDelivery";
    // 修改购物车订单状态
    protected static final String ORDER_DELETE_SHOP_CAR = "/order/deleteShopCar";
    /**
     * Card counterpart of the shop-car delete path above, sharing its comment; both are protected.
     */
    protected static final String ORDER_DELETE_SHOP_CAR_CARD = "/order/deleteShopCarCard";
    // 确认收货
    protected static final String DC_ORDER_CONFIRM_RECEIVE = "/customer/order/confirmReceive";
    /**
     * Grouped under the same comment as the /customer/order confirm path above but on the /order
     * prefix; a path with the same confirmReceiveAndTransfor action also exists under /futureOrder
     * further down.
     */
    protected static final String ORDER_CONFIRM_RECEIVE = "/order/confirmReceiveAndTransfor";
    // 确认报价
    protected static final String CUSTOMER_ORDER_CONFIRM = "/customer/order/confirm";
    // 获取物流详情
    protected static final String DC_ORDER_SEND_INFO = "/customer/order/sendInfo";
    // 发起售后
    protected static final String DC_ORDER_REJECT_INFO = "/customer/order/rejectInfo";
    // 获取历史记录
    protected static final String DC_ORDER_TRACE_LIST_URL = "/customer/order/history/list";
    // 工厂订单
    protected static final String DC_F_ORDER_LIST_URL = "/factory/order/list";
    /**
     * These four mirror the /customer/order detail, sendInfo, rejectInfo and history/list paths
     * above with a /factory prefix, keeping the same DC_ key style with an added F_.
     */
    protected static final String DC_F_ORDER_DETAIL_INFO = "/factory/order/detail";
    protected static final String DC_F_ORDER_SEND_INFO = "/factory/order/sendInfo";
    protected static final String DC_F_ORDER_REJECT_INFO = "/factory/order/rejectInfo";
    protected static final String DC_F_ORDER_TRACE_LIST_URL = "/factory/order/history/list";
    // 需求
    protected static final String DC_XQ_LIST_INFO = "/app/xq/list/condition";
    /**
     * Detail path for the same /app/xq resource whose list path above ends in /condition.
     */
    protected static final String DC_XQ_DETAIL_INFO = "/app/xq/detail";
    // 客户YD
    protected static final String DC_YD_LIST_INFO = "/customer/yd/list";
    /**
     * Detail path paired with DC_YD_LIST_INFO under /customer/yd.
     */
    protected static final String DC_YD_DETAIL_INFO = "/customer/yd/detail";
    /**
     * Drops the DC_ prefix its neighbours use but stays on the same /customer/yd path.
     */
    protected static final String YD_TRACE_LIST_URL = "/customer/yd/history/list";
    // 工厂YD
    protected static final String DC_F_YD_LIST_INFO = "/factory/yd/list";
    /**
     * Factory twins of the /customer/yd detail and history paths above, under /factory/yd.
     */
    protected static final String DC_F_YD_DETAIL_INFO = "/factory/yd/detail";
    protected static final String YD_F_TRACE_LIST_URL = "/factory/yd/history/list";
    //提交售后信息
    protected static final String ORDER_APPLY_PPG_JOIN = "/order/applyPipgeJoin";
    //卖家答复售后信息 接受售后
    public static final String ORDER_SELLER_CONFIRM_REFUND = "/order/sellerConfirmServiceForYB";
    //卖家答复售后信息 拒绝售后
    public static final String ORDER_SELLER_REFUSE_REFUND = "/order/sellerRefuseSeivice";
    //买家发货后 提醒返款
    protected static final String ORDER_REMIND_SEND = "/order/remindOrderSend";
    //手动评价订单
    protected static final String ORDER_REVIEW_ORDER = "/order/reviewOrder";
    //订单关闭理由
    public static final String ORDER_SELECT_CLOSE_REASON = "/order/selectCloseReason";
    //订单支付
    protected static final String ORDER_YB_PAY_URL = "/order/pay";
    //买家取消退货
    protected static final String ORDER_BUYER_CANCEL_REFUND = "/order/cancleService";
    //查询台卡订单的代发货信息
    public static final String CARD_ORDER_DELIVERY_INFO = "/cardOrder/selectCardDeliveryInfo";
    //买家查询台卡订单
    public static final String CARD_ORDER_SELECT_INFO = "/cardOrder/selectCardOrderInfo";
    //买家以未收货代替已收货
    public static final String CARD_ORDER_CONFIRM_RECEIVE = "/cardOrder/confirmReceive";
    //查看售后
    public static final String ORDER_SELLER_CHECK_APPLY = "/order/queryCustomerEvidenceInfo";
    //评论详情
    public static final String ORDER_COMMENT_INFO = "/order/selectOrderReviewListInfo";
    //查看评论详情
    public static final String ORDER_SELECT_REVIEW_LIST_INFO = "/order/selectReviewListInfo";

    // 获取提现数据
    public static final String PAY_QUERY_BALANCE = "/pay/queryUserBalance";
    // 查询账单
    public static final String PAY_QUERY_BILL = "/pay/queryBill";

    /**
     * Add-to-cart sits under /order, like the collection pair below it.
     */
    protected static final String ORDER_ADD_TO_SHOP_CAR = "/order/addToShopCar";
    /**
     * Sub-category list for release papers under /texture; the main-category list path appears
     * later with the other release-paper paths.
     */
    public static final String GET_RELEASE_PAPER_SUB_LIST_INFO = "/texture/getReleasePaperCategoryList";
    /**
     * Protected, while the matching DELETE_COLLECT_URL below is public, so only subclasses and
     * this package can name the add path but any class can name the delete path.
     */
    protected static final String ADD_COLLECT_URL = "/order/addCollection";
    public static final String DELETE_COLLECT_URL = "/order/deleteCollection";
    // 用户收藏列表
    public static final String USER_COLLECT_LIST_URL = "/order/getUserCollection";

    // 获取新招展
    public static final String GET_ALL_ZHANTING_LIST_URL = "/zhanTing/getAllZhanTingList";
    // 获取行业所有招展
    public static final String USER_ZHANTING_LIST_URL = "/zhanTing/getUserZhanTingList";
    // 获取个人所有招展
    public static final String GET_ONE_ZHANTING_PRO_VISTT_LIST_URL = "/zhanTing/getOneZhanTingProVisit";
    // 获取个人所有到访产品
    public static final String GET_ONE_PRO_ONE_ZHANTING_PRO_VISTT_LIST_URL = "/zhanTing/getOneProOneZhanTingVisitInfo";
    // 获取该产品在一个招展会的所有到访人
    public static final String GET_SHOP_ZHANTING_LIST_URL = "/zhanTing/getShopZhanTingVisitList";
    // 获取我参加的招展
    public static final String GET_ONE_PRO_VISTT_LIST_URL = "/zhanTing/getOneProVisitList";
    // 获取我参加招展 的产品
    public static final String GET_ONE_PRO_ONE_ZHANTING_GUEST_VISTT_LIST_URL = "/zhanTing/getOneZhanTingGuestVisit";
    //获取待处理数量
    public static final String USER_UNDISPOSED_COUNT = "/user/getUserWaitHandleCount";
    /**
     * These three split the waiting-to-handle count above into products, orders and future orders;
     * a simple-order variant, USER_UNDISPOSED_SIMPLE_COUNT, appears further down.
     */
    public static final String USER_UNDISPOSED_PRODUCT_COUNT = "/user/getWaitHandleProductCount";
    public static final String USER_UNDISPOSED_ORDER_COUNT = "/user/getUserWaitHandleOrderCount";
    public static final String USER_UNDISPOSED_FUTURE_COUNT = "/user/getUserWaitHandleFutureOrderCount";
    //两两之间的拜访详情
    public static final String GET_ONE_USER_TO_ONE_TEXTURE_LIST_URL = "/zhanTing/getOneUserToOneTextureVisitList";
    /**
     * Shop counterpart of the texture visit list above, both under /zhanTing.
     */
    public static final String GET_ONE_USER_TO_ONE_SHOP_LIST_URL = "/zhanTing/getOneUserToOneShopVisitList";

    /**
     * Under /recommend, the same prefix as the RECOMMEND_GET_* paths further down.
     */
    public static final String GET_USER_NEWS_UPDATE_INFO = "/recommend/getUserNewsUpdateInfo";
    //查看纸样分类
    public static final String GET_RELEASE_PAPER_DETAIL_INFO = "/texture/getReleasePaperDetailInfo";
    //添加纸样分类
    public static final String ADD_RELEASE_PAPER = "/texture/addReleasePaperInfo";
    //纸样列表页
    public static final String GET_RELEASE_PAPER_USER_INFO = "/texture/getReleasePaperUserList";
    //单个用户的纸样列表
    public static final String GET_ONE_USER_RELEASE_PAPER = "/texture/getOneUserReleasePaperList";
    /**
     * The only constant under /userFillCategory, and protected unlike the public /texture paths
     * around it.
     */
    protected static final String INSERT_USER_FILL_CATEGORY_URL = "/userFillCategory/insertUserFillCategory";
    /**
     * These four /texture paths cover a user adding a release paper, the categories not yet added,
     * a user deleting one, and the main category list.
     */
    public static final String USER_ADD_RELEASE_PAPER = "/texture/userAddReleasePaper";
    public static final String GET_USER_NOT_ADD_RELEASE_PAPER_LIST_INFO = "/texture/getUserNotAddReleasePaperCategoryList";
    public static final String DELETE_RELEASE_PAPER = "/texture/userDeleteReleasePaper";
    public static final String RELEASE_MAIN_LIST_INFO = "/texture/getReleasePaperMainCategoryList";
    // 该地域其备货 贴图 报价的数量
    public static final String GET_TEXTURE_AREA = "/texture/getAllTextureCountList";
    // 获取实力中心 前10
    public static final String GET_LXZ_TOP10_SHOP_LIST = "/texture/getLXZTop10Shop";
    // 获取个人企业认证信息
    public static final String COMPANYAUTHENTICATION_DETAIL = "/user/auth/company/selectCompanyAuth";
    // 个人用户
    public static final String USER_AUTHENTICATION_UPDATE = "/user/auth/user/updateUserAuth";
    // 企业认证通过
    public static final String COMPANY_AUTHENTICATION_UPDATE = "/user/auth/company/updateCompanyInfoAuth";
    // 获取个人认证信息
    public static final String USER_AUTHENTICATION_DETAIL = "/user/auth/user/selectUserAuth";
    // 获取首页商品列表
        public static final String ALL_PRODUCT_URL = "/search/productSearch";

    /**
     * Under /points, a prefix no other constant here uses.
     */
    public static final String POINTS_AWARDS_GET_GIFT_INFO = "/points/queryBonusBaseInfo";
    // 获取首页 搜索功能
    public static final String TEXTURE_SEARCH_TEXTURE_URL = "/textureSearch/textureSearchForTexture";
    /**
     * Product counterpart of the texture search path above; it is protected, while the texture one
     * is public.
     */
    protected static final String TEXTURE_SEARCH_PRODUCT_URL = "/textureSearch/textureSearchForProduct";
    // 获取貼圖详情
    protected static final String TEXTURE_SEARCH_DETAIL_URL = "/texture/getTextureDetailInfo";

    //分类查找贴图信息
    public static final String TEXTURE_LIST_INFO = "/texture/selectTextureList";

    // 初始化数据
    protected static final String READ_MESSAGE_INFO_URL = "/message/readMessage";

    //查询消息推送
    protected static final String REQ_URL = "/message/getMessageList";
    /**
     * A public /user path placed among the protected /message paths.
     */
    public static final String USER_TRACE_LIST_URL = "/user/selectUserTraceList";
    //分类初始化消息列表
    protected static final String CLASSIFY_MESSAGE_INFO_URL = "/message/getClassifyMessageList";
    //删除消息列表
    protected static final String DELETE_MESSAGE_INFO_URL = "/message/deleteMessage";
    //删除贴图
    protected static final String DELETE_TEXTURE_URL = "/texture/deleteTextureInfo";
    //发布贴图
    protected static final String PUB_TEXTURE_URL = "/texture/publishTextureInfo";
    //更新贴图信息
    protected static final String UPDATE_TEXTURE_URL = "/texture/updateTexture";
    //单个消息初始化
    protected static final String READ_MESSAGE_ONE_BY_ONE_INFO_URL = "/message/readMessageOneByOne";
    //获取个人关注、关注
    public static final String USER_ATTENTION_INFO_LIST_URL = "/user/userAttention";
    /**
     * Reverse view of the attention list above; the add path below is protected while both list
     * paths are public.
     */
    public static final String USER_BEATTENTION_INFO_LIST_URL = "/user/userBeAttention";
    /**
     * Adding an attention is kept protected, so only subclasses and this package can name it.
     */
    protected static final String USER_ADD_ATTENTION_URL = "/user/addUserAttention";
    // 实力奖品
    public static final String USER_AWARDS_INFO_LIST_URL = "/user/getUserAwards";
    //推荐酬金活动
    public static final String RECOMMEND_AWARDS_GET_GIFT_INFO = "/recommendedAwardsActivity/getUserGiftInfo";
    //推荐酬金红包限制
    public static final String RECOMMEND_AWARDS_GET_GIFT_BASE_INFO = "/recommendedAwardsActivity/getGiftBaseInfo";
    //未处理数量 仓库
    public static final String USER_UNDISPOSED_SIMPLE_COUNT = "/user/getUserWaitHandleSimpleOrderCount";
    //推荐模块
    public static final String RECOMMEND_GET_BUY = "/recommend/getRecommendBuy";
    /**
     * Product and bbs siblings of RECOMMEND_GET_BUY, all under /recommend.
     */
    public static final String RECOMMEND_GET_PRODUCET = "/recommend/getRecommendProduct";
    public static final String RECOMMEND_GET_BBS = "/recommend/getRecommendBbs";
    //交易完成数量 添加
    public static final String FUTURE_ORDER_FILL_COMPLETED_COUNT = "/futureOrder/fillCompletedCount";
    //期货创建订单
    public static final String FUTURE_ORDER_CREATE_FUTURE_ORDER_URL = "/futureOrder/createFutureOrderInfo";
    //卖家发货
    public static final String FUTURE_ORDER_SELLER_DELIVERY = "/futureOrder/sellerDelivery";
    //期货提醒返款
    public static final String FUTURE_ORDER_REMIND_PAY = "/futureOrder/remindPay";
    //期货更新报价
    public static final String FUTURE_ORDER_UPDATE_FUTURE_ORDER_URL = "/futureOrder//updateFutureOrderInfo";
    //selectFutureOrderInfo 查询期货报价
    public static final String FUTURE_ORDER_SELECT_FUTURE_ORDER_URL = "/futureOrder/selectFutureOrderInfo";
    //接单
    public static final String FUTURE_ORDER_TAKE = "/futureOrder/takeOrder";
    // 查看详情
    public static final String FUTURE_ORDER_SELECT_DETAIL_INFO = "/futureOrder/selectFutureOrderDetailInfo";
    //提交售后信息
    public static final String FUTURE_ORDER_APPLY_PPG_JOIN = "/futureOrder/applyPipgeJoin";
    //卖家答复售后信息 接受售后
    public static final String FUTURE_ORDER_SELLER_CONFIRM_REFUND = "/futureOrder/sellerConfirmServiceForYB";
    //卖家答复售后信息 拒绝售后
    public static final String FUTURE_ORDER_SELLER_REFUSE_REFUND = "/futureOrder/sellerRefuseSeivice";
    //查看售后
    public static final String FUTURE_ORDER_SELLER_CHECK_APPLY = "/futureOrder/queryCustomerEvidenceInfo";
    //期货卖家将账号升级为盈界付账户
    public static final String PAY_CREATE_NEW_RULE_REGISTER_USER = "/pay/createNewRuleRegisterUser";
    //=====管理期货
    //取消订单
    public static final String FUTURE_ORDER_CLOSE = "/futureOrder/closeFutureOrder";
    //买家确认收货
    public static final String FUTURE_ORDER_BUYER_CONFIRM_RECEIVE = "/futureOrder/confirmReceiveAndTransfor";
    //买家退货
    public static final String FUTURE_ORDER_BUYER_APPLY_REFUND = "/futureOrder/applyForAfterSale";
    //卖家拒绝后 买家再次申请售后
    public static final String FUTURE_ORDER_BUYER_APPLY_REFUND_WHEN_SELLER_REFUSE = "/futureOrder/applyForAfterSaleWhenSellerRefuse";
    //售后延时提交
    protected static final String ORDER_BUYER_APPLY_REFUND_WHEN_SELLER_REFUSE = "/order/applyForAfterSaleWhenSellerRefuse";
    //买家取消阿退货
    public static final String FUTURE_ORDER_BUYER_CANCEL_REFUND = "/futureOrder/cancleService";
    //修改价格
    public static final String ORDER_CHANGE_ORDER_PAY = "/order/changeOrderPayMoney";

    //卡券系统开始...
    //创建卡券订单
    public static final String CARD_ORDER_CREATE = "/cardOrder/createCardOrderInfo";
    //卖家发货
    public static final String CARD_ORDER_SELLER_DELIVERY = "/cardOrder/sellerDelivery";
    //删除订单
    public static final String CARD_ORDER_DELETE = "/cardOrder/deleteCardOrder";
    //卖家查看台卡订单
    public static final String CARD_ORDER_GET_INFO = "/cardOrder/selectGetCardOrderInfo";
    //提醒买家收货
    public static final String CARD_ORDER_REMIND_BUYER_RECEIVE = "/cardOrder/remindBuyerReceiveCardOrder";
    //卖家提醒卡券订单发货
    public static final String CARD_ORDER_REMIND_SEND = "/cardOrder/remindCardOrderSend";
    //关闭卡券订单
    public static final String CARD_ORDER_CLOSE = "/cardOrder/closeCardOrder";
    //期货创建日志
    public static final String PAY_RECORD_PAYMENT_INFO_AND_UPDATE_ORDER = "/pay/recordPaymentInfoAndUpdateOrder";
    /**
     * Trade-creation path under /pay, grouped with the payment-record path above it.
     */
    public static final String PAY_CREATE_TRADE = "/pay/createTrade";
    //支付派印钱包,验证是否激活钱包
    public static final String PAY_QUERY_WALLET_URL = "/pay/queryWalletUrl";
    //退货接口
    protected static final String ORDER_BUYER_APPLY_REFUND = "/order/applyForAfterSale";
    /**
     * Per-user publish categories, under the same /category prefix as CATEGORY_INFO_LIST.
     */
    public static final String GET_USER_PUBLISH_CATEGORY = "/category/userPublishCategory";

    //添加易极付升级动作日志记录
    public static final String PAY_RECORD_YJF_UPGRADE_ACTION = "/pay/recordYJFUpgradeAction";
    //查询易极付升级状态
    public static final String PAY_QUERY_USER_UPGRADE_YJF_ACCOUNT_STATUS = "/pay/queryUserUpgradeYJFAccountStatus";
    //升级YJF成功后更新用户信息
    public static final String PAY_UPDATE_YJF_ACCOUNT_INFO_AFTER_UPGRADE_SUCCESS = "/pay/updateYJFAccountInfoAfterUpgradeSuccess";
    //查询易极付订单支付结果
    public static final String PAY_QUERY_YJF_ORDER_PAY_RESULT = "/pay/queryYJFOrderPayResult";
    //查询用户易极付钱包相关信息
    public static final String PAY_GET_USER_PAY_INFO = "/pay/getUserPayAcountInfo";
    /**
     * Closes an order under /order; FUTURE_ORDER_CLOSE and CARD_ORDER_CLOSE are the /futureOrder
     * and /cardOrder counterparts.
     */
    public static final String ORDER_CLOSE = "/order/closeOrder";
    //删除
    public static final String ORDER_DELETE = "/order/deleteOrder";
    //提交企业认证
    public static final String COMPANY_AUTHENTICATION = "/user/auth/company/authentication";
    // 直接提交个人信息
    public static final String USER_AUTHENTICATION = "/user/auth/user/authentication";
}
