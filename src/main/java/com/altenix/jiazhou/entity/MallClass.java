package com.altenix.jiazhou.entity;

import java.util.List;

public class MallClass {

    private List<Level1Bean> level1;
    private List<Level2Bean> level2;

    public List<Level1Bean> getLevel1() {
        return level1;
    }

    public void setLevel1(List<Level1Bean> level1) {
        this.level1 = level1;
    }

    public List<Level2Bean> getLevel2() {
        return level2;
    }

    public void setLevel2(List<Level2Bean> level2) {
        this.level2 = level2;
    }

    public static class Level1Bean {

        private String cat_id;
        private String cat_name;
        private boolean isChoose;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }

    public static class Level2Bean {

        private String cat_id;
        private String cat_name;
        private List<Level3Bean> level3;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<Level3Bean> getLevel3() {
            return level3;
        }

        public void setLevel3(List<Level3Bean> level3) {
            this.level3 = level3;
        }

        public static class Level3Bean {

            private String cat_id;
            private String cat_name;
            private String thumb;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
