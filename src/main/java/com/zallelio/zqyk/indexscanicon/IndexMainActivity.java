/*
 * Main screen that hosts four tab fragments in a swipeable pager with a bottom bar, plus a centre
 * scan button that opens a dialog. onCreate registers with AppManager, starts an update check,
 * keeps the screen on and builds views, pages and listeners. It then registers for EventBus,
 * requests location permission to start the location service and takes a wake lock. With no cached
 * token it opens login and finishes. TabOnPageChangeListener keeps the bar's selected state in
 * step with the pager, Event(Integer) drives a count badge, and onDestroy undoes the registration,
 * requests and wake lock.
 */
package com.zallelio.zqyk.indexscanicon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.AppManager;
import com.zallelio.zqyk.currentmap.ServiceUtil;
import com.zallelio.zqyk.indexscanicon.adapter.FragmentIndexAdapter;
import com.zallelio.zqyk.indexscanicon.customview.MyViewPager;
import com.zallelio.zqyk.indexscanicon.fragment.FourFragment;
import com.zallelio.zqyk.indexscanicon.fragment.OneFragment;
import com.zallelio.zqyk.indexscanicon.fragment.ThreeFragment;
import com.zallelio.zqyk.indexscanicon.fragment.TwoFragment;
import com.zallelio.zqyk.personalcenter.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexMainActivity extends AppCompatActivity {
    /**
     * Only used to build the IntentFilter in onCreate.
     */
    public static String RECEIVER_ACTION = "location_manager";
    /**
     * Count badge driven by Event(Integer): hidden at zero, otherwise showing the number.
     */
    TextView TxtShowSumNumber;

    /**
     * Non-null only while the lock is held. acquireWakeLock and releaseWakeLock keep that rule.
     */
    private PowerManager.WakeLock mWakeLock = null;
    private List<Fragment> mFragments;
    //显示
    private ImageView index_bottom_bar_home_image;
    private LinearLayout index_bottom_bar_home;
    private ImageView index_bottom_bar_dynamic_state_image;
    private LinearLayout index_bottom_bar_dynamic_state;
    private ImageView index_bottom_bar_integral_image;
    private LinearLayout index_bottom_bar_integral;
    private ImageView index_bottom_bar_me_image;
    private LinearLayout index_bottom_bar_me;

    private FrameLayout index_fl_bottom_bar;
    private ImageView index_bottom_bar_scan;
    private RelativeLayout index_rl_contain;

    private MyViewPager index_vp_fragment_list_top;
    private FragmentIndexAdapter mFragmentIndexAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.INSTANCE.attach(this);
        // Sent before the layout exists. The reply arrives later, and its dialog checks
        // isFinishing before showing.
        checkUpdate();

        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_index_main);
        // Order matters: initData builds the pager adapter and selects the home tab, so the views
        // must be found first, and initEvent needs the bar views too.
        initView();
        initData();
        initEvent();

        // Needed for Event(Integer). Unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The request emits a single true only when both location permissions are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {

                        // A denial leaves the location service off with no message.
                        ServiceUtil.startAMService(this);

                    }
                });

        // Held for the life of the activity and released in onDestroy.
        acquireWakeLock();
        // A missing or empty token opens login and finishes this activity. The rest of onCreate still runs.
        if (android.text.TextUtils.isEmpty(ACache.get(this).getAsString("token"))) {
            Intent intent = new Intent(IndexMainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION);

    }

    private void checkUpdate() {
        // Sends type and version as multipart form fields. The tag lets onDestroy's cancelTag stop
        // it.
        PostRequest<String> postRequest = OkGo.<String>post("https://updates.store-portal.example/gg/checkUpdate").tag(this);
        postRequest.isMultipart(true);
        postRequest.params("type", "1");
        postRequest.params("version", "1");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // A reply that parses to no JSON object is ignored.
                if (jsonObject == null) {
                    return;
                }
                // Code "0" means data holds url, version, describe and is_coercive.
                if (jsonObject.getString("code").equals("0")) {

                    try {
                        JSONObject objectData = jsonObject.getJSONObject("data");
                        String url = objectData.getString("url");

                        // Stored app-wide before the version check, so it is set even when no
                        // dialog appears.
                        MyApplication.Companion.setDownloadUrl(url);

                        // 获取当前版本号   如果当前版本号小于更新版本号则弹出更新页面
                        PackageManager packageManager = getPackageManager();
                        // getPackageName()是当前应用的包名，0代表是获取版本信息
                        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
                        //latestVersionCode 是服务器返回的最新版本号
                        int latestVersionCode = objectData.getInteger("version");
                        //installedVersionCode获取到的是当前版本的版本号
                        int installedVersionCode = packInfo.versionCode;
                        // Only a strictly higher server version shows the dialog. For example,
                        // server 5 against installed 4 shows it, while 4 against 4 does not.
                        // A screen already finishing, e.g. for want of a token, shows no dialog.
                        if(latestVersionCode>installedVersionCode && !isFinishing()) {
                            // The "确定" button opens the download url through an ACTION_VIEW
                            // intent, normally in a browser.
                            AlertDialog.Builder builder = new AlertDialog.Builder(IndexMainActivity.this)
                                    .setMessage(objectData.getString("describe"))
                                    .setTitle("检测到有版本更新")
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(url);
                                            intent.setData(content_url);
                                            startActivity(intent);
                                        }
                                    });
                            // When true, back and outside taps cannot dismiss the dialog, so only
                            // the button closes it.
                            boolean is_coercive = objectData.getBoolean("is_coercive");
                            if (is_coercive) {
                                builder.setCancelable(false);
                            }
                            builder.show();
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void acquireWakeLock() {
        // Guard so a repeated call does not take a second lock.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Partial lock tagged with the class name. It is acquired without a timeout, so it is
            // held until releaseWakeLock runs.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, getClass().getCanonicalName());
            mWakeLock.acquire();
        }
    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        // Makes release safe to call twice: the second call finds null and does nothing.
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Indices 0 to 3 are pager pages in mFragments order. Index 4 is the scan button, which
        // has no page.
        index_bottom_bar_home.setOnClickListener(new TabOnClickListener(0));
        index_bottom_bar_dynamic_state.setOnClickListener(new TabOnClickListener(1));
        index_bottom_bar_integral.setOnClickListener(new TabOnClickListener(2));
        index_bottom_bar_me.setOnClickListener(new TabOnClickListener(3));
        index_bottom_bar_scan.setOnClickListener(new TabOnClickListener(4));
    }

    //初始化fragment 的Adapter
    private void initIndexFragmentAdapter() {
        mFragmentIndexAdapter = new FragmentIndexAdapter(getSupportFragmentManager(), mFragments);

        index_vp_fragment_list_top.setAdapter(mFragmentIndexAdapter);
        // Set by hand because selecting the first page at setup does not call onPageSelected.
        index_bottom_bar_home.setSelected(true);
        index_vp_fragment_list_top.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every page within range of any other, so no fragment
        // is torn down while swiping.
        index_vp_fragment_list_top.setOffscreenPageLimit(3);

        index_vp_fragment_list_top.addOnPageChangeListener(new TabOnPageChangeListener());
    }

    /**
     * 数据准备页面
     */
    private void initData() {
        mFragments = new ArrayList<>();
        // List order sets each page index and must match the bar indices 0 to 3 used by the
        // listeners.
        mFragments.add(OneFragment.newInstance(getResources().getString(R.string.index_bottom_bar_home)));
        mFragments.add(TwoFragment.newInstance(getResources().getString(R.string.index_bottom_bar_dynamic_state)));
        mFragments.add(ThreeFragment.newInstance(getResources().getString(R.string.index_bottom_bar_integral)));
        mFragments.add(FourFragment.newInstance(getResources().getString(R.string.index_bottom_bar_me)));
        initIndexFragmentAdapter();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        index_vp_fragment_list_top = (MyViewPager) findViewById(R.id.index_vp_fragment_list_top);

        index_bottom_bar_home_image = (ImageView) findViewById(R.id.index_bottom_bar_home_image);
        index_bottom_bar_home = (LinearLayout) findViewById(R.id.index_bottom_bar_home);

        index_bottom_bar_dynamic_state_image = (ImageView) findViewById(R.id.index_bottom_bar_dynamic_state_image);
        index_bottom_bar_dynamic_state = (LinearLayout) findViewById(R.id.index_bottom_bar_dynamic_state);


        index_bottom_bar_integral_image = (ImageView) findViewById(R.id.index_bottom_bar_integral_image);
        index_bottom_bar_integral = (LinearLayout) findViewById(R.id.index_bottom_bar_integral);

        index_bottom_bar_me_image = (ImageView) findViewById(R.id.index_bottom_bar_me_image);
        index_bottom_bar_me = (LinearLayout) findViewById(R.id.index_bottom_bar_me);

        index_fl_bottom_bar = (FrameLayout) findViewById(R.id.index_fl_bottom_bar);
        index_bottom_bar_scan = (ImageView) findViewById(R.id.index_bottom_bar_scan);

        index_rl_contain = (RelativeLayout) findViewById(R.id.index_rl_contain);
        TxtShowSumNumber = (TextView) findViewById(R.id.TxtShowSumNumber);
    }

    @Subscribe
    public void Event(Integer n) {
        // For example, n = 0 hides the badge and n = 3 shows "3". Any non-zero value is shown as
        // text.
        if (n == 0) {
            TxtShowSumNumber.setVisibility(View.GONE);
        } else {
            TxtShowSumNumber.setVisibility(View.VISIBLE);
            TxtShowSumNumber.setText(n + "");
        }
    }

    @Override
    public void onDestroy() {
        AppManager.INSTANCE.detach(this);
        // Cancels the update check and any other request tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        releaseWakeLock();
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑。
    }

    /**
     * 类明：TabOnPageChangeListener
     * 描述：viewpager 的滑动事件
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Clears all four tabs, then marks the one selected. There is no case 4 because the
            // pager has only four pages.
            resetTextView();
            switch (position) {
                case 0:
                    index_bottom_bar_home.setSelected(true);
                    break;
                case 1:
                    index_bottom_bar_dynamic_state.setSelected(true);
                    break;
                case 2:
                    index_bottom_bar_integral.setSelected(true);
                    break;
                case 3:
                    index_bottom_bar_me.setSelected(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 类明：TabOnClickListener
     * 描述：底部按键的点击事件
     */
    public class TabOnClickListener implements View.OnClickListener {
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // The scan button never moves the pager, so the bar selection stays as it was.
            if (index == 4) {
                new OpenBottomMenuListDialogActivity(IndexMainActivity.this).show();
            } else {
                // Jumps without animation. The page listener then updates the bar selection.
                index_vp_fragment_list_top.setCurrentItem(index, false);
            }
        }
    }

    /**
     * 所有下角图片变回之前颜色
     */
    private void resetTextView() {
        index_bottom_bar_home.setSelected(false);
        index_bottom_bar_dynamic_state.setSelected(false);
        index_bottom_bar_integral.setSelected(false);
        index_bottom_bar_me.setSelected(false);
    }


    /**
     * 获取当前应用程序的版本号
     *
     * @return 返回 [ 版本号,版本名称 ]
     */
    private String[] getVersionInfo() {
        // If the package lookup fails, both entries stay null and the array is still returned.
        String[] version = new String[2];
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version[0] = packInfo.versionCode + "";
            version[1] = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

}
