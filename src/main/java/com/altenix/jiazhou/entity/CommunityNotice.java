package com.altenix.jiazhou.entity;

public class CommunityNotice {

    private String u_name;
    private String u_portrait;
    private String create_time;
    private String msg_content;

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_portrait() {
        return u_portrait;
    }

    public void setU_portrait(String u_portrait) {
        this.u_portrait = u_portrait;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }
}
