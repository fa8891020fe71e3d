/*
 * A bar chart whose setData2 call both configures and loads it. It stores the X labels and the
 * per-bar label data, applies styling, axes and custom axis renderers, then turns three value
 * lists into bar entries that share x indices and builds three data sets from them. The formatters
 * read the stored lists while the chart draws, so those lists must stay in place. The left axis
 * shows values as dates counted in days from a fixed start, and refresh sets a horizontal zoom
 * once data is loaded.
 */
package com.dalvirex.shufa.myview.chart2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.dalvirex.shufa.bean.BaseData3;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyBarChart extends BarChart {
    /**
     * One item per bar, read by index to build the completed/maximum label; it must have at least
     * as many items as the third value list.
     */
    private ArrayList<BaseData3> chartLabels5;
    /**
     * X label text indexed by bar position; values at or past its end are shown as the raw number.
     */
    private ArrayList<String> xValueList;
    private YAxisRenderer yRendererLeftAxis;

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on every setData2 call before the data is built, so axes and renderers are set up again
     * each time data loads. Scaling is off, while touch and dragging stay on.
     */
    private void initView() {
        setDrawBarShadow(false);
        setDrawValueAboveBar(false);
        getDescription().setEnabled(false);
        setPinchZoom(false);
        // 是否显示表格颜色
        setDrawGridBackground(false);
        // 设置背景
        setBackgroundColor(Color.WHITE);
        setScaleEnabled(false);
        setTouchEnabled(true);
        // 可拖拽
        setDragEnabled(true);
        setDragEnabled(true);
        initData();
    }

    /**
     * All three lists are walked by the length of the first, so the other two must be at least as
     * long. Entry i of each list gets x = i, which puts their bars at the same position.
     */
    public void setData2(ArrayList<String> xValueList, ArrayList<Long> yValueList11, ArrayList<Long> yValueList22, ArrayList<Long> yValueList33, ArrayList<BaseData3> chartLabels5) {
        this.xValueList = xValueList;
        this.chartLabels5 = chartLabels5;

        initView();
        //初始化Y轴数据
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();
        List<BarEntry> yVals3 = new ArrayList<>();
        for (int i = 0; i < yValueList11.size(); i++) {
            yVals1.add(new BarEntry(i, yValueList11.get(i)));
            yVals2.add(new BarEntry(i, yValueList22.get(i)));
            yVals3.add(new BarEntry(i, yValueList33.get(i)));
        }
        setChartData(yVals1, yVals2, yVals3);
    }


    /**
     * Hands the view port a fresh matrix that has only an X scale, so the zoom is set from the
     * unscaled state rather than multiplied onto the current one. With scaleX 2, about half the X
     * range fits on screen and the rest is reached by dragging.
     */
    public void refresh(float scaleX) {
        Matrix mMatrix1 = new Matrix();
        mMatrix1.postScale(scaleX, 1f); // 设置缩放比例
        getViewPortHandler().refresh(mMatrix1, this, false);
        animateX(1000);
        invalidate();
    }

    private void initData() {
        // The offsets are left, top, right and bottom in that order; the 48 on top leaves space
        // for the description title.
        setExtraOffsets(0.f, 48.f, 20.f, 24.f);
        setDescription("学习方案计划表");
        setLegend();
        setYAxis();
        setXAxis();
    }

    private void setDescription(String text) {
        Description description = new Description();
        description.setText(text);
        description.setTextSize(20f);
        description.setTextColor(Color.parseColor("#333333"));
        description.setTextAlign(Paint.Align.CENTER);

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        Paint p = new Paint();
        p.setTypeface(Typeface.DEFAULT_BOLD);
        // x is half the screen width (not the chart width) less 24dp; y is the text height
        // measured with a bold paint, plus 24dp.
        description.setPosition(displayMetrics.widthPixels / 2 - Utils.convertDpToPixel(24), Utils.calcTextHeight(p, text) + Utils.convertDpToPixel(24));
        setDescription(description);
    }


    private void setLegend() {
        //设置 底部的 表的示例
        Legend legend = getLegend();
        legend.setEnabled(false);
    }

    private void setYAxis() {
        YAxis yAxis = getAxisLeft();//获取左边Y轴
        yAxis.setGridColor(Color.parseColor("#999999"));
        yAxis.setAxisMinimum(0);//设置Y轴坐标最小值
        yAxis.setEnabled(true);
        yAxis.setTextSize(9);
        yAxis.setTextColor(Color.parseColor("#999999"));//设置Y轴坐标的颜色
        yAxis.setAxisLineColor(Color.parseColor("#999999"));//设置Y轴的颜色
        // Reads each axis value as a day count. DecimalFormat rounds it to a whole number, so 30.6
        // becomes 31; that many days are added to the parsed start date, and the result is printed
        // in the same pattern.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Calendar calendar = Calendar.getInstance();
                String startTime = "2019/01/01";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                try {
                    Date date = simpleDateFormat.parse(startTime);
                    calendar.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(new DecimalFormat("#0").format(Double.valueOf(Double.parseDouble(String.valueOf(value)))).toString()));
                return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(calendar.getTime());
            }
        });
        getAxisRight().setEnabled(false);
        getAxisRight().setDrawGridLines(false);
        getAxisRight().setDrawAxisLine(true);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setDrawAxisLine(true);
        //自定义渲染器
        CustomYAxisRenderer zeYAxisRenderer = new CustomYAxisRenderer(getViewPortHandler(), getAxisLeft(), getTransformer(YAxis.AxisDependency.LEFT));
        setRendererLeftYAxis(zeYAxisRenderer);
    }

    private void setXAxis() {
        XAxis xAxis = getXAxis();//获取X轴
        //设置X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(4);//设置X轴坐标个数
        xAxis.setLabelRotationAngle(0f);//设置X轴坐标倾斜度
        xAxis.setTextColor(Color.parseColor("#999999"));
        // Bars are centred on whole x values and are 0.2 wide, so a minimum of -0.3 leaves a gap
        // before the first bar at 0.
        xAxis.setAxisMinimum(-0.3f);//设置最小值
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10);
        xAxis.setTypeface(Typeface.DEFAULT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A value at or past the end of the list prints as the number itself. Any other
                // value is cut to an int index, so 2.0 gives the third label.
                if (value >= xValueList.size()) {
                    return "" + value;
                } else {
                    return xValueList.get((int) value);
                }

            }
        });
        //自定义渲染器
        CustomXAxisRenderer zeXAxisRenderer = new CustomXAxisRenderer(getViewPortHandler(),
                getXAxis(),
                getTransformer(YAxis.AxisDependency.LEFT));
        setXAxisRenderer(zeXAxisRenderer);
    }

    private void setChartData(List<BarEntry> yVals1, List<BarEntry> yVals2, List<BarEntry> yVals3) {
        setRenderer(new MyBarChartRenderer(this, getAnimator(), getViewPortHandler()));
        // 剩余 空白 数据
        MyBarDataSet set4 = new MyBarDataSet(yVals1, yVals2, "");
        set4.setColor(Color.parseColor("#99FB711A"));
        set4.setValueTextSize(10f);
        set4.setValueTextColor(Color.parseColor("#333333"));
        set4.setDrawValues(false);
        set4.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                // Entries are matched by reference, not by value, so only the BarEntry objects
                // built in setData2 match, and those get an empty label.
                for (int i = 0; i < yVals1.size(); i++) {
                    if (barEntry == yVals1.get(i)) {
                        return "";
                    }
                }
                return super.getBarLabel(barEntry);
            }
        });
        MyBarDataSet set5 = new MyBarDataSet(yVals2, "");
        set5.setColor(Color.parseColor("#ffffff"));
        set5.setValueTextSize(10f);
        set5.setBarBorderWidth(10f);
        set5.setBarBorderColor(Color.parseColor("#ffffff"));
        set5.setDrawValues(false);
        MyBarDataSet set6 = new MyBarDataSet(yVals3, "");
        set6.setColor(Color.parseColor("#FB711A"));
        set6.setValueTextSize(8f);
        set6.setValueTextColor(Color.parseColor("#333333"));
        set6.setDrawValues(true);
        set6.setDrawIcons(true);
        //添加设置图形标签
        String[] mStackValueString0 = new String[yVals3.size()];
        for (int i = 0; i < yVals3.size(); i++) {
            mStackValueString0[i] = "已完成" + "\n" + chartLabels5.get(i).getCom() + "/" + chartLabels5.get(i).getMax() + "天";
        }
        set4.setStackLabels(mStackValueString0);//给堆叠部分设置标签，这里是个数组，每个值对应堆叠部分的显示
        set6.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                // Finds the bar's index by reference in the third list and builds the same
                // completed/maximum label as the stack labels; an entry that is not found falls
                // back to the default label.
                for (int i = 0; i < yVals3.size(); i++) {
                    if (barEntry == yVals3.get(i)) { // 根据BarEntry找到对应的下标
                        return "已完成" + "\n" + chartLabels5.get(i).getCom() + "/" + chartLabels5.get(i).getMax() + "天";
                    }
                }
                return super.getBarLabel(barEntry);
            }
        });

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set4);
        dataSets.add(set6);//将最后一条数据置于第二条之前
        dataSets.add(set5);

        BarData data = new BarData(dataSets);
        // Each bar takes 0.2 of the unit spacing between x indices. Highlighting is off, so taps
        // do not mark bars.
        data.setBarWidth(0.2f);
        data.setHighlightEnabled(false);
        setData(data);
        invalidate();
    }
}
