package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/recruiter/interview/list: the recruiter's interviews, grouped by date.
 */
public class AcceptedJobSeekerBean extends CommonBean {

    private int totalPage;
    private List<DataListBean> dataList;

    public int getTotalPage() {
        return totalPage;
    }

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
            private JobhunterBean jobhunter;
            private String sendDate;
            private String id;
            private String offer;
            private String interviewDate;

            public String getInterviewStatus() {
                return interviewStatus;
            }

            public PositionBean getPosition() {
                return position;
            }

            public JobhunterBean getJobhunter() {
                return jobhunter;
            }

            public String getSendDate() {
                return sendDate;
            }

            public String getId() {
                return id;
            }

            public String getOffer() {
                return offer;
            }

            public String getInterviewDate() {
                return interviewDate;
            }

            public static class PositionBean {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }

            public static class JobhunterBean {

                private String name;
                private String latestCityName;
                private String workYears;
                private EducationBean education;
                private String avatar;
                private String id;
                private String superiority;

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

                public String getId() {
                    return id;
                }

                public String getSuperiority() {
                    return superiority;
                }

                public static class EducationBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
