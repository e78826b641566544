package com.altenix.jiazhou.http;

import com.peldevan.android.frame.http.ApiListener;
import com.peldevan.android.frame.http.HttpUtil;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

public class Home {
    private String module=getClass().getSimpleName();
    /**
     * 首页数据
     * @param listener
     * @param tag
     */
    public void homeIndex(ApiListener listener,int tag){
        String action="homeIndex";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 房屋详情
     * @param home_id
     * @param u_id
     * @param listener
     * @param tag
     */
    public void homeDetail(String home_id,String u_id,ApiListener listener,int tag){
        String action="homeDetail";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
         params.addBodyParameter("home_id",home_id);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }
    /**
     * 预定
     * @param home_id
     * @param linkman
     * @param linksex
     * @param linktel
     * @param u_id
     * @param listener
     * @param tag
     */
    public void bookOrder(String home_id,String linkman, String linksex,String linktel,String u_id,ApiListener listener,int tag){
        String action="bookOrder";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
         params.addBodyParameter("home_id",home_id);
        params.addBodyParameter("linkman",linkman);
        params.addBodyParameter("linktel",linktel);
        params.addBodyParameter("linksex",linksex);
         params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 二手列表
     * @param he_id
     * @param price
     * @param sort
     * @param keyword
     * @param listener
     * @param tag
     */
    public void saleList(String he_id,String price,String sort,String keyword,ApiListener listener,int tag){
        String action="saleList";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("price",price);
        params.addBodyParameter("sort",sort);
        params.addBodyParameter("keyword",keyword);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 出租列表
     * @param he_id
     * @param price
     * @param sort
     * @param keyword
     * @param listener
     * @param tag
     */
    public void rentList(String he_id,String price,String sort,String keyword,ApiListener listener,int tag){
        String action="rentList";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("price",price);
        params.addBodyParameter("sort",sort);
        params.addBodyParameter("keyword",keyword);
        new HttpUtil().doPost(tag,params,listener);
    }

    public void helpfind(String he_id,String room_num,String hall_num,String toilet_num,String area,String price,String desc,String linkman,String linktel,String u_id,ApiListener listener,int tag){
        String action="helpfind";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("room_num",room_num);
        params.addBodyParameter("hall_num",hall_num);
        params.addBodyParameter("toilet_num",toilet_num);
        params.addBodyParameter("area",area);
        params.addBodyParameter("price",price);
        params.addBodyParameter("desc",desc);
        params.addBodyParameter("linkman",linkman);
        params.addBodyParameter("linktel",linktel);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 帮我出租
     * @param he_id
     * @param room_num
     * @param hall_num
     * @param toilet_num
     * @param buget_section
     * @param rent_way
     * @param desc
     * @param linkman
     * @param linktel
     * @param u_id
     * @param listener
     * @param tag
     */
    public void helprent(String he_id,String room_num,String hall_num,String toilet_num,String buget_section,String rent_way,String desc,String linkman,String linktel,String u_id,ApiListener listener,int tag){
        String action="helprent";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("room_num",room_num);
        params.addBodyParameter("hall_num",hall_num);
        params.addBodyParameter("toilet_num",toilet_num);
        params.addBodyParameter("buget_section",buget_section);
        params.addBodyParameter("rent_way",rent_way);
        params.addBodyParameter("desc",desc);
        params.addBodyParameter("linkman",linkman);
        params.addBodyParameter("linktel",linktel);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 帮忙找房/出租说明
     * @param type 1帮出租 2 帮找房
     * @param listener
     * @param tag
     */
    public void helpPage(String type,ApiListener listener,int tag){
        String action="helpPage";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("type",type);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 我的委托
     * @param u_id 用户id
     * @param he_id 小区id
     * @param room_num
     * @param hall_num
     * @param toilet_num
     * @param area
     * @param rent_price
     * @param rent_way_name
     * @param with_home 1带家电 0.不带
     * @param pay_way 1半年付 2 季付 3 月付
     * @param desc 描述
     * @param linkman 联系人
     * @param linktel 电话
     * @param linksex
     * @param imgs 图片列表
     * @param h_id
     * @param listener
     * @param tag
     */
    public void trustrent(String u_id,String he_id, String room_num, String hall_num, String toilet_num, String area, String rent_price,
                          String rent_way_name, String with_home, String pay_way, String desc,String linkman,
                    String linktel,String linksex, List<File> imgs,String h_id,
                    ApiListener listener,int tag){
        String action="trustrent";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("device","android");
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("room_num",room_num);
        params.addBodyParameter("hall_num",hall_num);
        params.addBodyParameter("toilet_num",toilet_num);
        params.addBodyParameter("rent_way_name",rent_way_name);
        params.addBodyParameter("area",area);
        params.addBodyParameter("rent_price",rent_price);
        params.addBodyParameter("with_home",with_home);
        params.addBodyParameter("pay_way",pay_way);
        params.addBodyParameter("desc",desc);
        params.addBodyParameter("linkman",linkman);
        params.addBodyParameter("linksex",linksex);
        params.addBodyParameter("linktel",linktel);
         params.addBodyParameter("h_id",h_id);
         if(imgs!=null)
        for(int i=0;i<imgs.size();i++){
            params.addBodyParameter("imgs"+i,imgs.get(i));
        }
        new HttpUtil().doPost(tag,params,listener);
    }


    /**
     * 我要出售页面
     */
    public void trustsalePage(ApiListener listener,int tag){
        String action="trustsalePage";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 我要出租页面
     */
    public void trustrentPage(ApiListener listener,int tag){
        String action="trustrentPage";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 我的委托
     * @param u_id 用户id
     * @param he_id 小区id
     * @param room_num
     * @param hall_num
     * @param toilet_num
     * @param area 面积
     * @param buy_price 期望价格
     * @param desc 简要描述
     * @param floor 楼层
     * @param imgs
     * @param h_id
     * @param listener
     * @param tag
     */
    public void trustsale(String u_id,String he_id, String room_num, String hall_num, String toilet_num, String area, String buy_price,
                          String desc, String floor, String linkman,String linktel,String face, List<File> imgs,String h_id,
                          ApiListener listener,int tag){
        String action="trustsale";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("u_id",u_id);
        params.addBodyParameter("he_id",he_id);
        params.addBodyParameter("room_num",room_num);
        params.addBodyParameter("hall_num",hall_num);
        params.addBodyParameter("toilet_num",toilet_num);
        params.addBodyParameter("area",area);
        params.addBodyParameter("buy_price",buy_price);
        params.addBodyParameter("desc",desc);
        params.addBodyParameter("floor",floor);
        params.addBodyParameter("linkman",linkman);
        params.addBodyParameter("linktel",linktel);
        params.addBodyParameter("face",face);
        params.addBodyParameter("h_id",h_id);

        params.addBodyParameter("device","android");
        if (imgs!=null)
        for(int i=0;i<imgs.size();i++){
            params.addBodyParameter("imgs"+i,imgs.get(i));
        }
        new HttpUtil().doPost(tag,params,listener);
    }


    /**
     * 委托列表
     * @param u_id 用户id
     * @param listener
     * @param tag
     */
    public void trustList(String u_id,ApiListener listener,int tag){
        String action="trustList";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 委托刷新
     * @param h_id
     * @param listener
     * @param tag
     */
    public void refreshTrust(String h_id,ApiListener listener,int tag){
        String action="refreshTrust";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("h_id",h_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 下架
     * @param h_id 委托id
     * @param listener
     * @param tag
     */
    public void downShelf(String h_id,ApiListener listener,int tag){
        String action="downShelf";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("id",h_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 帮出租、帮找房列表
     * @param u_id
     * @param listener
     * @param tag
     */
    public void helplist(String u_id,ApiListener listener,int tag){
        String action="helplist";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 预定列表
     * @param u_id
     * @param listener
     * @param tag
     */
    public void bookOrderList(String u_id,ApiListener listener,int tag){
        String action="bookOrderList";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("u_id",u_id);
        new HttpUtil().doPost(tag,params,listener);
    }

    /**
     * 获取列表
     * @param p 页号
     * @param home_type 房屋状态 1出租 2出售
     * @param listener
     * @param tag
     */
    public void nextPage(String p,String home_type,ApiListener listener,int tag){
        String action="nextPage";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("p",p);
        params.addBodyParameter("home_type",home_type);
        new HttpUtil().doPost(tag,params,listener);
    }

    // builds the request but does not send it
    public void fenxiang(String home_id,ApiListener listener,int tag){
        String action="fenxiang";
           RequestParams params=new RequestParams("http://app.example/Home/"+module+"/"+action);
        params.addBodyParameter("home_id",home_id);
    }


}
