package com.lx.zhaopin.home4.CompanySpace;

/**
 * Carries the company's full name, short name and scale picked on the company name screen.
 */
public class companyNameEvent {
    private String companyName;
    private String simpleName;
    private String number;

    public companyNameEvent(String companyName, String simpleName, String number) {
        this.companyName = companyName;
        this.simpleName = simpleName;
        this.number = number;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getNumber() {
        return number;
    }
}
