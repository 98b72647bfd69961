/*
 * Shows the parts record of one after-sales worksheet and, for some roles, offers an edit button.
 * onCreate binds the views, reads the worksheet id and a visibility flag from the launching
 * intent, and decides from the cached role whether the edit button appears. It then requests the
 * details, and onResume requests them again each time the screen returns to the foreground, for
 * example after the edit screen closes. The request callback parses the status/data JSON into
 * dataResponse. BuildData then fills the text views and a photo grid from a semicolon-separated
 * image string; tapping a photo opens a full-screen viewer over every photo in that grid.
 */
package com.zallelio.zqyk.aftersaleswork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.ShowPhotoGridViewAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ResponseAfterDetailsParamsData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class PartsAfterSalesWorkDetailsActivity extends PublicTopTitleActivity {

    /**
     * Most recently parsed details: written by the request callback and read only by BuildData,
     * which runs right after a non-null parse.
     */
    ResponseAfterDetailsParamsData dataResponse;



    TextView TxtCreatetime;
    TextView TxtCreateName;
    TextView TxtpartRemarks;

    ShowPhotoGridViewAdapter updategvAdapter;
    /**
     * Image URLs shared by the grid adapter and the photo viewer; BuildData empties and refills
     * the list on every response, so repeated fetches replace the photos instead of appending to
     * them.
     */
    private List<String> list_path = new ArrayList<String>();
    GridView gViewjpgList = null;

    /**
     * Taken from the intent, defaulting to 0 when absent; it is sent in the details request and
     * forwarded unchanged to the edit screen.
     */
    int orderWorksheetId;
    LinearLayout LinearLayoutcurrentrole;
    /**
     * The value "isgone" hides the edit button; the service-detail screen passes it so this screen
     * opens read-only from there.
     */
    String isvisible;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_after_sales_work_details);


        AddSubimt=findViewById(R.id.AddSubimt);


        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("配件详情");





        // Loadinit must run before any response arrives, because BuildData writes straight into
        // the view fields it binds.
        Loadinit();

        isvisible=getIntent().getStringExtra("isvisible");
        orderWorksheetId=getIntent().getIntExtra("orderWorksheetId", 0);

        // The edit button is hidden when the cached role is "1" or "12", or when the caller passed
        // "isgone"; for example, a launch from the service-detail screen hides it whatever the
        // role. INVISIBLE keeps the button's layout space, so the title bar does not shift.
        if( ACache.get(this).getAsString("currentrole").equals("1") || isvisible.equals("isgone") || ACache.get(this).getAsString("currentrole").equals("12"))
        {
            AddSubimt.setVisibility(View.INVISIBLE);
        }
        else {
            AddSubimt.setText("编辑");
            AddSubimt.setVisibility(View.VISIBLE);
        }


        // The edit screen receives only the worksheet id and reloads what it needs itself.
        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartsAfterSalesWorkDetailsActivity.this, AddPartsAfterSalesWorkDetailsActivity.class);
                intent.putExtra("orderWorksheetId", orderWorksheetId);
                startActivity(intent);
            }
        });

        GetafterPartDetails(orderWorksheetId);

    }
    private void Loadinit() {


        TxtCreatetime=findViewById(R.id.TxtCreatetime);
        TxtCreateName=findViewById(R.id.TxtCreateName);

        gViewjpgList=findViewById(R.id.gViewjpgList);

        LinearLayoutcurrentrole=findViewById(R.id.LinearLayoutcurrentrole);

        TxtpartRemarks=findViewById(R.id.TxtpartRemarks);


    }

    /**
     * Posts a JSON body built by StrJsonParams, carrying the cached token as a Bearer
     * Authorization header and a dispatch header. tag(this) ties the request to this activity.
     */
    private void GetafterPartDetails(int orderWorksheetId){


        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetafterPartDetails(orderWorksheetId));

        OkGo.<String>post("https://www.service-host.example/apis/Vendor/work/afterPartDetails.do").tag(this).upRequestBody(requestBody).headers("Authorization", "Bearer "+ ACache.get(this).getAsString("token")).headers("dispatch", "android").execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // String.valueOf turns a null body into the text "null" before parsing.
                String body = response != null ? response.body() : null;
                JSONObject jsonObject = JSON.parseObject(String.valueOf(body));
                String status = jsonObject.getString("status");

                // Status "0" takes the data branch; any other status shows the server's msg as a
                // toast and leaves the screen as it was.
                if(status.equals("0")) {
                    String data = jsonObject.getString("data");
                    dataResponse = JsonMananger.jsonToBean(data, ResponseAfterDetailsParamsData.class);
                    if(dataResponse != null)
                    {
                        BuildData();

                    }
                } else {
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(PartsAfterSalesWorkDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Toast.makeText(PartsAfterSalesWorkDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }




        });

    }

    /**
     * Fills the views from dataResponse and rebuilds the photo grid together with its tap handler.
     */
    private void BuildData(){



        // Cleared first because every fetch, including each onResume, calls this method again.
        list_path.clear();

        if(dataResponse.getFaultImgs()!=null && dataResponse.getFaultImgs().length()>0)
        {
            // Example: "a.jpg;b.jpg;" yields two paths, since Java's split drops trailing empty
            // strings; an empty or null string leaves the grid empty.
            String[] list = dataResponse.getFaultImgs().split(";");

            for (String path:list) {
                list_path.add(path);
            }

        }

        // Concatenating with "" renders the creation time whatever its type, and a null value as
        // the text "null".
        TxtCreatetime.setText(""+dataResponse.getPartCreateTime());

        TxtCreateName.setText(dataResponse.getPartApplicationUser());


        TxtpartRemarks.setText(dataResponse.getPartRemarks());

        // A new adapter is built on each call over the same list object.
        updategvAdapter=new ShowPhotoGridViewAdapter(PartsAfterSalesWorkDetailsActivity.this,list_path);
        gViewjpgList.setAdapter(updategvAdapter);

        gViewjpgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The list is copied because the viewer takes a List<Object> rather than a
                // List<String>.
                List<Object> imageList= new ArrayList<>();

                for (String url:list_path) {
                    imageList.add(url);
                }


                ImageView urlView = view.findViewById(R.id.item_grida_image);
                new XPopup.Builder(PartsAfterSalesWorkDetailsActivity.this)
                        .asImageViewer(urlView, position,
                                //数据源List<Object>
                                imageList,
                                //动态设置srcView
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // The viewer reports the page it now shows, and the grid
                                        // child at that same index becomes the view the viewer
                                        // animates back to.
                                        View parent =  gViewjpgList.getChildAt(position);
                                        popupView.updateSrcView((ImageView) parent.findViewById(R.id.item_grida_image));
                                    }
                                },
                                //加载器
                                new ImageLoader()
                        ).show();


            }
        });

    }


    /**
     * Fetches again on every resume so that edits saved on the edit screen appear on return.
     */
    @Override
    protected void onResume() {
        GetafterPartDetails(orderWorksheetId);
        super.onResume();
    }
}
