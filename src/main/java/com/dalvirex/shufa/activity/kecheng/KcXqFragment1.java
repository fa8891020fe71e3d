/*
 * Shows a course's detail header and its description page. initData reads the course id from the
 * fragment arguments and requests the details through LoginPre. The reply returns to success with
 * tag 139, where login_v3 fills the name, price, study and lesson counts, score and rating bar,
 * then loads the course link into the WebView. setPrice can supply a price range that takes the
 * place of the single price.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class KcXqFragment1 extends ShufaFragment {
    LoginPre loginPre;
    String kcId="";
    @Bind(R.id.keshi)
    TextView keshiNumber;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Price range text built by setPrice; stays empty until setPrice is called.
     */
    String qujianStr="";
    TextView name,price,fenshu,number;
    XLHRatingBar ratingBar;
    @Override
    public void initData(View view) {
        // The fragment must be created with arguments holding "id", since getArguments() is
        // dereferenced directly.
        kcId = getArguments().getString("id");
        showDialog(null);
        loginPre.getKcXq(kcId);

    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        name=(TextView) view.findViewById(R.id.name);
        price=(TextView) view.findViewById(R.id.price);
        fenshu=(TextView) view.findViewById(R.id.fenshu);
        number=(TextView) view.findViewById(R.id.number);

        ratingBar=(XLHRatingBar)view.findViewById(R.id.ratingBar1);
    }
    public void setPrice(double a,double b){

        // Formats both bounds with the xliff_text string resource and joins them with a dash;
        // called after the reply, it overwrites the price at once, and called before it, login_v3
        // uses the stored text instead of the single price.
        qujianStr=getResources().getString(R.string.xliff_text,a)+"-"+getResources().getString(R.string.xliff_text,b);
        price.setText(qujianStr+"优点");
    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq1;
    }

    @Override
    public void success(Object object, int tag) {
        super.success(object, tag);
        dismissDialog();
        switch (tag) {
            case 139:
                login_v3(object);
                break;


        }

    }

    private void login_v3(Object object) {
        KcXqBean bean = (KcXqBean) object;
        if (bean.isSuccess()) {
            name.setText(bean.getResult().getCourseName());
            // The price string must parse as a number, since Double.parseDouble throws otherwise.
            price.setText(AppUtils.doubleTransform(Double.parseDouble(bean.getResult().getPrice()))+"优点");
            if(!TextUtils.isEmpty(qujianStr))
                price.setText(qujianStr+"优点");
            number.setText(bean.getResult().getTotalStudy()+"人学过");
            keshiNumber.setText(bean.getResult().getTotalClass()+"课时");
            // Scores above 5 are shown as plain "5"; lower scores get the unit appended, e.g. 4
            // shows as "4分".
            fenshu.setText(bean.getResult().getStarRate()>5?"5":bean.getResult().getStarRate()+"分");
            ratingBar.setNumStars(bean.getResult().getStarRate());
            // Disabled so the bar only displays the score and takes no touch input.
            ratingBar.setEnabled(false);
            aboutWebView2(bean.getResult().getLink());


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int tag, boolean is, Throwable error) {
        super.onFaild(tag, is, error);
        dismissDialog();
    }
    private void aboutWebView2(String url) {
        WebSettings ws = webView.getSettings();
        ws.setBuiltInZoomControls(false);

        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        //自适应屏幕
        ws.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(url);
    }
}
