/*
 * Centralises the server endpoints and web-page addresses the app calls as compile-time String
 * constants. Most are COMMON plus a relative path, and COMMON is itself IP plus the user API
 * prefix, so moving the API to another host means editing IP only. The H_ constants are pages
 * built on IP_SHOP, or on IP for H_AGREEMENT, and end in "=" so the caller appends a value.
 * ALL_CLASSIFY and VERIFY_STATUS are written out in full and do not follow IP. Because all are
 * constant expressions, Java inlines them into calling classes, which must be recompiled after a
 * change.
 */
package com.quarevo.user.network;

public class Url {
    /**
     * Must end with "/": COMMON and H_AGREEMENT append text with no leading slash, so dropping it
     * would fuse the host with the next path segment.
     */
    public static final String IP = "https://api.home-service.example/";
    /**
     * Base for the hash-routed web pages; everything after "#" in the H_ addresses is a fragment,
     * which HTTP keeps in the client for the page's own router and does not send to the server.
     */
    public static final String IP_SHOP = "https://h5.home-service.example/";
    /**
     * Ends with "/" so the endpoint paths below start without one; e.g. LOGIN resolves to IP +
     * "user-api/user/api/common/login". A leading slash on a suffix would produce a double slash.
     */
    public static final String COMMON = IP + "user-api/user/";
    /**
     * 验证码
     */
    public static final String VERIFY_CODE = COMMON + "api/common/sendMsgCode";
    /**
     * 登录
     */
    public static final String LOGIN = COMMON + "api/common/login";
    /**
     * 注册
     */
    public static final String REGISTER = COMMON + "api/common/regist";

