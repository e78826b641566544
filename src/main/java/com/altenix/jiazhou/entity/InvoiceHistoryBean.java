/*
 * Holds one page of list results: a list of ListDataEntity rows alongside current_count, page and
 * count. The outer setters and getters store and return values as given. Nothing links
 * current_count to the list size. Rows are inner-class instances, each tied to an outer bean.
 */
package com.altenix.jiazhou.entity;

import java.util.List;

public class InvoiceHistoryBean {
    private List<ListDataEntity> listData;
    /**
     * Unlike page and count, this is an int, so an unset value reads as 0 rather than null.
     */
    private int current_count;
    private String page;

    private String count;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getListData.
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
     * Being a non-static inner class, every instance carries a hidden reference to an enclosing
     * InvoiceHistoryBean and can be created only through one, e.g. bean.new ListDataEntity().
     */
    public class ListDataEntity {
        /**
         * amount and create_time are kept as text, so any sum or date comparison must parse them
         * first.
         */
        private String amount;
        private String create_time;
        private String head_name;
        private String head_type;
        private String receipt_id;


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setReceipt_id(String receipt_id) {
            this.receipt_id = receipt_id;
        }

        public void setHead_name(String head_name) {
            this.head_name = head_name;
        }

        public void setHead_type(String head_type) {
            this.head_type = head_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReceipt_id() {
            return receipt_id;
        }

        public String getHead_name() {
            return head_name;
        }

        public String getHead_type() {
            return head_type;
        }
    }

}
