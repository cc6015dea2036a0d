/*
 * The member's resume as one tree. It holds top-level personal fields, an education object, and
 * lists of job expectations, work experiences, projects, education entries and superiority
 * entries. Each list element carries its own id, and the one-field nested classes mirror objects
 * in the answer that carry just a name. There are no setters, and any list or nested object is
 * null when its key is missing, so callers check before iterating or chaining getName().
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

import java.util.List;

/**
 * Answer of member/jobhunter/resume: the member's own resume.
 */
public class PersonInfoDetailBean extends CommonBean {

    /**
     * age, workYears and num are strings, so formatting or arithmetic on them needs parsing first.
     */
    private String additional;
    private String name;
    private String workYears;
    private String age;
    /**
     * This field's type is the top-level EducationBean declared at the bottom of this class. The
     * education entries use their own nested EducationBean with the same shape, but the two are
     * different types and cannot be swapped.
     */
    private EducationBean education;
    private String avatar;
    /**
     * The getters return these lists as they are, so a change made by a caller alters the bean. A
     * section whose key is absent comes back as null, not as an empty list.
     */
    private List<ResumeExpectationListDTO> resumeExpectationList;
    private List<ExperienceWorkListDTO> experienceWorkList;
    private List<ExperienceProjectListDTO> experienceProjectList;
    private List<ExperienceEducationListDTO> experienceEducationList;
    private List<SuperiorityDTO> superiority;
    private String num;

    public String getAdditional() {
        return additional;
    }

    public String getName() {
        return name;
    }

    public String getWorkYears() {
        return workYears;
    }

    public String getAge() {
        return age;
    }

    public EducationBean getEducation() {
        return education;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<ResumeExpectationListDTO> getResumeExpectationList() {
        return resumeExpectationList;
    }

    public List<ExperienceWorkListDTO> getExperienceWorkList() {
        return experienceWorkList;
    }

    public List<ExperienceProjectListDTO> getExperienceProjectList() {
        return experienceProjectList;
    }

    public List<ExperienceEducationListDTO> getExperienceEducationList() {
        return experienceEducationList;
    }

    public List<SuperiorityDTO> getSuperiority() {
        return superiority;
    }

    public String getNum() {
        return num;
    }

    /**
     * One expectation: a position at two category levels, a city and an int salary range, with
     * each category and the city given as a name object.
     */
    public static class ResumeExpectationListDTO {

        private PositionCategory2Bean positionCategory2;
        private CityBean city;
        private PositionCategory1Bean positionCategory1;
        /**
         * Salary bounds are ints here, so absent bounds read as 0, and a range of 0 to 0 cannot be
         * told apart from missing data.
         */
        private int minSalary;
        private int maxSalary;
        private String id;

        public PositionCategory2Bean getPositionCategory2() {
            return positionCategory2;
        }

        public CityBean getCity() {
            return city;
        }

        public PositionCategory1Bean getPositionCategory1() {
            return positionCategory1;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public String getId() {
            return id;
        }

        public static class PositionCategory2Bean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class PositionCategory1Bean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Short form of a work experience with company, position, id and a date range kept as strings
     * as sent.
     */
    public static class ExperienceWorkListDTO {

        private String companyName;
        private String positionName;
        private String beginDate;
        private String endDate;
        private String id;

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Projects name their start startDate, while the work and education entries use beginDate.
     * Each field name must match its own section's key.
     */
    public static class ExperienceProjectListDTO {

        private String name;
        private String startDate;
        private String endDate;
        private String role;
        private String content;
        private String id;

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Inside this class, EducationBean means the nested class just below, not the top-level one,
     * because the inner declaration shadows it.
     */
    public static class ExperienceEducationListDTO {

        private String school;
        private String beginDate;
        private String endDate;
        private EducationBean education;
        private String major;
        private String id;

        public String getSchool() {
            return school;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public EducationBean getEducation() {
            return education;
        }

        public String getMajor() {
            return major;
        }

        public String getId() {
            return id;
        }

        public static class EducationBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Each entry is a superiority text with its id. The field shares the name superiority with the
     * list that holds these entries.
     */
    public static class SuperiorityDTO {

        private String superiority;
        private String id;

        public String getSuperiority() {
            return superiority;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Degree of the resume as a whole, read through getEducation().getName() on the outer bean.
     */
    public static class EducationBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
