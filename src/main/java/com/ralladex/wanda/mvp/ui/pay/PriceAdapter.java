/*
 * Backs a six-cell price grid: five fixed amounts, plus a last cell that can switch into a text
 * field for a custom amount. The selection state lives in a parallel list of flags and in
 * selectedPosition, and selectPosition updates both before asking the list to redraw. getView
 * restyles each row from that state on every redraw. For the last cell, a text watcher copies the
 * typed text back into the price list, which is where getSelectedPrice reads it.
 */
package com.ralladex.wanda.mvp.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.wanda.R;
import com.ralladex.wanda.utils.KeyboardUtils;

import java.util.Vector;

public class PriceAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    //价格集合
    private Vector<String> prices = new Vector<>();
    //选中状态集合
    private Vector<Boolean> checkedStates = new Vector<>();
    //选中位置
    private int selectedPosition = -1;

    public PriceAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        //（ 10，20，50，100，200，其它金额）
        prices.add("10");
        prices.add("20");
        prices.add("50");
        prices.add("100");
        prices.add("200");
        // The empty last entry is the custom-amount slot, and its value is whatever the user types
        // into the edit field.
        prices.add("");
        // One flag per price entry, so the count must match the six prices added above.
        for (int i = 0; i < 6; i++)
        {
            checkedStates.add(false);
        }
    }

    @Override
    public int getCount()
    {
        return prices.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the index, not the price string; callers read prices through getSelectedPrice
        // instead.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.pay_price_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled rows still carry the watcher from their previous binding. Removing it first
        // keeps an old watcher from writing into the price list while this row is being restyled.
        if (holder.priceEdit.getTag() != null && holder.priceEdit.getTag() instanceof TextWatcher)
        {
            holder.priceEdit.removeTextChangedListener((TextWatcher) holder.priceEdit.getTag());
        }
        // Checked flag for this row. The two visibility lines after it reset a recycled row to its
        // plain-label state before the branches below.
        boolean b = checkedStates.get(position);
        holder.priceRl.setVisibility(View.GONE);
        holder.priceItem.setVisibility(View.VISIBLE);
        // Only the last position gets a watcher and can show the edit field instead of the label.
        if (position == prices.size() - 1)//最后一个，转换为EditText
        {
            TextWatcher textWatcher = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {

                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    String e = s.toString();
                    if (!TextUtils.isEmpty(e))
                    {
                        // Keeps the custom-amount slot in sync with the field, so getSelectedPrice
                        // returns the typed text once this cell is selected.
                        prices.set(prices.size() - 1, e);
                    }
                    else
                    {

                        prices.set(prices.size() - 1, "");
                    }
                }
            };
            // When checked, the label is hidden and the edit field is shown with the keyboard
            // opened on it.
            if (b)
            {

                holder.priceRl.setVisibility(View.VISIBLE);
                holder.priceItem.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(holder.priceEdit);
            }
            else
            {
                holder.priceRl.setVisibility(View.GONE);
                holder.priceItem.setVisibility(View.VISIBLE);
                // The old watcher is already removed and the new one is not yet attached, so
                // clearing the field here does not fire afterTextChanged. Deselecting the custom
                // cell therefore wipes both the field and the stored amount.
                holder.priceEdit.setText("");
                prices.set(prices.size() - 1, "");
                holder.priceItem.setText("其它金额");
                holder.priceItem.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                holder.priceItem.setBackgroundResource(R.drawable.dd_radius10_default);

            }
            holder.priceEdit.addTextChangedListener(textWatcher);
            // Stored as the tag so the next getView for this recycled row can find and remove it.
            holder.priceEdit.setTag(textWatcher);
        }
        else
        {
            if (b)
            {
                holder.priceItem.setText(prices.get(position) + "元");
                holder.priceItem.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                holder.priceItem.setBackgroundResource(R.drawable.green_radius10_default);
            }
            else
            {
                holder.priceItem.setText(prices.get(position) + "元");
                holder.priceItem.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                holder.priceItem.setBackgroundResource(R.drawable.dd_radius10_default);
            }
        }
        // Tapping the area around the edit field reopens the keyboard on it.
        holder.priceRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                KeyboardUtils.showSoftInput(holder.priceEdit);
            }
        });
        return convertView;
    }

    public String getSelectedPrice()
    {
        // For the custom cell this returns the typed text, which is empty if nothing was entered.
        return selectedPosition != -1 ? prices.get(selectedPosition) : "";
    }

    //更新数据源
    public void selectPosition(int position)
    {

        // Clears the previous choice first, giving single selection across the grid.
        if (selectedPosition != -1)
        {
            checkedStates.setElementAt(false, selectedPosition);  //取消上一次的选择
        }

        // Toggles after the clear above. With selectedPosition 2, calling selectPosition(2) sets
        // flag 2 to false and then back to true, so reselecting a cell keeps it selected.
        checkedStates.setElementAt(!checkedStates.elementAt(position), position);  //set setelementAt index 位置的值
        selectedPosition = position;
        notifyDataSetChanged();
        // The context passed to the constructor must be an Activity, or this cast throws.
        KeyboardUtils.hideSoftInput((Activity) context);
    }

    class ViewHolder
    {
        @BindView(R.id.price_item)
        TextView priceItem;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.price_rl)
        LinearLayout priceRl;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
