/*
 * Builds a home screen from several HTTP responses: a role menu, alert counts, the latest
 * announcement, a system notice, a banner list and a role id. The menu response drives
 * initMainViewPager, which chooses which of four top page fragments go into a ViewPager, shows
 * their indicator dots and reveals reminder tiles whose clicks pass stored child lists on to other
 * activities. A Handler runnable moves the pager every six seconds between onResume and onPause,
 * and it shares the indextask position with taps, swipes and pull-to-refresh. The count response
 * feeds GetShowIndexCount, which sets badges and posts their total on EventBus, while a String
 * subscriber refreshes the address label. Every request is tagged with the fragment so that
 * onDestroyView can cancel the pending ones.
 */
package com.zallelio.zqyk.indexscanicon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.WebViewActivity;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.customer.FollowUpRemindersActivity;
import com.zallelio.zqyk.entity.AdvertEntity;
import com.zallelio.zqyk.entity.SysNotice;
import com.zallelio.zqyk.entity.SysNoticeEntity;
import com.zallelio.zqyk.indexscanicon.ChooseTheStoreAddressListActivity;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.FourTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.OneTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.ThreeTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.TwoTopFragment;
import com.zallelio.zqyk.indexscanicon.message.MessageListActivity;
import com.zallelio.zqyk.indexscanicon.message.NoticeTabActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.FinishWorkOrderReminderTabsListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.TradingReminderFinishOrderActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderReminderTabsListActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.CautionCountData;
import com.zallelio.zqyk.response.GetLateAnnountMessage;
import com.zallelio.zqyk.response.IndexRoleFragmentShowDataList;
import com.zallelio.zqyk.response.LibResponse;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own page-change listener, which keeps the dots in step with the pager, and as the
 * click listener for the four dots.
 */
