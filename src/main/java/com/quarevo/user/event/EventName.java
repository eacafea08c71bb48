/*
 * Holds the String names used as EventBus events; JMessageService, for one, posts
 * EVENT_REFRESH_SERVICE_ORDER itself as the event object on the default bus. Since the payload is
 * a bare String, each String subscriber receives every such post and must compare the value, so
 * the values must stay distinct from one another. Most values are lowercase copies of the constant
 * names, but EVENT_FINISH_SETTING keeps its uppercase form, so receivers should compare against
 * the constant rather than a typed literal.
 */
package com.quarevo.user.event;

public class EventName {

    //倒计时结束
    public static final String EVENT_NAME_SYSTEM_TIMER_DOWN = "event_name_system_timer_down";

    //完善设置信息
    public static final String EVENT_FINISH_SETTING = "EVENT_FINISH_SETTING";
    //更新userInfo
    public static final String EVENT_REFRESH_USERINFO = "event_refresh_userinfo";

    //更新服务
    public static final String EVENT_REFRESH_SERVICE = "event_refresh_service";

    //更新服务订单
    public static final String EVENT_REFRESH_SERVICE_ORDER = "event_refresh_service_order";

    /**
     * Has its own value, separate from EVENT_REFRESH_ADDRESS below, so a receiver checking only
     * one of the two never reacts to a post of the other.
     */
    public static final String EVENT_REFRESH_PLACE_ORDER_ADDRESS = "event_refresh_place_order_address";

    public static final String EVENT_REFRESH_ADDRESS = "event_refresh_address";

    /**
     * The three follow refreshes each carry a distinct value, so a receiver can react to one kind
     * without reloading for the other two.
     */
    public static final String EVENT_REFRESH_FOLLOW_SERVICE = "event_refresh_follow_service";

    public static final String EVENT_REFRESH_FOLLOW_MERCHANT = "event_refresh_follow_merchant";

    public static final String EVENT_REFRESH_FOLLOW_TECH = "event_refresh_follow_tech";

    //完成账号安全设置
    public static final String EVENT_FINISH_ACCOUNT_SAFE = "event_finish_account_safe";

    //个人赞助状态变化
    public static final String EVENT_PERSONAL_SUPPORT_STATUS_CHANGE = "event_personal_support_status_change";

    //积分订单刷新
    public static final String EVENT_REFRESH_INTEGRAL_ORDER = "event_refresh_integral_order";

    //更新最大赠送次数
    public static final String EVENT_REFRESH_MAX_GIVE_COUNT = "event_refresh_max_give_count";
    //更新赠送次数界面
    public static final String EVENT_REFRESH_GIVE_COUNT_UI = "event_refresh_give_count_ui";

    //更新提现记录
    public static final String EVENT_REFRESH_WITHDRAW_RECORD = "event_refresh_withdraw_record";
    //更新首页数据
    public static final String EVENT_REFRESH_HOME_DATA = "event_refresh_home_data";
    //更新拼购管理
  public static final String EVENT_REFRESH_GROUP_BUY_MANAGE = "event_refresh_group_buy_manage";
  //拼购商品
    public static final String EVENT_REFRESH_GROUP_BUY_PRODUCT = "event_refresh_group_buy_product";
    //拼购团长订单
    public static final String EVENT_REFRESH_GROUP_BUY_CAPTAIN_ORDER = "event_refresh_group_buy_captain_order";
    //登录
    public static final String EVENT_LOGIN = "event_login";
    //手机号绑定变更
    public static final String EVENT_TELEPHONE_BINDING_CHANGE = "event_telephone_binding_change";
}
