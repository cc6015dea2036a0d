/*
 * Holds the result of a withdrawal request: a numeric code plus a nested pair of return code and
 * message.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of a withdrawal, parsed with fastjson.
 */
public class WithdrawalBean extends CommonBean {

    private DataDTO data;
    /**
     * Declared on this class with its own getter and setter, so it is read through getCode() here.
     */
    private int code;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataDTO {

        /**
         * returnCode and returnMsg are kept as the strings the answer gives; nothing here checks
         * or maps them.
         */
        private String returnCode;
        private String returnMsg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }
    }
}
