/*
 * Backs a list of checkable rows: items arrive through add or addAll, index holds the selection,
 * and getView redraws each row's check mark from it. In single mode index is a row position set
 * from outside. In repeat mode index is a bit mask, and the rows' own click listeners flip bits
 * and refresh the list, so callers read the result back through getIndex.
 */
package com.hk.garbelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.hk.garbelix.bean.SelectItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of values to choose from, each with the description at its position if given. The chosen
 * row is at index; with repeat select each tap toggles bit position of index instead.
 */
public class MySelectItmAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectItem> itemList = new ArrayList<>();
    private final List<SelectItem> descs;
    private int index;
    private boolean isRepeatSelect;

    public MySelectItmAdapter(Context context) {
        this(context, null, new ArrayList<>());
    }

    public MySelectItmAdapter(Context context, ArrayList<SelectItem> values, ArrayList<SelectItem> descs) {
        this.context = context;
        this.descs = descs;
    }

    public void add(SelectItem item) {
        itemList.add(item);
    }

    public void addAll(Collection<SelectItem> items) {
        itemList.addAll(items);
    }

    public List<SelectItem> getItemList() {
        return itemList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsRepeatSelect(boolean isRepeatSelect) {
        this.isRepeatSelect = isRepeatSelect;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform layout's root is a CheckedTextView, so both casts hold.
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView
                : (CheckedTextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        String text = itemList.get(position).getValue();
        // Descriptions pair with rows by position: with 3 items and 2 descs, only rows 0 and 1 get
        // a second line.
        if (position < descs.size()) text += "\n" + descs.get(position).getDiaplay();
        view.setText(text);
        if (isRepeatSelect) {
            // With index 5 (binary 101), rows 0 and 2 are checked.
            view.setChecked((index & (1 << position)) != 0);
            view.setOnClickListener(v -> {
                // XOR flips only this row's bit: tapping row 1 with index 5 gives 7, and tapping
                // it again gives 5.
                index ^= 1 << position;
                notifyDataSetChanged();
            });
        } else {
            // In this mode index changes only through setIndex.
            view.setChecked(position == index);
        }
        return view;
    }
}
