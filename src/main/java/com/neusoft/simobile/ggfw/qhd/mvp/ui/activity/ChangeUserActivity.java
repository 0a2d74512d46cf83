/*
 * Shows the accounts stored in TokenManager's history as a list and lets the user log in again,
 * either as one of those accounts or as a new one, through LoginActivity. initData sets the title,
 * builds a plain list with refresh and load-more turned off, fills it from the comma-separated
 * history string and wires up the add-account row. Both ways into LoginActivity use request code
 * 0. When LoginActivity comes back with the result "sucess", onActivityResult passes "change_user"
 * to this screen's own caller with RESULT_OK and closes, so the caller knows the account changed.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.ui.titlebar.TitleBarNormal;
import com.superrecycleview.superlibrary.a.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.Arrays;
import java.util.List;

public class ChangeUserActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBarNormal title;
    @BindView(R.id.srv)
    SuperRecyclerView srv;
    @BindView(R.id.rl_change_user)
    RelativeLayout rlChangeUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarWhite(this);
        return R.layout.activity_change_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitleName("账号切换");
        title.setOnTitleBarClickListener(v -> onBackClick(v));

        // The list needs its layout manager before loadHistoryUsers attaches an adapter, or no
        // rows can be laid out.
        srv.setLayoutManager(new LinearLayoutManager(this));
        srv.setLoadMoreEnabled(false);
        srv.setRefreshEnabled(false);
        loadHistoryUsers();
        rlChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeUserActivity.this, LoginActivity.class);
                startActivityForResult(intent, 0);
            }
        });

    }

    private void loadHistoryUsers() {
        final String user = TokenManager.getHistoryUser(ChangeUserActivity.this);
        // A null or empty history means no adapter is set, so the list stays blank. Otherwise
        // "a,b,c" gives three rows. split drops trailing empty strings, so "a,b," gives two rows,
        // but "a,,b" keeps an empty middle row.
        if (!TextUtils.isEmpty(user)) {
            String[] users = user.split(",");
            timber.log.Timber.tag(TAG).e(users.length + "-------" + users);
            // Arrays.asList wraps the split array in a fixed-size list backed by that array.
            List<String> listString = Arrays.asList(users);
            HistoryUserAdapter adapter = new HistoryUserAdapter(ChangeUserActivity.this, listString);
            srv.setAdapter(adapter);
            timber.log.Timber.tag(TAG).e("-------" + adapter.getItemCount());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Adapter over the history entries. Its layout override returns the same row layout for every
     * view type and item.
     */
    class HistoryUserAdapter extends d_2<String> {

        /**
         * 构造函数
         */
        public HistoryUserAdapter(Context context, List<String> lists) {
            super(context, lists);
        }

        @Override
        protected int j(int viewType, String item) {
            return R.layout.item_change_user_history;
        }

        /**
         * For the row text, holder.f gets the entry after AppCommonUtils.dealIdCard has changed
         * it. The icon's listener keeps the raw entry and sends it to LoginActivity in the
         * "history_user" extra.
         */
        @Override
        protected void g(com.superrecycleview.superlibrary.a.c_2 holder, String item, int position) {
            holder.f(R.id.tv_user_history, AppCommonUtils.dealIdCard(item));
            holder.e(R.id.iv_change_user_history, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChangeUserActivity.this, LoginActivity.class);
                    intent.putExtra("history_user", item);
                    startActivityForResult(intent, 0);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled, which matches both launches. If the user backs out
        // without a data intent, or any other result string comes back, this screen stays open.
        if (requestCode == 0 && data != null && "sucess".equals(data.getStringExtra("result"))) {
            Intent intent = new Intent();
            intent.putExtra("result", "change_user");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
