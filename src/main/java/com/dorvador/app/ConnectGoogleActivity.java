package com.dorvador.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.dorvador.R;
import com.dorvador.databinding.ActivityConnectGoogleBinding;

/**
 * Connects the Google account of the device and greets it.
 */
public final class ConnectGoogleActivity extends AppCompatActivity {
    private static final String ACCOUNT_TYPE_GOOGLE = "com.google";
    private ActivityConnectGoogleBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_connect_google);
        mBinding.googleLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.loginPb.setVisibility(View.VISIBLE);
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        login();
                    }
                });
            }
        });
        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void login() {
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE_GOOGLE);
        mBinding.loginPb.setVisibility(View.GONE);
        if (accounts.length == 0) {
            Toast.makeText(this, R.string.no_google_account, Toast.LENGTH_LONG).show();
            return;
        }
        mBinding.helloTv.setText(getString(R.string.hello, accounts[0].name));
        mBinding.thumbIv.setImageResource(R.drawable.ic_thumb);
        mBinding.loginContentLl.setVisibility(View.VISIBLE);
        mBinding.googleLoginBtn.setVisibility(View.GONE);
    }
}
