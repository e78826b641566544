package com.altenix.jiazhou.entity;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private String id;
    private String name;
    private String tel;
    private String addr;
    private String he_id;
    private String he_name;
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getHe_id() {
        return he_id;
    }

    public void setHe_id(String he_id) {
        this.he_id = he_id;
    }

    public String getHe_name() {
        return he_name;
    }

    public void setHe_name(String he_name) {
        this.he_name = he_name;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
