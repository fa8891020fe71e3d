/*
 * Holds only a constructor that passes the goods list and callback to ShopTjAdapter, so search
 * rows bind and report taps exactly as that adapter does.
 */
package com.dalvirex.shufa.adapter;

import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import java.util.List;

/**
 * Goods search results: the same rows as ShopTjAdapter (image, name, summary, price, a collect toggle and an add-to-cart button).
 */
public class ShopTjSousuoListAdapter extends ShopTjAdapter {

    public ShopTjSousuoListAdapter(List<SelectedGoodsListBean> dataSource, ShopScCallBack callBack) {
        super(dataSource, callBack);
    }
}
