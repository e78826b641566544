/*
 * Models a paged result in three levels: ApplyInfo holds page counters and a list of
 * ListDataEntity groups, each group carries a date string and its own list of DataEntity records,
 * and each record holds string fields. Every member is a plain getter or setter that stores or
 * returns the reference it was given, so lists are shared with the caller rather than copied.
 * Nothing is filled in by default: lists and strings are null and current_count is 0 until set.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class ApplyInfo {

    private List<ListDataEntity> listData;
    /**
     * The only numeric field; count and page are strings, so comparing either against
     * current_count needs a parse first.
     */
    private int current_count;
    private String count;
    private String page;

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
     * Declared non-static, so by Java rules each instance is bound to an enclosing ApplyInfo and
     * cannot be created with a bare new outside one; it needs a form such as outer.new
     * ListDataEntity().
     */
    public class ListDataEntity {
        private String date;
        private List<DataEntity> data;

        public void setDate(String date) {
            this.date = date;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public String getDate() {
            return date;
        }

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * Also non-static and nested one level deeper, so creating one needs a ListDataEntity
         * instance, which in turn needs an ApplyInfo.
         */
        public class DataEntity {
            private String realpay;
            private String orderid;
            private String created;
            private String o_id;
            private String sn;
            private String detail;
            private String receipt_id;

            public String getReceipt_id() {
                return receipt_id;
            }

            public void setReceipt_id(String receipt_id) {
                this.receipt_id = receipt_id;
            }

            public void setRealpay(String realpay) {
                this.realpay = realpay;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setO_id(String o_id) {
                this.o_id = o_id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getRealpay() {
                return realpay;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getCreated() {
                return created;
            }

            public String getO_id() {
                return o_id;
            }

            public String getSn() {
                return sn;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
