/*
 * Defines the app's shared numeric and string codes for statuses, types, message kinds, form field
 * keys and units, each group in its own nested static class. A few groups also have a get method
 * that turns a code into a Chinese display label. Nothing here holds state or is instantiated:
 * callers read the constants directly and pass codes to the get methods. Each get either switches
 * over the group's codes or runs an if-chain, and falls back for unknown input to an empty string,
 * null or a fixed label, depending on the group. Several order groups give the buyer's and the
 * seller's view of the same stage, with the seller codes set 50 above the buyer codes.
 */
package com.dalderel.m.pige.common;

/**
 * Every nested class is public static, so members are reached as CodeBook.Group.NAME without an
 * instance. The static final int and String fields with literal initialisers are compile-time
 * constants, so Java copies their values into each class that uses them. If a value changes,
 * recompile those classes. This also lets the constants serve as case labels in switch statements,
 * as the get methods below do.
 */
public class CodeBook {

    /**
     * An int field that is never assigned defaults to 0 in Java, and 0 is SEND here. A record with
     * no direction set therefore reads as SEND, not as an unknown value.
     */
    public static class SendOrBackType {
        public static final int SEND = 0;
        public static final int BACK = 1;
    }

    /**
     * The codes start at 1, so 0, the default for an unset int, matches none of the three actions.
     */
    public static class TraceActionType {
        public static final int LOOK_ORDER = 1;   // 查看订单
        public static final int LOOK_SEND = 2;    // 查看发货
        public static final int LOOK_BACK = 3;    // 查看退货
    }

    /**
     * The codes 1 to 5 follow one another in the stage order given by the comments. Cancelled sits
     * apart at 99, so a range test over 1 to 5 does not include cancelled orders.
     */
    public static class DCOrderStatus {
        public static final int STS_DQR = 1;  // 待确认
        public static final int STS_DFH = 2;  // 待发货
        public static final int STS_DSH = 3;  // 待收货
        public static final int STS_YSH = 4;  // 已收货
        public static final int STS_YTH = 5;  // 已退货

        public static final int STS_YQX = 99;  // 已取消
    }

    /**
     * Only 2 and 4 are defined. The values 0, 1 and 3 belong to no constant in this group.
     */
    public static class TraceType {
        public static final int MAKE_SAMPLE = 2;  // 打样单
        public static final int FACTORY_ORDER = 4;  // 实样单
    }

    /**
     * Follows the same pattern as DCOrderStatus: the open states are 1 and 2, and the closing
     * state is 99, outside that run.
     */
    public static class DC_XQ_STATUS {
        public static final int XQ_STATUS_DCL = 1;  // 待处理
        public static final int XQ_STATUS_YCL = 2;  // 已处理
        public static final int XQ_STATUS_CLOSE = 99;  // 已关闭
    }

    /**
     * The live stages are 1 to 4 in the order of the comments, and cancelled is 99. A check for
     * "still in progress" has to treat 99 separately, because a plain "less than 4" test would
     * miss it.
     */
    public static class DC_DY_STATUS {
        public static final int YD_STATUS_DQR = 1;  // 待确认
        public static final int YD_STATUS_DYZ = 2;  // 待印制
        public static final int YD_STATUS_DSY = 3;  // 待试样
        public static final int YD_STATUS_YSY = 4;  // 已试样
        public static final int YD_STATUS_YQX = 99;  // 已取消
    }

    /**
     * Here 0 is the positive state. A reader who treats these codes as booleans, where 1 means
     * true, gets the meaning backwards.
     */
    public static class AcceptType {
        public static final int ACCEPT = 0;
        public static final int NO_ACCEPT = 1;
    }

    /**
     * The codes are 0 and 1. An unset int field defaults to 0 and so reads as BUY.
     */
    public static class BuyNeedType {
        public static final int BUY = 0;
        public static final int NEED = 1;
    }
    /**
     * Two-way choice coded 0 and 1, with 0 for SCAN.
     */
    public static class ZhantinVisitType {
        public static final int SCAN = 0;
        public static final int PLAT = 1;
    }

    /**
     * Picks between TEXTURE (0) and VENDOR (1). An unset int defaults to 0 and selects TEXTURE.
     */
    public static class ZhanTingProType {
        public static final int TEXTURE = 0;
        public static final int VENDOR = 1;
    }

    /**
     * NORMAL is 0 and ZHANTING is 1, so a default int reads as NORMAL.
     */
    public static class ZhantingType {
        public static final int NORMAL = 0;
        public static final int ZHANTING = 1;
    }

    /**
     * In this yes/no flag 1 means yes. AcceptType, UserConfirm and DefaultAddress use the opposite
     * convention, with 0 as the positive state.
     */
    public static class ZhantingRuzhuIsStatus {
        public static final int NOT = 0;
        public static final int YES = 1;
    }

    /**
     * Follows the same 0 = NOT, 1 = YES convention as ZhantingRuzhuIsStatus, IsModify and IsLimit.
     */
    public static class IsReminder {
        public static final int NOT = 0;
        public static final int YES = 1;
    }

    /**
     * The payment-type codes start at 1, so 0 means no payment type has been chosen. The get
     * method below labels 0 that way.
     */
    public static class FutureOrderPayType {
        public static final int ONLINE = 1;
        public static final int OFFLINE = 2;

        /**
         * The switch matches 1 and 2 to the online and offline labels. Any other value, including
         * 0 and negative numbers, falls to the default "未选择支付方式". For example, get(2) returns
         * "线下支付" and get(0) returns the default text.
         */
        public static String get(int type) {

            switch (type) {
                case ONLINE:
                    return "在线支付";
                case OFFLINE:
                    return "线下支付";
                default:
                   return "未选择支付方式";
            }
        }
    }

    /**
     * SUCCESS is a String, not an int. A status string must be compared to it with equals, because
     * == on strings tests object identity in Java.
     */
    public static class YiBaoPayStatus {
        public static final String SUCCESS = "1";
    }

    /**
     * The codes are not bit flags. COMPANY_NAME | ADDRESS is 3, which is USER_NAME, while the
     * name-and-address case is 4. Combined reasons must be given by their own named codes, 4 to 7,
     * never built with bitwise OR.
     */
    public static class LimitFunctionReturnReason {
        public static final int COMPANY_NAME = 1;
        public static final int ADDRESS = 2;
        public static final int USER_NAME = 3;
        public static final int COMPANY_NAME_AND_ADDRESS = 4;
        public static final int COMPANY_NAME_AND_USER_NAME = 5;
        public static final int ADDRESS_AND_USER_NAME = 6;
        public static final int COMPANY_NAME_AND_ADDRESS_AND_USER_NAME = 7;

    }

    /**
     * Yes/no flag in which 1 means the item was modified.
     */
    public static class IsModify {
        public static final int NOT = 0;
        public static final int YES = 1;
    }

    /**
     * Yes/no flag with the same 0 = NOT, 1 = YES layout as IsModify.
     */
    public static class IsLimit {
        public static final int NOT = 0;
        public static final int YES = 1;
    }

    /**
     * The four statuses run from 1 to 4. The label method covers only three of them by name.
     */
    public static class UserAchieveAwardsStatus {
        public final static int NOT_APPLY = 1;
        public final static int SERVICE_ING = 2;
        public final static int SERVICE_COMPLETE = 3;
        public final static int SERVICE_REFUSE = 4;

        /**
         * The switch names NOT_APPLY, SERVICE_ING and SERVICE_COMPLETE. SERVICE_REFUSE (4) has no
         * case of its own, so get(4) returns the default "未申请", the same text as get(1). Any
         * unknown code does the same.
         */
        public static String get(int status) {
            switch (status) {
                case NOT_APPLY:
                    return "未申请";
                case SERVICE_ING:
                    return "服务中";
                case SERVICE_COMPLETE:
                    return "已服务";

                default:
                    return "未申请";
            }
        }
    }

