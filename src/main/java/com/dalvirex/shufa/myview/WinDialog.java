/*
 * Builds small centred dialogs in code, with no layout files. Both public methods prepare a body
 * view and pass it to show, which puts a title, the body, a divider and two equal buttons on a
 * rounded white panel. Each button closes the dialog before running its optional Runnable, which
 * forwards to the caller's listener. startDialog also adds clickable document names that open
 * XieyiActivity.
 */
package com.dalvirex.shufa.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.activity.my.XieyiActivity;

/**
 * Centred two-button dialogs: a one-line input (showEditDialog) and the first-launch consent to
 * the user agreement and privacy policy (startDialog).
 */
public class WinDialog {

    public interface OnCommonDiaClick {
        /** Left button: decline. */
        void onleftClick();

        /** Right button: agree. */
        void onRightClick();
    }

    public interface OnHintClickListener {
        void confirmClick(String text);
    }

    /**
     * Asks for a line of text under the given title. "确定" closes the dialog and passes the text
     * as typed (possibly empty); "取消" only closes it.
     */
    public static void showEditDialog(Activity activity, String title, final OnHintClickListener listener) {
        final EditText editText = new EditText(activity);
        // The hint drops "添加" from the title, so "添加备注" becomes "请输入备注".
        editText.setHint("请输入" + title.replace("添加", ""));
        editText.setTextSize(14);
        // At least three lines, with text starting at the top left like a notes box.
        editText.setMinLines(3);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(1, Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(dp(activity, 4));
        editText.setBackground(bg);
        int p = dp(activity, 8);
        editText.setPadding(p, p, p, p);
        // The dialog is cancelable and the left button has no action, so back, an outside tap or
        // "取消" only close it.
        show(activity, title, editText, "取消", "确定", true, null, new Runnable() {
            @Override
            public void run() {
                // The text is read when "确定" is pressed, after the dialog is dismissed; listener
                // must not be null by then.
                listener.confirmClick(editText.getText().toString());
            }
        });
    }

    /**
     * Consent dialog of the first launch. It cannot be dismissed without a choice; the two
     * document names open the agreement and the privacy policy.
     */
    public static void startDialog(final Activity activity, final OnCommonDiaClick listener) {
        TextView message = new TextView(activity);
        message.setTextSize(14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setLineSpacing(0, 1.3f);
        SpannableStringBuilder text = new SpannableStringBuilder(
                "感谢您的信任！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        // Text and links are appended in order, so each span covers exactly its own label.
        appendLink(activity, text, "《用户协议》", "2");
        text.append("和");
        appendLink(activity, text, "《隐私政策》", "1");
        text.append("，了解我们如何收集、使用、存储和保护您的信息。点击“同意”即表示您已阅读并同意上述条款。");
        message.setText(text);
        // LinkMovementMethod is what makes a ClickableSpan react to taps; the transparent
        // highlight avoids a coloured block on the pressed link.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setHighlightColor(Color.TRANSPARENT);
        // Not cancelable: back and outside taps are ignored, so only one of the two buttons closes
        // it.
        show(activity, "用户协议和隐私政策", message, "不同意", "同意", false, new Runnable() {
            @Override
            public void run() {
                listener.onleftClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onRightClick();
            }
        });
    }

    private static void appendLink(final Activity activity, SpannableStringBuilder text, String label, final String type) {
        // start is taken before appending, so the span begins at the label's first character.
        int start = text.length();
        text.append(label);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和", out of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // XieyiActivity reads its type from the "data" bundle: 1 privacy, 2 agreement.
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                Intent intent = new Intent(activity, XieyiActivity.class);
                intent.putExtra("data", bundle);
                // Opens over the dialog without closing it, so the choice is still pending when
                // the user comes back.
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FB721A"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void show(Activity activity, String title, View body, String left, String right,
                             boolean cancelable, final Runnable onLeft, final Runnable onRight) {
        final Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(activity, 20);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 10));
        root.setBackground(bg);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.getPaint().setFakeBoldText(true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, dp(activity, 12));
        // Children stack vertically in this order: the title, the body with side and bottom
        // margins, a 1px line, then the button row.
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams bodyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyLp.setMargins(pad, 0, pad, pad);
        root.addView(body, bodyLp);

        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(activity);
        // Zero width with weight 1 on both buttons splits the row evenly around the 1px divider.
        buttons.addView(button(activity, dialog, left, "#999999", onLeft),
                new LinearLayout.LayoutParams(0, dp(activity, 48), 1f));
        View divider = new View(activity);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(button(activity, dialog, right, "#FB721A", onRight),
                new LinearLayout.LayoutParams(0, dp(activity, 48), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        // cancelable controls both back-key and outside-touch dismissal.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the panel's rounded corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is four fifths of the screen, 864px on a 1080px screen; the height follows
            // the content.
            window.setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView button(Activity activity, final Dialog dialog, String text, String color, final Runnable action) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the action open another screen or dialog; a null action
                // only dismisses.
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        return tv;
    }

    private static int dp(Activity activity, float value) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, and adding 0.5 gives 32.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
