/*
 * Serializable page of list results with the same outer shape as InvoiceHistoryBean: a list of
 * rows plus current_count, page and count, each set and read without checks. Its rows carry a
 * different set of string fields and are themselves Serializable.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceRiseBean implements Serializable {
    private List<ListDataEntity> listData;
    /**
     * An int, so an unset value is 0, while page and count stay null until set.
     */
    private int current_count;
    private String page;

    private String count;


    /**
     * Keeps the given list reference rather than a copy. For Java serialization of this bean to
     * succeed, that list object and every row in it must be serializable.
     */
    public void setListData(List<ListDataEntity> listData) {
        this.listData = listData;
    }

    public void setCurrent_count(int current_count) {
        this.current_count = current_count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<ListDataEntity> getListData() {
        return listData;
    }

    public int getCurrent_count() {
        return current_count;
    }

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    /**
     * As a non-static inner class, each row holds a hidden reference to its enclosing
     * InvoiceRiseBean. Serializing a row on its own therefore also writes that outer bean and its
     * whole list.
     */
    public class ListDataEntity implements Serializable {

        private String u_id;
        private String name;
        private String type;
        private String head_id;
        private String para_sn;

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHead_id(String head_id) {
            this.head_id = head_id;
        }

        public void setPara_sn(String para_sn) {
            this.para_sn = para_sn;
        }

        public String getU_id() {
            return u_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getHead_id() {
            return head_id;
        }

        public String getPara_sn() {
            return para_sn;
        }

    }
}
