package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * One page of chat applications and conversations.
 */
public class NewMessageListGeneralBean extends CommonBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int pages;
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private Integer interviewStatus;
            private String pid;
            private String userId;
            private int state;
            private String postionName;
            private String createTime;
            private String mid;
            private String hrId;
            private String id;
            private String companyName;
            private String message;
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
        }
    }
}
