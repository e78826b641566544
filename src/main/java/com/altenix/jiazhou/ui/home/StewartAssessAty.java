/*
 * Lets the user rate a housekeeper. The screen shows a header filled from the passed
 * MyStewartInfo, three sub-ratings (taidu, xiaolv, zhiliang) whose integer average drives a
 * read-only overall bar, and a comment box. onClick sends the overall score, the three sub-scores,
 * the comment, the user id and h_id to keeperPingjia as request type 0. On success a toast is
 * shown and MainAty is started.
 */
package com.altenix.jiazhou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MyStewartInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.ui.MainAty;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;

import org.xutils.x;

public class StewartAssessAty extends BaseAty implements View.OnClickListener {


    ImageView stewartAssessImg;
    TextView stewartAssessName;
    RatingBar stewartAssessStar;
    TextView stewartAssessAddress;
    RatingBar stewartAssessFuwutaiduStar;
    RatingBar stewartAssessFuwuxiaolvStar;
    RatingBar stewartAssessFuwuzhiliangStar;
    EditText editCommentContent;
    FButton stewartAssessSubmit;
    private MyStewartInfo info;
    /**
     * All scores start at 0, so bars left unrated pull the average down; star is what gets sent as
     * the overall score.
     */
    private int star = 0, taidu = 0, xiaolv = 0, zhiliang = 0;
    private String h_id;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActionbar.setTitle("管家评价");
        // The header is filled only when info is set; otherwise these views keep what the layout
        // gives them.
        if (info != null) {
            x.image().bind(stewartAssessImg, info.getK_img());
            stewartAssessName.setText("姓名:" + info.getK_name());
            stewartAssessAddress.setText("岗位:" + info.getJob());
        }
        initviews();
    }

    private void initviews() {
        // the overall rating is display-only, derived from the three sub-ratings
        stewartAssessStar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch so the user cannot drag the overall bar,
                // while setRating from code still changes it.
                return true;
            }
        });
        stewartAssessFuwutaiduStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Fractions are dropped before averaging, and the average uses integer division:
                // taidu 5, xiaolv 4 and zhiliang 4 give 13 / 3 = 4, and with only taidu set to 5
                // the sum is 5 and star becomes 1.
                taidu = (int) stewartAssessFuwutaiduStar.getRating();
                star = (taidu + xiaolv + zhiliang) / 3;
                stewartAssessStar.setRating(star);
            }
        });
        stewartAssessFuwuxiaolvStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same update as for taidu: store this bar's whole-star value, then recompute the
                // shared average from all three.
                xiaolv = (int) stewartAssessFuwuxiaolvStar.getRating();
                star = (taidu + xiaolv + zhiliang) / 3;
                stewartAssessStar.setRating(star);
            }
        });
        stewartAssessFuwuzhiliangStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                zhiliang = (int) stewartAssessFuwuzhiliangStar.getRating();
                star = (taidu + xiaolv + zhiliang) / 3;
                stewartAssessStar.setRating(star);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stewart_assess_aty;
    }

    @Override
    public void initData() {
        // Both come from the launching intent; info supplies the keeper id used on submit.
        info = (MyStewartInfo) getIntent().getSerializableExtra("info");
        h_id = getIntent().getStringExtra("h_id");
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View view) {
        String comment = editCommentContent.getText().toString();
        if (comment == null)
            comment = "";
        showLoadingContent();
        // Scores are sent as decimal strings, so star 4 becomes "4"; h_id is passed on unchanged
        // from the intent.
        new User().keeperPingjia(info.getK_id(), star + "", comment, taidu + "", xiaolv + "", zhiliang + "", UserManger.getU_id(this), h_id, this, 0);
    }

    @Override
    public void onSuccess(String string, int type) {
        if (type == 0) {
            Log.i("result", "评论结果：：" + string);
            showToast("评论成功！");
            // Starts MainAty after a successful comment; this activity does not finish itself
            // here.
            startActivity(MainAty.class, null);
        }
        super.onSuccess(string, type);
    }
}
