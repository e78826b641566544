/*
 * Lists result and status codes, each with a Chinese message. The 1xx codes cover connecting and
 * writing, and the 1000x codes cover scanning, authority checks, opening and exceptions.
 */
package com.taldania.inble.config;

public enum  ResultCode {
    /**
     * 错误码
     */
    CONNECT_SUCCESS(101,"连接成功"),
    CONNECT_FAILED(102,"连接失败"),
    DISCONNECTED(103,"断开连接"),
    WRITE_SUCCESS(104,"写入成功"),
    ILLEGAL(105,"非法开启"),
    INVALID_INPUT(106,"无效输入"),
    CONNECT_STATE(10001,"连接状态"),
    DEVICE_NOT_FOUND(10002,"未找到符合串码的设备"),
    NO_DEVICE(10003,"没有找到任何设备，请检查设备或尝试重启蓝牙后再试"),
    AUTHORITY_ILLEGAL(10004,"非法串码权限"),
    OPEN_SUCCESS(10005,"成功开门"),
    EXCEPTIONS(10006,"异常");
    ResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int code;
    public String msg;


}
