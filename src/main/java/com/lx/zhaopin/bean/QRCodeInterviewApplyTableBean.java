/*
 * Holds three lists of the same entry type, so code that handles one table can handle all three
 * the same way.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of the interview application form request: its tables of fields.
 */
public class QRCodeInterviewApplyTableBean extends CommonBean {

    /**
     * Each list getter hands back the list itself, not a copy, and yields null if the answer had
     * no such table.
     */
    private List<BaseTableBean> basicTable;
    private List<BaseTableBean> schoolTable;
    private List<BaseTableBean> otherTable;

    public List<BaseTableBean> getBasicTable() {
        return basicTable;
    }

    public List<BaseTableBean> getSchoolTable() {
        return schoolTable;
    }

    public List<BaseTableBean> getOtherTable() {
        return otherTable;
    }

    /**
     * typeName and eValue have setters, so an entry can be edited in place after it is read, while
     * name and eName are read-only.
     */
    public static class BaseTableBean {

        private String name;
        private String typeName;
        private String eValue;
        private String eName;

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String geteValue() {
            return eValue;
        }

        public void seteValue(String eValue) {
            this.eValue = eValue;
        }

        public String geteName() {
            return eName;
        }
    }
}
