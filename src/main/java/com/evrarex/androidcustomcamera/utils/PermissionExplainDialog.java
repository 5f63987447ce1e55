/*
 * Shows a centred, non-cancellable dialog with the permission explanation text and yes and no
 * buttons. Each button calls the OnClickBottomListener passed to the constructor and then
 * dismisses the dialog. onCreate styles the window, inflates the layout and binds the views before
 * wiring the clicks, because initEvent needs the buttons that initView finds.
 */
package com.evrarex.androidcustomcamera.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import sweet.orange.korean.dramas.R;

public class PermissionExplainDialog extends Dialog {
    private TextView messageTv,noBtn,yesBtn;

    public interface OnClickBottomListener {
        void onYesClick();
        void onNoClick();
    }

    /**
     * Must be non-null: both button handlers call it without a check.
     */
    public OnClickBottomListener onClickBottomListener;

    public PermissionExplainDialog(Context context, OnClickBottomListener onClickBottomListener) {
        super(context, R.style.CustomDialog);
        this.onClickBottomListener = onClickBottomListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//禁止弹出键盘
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width, for example 864 px on a 1080 px display; the
        // height is left unchanged.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);

        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_permission_explain);

        //按空白处不能取消弹窗
        setCanceledOnTouchOutside(false);
        //按返回键时不能取消弹窗
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        yesBtn.setOnClickListener(view -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            onClickBottomListener.onYesClick();
            dismiss();
        });
        noBtn.setOnClickListener(view -> {
            onClickBottomListener.onNoClick();
            dismiss();
        });
    }

    @Override
    public void show() {
        // Only delegates to Dialog.show, which runs onCreate on the first show.
        super.show();
    }

    private void initView() {
        noBtn = findViewById(R.id.no);
        yesBtn = findViewById(R.id.yes);
        messageTv = findViewById(R.id.message);
        messageTv.setText(R.string.str_permission);
    }
}
