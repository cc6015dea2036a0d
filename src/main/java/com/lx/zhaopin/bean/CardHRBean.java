package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/position/page as seen by a job seeker: one page of position cards.
 */
public class CardHRBean extends CommonBean {

    private int totalPage;
    private List<DataListBean> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String name;
        private int minSalary;
        private int maxSalary;
        private CityBean city;
        private DistrictBean district;
        private ExperienceYearBean experienceYear;
        private EducationBean education;
        private String duty;
        private String location;
        private String positionType;
        private CompanyBean company;
        private String skills;
        private RecruiterBean recruiter;
        private String distance;
        private String id;

        public String getName() {
            return name;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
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

        public String getDuty() {
            return duty;
        }

        public String getLocation() {
            return location;
        }

        public String getPositionType() {
            return positionType;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public String getSkills() {
            return skills;
        }

        public RecruiterBean getRecruiter() {
            return recruiter;
        }

        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public static class CompanyBean {

            private String lat;
            private String lng;
            private String location;
            private String logo;
            private String name;
            private String financingName;
            private String industry2Name;
            private String staffNum;
            private String images;
            private String intro;
            private String id;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getLocation() {
                return location;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getFinancingName() {
                return financingName;
            }

            public String getIndustry2Name() {
                return industry2Name;
            }

            public String getStaffNum() {
                return staffNum;
            }

            public String getImages() {
                return images;
            }

            public String getIntro() {
                return intro;
            }

            public String getId() {
                return id;
            }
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

        public static class RecruiterBean {

            private String avatar;
            private String name;
            private String positionName;
            private String id;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getId() {
                return id;
            }
        }
    }
}
