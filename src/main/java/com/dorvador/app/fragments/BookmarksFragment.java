package com.dorvador.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.app.adapters.BookmarksAdapter;
import com.dorvador.bus.BookmarksInitEvent;
import com.dorvador.bus.BookmarksLoadingErrorEvent;
import com.dorvador.bus.CloseBookmarksEvent;
import com.dorvador.databinding.BookmarksBinding;
import com.dorvador.utils.Bookmarks;

import java.io.IOException;

import de.greenrobot.event.EventBus;

/**
 * The list of bookmarks, loaded again whenever the fragment resumes.
 */
public final class BookmarksFragment extends DorvaDorFragment {
    private BookmarksBinding mBinding;
    private final BookmarksAdapter mAdapter = new BookmarksAdapter(null);

    /**
     * @param context Interface to global information about an application environment.
     * @return A new instance of fragment {@link BookmarksFragment}.
     */
    public static BookmarksFragment newInstance(Context context) {
        return (BookmarksFragment) instantiate(context, BookmarksFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BookmarksBinding.inflate(inflater, container, false);
        mBinding.bookmarksRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.setBookmarksAdapter(mAdapter);
        mBinding.executePendingBindings();
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CloseBookmarksEvent());
            }
        });
        mBinding.bookmarksSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void load() {
        try {
            mAdapter.setData(Bookmarks.load(getActivity()));
            EventBus.getDefault().post(new BookmarksInitEvent());
        } catch (IOException e) {
            EventBus.getDefault().post(new BookmarksLoadingErrorEvent());
        }
    }

    public void onEvent(BookmarksInitEvent e) {
        mAdapter.notifyDataSetChanged();
        mBinding.bookmarksSrl.setRefreshing(false);
        mBinding.errorContent.setVisibility(View.GONE);
        mBinding.bookmarksTv.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void onEvent(BookmarksLoadingErrorEvent e) {
        mBinding.bookmarksSrl.setRefreshing(false);
        mBinding.errorContent.setVisibility(View.VISIBLE);
    }
}
