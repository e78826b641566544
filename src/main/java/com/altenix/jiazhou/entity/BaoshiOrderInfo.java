/*
 * Serializable record of eight string fields with a no-argument constructor, a full constructor
 * and plain accessors that store or return each field unchanged.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

/**
 * 报事订单实体类
 */
public class BaoshiOrderInfo implements Serializable{

    //报事ID
    private String repairId;
    /**
     * Leaves all fields null; together with the full constructor below, these are the only two
     * ways to create an instance.
     */
    public BaoshiOrderInfo(){}

    /**
     * Assigns its eight String arguments in parameter order; since they share one type, swapping
     * two arguments compiles and stores the values in the wrong fields.
     */
    public BaoshiOrderInfo(String repairId, String repairQuestion, String state, String caseType, String contactName, String phoneNum, String title, String writeTime) {
        this.repairId = repairId;
        this.repairQuestion = repairQuestion;
        this.state = state;
        this.caseType = caseType;
        this.contactName = contactName;
        this.phoneNum = phoneNum;
        this.title = title;
        this.writeTime = writeTime;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairQuestion() {
        return repairQuestion;
    }

    public void setRepairQuestion(String repairQuestion) {
        this.repairQuestion = repairQuestion;
    }

    public String getState() {
        return state;
    }

    /**
     * Accepts any string; nothing here limits state to the codes listed beside its field, so
     * callers must check values such as "1" or "2" themselves.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCaseType() {
        return caseType;
    }

    /**
     * Like setState, stores the value as given, with no range check against the listed type codes.
     */
    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }

    //问题
    private String repairQuestion;
    //状态   1.审核中  2.完成  3.失败
    private String state;
    //任务类型 1.保修 2.物业缴费、维修 3代办。
    private String caseType;
    //联系人名称
    private String contactName;
    //电话
    private String phoneNum;
    //标题  保洁。。
    private String title;
    //时间
    private String writeTime;
}
