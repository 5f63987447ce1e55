/*
 * Shows the details of one DataModel that arrives as a Serializable intent extra. start() stores
 * the model under "model", and initViews() reads it back, uses its title for the top bar, then
 * passes it to bindModel(). bindModel() fills each text view with a labelled value and loads the
 * picture with Glide.
 */
package com.orange.korean.dramas.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orange.korean.dramas.ad.AdActivity;
import com.orange.korean.dramas.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class ShowDetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_locationName)
    TextView tv_locationName;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_directors)
    TextView tv_directors;

    @BindView(R.id.tv_actors)
    TextView tv_actors;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_show;
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // The model extra is only added by start(), so this activity must be launched through
        // start() for the model to exist.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        bindModel(model);
    }

    @SuppressLint("SetTextI18n")
    private void bindModel(DataModel model) {
        tv_title.setText(model.title);
        // Each label is joined to the field with string concatenation, so a null field shows up as
        // the text "null".
        tv_locationName.setText("产地：" + model.locationName);
        tv_rating.setText("评分：" + model.rating);
        tv_directors.setText("导演：" + model.directors);
        tv_actors.setText("演员：" + model.actors);
        String content = model.content;
        if (content.contains("/n")) {
            content = content.replace("/n","");
        }
        tv_content.setText("简介：" + content);
        // The launcher icon stays in place as the placeholder until the image from model.img has
        // loaded.
        Glide.with(activity).load(model.img).placeholder(R.mipmap.ic_launcher).into(img);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