    /**
     * NOT is 0, so a default int means no authentication. COMPANY is 1 and PERSONAL is 2, the
     * reverse of PersonCompanyType, where PERSON is 1 and COMPANY is 2.
     */
    public static class AuthType {
        public final static int NOT = 0;
        public final static int COMPANY = 1;
        public final static int PERSONAL = 2;
    }

    /**
     * Three states coded 0 to 2, with normal at 0.
     */
    public static class IsCustomer {
        public static final int CUSTOMER_NORMAL = 0;
        public static final int CUSTOMER_SERVICE = 1;
        public static final int CUSTOMER_BE_CANCLED = 2;
    }

    /**
     * The codes fall into three bands: 1 to 3 for the customer request itself, 10 and 11 for the
     * service stage, and 90 and 91 for end states. A new code belongs in the band that matches its
     * phase.
     */
    public static class OrderCustomerStatus {
        public final static int CUSTOMER_ING = 1;
        public final static int CUSTOMER_AGREE = 2;
        public final static int CUSTOMER_REFUSE = 3;

        public final static int CUSTOMER_SERVICE_DEDIATION_ING = 10;
        public final static int CUSTOMER_SERVICE_DEDIATIO_COMPLETED = 11;

        public final static int CUSTOMER_COMPLETED = 90;
        public final static int USER_CANCLE = 91;
    }

    /**
     * Payment status on a 0 to 3 scale, where success is 2. PaySuccessStatus uses 1 for success
     * and PayStatus uses 0 for yes, so always qualify PAY_STATUS_SUCCESS with its class name.
     */
    public static class PipgePayStatus {
        /**
         * 支付平台和各银行的支付状态
         */
        /**
         * 未支付
         */
        public static final int PAY_STATUS_NO_PAY = 0;
        /**
         * 处理中
         */
        public static final int PAY_STATUS_HANDLING = 1;
        /***
         * 支付成功
         */
        public static final int PAY_STATUS_SUCCESS = 2;
        /**
         * 支付失败
         */
        public static final int PAY_STATUS_FAILED = 3;
    }


    /**
     * Four registration states coded 1 to 4. Waiting for auth (4) comes after the check-failed
     * code (3) in numeric order.
     */
    public static class YIJINewAcountRegisterIsStatus {
        public static final int WAITTING_CHECK = 1;
        public static final int CHECK_SUCCESS = 2;
        public static final int CHECK_FALID = 3;
        public static final int WAITTING_AUTH = 4;
    }

    /**
     * Account kind coded 0 and 1.
     */
    public static class YIJIAccountType {
        public static final int RELU_ACCOUNT = 0;
        public static final int PAY_ACCOUNT = 1;
    }

    /**
     * Account states coded 0 to 3, where 0 is NORMAL and 3 is DELETE.
     */
    public static class YIJIAcountIsStatus {
        public static final int NORMAL = 0;
        public static final int CHECKING = 1;
        public static final int FORBITTING = 2;
        public static final int DELETE = 3;
    }

    /**
     * Lower-case class name, used as it stands. Success is 0 and failure is 1.
     */
    public static class productVerfyStatus {
        public static final int VERFY_SUCCESS = 0;
        public static final int VERFY_FAILURE = 1;
    }

    /**
     * The click actions are coded 1 to 6, so 0 matches no action.
     */
    public static class VSClickType {
        public static final int CLICK_TYPE_JUMP = 1;
        public static final int CLICK_TYPE_EDIT = 2;
        public static final int CLICK_TYPE_DELETE = 3;
        public static final int CLICK_TYPE_ON = 4;
        public static final int CLICK_TYPE_OFF = 5;
        public static final int CLICK_TYPE_VERIFY = 6;
    }

    /**
     * Product states 1 to 5. SAVE_AREA follows the shelf states numerically.
     */
    public static class ProductParams {
        public final static int WAIT_VERIFY = 1;
        public final static int VERIFY_FAIL = 2;
        public final static int SHELF_ON = 3;
        public final static int SHELF_OFF = 4;
        public final static int SAVE_AREA = 5;
    }

    /**
     * The two submit modes are 1 (save) and 2 (send for verification).
     */
    public static class UploadType {
        public static final int COMMIT_SAVE = 1;
        public static final int COMMIT_VERIFY = 2;
    }

    /**
     * Verification states 0, 1 and 3. No constant uses 2, and 0 is the success state.
     */
    public static class TextureStatus {
        public static final int VERIFY_SUCCESS = 0;
        public static final int VERIFYING = 1;
        public static final int VERIFY_FAILED = 3;
    }

    /**
     * The two purposes are 0 for register and 1 for changing the password.
     */
    public static class MessageHandleType {
        public final static int REGISTER = 0;
        public final static int CHANGE_PASSWORD = 1;
    }

    /**
     * Coded 1 and 2, so 0 means no creation type was set.
     */
    public static class ShopCarCardCreateType {
        public final static int SELECT_CARD = 1;
        public final static int INPUT_CARD = 2;
    }

    /**
     * 0 marks a valid card and 1 marks one taken off sale.
     */
    public static class ShopCarCardStatus {
        public final static int VALID = 0;
        public final static int OFF_SELL = 1;
    }

    /**
     * Authentication states 0 to 3, where 0 means not authenticated. The get method below maps
     * each state to a label.
     */
    public static class AuthStatus {
        public final static int AUTHSTATUS_NOT = 0;
        public final static int AUTHSTATUS_SUCCESS = 1;
        public final static int AUTHSTATUS_ING = 2;
        public final static int AUTHSTATUS_FAIL = 3;

        /**
         * Each of the four codes returns its own label. Any other value returns an empty string,
         * which a caller can test for to detect an unknown status.
         */
        public static String get(int status) {

            switch (status) {

                case AUTHSTATUS_NOT:
                    return "未认证";


                case AUTHSTATUS_SUCCESS:
                    return "认证已通过";


                case AUTHSTATUS_ING:
                    return "认证审核中";


                case AUTHSTATUS_FAIL:
                    return "认证未通过";

                default:
                    return "";

            }
        }
    }


    /**
     * String codes "1" and "2". Compare incoming values with equals, not ==.
     */
    public static class PushMessageType {
        public final static String PRODUCT = "1";
        public final static String CHAT = "2";
    }

    /**
     * 0 means unread and 1 means read, so a default int counts as unread.
     */
    public static class IsRead {
        public final static int ISREAD_NO = 0;
        public final static int ISREAD_YES = 1;
    }

    /**
     * Request kinds coded 1 to 3.
     */
    public static class ProductRequestType {
        public final static int LIST_ALL = 1;
        public final static int MANAGE_ALL = 2;
        public final static int RELEASE_PAPER = 3;
    }

    /**
     * Member names mix case and are used as they stand. ALL is 1, not 0.
     */
    public static class UserShopSelectType {
        public final static int ALL = 1;
        public final static int Manufacturer = 2;
        public final static int Vendor = 3;
    }

    /**
     * PERSON is 1 and COMPANY is 2. AuthType orders the same two kinds the other way round, so the
     * codes cannot be passed between these groups unchanged.
     */
    public static class PersonCompanyType {
        public final static int PERSON = 1;
        public final static int COMPANY = 2;
    }

    /**
     * Two organisation forms coded 0 and 1. The get method below labels them.
     */
    public static class CompanyOrganizationType {
        public final static int PERSONAL = 0;
        public final static int STOCK = 1;

        /**
         * PERSONAL (0) and STOCK (1) have labels. Any other code returns an empty string.
         */
        public static String get(int type) {

            switch (type) {

                case PERSONAL:
                    return "个人经营";

                case STOCK:
                    return "股份制";
                default:
                    return "";
            }
        }
    }

