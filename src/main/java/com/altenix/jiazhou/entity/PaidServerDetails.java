package com.altenix.jiazhou.entity;

import java.util.List;

public class PaidServerDetails {

    private String s_id;
    private String s_name;
    private String imgs;
    private String unit_price;
    private String market_price;
    private String good_comment_rate;
    private String yuyue_num;
    private String s_con;
    private String comment_num;
    private List<CommentlistBean> commentlist;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getGood_comment_rate() {
        return good_comment_rate;
    }

    public void setGood_comment_rate(String good_comment_rate) {
        this.good_comment_rate = good_comment_rate;
    }

    public String getYuyue_num() {
        return yuyue_num;
    }

    public void setYuyue_num(String yuyue_num) {
        this.yuyue_num = yuyue_num;
    }

    public String getS_con() {
        return s_con;
    }

    public void setS_con(String s_con) {
        this.s_con = s_con;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    public static class CommentlistBean {

        private String u_name;
        private String u_portrait;
        private String star;
        private String create_time;
        private String c_content;

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_portrait() {
            return u_portrait;
        }

        public void setU_portrait(String u_portrait) {
            this.u_portrait = u_portrait;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }
    }
}
