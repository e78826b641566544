package com.altenix.jiazhou.entity;

public class NewsInfo {

    private TypeBean huodong;
    private TypeBean shequ;
    private TypeBean jiaoyi;
    private TypeBean tongzhi;

    public TypeBean getHuodong() {
        return huodong;
    }

    public void setHuodong(TypeBean huodong) {
        this.huodong = huodong;
    }

    public TypeBean getShequ() {
        return shequ;
    }

    public void setShequ(TypeBean shequ) {
        this.shequ = shequ;
    }

    public TypeBean getJiaoyi() {
        return jiaoyi;
    }

    public void setJiaoyi(TypeBean jiaoyi) {
        this.jiaoyi = jiaoyi;
    }

    public TypeBean getTongzhi() {
        return tongzhi;
    }

    public void setTongzhi(TypeBean tongzhi) {
        this.tongzhi = tongzhi;
    }

    public static class TypeBean {

        private String n_type;
        private String num;
        private NewsBean news;

        public String getN_type() {
            return n_type;
        }

        public void setN_type(String n_type) {
            this.n_type = n_type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public NewsBean getNews() {
            return news;
        }

        public void setNews(NewsBean news) {
            this.news = news;
        }

        public static class NewsBean {

            private String n_created;
            private String n_content;

            public String getN_created() {
                return n_created;
            }

            public void setN_created(String n_created) {
                this.n_created = n_created;
            }

            public String getN_content() {
                return n_content;
            }

            public void setN_content(String n_content) {
                this.n_content = n_content;
            }
        }
    }
}
