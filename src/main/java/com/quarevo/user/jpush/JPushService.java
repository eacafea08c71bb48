package com.quarevo.user.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送公共服务类
 */
public class JPushService extends JCommonService {
}
