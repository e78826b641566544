package com.altenix.jiazhou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.jiazhou.AppStart;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.ui.mall.AllGoodsAty;
import com.altenix.jiazhou.ui.mall.AllGoodsFgt;
import com.altenix.jiazhou.ui.mall.GoodsDetailsAty;
import com.altenix.jiazhou.ui.mall.GoodsListAty;
import com.altenix.jiazhou.ui.mall.MallClassAty;
import com.altenix.jiazhou.ui.mall.PingLunAty;
import com.altenix.jiazhou.ui.mine.MineCollectAty;

import java.util.function.IntSupplier;

import org.junit.Test;

/** Browsing the mall, its categories, all goods, a product with its comments, and collecting it. */
public class MallBrowseTest extends MallJobTest {

    @Test
    public void browseCategoriesGoodsDetailsCommentsAndCollect() throws Exception {
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        click(main.findViewById(R.id.radobtn_life));
        waitForText(main, "百货");

        // The categories: a level-1 category on the left shows its level-2 and level-3 ones.
        click(main.findViewById(R.id.mall_home_class));
        Activity classes = next(MallClassAty.class);
        waitForText(classes, "苹果梨");
        tap(classes, "日用");
        waitForText(classes, "纸品");
        tap(classes, "纸品");
        Activity list = next(GoodsListAty.class);
        waitForText(list, "抽纸");
        assertFalse(texts(list).contains("赣南脐橙"));

        tap(list, "抽纸");
        Activity details = next(GoodsDetailsAty.class);
        waitForText(details, "¥15.00");
        waitForText(details, "10包");
        click(details.findViewById(R.id.linerly_collect));
        waitForToast("收藏成功");

        // All goods, from the home tab, by the category tabs.
        click(main.findViewById(R.id.radobtn_home));
        waitFor(() -> main.findViewById(R.id.relatly_more_good) != null);
        click(main.findViewById(R.id.relatly_more_good));
        Activity all = next(AllGoodsAty.class);
        waitForText(all, "有机苹果");
        View first = page(all, AllGoodsFgt.class);
        waitFor(() -> !textsOf(first).contains("暂无数据"));
        assertFalse(textsOf(first), textsOf(first).contains("暂无数据"));
        TabLayout tabs = all.findViewById(R.id.tablayout);
        tabs.getTabAt(3).select();
        waitForText(all, "不粘炒锅");
        tabs.getTabAt(0).select();

        // A product's comments.
        tap(all, "有机苹果");
        Activity apple = next(GoodsDetailsAty.class);
        waitForText(apple, "评价（2）");
        click(apple.findViewById(R.id.goodsdetail_chankanpinglun));
        Activity comments = next(PingLunAty.class);
        waitForText(comments, "个头均匀，送货快");
        assertEquals(2, ((ListView) comments.findViewById(R.id.listview)).getAdapter().getCount());
        assertFalse(texts(comments).contains("暂无数据"));

        // My collected goods show the product collected.
        click(main.findViewById(R.id.radobtn_mine));
        waitFor(() -> main.findViewById(R.id.mine_tv_collect) != null);
        click(main.findViewById(R.id.mine_tv_collect));
        Activity collected = next(MineCollectAty.class);
        waitForText(collected, "抽纸");
        assertTrue(!texts(collected).toString().contains("有机苹果"));
    }

    /** All goods, from the home tab, with twelve goods in all: the first sort's second page holds two. */
    private View allGoodsOfTwelve() throws Exception {
        JSONArray stock = server.api.data.getJSONArray("goods");
        for (int i = 1; i <= 5; i++) {
            JSONObject towel = (JSONObject) stock.getJSONObject(0).clone();
            towel.put("g_id", "90" + i);
            towel.put("cat_id", "9");
            towel.put("g_name", "毛巾" + i);
            stock.add(towel);
        }
        MainAty main = startLoggedIn("1", "阳光花园", "13818000001", "123456");
        waitFor(() -> main.findViewById(R.id.relatly_more_good) != null);
        click(main.findViewById(R.id.relatly_more_good));
        return page(next(AllGoodsAty.class), AllGoodsFgt.class);
    }

    @Test
    public void allGoodsLoadsMoreOfASortWhereThatSortStopped() throws Exception {
        // Scrolling to the list's end loads the next page.
        View first = allGoodsOfTwelve();
        ListView goods = first.findViewById(R.id.listview);
        IntSupplier listed = () -> goods.getAdapter().getCount() - goods.getFooterViewsCount();
        waitFor(() -> listed.getAsInt() == 10);
        goods.setSelection(goods.getCount() - 1);
        waitFor(() -> listed.getAsInt() == 12);

        // Back at the top, another sort's first page, then back: the next load-more asks for the
        // third page, which is empty.
        goods.setSelection(0);
        click(first.findViewById(R.id.goodslist_xiaoliang));
        waitFor(() -> listed.getAsInt() == 10);
        click(first.findViewById(R.id.goodslist_zonghe));
        assertEquals(12, listed.getAsInt());
        goods.setSelection(goods.getCount() - 1);
        AppStart.settle(1500);
        assertEquals(12, listed.getAsInt());
    }

    @Test
    public void aPageThatArrivesAfterTheUserLeftItsSortStaysOutOfTheNewSort() throws Exception {
        View first = allGoodsOfTwelve();
        ListView goods = first.findViewById(R.id.listview);
        IntSupplier listed = () -> goods.getAdapter().getCount() - goods.getFooterViewsCount();
        waitFor(() -> listed.getAsInt() == 10);
        // The server holds its replies while the list loads the second page and the user scrolls
        // back up and picks another sort.
        synchronized (server.api) {
            goods.setSelection(goods.getCount() - 1);
            waitFor(() -> textsOf(first).contains("加载中…"));
            assertTrue(textsOf(first).contains("加载中…"));
            goods.setSelection(0);
            click(first.findViewById(R.id.goodslist_xiaoliang));
        }
        AppStart.settle(1500);
        assertEquals(10, listed.getAsInt());

        // The first sort asks for its second page again.
        goods.setSelection(0);
        click(first.findViewById(R.id.goodslist_zonghe));
        goods.setSelection(goods.getCount() - 1);
        waitFor(() -> listed.getAsInt() == 12);
        assertEquals(12, listed.getAsInt());
    }
}
