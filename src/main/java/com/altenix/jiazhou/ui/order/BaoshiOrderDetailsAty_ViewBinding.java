/*
 * Binds BaoshiOrderDetailsAty's thirteen view fields to views under a given root and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, and the string argument
 * names the field in the error raised when a view is missing or has another type. unbind nulls
 * every field and then the target, so a second unbind throws.
 */
package com.altenix.jiazhou.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class BaoshiOrderDetailsAty_ViewBinding<T extends BaoshiOrderDetailsAty> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null to mark the binding as cleared.
     */
    protected T target;

    public BaoshiOrderDetailsAty_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup reads one id from source and casts it to the field's type, here TextView.
        target.baoshiDetailsDanhao = Utils.findRequiredViewAsType(source, R.id.baoshi_details_danhao, "field 'baoshiDetailsDanhao'", TextView.class);
        target.baoshiDetailsTime = Utils.findRequiredViewAsType(source, R.id.baoshi_details_time, "field 'baoshiDetailsTime'", TextView.class);
        target.baoshiDetailsDanyuan = Utils.findRequiredViewAsType(source, R.id.baoshi_details_danyuan, "field 'baoshiDetailsDanyuan'", TextView.class);
        target.baoshiDetailsName = Utils.findRequiredViewAsType(source, R.id.baoshi_details_name, "field 'baoshiDetailsName'", TextView.class);
        target.baoshiDetailsPhone = Utils.findRequiredViewAsType(source, R.id.baoshi_details_phone, "field 'baoshiDetailsPhone'", TextView.class);
        target.baoshiDetailsFenlei = Utils.findRequiredViewAsType(source, R.id.baoshi_details_fenlei, "field 'baoshiDetailsFenlei'", TextView.class);
        target.baoshiDetailsXiangmu = Utils.findRequiredViewAsType(source, R.id.baoshi_details_xiangmu, "field 'baoshiDetailsXiangmu'", TextView.class);
        target.baoshiDetailsDengji = Utils.findRequiredViewAsType(source, R.id.baoshi_details_dengji, "field 'baoshiDetailsDengji'", TextView.class);
        target.baoshiDetailsTitle = Utils.findRequiredViewAsType(source, R.id.baoshi_details_title, "field 'baoshiDetailsTitle'", TextView.class);
        target.baoshiDetailsYuyuetime = Utils.findRequiredViewAsType(source, R.id.baoshi_details_yuyuetime, "field 'baoshiDetailsYuyuetime'", TextView.class);
        target.baoshiDetailsXiangqingcontent = Utils.findRequiredViewAsType(source, R.id.baoshi_details_xiangqingcontent, "field 'baoshiDetailsXiangqingcontent'", TextView.class);
        target.baoshiDetailsYiyueneirong = Utils.findRequiredViewAsType(source, R.id.baoshi_details_yiyueneirong, "field 'baoshiDetailsYiyueneirong'", TextView.class);
        // The timeline list that the activity's initData sets up.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields drops the activity's references to the views.
        target.baoshiDetailsDanhao = null;
        target.baoshiDetailsTime = null;
        target.baoshiDetailsDanyuan = null;
        target.baoshiDetailsName = null;
        target.baoshiDetailsPhone = null;
        target.baoshiDetailsFenlei = null;
        target.baoshiDetailsXiangmu = null;
        target.baoshiDetailsDengji = null;
        target.baoshiDetailsTitle = null;
        target.baoshiDetailsYuyuetime = null;
        target.baoshiDetailsXiangqingcontent = null;
        target.baoshiDetailsYiyueneirong = null;
        target.recyclerView = null;

        // Cleared last, so the guard above catches any later unbind call.
        this.target = null;
    }
}
