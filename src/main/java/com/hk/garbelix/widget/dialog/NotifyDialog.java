/*
 * Binds dialog_notify's four views once in the constructor and lets callers set texts and hide or
 * recolour the cancel button. Callers configure it through the setters, then call show, which sets
 * the message, installs both click handlers and displays it.
 */
package com.hk.garbelix.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.hk.garbelix.R;

/**
 * A message with a title and two buttons: confirm (the first text, positive listener) and cancel
 * (the second text, negative listener). A null listener only dismisses.
 */
public class NotifyDialog extends Dialog {
    private final TextView tvTitle, tvMsg, btnConfirm, btnCancel;

    public NotifyDialog(Context context) {
        super(context);
        // The layout goes in before the lookups, which would otherwise return null.
        setContentView(R.layout.dialog_notify);
        tvTitle = findViewById(R.id.tv_notify_title);
        tvMsg = findViewById(R.id.tv_notify_msg);
        btnConfirm = findViewById(R.id.confirm);
        btnCancel = findViewById(R.id.cancel);
    }

    public void setButtonText(int posRes, int negRes) {
        setButtonText(getContext().getString(posRes), getContext().getString(negRes));
    }

    public void setButtonText(String pos, String neg) {
        btnConfirm.setText(pos);
        btnCancel.setText(neg);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overriding Dialog's setTitle puts the text in the layout's own title view instead of the
        // window title, and makes that view visible.
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleOther(String title) {
        setTitle(title);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The cancel button gets the given background (0 keeps it) and text colour.
     */
    public void setNegRedTheme(int drawableRes, int color) {
        if (drawableRes != 0) {
            btnCancel.setBackgroundResource(drawableRes);
        }
        btnCancel.setTextColor(color);
    }

    public void changeNetColor() {
        // Only the text colour changes; the background stays.
        btnCancel.setTextColor(getContext().getResources().getColor(R.color.bg_b2));
    }

    public void hideNegButton() {
        btnCancel.setVisibility(View.GONE);
    }

    public void show(int msgRes, View.OnClickListener pos, View.OnClickListener neg) {
        show(getContext().getString(msgRes), pos, neg);
    }

    public void show(String msg, View.OnClickListener pos, View.OnClickListener neg) {
        tvMsg.setText(msg);
        // A given listener replaces the default dismissal, so it must close the dialog itself, as
        // RechargeDialog's pay handler does.
        btnConfirm.setOnClickListener(pos != null ? pos : v -> dismiss());
        btnCancel.setOnClickListener(neg != null ? neg : v -> dismiss());
        show();
    }
}
