/*
 * Serializable holder for eight strings, including merId, orderId, txnTime and two encrypted
 * values, each passed through its getter and setter unchanged.
 */
package com.altenix.jiazhou.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and any added or
 * removed field changes it.
 */
public class WxPayInfo implements Serializable {

    private String merId;
    private String orderId;
    private String tradeType;
    /**
     * txnTime is plain text; no format is checked or parsed here.
     */
    private String txnTime;
    private String cmbOrderId;
    /**
     * encryptedCmbOrderId and encryptedTradeInfo are stored as opaque text; no encryption or
     * decryption happens in this class, and nothing ties encryptedCmbOrderId to cmbOrderId.
     */
    private String encryptedCmbOrderId;
    private String encryptedTradeInfo;
    private String cmbMiniAppId;

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getCmbOrderId() {
        return cmbOrderId;
    }

    public void setCmbOrderId(String cmbOrderId) {
        this.cmbOrderId = cmbOrderId;
    }

    public String getEncryptedCmbOrderId() {
        return encryptedCmbOrderId;
    }

    public void setEncryptedCmbOrderId(String encryptedCmbOrderId) {
        this.encryptedCmbOrderId = encryptedCmbOrderId;
    }

    public String getEncryptedTradeInfo() {
        return encryptedTradeInfo;
    }

    public void setEncryptedTradeInfo(String encryptedTradeInfo) {
        this.encryptedTradeInfo = encryptedTradeInfo;
    }

    public String getCmbMiniAppId() {
        return cmbMiniAppId;
    }

    public void setCmbMiniAppId(String cmbMiniAppId) {
        this.cmbMiniAppId = cmbMiniAppId;
    }
}
