/*
 * Shows article HTML in a web view. The content comes from a DataModel under the intent key
 * "model" or an ArticleModel under "articleModel". The HTML is cleaned with Jsoup on a background
 * thread: images are stretched to full width and links lose their targets. It is then posted back
 * to the UI thread to load, while a loading dialog covers the wait. If neither extra is present,
 * only the back button is set up and the page stays empty.
 */
package com.orange.korean.dramas.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.files.AssetReader;
import com.orange.korean.dramas.entity.ArticleModel;
import com.orange.korean.dramas.entity.DataModel;
import com.orange.korean.dramas.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sweet.orange.korean.dramas.R;

public class ArticleDetailActivity extends AdActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private ArticleModel articleModel;

    private DataModel dataModel;

    /**
     * Removing each img style drops inline sizes, so width 100% and height auto fit images to the
     * screen width. Removing every href leaves link text visible but not clickable.
     */
    private void loadContent(final String data) {
        showLoadingDialog("加载中...");
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(data);
                    Elements images = document.getElementsByTag("img");
                    for (Element imgElement : images) {
                        imgElement.removeAttr("style");
                        imgElement.attr("width", "100%").attr("height", "auto");
                    }
                    Elements elements = document.getElementsByTag("a");
                    for (Element a : elements){
                        a.removeAttr("href");
                    }
                    final String html = document.toString();
                    // post runs the block on the main thread, where the dialog and web view must
                    // be touched.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // A parse failure is only printed to the stack trace.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Starts this screen with a DataModel under the key "model". initView reads it back with
     * getSerializableExtra, so DataModel must be Serializable.
     */
    public static void start2(Context context, DataModel dataModel){
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        // Both extras are checked independently. If both were present, both loads would start and
        // the title would end as the ArticleModel's.
        if (dataModel != null){
            topBar.setTitle(dataModel.title);
            loadContent(dataModel.content);
        }

        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (articleModel != null){
            topBar.setTitle(articleModel.title);
            // The asset is read synchronously on the UI thread; only the parsing is moved to the
            // background.
            String data = AssetReader.readAsset(articleModel.filePath);
            loadContent(data);
        }

    }


}
