package com.dorvador.app.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvador.R;
import com.dorvador.ds.Entry;
import com.dorvador.utils.Prefs;
import com.dorvador.widgets.ViewTypeActionProvider.ViewType;

import java.util.List;

/**
 * RecyclerView.Adapter of entries, whose rows follow the chosen {@link ViewType}.
 */
public class EntriesAdapter extends RecyclerView.Adapter<EntriesAdapter.ViewHolder> {

    private List<Entry> mEntries;

    private ViewType mViewType = ViewType.VERTICAL;

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mBinding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public EntriesAdapter(List<Entry> entries) {
        super();
        setData(entries);
    }

    public void setData(List<Entry> entries) {
        mEntries = entries;
    }

    public List<Entry> getData() {
        return mEntries;
    }

    public void setViewType(ViewType viewType) {
        mViewType = viewType;
        notifyDataSetChanged();
    }

    /**
     * @return The layout of the rows, which stands for their view type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mViewType) {
            case GRID:
                return R.layout.item_grid_entry;
            case HORIZONTAL:
                return R.layout.item_horizontal_entry;
            default:
                return Prefs.getInstance().showAllImages() ? R.layout.item_vertical_entry : R.layout.item_vertical_no_image_entry;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        Context cxt = parent.getContext();
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(cxt), layout, parent, false);
        return new ViewHolder(vdb);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int i) {
        vh.mBinding.setVariable(com.dorvador.BR.entry, getData().get(i));
        vh.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mEntries == null ? 0 : mEntries.size();
    }
}
