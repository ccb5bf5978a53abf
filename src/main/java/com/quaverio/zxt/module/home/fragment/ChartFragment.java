/*
 * Shows a line chart built from fixed values in a support-library Fragment. onCreateView inflates
 * the layout and keeps its root. onActivityCreated then finds the LineChartView in that root and
 * calls initLineChart. initLineChart builds the points, the labelled X axis and the chart data,
 * and hands them to the view with horizontal zoom.
 */
package com.quaverio.zxt.module.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaverio.zxt.R;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartFragment extends Fragment {
    private LineChartView lineChartView;
    private View fragRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in a field because onActivityCreated, which the Fragment lifecycle
        // calls after onCreateView, looks up the chart inside it.
        fragRootView=inflater.inflate(R.layout.fragment_chart,null);
        return fragRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        lineChartView= (LineChartView) fragRootView.findViewById(R.id.lineChart);
        // Runs before super.onActivityCreated, so the chart already has its data when the base
        // class step runs.
        initLineChart();
        super.onActivityCreated(savedInstanceState);
    }

    private void initLineChart() {
        List<PointValue> values=new ArrayList<>();
        // x runs from 1 to 13. x=3 gets 32, x=7 gets two identical points at 20, and the rest get
        // 0, so values ends with 14 points for 13 positions.
        for (int i = 1; i < 14; i++) {
            if (i==3){
                values.add(new PointValue(i,32));
          }else if (i==7){
                values.add(new PointValue(i,20));
                values.add(new PointValue(i,20));
          }else{
                values.add(new PointValue(i,0));
            }
        }
        List<AxisValue> list=new ArrayList<>();
        // Gives each of the same 13 x positions a fixed label, kk1 to kk13, which setValues below
        // attaches to the bottom axis in place of numeric ticks.
        for (int i = 1; i < 14; i++) {
            AxisValue ax=new AxisValue(i).setLabel("kk"+i);
            list.add(ax);
        }
        Line line=new Line(values);
        line.setColor(Color.BLUE);
        line.setCubic(true);
        line.setStrokeWidth(1);
        line.setPointRadius(2);
        line.setHasLabels(false);
        line.setHasLines(true);
        line.setHasPoints(false);
        line.setShape(ValueShape.CIRCLE);
        line.setFilled(true);

        List<Line> lineList = new ArrayList<>();
        lineList.add(line);

        Axis axisX=new Axis().setHasLines(true);
        axisX.setTextColor(Color.RED).setTextSize(14).setLineColor(Color.GRAY).setHasTiltedLabels(true)
                .setInside(false).setMaxLabelChars(3).setValues(list);

        Axis axisY=new Axis().setHasLines(true);

        LineChartData data=new LineChartData();
        data.setValueLabelBackgroundColor(Color.parseColor("#1ca0aa"));
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundEnabled(true);

        data.setValueLabelsTextColor(Color.BLACK);
        data.setValueLabelTextSize(10);

        data.setAxisYLeft(axisY);
        data.setAxisXBottom(axisX);

        data.setLines(lineList);

        lineChartView.setLineChartData(data);
        lineChartView.setInteractive(true);
        lineChartView.setZoomEnabled(true);
        // Zoom is limited to the X direction and value touches are off, so touching a point
        // selects nothing.
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        lineChartView.setValueTouchEnabled(false);
    }
}
