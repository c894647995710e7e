/*
 * Lists filter options but caps the row count at maxShow. showAllView() lifts the cap, and calling
 * it again restores it. Each row shows the option's name; a selected option also gets the theme
 * text colour, a visible filter_choose view and the selected state.
 */
package com.mitazo.help.view;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elsaro.baselib.base.adapter.CommonBaseAdapter;
import com.elsaro.baselib.base.adapter.CommonViewHolder;
import com.mitazo.help.R;
import com.mitazo.help.data.response.FilterBean;

/** Filter options of one section; shows the first maxShow items until showAllView() expands it. */
public class FilterAdapter extends CommonBaseAdapter<FilterBean> {
    private final int maxShow;
    private boolean showAll;

    public FilterAdapter(int maxShow) {
        super(R.layout.filter_item);
        this.maxShow = maxShow;
    }

    public void showAllView() {
        showAll = !showAll;
        // A full refresh is needed because the row count itself changes, not only row contents.
        notifyDataSetChanged();
    }

    public boolean getShowAllView() {
        return showAll;
    }

    @Override
    protected int getDefItemCount() {
        int size = getData().size();
        // For example, 10 options with maxShow 6 show 6 rows, or all 10 once showAll is set; with
        // fewer options than maxShow, all of them show.
        return showAll ? size : Math.min(size, maxShow);
    }

    @Override
    protected void convert(@NonNull CommonViewHolder holder, FilterBean item) {
        boolean selected = item.isSelected();
        holder.setText(R.id.filter_item_text, item.getName());
        holder.setTextColor(R.id.filter_item_text, ContextCompat.getColor(getContext(),
                selected ? R.color.text_theme_color : R.color.text_color_3));
        holder.setVisible(R.id.filter_choose, selected);
        holder.itemView.setSelected(selected);
    }
}
