/*
 * Feedback form with three text fields and a submit button. Submitting with at least one non-blank
 * field shows a success toast and closes the screen.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orange.korean.dramas.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class FeedbackActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.etContent1)
    EditText etContent1;

    @BindView(R.id.etContent2)
    EditText etContent2;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view){
        if (view.getId() == R.id.btnSubmit){
            String content1 = etContent1.getText().toString();
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();
            // Rejects the form only when all three fields are blank after trimming. For example,
            // spaces in every field show "未输入内容" and keep the screen open, while text in any one
            // field is enough to submit.
            if (content1.trim().isEmpty() && content.trim().isEmpty() && content2.trim().isEmpty()) {
                Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
