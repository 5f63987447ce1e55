/*
 * Shows a first-run consent dialog for the user agreement and privacy policy, gated by a boolean
 * "first" stored in the "LuckyPrivacy" shared preferences. showPrivacy reads that flag and opens
 * the dialog only while it is still true. The yes button clears the flag, so the dialog does not
 * return after consent. The no button only reports back to the caller. The message text carries
 * tappable spans that open UserPrivateActivity with an "app_agreement" extra of 1 or 2.
 */
package com.evrarex.androidcustomcamera.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrarex.androidcustomcamera.page.UserPrivateActivity;

import sweet.orange.korean.dramas.R;

public class PrivacyDialog extends Dialog {
    /**
     * Both button handlers call this listener before dismissing, so it must be set by the time
     * either button is tapped.
     */
    public OnClickBottomListener onClickBottomListener;
    private ImageView yesBtn;
    private ImageView noBtn;
    private TextView messageTv;

    public PrivacyDialog(Context context, OnClickBottomListener onClickBottomListener) {
        super(context, R.style.CustomDialog);
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * Returns true when the dialog was shown, which is whenever consent has not yet been stored,
     * letting the caller wait for the listener instead of continuing.
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener onClickBottomListener) {
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        // A missing key counts as first run, so a fresh install shows the dialog.
        boolean first = sp.getBoolean("first", true);
        if (first) {
            new PrivacyDialog(context, onClickBottomListener).show();
        }
        return first;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The dialog takes 80% of the screen width: on a 1080 px wide screen the layout width
        // becomes 864 px.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(layoutParams);

        setContentView(R.layout.dialog_privacy);

        // With both cancel paths off, back presses and outside taps cannot close the dialog, so it
        // only closes through one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();

        // refreshView sets new text on messageTv, replacing the text initView just set, so
        // refreshView's text is what gets displayed.
        refreshView();

        initEvent();
    }

    private void initEvent() {
        yesBtn.setOnClickListener(view -> {
            // Only this path persists consent; after it, showPrivacy returns false and shows
            // nothing.
            getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                    .edit().putBoolean("first", false).apply();
            onClickBottomListener.onYesClick();
            dismiss();
        });

        noBtn.setOnClickListener(view -> {
            // Declining writes nothing, so the next showPrivacy call shows the dialog again.
            onClickBottomListener.onNoClick();
            dismiss();
        });
    }

    /**
     * 刷新显示
     */
    private void refreshView() {
        SpannableStringBuilder style = new SpannableStringBuilder();

        //设置文字
        style.append("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，" +
                "包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。" +
                "如果你同意，请点击下面的按钮开始接受我们的服务");

        // Tapping this span opens UserPrivateActivity with app_agreement 1; the second span below
        // differs only in passing 2.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), UserPrivateActivity.class);
                intent.putExtra("app_agreement", 1);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                // Overriding updateDrawState sets the link colour itself and removes the default
                // underline.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), UserPrivateActivity.class);
                intent.putExtra("app_agreement", 2);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // These spans sit at fixed character offsets in the appended text, so any edit to that
        // text means recounting both ranges.
        style.setSpan(clickableSpan, 94, 98, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 101, 105, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not forward taps to ClickableSpans and the
        // links would not react.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(style);
    }

    @Override
    public void show() {
        super.show();
        // On the first show, super.show() runs onCreate, which already calls refreshView, so the
        // message is built a second time here; later shows rebuild it once.
        refreshView();
    }

    private void initView() {
        noBtn = findViewById(R.id.no);
        yesBtn = findViewById(R.id.yes);
        messageTv = findViewById(R.id.message);

        //设置文字
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), UserPrivateActivity.class);
                intent.putExtra("app_agreement", 1);
                getContext().startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), UserPrivateActivity.class);
                intent.putExtra("app_agreement", 2);
                getContext().startActivity(intent);
            }
        };
        // Offsets count characters from zero: 《 is index 8, so 9–13 covers the four characters of
        // 用户协议, and 16–20 covers 隐私政策 after 》和《 at 13–15.
        style.setSpan(clickableSpan, 9, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 16, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(style);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        // The colour spans are added after the first setText, so only the second setText below
        // shows them.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#7A46FF")), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(span, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(style);
    }

    /**
     * Callback for the dialog's two buttons; each method runs just before the dialog dismisses
     * itself.
     */
    public interface OnClickBottomListener {
        void onYesClick();

        void onNoClick();
    }

}
