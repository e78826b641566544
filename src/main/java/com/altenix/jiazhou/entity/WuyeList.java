package com.altenix.jiazhou.entity;

import java.util.List;

public class WuyeList {

    private String letter;
    private List<WuyeInfo> list;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<WuyeInfo> getList() {
        return list;
    }

    public void setList(List<WuyeInfo> list) {
        this.list = list;
    }

    public static class WuyeInfo {

        private String w_id;
        private String w_name;

        public String getW_id() {
            return w_id;
        }

        public void setW_id(String w_id) {
            this.w_id = w_id;
        }

        public String getW_name() {
            return w_name;
        }

        public void setW_name(String w_name) {
            this.w_name = w_name;
        }
    }
}
