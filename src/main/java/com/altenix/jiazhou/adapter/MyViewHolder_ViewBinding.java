/*
 * Assigns the image, title and description views of a service row to a MyViewHolder. unbind clears
 * them and forgets the holder, which allows one unbind per binding.
 */
package com.altenix.jiazhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;

public class MyViewHolder_ViewBinding<T extends MyViewHolder> implements Unbinder {
  protected T target;

  public MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong class, and names the field in the message.
    target.serverImg = Utils.findRequiredViewAsType(source, R.id.server_img, "field 'serverImg'", ImageView.class);
    target.serverTitle = Utils.findRequiredViewAsType(source, R.id.server_title, "field 'serverTitle'", TextView.class);
    target.serverDescribe = Utils.findRequiredViewAsType(source, R.id.server_describe, "field 'serverDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serverImg = null;
    target.serverTitle = null;
    target.serverDescribe = null;

    this.target = null;
  }
}
