package com.altenix.jiazhou.entity;

import java.util.List;

public class EvaluationRecorDetails {

    private String a_id;
    private String a_type;
    private String a_department;
    private String a_content;
    private String a_status;
    private String status_desc;
    private List<String> a_imgs;
    private List<ProgressBean> progress;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getA_type() {
        return a_type;
    }

    public void setA_type(String a_type) {
        this.a_type = a_type;
    }

    public String getA_department() {
        return a_department;
    }

    public void setA_department(String a_department) {
        this.a_department = a_department;
    }

    public String getA_content() {
        return a_content;
    }

    public void setA_content(String a_content) {
        this.a_content = a_content;
    }

    public String getA_status() {
        return a_status;
    }

    public void setA_status(String a_status) {
        this.a_status = a_status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public List<String> getA_imgs() {
        return a_imgs;
    }

    public void setA_imgs(List<String> a_imgs) {
        this.a_imgs = a_imgs;
    }

    public List<ProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<ProgressBean> progress) {
        this.progress = progress;
    }

    public static class ProgressBean {

        private String create_time;
        private String progress_desc;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getProgress_desc() {
            return progress_desc;
        }

        public void setProgress_desc(String progress_desc) {
            this.progress_desc = progress_desc;
        }
    }
}
