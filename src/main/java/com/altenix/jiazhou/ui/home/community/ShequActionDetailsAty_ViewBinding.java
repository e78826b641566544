/*
 * Looks up the views of a ShequActionDetailsAty layout inside a given source view and stores them
 * in the activity's fields. Clicks on tvDianzhan, imgv1, imgv2, imgv3 and tvSend all go to the
 * activity's single btnClick handler, which must tell them apart by view id. The constructor does
 * all binding at once. unbind later nulls every field and detaches the five listeners, so each
 * binding object can be unbound only once.
 */
package com.altenix.jiazhou.ui.home.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.altenix.jiazhou.R;
import com.peldevan.android.frame.view.linearlistview.LinearListView;

public class ShequActionDetailsAty_ViewBinding<T extends ShequActionDetailsAty> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Keeps the clickable view apart from the target's field so unbind can still remove its listener
   * after the target's fields have been nulled. The next four fields work the same way.
   */
  private View view2131297439;

  private View view2131296650;

  private View view2131296651;

  private View view2131296652;

  private View view2131297607;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, and
   * the message carries the quoted field text, so the layout and the activity must stay in step.
   */
  public ShequActionDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.imgv_head, "field 'imgvHead'", CircularImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.linerly = Utils.findRequiredViewAsType(source, R.id.linerly, "field 'linerly'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // findRequiredView followed by castView, rather than one typed lookup, keeps the untyped view
    // both for the listener field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_dianzhan, "field 'tvDianzhan' and method 'btnClick'");
    target.tvDianzhan = Utils.castView(view, R.id.tv_dianzhan, "field 'tvDianzhan'", TextView.class);
    view2131297439 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LinearListView.class);
    target.linerlyEmpty = Utils.findRequiredViewAsType(source, R.id.linerly_empty, "field 'linerlyEmpty'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
    // All three image views share btnClick, so the handler must read p0's id to know which image
    // was tapped.
    view = Utils.findRequiredView(source, R.id.imgv_1, "field 'imgv1' and method 'btnClick'");
    target.imgv1 = Utils.castView(view, R.id.imgv_1, "field 'imgv1'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_2, "field 'imgv2' and method 'btnClick'");
    target.imgv2 = Utils.castView(view, R.id.imgv_2, "field 'imgv2'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_3, "field 'imgv3' and method 'btnClick'");
    target.imgv3 = Utils.castView(view, R.id.imgv_3, "field 'imgv3'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.linerlyImgvs = Utils.findRequiredViewAsType(source, R.id.linerly_imgvs, "field 'linerlyImgvs'", LinearLayout.class);
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tvBelong'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'btnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the null check and all the clearing act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvHead = null;
    target.tvType = null;
    target.linerly = null;
    target.tvCommentNum = null;
    target.tvDianzhan = null;
    target.listview = null;
    target.linerlyEmpty = null;
    target.tvName = null;
    target.tvActionContent = null;
    target.imgv1 = null;
    target.imgv2 = null;
    target.imgv3 = null;
    target.linerlyImgvs = null;
    target.tvBelong = null;
    target.editComment = null;
    target.tvSend = null;
    target.tvTime = null;
    target.scrollView = null;
    target.llTag = null;

    // Listeners are removed after the fields are nulled, which works because these view references
    // stay valid on their own.
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;

    // Clearing target last makes any later unbind call fail the null check with
    // IllegalStateException.
    this.target = null;
  }
}
