/*
 * Shows the detail of one announcement. onCreate binds the header views and reads the
 * StationLetterId extra, then GetAllMessageList posts that id to the details endpoint with the
 * cached token as a Bearer header. When the reply's status is "0", its data object is mapped to
 * MessageDataRecordInfo. Its fields fill the author, title, time and reader views, and its info
 * HTML is wrapped by getHtmlData and loaded into the WebView. Any other status shows the server's
 * msg as a toast.
 */
package com.zallelio.zqyk.indexscanicon.message;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.MessageDataRecordInfo;
import com.zallelio.zqyk.utils.FormatCurrentData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 公告详情
 */
public class MessageInfoActivity extends PublicTopTitleActivity {
    TextView TxtTime,TxtTitle,TxtAuthor,TxtReader;
    WebView web_introduction;
    /**
     * Announcement id taken from the launching intent, or 0 when the extra is absent; it is the
     * only value put into the request body.
     */
    int StationLetterId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        //标题名称
        mTitle = (TextView)findViewById(R.id.tv_title);
        mTitle.setText("公告详情");
        // Has to be read before GetAllMessageList runs, because the request body is built from
        // StationLetterId when the request is created.
        StationLetterId=getIntent().getIntExtra("StationLetterId",0);
        TxtTime=(TextView)findViewById(R.id.TxtTime);
        TxtTitle=(TextView)findViewById(R.id.TxtTitle);
        TxtAuthor=(TextView)findViewById(R.id.TxtAuthor);
        TxtReader=(TextView)findViewById(R.id.TxtReader);
        web_introduction=(WebView)findViewById(R.id.web_introduction);
        // Runs last in onCreate so every view field is bound before the response callback writes
        // into them.
        GetAllMessageList();
    }
    String tv_html = "<p>\n" +
            "    <span style=\"text-decoration: underline;\">首先写一个定义<strong>Button样式的XML文件：</strong><br/></span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <span style=\"text-decoration: underline;\">新建Android XML文件，类型选Drawable,根结点选selector,文件名就buton_style吧。</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <span style=\"text-decoration: underline;\">程序自动给我们刚刚建的文件里加<span style=\"text-decoration: underline; color: rgb(247, 150, 70);\">了selector结点，</span>我们只需要在selector结点里写上三种状态时显示的背景图片（按下、获取焦点，正常）。</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <span style=\"text-decoration: underline;\">代码如下：</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <br/>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <span style=\"text-decoration: underline;\">我这里获取焦点跟点击时显<strong>示的是同一张图片，</strong>必须<span style=\"text-decoration: underline; color: rgb(255, 0, 0);\">严格照上面的顺序写</span>，<span style=\"text-decoration: underline; color: rgb(38, 38, 38); font-size: 18px;\">不可倒</span>。</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <span style=\"text-decoration: underline;\">接下来只要在布局时写Button控件时应用到Button的Background属性即可。</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <br/><br/><span style=\"text-decoration: underline;\">作<span style=\"text-decoration: underline; font-size: 24px;\">者：Sample_writer<br/>链接：https://blog.example/p/0001</span><br/>来源：简书<br/>简书著作权归作者所有，任何形式的转载都请联系作者获得授权并注明出处。</span>\n" +
            "</p>\n" +
            "<p>\n" +
            "    <br/>\n" +
            "</p>";

    /**
     * Puts a body fragment into a full HTML document. The viewport meta sets the page to the
     * device width and turns off zoom, and the style limits images to 100% width so wide pictures
     * shrink instead of scrolling sideways. A null fragment becomes the text "null" through string
     * concatenation.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
    /**
     * 查看公告详情
     */
    private void  GetAllMessageList()
    {
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetLatestDetails(StationLetterId));

        String token = ACache.get(MessageInfoActivity.this).getAsString("token");
        String Url="https://api.service.example/apis/QuanYou/workbench/shopAnnouncementDetails.do";//查看公告详情
        // The request is tagged with this activity so OkGo can cancel it by that tag.
        OkGo.<String>post(Url)//
                .tag(this)//
                .upRequestBody(body)
                .headers("Authorization","Bearer "+token)
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        // The body is parsed as a generic fastjson object; status is then compared
                        // as text, with "0" meaning success.
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String status=jsonObject.getString("status");
                        if (status.equals("0"))
                        {
                            // The data member is turned back into a JSON string by getString and
                            // mapped to the bean by JsonMananger.
                            MessageDataRecordInfo infosum= JsonMananger.jsonToBean(jsonObject.getString("data"),MessageDataRecordInfo.class);
                            TxtAuthor.setText(infosum.getCreateName());
                            TxtTitle.setText(infosum.getTitle());
                            // createTime goes through FormatCurrentData.timeStamp2Date with null
                            // as its second argument before it is shown.
                            String time= FormatCurrentData.timeStamp2Date(infosum.getCreateTime(),null);
                            TxtTime.setText(time);
                            TxtReader.setText(infosum.getReader());
                            String html = getHtmlData(infosum.getInfo());
                            // The HTML is passed as a string with a null base URL, text/html MIME
                            // type and utf-8 encoding, so the page content is exactly what
                            // getHtmlData produced.
                            web_introduction.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                        }else
                        {
                            // On a non-zero status the views keep their layout defaults and only
                            // the server's msg is shown.
                            Toast.makeText(MessageInfoActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a transport failure only a generic network-error toast appears; no
                        // view is changed.
                        Toast.makeText(MessageInfoActivity.this,"网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
