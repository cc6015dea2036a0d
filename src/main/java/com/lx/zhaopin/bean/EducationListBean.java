/*
 * Holds a list of name and id pairs; one shape serves both the education list and the experience
 * year list, so entries do not say which list they belong to.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/education/list and company/experienceYear/list.
 */
public class EducationListBean extends CommonBean {

    private List<DataListDTO> dataList;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public static class DataListDTO {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