    /**
     * Three company forms coded 0 to 2.
     */
    public static class CompanyType {
        public final static int PERSONAL = 0;
        public final static int SOLE_PROPRIETORSHIP = 1;
        public final static int NATURAL_PERSON_HOLDING = 2;

        /**
         * Maps 0 to 2 to their registration-form labels and any other value to an empty string.
         * For example, get(2) returns the natural-person holding text.
         */
        public static String get(int type) {

            switch (type) {

                case PERSONAL:
                    return "个体工商户";

                case SOLE_PROPRIETORSHIP:
                    return "有限责任公司（自然人独资）";

                case NATURAL_PERSON_HOLDING:
                    return "有限责任公司（自然人投资或控股）";
                default:
                    return "";

            }
        }
    }

    /**
     * Numeric IDs from 21 to 36 with gaps: 22, 26 and 28 have no constant.
     * CustomizationEntranceName uses matching member names for many of these fields, but it also
     * has QiDingUnit, MaxShiCaSeLaoDuLevel and MaxLowQuZheCount, which have no ID here.
     */
    public static class CustomizationEntranceParam {
        public final static int QiDingCount = 21;
        public final static int MaxBreadth = 23;
        public final static int MaxBoliStrenth = 24;
        public final static int MaxNormalQuZheCount = 25;
        public final static int MaxGanCaSeLaoDuLevel = 27;
        public final static int MaxNaiHuangBianLevel = 29;
        public final static int MaxNaiShuiJieYears = 30;
        public final static int DingZuoZuRanStandard = 31;
        public final static int HuanBaoYaoQiu = 32;
        public final static int SpecialIds = 33;
        public final static int MaterialIds = 34;
        public final static int UseIds = 35;
        public final static int Memo = 36;
    }

    /**
     * Field keys in camelCase. Each string must match the key used elsewhere character for
     * character, because a lookup by key fails on any difference in case.
     */
    public static class CustomizationEntranceName {
        public final static String QiDingUnit = "qiDingUnit";
        public final static String QiDingCount = "qiDingCount";
        public final static String SpecialIds = "specialIds";
        public final static String MaxShiCaSeLaoDuLevel = "maxShiCaSeLaoDuLevel";
        public final static String MaxGanCaSeLaoDuLevel = "maxGanCaSeLaoDuLevel";
        public final static String MaxBreadth = "maxBreadth";
        public final static String MaxBoliStrenth = "maxBoliStrenth";
        public final static String MaxNormalQuZheCount = "maxNormalQuZheCount";
        public final static String MaxLowQuZheCount = "maxLowQuZheCount";
        public final static String MaxNaiHuangBianLevel = "maxNaiHuangBianLevel";
        public final static String DingZuoZuRanStandard = "dingZuoZuRanStandard";
        public final static String MaxNaiShuiJieYears = "maxNaiShuiJieYears";
        public final static String HuanBaoYaoQiu = "huanBaoYaoQiu";
        public final static String MaterialIds = "materialIds";
        public final static String UseIds = "useIds";
        public final static String Memo = "memo";
    }

    /**
     * The IDs are not declared in numeric order, and 4 has no constant. EntranceName has
     * USER_ADDRESS, but this group has no ID for it.
     */
    public static class EntranceParam {
        public final static int USER_NAME = 2;
        public final static int USER_LOGO = 1;
        public final static int USER_BUY_SCOPE = 5;
        public final static int USER_EMAIL = 3;
        public final static int COMPANY_LOGO = 6;
        public final static int COMPANY_NAME = 7;
        public final static int COMPANY_ADDRESS = 8;
        public final static int COMPANY_BUY_SCOPE = 9;
        public final static int COMPANY_MARKET = 10;
        public final static int COMPANY_PRODUCT = 11;
        public final static int COMPANY_INTRO = 12;
        public final static int COMPANY_EMAIL = 13;
        public final static int COMPANY_BUSSINESS_CODE = 14;
        public final static int PERSONALl_IDCODE = 15;
        public final static int NAME = 16;
        public final static int SUPERIORITY = 17;
    }

    /**
     * Some keys repeat. USER_BUY_SCOPE and COMPANY_BUY_SCOPE are both "companyBuyPro", and
     * USER_EMAIL and COMPANY_EMAIL are both "email". Code that works back from a key to a constant
     * cannot tell those pairs apart.
     */
    public static class EntranceName {
        public final static String USER_NAME = "contactName";
        public final static String USER_LOGO = "logoUrl";
        public final static String USER_ADDRESS = "detailAddress";
        public final static String USER_BUY_SCOPE = "companyBuyPro";
        public final static String USER_EMAIL = "email";
        public final static String COMPANY_LOGO = "companyLogo";
        public final static String COMPANY_NAME = "companyName";
        public final static String COMPANY_ADDRESS = "companyAddress";
        public final static String COMPANY_BUY_SCOPE = "companyBuyPro";
        public final static String COMPANY_BUY_SCOPE_IDS = "companyBuyProIds";
        public final static String COMPANY_MARKET = "companyMarket";
        public final static String COMPANY_PRODUCT = "companyMainProduct";
        public final static String COMPANY_PRODUCT_IDS = "companyMainProductIds";
        public final static String COMPANY_INTRO = "companyIntro";
        public final static String COMPANY_EMAIL = "email";
        public final static String COMPANY_BUSSINESS_CODE = "businessLicenceCode";
        public final static String PERSONAL_IDCODE = "personalIdCode";
        public final static String NAME = "name";
        public final static String SUPERIORITY = "superiority";
    }

    /**
     * The two codes share member names with the PUBLISH_FAIL and ALTER_FAIL strings in
     * BroadcastAction, but these are ints and those are strings.
     */
    public static class ReceiverAction {
        public static final int PUBLISH_FAIL = 1;
        public static final int ALTER_FAIL = 2;
    }

    /**
     * Four close reasons coded 1 to 4. The numbering puts the two automatic closes before the user
     * and admin closes.
     */
    public static class CloseReason {
        public static final int NO_QUOTER_CLOSED = 1;
        public static final int NO_ACCEPT_CLOSED = 2;
        public static final int USER_CLOSED = 3;
        public static final int ADMIN_CLOSED = 4;
    }

    /**
     * Purchase list states coded 1 to 4.
     */
    public static class MyPurchase {
        public static final int QUOTATION_ACCEPT = 1;
        public static final int WAITING_ACCEPT = 2;
        public static final int PURCHASE_COMPLETE = 3;
        public static final int PURCHASE_CLOSED = 4;
    }

    /**
     * Buy-info states 1 to 9 in the order their comments describe, from editing through trading
     * and completion. Expired, user-closed and system-closed come last, at 7 to 9.
     */
    public static class BuyInfoStatus {
        /**
         * 编辑中
         */
        public static final int EDITING = 1;
        /**
         * 审核中
         */
        public static final int CHECKING = 2;
        /**
         * 审核失败
         */
        public static final int CHECK_REFUSED = 3;
        /**
         * 报价中
         */
        public static final int OFFERING = 4;
        /**
         * 已成交
         */
        public static final int TRADING = 5;
        /**
         * 完成
         */
        public static final int COMPLETING = 6;
        /**
         * 过期
         */
        public static final int EXPIRED = 7;
        /**
         * 用户主动关闭
         */
        public static final int USER_CLOSE = 8;
        /**
         * 系统关闭
         */
        public static final int SYS_CLOSE = 9;
    }

    /**
     * Three adoption states coded 1 to 3, so 0 matches none of them.
     */
    public static class AcceptStatus {
        public static final int DAI_CAINA = 1;
        public static final int BEI_CAINA = 2;
        public static final int WEIBEI_CAINA = 3;
    }

