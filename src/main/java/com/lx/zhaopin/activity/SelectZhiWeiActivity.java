/*
 * Lets the user pick a position category, either by browsing two levels side by side or by
 * searching by name. Every list is filled by load or pickOrOpen; each posts
 * member/positionCategory/list with a parentId and a name. All three lists reuse
 * SelectUserHangYeActivity.NameAdapter over fields of this class. Typing switches between the
 * two-pane slideLl and the single search list, and mSearchKey holds the latest text so late search
 * replies can be dropped. A pick on either path ends in finishWith.
 */
package com.lx.zhaopin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.zhaopin.R;
import com.lx.zhaopin.bean.SelectQiWangBean;
import com.lx.zhaopin.http.OkHttpHelper;
import com.lx.zhaopin.http.SpotsCallBack;
import com.lx.zhaopin.net.NetClass;
import com.lx.zhaopin.utils.StatusBarUtil;
import com.lx.zhaopin.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 选择职位: position categories of member/positionCategory/list, the top level on the left
 * (parentId ""), the tapped one's children on the right (a tapped one that has children of its own
 * swaps them in); typing searches by name into the single list. A tapped leaf is handed back
 * (RESULT_OK) as "zhiwei" (name) and "zhiweiId".
 */
public class SelectZhiWeiActivity extends AppCompatActivity {

    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.clearEditText)
    ClearEditText clearEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.black_view)
    View blackView;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.slide_ll)
    LinearLayout slideLl;

    private Context mContext;
    private final List<SelectQiWangBean.DataListBean> mLeft = new ArrayList<>();
    /**
     * Holds at most the one left item last tapped. It is passed as the left adapter's checked
     * list, so only that row is highlighted.
     */
    private final List<SelectQiWangBean.DataListBean> mLeftChecked = new ArrayList<>();
    private final List<SelectQiWangBean.DataListBean> mRight = new ArrayList<>();
    private final List<SelectQiWangBean.DataListBean> mSearch = new ArrayList<>();
    /**
     * Latest trimmed search text; empty while not searching.
     */
    private String mSearchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_zhi_wei);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);

        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewLeft.setAdapter(new SelectUserHangYeActivity.NameAdapter(mLeft, mLeftChecked, new SelectUserHangYeActivity.NameAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Replaces rather than adds, so one left row is marked at a time. The right list
                // is then reloaded with the tapped id as parentId.
                mLeftChecked.clear();
                mLeftChecked.add(mLeft.get(position));
                recyclerViewLeft.getAdapter().notifyDataSetChanged();
                load(mLeft.get(position).getId(), "", mRight, recyclerViewRight);
            }
        }));
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        // A right tap is not yet a pick: pickOrOpen first asks whether the item has children.
        recyclerViewRight.setAdapter(new SelectUserHangYeActivity.NameAdapter(mRight, null, new SelectUserHangYeActivity.NameAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                pickOrOpen(mRight.get(position));
            }
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Search results are taken as final picks straight away, without checking for children.
        recyclerView.setAdapter(new SelectUserHangYeActivity.NameAdapter(mSearch, null, new SelectUserHangYeActivity.NameAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                finishWith(mSearch.get(position));
            }
        }));
        // Hidden until there is search text; slideLl shows the browse panes meanwhile.
        recyclerView.setVisibility(View.GONE);

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Clearing the text only swaps the views back; the old results stay in mSearch
                // until the next search.
                boolean searching = !key.isEmpty();
                recyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
                slideLl.setVisibility(searching ? View.GONE : View.VISIBLE);
                mSearchKey = key;
                if (searching) {
                    load("", key, mSearch, recyclerView);
                }
            }
        });
        // The top level is requested with an empty parentId and an empty name.
        load("", "", mLeft, recyclerViewLeft);
    }

    /**
     * Posts parentId and name, then on success replaces the contents of into with the reply and
     * redraws list. On error, into is left unchanged.
     */
    private void load(String parentId, final String name, final List<SelectQiWangBean.DataListBean> into, final RecyclerView list) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("name", name);
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/positionCategory/list", params, new SpotsCallBack<SelectQiWangBean>(mContext) {
            @Override
            public void onSuccess(Response response, SelectQiWangBean bean) {
                // Search replies can arrive out of order. Example: typing "a" and then "ab" sends
                // two requests; if the "a" reply lands last, its name "a" differs from mSearchKey
                // "ab" and it is ignored. Browse replies are not checked this way.
                if (into == mSearch && !name.equals(mSearchKey)) {
                    return;
                }
                into.clear();
                if (bean.getDataList() != null) {
                    into.addAll(bean.getDataList());
                }
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Asks for the item's children. If there are none (a null or empty list), the item itself
     * becomes the pick. Otherwise the children replace the right list in place, going one level
     * deeper while the left selection stays as it was.
     */
    private void pickOrOpen(final SelectQiWangBean.DataListBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", item.getId());
        params.put("name", "");
        OkHttpHelper.getInstance().post(mContext, NetClass.BASE_URL + "member/positionCategory/list", params, new SpotsCallBack<SelectQiWangBean>(mContext) {
            @Override
            public void onSuccess(Response response, SelectQiWangBean bean) {
                if (bean.getDataList() == null || bean.getDataList().isEmpty()) {
                    finishWith(item);
                    return;
                }
                mRight.clear();
                mRight.addAll(bean.getDataList());
                recyclerViewRight.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Shared by the search list and by right taps on items without children.
     */
    private void finishWith(SelectQiWangBean.DataListBean item) {
        Intent intent = new Intent();
        intent.putExtra("zhiwei", item.getName());
        intent.putExtra("zhiweiId", item.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
