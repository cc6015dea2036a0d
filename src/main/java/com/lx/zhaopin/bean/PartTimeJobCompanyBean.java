/*
 * Model of one page of part-time positions from companies, with dataList holding the positions and
 * allPage the page total. Each DataListDTO gives the title, a min and max with unit, company name,
 * days, education, and the HR contact's avatar, name and position name. It reaches the company's
 * city through company, then city, then name.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/part/page: one page of part-time jobs by company.
 */
public class PartTimeJobCompanyBean extends CommonBean {

    private List<DataListDTO> dataList;
    private int allPage;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public int getAllPage() {
        return allPage;
    }

    public static class DataListDTO {

        private String name;
        private String unit;
        /**
         * min and max are strings here, unlike the int bounds in PartTimeJobCompanyDetailBean, so
         * they must be shown or parsed as text.
         */
        private String min;
        private String max;
        /**
         * companyName is a flat string, while company holds only the nested city. Any of company,
         * its city or the city name may be null, so check each step of
         * getCompany().getCity().getName().
         */
        private String companyName;
        private CompanyBean company;
        /**
         * A primitive, so days reads as 0 when the key is absent.
         */
        private int days;
        private String education;
        private String avatar;
        private String hrName;
        private String hrPositionName;
        private String id;

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getCompanyName() {
            return companyName;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public int getDays() {
            return days;
        }

        public String getEducation() {
            return education;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHrName() {
            return hrName;
        }

        public String getHrPositionName() {
            return hrPositionName;
        }

        public String getId() {
            return id;
        }

        /**
         * id is the only field that can be set after parsing.
         */
        public void setId(String id) {
            this.id = id;
        }

        public static class CompanyBean {

            private CityBean city;

            public CityBean getCity() {
                return city;
            }

            public static class CityBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
