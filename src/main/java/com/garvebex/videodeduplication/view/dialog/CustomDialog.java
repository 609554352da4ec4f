/*
 * Shows a themed dialog built from one inflated layout with a title, info text, progress bar and
 * two buttons. The Builder creates the dialog and inflates the layout in its constructor. Its
 * setters change those views at once and return the builder for chaining. create wires the
 * buttons, applies the cancel settings and hands the info view to the dialog. After create,
 * updateInfo lets callers replace the info text.
 */
package com.garvebex.videodeduplication.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public class CustomDialog extends Dialog {
    private AppCompatTextView tvInfo;

    /**
     * Constructors are private, so instances come only from Builder, which uses the themed one.
     */
    private CustomDialog(Context context) {
        super(context);
    }

    private CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Does nothing until setInfoTextView has run, which Builder.create does.
     */
    public void updateInfo(String info) {
        if (tvInfo != null) {
            tvInfo.setText(info);
        }
    }

    public void setInfoTextView(AppCompatTextView textView) {
        this.tvInfo = textView;
    }

    public static class Builder {
        private CustomDialog mDialog;
        private View mLayout;
        private View.OnClickListener mButtonConfirmClickListener;
        private View.OnClickListener mButtonCancelClickListener;
        /**
         * Passed to setCancelable in create, so back-key cancelling is allowed unless turned off.
         */
        private boolean isCancelDialog = true;
        private final AppCompatTextView tvTitle;
        private AppCompatTextView tvInfo;
        private ProgressBar progressBar;

        private AppCompatTextView btnConfirm;
        private AppCompatTextView btnCancel;

        /**
         * The dialog and views exist from construction, so setters may run in any order before
         * create.
         */
        public Builder(Context mContext) {
            //设置自定义样式
            mDialog = new CustomDialog(mContext, R.style.custom_dialog);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(StringFog.decrypt("", ""));
            mLayout = inflater.inflate(R.layout.dialog_custom, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle = mLayout.findViewById(R.id.tv_title);
            tvInfo = mLayout.findViewById(R.id.tv_info);
            progressBar = mLayout.findViewById(R.id.progressBar);
            btnCancel = mLayout.findViewById(R.id.tv_dialog_cancel);
            btnConfirm = mLayout.findViewById(R.id.tv_dialog_confirm);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            // Only setTitle changes the title's visibility, so without it the title keeps whatever
            // the layout gives it.
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setInfo(String text) {
            tvInfo.setText(text);
            return this;
        }

        public Builder setInfoGravity(int gravity) {
            tvInfo.setGravity(gravity);
            return this;
        }

        /**
         * The Boolean is unboxed into a primitive, so null throws NullPointerException; the
         * visibility setters unbox the same way in their if tests.
         */
        public Builder setCancelableDialog(Boolean isCancelDialog) {
            this.isCancelDialog = isCancelDialog;
            return this;
        }

        /**
         * The listener is only stored here and attached in create.
         */
        public Builder setButtonCancel(String text, View.OnClickListener listener) {
            btnCancel.setText(text);
            this.mButtonCancelClickListener = listener;
            return this;
        }

        public Builder setCancelVisibility(Boolean isVisibility) {
            if (isVisibility) {
                btnCancel.setVisibility(View.VISIBLE);
            } else {
                btnCancel.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setConfirmVisibility(Boolean isVisibility) {
            if (isVisibility) {
                btnConfirm.setVisibility(View.VISIBLE);
            } else {
                btnConfirm.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setProgressBarVisibility(Boolean isVisibility) {
            if (isVisibility) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setButtonConfirm(String text, View.OnClickListener listener) {
            btnConfirm.setText(text);
            this.mButtonConfirmClickListener = listener;
            return this;
        }

        /**
         * Each builder owns one dialog, so calling create again rewires the same buttons and
         * returns the same instance.
         */
        public CustomDialog create() {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the caller's listener runs closes the dialog even if that
                    // listener throws; with no listener the button just closes it.
                    mDialog.dismiss();
                    if (mButtonCancelClickListener != null) {
                        mButtonCancelClickListener.onClick(v);
                    }
                }
            });
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (mButtonConfirmClickListener != null) {
                        mButtonConfirmClickListener.onClick(v);
                    }
                }
            });

            mDialog.setContentView(mLayout);
            mDialog.setCancelable(isCancelDialog);
            // Outside touches never cancel, whatever isCancelDialog says.
            mDialog.setCanceledOnTouchOutside(false);
            // This handoff is what lets CustomDialog.updateInfo change the text.
            mDialog.setInfoTextView(tvInfo);
            return mDialog;
        }
    }
}
