/*
 * Lists system messages: onCreateView builds a RecyclerView with an overlaid empty-state text in
 * code, onResume requests page 1 from the order repository and onPause cancels that request.
 * showMessages replaces the contents of the messages list, which MessageAdapter reads directly,
 * then refreshes the adapter and the empty text; tapping a row opens its link in H5Activity when
 * it has one.
 */
package com.zalterix.fszl.module.message.system;

import anda.travel.utils.RxSchedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.SystemMsgEntity;
import com.zalterix.fszl.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 系统消息页面：每次显示时加载第一页
 */
public class MessageFragment extends BaseNetworkFragment {

    /**
     * Backing list for MessageAdapter; showMessages replaces its contents and then notifies the
     * adapter, keeping the two in step.
     */
    private final List<SystemMsgEntity> messages = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;
    private Subscription subscription;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MessageAdapter());
        root.addView(recyclerView);
        emptyView = new TextView(getContext());
        emptyView.setText("暂无系统消息");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setGravity(Gravity.CENTER);
        // Hidden until a load completes with no messages.
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        rootView = root;
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request still pending when the fragment pauses is unsubscribed in onPause, so a late
        // response never touches the views; on failure the previous list stays and only the
        // network error text is shown.
        subscription = Application.getInstance().getOrderRepository().getSystemMessages(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showMessages, e -> showMessage(getString(R.string.network_error)));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscription != null) subscription.unsubscribe();
    }

    private void showMessages(List<SystemMsgEntity> list) {
        messages.clear();
        // A null result counts as empty, which then shows the empty text.
        if (list != null) messages.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    //有链接的消息点击后打开网页
    private void onMessageClick(SystemMsgEntity message) {
        // isEmpty covers both a null and an empty URL, so such messages do nothing when tapped.
        if (!TextUtils.isEmpty(message.getMsgUrl())) {
            H5Activity.startWithTitle(getContext(), message.getMsgTitle(), message.getMsgUrl());
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code as a vertical stack of title, time and content TextViews;
            // onBindViewHolder finds them by child index 0, 1 and 2, so that order must not
            // change.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            // 15 dp of padding in pixels, for example 30 px at density 2.0.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            item.addView(text(16, "#333333"));
            item.addView(text(12, "#999999"));
            item.addView(text(14, "#666666"));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the row.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        private TextView text(int sp, String color) {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(Color.parseColor(color));
            return view;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SystemMsgEntity message = messages.get(position);
            ViewGroup item = (ViewGroup) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(message.getMsgTitle());
            ((TextView) item.getChildAt(1)).setText(DateUtils.format(message.getMsgTime(), "yyyy-MM-dd HH:mm"));
            ((TextView) item.getChildAt(2)).setText(message.getMsgContent());
            // The listener is replaced on each bind, so a recycled row always opens the message it
            // currently shows.
            item.setOnClickListener(v -> onMessageClick(message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
