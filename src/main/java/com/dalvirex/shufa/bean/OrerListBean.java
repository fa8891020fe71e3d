package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/goods/order/getMyGoodsOrderList 的返回数据
 */
public class OrerListBean extends BaseBean {
}
