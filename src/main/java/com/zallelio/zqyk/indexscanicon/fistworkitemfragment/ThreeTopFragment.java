/*
 * Shows two worksheet counts (waiting, and finished today) for one of four worksheet types, picked
 * through a ThreeMorePopWindow whose four check buttons behave like a radio group. The menu
 * entries come from a list given through setOrderchildrenlist before the view is built, or from a
 * list posted later on EventBus, which takes precedence. Entry ids 256 to 259 stand for types 1 to
 * 4: they make the matching popup rows visible, and the first entry's id picks the initial type.
 * Every change of selection stores typeid and posts a statistics request, and a reply is dropped
 * if typeid has changed since. Tapping LinearLayout7 opens a detail list for the current type and
 * menu list.
 */
package com.zallelio.zqyk.indexscanicon.fistworkitemfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.performancedetails.SigningPerformanceNumberMapListActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.response.WorksheetStatisticsData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.ThreeMorePopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThreeTopFragment extends Fragment {
    /**
     * Holds the four type check buttons and the rows revealed per menu id; a new one is built in
     * every onCreateView, so its listeners and row visibility are rebuilt with the view.
     */
    ThreeMorePopWindow morePopWindow;
    TextView TxtShowTextFinish;
    View views;
    /**
     * Selected type, 1 to 4, matching the labels delivery, install, after-sales and service 365 on
     * btnCheckType. The stale-reply check and the detail activity both read it. As an instance
     * field it starts at 1 and keeps its value when the view is recreated.
     */
    int typeid = 1;
    /**
     * orderchildrenlist comes from the setter and allorderchildrenlist from the EventBus event.
     * isokorderchildrenlist is whichever of the two onCreateView chose, preferring the event list
     * whenever it is non-null.
     */
    List<ShowChildrenDataList> orderchildrenlist, allorderchildrenlist, isokorderchildrenlist;
    /**
     * Id of the first entry of the chosen list. It stays 0, or keeps its value from an earlier
     * view, when that list is null or empty, and then the switch in onCreateView matches no case
     * and sends no request.
     */
    int firstMenuId;
    LinearLayout LinearLayout7;

    public List<ShowChildrenDataList> getOrderchildrenlist() {
        return orderchildrenlist;
    }

    /**
     * Affects the initial type only if called before onCreateView; a later call takes effect at
     * the next view creation, or at the next LoadupdateTopMenu for row visibility.
     */
    public void setOrderchildrenlist(List<ShowChildrenDataList> orderchildrenlist) {
        this.orderchildrenlist = orderchildrenlist;
    }

    TextView txtwaitWorksheet, TxttodayFinishWorksheet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        views = inflater.inflate(R.layout.activity_three_top_tab_fragment_main, container, false);
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        txtwaitWorksheet = views.findViewById(R.id.txtwaitWorksheet);
        TxttodayFinishWorksheet = views.findViewById(R.id.TxttodayFinishWorksheet);

        morePopWindow = new ThreeMorePopWindow(getActivity());

        btnCheckType = views.findViewById(R.id.btnCheckType);
        // Runs before button 1 gets its listener, so this marks the default without firing a
        // request.
        morePopWindow.getIsCheckButton1().setChecked(true);
        btnCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After showing the popup, re-marks the button that matches typeid so the popup
                // reflects the stored selection.
                morePopWindow.showPopupWindow(btnCheckType);
                if (typeid == 1) {
                    morePopWindow.getIsCheckButton1().setChecked(true);
                } else if (typeid == 2) {
                    morePopWindow.getIsCheckButton2().setChecked(true);
                } else if (typeid == 3) {
                    morePopWindow.getIsCheckButton3().setChecked(true);
                } else if (typeid == 4) {
                    morePopWindow.getIsCheckButton4().setChecked(true);
                }
            }
        });
        /**
         * 配送工单
         */
        morePopWindow.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopWindow.getIsCheckButton1().setChecked(true);
            }
        });


        //选中当前按钮选项
        morePopWindow.getIsCheckButton1().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (morePopWindow != null && morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                }
                if (isChecked) {
                    buttonView.setChecked(true);
                    btnCheckType.setText("配送工单");
                    typeid = 1;
                    GetworksheetStatisticsIndexNumber(1);
                    morePopWindow.getIsCheckButton2().setChecked(false);
                    morePopWindow.getIsCheckButton3().setChecked(false);
                    morePopWindow.getIsCheckButton4().setChecked(false);
                }
            }
        });

        /**
         * 安装工单
         */
        morePopWindow.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopWindow.getIsCheckButton2().setChecked(true);
            }
        });
        //选中当前按钮选项
        morePopWindow.getIsCheckButton2().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (morePopWindow != null && morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                }
                if (isChecked) {
                    buttonView.setChecked(true);
                    btnCheckType.setText("安装工单");
                    typeid = 2;
                    GetworksheetStatisticsIndexNumber(2);
                    morePopWindow.getIsCheckButton3().setChecked(false);
                    morePopWindow.getIsCheckButton4().setChecked(false);
                    morePopWindow.getIsCheckButton1().setChecked(false);
                }
            }
        });

        /**
         * 售后工单
         */
        morePopWindow.setSellingoutListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopWindow.getIsCheckButton3().setChecked(true);
            }
        });


        //选中当前按钮选项
        morePopWindow.getIsCheckButton3().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (morePopWindow != null && morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                }
                if (isChecked) {
                    buttonView.setChecked(true);
                    typeid = 3;
                    btnCheckType.setText("售后工单");
                    GetworksheetStatisticsIndexNumber(3);
                    morePopWindow.getIsCheckButton4().setChecked(false);
                    morePopWindow.getIsCheckButton1().setChecked(false);
                    morePopWindow.getIsCheckButton2().setChecked(false);
                }
            }
        });

        /**
         * 服务365
         */
        morePopWindow.setServicelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopWindow.getIsCheckButton4().setChecked(true);
            }
        });

        //选中当前按钮选项
        morePopWindow.getIsCheckButton4().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (morePopWindow != null && morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                }
                if (isChecked) {
                    buttonView.setChecked(true);
                    typeid = 4;
                    btnCheckType.setText("服务365");
                    GetworksheetStatisticsIndexNumber(4);
                    morePopWindow.getIsCheckButton1().setChecked(false);
                    morePopWindow.getIsCheckButton2().setChecked(false);
                    morePopWindow.getIsCheckButton3().setChecked(false);
                }
            }
        });

        LinearLayout7 = views.findViewById(R.id.LinearLayout7);
        LinearLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the type and the chosen menu list as they are at tap time; the list is
                // cast to Serializable to fit the extra.
                Intent intent = new Intent(getActivity(), SigningPerformanceNumberMapListActivity.class);
                intent.putExtra("typeid", typeid);
                intent.putExtra("orderchildrenlist", (Serializable) isokorderchildrenlist);
                startActivity(intent);
            }
        });
        // Rows are revealed before the initial type is chosen, using the event list if one has
        // already arrived.
        LoadupdateTopMenu();

        if (allorderchildrenlist == null) {
            isokorderchildrenlist = orderchildrenlist;
            if (orderchildrenlist != null && orderchildrenlist.size() > 0) {
                firstMenuId = orderchildrenlist.get(0).getId();
            }
        } else {
            isokorderchildrenlist = allorderchildrenlist;
            if (allorderchildrenlist.size() > 0) {
                firstMenuId = allorderchildrenlist.get(0).getId();
            }
        }
        // Maps the first id to the initial type: 256 to 1, 257 to 2, 258 to 3, 259 to 4. For 256,
        // button 1 is already checked, so no listener fires and the explicit call is the only
        // request. For 257 to 259, checking the button runs its listener, which sets the same
        // state and sends a request, and then the explicit call sends another for the same type.
        switch (firstMenuId) {
            case 256:
                btnCheckType.setText("配送工单");
                typeid = 1;
                morePopWindow.getIsCheckButton1().setChecked(true);
                morePopWindow.getIsCheckButton2().setChecked(false);
                morePopWindow.getIsCheckButton3().setChecked(false);
                morePopWindow.getIsCheckButton4().setChecked(false);
                GetworksheetStatisticsIndexNumber(1);
                break;
            case 257:
                btnCheckType.setText("安装工单");
                typeid = 2;
                morePopWindow.getIsCheckButton2().setChecked(true);
                morePopWindow.getIsCheckButton1().setChecked(false);
                morePopWindow.getIsCheckButton3().setChecked(false);
                morePopWindow.getIsCheckButton4().setChecked(false);
                GetworksheetStatisticsIndexNumber(2);
                break;
            case 258:
                btnCheckType.setText("售后工单");
                typeid = 3;
                morePopWindow.getIsCheckButton3().setChecked(true);
                morePopWindow.getIsCheckButton2().setChecked(false);
                morePopWindow.getIsCheckButton1().setChecked(false);
                morePopWindow.getIsCheckButton4().setChecked(false);
                GetworksheetStatisticsIndexNumber(3);
                break;
            case 259:
                btnCheckType.setText("服务365");
                typeid = 4;
                morePopWindow.getIsCheckButton4().setChecked(true);
                morePopWindow.getIsCheckButton2().setChecked(false);
                morePopWindow.getIsCheckButton3().setChecked(false);
                morePopWindow.getIsCheckButton1().setChecked(false);
                GetworksheetStatisticsIndexNumber(4);
                break;
        }
        return views;
    }

    /**
     * Posts a JSON body built from the type to the statistics endpoint, with the cached token as a
     * bearer header. The parameter shadows the field, so the callback compares it against
     * ThreeTopFragment.this.typeid.
     */
    private void GetworksheetStatisticsIndexNumber(final int typeid) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowSchedule(typeid));
        OkGo.<String>post("https://www.service.example/apis/app/index/worksheetStatistics.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // For example, the user picks type 2 and then type 3 before the first
                        // reply arrives; the type 2 reply sees field value 3 and returns without
                        // touching the counts.
                        if (typeid != ThreeTopFragment.this.typeid) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject obj = JSON.parseObject(String.valueOf(response != null ? response.body() : null));

                        // Status "0" means success. Any other status shows the server's msg, and
                        // only while the fragment is attached.
                        if (obj.getString("status").equals("0")) {
                            WorksheetStatisticsData statistics = JsonMananger.jsonToBean(obj.getString("data"), WorksheetStatisticsData.class);
                            // Prefixing "" turns each count into text, whatever numeric type the
                            // getter returns.
                            txtwaitWorksheet.setText("" + statistics.getWaitWorksheet());
                            TxttodayFinishWorksheet.setText("" + statistics.getTodayFinishWorksheet());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), obj.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // Skips the toast once the fragment has no activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络请求异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only reveals rows and never hides them, so a row shown for an earlier list stays visible.
     * Ids other than 256 to 259 are ignored, and a duplicate id just repeats the same call.
     */
    public void updateTopMenu() {
        if (allorderchildrenlist != null) {
            for (ShowChildrenDataList item : allorderchildrenlist) {
                if (item.getId() == 256) {
                    morePopWindow.getRe_chatroom().setVisibility(View.VISIBLE);
                } else if (item.getId() == 257) {
                    morePopWindow.getRe_addfriends().setVisibility(View.VISIBLE);
                } else if (item.getId() == 259) {
                    morePopWindow.getRe_service365().setVisibility(View.VISIBLE);
                } else if (item.getId() == 258) {
                    morePopWindow.getRe_sellingout().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies the same id-to-row mapping to the setter list while no event list has arrived;
     * otherwise it defers to updateTopMenu.
     */
    public void LoadupdateTopMenu() {
        if (allorderchildrenlist == null) {
            if (getOrderchildrenlist() != null) {
                for (ShowChildrenDataList item : getOrderchildrenlist()) {
                    if (item.getId() == 256) {
                        morePopWindow.getRe_chatroom().setVisibility(View.VISIBLE);
                    } else if (item.getId() == 257) {
                        morePopWindow.getRe_addfriends().setVisibility(View.VISIBLE);
                    } else if (item.getId() == 259) {
                        morePopWindow.getRe_service365().setVisibility(View.VISIBLE);
                    } else if (item.getId() == 258) {
                        morePopWindow.getRe_sellingout().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            updateTopMenu();
        }
    }

    /**
     * 接收菜单列表事件并刷新菜单
     *
     * @param msg
     */
    @Subscribe
    public void Event(List<ShowChildrenDataList> msg) {
        // A null message is ignored. The new list changes only row visibility here;
        // isokorderchildrenlist, firstMenuId and the selected type are recomputed only in the next
        // onCreateView. EventBus matches on the runtime class, so any posted List arrives here
        // whatever its element type.
        if (msg != null) {
            allorderchildrenlist = msg;
            LoadupdateTopMenu();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so menu events stop arriving once the view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selector whose text is the label of the current type; tapping it opens the popup.
     */
    TextView btnCheckType;
}