public class OneFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores its argument.
     */
    private static final String SECTION_STRING = "fragment_string";
    /**
     * Shows the top page fragments; the position it shows is mirrored in indextask.
     */
    private ViewPager mViewPager;
    ImageView message;
    ImageView ImgCheckCurrentAddress;
    private ImageView mImageChats;
    private ImageView mImageContact;
    private ImageView mImageFind;
    private ImageView mImagefour;

    /**
     * Count badges: 1 shows the deal caution count, 2 the worksheet count, 3 the worksheet success
     * count and 4 the handle count, each hidden when its count is zero or less.
     */
    private TextView TxtNumber1;
    private TextView TxtNumber2;
    private TextView TxtNumber3;
    private TextView TxtNumber4;

    /**
     * TxtOneMessage holds the latest announcement title; TxtDataTime holds the system notice title
     * or an error text.
     */
    TextView TxtOneMessage;
    TextView TxtDataTime;

    private ImageView ImgIcon1;
    private ImageView ImgIcon2;
    private ImageView ImgIcon3;
    private ImageView ImgIcon4;

    /**
     * Titles come from the menu children with ids 217, 218, 220 and 221, in that order.
     */
    private TextView TxtTitle1;
    private TextView TxtTitle2;
    private TextView TxtTitle3;
    private TextView TxtTitle4;

    /**
     * Reminder tiles; initMainViewPager makes one visible only when the menu lists its matching
     * child id.
     */
    private LinearLayout LinearLayout1;
    private LinearLayout LinearLayout2;
    private LinearLayout LinearLayout3;
    private LinearLayout LinearLayout4;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment, so
     * mImageTimerTask runs on that thread.
     */
    private Handler mHandler=new Handler();

    /**
     * Parsed menu from the latest successful menu response, replaced on each success and null
     * before the first one.
     */
    List<IndexRoleFragmentShowDataList> showDataList;
    /**
     * Counts from the latest successful count response; GetShowIndexCount does nothing while this
     * is null.
     */
    CautionCountData showCountData;
    /**
     * Row of indicator dots; it is set INVISIBLE, which keeps its space, when exactly one page is
     * shown.
     */
    private LinearLayout main_bottom;
    LinearLayout layout_head;
    View tabsview;

    /**
     * Children of menu child 218, sent as the "childrenList" extra to the work order reminder
     * list; it stays null until a menu response holds that child.
     */
    List<ShowChildrenDataList> childrenlist;
    /**
     * orderchildrenlist holds the children of 215, which are handed to threeTopFragment;
     * finishchildrenlist holds the children of 220, which are sent with the finished-order tile.
     */
    List<ShowChildrenDataList> orderchildrenlist;
    List<ShowChildrenDataList> finishchildrenlist;
    LinearLayout LinearLayout6;

    /**
     * Position of the shown page, shared by the timer, showPage, refresh, onResume and
     * initMainViewPager.
     */
    int indextask=0;
    /**
     * Each tick increments indextask and resets it to 0 once it passes 4, for example 3 → 4, then
     * 4 → 5 → 0. ViewPager clamps a position past its last page to the last page.
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {

            try {
                if(indextask>=0) {
                    indextask++;
                    // Closes oneTopFragment's morePopWindow before the page changes.
                    oneTopFragment.morePopWindow.dismiss();
                }

                if(indextask>4) {
                    indextask=0;
                }

                mViewPager.setCurrentItem(indextask,false);

                // The runnable posts itself again, and this forms the loop. The call is the last
                // one in the try, so an exception in any earlier statement ends the chain until
                // onResume posts it again.
                mHandler.postDelayed(mImageTimerTask,6000);

            } catch (Exception e) {
            }

        }
    };


    /**
     * Pages in the order their child ids arrive. The adapter reads this list directly, so getItem
     * and getCount follow its contents.
     */
    private List<Fragment> mFragment=new ArrayList<>();
    OneTopFragment oneTopFragment;
    TwoTopFragment twoTopFragment;
    ThreeTopFragment threeTopFragment;
    FourTopFragment fourTopFragment;
    FragmentPagerAdapter fragmentPagerAdapter;
    SmartRefreshLayout refresh;

    /**
     * Factory that stores sectionNumber in the arguments Bundle under SECTION_STRING.
     */
    public static OneFragment newInstance(String sectionNumber) {
        OneFragment fragment = new OneFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Inflated first, because initViews and initTitleViews look up every view inside
         // tabsview.
         tabsview = inflater.inflate(R.layout.activity_frist_fragment_main, container, false);

        initViews();
        // Called after initViews because it sets backgrounds on the dot views that initViews
        // binds.
        changeTextViewColor();

        initTitleViews();

        // onCreateView can run again after onDestroyView has unregistered the fragment. The check
        // stops a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The requests are asynchronous, and their callbacks update views later in whatever order
        // they return. onResume sends the same first four again, so on first display these go out
        // twice. getAdvert is sent only here.
        GetAllIndexRoleShowMainFragment();
        GetShowMessage();
        GetAllMessageShowMain();
        GetSpecialRoleId();
        getLastSysMessage();
        getAdvert();

        ImgCheckCurrentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),ChooseTheStoreAddressListActivity.class);
                startActivity(intent);
            }
        });

        // Reads the address label from ACache under the key "lable", the same key Event reads.
        TxtAddressName.setText( ACache.get(getActivity()).getAsString("lable"));

        // On first creation mFragment is still empty, so slotOf returns -1 and no dot is
        // highlighted until the menu arrives.
        changeSelectedTabState(0);
        refresh = tabsview.findViewById(R.id.refresh);

        // A pull returns the pager to its first page and reloads everything except the banner.
        // finishRefresh(2000) closes the indicator after two seconds, whether or not the requests
        // have finished.
        refresh.setOnRefreshListener(refreshLayout -> {
            indextask=0;
            mViewPager.setCurrentItem(0, false);
            GetAllIndexRoleShowMainFragment();
            GetShowMessage();
            GetAllMessageShowMain();
            GetSpecialRoleId();
            getLastSysMessage();
            refresh.finishRefresh(2000);
        });

        return tabsview;
    }

    /**
     * Binds the header and dot views and routes the four dot clicks to onClick. convenientBanner
     * and TxtAddressName are fields declared further down.
     */
    private void initViews() {
        convenientBanner=(ConvenientBanner)tabsview.findViewById(R.id.convenientBanner);
        mViewPager = (ViewPager) tabsview.findViewById(R.id.main_viewpager);
        mImageChats = (ImageView) tabsview.findViewById(R.id.seal_chat);
        mImageContact = (ImageView) tabsview.findViewById(R.id.seal_contact_list);
        mImageFind = (ImageView) tabsview.findViewById(R.id.seal_find);
        main_bottom = (LinearLayout) tabsview.findViewById(R.id.main_bottom);
        mImagefour = (ImageView) tabsview.findViewById(R.id.mImagefour);
        mImageChats.setOnClickListener(this);
        mImageContact.setOnClickListener(this);
        mImageFind.setOnClickListener(this);
        mImagefour.setOnClickListener(this);
        layout_head = tabsview.findViewById(R.id.layout_head);
        ImgCheckCurrentAddress = tabsview.findViewById(R.id.ImgCheckCurrentAddress);
        message = tabsview.findViewById(R.id.message);
        TxtAddressName = tabsview.findViewById(R.id.TxtAddressName);

        // The message icon opens MessageListActivity.
        message.setOnClickListener(view -> startActivity(new Intent(getActivity(), MessageListActivity.class)));

    }

    /**
     * Store address label, set from ACache in onCreateView and in Event.
     */
    TextView TxtAddressName;
    ConvenientBanner convenientBanner;//顶部广告栏控件
    /**
     * Binds the notice row, the icons, titles and badges of the tiles, and wires each tile to its
     * activity.
     */
    private void initTitleViews() {
        TxtOneMessage=(TextView)tabsview.findViewById(R.id.TxtOneMessage);
        TxtDataTime=(TextView)tabsview.findViewById(R.id.TxtDataTime);
        ImgIcon1=(ImageView)tabsview.findViewById(R.id.ImgIcon1);
        ImgIcon2=(ImageView)tabsview.findViewById(R.id.ImgIcon2);
        ImgIcon3=(ImageView)tabsview.findViewById(R.id.ImgIcon3);
        ImgIcon4=(ImageView)tabsview.findViewById(R.id.ImgIcon4);

        TxtTitle1=(TextView)tabsview.findViewById(R.id.TxtTitle1);
        TxtTitle2=(TextView)tabsview.findViewById(R.id.TxtTitle2);
        TxtTitle3=(TextView)tabsview.findViewById(R.id.TxtTitle3);
        TxtTitle4=(TextView)tabsview.findViewById(R.id.TxtTitle4);

        TxtNumber1=(TextView)tabsview.findViewById(R.id.TxtNumber1);
        TxtNumber2=(TextView)tabsview.findViewById(R.id.TxtNumber2);
        TxtNumber3=(TextView)tabsview.findViewById(R.id.TxtNumber3);
        TxtNumber4=(TextView)tabsview.findViewById(R.id.TxtNumber4);

        LinearLayout1=(LinearLayout)tabsview.findViewById(R.id.LinearLayout1);
        LinearLayout2=(LinearLayout)tabsview.findViewById(R.id.LinearLayout2);
        LinearLayout3=(LinearLayout)tabsview.findViewById(R.id.LinearLayout3);
        LinearLayout4=(LinearLayout)tabsview.findViewById(R.id.LinearLayout4);
        LinearLayout6=(LinearLayout)tabsview.findViewById(R.id.LinearLayout6);

        // Tapping the notice row opens NoticeTabActivity.
        LinearLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NoticeTabActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TradingReminderFinishOrderActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WorkOrderReminderTabsListActivity.class);
                // The extra is read when the tile is clicked, so it carries the list from the most
                // recent menu response.
                intent.putExtra("childrenList", (Serializable) childrenlist);
                startActivity(intent);
            }
        });
        LinearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FinishWorkOrderReminderTabsListActivity.class);
                // Sends the children of menu child 220, or null if no menu response has held that
                // child.
                intent.putExtra("childrenList", (Serializable) finishchildrenlist);
                startActivity(intent);
            }
        });
        LinearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FollowUpRemindersActivity.class);
                startActivity(intent);
            }
        });
    }

    /***
         * 绑定适配器
         */
        private void initMainViewPager() {

             // The page fragments are built on the first menu response only: the pager finds the
             // pages it already holds by tag and shows those again, so fragments built later would
             // never be shown. mFragment is cleared and refilled on every response.
             if (oneTopFragment == null) {
             oneTopFragment = new OneTopFragment();
             twoTopFragment = new TwoTopFragment();
             threeTopFragment = new ThreeTopFragment();
             fourTopFragment = new FourTopFragment();
             }
            mFragment.clear();

            // The page order is the order in which matching child ids arrive from the server.
            // Position N is therefore not bound to a fixed fragment, so onClick and the
            // indicators look up the position of each fragment.
            if (showDataList != null) {
                for (IndexRoleFragmentShowDataList item : showDataList) {
                    // Id 206 only makes the address button visible; nothing in this method hides
                    // it again.
                    if (item.getId() == 206) {
                        ImgCheckCurrentAddress.setVisibility(View.VISIBLE);
                    }

                    if (item.getId() == 207) {
                        // The order of the children sets the page order. For example, children
                        // [215, 213] give mFragment [threeTopFragment, oneTopFragment], so the
                        // third dot maps to position 0.
                        for (ShowChildrenDataList itemlist : item.getChildrenList()) {
                            if (itemlist.getId() == 213) {
                                mFragment.add(oneTopFragment);
                                mImageChats.setVisibility(View.VISIBLE);
                            }
                            if (itemlist.getId() == 214) {
                                mFragment.add(twoTopFragment);
                                mImageContact.setVisibility(View.VISIBLE);
                            }
                            if (itemlist.getId() == 216) {
                                mFragment.add(fourTopFragment);
                                mImagefour.setVisibility(View.VISIBLE);
                            }
                            if (itemlist.getId() == 215) {
                                // The children of 215 are stored and also pushed into
                                // threeTopFragment each time this child appears.
                                orderchildrenlist = itemlist.getChildrenList();
                                mFragment.add(threeTopFragment);
                                threeTopFragment.setOrderchildrenlist(orderchildrenlist);
                                mImageFind.setVisibility(View.VISIBLE);
                            }

                        }
                    }


                    // Children of 208 set the tile titles and visibility. 218 and 220 also keep
                    // their own children for the tile clicks.
                    if (item.getId() == 208) {
                        for (ShowChildrenDataList itemlist : item.getChildrenList()) {
                            if (itemlist.getId() == 217) {
                                TxtTitle1.setText(itemlist.getTitle());
                                LinearLayout1.setVisibility(View.VISIBLE);
                            }
                            if (itemlist.getId() == 218) {
                                TxtTitle2.setText(itemlist.getTitle());
                                LinearLayout2.setVisibility(View.VISIBLE);
                                childrenlist = itemlist.getChildrenList();
                            }
                            if (itemlist.getId() == 220) {
                                TxtTitle3.setText(itemlist.getTitle());
                                LinearLayout3.setVisibility(View.VISIBLE);
                                finishchildrenlist = itemlist.getChildrenList();
                            }
                            if (itemlist.getId() == 221) {
                                TxtTitle4.setText(itemlist.getTitle());
                                LinearLayout4.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            // Only a list of exactly one page hides the dot row.
            if (mFragment.size() == 1) {
                main_bottom.setVisibility(View.INVISIBLE);
            } else {
                main_bottom.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on every menu response, on the activity's support
            // FragmentManager, and it reads mFragment directly.
            fragmentPagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mFragment.get(position);
                }

                @Override
                public int getCount() {
                    return mFragment.size();
                }
            };

            mViewPager.setAdapter(fragmentPagerAdapter);
            // Setting the old position and reading it back clamps indextask into the new page
            // range. For example, with indextask 3 and two pages the pager shows position 1, and
            // indextask becomes 1.
            mViewPager.setCurrentItem(indextask, false);
            indextask = mViewPager.getCurrentItem();
            changeTextViewColor();
            changeSelectedTabState(indextask);
            // A limit of four on each side keeps every page, at most four, created while the user
            // moves between them.
            mViewPager.setOffscreenPageLimit(4);
            // setOnPageChangeListener replaces the previous listener, so calling it on each
            // response does not stack listeners.
            mViewPager.setOnPageChangeListener(this);
        }

    @Override
    public void onClick(View view) {
        // Each dot jumps to the position its fragment holds in mFragment. showPage ignores a
        // fragment that is not among the pages.
        switch (view.getId()) {
            case R.id.seal_chat:
                showPage(oneTopFragment);
                break;
            case R.id.seal_contact_list:
                showPage(twoTopFragment);
                oneTopFragment.morePopWindow.dismiss();
                break;
            case R.id.seal_find:
                showPage(threeTopFragment);
                oneTopFragment.morePopWindow.dismiss();
                break;
            case R.id.mImagefour:
                showPage(fourTopFragment);
                oneTopFragment.morePopWindow.dismiss();
                break;
        }
    }

    /***
     * 重置底部指示点背景
     */
    private void changeTextViewColor() {

        // Resets all four dots before changeSelectedTabState highlights one of them.
        mImageChats.setBackgroundResource(R.mipmap.icon_point);
        mImageContact.setBackgroundResource(R.mipmap.icon_point);
        mImageFind.setBackgroundResource(R.mipmap.icon_point);
        mImagefour.setBackgroundResource(R.mipmap.icon_point);

    }

    /***
     * 高亮当前页对应的底部指示点
     *
     * @param position 当前页序号
     */
    private void changeSelectedTabState(int position) {
        // The dot is chosen by the fragment shown at this position. A position without a page
        // matches no case, and all dots stay unhighlighted.
        switch (slotOf(position)) {
            case 0:
                mImageChats.setBackgroundResource(R.mipmap.icon_point_pre);

                break;
            case 1:
                mImageContact.setBackgroundResource(R.mipmap.icon_point_pre);
                break;
            case 2:
                mImageFind.setBackgroundResource(R.mipmap.icon_point_pre);

                break;
            case 3:
                mImagefour.setBackgroundResource(R.mipmap.icon_point_pre);

                break;
        }
    }

    /**
     * Maps a pager position to a dot index 0 to 3 by the identity of the fragment at that
     * position, and returns -1 for a position out of range. For example, with mFragment
     * [threeTopFragment, oneTopFragment], position 0 gives 2 and position 1 gives 0.
     */
    private int slotOf(int position) {
        if (position < 0 || position >= mFragment.size()) {
            return -1;
        }
        Fragment page = mFragment.get(position);
        if (page == oneTopFragment) return 0;
        if (page == twoTopFragment) return 1;
        if (page == threeTopFragment) return 2;
        if (page == fourTopFragment) return 3;
        return -1;
    }

    private void showPage(Fragment page) {
        // Fragment.equals is final and compares identity, so indexOf finds the exact page
        // instance.
        int position = mFragment.indexOf(page);
        if (position >= 0) {
            // Storing the position makes the timer carry on from the tapped page.
            indextask = position;
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Runs for swipes, dot taps and timer moves alike, so the dots follow every page change.
        changeTextViewColor();
        changeSelectedTabState(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



    /**
     * Decodes the string with Base64.DEFAULT, reads one Java-serialized object and casts it to
     * List. An object that is not a List throws ClassCastException, and the stream is closed only
     * when reading succeeds.
     */
    public static List String2SceneList(String SceneListString) throws StreamCorruptedException, IOException, ClassNotFoundException {
        byte[] mobileBytes = Base64.decode(SceneListString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        List sceneList = (List) ois.readObject();
        ois.close();
        return sceneList;
    }

    /**
     * Posts the JSON menu request with a bearer token taken from ACache under "token". Only status
     * "0" rebuilds the pager; any other status is dropped silently.
     */
    private void GetAllIndexRoleShowMainFragment() {

        // The request body comes from StrJsonParams, built with the argument 201.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetAllIndexRoleFragmentList(201));
        OkGo.<String>post("https://www.app-host.example/apis/app/index/getAuth.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // The status field is compared as the string "0" to detect success.
                        if(jsonObject.getString("status").equals("0")) {

                            String jsonString = jsonObject.getString("data");
                            showDataList = JsonMananger.jsonToList(jsonString, IndexRoleFragmentShowDataList.class);
                            Log.d("111",jsonString);
                            Log.d("2222",jsonString);
                            // Rebuilds the pages, dots and tiles from the list just parsed.
                            initMainViewPager();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The activity is checked first because the callback can arrive after the
                        // fragment has detached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络请求异常 ", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Sets each badge's visibility from its count, writes the four counts as text and posts their
     * sum. For example, deal 2, handle 0, worksheet 3 and success 1 show "2", "3" and "1", hide
     * badge 4 and post 6.
     */
    private void GetShowIndexCount() {

        if (showCountData != null) {
            if(showCountData.getDealCautionCount()>0)
            {
                TxtNumber1.setVisibility(View.VISIBLE);
            }else
            {
                TxtNumber1.setVisibility(View.GONE);
            }

            if(showCountData.getHandleCount()>0)
            {
                TxtNumber4.setVisibility(View.VISIBLE);
            }else
            {
                TxtNumber4.setVisibility(View.GONE);
            }

            if(showCountData.getWorksheetCount()>0)
            {
                TxtNumber2.setVisibility(View.VISIBLE);
            }else
            {
                TxtNumber2.setVisibility(View.GONE);
            }
            if(showCountData.getWorksheetSuccessCount()>0)
            {
                TxtNumber3.setVisibility(View.VISIBLE);
            }else
            {
                TxtNumber3.setVisibility(View.GONE);
            }

            TxtNumber1.setText(""+showCountData.getDealCautionCount());
            TxtNumber2.setText(""+showCountData.getWorksheetCount());
            TxtNumber3.setText(""+showCountData.getWorksheetSuccessCount());

            TxtNumber4.setText(""+showCountData.getHandleCount());

            int totalCount=showCountData.getDealCautionCount()+showCountData.getHandleCount()+showCountData.getWorksheetCount()+showCountData.getWorksheetSuccessCount();
            // Posted as an Integer event. This class's own subscriber takes a String, so it does
            // not receive this event.
            EventBus.getDefault().post(totalCount);

        }

    }

    /**
     * Loads the alert counts. Status "0" updates the badges, and any other status shows the
     * server's "msg" in a toast.
     */
    private void GetAllMessageShowMain() {

        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetIndexCautionCount());
        OkGo.<String>post("https://www.app-host.example/apis/app/index/indexCautionCount.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if(jsonObject.getString("status").equals("0")) {
                            String jsonString = jsonObject.getString("data");
                            showCountData = JsonMananger.jsonToBean(jsonString, CautionCountData.class);
                            GetShowIndexCount();
                        }
                        else
                        {
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Loads the latest announcement. Its title goes to TxtOneMessage, and a null data field or a
     * non-"0" status clears the text and shows "msg".
     */
    private void GetShowMessage() {

        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetIndexMessage());
        OkGo.<String>post("https://www.app-host.example/apis/app/index/getLatestAnnouncement.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if(jsonObject.getString("status").equals("0")) {
                            String jsonString = jsonObject.getString("data");
                            if(jsonString != null)
                            {
                                GetLateAnnountMessage userInfo = JsonMananger.jsonToBean(jsonString, GetLateAnnountMessage.class);
                                TxtOneMessage.setText(userInfo.getTitle());
                            }
                            else
                            {
                                TxtOneMessage.setText("");
                                Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            TxtOneMessage.setText("");
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(), "网络请求异常 ", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * EventBus delivers posted Strings here on the posting thread, its default mode, so posters
     * must be on the main thread for setText. Only "label" reloads the address.
     */
    @Subscribe
    public void Event(String msg) {
        if(msg.equals("label")) {
            TxtAddressName.setText(ACache.get(getActivity()).getAsString("lable"));
        }
    }


    /**
     * Requests page 1 with a page size of 10 from the article list and only logs the data.
     */
    private void getSysMessage() {
        OkGo.<LibResponse<List<SysNotice>>>post("https://articles.app-host.example/app/get_article_list")
                .tag(this)
                .params("page", 1)
                .params("page_size", 10)

                .execute(new JsonCallback<LibResponse<List<SysNotice>>>() {
                    @Override
                    public void onSuccess(Response<LibResponse<List<SysNotice>>> response) {
                        Log.d("response", response.body().data.toString());
                    }
                });
    }

    /**
     * JsonCallback parses the response into LibResponse. The notice title is shown with a prefix,
     * and an error text replaces it when the request fails.
     */
    private void getLastSysMessage() {
        OkGo.<LibResponse<SysNoticeEntity>>post("https://articles.app-host.example/app/get_article_last")
                .tag(this)

                .execute(new JsonCallback<LibResponse<SysNoticeEntity>>() {
                    @Override
                    public void onSuccess(Response<LibResponse<SysNoticeEntity>> response) {
                        TxtDataTime.setText("系统通知：" + response.body().data.getTitle());
                    }

                    @Override
                    public void onError(Response<LibResponse<SysNoticeEntity>> response) {
                        super.onError(response);
                        TxtDataTime.setText("获取通知消息异常");
                    }
                });
    }

    /**
     * Fills the banner with the advert list and starts automatic turning. A tap builds the article
     * address from that item's article id and opens WebViewActivity with the title, the address
     * and sharing turned on.
     */
    private void getAdvert() {
        OkGo.<LibResponse<List<AdvertEntity>>>post("https://articles.app-host.example/app/get_advert_list")
                .tag(this)

                .execute(new JsonCallback<LibResponse<List<AdvertEntity>>>() {
                    @Override
                    public void onSuccess(Response<LibResponse<List<AdvertEntity>>> response) {
                        convenientBanner.setPages(new CBViewHolderCreator() {
                                                      @Override
                                                      public LocalImageHolderView createHolder(View itemView) {
                                                          return new LocalImageHolderView(itemView);
                                                      }
                                                      @Override
                                                      public int getLayoutId() {
                                                          return R.layout.item_localimage;
                                                      }
                                                  }, response.body().data)

                                .startTurning(3000).startTurning();

                        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The position indexes the same response list that filled the
                                // banner, so the pages and the click targets line up.
                                String url = "https://articles.app-host.example/app/get_article_by_id?id=" + response.body().data.get(position).getArticle_id();
                                Intent i = new Intent(getContext(), WebViewActivity.class);
                                i.putExtra("title", response.body().data.get(position).getTitle());
                                i.putExtra("url", url);
                                i.putExtra("showShared", true);
                                startActivity(i);
                            }
                        });

                    }
                });
    }

    /**
     * Holder for one banner page in the item_localimage layout. updateUI loads the advert cover
     * through Glide into the ImageView that initView finds.
     */
    public class LocalImageHolderView extends Holder<AdvertEntity> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);

        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(AdvertEntity data) {
            Glide.with(getActivity())
                    .load(data.getCover())
                    .into(imageView);

        }
    }

    @Override
    public void onResume() {
        // Restores the last page, starts the page timer, then reloads the menu, the announcement,
        // the counts and the role id. The system notice and the banner are not reloaded here.
        mViewPager.setCurrentItem(indextask,false);
        // Pending callbacks are removed before posting, so repeated resumes never run two timer
        // chains at once.
        mHandler.removeCallbacks(mImageTimerTask);
        mHandler.postDelayed(mImageTimerTask,6000);
        GetAllIndexRoleShowMainFragment();
        GetShowMessage();
        GetAllMessageShowMain();
        GetSpecialRoleId();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the timer so pages do not change while the fragment is paused.
        mHandler.removeCallbacks(mImageTimerTask);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels the requests tagged with this fragment so their callbacks do not touch destroyed
        // views. It also unregisters from EventBus, which pairs with the register call in
        // onCreateView.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Fetches the special role id and stores the raw data string in ACache under "currentrole". A
     * non-"0" status or a network error shows a toast.
     */
    private void GetSpecialRoleId() {

        OkGo.<String>post("https://www.app-host.example/apis/app/index/getSpecialRoleId.do")
                .tag(this)
                .headers("Authorization","Bearer " + ACache.get(getActivity()).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if(jsonObject.getString("status").equals("0")) {

                            String jsonString = jsonObject.getString("data");
                            ACache.get(getActivity()).put("currentrole",jsonString);

                        }else {
                            Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(), "网络请求异常 ", Toast.LENGTH_SHORT).show();

                    }
                });

    }
}
