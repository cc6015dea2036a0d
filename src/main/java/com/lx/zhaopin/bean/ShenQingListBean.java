/*
 * Holds one page of chat applications and a totalPage count. Each entry mixes recruiter fields
 * prefixed with hr, person fields such as name, workYears and education, a nested position, and
 * type and status strings. Nothing here decides which of these are filled: getters return whatever
 * is present and null for the rest.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/chat/apply/page: one page of chat applications.
 */
public class ShenQingListBean extends CommonBean {

    private List<DataListBean> dataList;
    /**
     * The paging count here is named totalPage, not allPage as in the search beans, so paging code
     * shared between them must read different getters, and a missing value reads as 0.
     */
    private int totalPage;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataListBean {

        /**
         * type, chatApplyStatus and requestStatus are strings, so branching on them is a string
         * comparison. A null value makes equals called on it throw unless the constant is on the
         * left.
         */
        private String type;
        private PositionBean position;
        private String id;
        private String hrName;
        private String hrAvatar;
        private String companyNum;
        private String hrPosition;
        private String chatApplyStatus;
        private String name;
        private String latestCityName;
        private String workYears;
        private EducationBean education;
        private String avatar;
        private String superiority;
        private String requestStatus;
        /**
         * requestId is kept apart from id, so an entry can carry both its own id and a separate
         * request id.
         */
        private String requestId;
        private String applyDate;

        public String getType() {
            return type;
        }

        public PositionBean getPosition() {
            return position;
        }

        public String getId() {
            return id;
        }

        public String getHrName() {
            return hrName;
        }

        public String getHrAvatar() {
            return hrAvatar;
        }

        public String getCompanyNum() {
            return companyNum;
        }

        public String getHrPosition() {
            return hrPosition;
        }

        public String getChatApplyStatus() {
            return chatApplyStatus;
        }

        public String getName() {
            return name;
        }

        public String getLatestCityName() {
            return latestCityName;
        }

        public String getWorkYears() {
            return workYears;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSuperiority() {
            return superiority;
        }

        public String getRequestStatus() {
            return requestStatus;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        /**
         * This nested position holds salaries as strings, unlike the int salaries in
         * SearchPosition2Bean, and opened is a string rather than a boolean.
         */
        public static class PositionBean {

            private String duty;
            private String minSalary;
            private String maxSalary;
            /**
             * city, district, experienceYear, education and company are each one-name wrappers,
             * and any of them may be null, so reading getPosition().getCity().getName() needs
             * checks at both levels.
             */
            private CityBean city;
            private DistrictBean district;
            private ExperienceYearBean experienceYear;
            private EducationBean education;
            private String opened;
            private CompanyBean company;
            private String id;

            public String getDuty() {
                return duty;
            }

            public String getMinSalary() {
                return minSalary;
            }

            public String getMaxSalary() {
                return maxSalary;
            }

            public CityBean getCity() {
                return city;
            }

            public DistrictBean getDistrict() {
                return district;
            }

            public ExperienceYearBean getExperienceYear() {
                return experienceYear;
            }

            public EducationBean getEducation() {
                return education;
            }

            public String getOpened() {
                return opened;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public String getId() {
                return id;
            }

            public static class CityBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class DistrictBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class ExperienceYearBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class EducationBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * This company exposes only its name, which is narrower than the company types in the
             * other list beans.
             */
            public static class CompanyBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * The entry's own EducationBean and the position's EducationBean are distinct nested types
         * with the same single name field.
         */
        public static class EducationBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