    /**
     * Texture actions coded 1 to 3.
     */
    public static class ActionTexture {
        public static final int TEXTURE_DETAIL = 1;
        public static final int PUBLISH_TEXTURE = 2;
        public static final int DELETE_TEXTURE = 3;
    }

    /**
     * Two action kinds, PUBLISH = 1 and ALERT = 2.
     */
    public static class ActionTypeTexture {
        public static final int PUBLISH = 1;
        public static final int ALERT = 2;
    }

    /**
     * Four texture info groups coded 1 to 4.
     */
    public static class TextureInfo {
        public static final int TEXTURE_CATEGORY = 1;
        public static final int CRAFT_CATEGORY = 2;//织造工艺
        public static final int TEXTURE_AREA = 3;
        public static final int APPLICABLE_PRODUCT = 4;
    }

    /**
     * CAMERA_AND_STORAGE is its own code, 4. It is not CAMERA | STORAGE, which is 3 and equals
     * PHONE, so permission sets cannot be formed by OR-ing these values.
     */
    public static class Permission {
        public static final int CAMERA = 1;
        public static final int STORAGE = 2;
        public static final int PHONE = 3;
        public static final int CAMERA_AND_STORAGE = 4;
        public static final int SMS = 5;
        public static final int READ_PHONE_STATUS = 6;
    }

    /**
     * The values are plain sentences with spaces, not dotted names. Sender and receiver must use
     * the same constant, since any change in spelling means the two no longer match.
     */
    public static class BroadcastAction {
        public static final String PUBLISH_FAIL = "publish failed";
        public static final String ALTER_FAIL = "alter failed";
        public static final String CHANGED_GZ_COUNT = "changed guanzhu count";
        public static final String CHANGED_BGZ_COUNT = "changed beguanzhu count";
    }

    /**
     * Two picture actions coded 1 and 2.
     */
    public static class DisposeActionType {
        public static final int TAKE_PICTURE = 1;
        public static final int DELETE_PICTURE = 2;
    }

    /**
     * The codes start at 3, and 0 to 2 are not defined here.
     */
    public static class ChoiceName {
        public static final int UNIT = 3;
        public static final int VALID_DAYS = 4;
        public static final int PUBLISH_PRODUCT = 5;
        public static final int LOGISTICS_USER = 6;
        public static final int LOGISTICS_SYSTEM = 7;
        public static final int LOGISTICS_SUO_YANG = 8;
        public static final int MAIN_PRODUCT = 9;
    }

    /**
     * Search target 1 is product and 2 is texture.
     */
    public static class SearchPictureType {
        public static final int PRODUCT = 1;
        public static final int TEXTURE = 2;
    }

    /**
     * DESC is 1 and ASC is 2, so 0 selects neither order.
     */
    public static class SortType {
        public static final int DESC = 1;
        public static final int ASC = 2;
    }

    /**
     * 1 lets the user choose and 2 forces the update, as the trailing comments state.
     */
    public static class VersionUpdateType {
        public static final int SELECT_UPDATE = 1;  //选择更新
        public static final int FORCE_UPDATE = 2;  //强制更新
    }

    /**
     * Two attention action kinds coded 1 and 2.
     */
    public static class ActionTypeAttention {
        public static final int CUSTOM = 1;
        public static final int PAY_WAY = 2;
    }

    /**
     * The three gesture phases are numbered 1 to 3 in the order a touch happens: down, move, up.
     */
    public static class AnimationCategory {
        //动画执行的时期
        public static final int GESTURE_DOWN = 1;
        public static final int GESTURE_MOVE = 2;
        public static final int GESTURE_UP = 3;
    }

    /**
     * Quote actions coded 0 to 5. GOTO_DETAIL is 0, so an unset int selects it.
     */
    public static class ActionTypeBaoJia {
        public static final int GOTO_DETAIL = 0;
        public static final int ALTER_BAOJIA = 1;
        public static final int DELETE_BAOJIA = 2;
        public static final int PHONE = 3;
        public static final int CHAT = 4;
        public static final int CLICK_TYPE_JUMP_TO_BAOJIA = 5;
    }

    /**
     * Price entry modes coded 0 to 2.
     */
    public static class PriceType {
        public static final int SELECT_VENDOR = 0;
        public static final int FILL_MESSAGE = 1;
        public static final int SELECT_STOCK = 2;
    }

    /**
     * 0 means the order is valid and 1 means it is closed.
     */
    public static class OrderCloseStatus {
        public static final int VALID = 0;
        public static final int CLOSE = 1;
    }

    /**
     * Category kinds coded 0 to 4. CategoryId uses 1 to 4 for similar kinds, so these two groups
     * cannot be swapped.
     */
    public static class FillCategoryType {
        public static final int MATERIAL = 0;
        public static final int USEAGE = 1;
        public static final int TEXTURE = 2;
        public static final int BOTTOM = 3;
        public static final int SPECIAL = 4;
    }

    /**
     * 0 means normal and 1 means service is needed.
     */
    public static class OrderServiceStatus {
        public static final int NORMAL = 0;
        public static final int NEED_SERVICE = 1;


    }

    /**
     * Most texts come as a _TITLE and _CONTENT pair. The order close and order finished entries
     * break the pattern: ORDER_CLOSE and ORDER_RECEVING hold the titles and the _CONTENT names
     * hold the bodies. The strings contain no placeholders, so they are shown exactly as written.
     */
    public static class MessageTitle {
        public static final String SIMILARITY_PRODUCT_TITLE = "猜您喜欢";
        public static final String SIMILARITY_PRODUCT_CONTENT = "皮皮哥帮您匹配了这些符合你需求的产品，您想要的有可能就在这里面哦~";


        public static final String SERVICE_CONTENT = "掌柜的,优质的售后服务可以为您积累更多的财富哦~";
        public static final String SERVICE_TITLE = "售后提醒";


        public static final String ISRECEIVE_CONTENT = "亲,您的宝贝已经到了,快确认接收吧~";
        public static final String ISRECEIVE_TITLE = "您的宝贝已经到了";

        public static final String RECEIVE_CONTENT = "亲,您的宝贝正在向您飞来,快准备去迎接它吧~";
        public static final String RECEIVE_TITLE = "您的宝贝正在向您飞来";


        public static final String PAY_CONTENT = "亲,还差一步，宝贝就是您的辣~,快来付款吧~";
        public static final String PAY_TITLE = "您还没有付款哟";

        public static final String RECEIVE_SAMPLE_CONTENT = "亲,您的样品正在向您飞来,快准备去迎接它吧~";
        public static final String RECEIVE_SAMPLE_TITLE = "您的样品正在向您飞来";

        public static final String EVALUATE_CONTENT = "亲,店家是盼星星盼月亮,盼着您评价呢~";
        public static final String EVALUATE_TITLE = "评价宝贝";

        public static final String SEND_CONTENT = "掌柜的,您再不发货,客户就要哭晕在厕所啦~";
        public static final String SEND_TITLE = "该发货啦";


        public static final String SEND_SAMPLE_CONTENT = "掌柜的,您再不发样品,客户就要哭晕在厕所啦~";
        public static final String SEND_SAMPLE_TITLE = "该发样啦";

        public static final String NEW_BAOJIA_CONTENT = "掌柜的,又有人报价啦,赶紧看看吧~";
        public static final String NEW_BAOJIA_TITLE = "又有人报价啦";

        public static final String NEW_ORDER_CONTENT = "掌柜的,又来一笔订单了,赶快看看吧~";
        public static final String NEW_ORDER_TITLE = "生意又来了";

        public static final String NEW_SAMPLE_ORDER_CONTENT = "掌柜的,又有人索要样品了,赶快看看吧~";
        public static final String NEW_SAMPLE_ORDER_TITLE = "有人索要样品啦";

