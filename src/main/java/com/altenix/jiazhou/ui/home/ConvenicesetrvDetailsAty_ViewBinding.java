/*
 * Binds the views of a ConvenicesetrvDetailsAty screen. The constructor looks up eight child views
 * of the source view by resource id and stores each one, cast to its expected type, in a field of
 * the target. unbind later clears those same fields and drops the target. The constructor must run
 * before the target uses any of these fields, and unbind may be called only once.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.jiazhou.R;

public class ConvenicesetrvDetailsAty_ViewBinding<T extends ConvenicesetrvDetailsAty>
    implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a second
   * call.
   */
  protected T target;

  public ConvenicesetrvDetailsAty_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class, and the quoted field name goes into that error message. A layout missing
    // any of these ids therefore fails here, at construction.
    target.convenceDetailsViewfilpper =
        Utils.findRequiredViewAsType(source, R.id.convence_detailsViewfilpper, "field 'convenceDetailsViewfilpper'", ConvenientBanner.class);
    target.convenientServerDetailName =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_name, "field 'convenientServerDetailName'", TextView.class);
    target.convenientServerDetailNumber =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_number, "field 'convenientServerDetailNumber'", TextView.class);
    target.convenientServerDetailAddress =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_address, "field 'convenientServerDetailAddress'", TextView.class);
    target.convenientServerDetailPhone =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_phone, "field 'convenientServerDetailPhone'", TextView.class);
    target.convenientServerDetailPhoneLine =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_phone_line, "field 'convenientServerDetailPhoneLine'", LinearLayout.class);
    target.convenientServerDetailTime =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_time, "field 'convenientServerDetailTime'", TextView.class);
    target.convenientServerDetailContent =
        Utils.findRequiredViewAsType(source, R.id.convenient_server_detail_content, "field 'convenientServerDetailContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the target no longer holds references to any of the eight views.
    target.convenceDetailsViewfilpper = null;
    target.convenientServerDetailName = null;
    target.convenientServerDetailNumber = null;
    target.convenientServerDetailAddress = null;
    target.convenientServerDetailPhone = null;
    target.convenientServerDetailPhoneLine = null;
    target.convenientServerDetailTime = null;
    target.convenientServerDetailContent = null;

    this.target = null;
  }
}
