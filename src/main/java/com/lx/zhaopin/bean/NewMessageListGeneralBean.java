/*
 * Model of one page of chat records, filled by fastjson. The top level holds data, DataDTO holds
 * the page count and the records, and each RecordsDTO describes one record with its people,
 * position, company, last message, and read and status values. Every field has a public getter and
 * setter, and the setter names decide which JSON keys are bound, so renaming a setter leaves its
 * key unread.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * One page of chat applications and conversations.
 */
public class NewMessageListGeneralBean extends CommonBean {

    /**
     * Null when the answer has no data object, so callers must check it before reading pages or
     * records.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /** Setters too: fastjson (NewMessageCommunicationingFragment) fills beans through them. */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * A primitive, so it reads as 0 when the key is absent.
         */
        private int pages;
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {

            /**
             * Integer rather than int, so a record without an interview status stays null instead
             * of 0. Unboxing it directly into an int would throw NullPointerException.
             */
            private Integer interviewStatus;
            private String pid;
            private String userId;
            /**
             * A primitive that reads as 0 when absent, so a missing state cannot be told apart
             * from a real 0.
             */
            private int state;
            /**
             * Keep the field, getter and setter spellings of postionName together. The setter's
             * name decides which key is bound, so changing one of them alone would drop the value.
             */
            private String postionName;
            private String createTime;
            private String mid;
            private String hrId;
            private String id;
            private String companyName;
            private String message;
            /**
             * A primitive, so a record without the key reads as false.
             */
            private boolean readType;
            private String name;
            private String updateTime;
            private String avatar;
            private String salary;
            private String education;
            private String workYears;
            private String hrPosition;

            public Integer getInterviewStatus() {
                return interviewStatus;
            }

            public String getPid() {
                return pid;
            }

            public String getUserId() {
                return userId;
            }

            public int getState() {
                return state;
            }

            public String getPostionName() {
                return postionName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMid() {
                return mid;
            }

            public String getHrId() {
                return hrId;
            }

            public String getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getMessage() {
                return message;
            }

            /**
             * This getter uses the get prefix rather than is. On parsing, the setter setReadType
             * is what binds the readType key.
             */
            public boolean getReadType() {
                return readType;
            }

            public String getName() {
                return name;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSalary() {
                return salary;
            }

            public String getEducation() {
                return education;
            }

            public String getWorkYears() {
                return workYears;
            }

            public String getHrPosition() {
                return hrPosition;
            }
            /**
             * The setters mirror the fields one to one. Each only stores its argument with no
             * checks, so a null or out-of-range value is kept as given.
             */
            public void setInterviewStatus(Integer interviewStatus) {
                this.interviewStatus = interviewStatus;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setPostionName(String postionName) {
                this.postionName = postionName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setHrId(String hrId) {
                this.hrId = hrId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setReadType(boolean readType) {
                this.readType = readType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public void setWorkYears(String workYears) {
                this.workYears = workYears;
            }

            public void setHrPosition(String hrPosition) {
                this.hrPosition = hrPosition;
            }
        }
    }
}
