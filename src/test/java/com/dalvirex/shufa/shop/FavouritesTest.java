/*
 * Opens the favourites screen from the my tab with one good, one course and one shared work
 * stubbed. The test adds the good to the cart, then uncollects it until the goods tab shows its
 * empty state. Finally it opens the course's detail and switches to the shared-works tab.
 */
package com.dalvirex.shufa.shop;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J26: favourites (goods, courses, shared works). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends Shop {
    @Test
    public void collectedGoodsToCartAndUncollectThenCoursesAndSharedWorks() throws Exception {
        // Reuses ShopTest's good with isCollect turned to "1", wrapped in a JSON array.
        ok("api/member/other/getMyCollectGoodsList", "[" + ShopTest.GOODS.replace("\"isCollect\":\"0\"", "\"isCollect\":\"1\"") + "]");
        ok("api/member/other/getMyCollectCourseList", "[{\"id\":\"c7\",\"courseName\":\"楷书入门\",\"summary\":\"三十讲\",\"price\":\"99\","
                + "\"totalClass\":30,\"totalStudy\":8,\"isStudy\":\"0\",\"isAudio\":\"0\"}]");
        ok("api/share/getShareCollectList", "[{\"id\":\"s9\",\"title\":\"临《九成宫》\",\"fileType\":0,\"imageUrl\":[\"http://img.example/s9.jpg\"],"
                + "\"isLike\":1,\"likeNum\":3}]");
        ok("api/goods/addGoodsCart", "null");
        ok("api/dynamicInfo/collectOrDisCollect", "null");
        main(R.id.main_radiobtn_my);
        open(R.id.myShoucangLinear);
        // The course row shows totalClass 30 as a lesson count and totalStudy 8 as a learner
        // count.
        has(shown(), "我的收藏", "商品", "课程", "分享", "狼毫毛笔", "中楷", "￥39.90", "楷书入门", "30课时", "8人学过");

        click("加入购物车");
        assertEquals("g1", sent("addGoodsCart").get("goodsId"));
        assertEquals("加入购物车成功", toast());
        click("取消收藏");
        assertEquals("g1", sent("collectOrDisCollect").get("itemId"));
        assertEquals("5", sent("collectOrDisCollect").get("type"));
        has(shown(), "暂无收藏", "去逛逛");

        click("楷书入门");
        // The course detail is checked only as a started intent, with the course id in the data
        // bundle; it is not followed as a screen.
        assertEquals(KechengXqActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("c7", started().getBundleExtra("data").getString("id"));
        click("分享");
        has(shown(), "临《九成宫》");
    }
}
