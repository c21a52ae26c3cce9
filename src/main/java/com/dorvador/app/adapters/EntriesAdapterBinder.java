package com.dorvador.app.adapters;

import android.app.Activity;
import android.app.SearchManager;
import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorvador.app.DetailActivity;
import com.dorvador.ds.Entry;
import com.squareup.picasso.Picasso;

/**
 * BindingAdapters binding the entries list and its rows.
 */
public final class EntriesAdapterBinder {
    @BindingAdapter(value = {"entriesAdapter"})
    public static void setEntriesBinder(RecyclerView recyclerView, RecyclerView.Adapter adp) {
        recyclerView.setAdapter(adp);
    }

    /**
     * A tap opens the entry's detail with the query of the activity that shows it.
     */
    @BindingAdapter(value = {"entryClickListener"})
    public static void setEntryClickListener(View view, final Entry entry) {
        view.setOnClickListener(entry == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) v.getContext();
                DetailActivity.showInstance(activity, entry, activity.getIntent().getStringExtra(SearchManager.QUERY));
            }
        });
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
        } else {
            Picasso.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