    /**
     * Follows the same COMMON + path pattern as its neighbours; the suffix has no leading slash,
     * as every COMMON suffix must.
     */
    public static final String SYSTEM_NOTICE = COMMON + "api/notice/notice";
    /**
     * 字典
     */
    public static final String SYSTEM_DICT = COMMON + "api/common/getDict";
    /**
     * 详细的字典
     */
    public static final String DICT_ITEM = COMMON + "api/common/getEnumsItem";
    /**
     * 检查用户是否首次登录
     */
    public static final String CHECK_USER_FIRST_LOGIN = COMMON + "api/common/checkUser";
    /**
     * 家政客服电话
     */
    public static final String SERVICE_PHONE = COMMON + "api/common/getCustomerPhone";
    /**
     * 检查更新
     */
    public static final String CHECK_UPDATE = COMMON + "api/common/getNewApp";
    /**
     * 提交版本信息
     */
    public static final String SUBMIT_VERSION = COMMON + "api/common/saveAppVersion";
    /**
     * 提现账户
     */
    public static final String WITHDRAW_ACCOUNT = COMMON + "api/user/getWithDrawalAccount";
    /**
     * 添加提现账户
     */
    public static final String SAVE_WITHDRAW_ACCOUNT = COMMON + "api/user/withdrawalAccountSettings";
    /**
     * 文件上传
     */
    public static final String FILE_UPLOAD = COMMON + "api/aliSts/upload";
    /**
     * 完善设置
     */
    public static final String SAVE_USERINFO = COMMON + "api/user/updateUser";
    /**
     * 收益记录
     */
    public static final String INCOME_RECORD = COMMON + "api/user/rebateAccountList";
    /**
     * 邀请记录
     */
    public static final String INVITE_RECORD = COMMON + "api/user/inviteUserList";
    /**
     * 余额账单
     */
    public static final String BALANCE_BILL = COMMON + "api/user/accountList";
    /**
     * 积分账单
     */
    public static final String INTEGRAL_BILL = COMMON + "api/user/pointAccountList";
    /**
     * 邀请数据
     */
    public static final String INVITE_DATA = COMMON + "api/user/inviteData";
    /**
     * 申请提现
     */
    public static final String APPLY_WITHDRAW = COMMON + "api/user/initiateWithdrawal";
    /**
     * 指标币兑换家政服务
     */
    public static final String SERVICE_EXCHANGE_DATA = COMMON + "api/beans/serviceList";
    /**
     * 申请合伙人
     */
    public static final String APPLY_PARTNER = COMMON + "api/user/applyForInvitation";
    /**
     * 合伙人信息
     */
    public static final String PARTNER_INFO = COMMON + "api/user/queryForInvitation";
    /**
     * 合伙人申请提现资金
     */
    public static final String APPLY_HELP_WITHDRAW = COMMON + "api/helpCash/init";
    /**
     * 更换手机号
     */
    public static final String BIND_TELEPHONE = COMMON + "api/user/updatePhone";
    /**
     * 绑定邀请人
     */
    public static final String BIND_INVITOR = COMMON + "api/user/updateInvite";
    /**
     * 查询邀请人，爸爸
     */
    public static final String PARENT_INFO = COMMON + "api/user/pUser";
    /**
     * 收藏商家、服务
     */
    public static final String SERVICE_COLLECT = COMMON + "api/server/payAttentionToShop";
    /**
     * 获取服务类目
     */
    public static final String CLASSIFY = COMMON + "api/serverType/getServiceByQuery";
    /**
     * 获取热门搜索
     */
    public static final String HOT_SEARCH = COMMON + "api/server/getHotSerch";
    /**
     * 获取筛选服务
     */
    public static final String FILTER_COMBINE_SERVICE = COMMON + "api/server/queryServerByTwoTypeGroupByCheck";
    /**
     * 获取全部类目
     */
    public static final String ALL_CLASSIFY="https://api.home-service.example/user-api/user/api/serverType/getAllServiceType";
    /**
     * 获取轮播图
     */
    public static final String BANNER = COMMON + "api/serverType/getBannerList";
    /**
     * 获取条件筛选
     */
    public static final String CONDITIONS_SERVICE = COMMON + "api/server/getPageByQuery";
    /**
     * 扶商类目
     */
    public static final String FS_CLASSIFY = COMMON + "api/serverType/getServiceByPid";
    /**
     * 选择服务看到提供服务商的人数
     */
    public static final String QUEUE_SIZE = COMMON + "api/server/getServiceUser";
    /**
     * 商家收藏列表
     */
    public static final String SERVICE_COLLECT_LIST = COMMON + "api/userStore/getFollowService";
    /**
     * 服务sku属性
     */
    public static final String SERVICE_SKU = COMMON + "api/server/getFormat";
    /**
     * 服务时间
     */
    public static final String SERVICE_TIMES = COMMON + "api/server/getServicesReserveTimes";
    /**
     * 商家可预约日期
     */
    public static final String SERVICE_DATES = COMMON + "api/server/getServicesReserveDay";
    /**
     * 商家详情
     */
    public static final String MERCHANT_DETAIL = COMMON + "api/shop/getShopDetail";
    /**
     * 服务详情
     */
    public static final String SERVICE_DETAIL = COMMON + "api/server/getById";
    /**
     * 商家、服务生成订单信息
     */
    public static final String REVERSE_ORDER = COMMON + "api/order/preServiceOrder";
    /**
     * 服务号查询
     */
    public static final String CHECK_TIME = COMMON + "api/order/searchServiceState";
    /**
     * 优惠券
     */
     public static final String SYSTEM_COUPON = COMMON + "api/coupon/queryList";
    /**
     * 领取优惠券
     */
    public static final String RECEIVE_COUPON = COMMON + "api/coupon/receiveCoupon";
    /**
     * 可使用优惠券
     */
    public static final String CAN_USE_COUPON = COMMON + "api/coupon/getUserCoupon";
    /**
     * 提交订单
     */
    public static final String SERVICE_PLACE_ORDER = COMMON + "api/order/servicePlaceOrder";
    /**
     * 支付订单
     */
    public static final String PAY_ORDER = COMMON + "api/order/pay";
    /**
     * 服务订单列表
     */
    public static final String SERVICE_ORDER = COMMON + "api/order/pageServiceOrder";
    /**
     * 服务订单详情
     */
    public static final String SERVICE_ORDER_DETAIL = COMMON + "api/order/serviceOrderDetail";
    /**
     * 取消服务订单
     */
    public static final String CANCEL_ORDER = COMMON + "api/order/cancelOrder";
    /**
     * 取消原因
     */
    public static final String CANCEL_REASON = COMMON + "api/order/cancelComment";
    /**
     * 修改服务时间
     */
    public static final String UPDATE_SERVICE_TIME = COMMON + "api/order/updateOrder";
    /**
     * 赠送服务下单
     */
    public static final String GIVE_SERVICE_PLACE_ORDER = COMMON + "api/order/garbageOrder";
    /**
     * 积分兑换良品
     */
    public static final String INTEGRAL_REVERSE_ORDER = COMMON + "api/order/preStoreOrder";
    /**
     * 积分提交订单
     */
    public static final String INTEGRAL_GOOD_PLACE_ORDER = COMMON + "api/order/storePlaceOrder";
    /**
     * 积分订单
     */
    public static final String INTEGRAL_ORDER = COMMON + "api/order/pageStoreOrder";
    /**
     * 积分商品列表
     */
    public static final String INTEGRAL_GOOD = COMMON + "api/storeProduct/getStoreProductByQuery";
    /**
     * 积分商品查看详情
     */
    public static final String GOOD_DETAIL = COMMON + "api/storeProduct/getStoreProductById";
    /**
     * 积分订单详情
     */
    public static final String INTEGRAL_ORDER_DETAIL = COMMON + "api/order/getStoreOrderDetail";
    /**
     * 物流信息
     */
    public static final String LOGISTICS = COMMON + "api/order/queryExpressInformation";
    /**
     * 积分订单确认收货
     */
    public static final String INTEGRAL_CONFIRM_COMPLETE = COMMON + "api/order/confirmReceipt";
    /**
     * 发布积分良品评论
     */
    public static final String PUBLISH_INTEGRAL_COMMENT = COMMON + "api/order/evaluate";
    /**
     * 积分记录
     */
    public static final String COIN_RECORD = COMMON + "api/beans/list";
    /**
     * 我的地址列表
     */
    public static final String MY_ADDRESS = COMMON + "api/userAddress/getUserAddress";
    /**
     * 保存地址
     */
    public static final String SAVE_ADDRESS = COMMON + "api/userAddress/saveUserAddress";
    /**
     * 默认地址
     */
    public static final String DEFAULT_ADDRESS = COMMON + "api/userAddress/getUserDefultAddress";
    /**
     * 服务兑换
     */
    public static final String SERVICE_EXCHANGE = COMMON + "api/beans/createOrder";

