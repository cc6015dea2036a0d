/*
 * Collects the fields of a job being published or changed. The two identifiers are fixed at
 * construction, and the rest are filled in by setters step by step. There are no getters, so the
 * values can be read only by reflection, for example when the object is turned into JSON.
 */
package com.lx.zhaopin.bean;

/**
 * Part-time job being published, passed between the steps as JSON; its fields become request
 * parameters.
 */
public class PublishOrModifyJobBean {

    private String id;
    private String mid;
    private String name;
    private String content;
    /**
     * All values are strings, including num and salary, so nothing here checks that they are
     * numbers or in any range.
     */
    private String num;
    private String unit;
    private String salary;
    private String balanceForm;
    private String treatment;
    private String partCategory;

    /**
     * Every other field stays null until its setter runs.
     */
    public PublishOrModifyJobBean(String id, String mid) {
        this.id = id;
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setBalanceForm(String balanceForm) {
        this.balanceForm = balanceForm;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setPartCategory(String partCategory) {
        this.partCategory = partCategory;
    }
}
