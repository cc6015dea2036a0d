package com.lx.zhaopin.home4.CompanySpace;

/**
 * Carries the chosen contact e-mail or chat type.
 */
public class emailEvent {
    private String email;

    public emailEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
