package com.altenix.jiazhou.server;

import cn.jpush.android.service.JCommonService;

/**
 * 极光内建服务
 * */
public class PushService extends JCommonService{
}
