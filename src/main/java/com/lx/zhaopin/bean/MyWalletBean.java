/*
 * Wallet data sits under data. Its DataDTO holds the balance and an ids string, with a getter and
 * a setter for each field.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * The member's wallet, parsed with fastjson.
 */
public class MyWalletBean extends CommonBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Integer rather than int, so an absent money stays null and must be checked before
         * unboxing.
         */
        private Integer money;
        private String ids;

        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }
    }
}
