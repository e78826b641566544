/*
 * Connects a lease-house detail screen's views to the fields of the given target. The constructor
 * looks up each required view in source by its resource id, casts it to the field's type and
 * assigns it. It also sends clicks on the reserve button to target.btnClick. unbind undoes all of
 * this: it nulls every field, detaches the button's listener and drops target. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.altenix.jiazhou.ui.house;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class LeaseHouseDetailsAty_ViewBinding<T extends LeaseHouseDetailsAty> implements Unbinder {
    /**
     * Kept so that unbind can reach the fields it bound; once it is null, the bindings count as
     * cleared.
     */
    protected T target;

    /**
     * Holds the reserve button separately, so unbind can still remove its listener after
     * target.fbtnReserver has been nulled.
     */
    private View view2131296528;

    public LeaseHouseDetailsAty_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the stated class, so the layout and the field types must stay in step.
        target.imgvHousePic = Utils.findRequiredViewAsType(source, R.id.imgv_house_pic, "field 'imgvHousePic'", ImageView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_house_time, "field 'tvHouseTime'", TextView.class);
        // Looked up as a plain View first, so one reference serves both the cast into the field
        // and the listener below; the description names both field and method, so a lookup failure
        // reports either use.
        view2131296528 = Utils.findRequiredView(source, R.id.fbtn_reserver, "field 'fbtnReserver' and method 'btnClick'");
        target.fbtnReserver = Utils.castView(view2131296528, R.id.fbtn_reserver, "field 'fbtnReserver'", FButton.class);
        // The debouncing listener lets one click through and ignores further clicks until it
        // resets, so rapid taps do not call btnClick several times.
        view2131296528.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the button keeps the target reachable
                // until unbind removes the listener.
                target.btnClick(p0);
            }
        });
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvHousePayWay = Utils.findRequiredViewAsType(source, R.id.tv_house_pay_way, "field 'tvHousePayWay'", TextView.class);
        target.tvHouseShangquan = Utils.findRequiredViewAsType(source, R.id.tv_house_shangquan, "field 'tvHouseShangquan'", TextView.class);
        target.tvHouseMianji = Utils.findRequiredViewAsType(source, R.id.tv_house_mianji, "field 'tvHouseMianji'", TextView.class);
        target.tvHouseRentWay = Utils.findRequiredViewAsType(source, R.id.tv_house_rent_way, "field 'tvHouseRentWay'", TextView.class);
        target.tvHouseChaoxiang = Utils.findRequiredViewAsType(source, R.id.tv_house_chaoxiang, "field 'tvHouseChaoxiang'", TextView.class);
        target.tvHouseFuxing = Utils.findRequiredViewAsType(source, R.id.tv_house_fuxing, "field 'tvHouseFuxing'", TextView.class);
        target.tvHouseLoucheng = Utils.findRequiredViewAsType(source, R.id.tv_house_loucheng, "field 'tvHouseLoucheng'", TextView.class);
        target.tvSheshi1 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_1, "field 'tvSheshi1'", TextView.class);
        target.tvSheshi2 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_2, "field 'tvSheshi2'", TextView.class);
        target.tvSheshi3 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_3, "field 'tvSheshi3'", TextView.class);
        target.tvSheshi4 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_4, "field 'tvSheshi4'", TextView.class);
        target.tvSheshi5 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_5, "field 'tvSheshi5'", TextView.class);
        target.tvSheshi6 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_6, "field 'tvSheshi6'", TextView.class);
        target.tvSheshi7 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_7, "field 'tvSheshi7'", TextView.class);
        target.tvSheshi8 = Utils.findRequiredViewAsType(source, R.id.tv_sheshi_8, "field 'tvSheshi8'", TextView.class);
        target.tvHouseDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_desc, "field 'tvHouseDesc'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here instead of dereferencing the null field below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.imgvHousePic = null;
        target.tvHouseName = null;
        target.tvHouseTime = null;
        target.fbtnReserver = null;
        target.tvHousePrice = null;
        target.tvHousePayWay = null;
        target.tvHouseShangquan = null;
        target.tvHouseMianji = null;
        target.tvHouseRentWay = null;
        target.tvHouseChaoxiang = null;
        target.tvHouseFuxing = null;
        target.tvHouseLoucheng = null;
        target.tvSheshi1 = null;
        target.tvSheshi2 = null;
        target.tvSheshi3 = null;
        target.tvSheshi4 = null;
        target.tvSheshi5 = null;
        target.tvSheshi6 = null;
        target.tvSheshi7 = null;
        target.tvSheshi8 = null;
        target.tvHouseDesc = null;
        target.webView = null;
        target.listView = null;

        // Detaching the listener drops the button's reference to the captured target.
        view2131296528.setOnClickListener(null);
        view2131296528 = null;

        // Cleared last, so the null check above rejects any later call.
        this.target = null;
    }
}
