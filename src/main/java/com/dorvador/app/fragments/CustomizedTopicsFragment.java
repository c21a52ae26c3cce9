package com.dorvador.app.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvador.R;
import com.dorvador.databinding.CustomizedTopicsBinding;
import com.dorvador.ds.PushToken;
import com.dorvador.ds.Trends;
import com.dorvador.utils.NewsApi;
import com.dorvador.utils.Prefs;

/**
 * The five topics of the PushToken, each of which can be picked from the trends.
 */
public final class CustomizedTopicsFragment extends DialogFragment {
    private CustomizedTopicsBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CustomizedTopicsBinding.inflate(inflater, container, false);
        mBinding.setPushToken(Prefs.getInstance().getPushToken());
        mBinding.executePendingBindings();
        pickTrend(mBinding.trendsOneBtn, mBinding.oneEt);
        pickTrend(mBinding.trendsTwoBtn, mBinding.twoEt);
        pickTrend(mBinding.trendsThreeBtn, mBinding.threeEt);
        pickTrend(mBinding.trendsFourBtn, mBinding.fourEt);
        pickTrend(mBinding.trendsFiveBtn, mBinding.fiveEt);
        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.savePb.setVisibility(View.VISIBLE);
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        save();
                    }
                });
            }
        });
        return mBinding.getRoot();
    }

    private void save() {
        PushToken token = Prefs.getInstance().getPushToken();
        token.setCustomizedTopics(mBinding.oneEt.getText().toString(), mBinding.twoEt.getText().toString(),
                mBinding.threeEt.getText().toString(), mBinding.fourEt.getText().toString(),
                mBinding.fiveEt.getText().toString());
        Prefs.getInstance().setPushToken(token);
        mBinding.savePb.setVisibility(View.GONE);
        dismiss();
    }

    /**
     * A tap on the button loads the trends and puts the one that the user picks into the field.
     */
    private void pickTrend(View button, final EditText field) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsApi.getTrends(new Response.Listener<Trends>() {
                    @Override
                    public void onResponse(Trends trends) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (trends == null || trends.getList() == null) {
                            showTrendsError();
                            return;
                        }
                        final String[] items = trends.getList().toArray(new String[0]);
                        new AlertDialog.Builder(getActivity()).setTitle(R.string.trends)
                                .setItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        field.setText(items[which]);
                                    }
                                }).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() != null) {
                            showTrendsError();
                        }
                    }
                });
            }
        });
    }

    private void showTrendsError() {
        Toast.makeText(getActivity(), R.string.trends_error, Toast.LENGTH_SHORT).show();
    }
}
