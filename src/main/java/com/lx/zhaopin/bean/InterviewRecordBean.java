/*
 * Holds one page of the job seeker's interviews as a list of groups, each group a list of
 * InterviewsBean entries, plus the total page count. A group has no date field here, so a date
 * label for it must be read from an entry's interviewDate. Each entry nests its position, company
 * and recruiter as separate classes, and every class is read-only.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/jobhunter/interview/list: interviews grouped by date.
 */
public class InterviewRecordBean extends CommonBean {

    /**
     * Reads 0 when unset, so a loop fetching pages while the current page is below it fetches none
     * beyond the first.
     */
    private int totalPage;
    private List<DataListBean> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One group; its interviews list may be null if never filled, so nested loops must check it
     * before iterating.
     */
    public static class DataListBean {

        private List<InterviewsBean> interviews;

        public List<InterviewsBean> getInterviews() {
            return interviews;
        }

        /**
         * One interview: interviewStatus is a string compared with equals, and interviewDate is
         * kept as text with no parsing here.
         */
        public static class InterviewsBean {

            private String interviewDate;
            private String id;
            private PositionBean position;
            private CompanyBean company;
            private RecruiterBean recruiter;
            private String interviewStatus;

            public String getInterviewDate() {
                return interviewDate;
            }

            public String getId() {
                return id;
            }

            public PositionBean getPosition() {
                return position;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public RecruiterBean getRecruiter() {
                return recruiter;
            }

            public String getInterviewStatus() {
                return interviewStatus;
            }

            /**
             * Position of the interview. City, district, experience year and education are each a
             * nested class holding just a name. A one-line summary therefore joins four separate
             * getName calls, and each object needs a null check first.
             */
            public static class PositionBean {

                private String name;
                private CityBean city;
                private DistrictBean district;
                private ExperienceYearBean experienceYear;
                private EducationBean education;
                private String skills;
                private String id;

                public String getName() {
                    return name;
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
            }

            /**
             * These nested type names repeat those in InterviewDetailBean, but they are separate
             * classes, so values cannot be passed between the two answers without copying.
             */
            public static class CompanyBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class RecruiterBean {

                private String avatar;
                private String name;
                private String positionName;

                public String getAvatar() {
                    return avatar;
                }

                public String getName() {
                    return name;
                }

                public String getPositionName() {
                    return positionName;
                }
            }
        }
    }
}
