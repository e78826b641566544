/*
 * Connects OpenDoorFgt's annotated view fields to the inflated layout and routes its two clickable
 * views to the fragment's onClick, then undoes all of it on unbind. The constructor looks up each
 * required view in source by id and casts it. The two click targets are also kept in fields here
 * so that unbind can detach their listeners. Only the first unbind works: it nulls target at the
 * end, so a second call throws IllegalStateException.
 */
package com.altenix.jiazhou.ui.door;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.CenterTopTextView;

public class OpenDoorFgt_ViewBinding<T extends OpenDoorFgt> implements Unbinder {
    protected T target;

    private View chooseProjectView;

    private View openDoorView;

    public OpenDoorFgt_ViewBinding(final T target, View source) {
        this.target = target;

        // A view that is missing or of another type makes this throw, naming the field in the
        // message.
        target.simpleView = Utils.findRequiredViewAsType(source, R.id.simpleView, "field 'simpleView'", SimpleDraweeView.class);
        target.imgv1 = Utils.findRequiredViewAsType(source, R.id.imgv_1, "field 'imgv1'", ImageView.class);
        target.permitXiaoquName = Utils.findRequiredViewAsType(source, R.id.permit_xiaoqu_name, "field 'permitXiaoquName'", TextView.class);
        target.permitName = Utils.findRequiredViewAsType(source, R.id.permit_name, "field 'permitName'", TextView.class);
        target.permitHuhao = Utils.findRequiredViewAsType(source, R.id.permit_huhao, "field 'permitHuhao'", TextView.class);
        target.permitPhone = Utils.findRequiredViewAsType(source, R.id.permit_phone, "field 'permitPhone'", TextView.class);
        target.openDoor = Utils.findRequiredViewAsType(source, R.id.open_door, "field 'openDoor'", CenterTopTextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        chooseProjectView = Utils.findRequiredView(source, R.id.tv_choose_project, "field 'tvChooseProject' and method 'onClick'");
        target.tvChooseProject = Utils.castView(chooseProjectView, R.id.tv_choose_project, "field 'tvChooseProject'", TextView.class);
        // Clicks go through DebouncingOnClickListener, so a quick double tap reaches onClick once
        // rather than sending two requests.
        chooseProjectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        openDoorView = Utils.findRequiredView(source, R.id.ll_open_door, "field 'llOpenDoor' and method 'onClick'");
        target.llOpenDoor = Utils.castView(openDoorView, R.id.ll_open_door, "field 'llOpenDoor'", LinearLayout.class);
        openDoorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fragment's fields are nulled so it keeps no views once bindings are cleared.
        target.simpleView = null;
        target.imgv1 = null;
        target.permitXiaoquName = null;
        target.permitName = null;
        target.permitHuhao = null;
        target.permitPhone = null;
        target.openDoor = null;
        target.tvProject = null;
        target.tvChooseProject = null;
        target.llOpenDoor = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the fragment.
        chooseProjectView.setOnClickListener(null);
        chooseProjectView = null;
        openDoorView.setOnClickListener(null);
        openDoorView = null;

        this.target = null;
    }
}