        public static final String ACCEPT_BAOJIA_CONTENT = "掌柜的,您有一个报价被接受啦,赶紧看看吧~";
        public static final String ACCEPT_BAOJIA_TITLE = "买卖成啦";


        public static final String CONFIEM_DELIVERY_PRICE_CONTENT = "掌柜的,您再不确认邮费,客户就要哭晕在厕所啦~";
        public static final String CONFIEM_DELIVERY_PRICE_TITLE = "请确认邮费啦";

        public static final String OK_DELIVERY_PRICE_CONTENT = "掌柜的,客户已经付运费啦~";
        public static final String OK_DELIVERY_PRICE_TITLE = "买家已经付运费啦";

        public static final String DELIVERY_PRICE_CONFIEMED_CONTENT = "亲,邮费已经确认好啦,您可以愉快的交易啦~";
        public static final String DELIVERY_PRICE_CONFIEMED_TITLE = "邮费已经确认啦";

        public static final String FINISH_SAMPLE_CONTENT = "亲,您的样单已经完成交易";
        public static final String FINISH_SAMPLE_TITLE = "对方收样成功啦";

        public static final String CLOSE_SAMPLE_CONTENT = "亲,您的样单已经被卖方关闭，好可惜~";
        public static final String CLOSE_SAMPLE_TITLE = "样单关闭~";

        public static final String ORDER_CLOSE_CONTENT = "掌柜的,你的订单被对方关闭了~";
        public static final String ORDER_CLOSE = "生意关闭了";
        public static final String ORDER_RECEVING_CONTENT = "掌柜的,你的这一单生意完成了~";
        public static final String ORDER_RECEVING = "生意完成了";

    }

    /**
     * The codes fall into bands: 0 for system, 1 to 11 for trading, 20 to 22 for review
     * rejections, 90 to 98 for account checks, 101 to 118 for sample and service, 120 to 126 for
     * photo and shop tips, 131 to 138 for the seller side of future orders, and 150 to 155 for the
     * buyer side. The declaration order is not numeric, since 121 comes before 120 and 126 before
     * 125. The values 104 and 107 are unused.
     */
    public static class MessageClassify {

        /**
         * 系统类
         */
        public static final int MESSAGECLASSIFY_SYS = 0;

        /**
         * 买卖类
         */
        /**
         * 发货提醒
         */
        public static final int MESSAGECLASSIFY_SELL_SEND = 1;
        /**
         * 收货提醒
         */
        public static final int MESSAGECLASSIFY_BUY_RECEIVE = 2;
        /**
         * 评价提醒
         */
        public static final int MESSAGECLASSIFY_BUY_EVALUATE = 3;
        /**
         * 售后提醒
         */
        public static final int MESSAGECLASSIFY_SELL_SERVICE = 4;
        /**
         * 付款提醒
         */
        public static final int MESSAGECLASSIFY_BUY_PAY = 5;
        /**
         * 新订单提醒
         */
        public static final int MESSAGECLASSIFY_SELL_ATTETION_ORDER = 6;
        /**
         * 疑似匹配商品
         */
        public static final int MESSAGECLASSIFY_SIMILARITY_PRODUCT = 7;
        /**
         * 新报价提醒
         */
        public static final int MESSAGECLASSIFY_NEW_BAOJIA = 8;
        /**
         * 报价被接受提醒
         */
        public static final int MESSAGECLASSIFY_SELL_BE_ACCEPT_BAOJIA = 9;
        /**
         * 需确认运费提醒
         */
        public static final int MESSAGECLASSIFY_SELL_CONFIRM_DELIVERY_PRICE = 10;

        /**
         * 运费已确认提醒
         */
        public static final int MESSAGECLASSIFY_BUY_DELIVERY_PRICE_CONFIRMED = 11;

        /**
         * 新样品订单提醒
         */
        public static final int MESSAGECLASSIFY_SELL_ATTETION_SAMPLE_ORDER = 101;
        /**
         * 样品发货提醒
         */
        public static final int MESSAGECLASSIFY_SELL_SAMPLE_SEND = 102;
        /**
         * 样品收货提醒
         */
        public static final int MESSAGECLASSIFY_BUY_SAMPLE_RECEIVE = 103;
        /**
         * 样品（卖方）完成提醒
         */
        public static final int MESSAGECLASSIFY_SELL_SAMPLE_FINISH = 105;
        /**
         * 样品（买方）关闭提醒
         */
        public static final int MESSAGECLASSIFY_BUY_SAMPLE_CLOSE = 106;


        /**
         * 卖方同意售后提醒
         */
        public static final int MESSAGECLASSIFY_ORDER_SELLER_AGREE_SERVICE = 108;
        /**
         * 卖方拒绝售后提醒
         */
        public static final int MESSAGECLASSIFY_ORDER_SELLER_REFUSE_SERVICE = 109;

        /**
         * 未被接收 4天
         */
        public static final int MESSAGECLASSIFY_SELL_NOT_HANDLE_4D = 117;

        /**
         * 未被接收 6天
         */
        public static final int MESSAGECLASSIFY_SELL_NOT_HANDLE_6D = 118;


        /**
         * 授权提醒
         */
        public static final int MESSAGECLASSIFY_CHECK_USER_AUTH_INFO = 90;
        /**
         * 基本提醒
         */
        public static final int MESSAGECLASSIFY_CHECK_USER_BASE_INFO = 91;

        /**
         *企业实名认证失败的系统消息
         */
        public static final int MESSAGECLASSIFY_REAL_NAMW_CHECK_FAIL = 95;

        /**
         *企业实名认证成功的系统消息
         */
        public static final int MESSAGECLASSIFY_COMPANY_CHECK_SUCCESS = 96;

        /**
         *实名认证成功的系统消息
         */
        public static final int MESSAGECLASSIFY_REAL_NAMW_CHECK_SUCCESS = 97;

        /**
         *功能限制的实名认证成功的系统消息
         */
        public static final int MESSAGECLASSIFY_LIMIT_FUNCIION_CHECK_SUCCESS = 98;

        /**
         * 掌纹不合格 的系统消息
         */
        public static final int MESSAGECLASSIFY_TEXTURE_NOT_PASS = 20;

        /**
         * 商家不合格 的系统消息
         */
        public static final int MESSAGECLASSIFY_VENDOR_NOT_PASS = 21;

        /**
         * 商品不合格 的系统消息
         */
        public static final int MESSAGECLASSIFY_STOCK_NOT_PASS = 22;


        /**
         * 拍照合格的系统消息
         */
        public static final int MESSAGECLASSIFY_FREE_PHOTO_COMPLETED = 121;

        /**
         * 拍照不合格的系统消息
         */
        public static final int MESSAGECLASSIFY_FREE_PHOTO_REFUSE = 120;

        /**
         * 自由购权益。拍照图片上传成功，等待后台审核的系统消息
         */
        public static final int MESSAGECLASSIFY_GET_FREE_UPLOAD_SERVICE = 122;

        /**
         * 拍照等级提升Tips
         */
        public static final int MESSAGECLASSIFY_GIFT_UPGRAGE_TIPS = 124;

        /**
         * 支付账户审核失败的Tips
         */
        public static final int MESSAGECLASSIFY_PAY_ACCOUNT_FAIL= 126;

