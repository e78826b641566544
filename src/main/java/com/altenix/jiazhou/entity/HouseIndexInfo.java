package com.altenix.jiazhou.entity;

import java.util.List;

public class HouseIndexInfo {

    private List<AdsBean> ads;
    private List<HouseInfo> hotlist;
    private List<HouseInfo> second_handlist;
    private List<HouseInfo> rentlist;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public List<HouseInfo> getHotlist() {
        return hotlist;
    }

    public void setHotlist(List<HouseInfo> hotlist) {
        this.hotlist = hotlist;
    }

    public List<HouseInfo> getSecond_handlist() {
        return second_handlist;
    }

    public void setSecond_handlist(List<HouseInfo> second_handlist) {
        this.second_handlist = second_handlist;
    }

    public List<HouseInfo> getRentlist() {
        return rentlist;
    }

    public void setRentlist(List<HouseInfo> rentlist) {
        this.rentlist = rentlist;
    }

    public static class AdsBean {

        private String img;
        private String jump_type;
        private String jump_id;
        private String jump_url;
        private String sale_rent;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getSale_rent() {
            return sale_rent;
        }

        public void setSale_rent(String sale_rent) {
            this.sale_rent = sale_rent;
        }
    }
}
