/*
 * Shows the user's assigned housekeeper, fetched by bd_id, and offers ways to call, message or
 * rate them. requestData sends the request with code 0. onSuccess stores the parsed MyStewartInfo
 * in info, fills the views, hides contact rows with empty values, and keeps the customer-service
 * URL and corp id for WeChat. btnClick depends on that stored state: the QQ dialog reads info, the
 * WeChat dialog reads kfUrl and qyId, and rating needs a keeper id. Until the reply arrives, info,
 * kfUrl and qyId are null.
 */
package com.altenix.jiazhou.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.MyStewartInfo;
import com.altenix.jiazhou.http.User;
import com.altenix.jiazhou.ui.BaseAty;
import com.altenix.jiazhou.utils.AppJsonUtil;
import com.altenix.jiazhou.utils.UserManger;
import com.altenix.jiazhou.view.FButton;
import com.peldevan.android.frame.utils.Toolkit;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MYStewartAty extends BaseAty {

    @BindView(R.id.stewart_hend)
    SimpleDraweeView stewartHend;
    @BindView(R.id.stewart_hend_bg)
    ImageView stewartHendBg;
    @BindView(R.id.stewart_mingzi)
    TextView stewartMingzi;
    @BindView(R.id.stewart_gangwei)
    TextView stewartGangwei;
    @BindView(R.id.stewart_dianhua)
    TextView stewartDianhua;
    @BindView(R.id.stewart_qq)
    TextView stewartQq;
    @BindView(R.id.stewart_weixin)
    TextView stewartWeixin;
    @BindView(R.id.stewart_pingjia)
    FButton stewartPingjia;

    private String bd_id;
    ImageOptions smallImageOptions;

    private MyStewartInfo info;
    @BindView(R.id.linerly_phone)
    LinearLayout linerlyPhone;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.linerly_qq)
    LinearLayout linerlyQq;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.linerly_weixin)
    LinearLayout linerlyWeixin;
    /**
     * Filled from the reply's k_grpqq and k_wxappid; both stay null until then.
     */
    private String kfUrl;
    private String qyId;
    private String h_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle("我的管家");

    }

    @Override
    public int getLayoutId() {
        return R.layout.mystewart_aty;
    }

    @Override
    public void initData() {
        bd_id = getIntent().getStringExtra("bd_id");
        h_id = getIntent().getStringExtra("h_id");
        setImgType();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new User().myKeeper(UserManger.getU_id(this), bd_id, this, 0);
    }

    @Override
    public void btnClick(View view) {
        super.btnClick(view);
        switch (view.getId()) {
            case R.id.linerly_phone:
                // Reads the number that onSuccess put into the text view, trimmed of surrounding
                // spaces.
                PermissionPhone(stewartDianhua.getText().toString().trim());
                break;
            case R.id.linerly_qq:
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否要打开QQ，联系客服")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // info is read only when the user confirms. If no reply has
                                    // arrived yet, the resulting exception is caught below and
                                    // shows the toast, as does the case where no app handles the
                                    // mqqwpa scheme.
                                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + info.getK_qq();
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("暂无法打开QQ，请稍后再试");
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                dialog.show();
                setAlertDialog(dialog);
                break;
            case R.id.linerly_weixin:
                dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否要打开微信，联系客服")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                    int wxSdkVersion = wxApi.getWXAppSupportAPI();
                                    // minimum WeChat SDK level supporting customer service chat
                                    if (wxSdkVersion >= 671090490 && !TextUtils.isEmpty(kfUrl)) {
                                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                        req.corpId = qyId; // 企业ID
                                        req.url=kfUrl;
                                        wxApi.sendReq(req);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("暂无法打开微信，请稍后再试");
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                dialog.show();
                setAlertDialog(dialog);

                break;
            case R.id.stewart_pingjia:
                // Rating needs a loaded reply with a non-empty k_id. The whole info object is
                // passed along with h_id from the launching intent.
                if (info != null && !Toolkit.isEmpty(info.getK_id())) {
                    Bundle b = new Bundle();
                    b.putSerializable("info", info);
                    b.putString("h_id", h_id);
                    startActivity(StewartAssessAty.class, b);
                } else {
                    showToast("暂无管家数据");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int what) {
        if (what == 0) {
            // If getObject returns null, every view keeps its layout contents.
            info = AppJsonUtil.getObject(result, MyStewartInfo.class);
            if (info != null) {
                // Only the name view is hidden when its value is empty. The post, phone, QQ and
                // WeChat texts are set even when empty, and their rows are hidden separately
                // below.
                stewartMingzi.setVisibility(Toolkit.isEmpty(info.getK_name()) ? View.GONE : View.VISIBLE);
                stewartMingzi.setText(info.getK_name());
                stewartGangwei.setText(info.getJob());
                stewartDianhua.setText(info.getK_tel());
                stewartQq.setText(info.getK_qq());
                stewartWeixin.setText(info.getK_weixin());
                kfUrl = info.getK_grpqq();
                qyId = info.getK_wxappid();
                // Each contact row is hidden together with its divider (view1 for phone, view2 for
                // QQ); the WeChat row has no divider.
                if (Toolkit.isEmpty(info.getK_tel())) {
                    linerlyPhone.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                }
                if (Toolkit.isEmpty(info.getK_qq())) {
                    linerlyQq.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
                if (Toolkit.isEmpty(info.getK_weixin())) {
                    linerlyWeixin.setVisibility(View.GONE);
                }
                // A null image URL clears the drawee instead of being passed to Uri.parse, which
                // would throw.
                stewartHend.setImageURI(info.getK_img() == null ? null : Uri.parse(info.getK_img()));
                if (!Toolkit.isEmpty(info.getBgimg())) {
                    // The background image is loaded through xUtils with default options, while
                    // the head image uses the drawee view's own loader.
                    x.image().bind(stewartHendBg, info.getBgimg());
                }
                // With neither an id nor a post in the reply, the post line shows the no-data
                // text, replacing the empty post set above.
                if (Toolkit.isEmpty(info.getK_id()) && Toolkit.isEmpty(info.getJob())) {
                    stewartGangwei.setText("暂无管家数据");
                }
            }
        }
        super.onSuccess(result, what);
    }

    private void setImgType() {
        // Uses the stewart background as both placeholder and failure image. RGB_565 drops alpha,
        // using half the memory per pixel of ARGB_8888.
        smallImageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.drawable.imgv_stewart_bg)
                .setFailureDrawableId(R.drawable.imgv_stewart_bg)
                .setConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