        /**
         * 店铺排序顺序优先级提升的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_SHOP_SORT_CHANGED_TIPS = 125;

        /**
         * 当前有远期下单的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_CREATE = 150;

        /**
         * 当前有远期拒绝订单的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_CALCLE = 151;

        /**
         * 提醒支付尾款的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_PAY_R_MONEY = 152;

        /**
         * 提醒已确认收货的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_CONFIRM_RECEIVE = 153;

        /**
         * 提醒已经申请服务的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_APPLY_SERVICE = 154;

        /**
         * 提醒买方取消服务的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_BUYER_CANCLE_SERVICE = 155;

        /**
         * 卖方已确认接单的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_CONFIRM_TAKE = 131;

        /**
         * 买方确认收货数+1的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_COMLELTE_COUNT = 132;

        /**
         * 买方收货跟新的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_COMLELTE_UPDATE = 133;


        /**
         * 卖方提醒已发货的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_ALREADY_SEND = 134;

        /**
         * 卖方卖家取消订单的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_SELLER_CANCLE = 135;

        /**
         * 卖方提醒付款尾款的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_REMIND_F_MONEY = 136;

        /**
         * 卖方同意服务的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_AGREE_SERVICE = 137;

        /**
         * 卖方拒绝服务的系统消息Tips
         */
        public static final int MESSAGECLASSIFY_FUTURE_SELLER_REFUSE_SERVICE = 138;

    }

    /**
     * MessageType codes skip 5, and CHAT sits apart at 90. These are broader than MessageClassify
     * codes, which describe single events.
     */
    public static class MessageType {
        public static final int SYS = 0;
        public static final int ORDER = 1;
        public static final int BUY = 2;
        public static final int VENDOR = 3;
        public static final int STOCK = 4;
        public static final int ACCEPT_BAOJIA = 6;
        public static final int SAMPLE_ORDER = 7;
        public static final int TEXTURE = 8;
        public static final int CHAT = 90;

    }

    /**
     * Only three named states, 1 to 3. The get method below also accepts the literal 4.
     */
    public static class LogisticStatus {
        /**
         * 已取货
         */
        public static final int STATUS_ALREADY_ = 1;
        /**
         * 在途中
         */
        public static final int STATUS_ON_ROAD = 2;
        /**
         * 待收货
         */
        public static final int STATUS_ON_RESEIVE = 3;

        /**
         * Both 3 (waiting to receive) and the literal 4 fall through to the same "签收" label. For
         * example, get(4) and get(3) return the same text. Any other code, including 0, returns
         * the query-failed label, so callers see a failure text, not an empty string.
         */
        public static String get(int status) {
            switch (status) {
                case STATUS_ALREADY_:
                    return "已取件";
                case STATUS_ON_ROAD:
                    return "在途中";
                case STATUS_ON_RESEIVE:
                case 4: // 已签收
                    return "签收";
                default:
                    return "查询失败";
            }

        }
    }

    /**
     * The closing party is coded 1 to 3.
     */
    public static class CloseRole {
        public static final int ROLE_BUYER = 1;
        public static final int ROLE_SELLER = 2;
        public static final int ROLE_SYSTEM = 3;

        /**
         * Returns the buyer, seller or system label for 1 to 3, and an empty string for anything
         * else.
         */
        public static String get(int role) {
            switch (role) {
                case ROLE_BUYER:
                    return "买家";
                case ROLE_SELLER:
                    return "卖家";
                case ROLE_SYSTEM:
                    return "系统";
                default:
                    return "";
            }
        }
    }

    /**
     * Success is 1 here, not 2 as in PipgePayStatus.
     */
    public static class PaySuccessStatus {
        public static final int PAY_STATUS_SUCCESS = 1;
        public static final int PAY_STATUS_FAILED = 2;
    }

    /**
     * NOT is 1, so 0 belongs to no payment stage. The deposit and final-payment stages are 2 and
     * 3.
     */
    public static class FutureOrderPayStatus {
        public static final int NOT = 1;
        //支付定金
        public static final int PAY_FRONT_MONEY = 2;
        //支付尾款
        public static final int PAY_REST_MONEY = 3;


    }

    /**
     * 0 means paid. An unset int field therefore reads as paid, not unpaid.
     */
    public static class PayStatus {
        public static final int PAY_STATUS_YES = 0;
        public static final int PAY_STATUS_NO = 1;
    }

    /**
     * 0 means reviewed and 1 means not reviewed, the same inverted layout as PayStatus.
     */
    public static class EvaluateStatus {
        public static final int REVIEW_STATUS_YES = 0;
        public static final int REVIEW_STATUS_NO = 1;
    }

    /**
     * Cash-out flag where 0 is OK.
     */
    public static class IsCash {
        public static final int IS_CASH_OK = 0;
        public static final int IS_CASH_NO = 1;
    }

    /**
     * The invoice codes equal the SettlementInvoice codes: 0 none, 1 common, 2 VAT.
     */
    public static class InvoiceType {
        public static final int INVOICE_TYPE_ADD_TAX = 2;//增值税发票
        public static final int INVOICE_TYPE_COMMON = 1;//普通发票
        public static final int INVOICE_TYPE_NOT = 0;//不需要发票
    }

    /**
     * Completed is 0, so a default int reads as a finished trade.
     */
    public static class TradeStatus {
        public static final int TRADESTATUS_COMPLETE = 0; // 交易完成
        public static final int TRADESTATUS_TRADING = 1; // 正在交易
        public static final int TRADESTATUS_FAILD = 2;// 交易失败
    }

    /**
     * Buyer states are 1 to 4 and seller states are 51 to 54. Each seller code is 50 above the
     * buyer code for the same stage, for example BUY_WF_CLOSE 4 and SELLER_WF_CLOSE 54.
     */
    public static class SampleOrderState {
        public final static int BUY_WF_SEND = 1;
        public final static int BUY_WF_RECEIVE = 2;
        public final static int BUY_WF_COMPLETE = 3;
        public final static int BUY_WF_CLOSE = 4;

        public final static int SELLER_WF_SEND = 51;
        public final static int SELLER_WF_SENDED = 52;
        public final static int SELLER_WF_COMPLETE = 53;
        public final static int SELLER_WF_CLOSE = 54;

        /**
         * The buyer and seller codes of the same stage share a case. The sent stage is the
         * exception: the seller's 52 returns "已发样" while the buyer's 2 returns "待收样". Unknown
         * codes return an empty string.
         */
        public static String get(int state) {
            switch (state) {
                case BUY_WF_SEND:
                case SELLER_WF_SEND:
                    return "待发样";
                case SELLER_WF_SENDED:
                    return "已发样";
                case BUY_WF_RECEIVE:
                    return "待收样";
                case BUY_WF_COMPLETE:
                case SELLER_WF_COMPLETE:
                    return "已完成";
                case BUY_WF_CLOSE:
                case SELLER_WF_CLOSE:
                    return "已关闭";
                default:
                    return "";
            }

        }
    }

    /**
     * Buyer codes are 1 and 3 to 7, and seller codes are the same plus 50. No constant uses 2 or
     * 52, so get(2) returns an empty string.
     */
    public static class FutureOrderStatus {
        public final static int BUY_WF_TAKE_ORDER = 1;
        public final static int BUY_WF_SEND = 3;
        public final static int BUY_WF_RECEIVE = 4;
        public final static int BUY_ALREADY_RECEIVER = 5;
        public final static int BUY_ALREADY_CLOSE = 6;
        public final static int BUY_SERVICE = 7;

        public final static int SELL_WF_TAKE_ORDER = 51;
        public final static int SELL_WF_SEND = 53;
        public final static int SELL_WF_RECEIVE = 54;
        public final static int SELL_ALREADY_RECEIVER = 55;
        public final static int SELL_ALREADY_CLOSE = 56;
        public final static int SELL_SERVICE = 57;

