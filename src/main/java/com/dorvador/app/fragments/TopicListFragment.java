/*
 * Shows the language's push topics as a vertical list inside a dialog, with the list's adapter
 * built from TopicsFactory. On close, it dismisses itself and posts a SelectedTopicsEvent on the
 * default EventBus, so other parts of the app can react to the finished choice.
 */
package com.dorvador.app.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvador.app.adapters.TopicListAdapter;
import com.dorvador.bus.SelectedTopicsEvent;
import com.dorvador.databinding.TopicListBinding;
import com.dorvador.ds.TopicsFactory;

import de.greenrobot.event.EventBus;

/**
 * The push topics of the language, each toggled by a tap.
 */
public final class TopicListFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TopicListBinding binding = TopicListBinding.inflate(inflater, container, false);
        binding.topicListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setTopicsAdapter(new TopicListAdapter(TopicsFactory.create()));
        // Applies the adapter at once rather than on the next frame, so the list already has its
        // rows when the root view is returned.
        binding.executePendingBindings();
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Posted after dismiss, so subscribers get the event while the dialog is already
                // going away.
                EventBus.getDefault().post(new SelectedTopicsEvent());
            }
        });
        return binding.getRoot();
    }
}
