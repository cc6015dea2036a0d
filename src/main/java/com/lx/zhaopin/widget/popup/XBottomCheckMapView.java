/*
 * Offers a bottom sheet of map apps to choose from and hides each row whose app package is not
 * installed. onCreate looks up the three rows, sets the title, checks each package with isAvilible
 * and attaches the click handlers. A row tap passes a fixed index and that row's display label to
 * the optional listener, then always dismisses the sheet. isAvilible is static, so it can also be
 * called without creating the popup.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.zhaopin.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class XBottomCheckMapView extends BottomPopupView{

    private Context mContext;
    private LinearLayout ll_map_gaode,ll_map_baidu,ll_map_tengxun;
    private TextView tv_cancel;
    private String title;
    private OnSelectListener mOnSelectListener;

    /**
     * Only stores the arguments. The row fields stay null until onCreate binds them.
     */
    public XBottomCheckMapView(Context context ,String title,OnSelectListener onSelectListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_map_x_popup_bottom;
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        ll_map_gaode = findViewById(R.id.ll_map_gaode);
        ll_map_baidu = findViewById(R.id.ll_map_baidu);
        ll_map_tengxun = findViewById(R.id.ll_map_tengxun);
        tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_title =findViewById(R.id.tv_title);
        tv_title.setText(title);
        // 判断用户是否安装了地图软件
        if(!isAvilible(mContext,"com.autonavi.minimap")){ //判断是否安装高德
            ll_map_gaode.setVisibility(GONE);
        }
        if(!isAvilible(mContext,"com.baidu.BaiduMap")){ //判断是否安装百度
            ll_map_baidu.setVisibility(GONE);
        }
        if(!isAvilible(mContext,"com.tencent.map")){    //判断是否安装腾讯
            ll_map_tengxun.setVisibility(GONE);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Indices are fixed per row (0, 1, 2) and do not shift when other rows are hidden. For
        // example, if only the third row is visible, tapping it still reports 2.
        findViewById(R.id.ll_map_gaode).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener!=null){
                    mOnSelectListener.onItemSelected(0,"高德地图");
                }
                dismiss();
            }
        });

        findViewById(R.id.ll_map_baidu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener!=null){
                    mOnSelectListener.onItemSelected(1,"百度地图");
                }
                dismiss();
            }
        });

        findViewById(R.id.ll_map_tengxun).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener!=null){
                    mOnSelectListener.onItemSelected(2,"腾讯地图");
                }
                dismiss();
            }
        });
    }

    /**
     * These size and animator overrides return 0 or the base class value and add no behaviour of
     * their own.
     */
    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public interface OnSelectListener{
        public void onItemSelected(int position,String text);
    }

    /**
     * 判断用户是否安装某款APP
     *
     * @param context 上下文   必填
     * @param packPackageName 包名 必填
     * @return true 为安装或false 为未安装
     */
    public static boolean isAvilible(Context context, String packPackageName){
        // Collects every installed package name into a list and returns whether the requested name
        // is in it. The match uses String.equals, so it is exact and case-sensitive.
        final PackageManager packageManager = context.getPackageManager(); //获取packagemanager
        // Flag 0 requests basic package info only, which is enough because only packageName is
        // read.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0 );  //获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();  //用于存储所有已安装程序的包名
        //从packageInfos中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for(int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                pName.add(packName);
            }
        }

        return pName.contains(packPackageName);

    }
}