        /**
         * Received and closed, on both sides, all map to one "已完成" label, so the label alone does
         * not tell a closed order from a received one. Service states on both sides map to the
         * service label.
         */
        public static String get(int state) {
            switch (state) {
                case BUY_WF_TAKE_ORDER:
                case SELL_WF_TAKE_ORDER:
                    return "待接单";
                case BUY_WF_SEND:
                    return "待发货";
                case SELL_WF_SEND:
                    return "待发货";
                case BUY_WF_RECEIVE:
                case SELL_WF_RECEIVE:
                    return "待收货";
                case BUY_SERVICE:
                case SELL_SERVICE:
                    return "售后管理";
                case BUY_ALREADY_RECEIVER:
                case BUY_ALREADY_CLOSE:
                case SELL_ALREADY_RECEIVER:
                case SELL_ALREADY_CLOSE:
                    return "已完成";
                default:
                    return "";
            }

        }


    }

    /**
     * Buyer codes 3, 4, 6, 7 and 8, with seller codes 50 higher. The pair SELL_SENDED (54) and
     * BUY_WF_RECEIVE (4) describe one stage seen from each side.
     */
    public static class OrderStatus2 {
        public final static int BUY_WF_SEND = 3;
        public final static int BUY_WF_RECEIVE = 4;
        public final static int BUY_ALREADY_RECEIVER = 7;
        public final static int BUY_ALREADY_CLOSE = 8;
        public final static int BUY_SERVICE = 6;

        public final static int SELL_WF_SEND = 53;
        public final static int SELL_SENDED = 54;
        public final static int SELL_ALREADY_RECEIVER = 57;
        public final static int SELL_ALREADY_CLOSE = 58;
        public final static int SELL_SERVICE = 56;

        /**
         * Unlike FutureOrderStatus.get, received and closed get separate labels here. For example,
         * get(57) returns "已收货" and get(58) returns "已关闭". Unlisted codes return an empty string.
         */
        public static String get(int state) {
            switch (state) {
                case BUY_WF_SEND:
                    return "待发货";
                case SELL_WF_SEND:
                    return "待发货";
                case BUY_WF_RECEIVE:
                case SELL_SENDED:
                    return "待收货";
                case BUY_SERVICE:
                case SELL_SERVICE:
                    return "售后管理";
                case BUY_ALREADY_RECEIVER:
                case SELL_ALREADY_RECEIVER:
                    return "已收货";
                case BUY_ALREADY_CLOSE:
                case SELL_ALREADY_CLOSE:
                    return "已关闭";
                default:
                    return "";
            }

        }
    }

    /**
     * 用户确认状态的枚举
     */
    public static class UserConfirm {
        /**
         * 已确认状态
         */
        public static final int USERCONFIRM_CONFIRM = 0;
        /**
         * 未确认状态
         */
        public static final int USERCONFIRM_NOT_CONFIRM = 1;
    }

    /**
     * 这是是否默认地址的枚举
     */

    public static class DefaultAddress {
        /**
         * 是默认地址
         */
        public static final int DEFAULTADDRESS_TRUE = 0;
        /**
         * 不是默认地址
         */
        public static final int DEFAULTADDRESS_FALSE = 1;
    }

    /**
     * 这是pro表中的一系列常量
     */

    public static class ProType {
        /**
         * 所有 -1
         */
        public static final int PROTYPE_ALL = -1;
        /***
         * 供应 0
         */
        public static final int PROTYPE_GY = 0;
        /**
         * 现货 1
         */
        public static final int PROTYPE_KC = 1;
        /**
         * 采购 2
         */
        public static final int PROTYPE_CG = 2;
        /**
         * 纹路 3
         */
        public static final int PROTYPE_WL = 3;
        /**
         * 样单 4
         */
        public static final int PROTYPE_YD = 4;
        /**
         * 订单 5
         */
        public static final int PROTYPE_DD = 5;
        /**
         * 报价 6
         */
        public static final int BAOJIA = 6;
        /**
         * 联系组 7
         */
        public static final int PROTYPE_LXZ = 7;

        /**
         * 其它 99
         */
        public static final int PROTYPE_OTHER = 99;

        /**
         * 88 has no javadoc and no case in get, so get(88) returns an empty string.
         */
        public static final int PROTYPE_QH = 88;

        /**
         * Only the codes 0 to 3 have labels, and code 1 returns "尾货". ALL (-1), the codes 4 to 7,
         * 88 and 99 all return an empty string.
         */
        public static String get(int type) {
            switch (type) {
                case PROTYPE_GY:
                    return "供应";
                case PROTYPE_KC:
                    return "尾货";
                case PROTYPE_CG:
                    return "采购";
                case PROTYPE_WL:
                    return "纹路";
                default:
                    return "";
            }
        }
    }

    /**
     * Code -1 means not yet handled, so a lookup needs the signed value. 0 is success, and the
     * higher codes are checking, blacklist, failed and function-limited.
     */
    public static class CHECKSTATUS {
        /**
         * 审核成功
         */
        public static final int CHECKSTATUS_SUCESS = 0;
        /**
         * 审核中
         */
        public static final int CHECKSTATUS_CHECKING = 1;
        /**
         * 黑名单
         */
        public static final int CHECKSTATUS_BLACK_NAME = 2;
        /**
         * 审核未通过
         */
        public static final int CHECKSTATUS_FIELD = 3;

        /**
         * 功能限制
         */
        public static final int CHECKSTATUS_FUNCTION_LIMIT = 4;
        /**
         * 未审核
         */
        public static final int CHECKSTATUS_NO_HANDLE = -1;


        /**
         * Failed (3) and function-limited (4) share the "审核未通过" label, so the label cannot
         * separate them. The -1 case works because switch accepts negative int constants. Unknown
         * codes return an empty string.
         */
        public static String get(int status) {
            switch (status) {
                case CHECKSTATUS_NO_HANDLE:
                    return "未审核";
                case CHECKSTATUS_SUCESS:
                    return "已审核";
                case CHECKSTATUS_CHECKING:
                    return "审核中";
                case CHECKSTATUS_BLACK_NAME:
                    return "黑名单";
                case CHECKSTATUS_FIELD:
                case CHECKSTATUS_FUNCTION_LIMIT:
                    return "审核未通过";
                default:
                    return "";
            }
        }

    }


    /**
     * 被收藏是否被选择状态
     */
    public static class IsSelect {
        /**
         * 未被选择
         */
        public final static String ISSELECT_NOSELECTED = "1";

        /**
         * 已经被选择
         */
        public final static String ISSELECT_SELECTED = "0";
    }

    /**
     * 店铺状态
     */
    public static class ShopStatus {
        /**
         * 正常
         */
        public static final int SHOPSTATUS_ON = 0;
        /**
         * 没有开张
         */
        public static final int SHOPSTATUS_OFF = 1;
    }


    /**
     * The same values as InvoiceType. The get method below matches literal numbers, not these
     * constants.
     */
    public static class SettlementInvoice {
        /**
         * 不需要发票
         */
        public static final int SI_NOINVOICE = 0;

        /**
         * 普通发票
         */
        public static final int SI_COMMON = 1;

        /**
         * 增值税发票
         */
        public static final int SI_INCREASE = 2;

        /**
         * The cases are literal 0, 1 and 2, so changing the constants above would not change what
         * get returns. With no default branch, any other value leaves ret as the empty string it
         * started with.
         */
        public static String get(int value) {
            String ret = "";
            switch (value) {
                case 0:
                    ret = "不需要开发票";
                    break;
                case 1:
                    ret = "普通发票";
                    break;
                case 2:
                    ret = "增值税发票";
                    break;
            }
            return ret;
        }
    }

    /**
     * 结算方式
     */
    public static class SettlementType {

        /**
         * 默认货到付款
         */
        public static final int DEFAULT = 4;

        /**
         * 在线支付
         */
        public static final int ST_ONLINE = 0;
        /**
         * 货到付款
         */
        public static final int ST_DAO_FU = 4;

