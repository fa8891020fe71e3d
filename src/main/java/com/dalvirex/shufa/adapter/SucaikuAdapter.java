/*
 * Binds a list of material posts to rows showing the author, title, text, category, review state,
 * an image carousel and an optional video preview. getView fills a cached ViewHolder from the item
 * at position i, then sets every listener again so each closure captures the current i. Image taps
 * open BigPic4Activity and video taps open VideoActivity directly. The shanchu, shenhe, bianji and
 * xiazai actions are handed to the SckCallBack with the row position. The type field decides which
 * of those action controls are visible and is read on every bind.
 */
package com.dalvirex.shufa.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.SckCallBack;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class SucaikuAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to the list show up only after
     * notifyDataSetChanged; every row index i is an index into this list.
     */
    private List<SucaikuListBean.ResultBean.SourceMaterialListBean> dataSource;
    /**
     * Receives the row position for the actions this adapter does not handle itself: shanchu,
     * shenhe, bianji and xiazai.
     */
    private SckCallBack callBack;

    public SucaikuAdapter(List<SucaikuListBean.ResultBean.SourceMaterialListBean> dataSource, SckCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack=callBack;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move whenever items are inserted or removed.
        return i;
    }

    /**
     * Mode code read by getView: "0", "1" and "2" each select a set of visible controls, and any
     * other value hides all six of them. Defaults to "1".
     */
    String type="1";

    /**
     * Does not refresh the list; rows already on screen keep their old controls until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setType(String type){
        this.type=type;
    }
    @Override

    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row without a tag is inflated again, so the holder cast below only runs on
        // views this adapter tagged.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sucaiku, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.xBanner = (XBanner) view.findViewById(R.id.xbanner);
            viewHolder.num1 = (TextView) view.findViewById(R.id.num1);
            viewHolder.num2 = (TextView) view.findViewById(R.id.num2);
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.typeText = (TextView) view.findViewById(R.id.typeText);
            viewHolder.shenheText = (TextView) view.findViewById(R.id.shenheText);
            viewHolder.bianjiBtn = (TextView) view.findViewById(R.id.bianjiBtn);
            viewHolder.quedingBtn = (TextView) view.findViewById(R.id.quedingBtn);
            viewHolder.quxiaoBtn = (TextView) view.findViewById(R.id.quxiaoBtn);
            viewHolder.content1Text = (TextView) view.findViewById(R.id.content1);
            viewHolder.shipinLinear = (RelativeLayout) view.findViewById(R.id.shipinLinear);
            viewHolder.shipinImg = (ImageView) view.findViewById(R.id.shipinImg);
            viewHolder.shanchuImg = (ImageView) view.findViewById(R.id.shanchuImg);
            viewHolder.timeText = (TextView) view.findViewById(R.id.timeText);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.fuzhiBtn = (ImageView) view.findViewById(R.id.fuzhiBtn);
            viewHolder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            viewHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
            viewHolder.xiazaiImg = (ImageView) view.findViewById(R.id.xiazaiImg);

            // Storing the holder as the tag lets later binds of this row skip all the findViewById
            // calls above.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        ImagLoaderUtils.showImage2(dataSource.get(i).getHeadImage(), viewHolder.touxiang);
        viewHolder.name.setText(dataSource.get(i).getNickName());

        viewHolder.title.setText(dataSource.get(i).getTitle());
        viewHolder.content1Text.setText(dataSource.get(i).getContent());
        viewHolder.typeText.setText(dataSource.get(i).getSourceMaterialCategoryName());

        // Parsed once per bind; the banner data, the page count in num2 and the Glide loader below
        // all read this same list.
        final List<String> finalList = LjUtils.imgV2(dataSource.get(i).getImages());

        // An empty or null video hides the preview block; the download icon further down uses the
        // same test, so both appear together.
        if (TextUtils.isEmpty(dataSource.get(i).getVideo())) {
            viewHolder.shipinLinear.setVisibility(View.GONE);
        } else {
            viewHolder.shipinLinear.setVisibility(View.VISIBLE);
            //视频截图，取第7秒的画面
            String url2 = dataSource.get(i).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto";
            ImagLoaderUtils.showImage(url2, viewHolder.shipinImg);
        }


        if ("1".equals(dataSource.get(i).getState())) {
            viewHolder.shenheText.setText("待审核");
        } else if ("2".equals(dataSource.get(i).getState())) {
            viewHolder.shenheText.setText("审核通过");
        } else if ("3".equals(dataSource.get(i).getState())) {
            viewHolder.shenheText.setText("审核拒绝");
        }

        viewHolder.timeText.setText(dataSource.get(i).getCreateDate());

        // num2 holds the total page count and num1 the current page, so a post with three images
        // shows 3 here.
        viewHolder.num2.setText(finalList.size() + "");
        viewHolder.xBanner.setData(finalList, null);//第二个参数为提示文字的集合
        viewHolder.xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object model, View view, int position) {

                // position indexes finalList, the same list given to setData above, so it stays
                // within range; each page is center-cropped into its ImageView.
                Glide.with(viewGroup.getContext()).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                // Called on each page load, so the duration is set again for every page the banner
                // renders.
                xBanner.setPageChangeDuration(3000);

            }
        });
        // Final copy of the holder so the anonymous listeners below can reach this row's views.
        final ViewHolder holder = viewHolder;
        viewHolder.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Pages are zero-based while the label is one-based: selecting page 0 shows "1",
                // page 2 shows "3".
                holder.num1.setText((position+1)+"");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Layout params are recomputed from LjUtils.setWidth_v on every bind, not only when the
        // row is inflated.
        viewHolder.relative.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(), viewHolder.relative, 0, 50));

        viewHolder.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The image list is parsed again from the item at click time; the cast below holds
                // only when LjUtils.imgV2 returns an ArrayList.
                List<String> list = LjUtils.imgV2(dataSource.get(i).getImages());
                Intent intent = new Intent(viewGroup.getContext(), BigPic4Activity.class);
                ArrayList<String> list1 = (ArrayList<String>) list;
                intent.putStringArrayListExtra("list", list1);
                // Page index the full-screen viewer starts from, the same position the banner
                // reported.
                intent.putExtra("post", position);
                viewGroup.getContext().startActivity(intent);
            }
        });

        viewHolder.xBanner.setPageTransformer(Transformer.Default);


        viewHolder.shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(viewGroup.getContext(), VideoActivity.class);
                intent1.putExtra("url", dataSource.get(i).getVideo());
                viewGroup.getContext().startActivity(intent1);
            }
        });

        // Every branch sets all six controls explicitly, because a recycled row still carries the
        // visibility chosen for the item it showed before.
        if("0".equals(type)){
            viewHolder.bianjiBtn.setVisibility(View.VISIBLE);
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.shanchuImg.setVisibility(View.VISIBLE);
            viewHolder.shenheText.setVisibility(View.VISIBLE);
            viewHolder.quedingBtn.setVisibility(View.GONE);
            viewHolder.quxiaoBtn.setVisibility(View.GONE);
        }else if("1".equals(type)){
            viewHolder.bianjiBtn.setVisibility(View.GONE);
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.shanchuImg.setVisibility(View.GONE);
            viewHolder.shenheText.setVisibility(View.GONE);
            viewHolder.quedingBtn.setVisibility(View.GONE);
            viewHolder.quxiaoBtn.setVisibility(View.GONE);
        }else if("2".equals(type)){
            viewHolder.bianjiBtn.setVisibility(View.GONE);
            viewHolder.typeText.setVisibility(View.VISIBLE);
            viewHolder.shanchuImg.setVisibility(View.GONE);
            viewHolder.shenheText.setVisibility(View.GONE);
            viewHolder.quedingBtn.setVisibility(View.VISIBLE);
            viewHolder.quxiaoBtn.setVisibility(View.VISIBLE);
        }else{
            viewHolder.bianjiBtn.setVisibility(View.GONE);
            viewHolder.typeText.setVisibility(View.GONE);
            viewHolder.shanchuImg.setVisibility(View.GONE);
            viewHolder.shenheText.setVisibility(View.GONE);
            viewHolder.quedingBtn.setVisibility(View.GONE);
            viewHolder.quxiaoBtn.setVisibility(View.GONE);
        }


        // Each action listener is replaced on every bind so the position it reports is the row's
        // current i, not the one the view was inflated for.
        viewHolder.shanchuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.shanchu(i);
            }
        });
        viewHolder.quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shenhe(i, "2");
            }
        });
        viewHolder.quxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.shenhe(i, "3");
            }
        });
        viewHolder.bianjiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.bianji(i);
            }
        });
        viewHolder.fuzhiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.showToastSafe("已复制到剪切板");
                // Copies the trimmed text currently shown in content1Text rather than reading the
                // item again; the toast is shown before the copy is made.
                ClipboardManager cmb = (ClipboardManager) viewGroup.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", holder.content1Text.getText().toString().trim()));
            }
        });

        if(TextUtils.isEmpty(dataSource.get(i).getVideo())){
            viewHolder.xiazaiImg.setVisibility(View.GONE);
        }else{
            viewHolder.xiazaiImg.setVisibility(View.VISIBLE);

        }

        // Set even when the icon is hidden; a gone view receives no taps.
        viewHolder.xiazaiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callBack.xiazai(i);
            }
        });


        return view;
    }


    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        XBanner xBanner; // 图片轮播
        TextView shenheText,bianjiBtn,quedingBtn,quxiaoBtn;
        TextView num1, num2, title, typeText;
        TextView content1Text;
        RelativeLayout shipinLinear, relative;
        ImageView shipinImg, shanchuImg,fuzhiBtn,xiazaiImg;
        TextView timeText;
        TextView name;
        CircleImageView touxiang;
    }
}
