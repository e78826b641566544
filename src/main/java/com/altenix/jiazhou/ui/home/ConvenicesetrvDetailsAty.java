/*
 * Shows the details of one service entry whose id comes in the "bm_id" extra. onCreate requests
 * those details, tagged 0, but only for a non-empty id. onSuccess parses the show_data JSON, fills
 * the text labels and collects the image URLs. It then hands those URLs to a banner whose holder
 * loads each one into a stretched ImageView.
 */
package com.altenix.jiazhou.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.ResultInfo;
import com.altenix.jiazhou.http.BianMin;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.peldevan.android.frame.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvenicesetrvDetailsAty extends BaseAty {


    /**
     * Image URLs from the bm_imgs array, in array order; the banner shows them as pages.
     */
    private List<String> imageurls;
    private String bm_id;
    /**
     * Read from the extras in initData.
     */
    private String type;

    @BindView(R.id.convence_detailsViewfilpper)
    ConvenientBanner convenceDetailsViewfilpper;
    @BindView(R.id.convenient_server_detail_name)
    TextView convenientServerDetailName;
    @BindView(R.id.convenient_server_detail_number)
    TextView convenientServerDetailNumber;
    @BindView(R.id.convenient_server_detail_address)
    TextView convenientServerDetailAddress;
    @BindView(R.id.convenient_server_detail_phone)
    TextView convenientServerDetailPhone;
    @BindView(R.id.convenient_server_detail_phone_line)
    LinearLayout convenientServerDetailPhoneLine;
    @BindView(R.id.convenient_server_detail_time)
    TextView convenientServerDetailTime;
    @BindView(R.id.convenient_server_detail_content)
    TextView convenientServerDetailContent;

    @Override
    public int getLayoutId() {
        return R.layout.convenience_server_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("详情");
        bm_id = getIntent().getStringExtra("bm_id");
        // With a missing or empty id, no request is sent and the labels stay empty.
        if (bm_id != null && !bm_id.equals("")) {
            showLoadingContent();
            new BianMin().bianminDetail(bm_id, this, 0);
        }

    }

    @Override
    public void initData() {
        imageurls = new ArrayList<>();
        type = getIntent().getExtras().getString("type");
    }


    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            ResultInfo resultInfo = AppJsonUtil.getResultInfo(result);
            Log.i("result", "便民服务：：：" + resultInfo.getShow_data());
            try {

                // getString and getJSONArray throw JSONException when a key is missing. The catch
                // below then skips the rest of the block: labels set earlier keep their text, and
                // because the URL loop comes last, no images are collected.
                JSONObject jsonObject = new JSONObject(resultInfo.getShow_data());
                //获取图片数组
                JSONArray carouselBeans = jsonObject.getJSONArray("bm_imgs");
                convenientServerDetailName.setText(jsonObject.getString("bm_name"));
                // Shows the image count, so three URLs give "3张".
                convenientServerDetailNumber.setText(carouselBeans.length()+"张");
                convenientServerDetailAddress.setText(jsonObject.getString("bm_addr"));
                convenientServerDetailPhone.setText(jsonObject.getString("bm_call"));
                // Opening and closing times are joined with "---" after the "运营时间: " prefix.
                convenientServerDetailTime.setText("运营时间: " + jsonObject.getString("bm_open_time") + "---" + jsonObject.getString("bm_close_time"));
                convenientServerDetailContent.setText(jsonObject.getString("bm_desc"));
                for (int i = 0; i < carouselBeans.length(); i++) {
                    Log.i("result", "!!!!!!!!!!!!!!!" + carouselBeans.getString(i));
                    imageurls.add(carouselBeans.getString(i));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // The banner is rebuilt on every onSuccess call with whatever imageurls holds, which is an
        // empty list if parsing failed.
        convenceDetailsViewfilpper.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, imageurls)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(false);
        super.onSuccess(result, what);
    }

    @Override
    public void requestData() {

    }

    /**
     * Banner page holder: createView builds one ImageView with FIT_XY scaling, and UpdateUI loads
     * the page's URL into it.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //用代码创建翻页的图片控件
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            ImageLoaderHelper.getImageLoaderHelper().setUrlImage(data,imageView);
        }
    }
}
