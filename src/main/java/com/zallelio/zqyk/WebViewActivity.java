package com.zallelio.zqyk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.databinding.ActivityWebviewBinding;

/**
 * Shows a web page: the Intent's "url" in a WebView, with "title" in the title bar (the page's own
 * title when none is given). Back (the title bar's left button or the system back) first goes
 * back in the page history, then closes the screen. With "showShared" true, a 分享 button shares
 * the title and URL through the system share sheet.
 */
public class WebViewActivity extends PublicTopTitleActivity {

    ActivityWebviewBinding binding;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        boolean showShared = getIntent().getBooleanExtra("showShared", false);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText(title != null ? title : "");
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        if (showShared && !TextUtils.isEmpty(url)) {
            AddSubimt.setVisibility(View.VISIBLE);
            AddSubimt.setText("分享");
            AddSubimt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(mTitle.getText().toString(), url);
                }
            });
        } else {
            AddSubimt.setVisibility(View.INVISIBLE);
        }

        webView = new WebView(this);
        binding.webCl.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    view.loadUrl(link);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    mTitle.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            onHeadLeftButtonClick(btn_left);
        }
    }

    private void share(String title, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + "\n" + url);
        startActivity(Intent.createChooser(send, "分享"));
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            binding.webCl.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
