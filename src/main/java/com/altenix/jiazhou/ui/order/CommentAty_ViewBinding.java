package com.altenix.jiazhou.ui.order;

import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

/**
 * Binds the views of CommentAty in comment_aty, and sends their clicks to btnClick.
 */
public class CommentAty_ViewBinding<T extends CommentAty> implements Unbinder {
  protected T target;

  private View tvCommitClickView;

  public CommentAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.rbTaidu = Utils.findRequiredViewAsType(source, R.id.rb_taidu, "field 'rbTaidu'", RatingBar.class);
    target.rbXiaolv = Utils.findRequiredViewAsType(source, R.id.rb_xiaolv, "field 'rbXiaolv'", RatingBar.class);
    target.rbZhiliang = Utils.findRequiredViewAsType(source, R.id.rb_zhiliang, "field 'rbZhiliang'", RatingBar.class);
    tvCommitClickView = Utils.findRequiredView(source, R.id.tv_commit, "method 'btnClick'");
    tvCommitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.rbTaidu = null;
    target.rbXiaolv = null;
    target.rbZhiliang = null;

    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;

    this.target = null;
  }
}
