package com.altenix.jiazhou.entity;

import java.util.List;

public class ConvenienceInfo {

    private List<TypesBean> types;
    private List<ListBean> list;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class TypesBean {

        private String type_id;
        private String type_name;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }

    public static class ListBean {

        private String bm_id;
        private String bm_name;
        private String bm_call;
        private String bm_addr;
        private String bm_x;
        private String bm_y;

        public String getBm_id() {
            return bm_id;
        }

        public void setBm_id(String bm_id) {
            this.bm_id = bm_id;
        }

        public String getBm_name() {
            return bm_name;
        }

        public void setBm_name(String bm_name) {
            this.bm_name = bm_name;
        }

        public String getBm_call() {
            return bm_call;
        }

        public void setBm_call(String bm_call) {
            this.bm_call = bm_call;
        }

        public String getBm_addr() {
            return bm_addr;
        }

        public void setBm_addr(String bm_addr) {
            this.bm_addr = bm_addr;
        }

        public String getBm_x() {
            return bm_x;
        }

        public void setBm_x(String bm_x) {
            this.bm_x = bm_x;
        }

        public String getBm_y() {
            return bm_y;
        }

        public void setBm_y(String bm_y) {
            this.bm_y = bm_y;
        }
    }
}
