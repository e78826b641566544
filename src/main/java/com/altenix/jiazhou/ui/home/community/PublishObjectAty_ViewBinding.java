/*
 * Binds PublishObjectAty to its layout. Each bound field is looked up by id in source and cast to
 * its type. The add-picture image, the submit button and the category row get click listeners that
 * forward to btnClick. unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.altenix.jiazhou.ui.home.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class PublishObjectAty_ViewBinding<T extends PublishObjectAty> implements Unbinder {
  protected T target;

  private View publishAddpictureImgView;

  private View publishSubmitView;

  private View linerlyClassView;

  public PublishObjectAty_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout, and the quoted field
    // name goes into that error message.
    target.publishRecycleview = Utils.findRequiredViewAsType(source, R.id.publish_recycleview, "field 'publishRecycleview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_addpicture_img, "field 'publishAddpictureImg' and method 'btnClick'");
    target.publishAddpictureImg = Utils.castView(view, R.id.publish_addpicture_img, "field 'publishAddpictureImg'", ImageView.class);
    publishAddpictureImgView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.publishText = Utils.findRequiredViewAsType(source, R.id.publish_text, "field 'publishText'", TextView.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    target.publishOldPrice = Utils.findRequiredViewAsType(source, R.id.publish_old_price, "field 'publishOldPrice'", EditText.class);
    target.publishPrice = Utils.findRequiredViewAsType(source, R.id.publish_price, "field 'publishPrice'", EditText.class);
    target.publishClass = Utils.findRequiredViewAsType(source, R.id.publish_class, "field 'publishClass'", TextView.class);
    target.publishPeopleName = Utils.findRequiredViewAsType(source, R.id.publish_people_name, "field 'publishPeopleName'", EditText.class);
    target.publishPeopleTell = Utils.findRequiredViewAsType(source, R.id.publish_people_tell, "field 'publishPeopleTell'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_submit, "field 'publishSubmit' and method 'btnClick'");
    target.publishSubmit = Utils.castView(view, R.id.publish_submit, "field 'publishSubmit'", FButton.class);
    publishSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The category row has no field; its view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.linerly_class, "method 'btnClick'");
    linerlyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishRecycleview = null;
    target.publishAddpictureImg = null;
    target.publishText = null;
    target.publishContent = null;
    target.publishOldPrice = null;
    target.publishPrice = null;
    target.publishClass = null;
    target.publishPeopleName = null;
    target.publishPeopleTell = null;
    target.publishSubmit = null;

    // Detaching the listeners drops the views' references to target, which the forwarding
    // listeners captured.
    publishAddpictureImgView.setOnClickListener(null);
    publishAddpictureImgView = null;
    publishSubmitView.setOnClickListener(null);
    publishSubmitView = null;
    linerlyClassView.setOnClickListener(null);
    linerlyClassView = null;

    this.target = null;
  }
}
