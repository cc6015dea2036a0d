/*
 * Lets the user choose industries from a searchable list, with the chosen ones mirrored in a
 * horizontal strip. loadIndustries fills mAll, filter copies the matching subset into mShown, and
 * both adapters read the shared mChecked list. Because of that, toggle and refreshChecked only
 * change mChecked and then tell both lists to redraw. Items are matched by id, not by object
 * identity, through NameAdapter.indexOf. The result is built only in onClick, from a copy of
 * mChecked.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.utils.ToastFactory;
import com.lx.zhaopin.view.ClearEditText;
import com.lx.zhaopin.view.CustomTextView;
import com.lx.zhaopin.view.FlowLiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 选择行业: up to three industries of member/industry/list. sure_tv hands back RESULT_OK with
 * "selHangye" (an ArrayList of SelectQiWangBean.DataListBean), right_tv (不限) with "selAll".
 * The chips row shows the chosen ones (a tap removes one), flowLiner clears them all.
 */
public class SelectUserHangYeActivity extends AppCompatActivity {

    /**
     * Cap on mChecked: toggle refuses a fourth pick, and the counter uses this value as its
     * denominator.
     */
    private static final int MAX_SELECT = 3;

    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.clearEditText)
    ClearEditText clearEditText;
    @BindView(R.id.sel_hor_scrollview)
    RecyclerView selHorScrollview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.black_view)
    View blackView;
    @BindView(R.id.flowLiner)
    FlowLiner flowLiner;
    @BindView(R.id.sel_num_tv)
    TextView selNumTv;
    @BindView(R.id.sure_tv)
    CustomTextView sureTv;
    @BindView(R.id.sel_second_ll)
    LinearLayout selSecondLl;

    private Context mContext;
    /**
     * mAll is the full server list, mShown is the part of it matching the search text, and
     * mChecked holds the picks. mListAdapter reads mShown and mCheckedAdapter reads mChecked.
     */
    private final List<SelectQiWangBean.DataListBean> mAll = new ArrayList<>();
    private final List<SelectQiWangBean.DataListBean> mShown = new ArrayList<>();
    private final ArrayList<SelectQiWangBean.DataListBean> mChecked = new ArrayList<>();
    private NameAdapter mListAdapter;
    private NameAdapter mCheckedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_user_hang_ye);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);

        // The main list highlights rows whose item is in mChecked; a tap flips that item in or out
        // of the picks.
        mListAdapter = new NameAdapter(mShown, mChecked, new NameAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                toggle(mShown.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mListAdapter);
        // The strip passes null as its checked list, so its rows are never highlighted. A tap
        // there always finds the item already in mChecked and removes it.
        mCheckedAdapter = new NameAdapter(mChecked, null, new NameAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                toggle(mChecked.get(position));
            }
        });
        selHorScrollview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        selHorScrollview.setAdapter(mCheckedAdapter);
        // A plain label added into flowLiner; the clear-all action is bound to flowLiner itself in
        // onClick.
        TextView clear = new TextView(mContext);
        clear.setText("清空已选");
        clear.setPadding(16, 8, 16, 8);
        flowLiner.addView(clear);

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters locally from mAll; no request is sent.
                filter(s.toString().trim());
            }
        });
        // Runs before any data arrives, so the counter reads 已选 0/3 and the empty strip starts
        // hidden.
        refreshChecked();
        loadIndustries();
    }

    private void loadIndustries() {
        Map<String, String> params = new HashMap<>();
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/industry/list", params, new SpotsCallBack<SelectQiWangBean>(mContext) {
            @Override
            public void onSuccess(Response response, SelectQiWangBean bean) {
                mAll.clear();
                if (bean.getDataList() != null) {
                    mAll.addAll(bean.getDataList());
                }
                // Filters with whatever text is already typed, so a search entered while loading
                // still applies once the list arrives.
                filter(clearEditText.getText().toString().trim());
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Keeps the items of mAll whose name contains key, in server order. An empty key keeps
     * everything, and items with a null name appear only then. The match is case-sensitive: key
     * "net" keeps "Internet" but not "Network".
     */
    private void filter(String key) {
        mShown.clear();
        for (SelectQiWangBean.DataListBean item : mAll) {
            if (key.isEmpty() || (item.getName() != null && item.getName().contains(key))) {
                mShown.add(item);
            }
        }
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the item if its id is already picked. Otherwise it adds the item, unless three are
     * held; in that case it shows a toast and returns without redrawing. Example: with 3 picked,
     * tapping a picked row drops the count to 2, while tapping a new row leaves it at 3.
     */
    private void toggle(SelectQiWangBean.DataListBean item) {
        int index = NameAdapter.indexOf(mChecked, item);
        if (index >= 0) {
            mChecked.remove(index);
        } else if (mChecked.size() >= MAX_SELECT) {
            ToastFactory.getToast(mContext, "最多选择3个行业").show();
            return;
        } else {
            mChecked.add(item);
        }
        refreshChecked();
    }

    private void refreshChecked() {
        // With two picks the label reads 已选 2/3; the strip is hidden while nothing is picked.
        selNumTv.setText(String.format("已选 %s/%s", mChecked.size(), MAX_SELECT));
        selHorScrollview.setVisibility(mChecked.isEmpty() ? View.GONE : View.VISIBLE);
        mCheckedAdapter.notifyDataSetChanged();
        // The main list is redrawn too, because its row colour depends on mChecked.
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * flowLiner empties the picks and keeps the screen open. sure_tv needs at least one pick.
     * right_tv returns selAll true with no list. Both returning cases finish with RESULT_OK.
     */
    @OnClick({R.id.flowLiner, R.id.sure_tv, R.id.right_tv})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.flowLiner:
                mChecked.clear();
                refreshChecked();
                return;
            case R.id.sure_tv:
                if (mChecked.isEmpty()) {
                    ToastFactory.getToast(mContext, "请选择行业").show();
                    return;
                }
                // Copies mChecked into a new list for the extra rather than handing over the field
                // itself.
                intent.putExtra("selHangye", new ArrayList<>(mChecked));
                break;
            case R.id.right_tv:
                intent.putExtra("selAll", true);
                break;
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Rows of names built in code; rows whose item is in the checked list show highlighted. */
    static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Receives the adapter position of the tapped row; each caller looks the item up in its
         * own backing list.
         */
        interface OnItemClick {
            void onItemClick(int position);
        }

        private final List<SelectQiWangBean.DataListBean> mData;
        /**
         * May be null, in which case no row is highlighted. It is read at bind time, so changes to
         * it show after a notify.
         */
        private final List<SelectQiWangBean.DataListBean> mChecked;
        private final OnItemClick mListener;

        NameAdapter(List<SelectQiWangBean.DataListBean> data, List<SelectQiWangBean.DataListBean> checked, OnItemClick listener) {
            mData = data;
            mChecked = checked;
            mListener = listener;
        }

        /**
         * Linear search by id that returns the first match or -1. List entries with a null id
         * never match, and an item with a null id is never found.
         */
        static int indexOf(List<SelectQiWangBean.DataListBean> list, SelectQiWangBean.DataListBean item) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() != null && list.get(i).getId().equals(item.getId())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are bare TextViews built in code, with 15sp text and 24px padding; no layout
            // file is inflated.
            TextView tv = new TextView(parent.getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(24, 24, 24, 24);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            SelectQiWangBean.DataListBean item = mData.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(item.getName());
            // Blue #1678FF for picked rows and #151413 otherwise. With two picks shown in a list
            // of ten, two rows turn blue.
            tv.setTextColor(mChecked != null && indexOf(mChecked, item) >= 0 ? Color.parseColor("#1678FF") : Color.parseColor("#151413"));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after the list changes. NO_POSITION, as for a row being
                    // removed, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mListener != null) {
                        mListener.onItemClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
