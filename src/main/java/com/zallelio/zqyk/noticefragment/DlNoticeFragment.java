/*
 * Shows a paged list of notices fetched from a backend with a bearer token, inside a
 * SmartRefreshLayout. The view setup wires pull-to-refresh to reload page 1 and load-more to fetch
 * the next page, both through GetAllMessageList, with the field current tracking the last page
 * asked for. The response callback stops the matching refresh or load-more indicator, then either
 * builds the adapter on the first data or clears and appends to its _Infos list. Failed requests
 * step current back so the same page is asked for again, and onDestroyView cancels requests still
 * pending under this fragment's tag.
 */
package com.zallelio.zqyk.noticefragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.PublicMessageListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.AllMessageDataList;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class DlNoticeFragment extends Fragment {
    private View rootView;
    RecyclerView recyclerView;
    TextView imgwushuju;
    SmartRefreshLayout refresh;
    PublicMessageListAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1; refresh resets it, load-more
     * increments it before requesting, and failures decrement it back.
     */
    int current = 1;

    public static DlNoticeFragment getInstance() {
        return new DlNoticeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_message_list, container, false);
        recyclerView = rootView.findViewById(R.id.LViewMessage);
        rootView.findViewById(R.id.base_layout).setVisibility(View.GONE);
        imgwushuju = rootView.findViewById(R.id.imgwushuju);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        StrJsonParams.ClearNumberCautionReadType(1, getContext());

        refresh = (SmartRefreshLayout) rootView.findViewById(R.id.refreshlist);
        // A pull resets paging to page 1 and re-enables load-more so paging can resume after the
        // list is reloaded.
        refresh.setOnRefreshListener(refreshlayout -> {
            current = 1;
            refresh.setEnableLoadMore(true);
            GetAllMessageList(current);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request goes out, so current already holds the new page while
            // it is pending; the callbacks undo this on failure.
            current++;
            GetAllMessageList(current);
        });
        // Starts the refresh animation and fires the refresh listener, so the first page load goes
        // through the same path as a manual pull.
        refresh.autoRefresh();
        return rootView;
    }

    private void GetAllMessageList(int page) {
        // The JSON body is built from the requested page plus the shared CurrentPageParams.page
        // value; the token is read from ACache on every call, so a changed token is used by the
        // next request.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetLatestMessageList(page, CurrentPageParams.page));
        OkGo.<String>post("https://www.backend.example/apis/QuanYou/index/getLatestList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Page 1 only comes from a refresh and later pages from load-more, so the
                        // page number picks which indicator to stop.
                        if (page == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String jsonString = response != null ? response.body() : null;
                        // String.valueOf turns a null body into the text "null" instead of passing
                        // null to the parser.
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(jsonString));
                        // A status of "0" marks success; anything else shows the server's msg
                        // text.
                        if (jsonObject.getString("status").equals("0")) {
                            AllMessageDataList allMessageData = JsonMananger.jsonToBean(jsonObject.getString("data"), AllMessageDataList.class);
                            // The first successful response creates the adapter directly from the
                            // returned records, whichever page it is, and toggles the empty view
                            // from their count.
                            if (adapter == null) {
                                adapter = new PublicMessageListAdapter(getActivity(), allMessageData.getRecords());
                                recyclerView.setAdapter(adapter);

                                if (allMessageData.getRecords().size() > 0) {

                                    recyclerView.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                } else {

                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Page 1 after the adapter exists means a refresh, so old rows are
                                // cleared before the new page is appended; the empty view follows
                                // whether that page has records.
                                if (page == 1) {
                                    adapter._Infos.clear();
                                    adapter.notifyDataSetChanged();
                                    imgwushuju.setVisibility(allMessageData.getRecords().size() > 0 ? View.GONE : View.VISIBLE);
                                }
                                // A non-empty page clears any earlier no-more-data state and
                                // appends; an empty page marks the end, e.g. page 4 returning zero
                                // records after three full pages stops further load-more.
                                if (allMessageData.getRecords().size() > 0) {
                                    refresh.setNoMoreData(false);
                                    adapter._Infos.addAll(allMessageData.getRecords());
                                    adapter.notifyDataSetChanged();
                                    refresh.finishLoadMore();
                                } else {
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // Rolls current back only if no newer request has moved it; e.g. a
                            // failed page 3 with current still 3 leaves 2, so the next load-more
                            // asks for page 3 again.
                            if (page > 1 && current == page) {
                                current--;
                            }
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                            // Same rollback as for a non-zero status; a failed page 1 needs none
                            // because current is already 1.
                            if (current == page) {
                                current--;
                            }
                        }
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels every request tagged with this fragment before the view goes away, since the
        // callbacks write to the refresh layout and list views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList) msg.obj);
        }
    };
}
