/*
 * Builds and shows the app's modal dialogs (confirm prompts, a bottom content sheet, a top notice
 * and a four-bar rating form) and opens the phone dialer. Every show method inflates a layout into
 * a new Dialog with the my_dialog style and stores it in the one static field. Three of them then
 * widen an inner linear container to 84% of screen width. Because only that single reference is
 * kept, disMissDialog and setState act on whichever dialog was shown last. In the rating form,
 * drawRatinBar and OnChangeListener prepare each bar, setState keeps each label and the submit
 * colour in step with the ratings, and a submit click passes ceiling-rounded scores to
 * MyClickListener.
 */
package com.dalvirex.baseproject.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.R;

public class DialogUtils {
    /**
     * Each show call overwrites this reference without dismissing the previous dialog, so only the
     * newest dialog can be reached from here.
     */
    private static Dialog dialog;

    /**
     * 居中确认弹框，布局随运行类型切换
     */
    public static void showDialog2(Activity context, String sure, String cancel, String title, MyDialogOkOnclickListener myDialogOkOnclickListener, MyDialogCancelOnclickListener myDialogCancelOnclickListener) {
        // The layout and the cancel control differ by BaseApp.runtype: for 2 the cancel view is an
        // ImageView and the cancel text goes into dialog_title, otherwise both go on a TextView.
        View view;
        if (BaseApp.runtype != 2) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_common3, null);
        }
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        LinearLayout linearLayout = ((LinearLayout) view.findViewById(R.id.linear));
        int width = UIUtils.getDisplayWidth(context);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // Multiplying before dividing keeps integer precision, e.g. a 1080 px display gives 1080 *
        // 84 / 100 = 907 px.
        params.width = width * 84 / 100;
        linearLayout.setLayoutParams(params);

        TextView textView = ((TextView) view.findViewById(R.id.dialog_call));
        textView.setText(sure);
        // The caller's listener runs as is; nothing here dismisses the dialog, so closing it is
        // left to the listener, for example through disMissDialog.
        textView.setOnClickListener(myDialogOkOnclickListener);
        if (BaseApp.runtype != 2) {
            TextView textView2 = ((TextView) view.findViewById(R.id.dialog_cancel));
            textView2.setText(cancel);
            textView2.setOnClickListener(myDialogCancelOnclickListener);

        } else {
            ImageView imageView = ((ImageView) view.findViewById(R.id.dialog_cancel));
            imageView.setOnClickListener(myDialogCancelOnclickListener);
            ((TextView) view.findViewById(R.id.dialog_title)).setText(cancel);
        }
        TextView tv = ((TextView) view.findViewById(R.id.dialog_phoneNumber));
        tv.setText(title);
    }

    /**
     * Shows a bottom-anchored dialog with one text and no buttons, so it can only be closed
     * through disMissDialog or the dialog's own style behaviour.
     */
    public static void showDialog(Activity context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common2, null);
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
    }

    /**
     * 手机权限
     */
    public static void requestPermissions(Activity context, String title, String content) {
        // Only shows a top-anchored notice with a title and content; no permission is requested by
        // this code.
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view1 = mInflater.inflate(R.layout.dialog_quanxian, null);
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(view1);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
        LinearLayout linearLayout = ((LinearLayout) view1.findViewById(R.id.linear));
        int width = UIUtils.getDisplayWidth(context);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = width * 84 / 100;
        linearLayout.setLayoutParams(params);

        TextView tvTtile = (TextView) view1.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view1.findViewById(R.id.tv_content);
        tvTtile.setText(title);
        tvContent.setText(content);
    }

    /**
     * Same shape as the non-2 branch of showDialog2 on another layout: the cancel string is shown
     * as the title and the title string goes into dialog_phoneNumber.
     */
    public static void showDialogDh(Activity context, String sure, String cancel, String title, MyDialogOkOnclickListener myDialogOkOnclickListener, MyDialogCancelOnclickListener myDialogCancelOnclickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_duihuan, null);
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();
        LinearLayout linearLayout = ((LinearLayout) view.findViewById(R.id.linear));
        int width = UIUtils.getDisplayWidth(context);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = width * 84 / 100;
        linearLayout.setLayoutParams(params);

        ((TextView) view.findViewById(R.id.dialog_call)).setText(sure);
        ((TextView) view.findViewById(R.id.dialog_call)).setOnClickListener(myDialogOkOnclickListener);

        ((TextView) view.findViewById(R.id.dialog_cancel)).setOnClickListener(myDialogCancelOnclickListener);

        ((TextView) view.findViewById(R.id.dialog_title)).setText(cancel);

        ((TextView) view.findViewById(R.id.dialog_phoneNumber)).setText(title);
    }


    /**
     * Dismisses only the most recently shown dialog; it is a no-op before any dialog was created.
     */
    public static void disMissDialog() {

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void call(String phoneNumber, Context context) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }
    /**
     * 服务评价弹窗
     */
    public static void showFWPJ(Activity context, final MyClickListener myClickListener, final GetEvaluationDetailsByTaskIdBean bean) {

        // When bean is null the form starts empty; otherwise it is prefilled with the saved scores
        // and text of that evaluation.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fwpj, null);
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.show();
        final XLHRatingBar ratingBar1 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar1);/*及时情况*/
        final XLHRatingBar ratingBar2 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar2);/*评估时效*/
        final XLHRatingBar ratingBar3 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar3);/*联系职务*/
        final XLHRatingBar ratingBar4 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar4);/*家政美誉*/
        final TextView tv_ratinBar1_state = (TextView) dialog.findViewById(R.id.tv_ratinBar1_state);/*及时情况*/
        final TextView tv_ratinBar2_state = (TextView) dialog.findViewById(R.id.tv_ratinBar2_state);/*评估时效*/
        final TextView tv_ratinBar3_state = (TextView) dialog.findViewById(R.id.tv_ratinBar3_state);/*联系职务*/
        final TextView tv_ratinBar4_state = (TextView) dialog.findViewById(R.id.tv_ratinBar4_state);/*家政美誉*/
        final EditText content = (EditText) dialog.findViewById(R.id.content);/*内容*/
        final Button button = (Button) view.findViewById(R.id.dialog_call);
        // The yellow background is set first and then replaced by setState's colour once saved
        // scores are applied.
        button.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_yellow_click));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any bar still at 0 makes the click do nothing, with no message; only the empty
                // text case shows a toast.
                if (ratingBar1.getRating() == 0) {
                    return;
                }
                if (ratingBar2.getRating() == 0) {
                    return;
                }
                if (ratingBar3.getRating() == 0) {
                    return;
                }
                if (ratingBar4.getRating() == 0) {
                    return;
                }
                String contnetstr = content.getText().toString().trim();
                if (TextUtils.isEmpty(contnetstr)) {
                    UIUtils.showToastSafe("请描述您的评价");
                    return;
                }
                // Scores are rounded up, so a rating of 2.5 is sent as 3; with no bean the
                // evaluation id is an empty string. The dialog stays open after submit.
                myClickListener.onSubmitFWPJ(bean != null ? bean.getResult().getEvaluateId() : "", (int) Math.ceil(ratingBar1.getRating()), (int) Math.ceil(ratingBar2.getRating()), (int) Math.ceil(ratingBar3.getRating()), (int) Math.ceil(ratingBar4.getRating()), contnetstr);

            }
        });
        ((ImageView) view.findViewById(R.id.dialog_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog held in the shared field at click time.
                dialog.dismiss();
            }
        });

        // Bars must be set up before the listeners and saved values below, because drawRatinBar
        // resets each rating to 0.
        drawRatinBar(ratingBar1);
        drawRatinBar(ratingBar2);
        drawRatinBar(ratingBar3);
        drawRatinBar(ratingBar4);

        OnChangeListener(ratingBar1, tv_ratinBar1_state);
        OnChangeListener(ratingBar2, tv_ratinBar2_state);
        OnChangeListener(ratingBar3, tv_ratinBar3_state);
        OnChangeListener(ratingBar4, tv_ratinBar4_state);

        if (null != bean) {
            // Each saved score is applied to its bar and then labelled with setState.
            ratingBar1.setRating((float) bean.getResult().getJjqx());
            ratingBar2.setRating((float) bean.getResult().getPgsx());
            ratingBar3.setRating((float) bean.getResult().getLxzw());
            ratingBar4.setRating((float) bean.getResult().getJzmy());

            setState(tv_ratinBar1_state, bean.getResult().getJjqx());
            setState(tv_ratinBar2_state, bean.getResult().getPgsx());
            setState(tv_ratinBar3_state, bean.getResult().getLxzw());
            setState(tv_ratinBar4_state, bean.getResult().getJzmy());

            String content1 = bean.getResult().getContent();
            content.setText(content1);
            if (bean.getResult().getContent() != null && !bean.getResult().getContent().isEmpty()) {
                // The cursor is only moved when there is text, since a null content has no length.
                content.setSelection(bean.getResult().getContent().length());//将光标移至文字末尾
            }
            button.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_yellow_click));
        }


        // Five passes match the five stars set in drawRatinBar; a missing child comes back as null
        // and is skipped by drawChildImageView.
        for (int i = 0; i < 5; i++) {
            drawChildImageView((ImageView) ratingBar1.getChildAt(i));
            drawChildImageView((ImageView) ratingBar2.getChildAt(i));
            drawChildImageView((ImageView) ratingBar3.getChildAt(i));
            drawChildImageView((ImageView) ratingBar4.getChildAt(i));
        }

    }

    private static void setState(TextView tv_ratinBar1_state, double jjqx) {
        // Rounds up before choosing a label, e.g. 3.2 becomes 4 and shows the fourth label; a
        // value outside 0 to 5 matches no case and leaves the label unchanged.
        switch ((int) Math.ceil(jjqx)) {
            case 0:
                tv_ratinBar1_state.setVisibility(View.INVISIBLE);
                tv_ratinBar1_state.setText("");
                break;
            case 1:
                tv_ratinBar1_state.setVisibility(View.VISIBLE);
                tv_ratinBar1_state.setText("非常差");
                break;
            case 2:
                tv_ratinBar1_state.setVisibility(View.VISIBLE);
                tv_ratinBar1_state.setText("差");
                break;
            case 3:
                tv_ratinBar1_state.setVisibility(View.VISIBLE);
                tv_ratinBar1_state.setText("一般");
                break;
            case 4:
                tv_ratinBar1_state.setVisibility(View.VISIBLE);
                tv_ratinBar1_state.setText("满意");
                break;
            case 5:
                tv_ratinBar1_state.setVisibility(View.VISIBLE);
                tv_ratinBar1_state.setText("非常满意");
                break;
        }

        // Looks the views up in the shared dialog, so this only works while the rating dialog is
        // the one held in the field.
        Button button = ((Button) dialog.findViewById(R.id.dialog_call));
        XLHRatingBar ratingBar1 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar1);
        XLHRatingBar ratingBar2 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar2);
        XLHRatingBar ratingBar3 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar3);
        XLHRatingBar ratingBar4 = (XLHRatingBar) dialog.findViewById(R.id.ratingBar4);
        // The submit button turns yellow only when all four bars are non-zero, and gray as soon as
        // any bar is 0.
        if (ratingBar1.getRating() != 0 && ratingBar2.getRating() != 0 && ratingBar3.getRating() != 0 && ratingBar4.getRating() != 0) {
            button.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_yellow_click));
        } else {
            button.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_gray));
        }

    }

    private static void OnChangeListener(XLHRatingBar ratingBar, final TextView tv_ratinBar1_state) {
        // Each change relabels its own text view and rechecks all four bars through setState.
        ratingBar.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(float value, int changeType) {
                setState(tv_ratinBar1_state, value);
            }


        });
    }

    public interface MyClickListener {
        /**
         * Receives the evaluation id, the four ceiling-rounded scores in bar order 1 to 4, and the
         * trimmed, non-empty text.
         */
        void onSubmitFWPJ(String id, int speedService, int evaluationTimeliness, int connectPosition, int fameDegree, String content);
    }

    public interface MyDialogOkOnclickListener extends View.OnClickListener {

    }

    public interface MyDialogCancelOnclickListener extends View.OnClickListener {

    }

    /**
     * 初始化评分条
     */
    private static void drawRatinBar(XLHRatingBar ratingBar) {
        // Enables input, fixes the bar at five stars, clears it to 0 and sets SimpleRatingView as
        // the star drawing.
        ratingBar.setEnabled(true);
        ratingBar.setNumStars(5);// 设置可以评分5颗星
        ratingBar.setRating(0);// 一开始设置评分为0

        ratingBar.setRatingView(new SimpleRatingView());
    }


    /**
     * 初始化评分条星
     */
    private static void drawChildImageView(ImageView iv) {
        // Gives a star an 18 dp square size with a 9 dp gap on its right; null children are
        // ignored.
        if (null == iv) {
            return;
        }
        LinearLayout.LayoutParams parmes = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parmes.setMargins(0, 0, UIUtils.dip2px(9), 0); /*左上右下*/
        parmes.width = UIUtils.dip2px(18);
        parmes.height = UIUtils.dip2px(18);
        iv.setLayoutParams(parmes);
    }
}
