/*
 * Holds the interviewId returned by the invitation, read through getInterviewId.
 */
package com.lx.zhaopin.bean;

import com.lx.zhaopin.http.CommonBean;

/**
 * Answer of member/recruiter/interview/invite.
 */
public class InterviewInvitationBean extends CommonBean {

    private String interviewId;

    public String getInterviewId() {
        return interviewId;
    }
}
