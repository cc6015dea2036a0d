package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/jobhunter/interviewyi/list: the job seeker's accepted offers, grouped by date.
 */
public class AcceptedJobPositionBean extends CommonBean {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private List<InterviewsBean> interviews;

        public List<InterviewsBean> getInterviews() {
            return interviews;
        }

        public static class InterviewsBean {

            private String interviewStatus;
            private PositionBean position;
            private MemberBean member;
            private String sendDate;
            private String id;
            private RecruiterBean recruiter;
            private String offer;
            private CompanyBean company;
            private String agreeDate;

            public String getInterviewStatus() {
                return interviewStatus;
            }

            public PositionBean getPosition() {
                return position;
            }

            public MemberBean getMember() {
                return member;
            }

            public String getSendDate() {
                return sendDate;
            }

            public String getId() {
                return id;
            }

            public RecruiterBean getRecruiter() {
                return recruiter;
            }

            public String getOffer() {
                return offer;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public String getAgreeDate() {
                return agreeDate;
            }

            public static class PositionBean {

                private int minSalary;
                private int maxSalary;
                private String name;
                private String id;
                private CityBean city;
                private DistrictBean district;
                private ExperienceYearBean experienceYear;
                private EducationBean education;
                private String skills;

                public int getMinSalary() {
                    return minSalary;
                }

                public int getMaxSalary() {
                    return maxSalary;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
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

                public String getSkills() {
                    return skills;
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
            }

            public static class MemberBean {

                private String id;

                public String getId() {
                    return id;
                }
            }

            public static class RecruiterBean {

                private String name;
                private String positionName;
                private String avatar;
                private String id;

                public String getName() {
                    return name;
                }

                public String getPositionName() {
                    return positionName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getId() {
                    return id;
                }
            }

            public static class CompanyBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
