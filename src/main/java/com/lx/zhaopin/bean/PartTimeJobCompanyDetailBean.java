/*
 * Detail of one part-time position. It holds the job's name, an int min and max with unit, city,
 * balanceForm, education, positionDate, jobContent, workDay and workTime, and the values id,
 * companyId, mid and hrName. A nested company profile adds logo, name, financing, industry1, staff
 * count and location with coordinates.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of the part-time company detail request.
 */
public class PartTimeJobCompanyDetailBean extends CommonBean {

    private String name;
    /**
     * min and max are ints here, so an absent bound reads as 0. A value that cannot be read as a
     * number makes parsing fail.
     */
    private int min;
    private int max;
    private String unit;
    /**
     * city is a plain string here, not the nested city object that PartTimeJobCompanyBean uses.
     */
    private String city;
    private String balanceForm;
    private String education;
    private String positionDate;
    private String jobContent;
    private String workDay;
    private CompanyBean company;
    private String id;
    private String companyId;
    private String mid;
    private String hrName;
    private String workTime;

    public String getName() {
        return name;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }

    public String getCity() {
        return city;
    }

    public String getBalanceForm() {
        return balanceForm;
    }

    public String getEducation() {
        return education;
    }

    public String getPositionDate() {
        return positionDate;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getWorkDay() {
        return workDay;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getMid() {
        return mid;
    }

    public String getHrName() {
        return hrName;
    }

    public String getWorkTime() {
        return workTime;
    }

    public static class CompanyBean {

        private String logo;
        private String name;
        /**
         * financing and industry1 are objects whose display text is their name. Either may be null
         * when its key is absent.
         */
        private FinancingBean financing;
        private Industry1Bean industry1;
        private String staffNum;
        /**
         * lat and lng are strings. Turning them into numbers with Double.parseDouble throws on
         * null, empty or non-numeric text.
         */
        private String lat;
        private String lng;
        private String location;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public FinancingBean getFinancing() {
            return financing;
        }

        public Industry1Bean getIndustry1() {
            return industry1;
        }

        public String getStaffNum() {
            return staffNum;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public static class FinancingBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class Industry1Bean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
