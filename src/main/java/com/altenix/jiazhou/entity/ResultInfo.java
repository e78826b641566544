package com.altenix.jiazhou.entity;

public class ResultInfo {

    private String status;
    private String message;
    private String show_data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShow_data() {
        return show_data;
    }

    public void setShow_data(String show_data) {
        this.show_data = show_data;
    }
}