    /**
     * 获取用户信息，账单等
     */
    public static final String USERINFO = COMMON + "api/user/getUserAccount";
    /**
     * Differs from CLASSIFY only in the "server" versus "serverType" segment, so the two reach
     * different routes despite sharing the final method name.
     */
    public static final String SUPPORT_SERVICE = COMMON + "api/server/getServiceByQuery";
    /**
     * This and the following complaint, question and opinion constants all share the
     * "api/feedback/" prefix under COMMON, so a rename of that server controller touches each of
     * them.
     */
    public static final String REPORT_MERCHANT = COMMON + "api/feedback/saveComplaint";
    public static final String REPORT_REASON = COMMON + "api/feedback/getComplaintType";
    public static final String REPORT_RECORD = COMMON + "api/feedback/complaintList";
    public static final String QUESTION_DETAIL = COMMON + "api/feedback/getQuestionList";
    public static final String QUESTION_TYPE = COMMON + "api/feedback/getQuestionType";
    public static final String QUESTION_HELP = COMMON + "api/feedback/doesItHelp";
    /**
     * PUBLISH_COMMENT and the comment list, statistics, reply, like and tag constants below share
     * "api/serviceComment/". The integral-goods comment, PUBLISH_INTEGRAL_COMMENT, goes to
     * "api/order/" instead.
     */
    public static final String PUBLISH_COMMENT = COMMON + "api/serviceComment/evaluationService";
    /**
     * Shares the "api/serverPack/" prefix with SERVICE_FORWARD_RECORD, YEAR_MEAL and
     * YEAR_MEAL_DETAIL.
     */
    public static final String SERVICE_FORWARD = COMMON + "api/serverPack/donate";
    public static final String SERVICE_FORWARD_RECORD = COMMON + "api/serverPack/getDonateList";
    public static final String COMMENT_LIST = COMMON + "api/serviceComment/getServiceCommentList";
    public static final String COMMENT_STATISTICS = COMMON + "api/serviceComment/queryEvaluationStatistics";
    public static final String REPLY_COMMENT = COMMON + "api/serviceComment/reviews";
    public static final String LIKE_COMMENT = COMMON + "api/serviceComment/commentLikeCancel";
    public static final String COMMENT_TAG = COMMON + "api/serviceComment/commentTags";
    public static final String FEEDBACK = COMMON + "api/feedback/postOpinions";
    /**
     * Ends with "type=" and carries no value, so callers must append one: appending v gives IP +
     * "content.html?type=" + v. Unlike the other H_ pages, it sits on the API host IP, not on
     * IP_SHOP.
     */
    public static final String H_AGREEMENT = IP + "content.html?type=";
    /**
     * TECH_TIME and MERCHANT_TIMES both live under "api/workUser/", apart from SERVICE_TIMES and
     * SERVICE_DATES, which use "api/server/".
     */
    public static final String TECH_TIME = COMMON + "api/workUser/getWorkUserTime";
    public static final String MERCHANT_TIMES = COMMON + "api/workUser/getWorkUserTimeList";
    /**
     * The query sits after "#", so the page's router reads it. t=1 is fixed here and the id goes
     * last; e.g. appending 42 yields IP_SHOP + "#/pages/service/detail?t=1&id=42".
     */
    public static final String H_SERVICE_DETAIL = IP_SHOP + "#/pages/service/detail?t=1&id=";
    /**
     * Same trailing "id=" pattern as H_SERVICE_DETAIL, without the fixed t parameter, so the
     * caller appends only the id.
     */
    public static final String H_GROUP_BUY = IP_SHOP + "#/pages/group/index?id=";
    /**
     * Sits with the other coupon paths under "api/coupon/", alongside SYSTEM_COUPON,
     * RECEIVE_COUPON and CAN_USE_COUPON.
     */
    public static final String NEW_MEMBER_COUPON = COMMON + "api/coupon/getRegCoupons";
    public static final String RECEIVE_NEW_MEMBER_COUPON = COMMON + "api/coupon/receiveRegCoupons";
    public static final String USER_COUPON = COMMON + "api/coupon/getUserAllCoupon";
    /**
     * The group-buy endpoints are split across three prefixes, "api/teamManager/",
     * "api/teamOrder/" and "api/team/", so check which one a new call belongs to.
     */
    public static final String GROUP_BUY_PROGRESS = COMMON + "api/teamManager/data";
    public static final String GROUP_BUY_STATISTICS = COMMON + "api/teamOrder/data";
    public static final String GROUP_BUY_ORDER = COMMON + "api/teamOrder/orderList";
    public static final String SAVE_GROUP_BUY = COMMON + "api/teamManager/saveTeam";
    public static final String GROUP_BUY_MANAGE = COMMON + "api/teamManager/list";
    public static final String GROUP_BUY_PRODUCT = COMMON + "api/team/product";
    public static final String DELETE_GROUP_BUY = COMMON + "api/teamManager/del";
    public static final String SUBMIT_CAPTAIN_INFO = COMMON + "api/team/apply";
    public static final String CAPTAIN_INFO = COMMON + "api/team/getInfo";
    public static final String DISBAND_GROUP_BUY = COMMON + "api/teamManager/disband";
    public static final String GROUP_BUY_CAPTAIN_ORDER = COMMON + "api/teamOrder/list";
    /**
     * Lives under "api/order/", while its seckill counterpart SECKILL_CALCULATE_PRICE lives under
     * "api/seckill/"; the two are separate routes.
     */
    public static final String CALCULATE_PRICE = COMMON + "api/order/serviceOrderCalculationPrice";
    public static final String HOME_SECKILL_CONFIG = COMMON + "api/seckill/serviceHomeList";
    /**
     * Uses the same trailing "id=" pattern on IP_SHOP as H_GROUP_BUY; the caller appends the id.
     */
    public static final String H_SECKILL_SERVICE_DETAIL = IP_SHOP + "#/pages/seckill/detail?id=";
    public static final String SECKILL_PLACE_ORDER = COMMON + "api/seckill/get";
    public static final String SECKILL_TIME_CONFIG = COMMON + "api/seckill/config";
    public static final String SECKILL_CALCULATE_PRICE = COMMON + "api/seckill/money";
    public static final String SECKILL_SERVICE = COMMON + "api/seckill/serviceList";
    public static final String SECKILL_SERVICE_DETAIL = COMMON + "api/seckill/serviceDetail";
    /**
     * Setting and cancelling a reminder use two separate paths, "remind" and "unRemind", rather
     * than one path with a flag.
     */
    public static final String SET_SECKILL_SERVICE_REMIND = COMMON + "api/seckill/remind";
    public static final String CANCEL_SECKILL_SERVICE_REMIND = COMMON + "api/seckill/unRemind";
    /**
     * The membership endpoints share "api/vipMember/", but PLACE_RECHARGE_ORDER on the next line
     * goes to "api/order/".
     */
    public static final String VIP_PRICE = COMMON + "api/vipMember/getVipMember";
    public static final String PLACE_RECHARGE_ORDER = COMMON + "api/order/payPlaceOrder";
    public static final String CREATE_VIP_ORDER = COMMON + "api/vipMember/buyMembership";
    public static final String VIP_COUPON = COMMON + "api/vipMember/queryVipList";
    /**
     * Written out in full under a different path prefix from COMMON, so editing IP or COMMON
     * leaves it unchanged; it has to be updated on its own.
     */
    public static final String VERIFY_STATUS = "https://api.home-service.example/manager-admin/manager/admin/commons/getPushOnOff";
    public static final String RECHARGE_MEAL = COMMON + "api/vipMember/queryRechargeList";
    public static final String MEAL_ORDER = COMMON + "api/order/pageServiceMeal";
    public static final String DESTROY_ACCOUNT = COMMON + "api/user/delete";
    /**
     * Path text as the server defines it; the route must match character for character, so it
     * stays spelled exactly as shown.
     */
    public static final String UPDATE_PASSWORD =  COMMON + "api/user/updatePdw";
    /**
     * USE_MEAL_SERVICE, CANCEL_MEAL_ORDER and MEAL_ORDER above all sit under "api/order/", not
     * under the "api/serverPack/" prefix used by YEAR_MEAL.
     */
    public static final String USE_MEAL_SERVICE = COMMON + "api/order/useServiceMeal";
    public static final String CANCEL_MEAL_ORDER = COMMON + "api/order/refundServiceMeal";
    public static final String FINISH_ORDER = COMMON + "api/order/finishOrder";
    /**
     * YEAR_MEAL and YEAR_MEAL_DETAIL are the last two constants on the "api/serverPack/" prefix
     * that SERVICE_FORWARD also uses.
     */
    public static final String YEAR_MEAL = COMMON + "api/serverPack/list";
    public static final String YEAR_MEAL_DETAIL = COMMON + "api/serverPack/detail";

}
