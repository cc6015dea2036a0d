/*
 * Collects the filter choices for a part-time job search: three location levels of the same
 * ProvinceBean.DataListBean type plus two String choices. Any field left unset stays null.
 */
package com.lx.zhaopin.bean;

public class PartTimeJobFilterBean {

    // 省市区
    private ProvinceBean.DataListBean city;
    private ProvinceBean.DataListBean province;
    private ProvinceBean.DataListBean district;
    //结算方式
    private String balanceForm;
    //兼职类型
    private String partCategory;

    /**
     * Leaves every field null for the setters to fill.
     */
    public PartTimeJobFilterBean() {
    }

    /**
     * Takes city before province. Because all three location arguments share one type, swapping
     * them still compiles but stores them the wrong way round. partCategory is not set here and
     * stays null.
     */
    public PartTimeJobFilterBean(ProvinceBean.DataListBean city, ProvinceBean.DataListBean province, ProvinceBean.DataListBean district,
                                 String balanceForm) {
        this.city = city;
        this.province = province;
        this.district = district;
        this.balanceForm = balanceForm;
    }

    public ProvinceBean.DataListBean getCity() {
        return city;
    }

    public void setCity(ProvinceBean.DataListBean city) {
        this.city = city;
    }

    public ProvinceBean.DataListBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean.DataListBean province) {
        this.province = province;
    }

    public ProvinceBean.DataListBean getDistrict() {
        return district;
    }

    public void setDistrict(ProvinceBean.DataListBean district) {
        this.district = district;
    }

    public String getBalanceForm() {
        return balanceForm;
    }

    public void setBalanceForm(String balanceForm) {
        this.balanceForm = balanceForm;
    }

    public String getPartCategory() {
        return partCategory;
    }

    public void setPartCategory(String partCategory) {
        this.partCategory = partCategory;
    }
}