        /**
         * Only 0 and 4 are matched. Any other value returns null, unlike the empty string returned
         * by SettlementInvoice.get. Java string concatenation turns that null into the text
         * "null", so callers should check for it first.
         */
        public static String get(int value) {
            String ret = null;
            switch (value) {
                case 0:
                    ret = "在线支付";
                    break;
                case 4:
                    ret = "货到付款";
                    break;
            }
            return ret;
        }
    }

    /**
     * 支付方式 - 位移形式
     */
    public static class SettlementTypeForBit {

        /**
         * 默认货到付款
         */
        public static final int DEFAULT = 2;

        /**
         * 在线支付
         */
        public static final int ST_ONLINE = 1;
        /**
         * 货到付款
         */
        public static final int ST_DAO_FU = 2;

        /**
         * Each case matches exactly one bit value. A combined mask such as 3 (online plus
         * pay-on-delivery) matches no case and returns null, so test combined masks with hasType.
         */
        public static String get(int value) {
            String ret = null;
            switch (value) {
                case 1:
                    ret = "在线支付";
                    break;
                case 2:
                    ret = "货到付款";
                    break;
            }
            return ret;
        }

        /**
         * True when every bit of type is set in typeBit. For example, hasType(3, 2) gives 3 & 2 =
         * 2, which is true, and hasType(2, 1) gives 2 & 1 = 0, which is false. A type of 0 always
         * passes, since x & 0 is 0.
         */
        public static boolean hasType(int typeBit, int type) {
            return (typeBit & type) == type;
        }
    }

    /**
     * 关注动作类型
     */
    public static class GZActionType {
        /**
         * 关注
         */
        public static final int GZ_ACTION_TYPE_GZ = 0;
        /**
         * 取消关注
         */
        public static final int GZ_ACTION_TYPE_CANCEL = 1;
    }

    /**
     * 关注
     */
    public static class GZ {
        /**
         * 已关注
         */
        public static final int GZ_GZ = 1;
        /**
         * 被关注
         */
        public static final int GZ_BGZ = 2;
        /**
         * 相互关注
         */
        public static final int GZ_HXGZ = 3;

        /**
         * ret starts with the "关注他" label and changes only for the codes 1 to 3. So 0, or any
         * other value, returns that starting label, not an empty string.
         */
        public static String get(int type) {
            String ret = "关注他";
            switch (type) {
                case GZ_GZ:
                    ret = "已关注";
                    break;
                case GZ_BGZ:
                    ret = "被关注";
                    break;
                case GZ_HXGZ:
                    ret = "相互关注";
                    break;
            }

            return ret;
        }
    }

    /**
     * 配置标记
     */
    public static class HomePageFlag {
        /**
         * 首页掌纹
         */
        public static final String TEXTURE = "T";

        /**
         * 首页颜色卡
         */
        public static final String COLOR_CARD = "C";
    }

    /**
     * Category IDs are fixed numbers with gaps and no set order: 8 and 9 are swapped compared with
     * their declaration order, and 135, 220 and 225 stand apart.
     */
    public static class CategoryId {
        /**
         * 材质
         */
        public static final int Material = 1;
        /**
         * 用途
         */
        public static final int Usage = 2;
        /**
         * 织造工艺
         */
        public static final int Texture = 3;
        /**
         * 幅宽底部处理
         */
        public static final int Bottom = 4;
        /**
         * 密度
         */
        public static final int Thickness = 5;
        /**
         * 颜色
         */
        public static final int Color = 6;
        /**
         * 市场
         */
        public static final int Market = 9;
        /**
         * 发布地
         */
        public static final int SellPlace = 8;
        /**
         * 底部处理
         */
        public static final int BottomColor = 225;
        /**
         * 四大色性
         */
        public static final int ColorProperty = 220;
        /**
         * 特殊效果
         */
        public static final int SpecialEffect = 135;

        /**
         * The next six IDs share member names with CustomizationEntranceParam but have different
         * values, for example 373 here against 27 there for MaxGanCaSeLaoDuLevel. Use the group
         * that matches the lookup being made.
         */
        public static final int MaxShiCaSeLaoDuLevel = 374;//最大湿擦色牢度
        public static final int MaxGanCaSeLaoDuLevel = 373;//最大干擦色牢度
        public static final int MaxNaiHuangBianLevel = 381;//耐黄变性
        public static final int DingZuoZuRanStandard = 392;//定作阻燃标准
        public static final int MaxNaiShuiJieYears = 387;//定做耐水洗年份
        public static final int HuanBaoYaoQiu = 396;//生产适用——环保要求
    }

    /**
     * 产品类型 - 现货or期货
     */
    public static class ProductType {
        /**
         * XIANHUO is 0, so an unset int reads as this type.
         */
        public static final int XIANHUO = 0;
        public static final int QIHUO = 1;
        /**
         * CHUXIAO has the same value as QIHUO, so a stored 1 matches both constants and cannot
         * show which one was meant.
         */
        public static final int CHUXIAO = 1;
    }

    /**
     * 长度单位
     */
    public static class LengthUnit {
        /**
         * The units are coded 0 to 3 with YARD at 0. DCLengthUnit uses 2 for yard, and 2 is ROLL
         * here, so the two groups' codes cannot be swapped.
         */
        public static final int YARD = 0;
        public static final int METER = 1;
        public static final int ROLL = 2;
        public static final int KILOGRAM = 3;

        /**
         * An if-chain over the four units. Any other int returns an empty string.
         */
        public static String get(int unit) {
            if (unit == METER)
                return "米";
            else if (unit == YARD)
                return "码";
            else if (unit == ROLL)
                return "卷";
            else if (unit == KILOGRAM) {
                // KILOGRAM is checked last, but the order does not matter since each code is
                // distinct.
                return "公斤";
            }
            // Reached for any code outside 0 to 3.
            return "";
        }

        /**
         * Takes an Integer, unlike get. Comparing it with the int constants unboxes it, which
         * would throw NullPointerException for null, so the null check must come first.
         */
        public static String getPriceUnit(Integer unit) {
            if (unit == null) {
                return "";
            }
            // Only METER, YARD and KILOGRAM produce a per-unit suffix. ROLL (2) falls through to
            // the empty string, so a price in rolls gets no unit text.
            if (unit == METER)
                return "/米";
            else if (unit == YARD)
                return "/码";
            else if (unit == KILOGRAM)
                return "/公斤";

            // Returned for ROLL and for any unknown code.
            return "";
        }
    }

    public static class DCLengthUnit {
        /**
         * Package-private, unlike the other constants in this file, so only code in
         * com.dalderel.m.pige.common can refer to these two.
         */
        final static int YARD = 2;
        /**
         * YARD and METER are the only two codes. Any other value, including LengthUnit's ROLL and
         * KILOGRAM codes, makes get return an empty string.
         */
        final static int METER = 1;

        /**
         * The Integer parameter is checked for null before the == tests, because those tests unbox
         * it and would throw NullPointerException on null.
         */
        public static String get(Integer unit) {
            if (unit == null) {
                return "";
            }
            if (unit == METER)
                return "米";
            else if (unit == YARD)
                return "码";
            // Reached for any non-null value other than 1 or 2. For example, get(0) returns an
            // empty string, although LengthUnit.get(0) returns the yard label.
            return "";
        }
    }

    /**
     * The user roles are coded 1 to 3, and get labels them.
     */
    public static class UserType {
        public static final int Buyer = 1;
        public static final int Vendor = 2;
        public static final int Manufacturer = 3;

        /**
         * 0 and every value other than Buyer, Vendor and Manufacturer read as a visitor.
         */
        public static String get(int userType) {
            // Each role code returns its own label. The default branch covers 0, negatives and any
            // new code.
            switch (userType) {
                case Buyer:
                    return "革采购商";

                case Vendor:
                    return "革贸易商";

                case Manufacturer:
                    return "革生成商";
                default:
                    return "游客";
            }
        }
    }
}
