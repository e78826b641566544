/*
 * Binds the fields of a StewartAssessAty to views found under a source view, and sends clicks on
 * the submit button to the target's onClick through a debouncing listener. The constructor does
 * every lookup at once. Each lookup is required, so a missing view or a view of the wrong type
 * throws during construction instead of leaving a null field. unbind undoes this by nulling the
 * same fields, detaching the click listener and dropping the target, and it may run only once per
 * binding.
 */
package com.altenix.jiazhou.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.view.FButton;

public class StewartAssessAty_ViewBinding<T extends StewartAssessAty> implements Unbinder {
    protected T target;

    /**
     * Keeps the submit view apart from the target's field, so unbind can still reach it to remove
     * the listener after that field is nulled.
     */
    private View view2131297295;

    public StewartAssessAty_ViewBinding(final T target, View source) {
        this.target = target;

        target.stewartAssessName = Utils.findRequiredViewAsType(source, R.id.stewart_assess_name, "field 'stewartAssessName'", TextView.class);
        target.stewartAssessAddress = Utils.findRequiredViewAsType(source, R.id.stewart_assess_address, "field 'stewartAssessAddress'", TextView.class);
        target.stewartAssessStar = Utils.findRequiredViewAsType(source, R.id.stewart_assess_star, "field 'stewartAssessStar'", RatingBar.class);
        target.editCommentContent = Utils.findRequiredViewAsType(source, R.id.edit_comment_content, "field 'editCommentContent'", EditText.class);
        target.stewartAssessFuwutaiduStar = Utils.findRequiredViewAsType(source, R.id.stewart_assess_fuwutaidu_star, "field 'stewartAssessFuwutaiduStar'", RatingBar.class);
        target.stewartAssessFuwuxiaolvStar = Utils.findRequiredViewAsType(source, R.id.stewart_assess_fuwuxiaolv_star, "field 'stewartAssessFuwuxiaolvStar'", RatingBar.class);
        target.stewartAssessFuwuzhiliangStar = Utils.findRequiredViewAsType(source, R.id.stewart_assess_fuwuzhiliang_star, "field 'stewartAssessFuwuzhiliangStar'", RatingBar.class);
        // One lookup serves both the field and the click listener, so the error text names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.stewart_assess_submit, "field 'stewartAssessSubmit' and method 'onClick'");
        target.stewartAssessSubmit = Utils.castView(view, R.id.stewart_assess_submit, "field 'stewartAssessSubmit'", FButton.class);
        view2131297295 = view;
        // The debouncing listener drops extra taps that arrive in quick bursts, so one burst of
        // taps triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stewartAssessImg = Utils.findRequiredViewAsType(source, R.id.stewart_assess_img, "field 'stewartAssessImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already cleared by the first call and throws here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.stewartAssessName = null;
        target.stewartAssessAddress = null;
        target.stewartAssessStar = null;
        target.editCommentContent = null;
        target.stewartAssessFuwutaiduStar = null;
        target.stewartAssessFuwuxiaolvStar = null;
        target.stewartAssessFuwuzhiliangStar = null;
        target.stewartAssessSubmit = null;
        target.stewartAssessImg = null;

        // Uses the stored reference because target.stewartAssessSubmit was set to null a few steps
        // earlier.
        view2131297295.setOnClickListener(null);
        view2131297295 = null;

        this.target = null;
    }
}
