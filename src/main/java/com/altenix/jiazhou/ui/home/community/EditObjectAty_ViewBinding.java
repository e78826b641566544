/*
 * Connects EditObjectAty to its layout. The constructor finds each required view by id, stores it
 * in the matching activity field, and gives the add-picture view, the submit button and the
 * category row a debouncing click listener that forwards to btnClick. unbind reverses all of this,
 * and it may run only once per binding.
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

public class EditObjectAty_ViewBinding<T extends EditObjectAty> implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners; the category
   * row has no activity field of its own.
   */
  private View view2131297057;

  private View view2131297065;

  private View view2131296809;

  /**
   * The Utils lookups take a description of the expected field or method for their failure
   * message, so a missing or mistyped view in the layout fails here rather than at first use.
   */
  public EditObjectAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.publishRecycleview = Utils.findRequiredViewAsType(source, R.id.publish_recycleview, "field 'publishRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish_addpicture_img, "field 'publishAddpictureImg' and method 'btnClick'");
    target.publishAddpictureImg = Utils.castView(view, R.id.publish_addpicture_img, "field 'publishAddpictureImg'", ImageView.class);
    view2131297057 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which keeps a
    // double tap from running btnClick twice.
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
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linerly_class, "method 'btnClick'");
    view2131296809 = view;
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
    // A second call finds target already null and throws instead of touching the cleared views.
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

    // Detaching the listeners drops their references to the activity held through target.
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;

    this.target = null;
  }
}
