/*
 * Collects a job address in two parts. The first is a province, city and district picked on
 * SelectRegionActivity and read back in onActivityResult. The second is a free-text detail address
 * that arrives as a positionDetailedAddressEvent on the default EventBus. Both are kept in fields
 * until save, which posts an addressEvent with the district id and the detail text and then closes
 * the screen. The activity registers with EventBus in onCreate and unregisters in onDestroy, so
 * the detail event is received only between those two calls.
 */
package com.lx.zhaopin.home4.publishPosition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lx.zhaopin.R;
import com.lx.zhaopin.base.BaseActivity;
import com.lx.zhaopin.bean.PartTimeJobFilterBean;
import com.lx.zhaopin.bean.ProvinceBean;
import com.lx.zhaopin.home2.filterdetail.SelectRegionActivity;
import com.lxkj.qiqihunshe.app.interf.UpLoadFileCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePositionAddressActivity extends BaseActivity implements View.OnClickListener, UpLoadFileCallBack {

    Context mcontext;
    LinearLayout company_address, company_address_detailed, ll_nav_back;
    TextView company_address_choose, position_address_detailed, iv_save;

    private String detailAddress;
    /**
     * Holds the region picked on SelectRegionActivity; save does nothing while its district is
     * null.
     */
    private PartTimeJobFilterBean partTimeJobFilterBean = new PartTimeJobFilterBean();

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        setContentView(R.layout.activity_positionaddress_layout);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber is registered twice, so the check stops a
        // repeated registration of this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void uoLoad(String jsonData) {

    }

    @Override
    public void uoLoad(List<String> data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread, which the setText call needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(positionDetailedAddressEvent event) {
        if (event != null) {
            position_address_detailed.setText(event.getDetailedAddress());
            detailAddress = event.getDetailedAddress();
        }
    }

    public void onViewClick(View view) {
                switch (view.getId()){
                    case R.id.ll_nav_back:
                        finish();
                        break;
                    case R.id.iv_save:
                        // Without a district the tap is ignored and the screen stays open. With a
                        // district, detailAddress may still be null if no detail event arrived,
                        // and that null is posted.
                        if (partTimeJobFilterBean.getDistrict() == null) {
                            break;
                        }
                        EventBus.getDefault().post(new addressEvent(partTimeJobFilterBean.getDistrict().getId(),
                                detailAddress));
                        finish();
                        break;
                    case R.id.company_address:
                    case R.id.company_address_choose:
                        // Request code 1000 is the one onActivityResult matches before it reads
                        // the region extras back.
                        startActivityForResult(new Intent(mcontext, SelectRegionActivity.class), 1000);
                        break;
                    case R.id.company_address_detailed:
                        startActivity(new Intent(mcontext, EditPositionDetailedAddressActivity.class));
                        break;
                }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three extras hold JSON that Gson turns into region beans. If the district comes back
        // null, the label shows the fallback text instead of a name.
        if (resultCode == RESULT_OK) {
            if (requestCode== 1000){
                partTimeJobFilterBean.setProvince(new Gson().fromJson( data.getStringExtra("currentProvince"), ProvinceBean.DataListBean.class));
                partTimeJobFilterBean.setCity(new Gson().fromJson(data.getStringExtra("currentCity"), ProvinceBean.DataListBean.class));
                partTimeJobFilterBean.setDistrict(new Gson().fromJson(data.getStringExtra("currentDistrict"), ProvinceBean.DataListBean.class));
                if (partTimeJobFilterBean.getDistrict() != null){
                    company_address_choose.setText(partTimeJobFilterBean.getDistrict().getName());
                }else {
                    company_address_choose.setText("不限地区");
                }

            }
        }else {
            // reset the selection so a later pick can fill it again
            partTimeJobFilterBean = new PartTimeJobFilterBean();
            company_address_choose.setText("不限地区");
        }
    }

}
