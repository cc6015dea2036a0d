/*
 * Feeds a RecyclerView with mixed row objects, picking each row's layout from the runtime class of
 * its item in getItemViewType and building the matching holder in onCreateViewHolder. Only rows
 * holding CardHRBean.DataListBean items are filled in onBindViewHolder: job name, salary, location
 * line, duty, company logo, company summary and a horizontal strip of company images.
 * initRecyclerView builds that strip again on every bind and reuses one spacing decoration owned
 * by the adapter. The data list is kept by reference, so callers that change it must notify the
 * adapter themselves.
 */
package com.lx.zhaopin.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lx.zhaopin.R;
import com.lx.zhaopin.adapter.holder.CardHRHolder;
import com.lx.zhaopin.adapter.holder.CardJobSeekersHolder;
import com.lx.zhaopin.adapter.holder.ListJobSeekersHolder;
import com.lx.zhaopin.bean.CardHRBean;
import com.lx.zhaopin.bean.CardJobSeekerBean;
import com.lx.zhaopin.other.SpacesItemDecoration;
import com.lx.zhaopin.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter {

    /**
     * onCreateViewHolder gives values 1 and 2 their own layouts and sends any other value, TYPE_HR
     * included, to R.layout.item with a CardHRHolder.
     */
    public static final int TYPE_HR = 5;
    private List<Object> mData;
    private int mDateType;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_CARD_JOB_SEEKER = 1;
    public static final int TYPE_JOB_SEEKER = 2;

    private SpacesItemDecoration mSpacesItemDecoration;
    private CompanyDetailInfoImagesAdapter imagesAdapter;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HomeCardAdapter(List<Object> mData, Context context, int dateType) {
        this.mData = mData;
        this.mDateType = dateType;
        // The spacing comes from DisplayUtil.dip2px with 6 and is computed once, so every card's
        // image strip shares this one decoration object.
        mSpacesItemDecoration = new SpacesItemDecoration(DisplayUtil.dip2px(context,6), true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a different row layout. The final else covers TYPE_NONE and any
        // other value, so a holder is always returned.
        if(TYPE_CARD_JOB_SEEKER == viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_job_seeker, parent, false);
            return new CardJobSeekersHolder(view);
        }else if(TYPE_JOB_SEEKER == viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_job_seeker, parent, false);
            return new ListJobSeekersHolder(view);
        }else if(TYPE_HR == viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
            return new CardHRHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
            return new CardHRHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getItemViewType is checked again here so the cast below matches the class test that
        // chose this branch. Rows of the other view types are left unbound.
        if(TYPE_CARD_JOB_SEEKER == getItemViewType(position)){
            //要显示的基础数据
            CardJobSeekersHolder holders = (CardJobSeekersHolder) holder;
            CardHRBean.DataListBean dataListBean = (CardHRBean.DataListBean) mData.get(position);

            holders.getLl_card_bg().setVisibility(View.VISIBLE);

            holders.getTv_name().setText(dataListBean.getName());
            // Salary reads min, a dash, max, then K. For example, minSalary 10 and maxSalary 20
            // give "10-20K".
            holders.getTv_salary().setText(String.format("%s-%sK",dataListBean.getMinSalary(),dataListBean.getMaxSalary()));
            // City and district are joined with no separator, and experience and education follow
            // after full-width bars: city A, district B, 3 years and bachelor give "AB｜3
            // years｜bachelor". City, district, experienceYear and education must all be non-null.
            holders.getTv_desc().setText(String.format("%s%s｜%s｜%s",dataListBean.getCity().getName(),dataListBean.getDistrict().getName(),dataListBean.getExperienceYear().getName(),dataListBean.getEducation().getName()));
            holders.getTv_duty_desc().setText(dataListBean.getDuty());
            holders.getTv_company_location().setText(dataListBean.getLocation());

            // The block is shown only when positionType is exactly "3" and hidden otherwise, which
            // overrides the VISIBLE set above. Both branches are needed because a recycled holder
            // keeps the previous row's visibility.
            if (TextUtils.equals("3",dataListBean.getPositionType())){
                holders.getLl_card_bg().setVisibility(View.VISIBLE);
            }else{
                holders.getLl_card_bg().setVisibility(View.GONE);
            }

            Glide.with(holders.itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.mipmap.imageerror)//图片加载出来前，显示的图片
                    .error(R.mipmap.imageerror) //图片加载失败后，显示的图片
                    )
                    .load(dataListBean.getCompany().getLogo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holders.getIv_company_avatar());



            holders.getTv_company_name().setText(dataListBean.getCompany().getName());
            holders.getTv_company_content().setText(String.format("%s｜%s｜%s",dataListBean.getCompany().getFinancingName(),dataListBean.getCompany().getIndustry2Name(),dataListBean.getCompany().getStaffNum()));

            // Image URLs arrive as one '|'-separated string, and the bar is escaped because split
            // takes a regex. For example, "a.jpg|b.jpg" yields two entries.
            String[] split = dataListBean.getCompany().getImages().split("\\|");

            initRecyclerView(holders.getRecycle_view(),holders.itemView.getContext(),Arrays.asList(split));
            holders.getTv_company_desc().setText(dataListBean.getCompany().getIntro());

        }else if(TYPE_JOB_SEEKER == getItemViewType(position)){

        }else if(TYPE_HR == getItemViewType(position)){

        }else{

        }
    }

    /**
     * Called on every bind of a card. It sets a horizontal layout, a new image adapter for these
     * URLs, the shared decoration and a click handler that toasts the tapped index and URL.
     */
    private void initRecyclerView(RecyclerView recyclerView, Context context, List<String> images) {

        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        imagesAdapter = new CompanyDetailInfoImagesAdapter(context, images);
        List<String> datas = new ArrayList<>();
        datas.addAll(images);
        imagesAdapter.setOnItemClickListener(new CompanyDetailInfoImagesAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position, String imageUrl) {

            }

            @Override
            public void OnItemClickListener(ImageView view, int position, String imageUrl) {
                Toast.makeText(context,String.format("您当前点击图片：index：%s  imageUrl：%s",position,imageUrl),Toast.LENGTH_SHORT).show();
            }
        });
        // Removing before adding keeps a single copy of the shared decoration on a recycled
        // RecyclerView. Adding alone would stack the spacing each time the same view is rebound.
        recyclerView.removeItemDecoration(mSpacesItemDecoration);
        recyclerView.addItemDecoration(mSpacesItemDecoration);
        recyclerView.setAdapter(imagesAdapter);

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // CardHRBean.DataListBean items map to TYPE_CARD_JOB_SEEKER, CardJobSeekerBean.DataListBean
        // items map to TYPE_JOB_SEEKER; everything else is TYPE_NONE.
        if(mData.get(position) instanceof CardHRBean.DataListBean){
            return TYPE_CARD_JOB_SEEKER;
        }else if(mData.get(position) instanceof CardJobSeekerBean.DataListBean){
            return TYPE_JOB_SEEKER;
        }else{
            return TYPE_NONE;
        }

    }

    public interface OnItemClickListener{
        void OnItemClickListener(View view, int position, CardHRBean.DataListBean bean);
    }

}
