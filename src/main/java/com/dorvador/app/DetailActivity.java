package com.dorvador.app;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.dorvador.R;
import com.dorvador.app.adapters.DetailPagerAdapter;
import com.dorvador.bus.DetailScrollDownEvent;
import com.dorvador.bus.DetailScrollUpEvent;
import com.dorvador.databinding.ActivityDetailBinding;
import com.dorvador.ds.Entry;
import com.dorvador.utils.Bookmarks;

import java.io.IOException;

import de.greenrobot.event.EventBus;

/**
 * The detail of an entry: its info page and its site page.
 */
public final class DetailActivity extends AppCompatActivity {
    private static final String EXTRAS_ENTRY = DetailActivity.class.getName() + ".EXTRAS.entry";
    private ActivityDetailBinding mBinding;

    /**
     * @param activity The activity that shows the entry.
     * @param entry The entry to show.
     * @param query The query that found the entry.
     */
    public static void showInstance(Activity activity, Entry entry, String query) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(EXTRAS_ENTRY, entry);
        intent.putExtra(SearchManager.QUERY, query);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Entry entry = (Entry) getIntent().getSerializableExtra(EXTRAS_ENTRY);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        mBinding.setDetailPagerAdapter(new DetailPagerAdapter(this, getSupportFragmentManager(), entry,
                getIntent().getStringExtra(SearchManager.QUERY)));
        mBinding.executePendingBindings();
        mBinding.bookmarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bookmarks.add(DetailActivity.this, entry);
                } catch (IOException e) {
                    Toast.makeText(DetailActivity.this, R.string.bookmark_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(DetailScrollDownEvent e) {
        mBinding.bookmarkBtn.hide();
    }

    public void onEvent(DetailScrollUpEvent e) {
        mBinding.bookmarkBtn.show();
    }
}
