/*
 * Shows a questionnaire as an expandable list: each group is a question and each child is one of
 * its options. A child is drawn as a radio row when the question's multiSelect is "0", and as a
 * checkbox row otherwise. Radio answers are kept as a group-position to child-position map, and
 * each click writes a one-flag list under the question id in mHashMap. Checkbox answers are kept
 * on the option bean (xuanzhong) and in a per-question flag list, which reaches mHashMap through
 * Utils.getRemoveList. All answer state lives in this adapter's maps and in the option beans.
 */
package com.quaverio.zxt.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaverio.zxt.R;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.lib.utillib.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    public StringBuffer sb;
    public StringBuffer sbb;

    String multiSelect = "";
    /**
     * Group position maps to the child position of its chosen radio option. Each group has one
     * entry, so a new choice replaces the old one.
     */
    private Map<Integer, Integer> mRadioChoice = new HashMap<Integer, Integer>();
    /**
     * Question id maps to the flags of the checked options for checkbox questions. Each question
     * keeps its own list.
     */
    private Map<String, List<String>> mCheckedFlags = new HashMap<String, List<String>>();
    private Context mcontext;
    private List<QuestionsPsqBean.DataBean> mData;
    public QuestionsPsqBean.DataBean mQuestionsPsq;

    public List<String> radioFlags;
    public List<String> checkedFlags;
    /**
     * Question id maps to that question's answer flags. A radio click stores a fresh one-element
     * list. A checkbox change stores the result of Utils.getRemoveList.
     */
    Map<String, List> mHashMap;
    int corrent;
    String newString;

    public MyExtendableListViewAdapter(Context context, List<QuestionsPsqBean.DataBean> data) {
        this.mcontext = context;
        this.mData = data;
        mHashMap = new HashMap<String, List>();
        checkedFlags = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every question must have a non-null options list, or counting its children throws.
        return mData.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder group;
        if (convertView == null) {
            // The view holder is stored in the tag, so findViewById runs only when a row is first
            // inflated.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            group = new GroupViewHolder();
            group.tv_answer = (TextView) convertView.findViewById(R.id.tv_answer);
            convertView.setTag(group);
        } else {
            group = (GroupViewHolder) convertView.getTag();
        }
        // Stored in a field; getChildView sets it again from its own group before use.
        multiSelect = mData.get(groupPosition).getMultiSelect();
        group.tv_answer.setText(mData.get(groupPosition).getQuestionText());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder child;
        if (convertView == null) {
            // One child layout holds both the radio and the checkbox variants. All their views are
            // found once, and binding only switches which container is visible.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item, parent, false);
            child = new ChildViewHolder();
            child.label_cb = (TextView) convertView.findViewById(R.id.label_cb);
            child.cbBroad = (CheckBox) convertView.findViewById(R.id.checkBox);
            child.titlecb = (TextView) convertView.findViewById(R.id.titlecb);
            child.rel_cb = (RelativeLayout) convertView.findViewById(R.id.rel_cb);

            child.titlera = (TextView) convertView.findViewById(R.id.titlera);
            child.radio1 = (RadioButton) convertView.findViewById(R.id.radio1);
            child.label_ra = (TextView) convertView.findViewById(R.id.label_ra);
            child.rel_radio1 = (RelativeLayout) convertView.findViewById(R.id.rel_radio1);
            convertView.setTag(child);
        } else {
            child = (ChildViewHolder) convertView.getTag();
        }
        final QuestionsPsqBean.DataBean.OptionsBean bean1 = (QuestionsPsqBean.DataBean.OptionsBean) mData.get(groupPosition).getOptions().get(childPosition);
        multiSelect = mData.get(groupPosition).getMultiSelect();
        // "0" means single choice and gets the radio row; any other value gets the checkbox row. A
        // null value throws. The flag is shown uppercased, so an option flagged a shows as A.
        if (multiSelect.equals("0")) {
            child.rel_cb.setVisibility(View.GONE);
            child.rel_radio1.setVisibility(View.VISIBLE);
            child.label_ra.setText(bean1.getText());
            child.titlera.setText(bean1.getFlag().toUpperCase());

        } else {
            child.rel_cb.setVisibility(View.VISIBLE);
            child.rel_radio1.setVisibility(View.GONE);
            child.label_cb.setText(bean1.getText());
            child.titlecb.setText(bean1.getFlag().toUpperCase());
        }
        // The listeners below use the question captured here when they fire.
        mQuestionsPsq = mData.get(groupPosition);
        final QuestionsPsqBean.DataBean question = mQuestionsPsq;
        // Only the child chosen for this group is drawn as checked. The else branch resets recycled
        // views.
        if (mRadioChoice.get(groupPosition) != null && mRadioChoice.get(groupPosition) == childPosition) {
            child.radio1.setChecked(true);
            child.rel_radio1.setBackgroundResource(R.drawable.shape_main);
            child.radio1.setBackgroundResource(R.drawable.duihao);
            // The radio answer is written into the map by the radio click.

        } else {
            child.radio1.setChecked(false);
            child.rel_radio1.setBackgroundResource(R.drawable.shape_white);
            child.radio1.setBackgroundResource(R.drawable.toum);
        }

        // A click records this child as the group's choice. notifyDataSetChanged then redraws all
        // children, so the option chosen before in the same group loses its checked look. For
        // example, picking child 1 of group 0 stores 0 to 1 and puts a list with just that
        // option's flag under the question id.
        child.radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioChoice.put(groupPosition, childPosition);
                notifyDataSetChanged();
                // A new list for each click keeps each question's map entry separate. radioFlags
                // ends up pointing at the latest one.
                radioFlags = new ArrayList<>();
                if (radioFlags != null) {
                    radioFlags.clear();
                }
                radioFlags.add(bean1.getFlag());
                mHashMap.put(question.getId(), radioFlags);
            }
        });

        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled view would fire the listener of the option it showed before and change that
        // option's answers.
        child.cbBroad.setOnCheckedChangeListener(null);
        // The checked state lives on the option bean, so it survives when the view is recycled for
        // another option.
        child.cbBroad.setChecked(bean1.xuanzhong);
        child.cbBroad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean1.setXuanzhong(true);
                } else {
                    bean1.setXuanzhong(false);
                }
                // checkedFlags is set to this question's own list. The map receives it after
                // Utils.getRemoveList.
                checkedFlags = mCheckedFlags.get(question.getId());
                if (checkedFlags == null) {
                    checkedFlags = new ArrayList<>();
                    mCheckedFlags.put(question.getId(), checkedFlags);
                }
                // Checking adds the flag and unchecking removes its first match. The per-question
                // list therefore mirrors the currently checked options.
                if (bean1.xuanzhong) {
                    checkedFlags.add(bean1.getFlag());
                } else {
                    checkedFlags.remove(bean1.getFlag());
                }
                if (checkedFlags != null) {
                    // The map gets the result of Utils.getRemoveList, not checkedFlags itself.
                    mHashMap.put(question.getId(), Utils.getRemoveList(checkedFlags));
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows count as selections.
        return true;
    }

    static class GroupViewHolder {
        TextView tv_answer;
    }

    static class ChildViewHolder {

        TextView titlera;
        RadioButton radio1;
        TextView label_ra;
        RelativeLayout rel_radio1;
        TextView label_cb;
        CheckBox cbBroad;
        TextView titlecb;
        RelativeLayout rel_cb;
    }

}
