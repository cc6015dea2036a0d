package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/position/time: the positions offered for an interview appointment.
 */
public class AppointmentInterviewBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String id;
        private String interviewDate;

        public String getId() {
            return id;
        }

        public String getInterviewDate() {
            return interviewDate;
        }
    }
}
