package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import org.xutils.http.RequestParams;

public class Case {
    private String urlend=getClass().getSimpleName().toString();
    /**
     * Posts with no form fields at all, so only the path selects the action.
     */
    public void caseType(ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/caseType");
        new HttpUtil().doPost(type, params, l);
    }
    public void addCase(String uId,String houseId,String clienttype,String content,String contactname,String phonenumber,String heId,ApiListener l, int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/addCase");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("house_id",houseId);
        // Keys here switch to camel case (clientType, contactName, phoneNumber) while u_id,
        // house_id and he_id stay snake case. Changing the spelling or case of any key changes
        // what the server receives.
        params.addBodyParameter("clientType",clienttype);
        params.addBodyParameter("content",content);
        params.addBodyParameter("contactName",contactname);
        params.addBodyParameter("phoneNumber",phonenumber);
        params.addBodyParameter("he_id",heId);
        new HttpUtil().doPost(type, params, l);
    }

    public void HistoryCase(String uId,String state,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/HistoryCase");
        params.addBodyParameter("u_id",uId);
        params.addBodyParameter("state",state);
        new HttpUtil().doPost(type, params, l);
    }
    public void caseDetail(String repairld,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/caseDetail");
        params.addBodyParameter("repairId",repairld);
        new HttpUtil().doPost(type, params, l);
    }
    public void caseQues(String repairld,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/caseQues");
        params.addBodyParameter("repairld",repairld);//注意这里是repairld（小写l），而其他地方是repairId（大写I）
        new HttpUtil().doPost(type, params, l);
    }
    public void caseCount(String uId,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/caseCount");
        params.addBodyParameter("u_id",uId);
        new HttpUtil().doPost(type, params, l);
    }
    public void lishiCase(String uId,String hId,ApiListener l,int type){
        RequestParams params =new RequestParams("http://app.example/Home/"+urlend+"/lishiCase");
        params.addBodyParameter("u_id",uId);
        // The house id goes out as h_id here, whereas addCase sends it as house_id.
        params.addBodyParameter("h_id",hId);
        new HttpUtil().doPost(type, params, l);
    }
}
