/*
 * Shows a paged article list from a public endpoint in a SmartRefreshLayout, twenty items per
 * page. Setup matches the other notice list: pull-to-refresh resets the field current to 1,
 * load-more increments it, and both call GetAllMessageList, whose parameter shadows that field.
 * The JsonCallback hands back a typed LibResponse whose data list either seeds a new adapter
 * flagged isWeb or is appended to the adapter's _Infos after a page-1 clear. Responses that arrive
 * after the fragment leaves its activity only stop the indicators, and failed load-more requests
 * step current back so that page is asked for again.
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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.indexscanicon.adapter.PublicMessageListAdapter;
import com.zallelio.zqyk.response.LibResponse;
import com.zallelio.zqyk.response.MessageDataRecords;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SysNoticeFragment extends Fragment {
    private View rootView;
    RecyclerView recyclerView;
    TextView imgwushuju;
    PublicMessageListAdapter adapter;
    /**
     * Last requested page number; the method parameter of the same name is the page a given
     * callback belongs to.
     */
    int current = 1;
    SmartRefreshLayout refresh;

    public static SysNoticeFragment getInstance() {
        return new SysNoticeFragment();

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
        rootView.findViewById(R.id.base_layout).setVisibility(View.GONE);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.LViewMessage);
        imgwushuju = rootView.findViewById(R.id.imgwushuju);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        StrJsonParams.ClearNumberCautionReadType(1, getContext());
        refresh = (SmartRefreshLayout) rootView.findViewById(R.id.refreshlist);
        refresh.setOnRefreshListener(refreshlayout -> {
            // A pull resets paging to page 1 and re-enables load-more so paging can resume after
            // the list is reloaded.
            current = 1;
            refresh.setEnableLoadMore(true);
            GetAllMessageList(current);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before requesting, so the field already names the pending page; onError
            // undoes this on failure.
            current++;
            GetAllMessageList(current);
        });
        // Fires the refresh listener, so the first load is an ordinary page-1 request.
        refresh.autoRefresh();
        return rootView;
    }

    /**
     * The final parameter is captured by both callbacks, so each knows its own page even after the
     * field has moved on; the field itself is reached as SysNoticeFragment.this.current.
     */
    private void GetAllMessageList(final int current) {
        // Page and a fixed page_size of 20 go as form parameters rather than a JSON body, with no
        // authorization headers.
        OkGo.<LibResponse<List<MessageDataRecords>>>post("https://artice.backend.example/qy/get_article_list")
                .params("page", current)
                .params("page_size", 20)
                .execute(new JsonCallback<LibResponse<List<MessageDataRecords>>>() {
                    @Override
                    public void onSuccess(Response<LibResponse<List<MessageDataRecords>>> response) {
                        // Indicators are stopped before the activity check, so they never stay
                        // spinning even when the fragment is detached.
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        if (getActivity() == null) {
                            return;
                        }

                        // The data list is used directly; no status field is checked on this
                        // response.
                        List<MessageDataRecords> allMessageData = response.body().data;
                        if (adapter == null) {
                            adapter = new PublicMessageListAdapter(getActivity(), allMessageData);
                            // Set only when the adapter is built, and it stays set for later
                            // pages.
                            adapter.isWeb = true;
                            recyclerView.setAdapter(adapter);

                            if (allMessageData.size() > 0) {

                                recyclerView.setVisibility(View.VISIBLE);
                                imgwushuju.setVisibility(View.GONE);
                            } else {

                                imgwushuju.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Clears without notifying; the single notify comes either with the
                            // appended page or, for an empty page 1, in the branch below.
                            if (current == 1) {
                                adapter._Infos.clear();
                            }
                            if (allMessageData.size() > 0) {
                                refresh.setNoMoreData(false);
                                adapter._Infos.addAll(allMessageData);
                                adapter.notifyDataSetChanged();
                                recyclerView.setVisibility(View.VISIBLE);
                                imgwushuju.setVisibility(View.GONE);
                                refresh.finishLoadMore();
                            } else {
                                // An empty page 1 leaves the cleared list and shows the empty
                                // view; any empty page then marks no more data, e.g. page 3 with
                                // zero items after two pages of 20.
                                if (current == 1) {
                                    adapter.notifyDataSetChanged();
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LibResponse<List<MessageDataRecords>>> response) {
                        super.onError(response);
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                            // Rolls the field back only if it still holds this request's page, so
                            // a load-more started after this one is left alone.
                            if (SysNoticeFragment.this.current == current) {
                                SysNoticeFragment.this.current = current - 1;
                            }
                        }
                        // Skips the toast when the fragment has no activity to show it in.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList) msg.obj);
        }
    };
}
