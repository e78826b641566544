package com.altenix.jiazhou.entity;

import java.util.List;

public class PropertyInformationBean {

    private String estate_name;
    private String business_license;
    private String build_years;
    private String land_area;
    private String region;
    private String purpose;
    private String greening_rate;
    private String plot_ratio;
    private String address;
    private List<CustomJsonBean> custom_json;
    private List<String> service_promise;

    public String getEstate_name() {
        return estate_name;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getBuild_years() {
        return build_years;
    }

    public void setBuild_years(String build_years) {
        this.build_years = build_years;
    }

    public String getLand_area() {
        return land_area;
    }

    public void setLand_area(String land_area) {
        this.land_area = land_area;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getGreening_rate() {
        return greening_rate;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public String getPlot_ratio() {
        return plot_ratio;
    }

    public void setPlot_ratio(String plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<CustomJsonBean> getCustom_json() {
        return custom_json;
    }

    public void setCustom_json(List<CustomJsonBean> custom_json) {
        this.custom_json = custom_json;
    }

    public List<String> getService_promise() {
        return service_promise;
    }

    public void setService_promise(List<String> service_promise) {
        this.service_promise = service_promise;
    }

    public static class CustomJsonBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
