/*
 * Shows a bottom sheet that fetches one duty-and-skill entry for a parent category from the
 * server. The user can either accept that entry or type their own text. onCreate wires the three
 * buttons and starts the first load. loadWorkDetailData posts the id to position/dutyandskill and,
 * on success, stores the first returned item in mCurrentWorkDetail and chooses whether the
 * read-only text or the input box is visible. The confirm button reads that shared field and the
 * input box's visibility to decide what to hand to OnSelectListener, then closes the sheet.
 */
package com.lx.zhaopin.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.XWorkDetailBean;
import com.lx.zhaopin.http.BaseCallback;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.net.NetClass;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class XBottomWorkDetailView extends BottomPopupView {

    private Context mContext;

    /**
     * Sent as "parentId" on every load, including each reload from tv_user_change.
     */
    private String pCategoryId;

    private OnSelectListener mOnSelectListener;

    /**
     * Null until a load returns a non-empty list; afterwards it holds the server's first item, or
     * the bean built from typed text once confirm has taken the else branch.
     */
    private XWorkDetailBean.DataListBean mCurrentWorkDetail;

    /**
     * Receives the chosen entry on confirm; a bean built from typed text carries only its
     * experience value.
     */
    public interface OnSelectListener {
        void onItemSelected(XWorkDetailBean.DataListBean workDetail);
    }

    public XBottomWorkDetailView(Context context, String pCategoryId, OnSelectListener onSelectListener) {
        super(context);
        mContext = context;
        this.pCategoryId = pCategoryId;
        this.mOnSelectListener = onSelectListener;
    }

    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_nav_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reloads with the same parentId; the shown entry changes only if the server's first item
        // differs.
        findViewById(R.id.tv_user_change).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWorkDetailData(pCategoryId);
            }
        });
        findViewById(R.id.tv_next_tip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnSelectListener != null){
                    // The server entry is passed on only when its experience text is non-empty
                    // and the input field is not shown.
                    // Otherwise a new bean is built that holds just the text typed into
                    // et_work_detail, and it replaces mCurrentWorkDetail.
                    if(mCurrentWorkDetail != null && !TextUtils.isEmpty(mCurrentWorkDetail.getExperience())
                            && findViewById(R.id.et_work_detail).getVisibility() != VISIBLE) {
                        mOnSelectListener.onItemSelected(mCurrentWorkDetail);
                    }else{
                        mCurrentWorkDetail = new XWorkDetailBean.DataListBean();
                        mCurrentWorkDetail.setExperience(((TextView) findViewById(R.id.et_work_detail)).getText().toString());
                        mOnSelectListener.onItemSelected(mCurrentWorkDetail);
                    }
                }
                dismiss();
            }
        });
        // The load starts after the listeners are set, so every view the success callback looks up
        // already exists.
        loadWorkDetailData(pCategoryId);
    }

    /**
     * An empty or null parentId closes the sheet without a request. Otherwise the POST is
     * asynchronous and only onSuccess changes the views. The error, failure and raw-response
     * callbacks are empty, so the views keep whatever state they had.
     */
    private void loadWorkDetailData(String parentId) {
        if(TextUtils.isEmpty(parentId)){
            dismiss();
        }else {
            Map<String,String> m = new HashMap<String,String>();
            m.put("parentId",parentId);
            OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "position/dutyandskill", m, new BaseCallback<XWorkDetailBean>() {
                @Override
                public void onSuccess(Response response, XWorkDetailBean bean) {
                    // Only the first element of dataList is used. A null bean, a null list or an
                    // empty list falls to the last else branch, which shows the input box and
                    // hides tv_user_change.
                    if(bean != null && bean.getDataList() != null && bean.getDataList().size() > 0){
                        mCurrentWorkDetail = bean.getDataList().get(0);
                        ((TextView)findViewById(R.id.tv_work_detail)).setText(mCurrentWorkDetail.getExperience());
                        // When an avatar URL is present, Glide loads it circle-cropped, with
                        // imageerror as both placeholder and error image.
                        if(mCurrentWorkDetail.getMember() != null && !TextUtils.isEmpty(mCurrentWorkDetail.getMember().getAvatar())) {
                            Glide.with(mContext)
                                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror))
                                    .load(mCurrentWorkDetail.getMember().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into((ImageView) findViewById(R.id.iv_user_avatar));
                            findViewById(R.id.tv_work_detail).setVisibility(VISIBLE);
                            findViewById(R.id.et_work_detail).setVisibility(GONE);
                            findViewById(R.id.tv_user_change).setVisibility(VISIBLE);
                        }else{
                            findViewById(R.id.tv_work_detail).setVisibility(GONE);
                            findViewById(R.id.et_work_detail).setVisibility(VISIBLE);
                            findViewById(R.id.tv_user_change).setVisibility(GONE);
                        }
                        // This check runs after the avatar check and sets the same three views, so
                        // the name alone decides the final visibility. For example, an entry with
                        // an avatar but no name ends with et_work_detail visible and
                        // tv_work_detail and tv_user_change hidden.
                        if(mCurrentWorkDetail.getMember() != null && !TextUtils.isEmpty(mCurrentWorkDetail.getMember().getName())){
                            ((TextView)findViewById(R.id.tv_user_nick_name)).setText(mCurrentWorkDetail.getMember().getName());
                            findViewById(R.id.tv_work_detail).setVisibility(VISIBLE);
                            findViewById(R.id.et_work_detail).setVisibility(GONE);
                            findViewById(R.id.tv_user_change).setVisibility(VISIBLE);
                        }else{
                            findViewById(R.id.tv_work_detail).setVisibility(GONE);
                            findViewById(R.id.et_work_detail).setVisibility(VISIBLE);
                            findViewById(R.id.tv_user_change).setVisibility(GONE);
                        }
                    }else{
                        findViewById(R.id.tv_work_detail).setVisibility(GONE);
                        findViewById(R.id.et_work_detail).setVisibility(VISIBLE);
                        findViewById(R.id.tv_user_change).setVisibility(GONE);
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onResponse(Response response) {

                }
            });
        }
    }

    /**
     * The max size and animator overrides hand back the base class values unchanged.
     */
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    /**
     * The layout that supplies every view id looked up in this class.
     */
    protected int getImplLayoutId() {
        return R.layout.view_work_detail_x_popup_bottom;
    }

    /**
     * Height and width overrides both return 0.
     */
    protected int getPopupHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }
}
